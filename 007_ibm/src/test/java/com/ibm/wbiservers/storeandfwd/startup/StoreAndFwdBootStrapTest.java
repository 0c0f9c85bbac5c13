/*
 * Registers an application manager with the service registry, boots the store-and-forward
 * bootstrap, writes a module to a temporary folder as SCDL files and starts it. It then drives the
 * component's state through the state manager and both MBeans. Both tests share one started
 * runtime through the static started flag, so whichever test runs first does the startup and the
 * other reuses it. Each test ends with the component back at STARTED, which the other test's first
 * assertion needs. Readiness is polled rather than awaited, with a ceiling of about ten seconds.
 */
package com.ibm.wbiservers.storeandfwd.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager.State;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardInternalMBeanImpl;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardMBeanImpl;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The store-and-forward runtime picks up a started module whose component carries a qualifier; an
 * exception that matches the qualifier makes the component unavailable, and the management MBean makes
 * it available again; the internal MBean lists the configurations as JSON and changes their state.
 */
public class StoreAndFwdBootStrapTest {

    /** The Orders module: OrderComponent, its interfaces qualified to store on an IOException about the order system. */
    private static File ordersModule() throws IOException {
        // The shared namespace declarations are spliced into both root elements so each file
        // parses on its own; the store-and-forward namespace is read from the model package at run
        // time rather than written out.
        String scdl = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"";
        // Each call makes a fresh temporary folder, so the files never collide with an earlier
        // run's folder.
        File folder = Files.createTempDirectory("Orders").toFile();
        Files.write(new File(folder, "sca.module").toPath(), ("<scdl:module " + scdl + " name=\"Orders\"/>").getBytes(StandardCharsets.UTF_8));
        // The qualifier sets store point OrderStore and one exception rule, name
        // java.io.IOException with message text "order system", which the first test matches
        // against two messages.
        Files.write(new File(folder, "OrderComponent.component").toPath(), ("<scdl:component " + scdl + " xmlns:sf=\"" + StoreAndForwardPackage.eINSTANCE.getNsURI()
                + "\" name=\"OrderComponent\"><interfaces><scdl:interfaceQualifier xsi:type=\"sf:StoreAndForwardQualifier\"><storeAndForward>"
                + "<storePointName>OrderStore</storePointName><exception><exceptionName>java.io.IOException</exceptionName>"
                + "<exceptionMessage>order system</exceptionMessage></exception></storeAndForward></scdl:interfaceQualifier></interfaces></scdl:component>")
                .getBytes(StandardCharsets.UTF_8));
        return folder;
    }

    /**
     * Set only after the readiness assertion passes, so a failed startup leaves it false and the
     * next test runs the startup again.
     */
    private static boolean started;

    /** Starts the server's store-and-forward component and the Orders module, once. */
    private static synchronized void startModule() throws Exception {
        if (started) {
            return;
        }
        // The same ApplicationMgrImpl is registered under both ApplicationMgr and
        // ApplicationServer, so lookups of either service resolve to this one object.
        ApplicationMgrImpl applications = new ApplicationMgrImpl();
        WsServiceRegistry.addService(applications, ApplicationMgr.class);
        WsServiceRegistry.addService(applications, ApplicationServer.class);
        // The bootstrap is initialized with a null argument and started before the manager is
        // moved to STARTED and the module is deployed; the test then relies on the bootstrap
        // noticing the module.
        StoreAndFwdBootStrap bootStrap = new StoreAndFwdBootStrap();
        bootStrap.initialize(null);
        bootStrap.start();
        applications.setState("STARTED");
        applications.startApplication("OrdersApp", ordersModule());
        // Polls isSFReady up to 100 times with 100 ms sleeps, about 10 seconds in all, leaving
        // early once ready; if the limit is reached the assertion after the loop fails the
        // startup.
        for (int i = 0; i < 100 && !StoreAndFwdBootStrap.SF_INSTANCE.isSFReady(); i++) {
            Thread.sleep(100);
        }
        assertTrue(StoreAndFwdBootStrap.SF_INSTANCE.isSFReady());
        started = true;
    }

    @Test
    public void aQualifiedComponentGoesDownOnAMatchingExceptionAndComesBack() throws Exception {
        startModule();
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));

        // "disk full" lacks the text "order system", so the qualifier does not match, the call
        // returns false and the state stays STARTED.
        assertFalse(StoreAndForwardStateManager.isSystemUnavailable(new IOException("disk full"), null, null, null, "Orders", "OrderComponent"));
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));

        // This message contains "order system", so the call reports the system unavailable and the
        // component moves to STOPPED.
        assertTrue(StoreAndForwardStateManager.isSystemUnavailable(new IOException("the order system is down"), null, null, null, "Orders",
                "OrderComponent"));
        assertEquals(State.STOPPED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));

        // The MBean takes the module and the store point name, not the component; clearing
        // OrderStore brings OrderComponent back to STARTED, leaving the state the other test
        // expects.
        new StoreAndForwardMBeanImpl().systemAvailable("Orders", "OrderStore");
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));
    }

    @Test
    public void theInternalMBeanListsAndChangesTheConfigurations() throws Exception {
        startModule();
        StoreAndForwardInternalMBeanImpl internal = new StoreAndForwardInternalMBeanImpl();
        // The listing is JSON text, so the checks look for the quoted store point name and the
        // quoted state rather than parsing it.
        String all = internal.retrieveAllConfigurations();
        assertTrue(all, all.contains("\"OrderStore\"") && all.contains("\"STARTED\""));
        // Arguments go store point first, module second.
        assertTrue(internal.retrievePropertiesOfConfig("OrderStore", "Orders").contains("\"listeners\""));

        // updateSFState takes a JSON array of module, component and target state; stopping and
        // then starting again returns the component to STARTED for the other test.
        internal.updateSFState("[{\"moduleName\":\"Orders\",\"componentName\":\"OrderComponent\",\"state\":\"STOPPED\"}]");
        assertEquals(State.STOPPED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));
        internal.updateSFState("[{\"moduleName\":\"Orders\",\"componentName\":\"OrderComponent\",\"state\":\"STARTED\"}]");
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));
    }
}
