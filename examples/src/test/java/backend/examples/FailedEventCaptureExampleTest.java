package backend.examples;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class FailedEventCaptureExampleTest {

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void callsFailedOnTheirLastDeliveryAreSeenThroughTheFailedEventManager() throws Exception {
        Properties settings = new Properties();
        settings.load(new java.io.FileInputStream("../server/backend.properties"));
        File home = Files.createTempDirectory("derby").toFile();
        settings.setProperty("derby.home", home.getPath());
        settings.setProperty("jmx.port", String.valueOf(freePort()));
        settings.setProperty("http.port", String.valueOf(freePort()));
        settings.setProperty("applications.dir", "samples/failures/apps");
        for (String path : new String[] { "config.dir", "users.file", "realm.file", "cbebrowser.webapp" }) {
            settings.setProperty(path, "../" + settings.getProperty(path));
        }
        File file = new File(home, "backend.properties");
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, null);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            FailedEventCaptureExample.main(new String[] { file.getPath(), "samples/failures/stock.properties",
                    "samples/failures/retried.properties", "samples/failures/unknown.properties" });
        } finally {
            System.setOut(out);
        }
        String printed = captured.toString("UTF-8");
        assertTrue(printed, printed.contains("samples/failures/stock.properties: 1 failed event(s)\n"
                + "samples/failures/retried.properties: 1 failed event(s)\n"
                + "samples/failures/unknown.properties: The target application cannot be found in the current runtime.\n"));
        assertTrue(printed, printed.contains(": Shop/StockImport -> Stock/StockExport.reserve: java.lang.IllegalStateException: "
                + "The stock service is unavailable\n"));
    }
}
