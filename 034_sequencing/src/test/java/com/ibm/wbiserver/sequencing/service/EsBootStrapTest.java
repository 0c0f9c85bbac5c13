/*
 * Tests the event-sequencing bootstrap and its transactional session pool, with dynamic proxies
 * standing in for messaging connections and an in-memory Derby database holding the lock table.
 * The two pool tests give TxSessionPool a connection service whose getNewRaConnection hands out
 * proxy connections, then take sessions out and return them. The lifecycle test binds the data
 * source and lock manager home in JNDI, registers the application manager and server services,
 * starts the SCA container and then EsBootStrap, writes an Orders module to a temporary directory,
 * and follows it through start, the STARTED state and stop. The component and orders helpers build
 * component XML and a proxy Module, and the other test classes reuse orders.
 */
package com.ibm.wbiserver.sequencing.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.service.messaging.EsMeConnectionService;
import com.ibm.wbiserver.sequencing.service.messaging.TxSessionPool;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.ws.runtime.service.Server;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SICoreConnection;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Test;

/** The event-sequencing runtime component: consumers for the sequenced components of the started applications. */
public class EsBootStrapTest {
    /**
     * Namespace declarations for the xsi and scdl prefixes, shared by the module file and every
     * component file so both parse against the same schema prefixes.
     */
    private static final String SCDL = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"";

