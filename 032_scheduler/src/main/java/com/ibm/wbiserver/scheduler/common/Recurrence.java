/*
 * Integer constants for recurrence units, days of the week and last-day or last-week markers; the
 * class is never instantiated.
 */
package com.ibm.wbiserver.scheduler.common;

public class Recurrence {

    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2009.";

    /**
     * Not instantiable.
     */
    private Recurrence() {
    }

    // RECURRENCE ************************************
    public static final int RECURRENCE_CONSTANTS_SHIFTER = 19;

    public static final int MINUTES = 12;
    public static final int HOURS = 11;
    public static final int DAYS = 6;
    public static final int WEEKS = 3;
    public static final int MONTHS = 2;
    public static final int YEARS = 1;

    // RECURRENCE_DAYS ************************************
    public static final int MONDAY = 21;
    /**
     * The day values are consecutive from SUNDAY at 20 to SATURDAY at 26, so WEDNESDAY minus
     * SUNDAY is 23 − 20 = 3.
     */
    public static final int TUESDAY = 22;
    public static final int WEDNESDAY = 23;
    public static final int THURSDAY = 24;
    public static final int FRIDAY = 25;
    public static final int SATURDAY = 26;
    public static final int SUNDAY = 20;

    /**
     * 0x1f is 31 and 0x20 is 32, so neither collides with the day values 20 to 26.
     */
    public static final int LAST_DAY_OF_THE_MONTH = 0x1f;
    public static final int LAST_WEEK_OF_THE_MONTH = 0x20;
}
