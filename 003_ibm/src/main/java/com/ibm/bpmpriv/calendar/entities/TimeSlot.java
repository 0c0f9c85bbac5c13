/*
 * Holds the start and end calendars of one span. EmfBizCalendar.Event passes in clones it made
 * itself. The calendars are stored and returned as they are, so changing one changes the slot.
 */
package com.ibm.bpmpriv.calendar.entities;

import java.util.Calendar;

/**
 * A span of time from its start up to its end.
 */
public class TimeSlot {
    private Calendar dtStart;
    private Calendar dtEnd;

    public TimeSlot(final Calendar dtStart, final Calendar dtEnd) {
        this.dtStart = dtStart;
        this.dtEnd = dtEnd;
    }

    public Calendar getDtStart() {
        return dtStart;
    }

    public void setDtStart(final Calendar dtStart) {
        this.dtStart = dtStart;
    }

    public Calendar getDtEnd() {
        return dtEnd;
    }

    @Override
    public String toString() {
        return "[" + dtStart.getTime() + " - " + dtEnd.getTime() + "]";
    }
}
