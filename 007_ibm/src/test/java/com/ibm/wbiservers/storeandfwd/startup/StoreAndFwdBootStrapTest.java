package com.ibm.wbiservers.storeandfwd.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardFactory;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager.State;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardInternalMBeanImpl;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardMBeanImpl;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.junit.Test;

/**
 * The store-and-forward runtime picks up a started module whose component carries a qualifier; an
 * exception that matches the qualifier makes the component unavailable, and the management MBean makes
 * it available again; the internal MBean lists the configurations as JSON and changes their state.
 */
public class StoreAndFwdBootStrapTest {

    private static Component qualifiedComponent() {
        ExceptionSpecification spec = StoreAndForwardFactory.eINSTANCE.createExceptionSpecification();
        spec.setExceptionName("java.io.IOException");
        spec.setExceptionMessage("order system");
        StoreAndForward sf = StoreAndForwardFactory.eINSTANCE.createStoreAndForward();
        sf.setStorePointName("OrderStore");
        sf.getException().add(spec);
        StoreAndForwardQualifier qualifier = StoreAndForwardFactory.eINSTANCE.createStoreAndForwardQualifier();
        qualifier.setStoreAndForward(sf);
        SCDLPackage scdl = SCDLPackage.eINSTANCE;
        InterfaceSet interfaceSet = (InterfaceSet) scdl.getEFactoryInstance().create(scdl.getInterfaceSet());
        interfaceSet.getInterfaceQualifiers().add(qualifier);
        Component component = (Component) scdl.getEFactoryInstance().create(scdl.getComponent());
        component.setName("OrderComponent");
        component.setInterfaceSet(interfaceSet);
        return component;
    }

    /** The running module, as the SCA container gives it. */
    private static class OrdersModule extends EObjectImpl implements Module {
        private final Component component;

        OrdersModule(Component component) {
            this.component = component;
        }

        public String getName() {
            return "Orders";
        }

        public void setName(String name) {
        }

        public String getShortName() {
            return "Orders";
        }

        public ClassLoader getClassLoader() {
            return getClass().getClassLoader();
        }

        public ModuleAndLibraryAttributes getModuleAttributes() {
            return null;
        }

        public List<Component> getComponents() {
            return Collections.singletonList(component);
        }

        public List<Import> getImports() {
            return Collections.emptyList();
        }

        public List<Export> getExports() {
            return Collections.emptyList();
        }

        public Export getExport(String name) {
            return null;
        }

        public Object lookupResource(String name) {
            return null;
        }

        public Component getComponent() {
            return null;
        }

        public List getImplementationQualifiers() {
            return Collections.emptyList();
        }
    }

    private static boolean started;

    /** Starts the server's store-and-forward component and the Orders module, once. */
    private static synchronized void startModule() throws Exception {
        if (started) {
            return;
        }
        ApplicationMgrImpl applications = new ApplicationMgrImpl();
        WsServiceRegistry.addService(applications, ApplicationMgr.class);
        WsServiceRegistry.addService(applications, ApplicationServer.class);
        StoreAndFwdBootStrap bootStrap = new StoreAndFwdBootStrap();
        bootStrap.initialize(null);
        bootStrap.start();
        Container.INSTANCE.setModule(new OrdersModule(qualifiedComponent()));

        File moduleFolder = Files.createTempDirectory("Orders").toFile();
        new File(moduleFolder, "sca.module").createNewFile();
        applications.setState("STARTED");
        applications.startApplication("OrdersApp", new URLClassLoader(new URL[] { moduleFolder.toURI().toURL() }));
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

        assertFalse(StoreAndForwardStateManager.isSystemUnavailable(new IOException("disk full"), null, null, null, "Orders", "OrderComponent"));
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));

        assertTrue(StoreAndForwardStateManager.isSystemUnavailable(new IOException("the order system is down"), null, null, null, "Orders",
                "OrderComponent"));
        assertEquals(State.STOPPED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));

        new StoreAndForwardMBeanImpl().systemAvailable("Orders", "OrderStore");
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));
    }

    @Test
    public void theInternalMBeanListsAndChangesTheConfigurations() throws Exception {
        startModule();
        StoreAndForwardInternalMBeanImpl internal = new StoreAndForwardInternalMBeanImpl();
        String all = internal.retrieveAllConfigurations();
        assertTrue(all, all.contains("\"OrderStore\"") && all.contains("\"STARTED\""));
        assertTrue(internal.retrievePropertiesOfConfig("OrderStore", "Orders").contains("\"listeners\""));

        internal.updateSFState("[{\"moduleName\":\"Orders\",\"componentName\":\"OrderComponent\",\"state\":\"STOPPED\"}]");
        assertEquals(State.STOPPED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));
        internal.updateSFState("[{\"moduleName\":\"Orders\",\"componentName\":\"OrderComponent\",\"state\":\"STARTED\"}]");
        assertEquals(State.STARTED, StoreAndForwardStateManager.getCurrentState("Orders", "OrderComponent"));
    }
}
