package com.ibm.wbiserver.calendar.utils;

import com.ibm.bpmpriv.calendar.entities.Duration;
import com.ibm.wbiserver.calendar.xcal.DateType;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Duration and date arithmetic of the business calendar.
 */
public class BizCalendarUtil {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Carries the duration's time fields into its days, so that hours, minutes, seconds and
     * milliseconds are within one day and not negative, and the days carry the sign: PT25H becomes
     * P1DT1H and -PT1H becomes -P1D plus PT23H. Years and months are left as they are.
     */
    public static void normalizeDuration(final Duration duration) {
        final long total = duration.getDays() * DAY + duration.getHours() * HOUR + duration.getMinutes() * MINUTE
                + duration.getSeconds() * SECOND + duration.getMillis();
        long rest = Math.floorMod(total, DAY);
        duration.setDays((int) Math.floorDiv(total, DAY));
        duration.setHours((int) (rest / HOUR));
        rest %= HOUR;
        duration.setMinutes((int) (rest / MINUTE));
        rest %= MINUTE;
        duration.setSeconds((int) (rest / SECOND));
        duration.setMillis((int) (rest % SECOND));
    }

    /**
     * Moves the calendar forward by the duration's hours, minutes, seconds and milliseconds. Its
     * days are not added here: the caller counts them in available days.
     */
    public static void offSetCalendar(final Calendar calendar, final Duration duration) {
        calendar.setTimeInMillis(calendar.getTimeInMillis() + duration.getHours() * HOUR
                + duration.getMinutes() * MINUTE + duration.getSeconds() * SECOND + duration.getMillis());
    }

    /**
     * The time from the end to the target (target minus end), in hours and smaller fields.
     */
    public static Duration calculateDelta(final Calendar target, final Calendar end) {
        long rest = target.getTimeInMillis() - end.getTimeInMillis();
        final int hours = (int) (rest / HOUR);
        rest %= HOUR;
        final int minutes = (int) (rest / MINUTE);
        rest %= MINUTE;
        return new Duration(0, hours, minutes, (int) (rest / SECOND), (int) (rest % SECOND));
    }

    /**
     * The SCA module an application is installed for: the application name without its "App"
     * suffix. Null (a stand-alone J2SE run) stays null.
     */
    public static String appName2ModuleName(final String appName) {
        if (appName == null) {
            return null;
        }
        return appName.endsWith("App") ? appName.substring(0, appName.length() - "App".length()) : appName;
    }

    /**
     * The time of a calendar date: yyyymmdd or yyyy-mm-dd, optionally followed by Thhmmss or
     * Thh:mm:ss, with a trailing Z for UTC. Without Z the date's tzid applies, else the default
     * time zone. A date alone is midnight.
     */
    public static Calendar parseDateTime(final DateType dateType) {
        String value = dateType.getValue().trim();
        TimeZone zone = TimeZone.getDefault();
        if (value.endsWith("Z")) {
            zone = TimeZone.getTimeZone("UTC");
            value = value.substring(0, value.length() - 1);
        } else if (dateType.getTzid() != null && dateType.getTzid().length() > 0) {
            zone = TimeZone.getTimeZone(dateType.getTzid());
        }
        final String[] parts = value.split("T");
        final String date = parts[0].replace("-", "");
        final Calendar cal = new GregorianCalendar(zone);
        cal.clear();
        cal.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
                Integer.parseInt(date.substring(6, 8)));
        if (parts.length > 1) {
            final String time = parts[1].replace(":", "");
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            cal.set(Calendar.MINUTE, Integer.parseInt(time.substring(2, 4)));
            cal.set(Calendar.SECOND, time.length() >= 6 ? Integer.parseInt(time.substring(4, 6)) : 0);
        }
        cal.getTimeInMillis();
        return cal;
    }
}
