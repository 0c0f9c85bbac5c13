/*
 * Tests AvailabilityCalculator.applyDelta, which adds an ISO 8601 duration to a start time and
 * counts only the available (on) time of a business calendar read from an xCal test resource. The
 * work calendar is loaded once for the class, and one test loads its own calendar. Each test
 * passes a start Date, a calendar and a duration text. It then compares either the returned Date
 * or, for refused durations, the message of InvalidDurationException with the bundle message built
 * from the same key and arguments.
 */
package com.ibm.bpmpriv.calendar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.bpmpriv.calendar.entities.EmfEntityFactory;
import com.ibm.bpmpriv.calendar.entities.IBizCalendar;
import com.ibm.wbiserver.calendar.exceptions.InvalidDurationException;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.util.CalendarResourceFactoryImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.BeforeClass;
import org.junit.Test;

public class AvailabilityCalculatorTest {
    /** Monday to Friday 09:00-17:00, with lunch 12:00-13:00 off. */
    private static IBizCalendar work;

    /**
     * Runs once before any test, so every test in the class shares this one calendar object.
     */
    @BeforeClass
    public static void loadCalendar() throws Exception {
        // The URI only names the in-memory resource; the content comes from the classpath stream
        // loaded on the next line.
        Resource res = new CalendarResourceFactoryImpl().createResource(URI.createURI("work.cal"));
        res.load(AvailabilityCalculatorTest.class.getResourceAsStream("/calendars/work.cal"), null);
        // The first content of the loaded resource is the DocumentRoot, and its ICalendar is what
        // EmfEntityFactory turns into the IBizCalendar.
        work = EmfEntityFactory.createBizCalendar(((DocumentRoot) res.getContents().get(0)).getICalendar(), null);
    }

    /**
     * Builds a Date in the default time zone with seconds and milliseconds set to zero, so
     * assertEquals compares exact instants; the day numbers used here fall on Thursday (4), Friday
     * (5), Saturday (6) and Monday (8).
     */
    private static Date at(int day, int hour, int minute) {
        return new GregorianCalendar(2024, Calendar.JANUARY, day, hour, minute).getTime();
    }

    /**
     * The last case shows that P1D counts whole available days, not eight working hours: counted
     * as hours, Friday 10:00 would give 10-12 and 13-17 (6 h) and then Monday 9-11, ending at
     * 11:00 instead of 10:00.
     */
    @Test
    public void countsOnlyOnTimeSkippingLunchAndWeekend() throws Exception {
        // Friday 5 January 15:00 plus three working hours: 15-17 on Friday, 09-10 on Monday
        assertEquals(at(8, 10, 0), AvailabilityCalculator.applyDelta(at(5, 15, 0), work, "PT3H"));
        // Thursday 11:00 plus two hours: 11-12, lunch off, 13-14
        assertEquals(at(4, 14, 0), AvailabilityCalculator.applyDelta(at(4, 11, 0), work, "PT2H"));
        // Saturday 10:00 plus 30 minutes starts at Monday's first slot
        assertEquals(at(8, 9, 30), AvailabilityCalculator.applyDelta(at(6, 10, 0), work, "PT30M"));
        // one available day is skipped, keeping the time of day: Friday 10:00 to Monday 10:00
        assertEquals(at(8, 10, 0), AvailabilityCalculator.applyDelta(at(5, 10, 0), work, "P1D"));
    }

    @Test
    public void yearlyIntervalCountsCalendarYears() throws Exception {
        // Repeats the loading steps of loadCalendar for a calendar that only this test uses.
        Resource res = new CalendarResourceFactoryImpl().createResource(URI.createURI("biennial.cal"));
        res.load(AvailabilityCalculatorTest.class.getResourceAsStream("/calendars/biennial.cal"), null);
        IBizCalendar biennial = EmfEntityFactory.createBizCalendar(((DocumentRoot) res.getContents().get(0)).getICalendar(), null);
        // started in 2023 every other year: 2024 is skipped, the next day is 1 January 2025
        assertEquals(new GregorianCalendar(2025, Calendar.JANUARY, 1, 10, 0).getTime(),
                AvailabilityCalculator.applyDelta(at(1, 8, 0), biennial, "PT1H"));
    }

    /**
     * The messages are built from the bundle rather than written out, so the test holds for any
     * wording of BizCal.DurationError and BizCal.DurationNegative; the second case shows that a
     * year part is refused even when hours are also given.
     */
    @Test
    public void rejectsYearsMonthsAndNegativeDurations() {
        expectRejected("P1M", LogUtil.getFormattedMessage("BizCal.DurationError", new Object[] { "P1M" }));
        expectRejected("P1YT1H", LogUtil.getFormattedMessage("BizCal.DurationError", new Object[] { "P1YT1H" }));
        expectRejected("-PT1H", LogUtil.getFormattedMessage("BizCal.DurationNegative", new Object[] { "-PT1H" }));
    }

    /**
     * Every rejected duration is applied to Friday 10:00 on the shared work calendar; any
     * exception other than InvalidDurationException escapes and errors the test.
     */
    private static void expectRejected(String duration, String message) {
        try {
            AvailabilityCalculator.applyDelta(at(5, 10, 0), work, duration);
            // fail throws an AssertionError, which the catch below does not take, so a duration
            // that is accepted fails the test.
            fail(duration + " was applied");
        } catch (InvalidDurationException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
