/*
 * Starts one BackendServer for the whole class on a fresh Derby home with free JMX and HTTP ports,
 * then checks its services from outside: MBeans over JMX, naming lookups, the in-memory bus, HTTP
 * pages and the admin task runner. The static server, home and jmxPort fields are set in start
 * before the tests and are shared by the tests and helpers. Tests therefore undo what they add,
 * such as relationships, locks, installed applications and database rows. Helpers build SCA bus
 * messages, enterprise archives and JMX calls for the tests. The shipped list is filled by the
 * Shipping component on server threads and polled by the tests that wait on it.
 */
package backend.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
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
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.bpe.api.InMemoryProcessEngine;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.handler.RecoveryBaseHandler;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.SCAEvent;
import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipManagerException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipInstanceData;
import com.ibm.wbiserver.scheduler.common.ScheduleEntry;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.service.management.client.EsAdmin;
import com.ibm.wbiserverspi.rel.RelationshipServiceMigration;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteGatherer;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteRequest;
import com.ibm.websphere.sibx.samp.stockquote.client.SymbolData;
import com.ibm.ws.monitoring.ctx.ObserverSerializerFactory;
import com.ibm.ws.monitoring.sca.cei.Observer;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.InMemoryBus;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.logging.StreamHandler;

import javax.management.AttributeList;
import javax.management.NotificationListener;

import com.ibm.wbiserver.manualrecovery.RecoveryDataContainer;
import com.ibm.wbiserver.manualrecovery.ext.ESExtensionImpl;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.wbiserver.map.MapService;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.wbiserver.sequencing.util.SPIUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.ws.scripting.AdminTask;

import Resources.StockQuoteServiceProxy;

public class BackendServerTest {

    /**
     * The one server of the class, created and started in start and stopped in stop; tests reach
     * it through jmxUrl, httpPort and the services it makes available in the JVM.
     */
    static BackendServer server;
    /**
     * Temporary directory given as derby.home; the first test looks for the WPSDB database folder
     * under it.
     */
    static File home;
    /**
     * The JMX port as text, kept because EsAdmin and the admin task runner take a port rather than
     * the server's JMX URL.
     */
    static String jmxPort;

    static int freePort() throws Exception {
        // Binding port 0 lets the operating system pick a free port; the socket closes on return,
        // so the port is free when returned but not reserved for the server.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The test server's settings: a fresh database, free ports, the test applications. */
    static Properties settings() throws Exception {
        // A new temporary directory on each run, so the server creates its database from nothing.
        home = Files.createTempDirectory("derby").toFile();
        Properties settings = new Properties();
        settings.setProperty("derby.home", home.getPath());
        settings.setProperty("database", "WPSDB");
        settings.setProperty("config.dir", "config");
        settings.setProperty("WBIEventMonitor.CEI.SCA.Observer", "true");
        settings.setProperty("install.root", "install");
        settings.setProperty("server.name", "server1");
        settings.setProperty("users.file", "config/users.xml");
        settings.setProperty("realm.file", "config/realm.properties");
        settings.setProperty("cbebrowser.webapp", "../013_cbebrowser/src/main/webapp");
        settings.setProperty("applications.dir", "src/test/applications");
        // The assignment inside the call records the chosen JMX port for the helpers while also
        // putting it into the settings.
        settings.setProperty("jmx.port", jmxPort = String.valueOf(freePort()));
        // The HTTP port is not kept here; tests ask the server for it through httpPort.
        settings.setProperty("http.port", String.valueOf(freePort()));
        settings.setProperty("wbia.adapter.name", "OrderAdapter");
        settings.setProperty("wbia.adapter.jndiName", "eis/OrderAdapter");
        settings.setProperty("wbia.adapter.qcf", "jms/OrderAdapterQCF");
        settings.setProperty("wbia.adapter.adminIn", "jms/OrderAdapterAdminIn");
        settings.setProperty("wbia.adapter.adminOut", "jms/OrderAdapterAdminOut");
        settings.setProperty("wbia.adapter.timeout", "10");
        return settings;
    }

    @BeforeClass
    public static void start() throws Exception {
        // The server must be constructed and started before any test, since every test reaches it
        // through the static field.
        server = new BackendServer(settings());
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void startsOnAFreshDatabaseWithJmxHttpAndNaming() throws Exception {
        // One JMX connection per check; try-with-resources closes it even when an assertion inside
        // fails.
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            assertTrue(mbs.getMBeanCount() > 0);
        }
        // Opening and closing a socket only shows that something accepts connections on the HTTP
        // port.
        new Socket("localhost", server.httpPort()).close();
        // The lookup runs on the test's own thread, so the server's naming context answers outside
        // any server request.
        DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/WPSDB");
        assertNotNull(ds.getConnection().getMetaData());
        assertTrue(new File(home, "WPSDB").isDirectory());
        // assertSame demands the identical Observer.Factory object, not an equal one, as the root
        // serializer factory of the CEI topic.
        assertSame(Observer.Factory, ObserverSerializerFactory.getRootFactoryForTopic("CEI"));
    }

    @Test
    public void databaseValidationLogsEachMissingTableOfTheRegisteredComponents() throws Exception {
        List<String> logged = new ArrayList<String>();
        // Collects each record of the commondb logger as its formatted message, with parameters
        // filled in but no time or level, so exact strings can be compared.
        Handler handler = new Handler() {
            public void publish(LogRecord record) { logged.add(new SimpleFormatter().formatMessage(record)); }
            public void flush() { }
            public void close() { }
        };
        Logger.getLogger("com.ibm.wbiserver.commondb").addHandler(handler);
        try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/WPSDB")).getConnection(); Statement s = c.createStatement()) {
            // On the intact database validation must log nothing, which also shows the handler
            // starts with an empty list before the tables are renamed.
            BackendServer.validateDatabase();
            assertEquals(List.of(), logged);
            // Renaming instead of dropping keeps the tables' contents so they can be restored; the
            // two tables belong to different components, so one message each is expected.
            s.execute("rename table FailedEventBOTypes to Dropped1");
            s.execute("rename table PersistentLock to Dropped2");
            try {
                BackendServer.validateDatabase();
            } finally {
                s.execute("rename table Dropped1 to FailedEventBOTypes");
                s.execute("rename table Dropped2 to PersistentLock");
            }
        } finally {
            // The handler is removed before the assertions run, so a failing check leaves nothing
            // attached to the shared logger.
            Logger.getLogger("com.ibm.wbiserver.commondb").removeHandler(handler);
        }
        // Derby stores unquoted identifiers in upper case, hence the table names in the messages;
        // comparing lists also fixes the order of the two messages.
        assertEquals(List.of("CWLDB0555E: recovery.ejb  \"FAILEDEVENTBOTYPES\" do not exists or not valid.",
                "CWLDB0555E: persistentlockmanager  \"PERSISTENTLOCK\" do not exists or not valid."), logged);
    }

