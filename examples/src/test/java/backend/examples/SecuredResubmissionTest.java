/*
 * Starts the back-end server with security on and checks which caller each Warehouse request runs
 * as. Two failing requests are stored as failed events. One is resubmitted over JMX as alice and
 * held, the other is resubmitted as bob meanwhile, and a third request is made with no JMX caller.
 * The static server must be set before store or invoke is called, since invoke connects to its JMX
 * URL. The callers map and hold latch are static state shared with FailedEventCaptureExampleTest.
 */
package backend.examples;

import static org.junit.Assert.assertEquals;

import backend.server.BackendServer;

import com.ibm.wbiserver.manualrecovery.FailedEvent;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

/** The server started with security on, on the settings of the example's test (its Warehouse component records its callers). */
public class SecuredResubmissionTest {

    static BackendServer server;

    /** The example's request of the item to the Warehouse component. */
    static Properties reserve(String item) throws Exception {
        Properties call = new Properties();
        try (InputStream in = new FileInputStream("src/test/failures/reserve.properties")) {
            call.load(in);
        }
        // Every occurrence of "hinge" in the body becomes the item, so reserve("hinge") leaves the
        // sample body as it is and reserve("bolt") asks for bolt.
        call.setProperty("body", call.getProperty("body").replace("hinge", item));
        return call;
    }

    /** The FailedEventManager's operation, invoked over JMX by the user of the realm (whose password is the name). */
    static Object invoke(String user, String operation, Object parameter, String type) throws Exception {
        // The password equals the user name; with security on, BackendServer's authenticator
        // compares it with the first comma-separated field of the user's realm entry.
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()),
                Collections.singletonMap(JMXConnector.CREDENTIALS, new String[] { user, user }))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            // Takes the first matching manager; an empty result makes next() throw
            // NoSuchElementException.
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
            return mbs.invoke(manager, operation, new Object[] { parameter }, new String[] { type });
        }
    }

    /** The example's request of the item, which fails on each delivery; the id of its stored event. */
    static String store(String item, String other) throws Exception {
        FailedEventCaptureExample.request(reserve(item));
        // Lists up to 100 failed events as alice and returns the first id that differs from other.
        // With other null every id differs, so the first is taken; the second call passes hinge's
        // id so that hinge is skipped.
        for (Object event : (List<?>) invoke("alice", "getAllFailedEvents", 100, "int")) {
            if (!((FailedEvent) event).getMsgId().equals(other)) {
                return ((FailedEvent) event).getMsgId();
            }
        }
        throw new AssertionError(item + " is not stored");
    }

    @Test
    public void aResubmittedRequestRunsAsItsResubmitterOneWithoutContextAsNobody() throws Exception {
        Properties settings = FailedEventCaptureExampleTest.settings();
        settings.setProperty("security.enabled", "true");
        server = new BackendServer(settings);
        server.start();
        try {
            String hinge = store("hinge", null);
            String bolt = store("bolt", hinge);
            FailedEventCaptureExampleTest.callers.clear();
            FailedEventCaptureExampleTest.hold = new CountDownLatch(1);
            FutureTask<Object> first = new FutureTask<>(() -> invoke("alice", "resubmitFailedEvents", new String[] { hinge }, String[].class.getName()));
            new Thread(first).start();
            // Polls every 100 ms, at most 100 times (about 10 seconds), until a caller is recorded
            // for hinge; if none ever is, the test goes on and fails at the assertions.
            for (int i = 0; i < 100 && !FailedEventCaptureExampleTest.callers.containsKey("hinge"); i++) {
                Thread.sleep(100);
            }
            // Made before hold is counted down, so bob's resubmission overlaps alice's call, which
            // has not yet finished.
            invoke("bob", "resubmitFailedEvents", new String[] { bolt }, String[].class.getName());
            // Sent directly rather than over JMX, so no caller subject is set on the thread; its
            // caller is expected to be recorded as nobody.
            FailedEventCaptureExample.request(reserve("nut"));
            FailedEventCaptureExampleTest.hold.countDown();
            // Waits up to 30 seconds for alice's call, throwing ExecutionException if it failed or
            // TimeoutException if it has not finished.
            first.get(30, TimeUnit.SECONDS);
            assertEquals(Collections.singleton("alice"), FailedEventCaptureExampleTest.callers.get("hinge"));
            assertEquals("bob's request waited behind alice's", Collections.singleton("bob"), FailedEventCaptureExampleTest.callers.get("bolt"));
            assertEquals(Collections.singleton("nobody"), FailedEventCaptureExampleTest.callers.get("nut"));
        } finally {
            server.stop();
        }
    }
}
