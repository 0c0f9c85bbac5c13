/*
 * Runs the ice machine example on its sample order file and late folder with standard output
 * captured, then checks the whole printed text: each event that matched no cube with the queue it
 * went to, then the one order cube built.
 */
package backend.examples;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class IceMachineExampleTest {

    @Test
    public void eventsBuildCubesAndThoseMatchingNoCubeLandOnTheirQueue() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on and the charset is UTF-8, the same one used to decode the buffer in the
        // assertion below.
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            IceMachineExample.main(new String[] { "samples/monitor/orders.ice", "samples/monitor/late" });
        } finally {
            // Restored in finally so that a main that throws does not leave later tests writing
            // into the buffer.
            System.setOut(out);
        }
        assertEquals("2-paid-31.xml: RETRY queue: ICEM0001W No Ice cube matched the correlation predicate; the event was put on the retry queue.\n"
                + "3-shipped-32.xml: ERROR queue: ICEM0002E No Ice cube matched the correlation predicate, which the program treats as an error.\n"
                + "{http://example.com/cubes}order: 1 cube(s)\n"
                + "  <mc:order xmlns:mc=\"http://example.com/cubes\"><mc:id>30</mc:id><mc:amount>99</mc:amount><mc:shipped>2024-05-04</mc:shipped></mc:order>\n",
                captured.toString("UTF-8"));
    }
}
