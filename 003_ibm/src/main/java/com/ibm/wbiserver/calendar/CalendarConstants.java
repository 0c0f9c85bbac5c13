package com.ibm.wbiserver.calendar;

/**
 * Constants shared by the business calendar classes.
 */
public interface CalendarConstants {
    /** The platform's line separator. */
    String LINE_SEPERATOR = System.getProperty("line.separator");
}
