package com.ibm.bpmpriv.calendar.core;

import com.ibm.bpmpriv.calendar.entities.Duration;
import com.ibm.bpmpriv.calendar.entities.IBizCalendar;
import com.ibm.bpmpriv.calendar.entities.TimeSlot;
import com.ibm.wbiserver.calendar.exceptions.InvalidDurationException;
import com.ibm.wbiserver.calendar.utils.BizCalendarUtil;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Applies a
 * {@link com.ibm.bpmpriv.calendar.entities.Duration Duration}
 * to a base time, counting only the net on-time
 * {@link com.ibm.bpmpriv.calendar.entities.TimeSlot TimeSlot}s
 * of the days of an
 * {@link com.ibm.bpmpriv.calendar.entities.IBizCalendar IBizCalendar}.
 *
 */
public class AvailabilityCalculator {
	
	private static final String SOURCEPACKAGE = "com.ibm.bpmpriv.calendar.core."; //$NON-NLS-1$
    private static String SOURCECLASS = AvailabilityCalculator.class.getName();

    private static Logger LOGGER
        = Logger.getLogger(AvailabilityCalculator.SOURCECLASS);


    /**
     * Find and return a given date and time moved forward in a given
     * calendar by a given duration, counting only the net on-time
     * of the calendar's available days.
     * <p>
     * Durations with years or months, and negative durations,
     * are rejected.
     * 
     * @param baseTime Date to start from
     * @param bcal IBizCalendar in terms of which to find the days and
     * their net on-times. cannot be null
     * @param deltaStr String duration such as PT1H
     * @return Date the target time
     * @throws InvalidDurationException if the duration has years or
     *    months, is negative, or no available day is found
     */
    public static Date applyDelta(
    	final Date baseTime,
		final IBizCalendar bcal,
    	final String deltaStr)
        throws InvalidDurationException {
    	AvailabilityCalculator.LOGGER.entering(AvailabilityCalculator.SOURCECLASS, "applyDelta(Date baseTime, IBizCalendar bcal, String duration)");  //$NON-NLS-1$
    	final Duration delta = new Duration(deltaStr);
    	
        // Only days and smaller units are counted against time slots; years and months are
        // rejected before normalization.
        if ((delta.getYears() != 0) || (delta.getMonths() != 0)) {
            final String msg = LogUtil.getFormattedMessage("BizCal.DurationError", new Object[] { deltaStr } ); //$NON-NLS-1$
            final InvalidDurationException ide = new InvalidDurationException(msg);
			FFDCFilter.processException(
				ide,
			    AvailabilityCalculator.SOURCEPACKAGE + "applyDelta(Date baseTime, IBizCalendar bcal, String duration)",  //$NON-NLS-1$
				"47",  //$NON-NLS-1$
				new Object[] { deltaStr,baseTime,bcal });
			AvailabilityCalculator.LOGGER.logp(Level.SEVERE,
		        AvailabilityCalculator.SOURCECLASS,
		        "applyDelta(Date baseTime, IBizCalendar bcal, String duration)",  //$NON-NLS-1$
		        msg);
            throw ide;
        }
        
        // Normalize the duration before checking its sign.

        BizCalendarUtil.normalizeDuration(delta);
        
        if (0 > delta.getDays()) {
            final String msg = LogUtil.getFormattedMessage("BizCal.DurationNegative", new Object[] { deltaStr });			 //$NON-NLS-1$
            final InvalidDurationException ide = new InvalidDurationException(msg);
			FFDCFilter.processException(
				ide,
			    AvailabilityCalculator.SOURCEPACKAGE + "applyDelta(Date baseTime, IBizCalendar bcal, String duration)",  //$NON-NLS-1$
				"69",  //$NON-NLS-1$
				new Object[] { Integer.valueOf(delta.getDays()), deltaStr,baseTime,bcal });
			AvailabilityCalculator.LOGGER.logp(Level.SEVERE,
		        AvailabilityCalculator.SOURCECLASS,
		        "applyDelta(Date baseTime, IBizCalendar bcal, String duration)",  //$NON-NLS-1$
		        msg);
            throw ide;
        }

        // GregorianCalendar uses the JVM default time zone, so day boundaries and daily slots
        // follow that zone.
        final Calendar baseTimeCal
        	= new GregorianCalendar();
        baseTimeCal.setTime(baseTime);
        final Date retval
        	= AvailabilityCalculator.findTargetTime(baseTimeCal,bcal,delta);
		AvailabilityCalculator.LOGGER.exiting(AvailabilityCalculator.SOURCECLASS, "applyDelta(Date baseTime, IBizCalendar bcal, String duration)");  //$NON-NLS-1$
		return retval;
    }