    /** The component's file: its operation place, sequenced on order/customerId or not. */
    private static byte[] component(String name, boolean sequenced) {
        // For a sequenced component the place method carries an EventSequencingQualifier whose key
        // is parameter order at xpath customerId; otherwise the string is empty and the component
        // has no qualifier, which is what keeps AuditComp out of the sequenced components asserted
        // below.
        String qualifier = sequenced ? "<scdl:interfaceQualifier xsi:type=\"es:EventSequencingQualifier\"><eventSequencing><keySpecification>"
                + "<parameter name=\"order\"><xpath>customerId</xpath></parameter></keySpecification></eventSequencing></scdl:interfaceQualifier>" : "";
        // The es prefix is declared on every component because the qualifier's xsi:type names
        // es:EventSequencingQualifier; an unsequenced component declares it without using it.
        return ("<scdl:component " + SCDL + " xmlns:es=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0\" name=\"" + name
                + "\"><interfaces><interface><method name=\"place\">" + qualifier + "</method></interface></interfaces></scdl:component>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The SCA module Orders with these components (the module description the container holds). */
    public static Module orders(final List<Component> components) {
        // The proxy answers only the listed methods and throws UnsupportedOperationException for
        // any other, so a caller that needs more of Module fails at once instead of getting null.
        // hashCode and equals are by identity so the module can serve as a map key.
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
                    // identityHashCode is used on the proxy because calling p.hashCode() would
                    // come back into this same handler and recurse.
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

    /** A session whose connection has gone when it comes back is not kept, so it no longer counts against the 25 the pool may hold. */
    @Test(timeout = 10000)
    public void poolCreatesNewSessionsWhenReturnedOnesHaveLostTheirConnection() throws Exception {
        // Each new connection is a proxy that answers only createBifurcatedConsumerSession, and
        // each session it makes answers null to everything but hashCode and equals, including any
        // request for its connection.
        EsMeConnectionService connections = new EsMeConnectionService() {
            public SICoreConnection getNewRaConnection() {
                return (SICoreConnection) java.lang.reflect.Proxy.newProxyInstance(SICoreConnection.class.getClassLoader(),
                        new Class<?>[] {SICoreConnection.class}, (c, m, a) -> "createBifurcatedConsumerSession".equals(m.getName())
                                ? java.lang.reflect.Proxy.newProxyInstance(BifurcatedConsumerSession.class.getClassLoader(),
                                        new Class<?>[] {BifurcatedConsumerSession.class}, (s, sm, sa) -> "hashCode".equals(sm.getName())
                                                ? (Object) System.identityHashCode(s) : "equals".equals(sm.getName()) ? (Object) (s == sa[0]) : null)
                                : null);
            }
        };
        TxSessionPool pool = new TxSessionPool(connections, 1L, "SCA.SYSTEM.bus", "me1");
        // Thirty rounds go past the 25 sessions the pool may hold, so the loop finishes within the
        // 10-second timeout only if each returned session that has lost its connection stops
        // counting against that limit.
        for (int i = 0; i < 30; i++) {
            pool.returnBifurcatedSession(pool.getBifurcatedSession());
        }
    }

    /** A session that is out with a worker while the pool is cleaned is closed with its connection when it comes back. */
    @Test(timeout = 10000)
    public void sessionOutWhileThePoolIsCleanedIsClosedWithItsConnectionOnReturn() throws Exception {
        // Records close calls in the order they happen, so the assertion below checks both which
        // objects were closed and their order.
        final List<String> closed = new java.util.ArrayList<String>();
        // Unlike the previous test, each session here returns its own connection c from
        // getConnection, and getMeUuid answers "me1", the same engine name the pool is given.
        EsMeConnectionService connections = new EsMeConnectionService() {
            public SICoreConnection getNewRaConnection() {
                return (SICoreConnection) java.lang.reflect.Proxy.newProxyInstance(SICoreConnection.class.getClassLoader(),
                        new Class<?>[] {SICoreConnection.class}, (c, m, a) -> "getMeUuid".equals(m.getName()) ? "me1"
                                : "close".equals(m.getName()) ? (Object) closed.add("connection")
                                : "createBifurcatedConsumerSession".equals(m.getName())
                                ? java.lang.reflect.Proxy.newProxyInstance(BifurcatedConsumerSession.class.getClassLoader(),
                                        new Class<?>[] {BifurcatedConsumerSession.class}, (s, sm, sa) -> "getConnection".equals(sm.getName()) ? c
                                                : "close".equals(sm.getName()) ? (Object) closed.add("session") : "hashCode".equals(sm.getName())
                                                ? (Object) System.identityHashCode(s) : "equals".equals(sm.getName()) ? (Object) (s == sa[0]) : null)
                                : null);
            }
        };
        TxSessionPool pool = new TxSessionPool(connections, 1L, "SCA.SYSTEM.bus", "me1");
        // The session is taken out before cleanPool, so the clean cannot close it; it is closed
        // only when it comes back.
        BifurcatedConsumerSession session = pool.getBifurcatedSession();
        pool.cleanPool();
        pool.returnBifurcatedSession(session);
        // The list must be exactly session then connection: the session is closed before the
        // connection it was made from, and each is closed once.
        assertEquals(java.util.Arrays.asList("session", "connection"), closed);
    }

    /**
     * Runs one application through the whole bootstrap lifecycle: registered when it starts, given
     * consumers only once the server reports STARTED, and dropped when it stops.
     */
    @Test
    public void startedApplicationGetsAConsumerPerSequencedComponentUntilItStops() throws Exception {
        // The WebSphere naming factory is required so that the InitialContext below can bind the
        // names the bootstrap and lock manager look up.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:bootstrap");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // The DDL resource next to PersistentLockManagerBean is stripped of whole-line "--"
            // comments and of semicolons, trimmed, and run through a single execute call as one
            // statement.
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        // One ApplicationMgrImpl is registered under both ApplicationMgr and ApplicationServer, so
        // starting, stopping and setState on host reach whoever looks up either service.
        ApplicationMgrImpl host = new ApplicationMgrImpl();
        WsServiceRegistry.addService(host, ApplicationMgr.class);
        WsServiceRegistry.addService(host, ApplicationServer.class);
        // The node and server names given here are the ones that reappear in the recovery
        // destination asserted later.
        WsServiceRegistry.addService(new Server() {
            public String getName() { return "server1"; }
            public String getNodeName() { return "node1"; }
            public String getClusterName() { return null; }
        }, Server.class);
        // The container is started before EsBootStrap is initialized and started, and both before
        // any application starts, so the bootstrap finds its services in place.
        Container.INSTANCE.start();

        EsBootStrap es = new EsBootStrap();
        es.initialize(null);
        es.start();
        // Touching ModelPackage.eINSTANCE initializes the sequencing EMF package before the
        // component files are loaded, so their es:EventSequencingQualifier type can be resolved.
        ModelPackage.eINSTANCE.getName();
        File app = Files.createTempDirectory("OrdersApp").toFile();
        Files.write(new File(app, "sca.module").toPath(), ("<scdl:module " + SCDL + " name=\"Orders\"/>").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(app, "OrderComp.component").toPath(), component("OrderComp", true));
        Files.write(new File(app, "AuditComp.component").toPath(), component("AuditComp", false));
        // Only OrderComp is written with a qualifier, so only it should become a sequenced
        // component of OrdersApp.
        host.startApplication("OrdersApp", app);

        AppEsService orders = EsBootStrap.getInstance().getEsApps().get("OrdersApp");
        assertNotNull(orders);
        // Only the qualified component is kept; AuditComp has no qualifier and is absent from
        // getEsComps.
        assertEquals(Collections.singleton("OrderComp"), orders.getEsComps().keySet());
        assertEquals("OrdersApp", EsBootStrap.getInstance().getAppName("Orders"));
        // Starting an application alone does not start event sequencing; it waits for the server
        // state below.
        assertFalse(EsBootStrap.getInstance().isEsStarted());

        host.setState("STARTED");
        // Sequencing starts asynchronously after setState, so the test polls up to 50 times at 100
        // ms, about five seconds, before the assertion.
        for (int i = 0; i < 50 && !EsBootStrap.getInstance().isEsStarted(); i++) {
            Thread.sleep(100);
        }
        assertTrue(EsBootStrap.getInstance().isEsStarted());
        // The recovery destination joins the node name node1 and server name server1 from the
        // Server service registered above.
        assertEquals("WBI.FailedEvent.node1.server1", EsBootStrap.getInstance().getRecoveryDestination());
        ESAsyncConsumerCallBackImpl consumer = orders.getAsyncConsumers().get("OrderComp");
        // The consumer listens on the component destination built from module Orders and component
        // OrderComp.
        assertEquals("sca/Orders/component/OrderComp", consumer.getEsmeta().getComponentDestination());
        assertNotNull(consumer.getBifurcatedSession());

        host.stopApplication("OrdersApp");
        // Stopping the application removes it from the bootstrap's applications before the
        // bootstrap itself is stopped.
        assertTrue(EsBootStrap.getInstance().getEsApps().isEmpty());
        es.stop();
        assertFalse(EsBootStrap.getInstance().isEsStarted());
    }
}
