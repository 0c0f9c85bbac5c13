/*
 * Checks that EMFLoader.loadMonitor finds a monitor by its qualified name inside an event-natures
 * model and returns it as a StaticMonitor with the expected name, attribute and event source
 * properties. It then reads event points through a separately created EventSourceContext to see
 * which ones loading switched on. A name that has no monitor in the model yields null.
 */
package com.ibm.ws.monitoring.core;

import static org.junit.Assert.*;

import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.metadata.Event;

import java.util.HashMap;
import java.util.Map;

import org.apache.xml.utils.QName;
import org.junit.Test;

public class EMFLoaderTest {

    @Test
    public void staticMonitorFromMonModelSwitchesOnItsEvents() {
        // Forward gets two natures, RESUME and HOLD, so the later check that every nature is
        // monitored has two event points to examine.
        Map<String, Event> natures = new HashMap<String, Event>();
        natures.put("RESUME", Event.Factory.create("RESUME", null, null));
        natures.put("HOLD", Event.Factory.create("HOLD", null, null));
        Map<String, ElementKind> kinds = new HashMap<String, ElementKind>();
        kinds.put("Forward", new ElementKind("Forward", false, natures));
        EventNatures model = new EventNatures(new QName("http://example/store", "Store"), kinds);

        // The event-point checks below only pass after this load, because they read the monitor's
        // settings through a new context rather than through the returned monitor.
        Monitor monitor = EMFLoader.loadMonitor(model, new QName("http://example/store", "StoreMonitor"));
        assertNotNull(monitor);
        assertEquals("{http://example/store}StoreMonitor", ((StaticMonitor) monitor).getQName().toString());
        assertEquals("ops", ((StaticMonitor) monitor).getAttributes().get("owner"));
        assertEquals("[queue=in]", ((StaticMonitor) monitor).getEventSource("Store", "StoreProbe").getProperties().toString());

        EventSourceContext context = EventSourceContext.Factory.create("store", "store");
        com.ibm.wsspi.monitoring.EventSource store = context.getEventSource("Store", "StoreProbe");
        assertTrue(store.getEventPoint("START_STORE").isEnabled());
        assertFalse(store.getEventPoint("STOP_STORE").isEnabled());
        // "all" monitors every event nature of the element kind
        com.ibm.wsspi.monitoring.EventSource forward = context.getEventSource("Forward", "ForwardProbe");
        assertTrue(forward.getEventPoint("RESUME").isEnabled());
        assertTrue(forward.getEventPoint("HOLD").isEnabled());

        // An unknown monitor name gives null rather than an exception.
        assertNull(EMFLoader.loadMonitor(model, new QName("http://example/store", "NoSuchMonitor")));
    }
}
