/*
 * Checks that the monitoring bootstrap reads the events service settings from a server-core.xml in
 * a temporary configuration folder, that a folder without that file turns the events service off,
 * and that a disabled monitor core component keeps event points disabled until it is enabled
 * again. Each test registers its own folder as the configuration repository before starting. The
 * After method re-enables both settings because they live in singletons that every test shares, so
 * a test that disables them would otherwise leak that state into the next one.
 */
package com.ibm.ws.monitoring.bootstrap;

import static org.junit.Assert.*;

import com.ibm.websphere.models.config.coreserver.MonitorCoreService;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.monitoring.imports.cbe.CBESupport;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MonitoringBootstrapTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Registers a repository rooted at the given folder for server "server1", which the bootstrap
     * then reads its configuration from.
     */
    private void useConfig(final File folder) {
        WsServiceRegistry.addService(new Repository(new ConfigRoot(folder), "server1", null), Repository.class);
    }

    @After
    public void reset() {
        MonitorCoreServiceConfig.MonitorCore().setEnabled(true);
        EventsServiceConfig.singleton().setEnabled(true);
    }

    @Test
    public void startReadsEventsService() throws Exception {
        File folder = tmp.newFolder();
        // A minimal document with one events service entry, enabled and with an emitter JNDI name;
        // these are exactly the values the assertions expect back.
        Files.write(new File(folder, "server-core.xml").toPath(), ("<coreserver:CoreServerExtension"
                + " xmlns:coreserver=\"http://example/coreserver\" xmlns:xmi=\"http://www.omg.org/XMI\">"
                + "<services xmi:type=\"eventsservice:EventsService\" enable=\"true\""
                + " eventInfrastructureEmitterFactoryJNDIName=\"com/ibm/events/emitter/Default\"/>"
                + "</coreserver:CoreServerExtension>").getBytes("UTF-8"));
        useConfig(folder);

        MonitoringBootstrap bootstrap = new MonitoringBootstrap();
        bootstrap.initialize(new MonitorCoreService());
        bootstrap.start();

        assertTrue(EventsServiceConfig.singleton().isEnabled());
        assertEquals("com/ibm/events/emitter/Default",
                EventsServiceConfig.singleton().getEventInfrastructureEmitterFactoryJNDIName());
        assertNotNull(CBESupport.getRtContextProvider());
    }

    @Test
    public void missingConfigurationDisablesEventsService() throws Exception {
        useConfig(tmp.newFolder());
        // start() without initialize(): with no server-core.xml present, the events service must
        // end up disabled.
        new MonitoringBootstrap().start();
        assertFalse(EventsServiceConfig.singleton().isEnabled());
    }

    @Test
    public void disabledComponentSilencesEventPoints() throws Exception {
        MonitorCoreService config = new MonitorCoreService();
        // A disabled component must make initialize throw ComponentDisabledException; fail() is
        // only reached if it does not.
        config.setEnable(false);
        try {
            new MonitoringBootstrap().initialize(config);
            fail();
        } catch (ComponentDisabledException expected) {
        }
        // The logger is set to FINEST so that its level alone would ask for the event; the first
        // assertion shows the disabled component still wins.
        Logger logger = Logger.getLogger("WBIEventMonitor.Boot.Probe.FAILURE");
        logger.setLevel(Level.FINEST);
        EventPoint point = EventSourceContext.Factory.create("boot", "boot").getEventSource("Boot", "Probe")
                .getEventPoint("FAILURE");
        assertFalse(point.isEnabled());
        // The same point flips to enabled after the component is switched back on, so isEnabled
        // reads the current state on each call.
        MonitorCoreServiceConfig.MonitorCore().setEnabled(true);
        assertTrue(point.isEnabled());
    }
}