    /**
     * Target namespace of the test applications' types; a relationship or role is named by this
     * namespace, a slash and its name.
     */
    static final String TNS = "http://orders/test";

    @Test
    public void servesTheRelationshipsOfTheApplications() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            // queryNames with a wildcard pattern returns a set, and next takes an arbitrary match,
            // so one RelationshipManagerMBean is expected on the server.
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=RelationshipManagerMBean,*"), null).iterator().next();
            // Both sides are sets, so the order in which the manager lists the names does not
            // matter.
            assertEquals(new HashSet<>(Arrays.asList(TNS + "/OrderRel", TNS + "/CountryRel")),
                    new HashSet<>((List<?>) mbs.invoke(manager, "getAllRelationshipNames", null, null)));
        }
        BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
        RelationshipService relationships = (RelationshipService) ServiceManager.INSTANCE.locateService("com/ibm/wbiserver/rel/RelationshipService");
        DataObject sap = factory.create(TNS, "SapOrder");
        sap.setString("OrderNo", "S1");
        // addParticipant starts a new relationship instance and returns its id;
        // addParticipantWithID joins the WebOrder to that same instance, so a lookup by the
        // WebOrder yields exactly that id.
        int id = relationships.addParticipant(TNS + "/OrderRel", TNS + "/SapOrder", sap);
        DataObject web = factory.create(TNS, "WebOrder");
        web.setString("Ref", "W1");
        relationships.addParticipantWithID(TNS + "/OrderRel", TNS + "/WebOrder", id, web);
        assertArrayEquals(new int[] { id }, relationships.retrieveInstanceIDs(TNS + "/OrderRel", TNS + "/WebOrder", web));
        RelationshipServiceMigration migration = (RelationshipServiceMigration) ServiceManager.INSTANCE
                .locateService("com/ibm/wbiserverspi/rel/RelationshipServiceMigration");
        // The migration service keys participants by instance id; only the instance made above may
        // be there, so OrderRel must hold no other instance when this test runs.
        assertEquals(Collections.singleton(id), migration.retrieveParticipantsByInstance(TNS + "/OrderRel").keySet());

        DataObject de = factory.create(TNS, "SapCountry");
        de.setString("Code", "DE");
        DataObject country = factory.create(TNS, "WebCountry");
        // staticLookup matches the SapCountry on its Code attribute and fills the WebCountry's
        // Name from the static relationship's data.
        relationships.staticLookup(TNS + "/CountryRel", TNS + "/SapCountry", de, new String[] { "Code" }, TNS + "/WebCountry", country, new String[] { "Name" });
        assertEquals("Germany", country.getString("Name"));
    }

    /** The instances of a relationship manager's graph, by the key of their SapOrder role. */
    static Map<String, DataObject> instances(DataObject graph) {
        // Indexes the instance data of the graph's first relationship instance by the value of the
        // SapOrder role's first key attribute: an instance made by addInstance with key J1 is
        // found under J1. A later instance with the same key replaces an earlier one in the map.
        Map<String, DataObject> byKey = new HashMap<>();
        for (Object instance : graph.getList("relationshipInstanceRoot/relationshipInstance[1]/instanceData")) {
            byKey.put(((DataObject) instance).getString("roleInstance[name=SapOrder]/keyAttributeValue[1]/value"), (DataObject) instance);
        }
        return byKey;
    }

    /** Adds an instance of a SapOrder and a WebOrder, their keys made of the key given, to a relationship instance. */
    static DataObject addInstance(DataObject relationship, String key) {
        DataObject instance = relationship.createDataObject("instanceData");
        // Each call appends a new instanceData child with two roles: key J1 gives a SapOrder with
        // OrderNo J1 and a WebOrder with Ref WJ1.
        for (String[] role : new String[][] { { "SapOrder", "OrderNo", key }, { "WebOrder", "Ref", "W" + key } }) {
            DataObject roleInstance = instance.createDataObject("roleInstance");
            roleInstance.setString("name", role[0]);
            roleInstance.setString("targetNamespace", TNS);
            // The keyAttributeValue child is created first so the path on the next line has an
            // object to set; list indexes in SDO paths start at 1.
            roleInstance.createDataObject("keyAttributeValue").setString("name", role[1]);
            roleInstance.setString("keyAttributeValue[1]/value", role[2]);
        }
        return instance;
    }

    @Test
    public void relationshipManagerAppliesTheChangesOfGraphsSentOverJmx() throws Exception {
        BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
        BODataObject graphs = (BODataObject) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BODataObject");
        DataObject query = factory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relquery/6.0.0", "RelationshipQuery");
        query.setString("name", "OrderRel");
        query.setString("targetNamespace", TNS);
        // The signature arrays name the declared parameter types, List for performQuery and
        // DataObject for applyChanges, since JMX selects an operation by name and signature.
        Object[] queries = { Collections.singletonList(query) };
        String[] list = { List.class.getName() };
        String[] dataObject = { DataObject.class.getName() };
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=RelationshipManagerMBean,*"), null).iterator().next();
            DataObject graph = (DataObject) mbs.invoke(manager, "performQuery", queries, list);
            // The graph's change summary records only edits made between beginLogging and
            // endLogging, and applyChanges sends the graph together with those recorded edits.
            ChangeSummary changes = graphs.getChangeSummary(graph);
            changes.beginLogging();
            // Both new instances are added while logging is on, so they are recorded as creations.
            addInstance(graph.getDataObject("relationshipInstanceRoot/relationshipInstance[1]"), "J1");
            addInstance(graph.getDataObject("relationshipInstanceRoot/relationshipInstance[1]"), "J2");
            changes.endLogging();
            mbs.invoke(manager, "applyChanges", new Object[] { graph }, dataObject);

            // The graph is queried again so the second round of edits is logged against the stored
            // state, which now includes J1 and J2.
            graph = (DataObject) mbs.invoke(manager, "performQuery", queries, list);
            changes = graphs.getChangeSummary(graph);
            changes.beginLogging();
            // One update and one deletion are logged in the same round and sent in a single
            // applyChanges call.
            instances(graph).get("J1").setString("roleInstance[name=WebOrder]/logicalState", "deactive");
            instances(graph).get("J2").delete();
            changes.endLogging();
            mbs.invoke(manager, "applyChanges", new Object[] { graph }, dataObject);

            // A third query reads back what the manager stored after both rounds.
            Map<String, DataObject> instances = instances((DataObject) mbs.invoke(manager, "performQuery", queries, list));
            assertEquals("deactive", instances.get("J1").getString("roleInstance[name=WebOrder]/logicalState"));
            assertFalse(instances.containsKey("J2"));

            // an import failing after a part of it was applied: the failure comes back
            DataObject relationship = factory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", "RelationshipInstance");
            relationship.setString("name", "OrderRel");
            relationship.setString("targetNamespace", TNS);
            addInstance(relationship, "J3");
            // The WebOrder role of J4 is moved to a namespace with no such role, so the import
            // must fail; J3 before it is valid.
            addInstance(relationship, "J4").setString("roleInstance[2]/targetNamespace", "http://orders/none");
            try {
                // RelationshipInstanceData is built from a lambda that returns the relationship
                // object.
                mbs.invoke(manager, "importRelationshipInstanceData", new Object[] { new RelationshipInstanceData(() -> relationship) },
                        new String[] { RelationshipInstanceData.class.getName() });
                fail("an instance of an unknown role imported");
            } catch (MBeanException expected) {
                // An exception thrown by an MBean operation comes back wrapped in MBeanException;
                // getCause exposes the manager's own exception.
                assertTrue(expected.getCause() instanceof RelationshipManagerException);
            }
        }
        RelationshipService relationships = (RelationshipService) ServiceManager.INSTANCE.locateService("com/ibm/wbiserver/rel/RelationshipService");
        // Removing every participant of both roles empties OrderRel again; these calls run only
        // once all checks above have passed.
        relationships.deleteAllParticipants(TNS + "/OrderRel", TNS + "/SapOrder");
        relationships.deleteAllParticipants(TNS + "/OrderRel", TNS + "/WebOrder");
    }

    @Test
    public void appSchedulerKeepsScheduleEntriesOverJmx() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName scheduler = mbs.queryNames(new ObjectName("WebSphere:type=AppScheduler,*"), null).iterator().next();
            // 3600000 ms is one hour, so the stop action is due well after the test has finished.
            ScheduleEntry entry = new ScheduleEntry(new Date(System.currentTimeMillis() + 3600000), "OrdersApp", "Application", "1.0",
                    ScheduleEntry.SCHEDULER_ACTION_STOP_APPLICATION, ScheduleEntry.SCHEDULED);
            String id = (String) mbs.invoke(scheduler, "createScheduleEntry", new Object[] { entry }, new String[] { ScheduleEntry.class.getName() });
            // The trailing % is a wildcard, so any entry whose component id begins with OrdersApp
            // is read.
            List read = (List) mbs.invoke(scheduler, "readScheduleEntries", new Object[] { "OrdersApp%" }, new String[] { String.class.getName() });
            assertEquals(1, read.size());
            assertEquals(id, ((ScheduleEntry) read.get(0)).getScheduleEntryID());
            // The component id joins application, type, version and action with &.
            assertEquals("OrdersApp&Application&1.0&stopApplication", ((ScheduleEntry) read.get(0)).getComponentID());
        }
    }

    @Test
    public void esAdminListsAndDeletesTheLocksOfAModule() throws Exception {
        PersistentLockManagerLocalHome home = (PersistentLockManagerLocalHome) new InitialContext()
                .lookup("java:comp/env/ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome");
        // The lock is taken directly through the persistent lock manager, not through a message;
        // its second argument comes back as the lock id, 42.
        home.create().lock(1, 42, "Orders", "OrderComp", "place", "h1");
        // EsAdmin is given the host and the recorded JMX port.
        EsAdmin admin = new EsAdmin("localhost", jmxPort, null, null);
        List locks = (List) admin.invokeMBeanMethod("listLocks", new Object[] { "Orders" }, new String[] { String.class.getName() });
        assertEquals(1, locks.size());
        assertEquals(42, ((EsLockObject) locks.get(0)).getLockId());
        admin.invokeMBeanMethod("deleteLocks", new Object[] { "Orders" }, new String[] { String.class.getName() });
        // listAll must be empty after deleting the locks of Orders, so no other module may hold
        // locks while this test runs.
        assertTrue(((List) admin.invokeMBeanMethod("listAll", new Object[0], new String[0])).isEmpty());
    }

    /** The operation place(order) of the orders component, with a string input, as the interaction header carries it. */
    static class Place implements OperationType, Serializable {
        public String getName() { return "place"; }
        public Type getInputType() {
            // The input type is looked up on each call as the XML Schema string type, matching the
            // string body that request sets.
            return ((BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType")).getType("http://www.w3.org/2001/XMLSchema", "string");
        }
        public boolean isWrapperType(Type type) { return false; }
        /**
         * Only the name and the input type carry data; the other members return false, null or an
         * empty list.
         */
        public InterfaceType getInterfaceType() { return null; }
        public Type getOutputType() { return null; }
        public List getExceptionTypes() { return Collections.EMPTY_LIST; }
    }

    /** An SCA request for the target, sent on the module's destination after the given failed deliveries. */
    static InMemoryBus.Message send(String module, String target, String order, int failedDeliveries) throws Exception {
        // The message is built first and returned after sending, so the caller can compare its
        // system message id with the one the failed event manager stores.
        InMemoryBus.Message message = request(target, order, failedDeliveries);
        // The message goes to the queue named by the module string, such as sca/Orders, while the
        // scaTargetDestination property names the component within it.
        InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null).send(message, null,
                SIDestinationAddressFactory.getInstance().createSIDestinationAddress(module, false), DestinationType.QUEUE, null, null);
        return message;
    }

    /** An SCA request for the target after the given failed deliveries. */
    static InMemoryBus.Message request(String target, String order, int failedDeliveries) throws Exception {
        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
        interaction.setOperationType(new Place());
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        sca.setBody(order);
        // updateSIBusMessage writes the SCA message into the bus message, which is created with an
        // empty body.
        InMemoryBus.Message message = InMemoryBus.Message.create(new byte[0], "SCA:request");
        FailedEventMessageUtil.updateSIBusMessage(message, sca);
        message.setUserProperty("scaTargetDestination", target);
        // Sets how many deliveries already failed: the failed event test passes 0, the legacy rows
        // 4.
        message.setRedeliveredCount(failedDeliveries);
        return message;
    }

    @Test
    public void failedEventManagerSeesTheEventACapturedMessageStored() throws Exception {
        // No component runs for sca/Orders, so the request fails on delivery; the check below
        // expects one stored failure, the one on the last retry.
        InMemoryBus.Message last = send("sca/Orders", "sca/Orders/component/OrderComponent", "order 7", 0);
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
            // Arguments: the module, the component as (component) before its name, a null third
            // filter and at most 10 events; the limit is boxed, so the signature must name the
            // primitive int.
            Object[] orders = { "Orders", "(component)OrderComponent", null, 10 };
            String[] signature = { String.class.getName(), String.class.getName(), String.class.getName(), "int" };
            List<?> events = (List<?>) mbs.invoke(manager, "getFailedEventsForDestination", orders, signature);
            assertEquals("only the failure on the last retry is stored", 1, events.size());
            FailedEvent event = (FailedEvent) events.get(0);
            assertEquals(last.getSystemMessageId(), event.getMsgId());
            assertEquals("place", event.getDestinationMethodName());
            assertTrue(event.getFailureMessage(), event.getFailureMessage().contains("No component runs for the destination sca/Orders"));
            SCAEvent detail = (SCAEvent) mbs.invoke(manager, "getEventDetailForSCA", new Object[] { event }, new String[] { FailedEvent.class.getName() });
            assertEquals("order 7", ((FailedEventParameter) detail.getFailedEventParameters().get(0)).getValue());
            // Read before resubmitting, so a failure date not earlier than this shows the stored
            // event comes from the new attempt.
            long resubmitted = System.currentTimeMillis();
            mbs.invoke(manager, "resubmitFailedEvents", new Object[] { new String[] { event.getMsgId() } }, new String[] { String[].class.getName() });
            List<?> again = (List<?>) mbs.invoke(manager, "getFailedEventsForDestination", orders, signature);
            // The count stays at one after the resubmission.
            assertEquals("the resubmitted request failed again on each delivery", 1, again.size());
            assertFalse("failed anew after the resubmission", ((FailedEvent) again.get(0)).getFailureDateTime().getTime() < resubmitted);
        }
    }

    @Test
    public void failedEventManagerRetriesTheStoppedActivityOfAProcessInTheServersContainer() throws Exception {
        InMemoryProcessEngine engine = (InMemoryProcessEngine) new InitialContext().lookup("cell/nodes/node1/servers/server1/com/ibm/bpe/api/BusinessFlowManagerHome");
        // The in-memory engine is given a template, an instance of it and an activity of that
        // instance; the numbers are passed as the engine takes them.
        engine.addProcessTemplate("_PT:pack", "PackProcess", "OrdersApp");
        engine.addProcessInstance("_PI:pack", "_PT:pack", "Pack", 2, "erin", new Date(), null);
        engine.addActivity("_AI:label", "_PI:pack", "PrintLabel", 21, 13);
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
            // The process instance id is resubmitted in place of a message id; afterwards no
            // failed event may carry that id.
            mbs.invoke(manager, "resubmitFailedEvents", new Object[] { new String[] { "_PI:pack" } }, new String[] { String[].class.getName() });
            // The limit 100 bounds how many events getAllFailedEvents returns.
            for (Object event : (List<?>) mbs.invoke(manager, "getAllFailedEvents", new Object[] { 100 }, new String[] { "int" })) {
                assertFalse("no activity of the instance is stopped", "_PI:pack".equals(((FailedEvent) event).getMsgId()));
            }
        }
    }

    @Test
    public void storeAndForwardListsAndStopsTheQualifiedComponentOverJmx() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=StoreAndForwardManager,*"), null).iterator().next();
            ObjectName internal = mbs.queryNames(new ObjectName("WebSphere:type=StoreAndForwardInternalManager,*"), null).iterator().next();
            String[] signature = { String.class.getName(), String.class.getName() };
            // The internal manager returns its configurations as JSON text, so component and state
            // are checked by substring.
            String configurations = (String) mbs.invoke(internal, "retrieveAllConfigurations", null, null);
            assertTrue(configurations, configurations.contains("\"componentName\":\"ShipComp\"") && configurations.contains("\"state\":\"STARTED\""));
            // systemUnavailable on module Shipping and store ShipStore stops the component, and
            // systemAvailable starts it again, so the test ends in the state it began with.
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

    /**
     * Written from the server's delivery threads and read by the test thread; CopyOnWriteArrayList
     * lets both run without locking, and indexOf gives the order in which entries were added.
     */
    static final List<String> shipped = new CopyOnWriteArrayList<String>();

    /** The component's implementation: place takes a while. */
    public static class ShippingImpl implements Shipping {
        /**
         * Writes a start and an end entry around a 300 ms sleep, so requests that overlap
         * interleave their entries while requests run one after the other do not; names are
         * customerId#number, as in A#1.
         */
        public void place(DataObject order) {
            String name = order.get("customerId") + "#" + order.get("number");
            shipped.add("start " + name);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the thread's owner can still see it.
                Thread.currentThread().interrupt();
            }
            shipped.add("end " + name);
        }

        public void ship(DataObject order) {
        }
    }

    /** A request to place an order, as the SCA asynchronous binding puts it on the component's destination. */
    static void place(String customer, int number) throws Exception {
        // The Shipping component's implementation is an SCA Module; the first interface of its
        // ShipComp supplies the place operation type for the header.
        Module shipping = (Module) Container.INSTANCE.getBus().getComponent("Shipping").getImplementation();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.ASYNC_DELIVERY_LITERAL);
        interaction.setMessageType(MessageType.REQUEST_LITERAL);
        Interface shipComp = shipping.getComponent("ShipComp").getInterfaceSet().getInterfaces().get(0);
        // The operation type is found by name; get throws NoSuchElementException if the interface
        // has no place operation.
        interaction.setOperationType((OperationType) shipComp.getInterfaceType().getOperationTypes().stream()
                .filter(o -> ((OperationType) o).getName().equals("place")).findFirst().get());
        Message sca = MessageFactory.eINSTANCE.createMessage();
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        DataObject request = ((BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory")).create("http://ship/test", "PlaceRequest");
        // The order's customer id is the part the ordering tests keep the same or vary between
        // requests.
        request.createDataObject("order").setString("customerId", customer);
        request.getDataObject("order").setInt("number", number);
        sca.setBody(request);
        InMemoryBus.Message message = InMemoryBus.Message.create(new byte[0], "SCA:bytes");
        FailedEventMessageUtil.updateSIBusMessage(message, sca);
        // The target property and the queue address name the same component destination.
        message.setUserProperty("scaTargetDestination", "sca/Shipping/component/ShipComp");
        InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null).send(message, null,
                SIDestinationAddressFactory.getInstance().createSIDestinationAddress("sca/Shipping/component/ShipComp", false), DestinationType.QUEUE, null, null);
    }

    @Test
    public void requestsOfAKeyAreProcessedOneAfterTheOther() throws Exception {
        // A#1, B#2 and A#3 are queued in that order; the two requests of A must run one after the
        // other while B#2 may overlap A#1.
        place("A", 1);
        place("B", 2);
        place("A", 3);
        // Waits up to 100 times 100 ms, about ten seconds, for all six start and end entries.
        for (int i = 0; i < 100 && shipped.size() < 6; i++) {
            Thread.sleep(100);
        }
        assertEquals(shipped.toString(), 6, shipped.size());
        // A#3 may start only after A#1 has ended.
        assertTrue(shipped.toString(), shipped.indexOf("end A#1") < shipped.indexOf("start A#3"));
        // B#2 started before A#1 ended, so requests of different customers ran at the same time.
        assertTrue(shipped.toString(), shipped.indexOf("start B#2") < shipped.indexOf("end A#1"));
    }

    @Test
    public void esAdminUnlockLetsTheNextRequestOfTheKeyRun() throws Exception {
        EsAdmin admin = new EsAdmin("localhost", jmxPort, null, null);
        List locks = (List) admin.invokeMBeanMethod("listLocks", new Object[] { "Shipping" }, new String[] { String.class.getName() });
        place("C", 4);
        place("C", 5);
        // Polls up to 500 times 10 ms until the Shipping module lists two locks, one for each
        // request of C.
        for (int i = 0; i < 500 && locks.size() < 2; i++) {
            Thread.sleep(10);
            locks = (List) admin.invokeMBeanMethod("listLocks", new Object[] { "Shipping" }, new String[] { String.class.getName() });
        }
        // Releases the first listed lock by its id while C#4 is still sleeping.
        admin.invokeMBeanMethod("unlock", new Object[] { ((EsLockObject) locks.get(0)).getLockId() }, new String[] { "int" });
        for (int i = 0; i < 100 && !(shipped.contains("end C#4") && shipped.contains("end C#5")); i++) {
            Thread.sleep(100);
        }
        int next = shipped.indexOf("start C#5");
        // C#5 must start before C#4 ends, so the two ran overlapped once the lock was released.
        assertTrue(shipped.toString(), next >= 0 && next < shipped.indexOf("end C#4"));
        // The entries of C are removed so the ordering test still counts exactly six entries if it
        // runs later.
        shipped.removeIf(s -> s.endsWith("C#4") || s.endsWith("C#5"));
    }

    @Test
    public void adapterAdminMBeanRunsStatusForTheConfiguredFactory() throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName admin = mbs.queryNames(new ObjectName("WebSphere:type=WBIAAdminMBean,*"), null).iterator().next();
            String[] signature = { String.class.getName(), String.class.getName() };
            // The command goes to the adapter by the JNDI name from the settings; status answers
            // with a message starting with WBIA0018I.
            String status = (String) mbs.invoke(admin, "executeCommand", new Object[] { "eis/OrderAdapter", "status" }, signature);
            assertTrue(status, status.startsWith("WBIA0018I") && status.contains("OrderAdapter"));
            // restart must answer exactly with the text of WBIA0022E from the adapter's message
            // bundle.
            assertEquals(ResourceBundle.getBundle("com.ibm.ws.wbia.resource.WBIAMessages").getString("WBIA0022E"),
                    mbs.invoke(admin, "executeCommand", new Object[] { "eis/OrderAdapter", "restart" }, signature));
        }
    }

    /**
     * Returns the body of a GET, or the status code as text when it is not 200, so callers compare
     * against 404 or 401. With a user, Basic authentication sends the user name as both name and
     * password, as Base64 of name:name.
     */
    static String get(String path, String user) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.httpPort() + path).openConnection();
        if (user != null) {
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes("UTF-8")));
        }
        // getResponseCode sends the request; the stream is read only on 200 because getInputStream
        // throws on error codes.
        if (c.getResponseCode() != 200) {
            return String.valueOf(c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void servesUserProfilesFromTheMemberRepository() throws Exception {
        // A profile is addressed by its distinguished name in the path and read once as XML and
        // once as JSON limited to one attribute.
        assertTrue(get("/ws/um/v1/users/profiles/uid=alice,o=example?accept=text/xml&expandRefs=true", null).contains("Alice Archer"));
        assertTrue(get("/ws/um/v1/users/profiles/uid=alice,o=example?accept=application/json&expandRefs=true&includeAttributes=j2ee_principalname", null)
                .contains("{\"j2ee_principalname\":{\"attributeValue\":\"alice\""));
        assertEquals("404", get("/ws/um/v1/users/profiles/uid=nobody,o=example?accept=application/json", null));
        // Without credentials the current user's profile is refused with 401; with them the
        // signed-in user's own profile comes back.
        assertEquals("401", get("/ws/um/v1/currentuser/profile?accept=application/json", null));
        assertTrue(get("/ws/um/v1/currentuser/profile?accept=application/json&expandRefs=true", "alice").contains("Alice Archer"));
    }

    @Test
    public void servesTheEventBrowserLogonPage() throws Exception {
        // Only checks that the page holds the logon form's name.
        assertTrue(get("/cbebrowser/main", null).contains("cbeblog_fm_lform"));
    }

    /**
     * A quote request for the symbol with a fixed customer id; it differs from the other request
     * helper by its single parameter.
     */
    static StockQuoteRequest request(String symbol) {
        StockQuoteRequest r = new StockQuoteRequest();
        r.setSymbol(symbol);
        r.setCustomerID("C1");
        return r;
    }

    @Test
    public void stockQuoteProxyReachesTheServedQuoteServices() throws Exception {
        // The proxy's default endpoint names DelayedService; replacing that part with
        // RealtimeService turns the same proxy to the other endpoint.
        StockQuoteServiceProxy proxy = new StockQuoteServiceProxy();
        float aaa = proxy.getQuote(request("AAA")).getValue();
        // Prices vary around a base, so each is checked within 4 of it: AAA must lie strictly
        // between 26.14 and 34.14.
        assertTrue(aaa > 30.14f - 4 && aaa < 30.14f + 4);
        // An unknown symbol prices at exactly 0.
        assertEquals(0.0f, proxy.getQuote(request("ZZZ")).getValue(), 0.0f);
        proxy.setEndpoint(proxy.getEndpoint().replace("DelayedService", "RealtimeService"));
        float ggg = proxy.getQuote(request("GGG")).getValue();
        assertTrue(ggg > 35.23f - 4 && ggg < 35.23f + 4);
        // The quality-of-service text starts with the endpoint's prefix, realtime here, before the
        // time QuoteEndpoint appends.
        assertTrue(proxy.getQuote(request("GGG")).getQualityOfService().startsWith("realtime"));
    }

    @Test
    public void gathererPutsCurrentAndPreviousPricesOfPostedSymbols() throws Exception {
        Map<String, Object> attributes = new HashMap<>();
        // A dynamic proxy serves as the session: setAttribute and removeAttribute edit the map,
        // and every other method, getAttribute included, reads the map with its first argument.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpSession.class },
                (p, m, a) -> m.getName().equals("setAttribute") ? attributes.put((String) a[0], a[1])
                        : m.getName().equals("removeAttribute") ? attributes.remove(a[0]) : attributes.get(a[0]));
        String[] symbols = { "BBB", "CCC" };
        // The request proxy returns the session for getSession, both symbols for
        // getParameterValues and C1 for any other call.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session
                        : m.getName().equals("getParameterValues") ? symbols : "C1");
        TreeMap<String, SymbolData> data = new TreeMap<>();
        data.put("BBB", new SymbolData());
        data.put("CCC", new SymbolData());
        // BBB starts with a current price of 90 so the run can be seen moving it to the previous
        // price.
        data.get("BBB").setCurrentPrice(90f);
        StockQuoteGatherer gatherer = new StockQuoteGatherer(data, request);
        // The constructor alone already stores the posted symbols in the session as
        // selectedSymbols.
        assertArrayEquals(symbols, (String[]) attributes.get("selectedSymbols"));
        gatherer.run();
        assertEquals(90f, data.get("BBB").getPreviousPrice(), 0f);
        // Current prices must lie within 4 of their bases: BBB between 92.72 and 100.72, CCC
        // between 50.21 and 58.21.
        assertTrue(Math.abs(data.get("BBB").getCurrentPrice() - 96.72f) < 4);
        assertTrue(Math.abs(data.get("CCC").getCurrentPrice() - 54.21f) < 4);
        assertNotNull(data.get("CCC").getTimeReceived());
        // After the run the session holds BBB, the first key of the sorted map, as currentSymbol,
        // and selectedSymbols is gone.
        assertEquals("BBB", attributes.get("currentSymbol"));
        assertNull(attributes.get("selectedSymbols"));
    }

    /** Runs an admin command on the server with the runner, as a user does. */
    static String adminTask(String... args) {
        // Puts -port and the recorded JMX port before the arguments, so getDBType becomes -port,
        // the port, getDBType and the runner reaches this test's server; the runner's output comes
        // back as text.
        String[] command = new String[args.length + 2];
        command[0] = "-port";
        command[1] = jmxPort;
        System.arraycopy(args, 0, command, 2, args.length);
        return AdminTask.run(command);
    }

    /** The configuration objects of a type whose attribute has the value. */
    static List<ObjectName> config(String type, String attribute, Object value) throws Exception {
        ConfigService config = ConfigServiceFactory.getConfigService();
        List<ObjectName> found = new ArrayList<ObjectName>();
        for (ObjectName o : config.queryConfigObjects(new Session(), null, ConfigServiceHelper.createObjectName(null, type), null)) {
            // equals is called on the expected value, so an object lacking the attribute simply
            // does not match, while a null value argument would throw.
            if (value.equals(config.getAttribute(new Session(), o, attribute))) {
                found.add(o);
            }
        }
        return found;
    }

    @Test
    public void adminTaskConfiguresRecoveryOnTheServersConfiguration() throws Exception {
        // Without nodeName the command fails validation, and the runner returns the exception text
        // instead of throwing.
        assertTrue(adminTask("configRecoveryForServer", "-serverName", "server1").contains("CommandValidationException: Required parameter nodeName"));
        String server = adminTask("configRecoveryForServer", "-serverName", "server1", "-nodeName", "node1");
        // With both names the output lists the server's failed event queue and an activation spec
        // as created, and the exceptionDestination of the server's WLE queue as changed.
        assertTrue(server, server.contains("created SIBQueue WBI.FailedEvent.node1.server1") && server.contains("created J2CActivationSpec failedevent_AS")
                && server.contains("changed SIBQueue sca/WLE_node1_server1 [exceptionDestination]"));
        assertEquals("getDBType: Derby JDBC Provider", adminTask("getDBType"));
    }

    @Test
    public void createClusterOverAServerPointsItsWleQueueAtTheClustersFailedEventDestination() throws Exception {
        // server3 is created, given SCA async destinations and recovery, then made the only member
        // of a new cluster; its WLE queue must then point at the cluster's failed event
        // destination.
        adminTask("createApplicationServer", "-nodeName", "node1", "-name", "server3");
        adminTask("configSCAAsyncForServer", "-nodeName", "node1", "-serverName", "server3");
        adminTask("configRecoveryForServer", "-serverName", "server3", "-nodeName", "node1");
        adminTask("createCluster", "-clusterName", "WleCluster", "-serverNode", "node1", "-serverName", "server3");
        // get(0) throws if no queue has that identifier.
        ObjectName queue = config("SIBQueue", "identifier", "sca/WLE_node1_server3").get(0);
        assertEquals("WBI.FailedEvent.WleCluster", ConfigServiceFactory.getConfigService().getAttribute(new Session(), queue, "exceptionDestination"));
    }

    @Test
    public void createApplicationServerRunsTheSequencingAndSchedulerSteps() throws Exception {
        // Created from the defaultProcessServer template, the server must gain one event
        // sequencing work manager and one AppScheduler that uses the wm/AppScheduler work manager.
        assertTrue(adminTask("createApplicationServer", "-nodeName", "node1", "-name", "server2", "-templateName", "defaultProcessServer")
                .startsWith("createApplicationServer: WebSphere:_Websphere_Config_Data_Display_Name=\"server2\""));
        assertEquals(1, config("WorkManagerInfo", "jndiName", "wm/ESWorkManager").size());
        ConfigService config = ConfigServiceFactory.getConfigService();
        ObjectName[] scheduler = config.queryConfigObjects(new Session(), null, ConfigServiceHelper.createObjectName(null, null, "AppScheduler"), null);
        assertEquals(1, scheduler.length);
        assertEquals("wm/AppScheduler", config.getAttribute(new Session(), scheduler[0], "workManagerInfoJNDIName"));
    }

    /** The application folder as an enterprise archive: each subfolder is a module archive of that name (.jar). */
    static File ear(String application) throws Exception {
        // Archive folders sit under src/test/archives, such as BillingApp.
        return ear(new File("src/test/archives", application));
    }

    static File ear(File folder) throws Exception {
        // Writes the archive to a temporary file. Each top-level folder except META-INF becomes a
        // nested jar of that name holding its files at the jar's root, so module folders may hold
        // only files. META-INF's files and top-level files are copied as they are under their
        // paths relative to the folder: a folder Sales with a.map gives Sales.jar containing
        // a.map.
        File ear = File.createTempFile(folder.getName(), ".ear");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(ear))) {
            for (File top : folder.listFiles()) {
                if (top.isDirectory() && !top.getName().equals("META-INF")) {
                    // The module jar is built in memory and closed before its bytes are copied, so
                    // it is complete, central directory included, inside the archive.
                    ByteArrayOutputStream module = new ByteArrayOutputStream();
                    try (ZipOutputStream jar = new ZipOutputStream(module)) {
                        for (File f : top.listFiles()) {
                            jar.putNextEntry(new ZipEntry(f.getName()));
                            jar.write(Files.readAllBytes(f.toPath()));
                        }
                    }
                    out.putNextEntry(new ZipEntry(top.getName() + ".jar"));
                    out.write(module.toByteArray());
                } else {
                    for (File f : top.isDirectory() ? top.listFiles() : new File[] { top }) {
                        // A file META-INF/x under the folder becomes the entry META-INF/x.
                        out.putNextEntry(new ZipEntry(folder.toPath().relativize(f.toPath()).toString()));
                        out.write(Files.readAllBytes(f.toPath()));
                    }
                }
            }
        }
        return ear;
    }

    /** Runs an install or uninstall of the application management MBean over JMX; its notification when the job is done. */
    static String appManagement(String operation, Object... params) throws Exception {
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName appManagement = mbs.queryNames(new ObjectName("WebSphere:type=AppManagement,*"), null).iterator().next();
            BlockingQueue<String> done = new LinkedBlockingQueue<String>();
            // The listener is registered before the operation is invoked, so a notification sent
            // as soon as the job ends is not missed.
            NotificationListener listener = (n, handback) -> done.add(n.getMessage());
            mbs.addNotificationListener(appManagement, listener, null, null);
            String[] signature = new String[params.length];
            for (int i = 0; i < params.length; i++) {
                // Each declared type comes from its value: a Hashtable is declared as Hashtable,
                // anything else, null included, as String, so an install call is declared as
                // String, String, Hashtable, String.
                signature[i] = params[i] instanceof Hashtable ? Hashtable.class.getName() : String.class.getName();
            }
            mbs.invoke(appManagement, operation, params, signature);
            // Only the first notification's message is returned, or null if none arrives within 60
            // seconds.
            return done.poll(60, TimeUnit.SECONDS);
        }
    }

    static List<?> relationshipNames() throws Exception {
        // Opens its own connection, so it can be called both while the application is installed
        // and after it is uninstalled.
        try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=RelationshipManagerMBean,*"), null).iterator().next();
            return (List<?>) mbs.invoke(manager, "getAllRelationshipNames", null, null);
        }
    }

    @Test
    public void installingAnApplicationCreatesItsDestinationsAndLoadsItsRelationships() throws Exception {
        // Installation reports success in the notification text; the checks after it sit in try so
        // the uninstall runs even when one fails.
        assertEquals("InstallApplication Completed BillingApp", appManagement("installApplication", ear("BillingApp").getPath(), "BillingApp", new Hashtable(), null));
        try {
            ConfigService config = ConfigServiceFactory.getConfigService();
            for (String destination : new String[] { "component/InvoiceComp", "import/PaymentImport" }) {
                List<ObjectName> queue = config("SIBQueue", "identifier", "sca/Billing/" + destination);
                // The queues of the component and of the import must send failed messages to the
                // server's failed event queue; the destination serves as the assertion message.
                assertEquals(destination, "WBI.FailedEvent.node1.server1", config.getAttribute(new Session(), queue.get(0), "exceptionDestination"));
            }
            assertEquals(1, config("SIBQueue", "identifier", "sca/Billing/component/LedgerComp").size());
            // The export link queue's default forward routing path must start at the LedgerComp
            // component queue.
            List<?> route = (List<?>) config.getAttribute(new Session(), config("SIBQueue", "identifier", "sca/Billing/exportlink/LedgerExport").get(0),
                    "defaultForwardRoutingPath");
            assertEquals("sca/Billing/component/LedgerComp", ConfigServiceHelper.getAttributeValue((AttributeList) route.get(0), "destination"));
            assertTrue(relationshipNames().contains("http://billing/test/CustomerRel"));
            // a JMS binding's failure of the module, and one of the module of the folder's ShipApp: the manager finds the
            // detail of an event that names no target on the server its application is mapped to
            try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
                MBeanServerConnection mbs = c.getMBeanServerConnection();
                ObjectName manager = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null).iterator().next();
                for (String module : new String[] { "Billing", "Shipping" }) {
                    // Each pass records a JMS failure through the recovery handler under ID plus
                    // the module name, with the destination to resubmit to, then asks the manager
                    // for its detail by that id.
                    Properties context = new Properties();
                    context.setProperty("COMPONENT_TYPE", "JMS");
                    context.setProperty("MODULE_NAME", module);
                    context.setProperty("RESUBMIT_DESTINATION", "jms/" + module + "In");
                    // put is used because the expiration is a Long object, which setProperty,
                    // taking only strings, cannot store.
                    context.put("EXPIRATION", 0L);
                    new RecoveryBaseHandler().handleException("ID:" + module, new IllegalStateException("Malformed message"), context);
                    FailedEventImpl event = new FailedEventImpl();
                    event.setMsgId("ID:" + module);
                    event.setDestinationModuleName(module);
                    JMSEvent detail = (JMSEvent) mbs.invoke(manager, "getEventDetailForJMS", new Object[] { event }, new String[] { FailedEvent.class.getName() });
                    assertEquals("jms/" + module + "In", detail.getJMSDestination());
                }
            }
        } finally {
            // The uninstall result is checked inside finally, so it is checked even when the body
            // failed.
            assertEquals("UninstallApplication Completed BillingApp", appManagement("uninstallApplication", "BillingApp", new Hashtable(), null));
        }
        // After uninstalling, the application's relationship and its queues are gone.
        assertFalse(relationshipNames().contains("http://billing/test/CustomerRel"));
        assertTrue(config("SIBQueue", "identifier", "sca/Billing/component/InvoiceComp").isEmpty());
    }

    @Test
    public void installRunsTheDeployTasksAndRefusesAnArchiveTheyFindAnErrorIn() throws Exception {
        assertEquals("InstallApplication Completed SalesApp", appManagement("installApplication", ear("SalesApp").getPath(), "SalesApp", new Hashtable(), null));
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        try {
            // Loading the Sales module's class context replaces the thread's context class loader,
            // so the installed application's types and map resolve; the previous loader is
            // restored in finally.
            FailedEventMessageUtil.loadClassContext("Sales");
            BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
            DataObject item = factory.create("http://sales/test", "Item");
            item.setString("title", "Teapot");
            DataObject article = factory.create("http://sales/test", "Article");
            ((MapService) ServiceManager.INSTANCE.locateService("com/ibm/wbiserver/map/MapService")).simpleTransform("http://sales/maps", "ItemToArticle", item, article);
            assertEquals("Teapot", article.getString("name"));
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
            assertEquals("UninstallApplication Completed SalesApp", appManagement("uninstallApplication", "SalesApp", new Hashtable(), null));
        }
        // one mistake a kind: the file, its text replaced, and the message of the task that refuses the install
        String[][] mistakes = { { "ItemToArticle.map", "\"title\"", "\"label\"", "CWLAS0009E: The label attribute does not exist in the Item business object." },
                { "Shop.cal", "T180000", "T080000", "The event ends at 20250106T080000, before it starts at 20250106T100000." },
                { "ItemRel.rel", "\"WebArticle\"", "\"WebArticle\" managed=\"true\"", "The identity relationship sales/test/ItemRel has more than one managed role." },
                { "OrderComp.component", "CancelStore", "OrderStore", "The store point name OrderStore of the store and forward qualifier on operation cancel" },
                { "ItemMonitor.mon", "ItemToArticle\"", "NoSuchMap\"", "The monitored business object map is not found." } };
        // Messages of the AppManagementProxy logger collect in a byte buffer; StreamHandler
        // buffers its output, so it is flushed before each read.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger(AppManagementProxy.class.getName()).addHandler(handler);
        File folder = null;
        try {
            for (String[] mistake : mistakes) {
                // Each mistake gets a fresh copy of the SalesApp folder in which only the named
                // file differs, so the install is refused for that one cause.
                folder = Files.createTempDirectory("SalesApp").toFile();
                for (String dir : new String[] { "META-INF", "Sales" }) {
                    new File(folder, dir).mkdir();
                    for (File f : new File("src/test/archives/SalesApp", dir).listFiles()) {
                        // Only META-INF and Sales are copied, each file read and written as UTF-8
                        // text.
                        String text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
                        Files.write(new File(folder, dir + "/" + f.getName()).toPath(),
                                (f.getName().equals(mistake[0]) ? text.replace(mistake[1], mistake[2]) : text).getBytes("UTF-8"));
                    }
                }
                // The file name serves as the assertion message, naming the mistake that
                // installed.
                assertEquals(mistake[0], "InstallApplication Failed SalesApp", appManagement("installApplication", ear(folder).getPath(), "SalesApp", new Hashtable(), null));
                handler.flush();
                // The log accumulates across passes, so each check searches everything logged so
                // far.
                assertTrue(log.toString(), log.toString().contains(mistake[3]));
            }
            // a refused install leaves none of its files behind: without its mistaken file, the last archive installs
            new File(folder, "Sales/" + mistakes[mistakes.length - 1][0]).delete();
            assertEquals("InstallApplication Completed SalesApp", appManagement("installApplication", ear(folder).getPath(), "SalesApp", new Hashtable(), null));
            assertEquals("UninstallApplication Completed SalesApp", appManagement("uninstallApplication", "SalesApp", new Hashtable(), null));
        } finally {
            Logger.getLogger(AppManagementProxy.class.getName()).removeHandler(handler);
        }
    }

    @Test
    public void convertFailedEventMovesTheLegacyFailedEventsOfAnInstalledModule() throws Exception {
        DataSource ds = (DataSource) new InitialContext().lookup("jdbc/WPSDB");
        try (Connection c = ds.getConnection()) {
            for (String id : new String[] { "legacy-1", "legacy-2" }) {
                RecoveryDataContainer container = new RecoveryDataContainer();
                // Each container holds a request for the Billing invoice component marked as
                // already delivered 4 times, no parameters and a failure text naming its id.
                for (Object[] field : new Object[][] { { "sibMsg", request("sca/Billing/component/InvoiceComp", "invoice 7", 4) }, { "paramters", new ArrayList<Object>() },
                        { "isWrapperType", Boolean.FALSE }, { "exceptionDetails", "timeout on " + id } }) {
                    // The container's private fields are set by reflection under their declared
                    // names.
                    Field f = RecoveryDataContainer.class.getDeclaredField((String) field[0]);
                    f.setAccessible(true);
                    f.set(container, field[1]);
                }
                // Each legacy event is a row in FailedEvents for module Billing plus the
                // compressed serialized container in FailedEventMessage.
                try (PreparedStatement fe = c.prepareStatement("insert into FailedEvents (MsgId, Destination_Module_Name, Status) values (?, 'Billing', 0)");
                        PreparedStatement msg = c.prepareStatement("insert into FailedEventMessage (MsgId, JServiceMessage) values (?, ?)")) {
                    fe.setString(1, id);
                    fe.execute();
                    msg.setString(1, id);
                    msg.setBytes(2, FailedEventMessageUtil.serializeObjectCompress(container));
                    msg.execute();
                }
            }
        }
        // The application is installed after the rows exist and before conversion runs, so the old
        // events can be tied to BillingApp.
        assertEquals("InstallApplication Completed BillingApp", appManagement("installApplication", ear("BillingApp").getPath(), "BillingApp", new Hashtable(), null));
        try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
            assertEquals("convertFailedEvent: There were 2 old failedEvents. Totally 2 old failedevents were converted.", adminTask("convertFailedEvent"));
            // Checks the application name of the first converted row only.
            try (ResultSet rs = s.executeQuery("select ApplicationName from FailedEventDetail where MsgId like 'legacy-%'")) {
                assertTrue(rs.next());
                assertEquals("BillingApp", rs.getString(1));
            }
            for (String table : new String[] { "FailedEventDetail", "FailedEventMessage", "FailedEvents" }) {
                // Rows of both legacy ids are removed from all three tables; the uninstall runs in
                // finally.
                s.execute("delete from " + table + " where MsgId like 'legacy-%'");
            }
        } finally {
            // The uninstall result is not checked here.
            appManagement("uninstallApplication", "BillingApp", new Hashtable(), null);
        }
    }

    @Test
    public void nodeMetadataHaveTheFailedEventManagerFeatureOfTheInstallation() throws Exception {
        // Reads node1's metadata with an accessor built from empty properties.
        Properties metadata = ManagedObjectMetadataAccessorFactory.createAccessor(new Properties()).getMetadataProperties("node1");
        assertEquals("7.0.0.5", metadata.getProperty("com.ibm.websphere.wbiProductVersion"));
        assertEquals("com.ibm.bpm.fem_7.0.0.5", metadata.getProperty("com.ibm.websphere.deployed.features"));
    }

    @Test
    public void failedEventManagerFindsEventSequencingAsABundle() {
        // The event sequencing util factory reached through the failed event manager's extension
        // must be the sequencing SPIUtil.
        assertTrue(ESExtensionImpl.getESUtilFactory() instanceof SPIUtil);
    }
}