    private static Date findTargetTime(
    	final Calendar baseTimeCal,
    	final IBizCalendar bcal,
        Duration delta1) // reduced as the on-time of each TimeSlot is used up
        throws InvalidDurationException {
		AvailabilityCalculator.LOGGER.entering(AvailabilityCalculator.SOURCECLASS,"findTargetTime(Calendar baseCal, IBizCalendar bizCal, Duration duration)"); //$NON-NLS-1$
        assert (0 == delta1.getYears());
        assert (0 == delta1.getMonths());
        assert (0 <= delta1.getDays());

        // Cloned because findNextNbizDay moves the calendar it is given; baseTimeCal stays at the
        // base time.
        Calendar startingDayCal = (Calendar) baseTimeCal.clone();

        // on-time TimeSlots of the available day delta1's days ahead.
        // "startingDayCal" may be moved by this call.
        List<TimeSlot> timeSlots
            = AvailabilityCalculator.findNextNbizDay(startingDayCal, bcal, delta1.getDays());

        // set once the search has moved past the first day
        int laterDay = 0;
        
        // Ends only by returning a target time, or by the InvalidDurationException findNextNbizDay
        // throws when no further available day is found.
        while (true) {
            
            for (final TimeSlot ts : timeSlots) {

				if (laterDay != 0) {
					// on later days, start from the beginning of the first TimeSlot
					startingDayCal = (Calendar) timeSlots.get(0).getDtStart().clone();
				}
                
				// A slot that ended before the current position is skipped; one ending exactly at
				// it is still processed.
				if (startingDayCal.after(ts.getDtEnd())) {
					continue;// next TimeSlot in the list - maybe the next.
				}

				final Calendar effectiveDayBeginCal;
				if (startingDayCal.before(ts.getDtStart())) {
					// begin at beginning of biz time in this TimeSlot
					effectiveDayBeginCal = ts.getDtStart();
				}
				else {
					// some of this on-time still ahead.
					effectiveDayBeginCal = (Calendar) startingDayCal.clone();
					ts.setDtStart(startingDayCal);
				}

				// Worked example: with slot 09:00-17:00, position 15:00 and PT3H the target is
				// 18:00. That passes the slot end, so the remaining PT1H is carried to the next
				// slot.
				BizCalendarUtil.offSetCalendar(effectiveDayBeginCal, delta1);

				// A target equal to the slot end counts as inside. With a 09:00-17:00 slot,
				// starting at 09:00 with PT8H returns 17:00 that day, not the next day's start.
				if (ts.getDtEnd().compareTo(effectiveDayBeginCal)>=0) {
					// Target time has not 'jumped over' the biz time
					AvailabilityCalculator.LOGGER.exiting(AvailabilityCalculator.SOURCECLASS,"findTargetTime(Calendar baseCal, IBizCalendar bizCal, Duration duration)"); //$NON-NLS-1$
					return effectiveDayBeginCal.getTime();
				}

				// the part of the duration beyond this TimeSlot's end
				delta1=BizCalendarUtil.calculateDelta(effectiveDayBeginCal, ts.getDtEnd());
            } // end for
            // This day was exhausted; continue on the next available day.

            timeSlots = AvailabilityCalculator.findNextNbizDay(startingDayCal, bcal, 1);
            // From here on each slot loop restarts at the first slot of the newly found day. The
            // current day is available, so skipping one available day from startingDayCal returns
            // the next available day.
            laterDay = 1;
        } // end while
    }


