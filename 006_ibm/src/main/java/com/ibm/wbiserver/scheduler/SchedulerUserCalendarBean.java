package com.ibm.wbiserver.scheduler;

import com.ibm.wbiserver.scheduler.common.AppSchedulerConstants;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid;
import com.ibm.ws.ffdc.FFDCFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * A Session Bean containing methods for perfoming user defined calendar
 * functions.
 */
public class SchedulerUserCalendarBean implements SessionBean {

    /**
     * Shown only as a public constant; nothing in this class reads it.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009."; //$NON-NLS-1$
    private static final String CLASSNAME = SchedulerUserCalendarBean.class
                                                  .getName();
    private static final int TWENTYEIGHT = 28;
    private static final int TWENTYNINE = 29;
    private static final long serialVersionUID = 4323260441051307287L;
    
    /**
     * Reused across calls: applyDelta resets it to baseTime on every call, and the Date returned
     * is built from it.
     */
    private GregorianCalendar calendar = new GregorianCalendar(); // calendar used to compute the next occurrence
    private String calendarName[] = { "SchedulerCalendar" }; // name of user defined calendar
    private SimpleDateFormat dateFormat = (SimpleDateFormat) AppSchedulerConstants.SIMPLE_DATE_FORMAT.clone();
    private Date initialDate = new Date();
    /**
     * rType, rWeekNumber and rPeriod hold the tokens of the last parsed delta and are read by
     * incrementNextOccurrence.
     */
    private int rType; // field to be adjusted in the next occurrence
    private int rWeekNumber; // week of the month in which the event occurs
    private int rPeriod; // Recurrence period
    private SessionContext mySessionCtx;

    /**
     * Get the session context which was set in setSessionContext.
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * Set the session context. The container calls this method after the instance creation.
     * The enterprise Bean instance should store the reference to the context object in an instance variable.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * The container invokes this method immediately after the
     * container has created the instance of the SchedulerUserCalendar session bean.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * No action is taken here.
     */
    public void ejbActivate() {
    }

    /**
     * No action is taken here.
     */
    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Return the name of the user defined calendars supported. Only one user calendar named SchedulerCalendar is supported 
     * @return String[] A String array of the names of user defined calendars 
     */
    public String[] getCalendarNames() {
        return calendarName;
    }

    
    /**
     * Validate the delta string.
     * @param _calendar - This is the name of the user defined calendar
     * @param delta     - This string is the allowed Recurrence delta which has the following format:
     * <initialDate>&<field>&<week of the month>&<Recurrence period>
     *  	initialDate: Initial Date in the format of AppSchedulerConstants.SIMPLE_DATE_FORMAT
     *    		field: field to be adjusted in the next occurrence Valid values are:
     *				Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_YEAR,
     *              Calendar.HOUR_OF_DAY, Calendar.MINUTE,
     *				20 to 26 (the initial day of the week in the given week of the month),
     *				31 (last day of the month), 32 (last week of the month)
     * @throws UserCalendarPeriodInvalid    if the delta is invalid
     */
    public void validate(String _calendar, String delta)
        throws UserCalendarSpecifierInvalid, UserCalendarPeriodInvalid {

        // Runs the full computation against the current time and discards the result. Any
        // malformed delta surfaces as UserCalendarPeriodInvalid.
        applyDelta(new java.util.Date(System.currentTimeMillis()), _calendar, delta);

    }

