/*
 * Tests ScheduleEntry's parsing of repeat-interval and component-ID strings, and its Java
 * serialization. A repeat interval is a date in the class's own date format followed by three
 * &-separated integers, read back as type, week number and period. A component ID is four
 * &-separated parts, the last being the transition. Malformed intervals must throw
 * InvalidParameterException and malformed component IDs IllegalArgumentException.
 */
package com.ibm.wbiserver.scheduler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;

public class ScheduleEntryTest {
    @Test
    public void repeatIntervalIsParsedIntoItsParts() {
        ScheduleEntry e = new ScheduleEntry();
        Date d = new GregorianCalendar(2024, Calendar.JANUARY, 31, 9, 0).getTime();
        // Example: the date plus "&2&-1&3" gives type 2, week number -1 and period 3, and
        // getRepeatInterval returns the same string.
        String interval = ScheduleEntry.getDateFormat().format(d) + "&2&-1&3";
        e.setRepeatInterval(interval);
        assertEquals(2, e.getRType());
        assertEquals(-1, e.getRWeekNumber());
        assertEquals(3, e.getRPeriod());
        assertEquals(d, e.getInitialDate());
        assertEquals(interval, e.getRepeatInterval());
    }

    @Test
    public void malformedRepeatIntervalsAreRejected() {
        String date = ScheduleEntry.getDateFormat().format(new Date());
        // Rejected cases: a blank string, only two numbers after the date, an empty third number,
        // a non-numeric type, and a date written in another format.
        for (String bad : new String[] {" ", date + "&2&-1", date + "&2&-1&", date + "&month&-1&1", "31/01/2024&2&-1&1"}) {
            try {
                new ScheduleEntry().setRepeatInterval(bad);
                fail("accepted " + bad);
            } catch (InvalidParameterException expected) {
            }
        }
    }

    @Test
    public void componentIdNeedsFourParts() {
        ScheduleEntry e = new ScheduleEntry();
        e.setComponentID("OrdersApp&Application&1.0&stopApplication");
        assertEquals("stopApplication", e.getCTransition());
        try {
            // A trailing empty fourth part is rejected.
            e.setComponentID("OrdersApp&Application&1.0&");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The four-argument setter rejects a blank type part too.
            e.setComponentID("OrdersApp", " ", "1.0", "stopApplication");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Neither rejected call changed the ID set by the first call.
        assertEquals("OrdersApp&Application&1.0&stopApplication", e.getComponentID());
    }

    @Test
    public void entrySurvivesSerialization() throws Exception {
        // The -1 before the status comes back from getSchedulerNumberOfRepeats after the round
        // trip, and SUSPENDED from getScheduleEntryStatus.
        ScheduleEntry e = new ScheduleEntry(new GregorianCalendar(2024, Calendar.MARCH, 1, 8, 30).getTime(), Calendar.MONTH, -1, 1,
                "OrdersApp", "Application", "1.0", "startApplication", -1, ScheduleEntry.SUSPENDED);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round trip through in-memory object streams; the checks compare the derived strings and
        // values, not object identity.
        new ObjectOutputStream(bytes).writeObject(e);
        ScheduleEntry back = (ScheduleEntry) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(e.getComponentID(), back.getComponentID());
        assertEquals(e.getRepeatInterval(), back.getRepeatInterval());
        assertEquals(e.getStartByInterval(), back.getStartByInterval());
        assertEquals(-1, back.getSchedulerNumberOfRepeats());
        assertEquals(ScheduleEntry.SUSPENDED, back.getScheduleEntryStatus());
    }
}
