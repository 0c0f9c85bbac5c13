/*
 * Runs CalendarExample.main with System.out captured and compares the text it prints: for a
 * calendar folder and a user, that user's roles; for a start time and a duration, the end of the
 * available time in each calendar.
 */
package backend.examples;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CalendarExampleTest {

    static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            CalendarExample.main(args);
        } finally {
            // Restoring the original stream in finally keeps a failing run from leaving later
            // output going into the buffer.
            System.setOut(out);
        }
        return captured.toString("UTF-8");
    }

    @Test
    public void calendarsGiveTheEndOfTheirAvailableTimeAndThePolicyTheirRoles() throws Exception {
        assertEquals("alice in Support: [EveningOwner, EveningReader, EveningWriter, WeekendOwner, WeekendReader, WeekendWriter]\n",
                run("samples/calendars/Support", "alice"));
        // Friday 15:00 plus five hours: evenings 18-21 on Friday and 18-20 on Saturday; weekends 10-14 Saturday and 10-11 Sunday
        assertEquals("{http://example.com/support}Evening: 2024-01-06T20:00\n{http://example.com/support}Weekend: 2024-01-07T11:00\n",
                run("samples/calendars/Support", "2024-01-05T15:00", "PT5H"));
    }
}