    /**
     * Add the delta to the baseTime to find the next time using the named user calendar.
     * 
     * @param _calendar - This is the name of the user defined calendar
     * @param delta     - This string is the allowed Recurrence delta which has the following format:
     * 	<initialDate>&<field>&<week of the month>&<Recurrence period>
     *  	initialDate: Initial Date in the format of AppSchedulerConstants.SIMPLE_DATE_FORMAT
     *    		field: field to be adjusted in the next occurrence Valid values are:
     *				Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_YEAR,
     *              Calendar.HOUR_OF_DAY, Calendar.MINUTE,
     *				20 to 26 (the initial day of the week in the given week of the month),
     *				31 (last day of the month), 32 (last week of the month)
     *  @param baseTime the time the delta is applied to
     *  @return java.util.Date the next time after the delta and baseTime 
     * @throws UserCalendarPeriodInvalid       if the delta is invalid
     */
    public java.util.Date applyDelta(java.util.Date baseTime, String _calendar, String delta)
        throws UserCalendarSpecifierInvalid, UserCalendarPeriodInvalid {
    	final String METHODNAME="applyDelta";
    	 
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
        	final Object[] paramInput = {baseTime,_calendar, delta}; 
        	AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, paramInput);
        }
        
        java.util.Date dateReturned = null;
        // The next time is computed from baseTime. initialDate only supplies the day of month or
        // the day of week to keep.
        calendar.setTime(baseTime);
        
        // Tokenize the delta to get the variables
		StringTokenizer tokenizer= new StringTokenizer(delta, "&"); 
		try {            
        // Tokens must come in this order. A missing token, a non-numeric field or an unparsable
        // date all end up as UserCalendarPeriodInvalid, and extra tokens are ignored. The week
        // number is required even for fields that never use it.
        initialDate = dateFormat.parse(tokenizer.nextToken());
		this.rType = Integer.parseInt(tokenizer.nextToken());
		this.rWeekNumber = Integer.parseInt(tokenizer.nextToken());
		this.rPeriod = Integer.parseInt(tokenizer.nextToken());
		} catch (Exception e) {
        		FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.SchedulerUserCalendarBean.applyDelta", "191", this);
        		throw new UserCalendarPeriodInvalid(e);
        	}
	    // An unrecognised field code leaves the calendar untouched, so baseTime is returned as is.
	    dateReturned = incrementNextOccurrence();
		Object param1 = new String("null");
		if( dateReturned != null ) {
			param1 = dateReturned;
		}
		AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("SchedulerUserCalendarBean.msg01",param1));
	    
        if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
        	AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, dateReturned);
        }
       
        return dateReturned;
        
    }

    // increment the next occurrence based on the rule passed in 
	private java.util.Date incrementNextOccurrence() {
		GregorianCalendar initialCalendar;
    	final String METHODNAME="incrementNextOccurrence";
    	if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
         	AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);
        }
    
        initialCalendar = new GregorianCalendar();		
		initialCalendar.setTime(this.initialDate);
		int current;
		
	    switch (this.rType) {
		case Calendar.YEAR:
			// 1 - Calendar.YEAR
			// Check for initial date 29 Feb if not then apply the delta
			// else if the target year is a leap year keep the 29th else set to feb 28th
			if ((initialCalendar.get(Calendar.DAY_OF_MONTH) == TWENTYNINE) 
							&& (initialCalendar.get(Calendar.MONTH) == Calendar.FEBRUARY)) {
				// Leap status is tested on the target year. With initial 29 Feb, a base of 28 Feb
				// 2027 and period 1 gives 29 Feb 2028, because the day is restored after the add.
				if (calendar.isLeapYear(calendar.get(Calendar.YEAR) + this.rPeriod)) {
					calendar.add(this.rType, this.rPeriod);
					calendar.set(Calendar.DAY_OF_MONTH,TWENTYNINE);
				} else {
					// The day is set to 28 before adding, and 28 February exists in every year. So
					// a base of 29 Feb 2024 with period 1 gives 28 Feb 2025.
					calendar.set(Calendar.DAY_OF_MONTH,TWENTYEIGHT);
					calendar.add(this.rType, this.rPeriod);
				}
			} else {
				calendar.add(this.rType, this.rPeriod);
			}
			break;
		case Calendar.MONTH:
		{
			// 2 - Calendar.MONTH
			// keep the initial day of the month, limited to the last day of the new month
			calendar.add(Calendar.MONTH, this.rPeriod);
			// The initial day is used, not the current one, so a shortened month does not stick.
			// With initial day 31, Jan 31 goes to Feb 28, then to Mar 31.
			int initial = initialCalendar.get(Calendar.DAY_OF_MONTH);
			current = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			if (current > initial) {
				current = initial;
			}
			calendar.set(Calendar.DAY_OF_MONTH, current);
			break;
		}
		case Calendar.WEEK_OF_YEAR:
		case Calendar.DAY_OF_YEAR:
		case Calendar.HOUR_OF_DAY:
		case Calendar.MINUTE:
			calendar.add(this.rType, this.rPeriod);
			break;
		// All of 20 to 26 behave alike; the weekday comes from initialDate, not from the code.
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
			// same day of week as initially, in the given week of the month
			calendar.add(Calendar.MONTH, this.rPeriod);
		    // The month is remembered so we can detect when the chosen week and weekday fall
		    // outside it. If they do, the result moves forward one week.
		    current = calendar.get(Calendar.MONTH);
			calendar.set(Calendar.WEEK_OF_MONTH, this.rWeekNumber);
			calendar.set(Calendar.DAY_OF_WEEK, initialCalendar.get(Calendar.DAY_OF_WEEK));
			if (current!=calendar.get(Calendar.MONTH)) {
				calendar.add(Calendar.WEEK_OF_MONTH, 1);
			}
			
			break;
		case 31:
			// last day of the month
			calendar.add(Calendar.MONTH, this.rPeriod);
			// Example: 31 Jan plus one month gives February, then its actual last day, 28 or 29.
			calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			break;
		case 32:
			// last week of the month
			calendar.add(Calendar.MONTH, this.rPeriod);
			current = calendar.get(Calendar.MONTH);
			// If the weekday of the last week lies in the next month, week 0 of that month is the
			// week before its first week. That moves the date one week back into the target month.
			calendar.set(Calendar.WEEK_OF_MONTH, calendar.getActualMaximum(Calendar.WEEK_OF_MONTH));
			calendar.set(Calendar.DAY_OF_WEEK, initialCalendar.get(Calendar.DAY_OF_WEEK));
			if (current != calendar.get(Calendar.MONTH)) {
				calendar.set(Calendar.WEEK_OF_MONTH, 0);
			}
			
			break;
			
		default:
			break;
	}
	
	Object param1 = new String("null");
	if( calendar.getTime() != null ) {
		param1 = calendar.getTime();
	}
	AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLSUtil.getString("SchedulerUserCalendarBean.msg02",param1));
	
    if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
    	AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME, calendar.getTime());
    }

	return calendar.getTime();
	}		
}
