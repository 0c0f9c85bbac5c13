package backend.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import commonj.sdo.DataObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMDBHandler;
import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean;
import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.scheduler.common.ScheduleEntry;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.service.management.client.EsAdmin;
import com.ibm.wbiserverspi.rel.RelationshipServiceMigration;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteGatherer;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteRequest;
import com.ibm.websphere.sibx.samp.stockquote.client.SymbolData;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SICoreConnection;

import Resources.StockQuoteServiceProxy;

public class BackendServerTest {

    static BackendServer server;
    static File home;
    static String jmxPort;

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        home = Files.createTempDirectory("derby").toFile();
        Properties settings = new Properties();
        settings.setProperty("derby.home", home.getPath());
        settings.setProperty("database", "WPSDB");
        settings.setProperty("config.dir", "config");
        settings.setProperty("users.file", "config/users.xml");
        settings.setProperty("realm.file", "config/realm.properties");
        settings.setProperty("cbebrowser.webapp", "../013_cbebrowser/src/main/webapp");
        settings.setProperty("applications.dir", "src/test/applications");
        settings.setProperty("jmx.port", jmxPort = String.valueOf(freePort()));
        settings.setProperty("http.port", String.valueOf(freePort()));
        settings.setProperty("wbia.adapter.name", "OrderAdapter");
        settings.setProperty("wbia.adapter.jndiName", "eis/OrderAdapter");
        settings.setProperty("wbia.adapter.qcf", "jms/OrderAdapterQCF");
        settings.setProperty("wbia.adapter.adminIn", "jms/OrderAdapterAdminIn");
        settings.setProperty("wbia.adapter.adminOut", "jms/OrderAdapterAdminOut");
        settings.setProperty("wbia.adapter.timeout", "10");
        server = new BackendServer(settings);
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void startsOnAFreshDatabaseWithJmxHttpAndNaming() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            assertTrue(mbs.getMBeanCount() > 0);
        }
        new Socket("localhost", server.httpPort()).close();
        DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/WPSDB");
        assertNotNull(ds.getConnection().getMetaData());
        assertTrue(new File(home, "WPSDB").isDirectory());
    }

    static final String TNS = "http://orders/test";

    @Test
    public void servesTheRelationshipsOfTheApplications() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=RelationshipManagerMBean,*"), null).iterator().next();
            assertEquals(new HashSet<>(Arrays.asList(TNS + "/OrderRel", TNS + "/CountryRel")),
                    new HashSet<>((List<?>) mbs.invoke(manager, "getAllRelationshipNames", null, null)));
        }
        BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
        RelationshipService relationships = (RelationshipService) ServiceManager.INSTANCE.locateService("com/ibm/wbiserver/rel/RelationshipService");
        DataObject sap = factory.create(TNS, "SapOrder");
        sap.setString("OrderNo", "S1");
        int id = relationships.addParticipant(TNS + "/OrderRel", TNS + "/SapOrder", sap);
        DataObject web = factory.create(TNS, "WebOrder");
        web.setString("Ref", "W1");
        relationships.addParticipantWithID(TNS + "/OrderRel", TNS + "/WebOrder", id, web);
        assertArrayEquals(new int[] { id }, relationships.retrieveInstanceIDs(TNS + "/OrderRel", TNS + "/WebOrder", web));
        RelationshipServiceMigration migration = (RelationshipServiceMigration) ServiceManager.INSTANCE
                .locateService("com/ibm/wbiserverspi/rel/RelationshipServiceMigration");
        assertEquals(Collections.singleton(id), migration.retrieveParticipantsByInstance(TNS + "/OrderRel").keySet());

        DataObject de = factory.create(TNS, "SapCountry");
        de.setString("Code", "DE");
        DataObject country = factory.create(TNS, "WebCountry");
        relationships.staticLookup(TNS + "/CountryRel", TNS + "/SapCountry", de, new String[] { "Code" }, TNS + "/WebCountry", country, new String[] { "Name" });
        assertEquals("Germany", country.getString("Name"));
    }

    @Test
    public void appSchedulerKeepsScheduleEntriesOverJmx() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName scheduler = mbs.queryNames(new ObjectName("WebSphere:type=AppScheduler,*"), null).iterator().next();
            ScheduleEntry entry = new ScheduleEntry(new Date(System.currentTimeMillis() + 3600000), "OrdersApp", "Application", "1.0",
                    ScheduleEntry.SCHEDULER_ACTION_STOP_APPLICATION, ScheduleEntry.SCHEDULED);
            String id = (String) mbs.invoke(scheduler, "createScheduleEntry", new Object[] { entry }, new String[] { ScheduleEntry.class.getName() });
            List read = (List) mbs.invoke(scheduler, "readScheduleEntries", new Object[] { "OrdersApp%" }, new String[] { String.class.getName() });
            assertEquals(1, read.size());
            assertEquals(id, ((ScheduleEntry) read.get(0)).getScheduleEntryID());
            assertEquals("OrdersApp&Application&1.0&stopApplication", ((ScheduleEntry) read.get(0)).getComponentID());
        }
    }

    @Test
    public void esAdminListsAndDeletesTheLocksOfAModule() throws Exception {
        PersistentLockManagerLocalHome home = (PersistentLockManagerLocalHome) new InitialContext()
                .lookup("java:comp/env/ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome");
        home.create().lock(1, 42, "Orders", "OrderComp", "place", "h1");
        EsAdmin admin = new EsAdmin("localhost", jmxPort, null, null);
        List locks = (List) admin.invokeMBeanMethod("listLocks", new Object[] { "Orders" }, new String[] { String.class.getName() });
        assertEquals(1, locks.size());
        assertEquals(42, ((EsLockObject) locks.get(0)).getLockId());
        admin.invokeMBeanMethod("deleteLocks", new Object[] { "Orders" }, new String[] { String.class.getName() });
        assertTrue(((List) admin.invokeMBeanMethod("listAll", new Object[0], new String[0])).isEmpty());
    }

    /** A bus message for the target destination, on its last delivery, carrying an SCA message (headers and body). */
    static InMemoryBus.Message failedMessage(String target) throws Exception {
        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setBody("order 7");
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        InMemoryBus.Message message = InMemoryBus.Message.create(body.toByteArray(), "SCA:request");
        message.setUserProperty("scaHeaders", headers.toByteArray());
        message.setUserProperty("scaTargetDestination", target);
        message.setRedeliveredCount(4);
        return message;
    }

    /** The consumer session of a destination, as the messaging engine hands it to the listener. */
    static AbstractConsumerSession session(String destination) {
        SICoreConnection connection = InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null);
        return new AbstractConsumerSession() {
            public SIDestinationAddress getDestinationAddress() {
                return SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false);
            }

            public SICoreConnection getConnection() {
                return connection;
            }
        };
    }

    @Test
    public void failedEventManagerSeesTheEventACapturedMessageStored() throws Exception {
        RecoveryMDBHandler handler = new RecoveryMDBHandler();
        handler.setSibRaMessageListenerDelegate((message, sca, session, tx) -> {
            throw new ServiceRuntimeException("The order system is down");
        });
        InMemoryBus.Message message = failedMessage("sca/Orders/component/OrderComponent");
        try {
            handler.onMessage(message, null, session("sca/Orders"), null);
            fail("the delivery failure was not passed on");
        } catch (ServiceRuntimeException expected) {
        }
        RecoveryMessageDrivenBean exceptionDestination = new RecoveryMessageDrivenBean();
        exceptionDestination.ejbCreate();
        exceptionDestination.onMessage(message, session("sca/Orders/exception"), null);
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
            assertEquals(1L, mbs.invoke(manager, "getFailedEventCount", null, null));
            List<?> events = (List<?>) mbs.invoke(manager, "getFailedEventsForDestination", new Object[] { "Orders", "(component)OrderComponent", null, 10 },
                    new String[] { String.class.getName(), String.class.getName(), String.class.getName(), "int" });
            assertEquals(message.getSystemMessageId(), ((FailedEvent) events.get(0)).getMsgId());
            assertTrue(((FailedEvent) events.get(0)).getFailureMessage().contains("The order system is down"));
        }
    }

    @Test
    public void storeAndForwardListsAndStopsTheQualifiedComponentOverJmx() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=StoreAndForwardManager,*"), null).iterator().next();
            ObjectName internal = mbs.queryNames(new ObjectName("WebSphere:type=StoreAndForwardInternalManager,*"), null).iterator().next();
            String[] signature = { String.class.getName(), String.class.getName() };
            String configurations = (String) mbs.invoke(internal, "retrieveAllConfigurations", null, null);
            assertTrue(configurations, configurations.contains("\"componentName\":\"ShipComp\"") && configurations.contains("\"state\":\"STARTED\""));
            mbs.invoke(manager, "systemUnavailable", new Object[] { "Shipping", "ShipStore" }, signature);
            assertTrue(((String) mbs.invoke(internal, "retrieveAllConfigurations", null, null)).contains("\"state\":\"STOPPED\""));
            mbs.invoke(manager, "systemAvailable", new Object[] { "Shipping", "ShipStore" }, signature);
            assertTrue(((String) mbs.invoke(internal, "retrieveAllConfigurations", null, null)).contains("\"state\":\"STARTED\""));
        }
    }

    /** The Java interface of the Shipping application's component. */
    public interface Shipping {
        void place(DataObject order);

        void ship(DataObject order);
    }

    static final List<String> shipped = new CopyOnWriteArrayList<String>();

    /** The component's implementation: place takes a while. */
    public static class ShippingImpl implements Shipping {
        public void place(DataObject order) {
            String name = order.get("customerId") + "#" + order.get("number");
            shipped.add("start " + name);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shipped.add("end " + name);
        }

        public void ship(DataObject order) {
        }
    }

    /** A request to place an order, as the SCA asynchronous binding puts it on the component's destination. */
    static void place(String customer, int number) throws Exception {
        Module shipping = (Module) Container.INSTANCE.getBus().getComponent("Shipping").getImplementation();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.ASYNC_DELIVERY_LITERAL);
        interaction.setMessageType(MessageType.REQUEST_LITERAL);
        Interface shipComp = shipping.getComponent("ShipComp").getInterfaceSet().getInterfaces().get(0);
        interaction.setOperationType((OperationType) shipComp.getInterfaceType().getOperationTypes().stream()
                .filter(o -> ((OperationType) o).getName().equals("place")).findFirst().get());
        Message sca = MessageFactory.eINSTANCE.createMessage();
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        DataObject request = ((BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory")).create("http://ship/test", "PlaceRequest");
        request.createDataObject("order").setString("customerId", customer);
        request.getDataObject("order").setInt("number", number);
        sca.setBody(request);
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        InMemoryBus.Message message = InMemoryBus.Message.create(body.toByteArray(), "SCA:bytes");
        message.setUserProperty("scaHeaders", headers.toByteArray());
        message.setUserProperty("scaTargetDestination", "sca/Shipping/component/ShipComp");
        InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null).send(message, null,
                SIDestinationAddressFactory.getInstance().createSIDestinationAddress("sca/Shipping/component/ShipComp", false), DestinationType.QUEUE, null, null);
    }

    @Test
    public void requestsOfAKeyAreProcessedOneAfterTheOther() throws Exception {
        place("A", 1);
        place("B", 2);
        place("A", 3);
        for (int i = 0; i < 100 && shipped.size() < 6; i++) {
            Thread.sleep(100);
        }
        assertEquals(shipped.toString(), 6, shipped.size());
        assertTrue(shipped.toString(), shipped.indexOf("end A#1") < shipped.indexOf("start A#3"));
        assertTrue(shipped.toString(), shipped.indexOf("start B#2") < shipped.indexOf("end A#1"));
    }

    @Test
    public void adapterAdminMBeanRunsStatusForTheConfiguredFactory() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName admin = mbs.queryNames(new ObjectName("WebSphere:type=WBIAAdminMBean,*"), null).iterator().next();
            String[] signature = { String.class.getName(), String.class.getName() };
            String status = (String) mbs.invoke(admin, "executeCommand", new Object[] { "eis/OrderAdapter", "status" }, signature);
            assertTrue(status, status.startsWith("WBIA0018I") && status.contains("OrderAdapter"));
            assertEquals(ResourceBundle.getBundle("com.ibm.ws.wbia.resource.WBIAMessages").getString("WBIA0022E"),
                    mbs.invoke(admin, "executeCommand", new Object[] { "eis/OrderAdapter", "restart" }, signature));
        }
    }

    static String get(String path, String user) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.httpPort() + path).openConnection();
        if (user != null) {
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes("UTF-8")));
        }
        if (c.getResponseCode() != 200) {
            return String.valueOf(c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void servesUserProfilesFromTheMemberRepository() throws Exception {
        assertTrue(get("/ws/um/v1/users/profiles/uid=alice,o=example?accept=text/xml&expandRefs=true", null).contains("Alice Archer"));
        assertEquals("404", get("/ws/um/v1/users/profiles/uid=nobody,o=example?accept=application/json", null));
        assertEquals("401", get("/ws/um/v1/currentuser/profile?accept=application/json", null));
        assertTrue(get("/ws/um/v1/currentuser/profile?accept=application/json&expandRefs=true", "alice").contains("Alice Archer"));
    }

    @Test
    public void servesTheEventBrowserLogonPage() throws Exception {
        assertTrue(get("/cbebrowser/main", null).contains("cbeblog_fm_lform"));
    }

    static StockQuoteRequest request(String symbol) {
        StockQuoteRequest r = new StockQuoteRequest();
        r.setSymbol(symbol);
        r.setCustomerID("C1");
        return r;
    }

    @Test
    public void stockQuoteProxyReachesTheServedQuoteServices() throws Exception {
        StockQuoteServiceProxy proxy = new StockQuoteServiceProxy();
        float aaa = proxy.getQuote(request("AAA")).getValue();
        assertTrue(aaa > 30.14f - 4 && aaa < 30.14f + 4);
        assertEquals(0.0f, proxy.getQuote(request("ZZZ")).getValue(), 0.0f);
        proxy.setEndpoint(proxy.getEndpoint().replace("DelayedService", "RealtimeService"));
        float ggg = proxy.getQuote(request("GGG")).getValue();
        assertTrue(ggg > 35.23f - 4 && ggg < 35.23f + 4);
        assertTrue(proxy.getQuote(request("GGG")).getQualityOfService().startsWith("realtime"));
    }

    @Test
    public void gathererPutsCurrentAndPreviousPricesOfPostedSymbols() throws Exception {
        Map<String, Object> attributes = new HashMap<>();
        HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpSession.class },
                (p, m, a) -> m.getName().equals("setAttribute") ? attributes.put((String) a[0], a[1])
                        : m.getName().equals("removeAttribute") ? attributes.remove(a[0]) : attributes.get(a[0]));
        String[] symbols = { "BBB", "CCC" };
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session
                        : m.getName().equals("getParameterValues") ? symbols : "C1");
        TreeMap<String, SymbolData> data = new TreeMap<>();
        data.put("BBB", new SymbolData());
        data.put("CCC", new SymbolData());
        data.get("BBB").setCurrentPrice(90f);
        StockQuoteGatherer gatherer = new StockQuoteGatherer(data, request);
        assertArrayEquals(symbols, (String[]) attributes.get("selectedSymbols"));
        gatherer.run();
        assertEquals(90f, data.get("BBB").getPreviousPrice(), 0f);
        assertTrue(Math.abs(data.get("BBB").getCurrentPrice() - 96.72f) < 4);
        assertTrue(Math.abs(data.get("CCC").getCurrentPrice() - 54.21f) < 4);
        assertNotNull(data.get("CCC").getTimeReceived());
        assertEquals("BBB", attributes.get("currentSymbol"));
        assertNull(attributes.get("selectedSymbols"));
    }
}
