/*
 * Runs FailedEventCaptureExample.main once for the whole class on a freshly built server setup,
 * passing it a stored settings file and nine failure files, and keeps everything it prints; each
 * test only searches that text. It also defines the Warehouse component used by
 * reserve.properties, which records the caller it ran as for each item and always throws. The
 * settings method is shared with BindingResubmissionTest, which starts its own server from it.
 */
package backend.examples;

import static org.junit.Assert.assertTrue;

import com.ibm.websphere.security.auth.WSSubject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.security.auth.Subject;

import org.junit.BeforeClass;
import org.junit.Test;

public class FailedEventCaptureExampleTest {

    /**
     * This is set once by run before any test and only read afterwards.
     */
    static String printed;

    /**
     * The socket is closed on return, so the server can bind the port that the system picked.
     */
    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The Java interface of the Warehouse application's component. */
    public interface Depot {
        void reserve(String item, int quantity);
    }

    /** The callers the component ran as, by item; each call waits until the latch is down. */
    static final Map<String, Set<String>> callers = new ConcurrentHashMap<>();
    /**
     * With a count of zero, await returns at once. A latch with a positive count keeps each
     * reserve call waiting until the latch is counted down, for at most ten seconds, and volatile
     * lets the calling threads see a replaced latch.
     */
    static volatile CountDownLatch hold = new CountDownLatch(0);

    /** The component's implementation: nothing is in stock. */
    public static class DepotImpl implements Depot {
        public void reserve(String item, int quantity) {
            Subject caller = WSSubject.getCallerSubject();
            // Calls may run on several threads, so a concurrent key set is used. With no caller
            // subject the entry is "nobody"; otherwise it is the name of the subject's first
            // principal.
            callers.computeIfAbsent(item, i -> ConcurrentHashMap.newKeySet()).add(caller == null ? "nobody" : caller.getPrincipals().iterator().next().getName());
            try {
                // The result of await is ignored, so after the timeout the call goes on and fails
                // the same way.
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag lets the caller still see the interruption.
                Thread.currentThread().interrupt();
            }
            // Every reserve call fails, producing the "No hinge in stock" failure that the last
            // test expects.
            throw new IllegalStateException("No " + item + " in stock");
        }
    }

    /** A copy of the server's settings on a fresh database, its applications Shop and Warehouse. */
    static Properties settings() throws Exception {
        Properties settings = new Properties();
        // All paths here are relative to the working directory, which must be the examples folder
        // beside the server folder.
        settings.load(new java.io.FileInputStream("../server/backend.properties"));
        // Each call gets its own temporary folder as derby.home, and the applications folder is
        // created inside it.
        File home = Files.createTempDirectory("derby").toFile();
        settings.setProperty("derby.home", home.getPath());
        settings.setProperty("jmx.port", String.valueOf(freePort()));
        settings.setProperty("http.port", String.valueOf(freePort()));
        File apps = new File(home, "apps");
        // Only the entries directly inside each application folder are copied; Files.copy copies a
        // subfolder as an empty folder.
        for (File app : new File[] { new File("samples/failures/apps/Shop"), new File("src/test/failures/apps/Warehouse") }) {
            new File(apps, app.getName()).mkdirs();
            for (File f : app.listFiles()) {
                Files.copy(f.toPath(), new File(new File(apps, app.getName()), f.getName()).toPath());
            }
        }
        settings.setProperty("applications.dir", apps.getPath());
        // These settings hold paths relative to the server folder, so a value x becomes ../x to
        // resolve from here.
        for (String path : new String[] { "config.dir", "users.file", "realm.file", "cbebrowser.webapp" }) {
            settings.setProperty(path, "../" + settings.getProperty(path));
        }
        return settings;
    }

    @BeforeClass
    public static void run() throws Exception {
        Properties settings = settings();
        // The settings are stored as a file because main takes the path of a settings file as its
        // first argument.
        File file = new File(settings.getProperty("derby.home"), "backend.properties");
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, null);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            // The settings file comes first and the failure files follow. The checks below rely on
            // one printed line per file in this order, including the file whose target application
            // is unknown, after which processing continues.
            FailedEventCaptureExample.main(new String[] { file.getPath(), "samples/failures/stock.properties", "samples/failures/retried.properties",
                    "samples/failures/unknown.properties", "samples/failures/invoice.properties", "samples/failures/refund.properties",
                    "samples/failures/jms.properties", "samples/failures/mq.properties", "src/test/failures/reserve.properties" });
        } finally {
            System.setOut(out);
        }
        printed = captured.toString("UTF-8");
    }

    @Test
    public void callsFailedOnTheirLastDeliveryAreSeenThroughTheFailedEventManager() throws Exception {
        assertTrue(printed, printed.contains("samples/failures/stock.properties: 1 failed event(s)\n"
                + "samples/failures/retried.properties: 1 failed event(s)\n"
                + "samples/failures/unknown.properties: The target application cannot be found in the current runtime.\n"));
        assertTrue(printed, printed.contains(" SCA: Shop/StockImport -> Stock/StockExport.reserve: java.lang.IllegalStateException: "
                + "The stock service is unavailable\n"));
    }

    @Test
    public void processInstancesRecordedInTheServersEngineAreListedWithTheModuleOfTheirApplicationAndHoldQueueMessagesWithTheirDetail() {
        assertTrue(printed, printed.contains("samples/failures/invoice.properties: 3 failed event(s)\n"
                + "samples/failures/refund.properties: 4 failed event(s)\n"));
        // Each event prints as its id and type, then source -> target module/component.operation
        // and the exception, with null where a process event has none. A hold event adds its
        // process instance, state and activity.
        assertTrue(printed, printed.contains("_PI:refund-9 BPC: null/null -> Shop/RefundProcess.null: null\n"
                + "hold-41 BFMHold: null/null -> null/null.null: null held in _PI:invoice-41 Invoice 41 (InvoiceProcess, state 5), "
                + "activity _AI:mail-41 MailInvoice\n"
                + "_PI:invoice-41 BPC: null/null -> Shop/InvoiceProcess.null: null\n"));
    }

    @Test
    public void bindingFailuresAreStoredWithTheirModuleComponentAndOperationAndTheirDetailHasTheBindingsDestination() {
        assertTrue(printed, printed.contains("samples/failures/mq.properties: 6 failed event(s)\n"));
        assertTrue(printed, printed.contains(" MQ: null/null -> Billing/LedgerImport.post: java.lang.IllegalStateException: MQRC 2085: unknown queue"
                + " destination=LEDGER.IN\n"));
        assertTrue(printed, printed.contains(" JMS: null/null -> Billing/BillingExport.bill: java.lang.IllegalStateException: Malformed bill: no amount"
                + " destination=jms/BillingIn\n"));
    }

    @Test
    public void aFailedRequestToAJavaComponentListsItsParameters() {
        // The failure in the Java component arrives wrapped in a ServiceRuntimeException, and the
        // request's parameters follow the message as name=value pairs.
        assertTrue(printed, printed.contains(" SCA: / -> Warehouse/(component)DepotComp.reserve: com.ibm.websphere.sca.ServiceRuntimeException: "
                + "java.lang.IllegalStateException: No hinge in stock item=hinge quantity=5\n"));
    }
}
