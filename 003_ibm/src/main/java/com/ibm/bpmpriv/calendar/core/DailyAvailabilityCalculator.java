package com.ibm.bpmpriv.calendar.core;

import com.ibm.bpmpriv.calendar.entities.IBizCalendar;
import com.ibm.bpmpriv.calendar.entities.TimeSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds the net on-time of one calendar day: the calendar's on-time of the day with its off-time
 * taken out.
 */
public class DailyAvailabilityCalculator {

    public static final DailyAvailabilityCalculator INSTANCE = new DailyAvailabilityCalculator();

    private DailyAvailabilityCalculator() {
    }

    /**
     * The net on-time slots of the day that holds the given time, in the time zone of the given
     * calendar, earliest first and not overlapping; empty for a day with no on-time (an off-day).
     *
     * @param date a time of the day; not changed
     * @param cal the business calendar
     * @param clipToDay whether slots are cut at the day's bounds; otherwise a slot reaching into the
     *   day is returned whole
     */
    public List<TimeSlot> findNetOnTimeSlots(final Calendar date, final IBizCalendar cal, final boolean clipToDay) {
        final Calendar dayStart = (Calendar) date.clone();
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        final Calendar dayEnd = (Calendar) dayStart.clone();
        dayEnd.add(Calendar.DAY_OF_MONTH, 1);

        // on-time as merged [start, end) pairs
        final List<long[]> on = merge(cal.getOnTimeSlots(dayStart, dayEnd));
        for (final long[] off : merge(cal.getOffTimeSlots(dayStart, dayEnd))) {
            final List<long[]> rest = new ArrayList<long[]>();
            for (final long[] span : on) {
                if (off[1] <= span[0] || off[0] >= span[1]) {
                    rest.add(span);
                    continue;
                }
                if (span[0] < off[0]) {
                    rest.add(new long[] { span[0], off[0] });
                }
                if (off[1] < span[1]) {
                    rest.add(new long[] { off[1], span[1] });
                }
            }
            on.clear();
            on.addAll(rest);
        }

        final List<TimeSlot> result = new ArrayList<TimeSlot>();
        for (final long[] span : on) {
            long s = span[0];
            long e = span[1];
            if (clipToDay) {
                s = Math.max(s, dayStart.getTimeInMillis());
                e = Math.min(e, dayEnd.getTimeInMillis());
            }
            if (s < e && s < dayEnd.getTimeInMillis() && e > dayStart.getTimeInMillis()) {
                final Calendar start = (Calendar) date.clone();
                start.setTimeInMillis(s);
                final Calendar end = (Calendar) date.clone();
                end.setTimeInMillis(e);
                result.add(new TimeSlot(start, end));
            }
        }
        return result;
    }

    private static List<long[]> merge(final List<TimeSlot> slots) {
        final List<long[]> spans = new ArrayList<long[]>();
        for (final TimeSlot ts : slots) {
            spans.add(new long[] { ts.getDtStart().getTimeInMillis(), ts.getDtEnd().getTimeInMillis() });
        }
        Collections.sort(spans, new Comparator<long[]>() {
            public int compare(final long[] a, final long[] b) {
                return Long.compare(a[0], b[0]);
            }
        });
        final List<long[]> merged = new ArrayList<long[]>();
        for (final long[] span : spans) {
            final long[] last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            if (last != null && span[0] <= last[1]) {
                last[1] = Math.max(last[1], span[1]);
            } else {
                merged.add(span);
            }
        }
        return merged;
    }
}
