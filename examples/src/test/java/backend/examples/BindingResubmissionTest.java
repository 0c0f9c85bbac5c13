/*
 * Starts a BackendServer on the settings that FailedEventCaptureExampleTest builds, hands the JMS
 * and MQ sample failures to FailedEventCaptureExample.handOver, and then inspects them over JMX
 * through the FailedEventManager MBean. It checks the MQ event's payload and resubmits both events
 * in one call. It then checks that the failed-event count is zero and that each destination on the
 * in-memory bus holds exactly one message with the expected text. A second resubmission of the MQ
 * event must fail, reporting that the event no longer exists.
 */
package backend.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.server.BackendServer;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

/** The server started on the settings of the example's test, the samples' JMS and MQ failures handed over as the example does. */
public class BindingResubmissionTest {

    @Test
    public void anMQEventsTextIsItsPayloadAndResubmittedBindingEventsGoToTheirDestinationsOnce() throws Exception {
        BackendServer server = new BackendServer(FailedEventCaptureExampleTest.settings());
        server.start();
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            for (String file : new String[] { "samples/failures/jms.properties", "samples/failures/mq.properties" }) {
                Properties call = new Properties();
                try (InputStream in = new FileInputStream(file)) {
                    call.load(in);
                }
                FailedEventCaptureExample.handOver(call);
            }
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            // The wildcard pattern matches the manager whatever its other key properties are, and
            // the first match is used.
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
            // Slot 0 holds the JMS event's id and slot 1 the MQ event's id, so the single-id
            // resubmission below targets the MQ event.
            String[] ids = new String[2];
            // The signature must name the primitive "int" to match the operation's parameter, and
            // 100 caps how many events come back.
            for (Object o : (List<?>) mbs.invoke(manager, "getAllFailedEvents", new Object[] { 100 }, new String[] { "int" })) {
                FailedEvent event = (FailedEvent) o;
                if ("MQ".equals(event.getType())) {
                    MQEvent detail = (MQEvent) mbs.invoke(manager, "getEventDetailForMQ", new Object[] { event }, new String[] { FailedEvent.class.getName() });
                    FailedEventParameter payload = detail.getPayload().get(0);
                    assertEquals("TextMessage", payload.getType());
                    // The stored payload keeps its trailing carriage return and line feed, while
                    // the text checked on LEDGER.IN after resubmission has none.
                    assertEquals("POST 2026-12-17 4711 EUR 120.00\r\n", payload.getValue());
                }
                // Any event whose type is not JMS lands in slot 1.
                ids["JMS".equals(event.getType()) ? 0 : 1] = event.getMsgId();
            }
            // JMX signatures take class names, so String[] is given by its runtime class name
            // rather than as "String[]".
            String[] types = { String[].class.getName() };
            mbs.invoke(manager, "resubmitFailedEvents", new Object[] { ids }, types);
            // A no-argument operation is invoked with null parameters and signature, and the count
            // comes back boxed as a Long, hence 0L.
            assertEquals(0L, mbs.invoke(manager, "getFailedEventCount", null, null));
            assertEquals("<bill><customer>C-17</customer><currency>EUR</currency></bill>", text("jms/BillingIn"));
            assertEquals("POST 2026-12-17 4711 EUR 120.00", text("LEDGER.IN"));
            try {
                mbs.invoke(manager, "resubmitFailedEvents", new Object[] { new String[] { ids[1] } }, types);
                fail("resubmitted twice");
            } catch (MBeanException e) {
                // MBeanException wraps what the operation threw, and the first report of the
                // ResubmissionFailedException carries the message for the one id.
                String detail = ((ResubmissionFailedException) e.getCause()).getFailedEventExceptionReports()[0].getExceptionDetail();
                assertTrue(detail, detail.contains("Failed event with id " + ids[1] + " does not exist."));
            }
        } finally {
            server.stop();
        }
    }

    /** The text of the one message waiting on the destination of the server's bus. */
    static String text(String destination) throws Exception {
        // Expecting exactly one message means a duplicate delivery from the resubmission would
        // fail here.
        List<SIBusSdoMessage> messages = InMemoryBus.INSTANCE.getMessages(destination);
        assertEquals(1, messages.size());
        // The message body is read as bytes at the path data/value of the data graph's root and
        // decoded as UTF-8.
        return new String(messages.get(0).getDataGraph().getRootObject().getBytes("data/value"), "UTF-8");
    }
}
