/*
 * Tests how event points of the Recovery event source decide whether they are enabled and what
 * they publish. In the first test a StaticMonitor's monitored natures and payload levels drive
 * this. In the second, a session monitoring specification overrides java.util.logging levels.
 * Enabled points publish LogRecords to the "WBIEventMonitor.Recovery" logger, which a handler
 * captures, and reset clears the handler, the session specification and its cache after each test.
 */
package com.ibm.ws.monitoring.core;

import static org.junit.Assert.*;

import com.ibm.ws.monitoring.session.SessionAccessAdaptor;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.metadata.Event;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.xml.utils.QName;
import org.junit.After;
import org.junit.Test;

public class EventSourceTest {

    /**
     * Collects the published records in publication order, so the assertions can pick them by
     * index.
     */
    private final List<LogRecord> events = new ArrayList<LogRecord>();

    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            events.add(record);
        }

        public void flush() {
        }

        public void close() {
        }
    };

    private final com.ibm.wsspi.monitoring.EventSource source = EventSourceContext.Factory
            .create("fe:Recovery", "fe:Recovery").getEventSource("Recovery", "RecoveryProbe");

    @After
    public void reset() {
        // The logger and the session adaptor outlive the test instance, so without this cleanup
        // the handler, the specification and its cached evaluation would reach the next test.
        Logger.getLogger("WBIEventMonitor.Recovery").removeHandler(handler);
        SessionAccessAdaptor.INSTANCE.setValue(MonitoringSpec.KEY, null);
        SessionMonitoringSpecification.invalidateCache();
    }

    @Test
    public void staticMonitorSwitchesOnEventPointsAtItsPayloadLevel() {
        Logger.getLogger("WBIEventMonitor.Recovery").addHandler(handler);
        ElementKind kind = new ElementKind("Recovery", true,
                Collections.singletonMap("DELETE", Event.Factory.create("DELETE", null, null)));
        EventNatures natures = new EventNatures(new QName("fe", "Recovery"),
                Collections.singletonMap("Recovery", kind));
        StaticMonitor monitor = new StaticMonitor(null, new QName("fe", "m"), natures, null, true, null, null, null);
        EventSource monitored = monitor.addEventSource(natures.getElementKind("Recovery"), "RecoveryProbe", null);
        monitored.addMonitoredEventNature("FAILURE", true, PayloadLevel.FULL, null, null);
        monitored.addMonitoredEventNature("RESUBMIT", true, PayloadLevel.DIGEST, null, null);
        // DEADLOOP is added with false, so its point stays disabled even though a FULL payload is
        // given.
        monitored.addMonitoredEventNature("DEADLOOP", false, PayloadLevel.FULL, null, null);

        EventPoint failure = source.getEventPoint("FAILURE");
        assertTrue(failure.isEnabled());
        failure.fire(new String[] { "id" }, new Object[] { "42" });
        // RESUBMIT is monitored at DIGEST level, so its record keeps the key "id" but with a null
        // value, as the final assertions check.
        source.getEventPoint("RESUBMIT").fire(new String[] { "id" }, new Object[] { "43" });
        assertFalse(source.getEventPoint("DEADLOOP").isEnabled());
        // the default element kind has all of its natures monitored
        assertTrue(source.getEventPoint("DELETE").isEnabled());

        // Only FAILURE and RESUBMIT were fired, which gives two records; DEADLOOP and DELETE were
        // only queried.
        assertEquals(2, events.size());
        assertEquals("FAILURE", events.get(0).getMessage());
        assertEquals("42", ((Map) events.get(0).getParameters()[0]).get("id"));
        Map digest = (Map) events.get(1).getParameters()[0];
        assertTrue(digest.containsKey("id"));
        assertNull(digest.get("id"));
    }

    @Test
    public void sessionSpecificationOverridesLoggerLevel() {
        // A FINE level on the START logger enables only that point, while STOP, which has no level
        // set here, stays disabled.
        Logger.getLogger("WBIEventMonitor.Recovery.RecoveryProbe.START").setLevel(Level.FINE);
        EventPoint start = source.getEventPoint("START");
        EventPoint stop = source.getEventPoint("STOP");
        assertTrue(start.isEnabled());
        assertFalse(stop.isEnabled());

        // The specification sets everything under Recovery to finest and switches START off. The
        // lines below show that both changes take effect only once invalidateCache drops the
        // cached evaluation.
        SessionAccessAdaptor.INSTANCE.setValue(MonitoringSpec.KEY,
                MonitoringSpec.Manager.createSessionMonitoringSpec("WBIEventMonitor.Recovery.*=finest:WBIEventMonitor.Recovery.RecoveryProbe.START=off"));
        // the cached specification holds until the context changes
        assertTrue(start.isEnabled());
        SessionMonitoringSpecification.invalidateCache();
        assertFalse(start.isEnabled());
        assertTrue(stop.isEnabled());
    }
}
