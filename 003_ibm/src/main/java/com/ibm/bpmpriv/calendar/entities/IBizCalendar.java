package com.ibm.bpmpriv.calendar.entities;

import java.util.Calendar;
import java.util.List;

/**
 * A business calendar at run time: the spans of on-time (available) and off-time (not available)
 * its events and included or excluded calendars give.
 */
public interface IBizCalendar {
    String getName();

    /**
     * The on-time spans that overlap [from, to), each whole, in no particular order.
     */
    List<TimeSlot> getOnTimeSlots(Calendar from, Calendar to);

    /**
     * The off-time spans that overlap [from, to), each whole, in no particular order.
     */
    List<TimeSlot> getOffTimeSlots(Calendar from, Calendar to);
}
