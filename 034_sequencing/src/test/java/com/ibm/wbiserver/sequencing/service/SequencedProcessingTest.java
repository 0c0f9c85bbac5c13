package com.ibm.wbiserver.sequencing.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.wbiserver.sequencing.wcc.GenericWCCHandler;
import com.ibm.wbiserver.sequencing.work.ESWorkBean;
import com.ibm.wbiserver.sequencing.work.ESWorkLocalHome;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.ws.runtime.service.Server;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.async.bean.ServiceSibRaMessageListener;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SITransaction;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.emf.ecore.EFactory;
import org.junit.Test;

/** Three requests on two keys through the bus: the second request of a key waits until the first is done. */
public class SequencedProcessingTest {
    private static final List<String> events = new CopyOnWriteArrayList<String>();

    /** The one-way operation place(order), sequenced on order/customerId. */
    static class Place implements OperationType, Serializable {
        public String getName() { return "place"; }
        public Type getInputType() { return null; }
        public boolean isWrapperType(Type type) { return false; }
        public InterfaceType getInterfaceType() { return null; }
        public Type getOutputType() { return null; }
        public List getExceptionTypes() { return Collections.EMPTY_LIST; }
    }

    /** A data object whose properties are the map's entries. */
    static class Values implements InvocationHandler, Serializable {
        private final Map<String, Object> values;

        Values(Map<String, Object> values) {
            this.values = values;
        }

        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getName().equals("get") && args.length == 1 && args[0] instanceof String) {
                return values.get(args[0]);
            }
            if (m.getName().equals("toString")) {
                return values.toString();
            }
            throw new UnsupportedOperationException(m.getName());
        }
    }

    public static DataObject data(String name, Object value) {
        return (DataObject) Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class<?>[] {DataObject.class},
                new Values(Collections.singletonMap(name, value)));
    }

    /** The component: what the SCA runtime does around it: the delivery, then the end of the sequenced work. */
    static class OrderComponent implements ServiceSibRaMessageListener {
        public void onMessage(SIBusMessage message, Message scaMessage, AbstractConsumerSession session, SITransaction transaction) {
            DataObject order = (DataObject) ((DataObject) scaMessage.getBody()).get("order");
            String name = order.get("customerId") + "#" + order.get("number");
            events.add("start " + name);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            events.add("end " + name);
            SessionUtil.setSequencingContext(SessionUtil.getSequencingContext(scaMessage));
            new GenericWCCHandler().processMessage(scaMessage);
        }
    }

    private static Component sequencedComponent() {
        EFactory f = SCDLPackage.eINSTANCE.getEFactoryInstance();
        Component c = (Component) f.create(SCDLPackage.eINSTANCE.getComponent());
        c.setName("OrderComp");
        InterfaceSet set = (InterfaceSet) f.create(SCDLPackage.eINSTANCE.getInterfaceSet());
        Interface itf = (Interface) f.create(SCDLPackage.eINSTANCE.getInterface());
        Operation op = (Operation) f.create(SCDLPackage.eINSTANCE.getOperation());
        op.setName("place");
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
        itf.getOperations().add(op);
        set.getInterfaces().add(itf);
        c.setInterfaceSet(set);
        return c;
    }

    /** A request as the SCA asynchronous binding puts it on the component's destination. */
    private static void send(String customer, int number) throws Exception {
        InteractionHeader ih = new InteractionHeader();
        ih.setInteractionType(InteractionType.ASYNC_DELIVERY_LITERAL);
        ih.setMessageType(MessageType.REQUEST_LITERAL);
        ih.setOperationType(new Place());
        Message sca = MessageFactory.eINSTANCE.createMessage();
        sca.setHeader(InteractionHeader.HEADER_NAME, ih);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        Map<String, Object> order = new HashMap<String, Object>();
        order.put("customerId", customer);
        order.put("number", number);
        sca.setBody(data("order", Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class<?>[] {DataObject.class}, new Values(order))));
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        InMemoryBus.Message m = InMemoryBus.Message.create(body.toByteArray(), "SCA:bytes");
        m.setUserProperty("scaHeaders", headers.toByteArray());
        m.setUserProperty("scaTargetDestination", "sca/Orders/component/OrderComp");
        InMemoryBus.INSTANCE.createConnection(null, null, null).send(m, null,
                SIDestinationAddressFactory.getInstance().createSIDestinationAddress("sca/Orders/component/OrderComp", false),
                DestinationType.QUEUE, null, null);
    }

    @Test
    public void requestsOfAKeyAreProcessedOneAfterTheOther() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:sequenced");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/work/ESWorkLocalHome", StatelessHome.create(ESWorkLocalHome.class, ESWorkBean.class));
        ctx.rebind("wm/ESWorkManager", new WorkManager("ESWorkManager", 4));
        ServiceProviderRegistry.INSTANCE.register(new ServiceProviderRegistry.ServiceFactory() {
            public Object createInstance() { return new OrderComponent(); }
            public Class getServiceType() { return ServiceSibRaMessageListener.class; }
        });
        ApplicationMgrImpl host = new ApplicationMgrImpl();
        WsServiceRegistry.addService(host, ApplicationMgr.class);
        WsServiceRegistry.addService(host, ApplicationServer.class);
        WsServiceRegistry.addService(new Server() {
            public String getName() { return "server1"; }
            public String getNodeName() { return "node1"; }
            public String getClusterName() { return null; }
        }, Server.class);
        Container.INSTANCE.getBus().setSIBusName("SCA.SYSTEM.cell1.Bus");
        List<Component> components = Collections.singletonList(sequencedComponent());
        Container.INSTANCE.setModule(EsBootStrapTest.orders(components));
        EsBootStrap es = new EsBootStrap();
        es.initialize(null);
        es.start();
        File app = Files.createTempDirectory("OrdersApp").toFile();
        Files.write(new File(app, "sca.module").toPath(), "Orders".getBytes(StandardCharsets.UTF_8));
        host.startApplication("OrdersApp", new URLClassLoader(new URL[] {app.toURI().toURL()}, getClass().getClassLoader()));
        host.setState("STARTED");
        for (int i = 0; i < 50 && !EsBootStrap.getInstance().isEsStarted(); i++) {
            Thread.sleep(100);
        }

        send("A", 1);
        send("B", 2);
        send("A", 3);
        for (int i = 0; i < 100 && events.size() < 6; i++) {
            Thread.sleep(100);
        }
        assertEquals(events.toString(), 6, events.size());
        assertTrue(events.toString(), events.indexOf("end A#1") < events.indexOf("start A#3"));
        assertTrue(events.toString(), events.indexOf("start B#2") < events.indexOf("end A#1"));
        assertTrue(InMemoryBus.INSTANCE.getMessages("sca/Orders/component/OrderComp").isEmpty());
        es.stop();
    }
}
