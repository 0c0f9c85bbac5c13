package com.ibm.wbiserver.sequencing.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.ws.runtime.service.Server;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.emf.ecore.EFactory;
import org.junit.Test;

/** The event-sequencing runtime component: consumers for the sequenced components of the started applications. */
public class EsBootStrapTest {
    private static Component component(String name, boolean sequenced) {
        EFactory f = SCDLPackage.eINSTANCE.getEFactoryInstance();
        Component c = (Component) f.create(SCDLPackage.eINSTANCE.getComponent());
        c.setName(name);
        InterfaceSet set = (InterfaceSet) f.create(SCDLPackage.eINSTANCE.getInterfaceSet());
        Interface itf = (Interface) f.create(SCDLPackage.eINSTANCE.getInterface());
        Operation op = (Operation) f.create(SCDLPackage.eINSTANCE.getOperation());
        op.setName("place");
        if (sequenced) {
            Parameter p = ModelFactory.eINSTANCE.createParameter();
            p.setName("order");
            p.getXpath().add("customerId");
            KeySpecification key = ModelFactory.eINSTANCE.createKeySpecification();
            key.getParameter().add(p);
            EventSequencing es = ModelFactory.eINSTANCE.createEventSequencing();
            es.setKeySpecification(key);
            EventSequencingQualifier q = ModelFactory.eINSTANCE.createEventSequencingQualifier();
            q.setEventSequencing(es);
            op.getInterfaceQualifiers().add(q);
        }
        itf.getOperations().add(op);
        set.getInterfaces().add(itf);
        c.setInterfaceSet(set);
        return c;
    }

    /** The SCA module Orders with these components (the module description the container holds). */
    public static Module orders(final List<Component> components) {
        return (Module) java.lang.reflect.Proxy.newProxyInstance(Module.class.getClassLoader(), new Class<?>[] {Module.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getName":
                case "getShortName":
                    return "Orders";
                case "getComponents":
                    return components;
                case "getExports":
                case "getImports":
                    return Collections.emptyList();
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                case "toString":
                    return "module Orders";
                default:
                    throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    @Test
    public void startedApplicationGetsAConsumerPerSequencedComponentUntilItStops() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:bootstrap");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        ApplicationMgrImpl host = new ApplicationMgrImpl();
        WsServiceRegistry.addService(host, ApplicationMgr.class);
        WsServiceRegistry.addService(host, ApplicationServer.class);
        WsServiceRegistry.addService(new Server() {
            public String getName() { return "server1"; }
            public String getNodeName() { return "node1"; }
            public String getClusterName() { return null; }
        }, Server.class);
        Container.INSTANCE.getBus().setSIBusName("SCA.SYSTEM.cell1.Bus");
        List<Component> components = new ArrayList<Component>();
        components.add(component("OrderComp", true));
        components.add(component("AuditComp", false));
        Container.INSTANCE.setModule(orders(components));

        EsBootStrap es = new EsBootStrap();
        es.initialize(null);
        es.start();
        File app = Files.createTempDirectory("OrdersApp").toFile();
        Files.write(new File(app, "sca.module").toPath(), "Orders".getBytes(StandardCharsets.UTF_8));
        host.startApplication("OrdersApp", new URLClassLoader(new URL[] {app.toURI().toURL()}, getClass().getClassLoader()));

        AppEsService orders = EsBootStrap.getInstance().getEsApps().get("OrdersApp");
        assertNotNull(orders);
        assertEquals(Collections.singleton("OrderComp"), orders.getEsComps().keySet());
        assertEquals("OrdersApp", EsBootStrap.getInstance().getAppName("Orders"));
        assertFalse(EsBootStrap.getInstance().isEsStarted());

        host.setState("STARTED");
        for (int i = 0; i < 50 && !EsBootStrap.getInstance().isEsStarted(); i++) {
            Thread.sleep(100);
        }
        assertTrue(EsBootStrap.getInstance().isEsStarted());
        assertEquals("WBI.FailedEvent.node1.server1", EsBootStrap.getInstance().getRecoveryDestination());
        ESAsyncConsumerCallBackImpl consumer = orders.getAsyncConsumers().get("OrderComp");
        assertEquals("sca/Orders/component/OrderComp", consumer.getEsmeta().getComponentDestination());
        assertNotNull(consumer.getBifurcatedSession());

        host.stopApplication("OrdersApp");
        assertTrue(EsBootStrap.getInstance().getEsApps().isEmpty());
        es.stop();
        assertFalse(EsBootStrap.getInstance().isEsStarted());
    }
}