    private static List<TimeSlot> findNextNbizDay(
    	final Calendar date,
    	final IBizCalendar cal,
        final int nBizDay) // number of available days to skip, 0=>find first available day
        throws InvalidDurationException {
    	AvailabilityCalculator.LOGGER.entering(AvailabilityCalculator.SOURCECLASS,"findNextNbizDay(Calendar date, IBizCalendar bizCal, int nBizDay)"); //$NON-NLS-1$
        
        assert (nBizDay >= 0);

        // Search at most 2000 days ahead.

        int nTestedDays = 0; // available days skipped so far

        boolean skippedOffDay = false; // an off-day came before the first available day

        // nBizDay counts available days to pass over: 0 returns the first available day on or
        // after date, 2 skips two and returns the third.
        for(int tsui = 0; nTestedDays <= nBizDay; ++tsui) {

			// tsui runs 0 to 2000, so at most 2001 calendar days are examined before the exception
			// below.
			if (2000 < tsui) {
				break;
			}

            final List<TimeSlot> earliestTimeIntervals // empty if not available day, i.e. off-day
                = DailyAvailabilityCalculator.INSTANCE.findNetOnTimeSlots(date,cal,true);

			if (0 < earliestTimeIntervals.size()) {
				AvailabilityCalculator.LOGGER.logp(Level.FINER, AvailabilityCalculator.SOURCECLASS, "findNextNbizDay(Calendar date, IBizCalendar bizCal, int nBizDay)", "This calendar day is an available day: " + date.getTime()); //$NON-NLS-1$ //$NON-NLS-2$
				
				if (nTestedDays == nBizDay) {
					// skippedOffDay is set only by off-days before the first available day. date
					// jumps to the first slot start only then; otherwise it keeps its time of day.
					if (skippedOffDay) {
					   // moved past off-days: start at the first TimeSlot of this day
					   date.clear();
					   date.setTimeInMillis(earliestTimeIntervals.get(0).getDtStart().getTimeInMillis());
					}
					AvailabilityCalculator.LOGGER.exiting(AvailabilityCalculator.SOURCECLASS,"findNextNbizDay(Calendar date, IBizCalendar bizCal, int nBizDay)"); //$NON-NLS-1$
				    return earliestTimeIntervals;
				}
				else {
					++nTestedDays;
				}
			} // end if found this one valid
			else if (0 == nTestedDays) {
				skippedOffDay = true;
			}

            // Adding DAY_OF_MONTH keeps the wall-clock time, so each day is examined from the same
            // time of day.
            date.add( Calendar.DAY_OF_MONTH, 1);

        } // end loop for finding a day with a TimeSlot present

		AvailabilityCalculator.LOGGER.exiting(AvailabilityCalculator.SOURCECLASS,"findNextNbizDay(Calendar date, IBizCalendar bizCal, int nBizDay)"); //$NON-NLS-1$
        final String msg = LogUtil.getFormattedMessage("BizCal.NoFind", new Object[] { Integer.valueOf(nBizDay), Integer.valueOf(2000) } ); //$NON-NLS-1$
        final InvalidDurationException ide = new InvalidDurationException(msg);
		FFDCFilter.processException(
			ide,
		    AvailabilityCalculator.SOURCEPACKAGE + "findNextNbizDay(Calendar date, IBizCalendar bizCal, int nBizDay)",  //$NON-NLS-1$
			"229",  //$NON-NLS-1$
			new Object[] { Integer.valueOf(nBizDay), date });
		AvailabilityCalculator.LOGGER.logp(Level.SEVERE,
	        AvailabilityCalculator.SOURCECLASS,
	        "findNextNbizDay(Calendar date, IBizCalendar bizCal, int nBizDay)",  //$NON-NLS-1$
	        msg);
        throw ide;
    } // end method findNextNbizDay(Calendar date, IBizCalendar cal, int nBizDay)
}
