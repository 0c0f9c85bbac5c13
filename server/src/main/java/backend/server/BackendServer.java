package backend.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.security.AccessController;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.servlet.DispatcherType;

import com.ibm.bpe.api.InMemoryProcessEngine;
import com.ibm.ejs.container.StatelessHome;
import com.ibm.events.EventServer;
import com.ibm.wbi.wccm.services.WBICommonConfigLocator;
import com.ibm.wbia.connector.AdapterAdminListener;
import com.ibm.wbiserver.commondb.DatabaseValidationHandler;
import com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBHome;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBLocalHome;
import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMDBHandlerFactory;
import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wbiserver.storeandforward.validation.StoreAndForwardModelInit;
import com.ibm.relationship.startup.WASBootstrap;
import com.ibm.wbiserver.map.impl.MapServiceImpl;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipServiceImpl;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.scheduler.AppSchedulerBean;
import com.ibm.wbiserver.scheduler.AppSchedulerNotificationSinkBean;
import com.ibm.wbiserver.scheduler.SchedulerStartupBean;
import com.ibm.wbiserver.scheduler.SchedulerUserCalendarBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.resubmit.EsResubmissionBean;
import com.ibm.wbiserver.sequencing.resubmit.EsResubmissionLocalHome;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.wcc.GenericWCCHandler;
import com.ibm.wbiserver.sequencing.work.ESWorkBean;
import com.ibm.wbiserver.sequencing.work.ESWorkLocalHome;
import com.ibm.wbiserver.transform.impl.TransformServiceImpl;
import com.ibm.wbiserverspi.rel.impl.RelationshipServiceMigrationImpl;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.configservice.InMemoryConfigService;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.scheduler.NotificationSinkHome;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.UserCalendarHome;
import com.ibm.websphere.models.config.coreserver.MonitorCoreService;
import com.ibm.websphere.models.config.wbia.WebSphereBusinessIntegrationAdapterFactory;
import com.ibm.websphere.rest.userprofile.UserProfileRESTServlet;
import com.ibm.websphere.sibx.samp.stockquote.DelayedServiceSOAPImpl;
import com.ibm.websphere.sibx.samp.stockquote.RealtimeServiceSOAPImpl;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteService_StockQuoteServiceJmsServiceLocator;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.ws.monitoring.bootstrap.MonitoringBootstrap;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.ws.recovery.extension.ServiceProviderLocator;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.runtime.service.ResourceMgr;
import com.ibm.ws.runtime.service.ResourceMgrImpl;
import com.ibm.ws.scheduler.SchedulerImpl;
import com.ibm.ws.security.auth.CallerSubjectFilter;
import com.ibm.ws.security.service.LocalSecurityService;
import com.ibm.ws.security.service.SecurityService;
import com.ibm.ws.wbia.WBIAServiceImpl;
import com.ibm.ws.webcontainer.security.FormLoginServlet;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserEventsServlet;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserLogonServlet;
import com.ibm.wsspi.recovery.handler.BindingRecoveryOperation;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.async.bean.impl.ServiceSIBusMessageBean;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sib.core.InMemoryBus;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.jetty.ee8.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.ee8.jsp.JettyJspServlet;
import org.eclipse.jetty.ee8.nested.ServletConstraint;
import org.eclipse.jetty.ee8.security.Authenticator;
import org.eclipse.jetty.ee8.security.ConstraintMapping;
import org.eclipse.jetty.ee8.security.ConstraintSecurityHandler;
import org.eclipse.jetty.ee8.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.ee8.security.authentication.FormAuthenticator;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.resource.ResourceFactory;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Starts Back end: brings up the host (naming with the Derby data sources, JMX on localhost,
 * the HTTP container), then creates and starts the runtime components.
 */
public class BackendServer {

    /** JNDI names under which the code looks up the server's database. */
    static final String[] DATA_SOURCES = { "jdbc/WPSDB", "jdbc/rcWPSDB" };

    /** DDL resources applied to a new, empty database, in this order. */
    static final String[] DDL = { "com/ibm/wbiserver/relationshipservice/dblayer/RelationshipMetadata.ddl",
            "com/ibm/wbiserver/sequencing/lkmgr/PersistentLock.ddl", "com/ibm/wbiservers/manualrecovery/db/FailedEvents.ddl" };

    private final Properties settings;
    private JMXConnectorServer jmx;
    private Server http;
    private ContextHandlerCollection contexts;
    private EmbeddedDataSource dataSource;
    private ApplicationMgrImpl applications;
    private Framework platform;

    public BackendServer(Properties settings) {
        this.settings = settings;
    }

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "server/backend.properties")) {
            settings.load(in);
        }
        BackendServer server = new BackendServer(settings);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        server.http.join();
    }

    public void start() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        System.setProperty("derby.system.home", settings.getProperty("derby.home"));
        if (settings.getProperty("install.root") != null) {
            System.setProperty("was.install.root", new File(settings.getProperty("install.root")).getAbsolutePath());
        }
        startDatabase();
        startJmx(Integer.parseInt(settings.getProperty("jmx.port")));
        startHttp(Integer.parseInt(settings.getProperty("http.port")));
        startComponents();
        System.out.println("Back end started: JMX " + jmxUrl() + ", HTTP http://localhost:" + httpPort() + "/");
    }

    public void stop() {
        try {
            if (http != null) {
                http.stop();
            }
            if (jmx != null) {
                jmx.stop();
            }
            if (platform != null) {
                platform.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDatabase() throws Exception {
        dataSource = new EmbeddedDataSource();
        dataSource.setDatabaseName(settings.getProperty("database"));
        dataSource.setCreateDatabase("create");
        try (Connection c = dataSource.getConnection()) {
            SQLWarning w = c.getWarnings();
            boolean existed = w != null && "01J01".equals(w.getSQLState());
            if (!existed) {
                for (String ddl : DDL) {
                    applyDdl(c, ddl);
                }
            }
        }
        Context ctx = new InitialContext();
        for (String name : DATA_SOURCES) {
            ctx.rebind(name, new SharedConnectionDataSource(dataSource));
        }
        validateDatabase();
    }

    /** The common database validation: each handler the parts register checks its component's tables and logs what is missing. */
    static void validateDatabase() throws Exception {
        for (Class<?> handler : AppManagementProxy.extensions("databaseValidationHandlers")) {
            ((DatabaseValidationHandler) handler.getDeclaredConstructor().newInstance()).validate();
        }
    }

    /** Runs the statements of a DDL resource, separated by semicolons. */
    static void applyDdl(Connection c, String resource) throws SQLException, IOException {
        StringBuilder text = new StringBuilder();
        try (Reader r = new InputStreamReader(BackendServer.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) > 0;) {
                text.append(buf, 0, n);
            }
        }
        try (Statement s = c.createStatement()) {
            for (String sql : text.toString().split(";")) {
                if (!sql.trim().isEmpty()) {
                    s.execute(sql.trim());
                }
            }
        }
    }

    private void startJmx(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        RMIServerSocketFactory local = p -> new ServerSocket(p, 0, loopback);
        System.setProperty("java.rmi.server.hostname", loopback.getHostAddress());
        LocateRegistry.createRegistry(port, null, local);
        Map<String, Object> env = new HashMap<>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, local);
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        jmx = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(jmxUrl()), env, securityEnabled() ? secureJmx(env, mbs) : mbs);
        jmx.start();
    }

    public String jmxUrl() {
        return "service:jmx:rmi:///jndi/rmi://localhost:" + settings.getProperty("jmx.port") + "/jmxrmi";
    }

    private void startHttp(int port) throws Exception {
        http = new Server();
        ServerConnector connector = new ServerConnector(http);
        connector.setHost("localhost");
        connector.setPort(port);
        http.addConnector(connector);
        contexts = new ContextHandlerCollection();
        http.setHandler(contexts);
        http.start();
    }

    public int httpPort() {
        return ((ServerConnector) http.getConnectors()[0]).getLocalPort();
    }

    /** Serves a web module's servlets under its context path. */
    void addWebModule(ServletContextHandler module) throws Exception {
        contexts.addHandler(module.getCoreContextHandler());
        module.getCoreContextHandler().start();
    }

    /**
     * The host's OSGi runtime: a framework in which event sequencing is the bundle com.ibm.wbi.qos.es (its classes
     * those of the server's class path), handed to the Eclipse runtime, through which the failed-event manager finds it.
     * The runtime's extension registry is empty: no plug-in of the server's libraries is installed in it. The
     * framework's start leaves the starting thread the context class loader it had, which the applications start with.
     */
    private void startPlatform() throws Exception {
        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString());
        config.put(Constants.FRAMEWORK_BOOTDELEGATION, "com.ibm.wbiserver.sequencing.*");
        config.put("osgi.parentClassloader", "fwk");
        platform = ServiceLoader.load(FrameworkFactory.class, getClass().getClassLoader()).iterator().next().newFramework(config);
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        platform.start();
        Thread.currentThread().setContextClassLoader(context);
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
        manifest.getMainAttributes().putValue(Constants.BUNDLE_SYMBOLICNAME, "com.ibm.wbi.qos.es");
        ByteArrayOutputStream bundle = new ByteArrayOutputStream();
        new JarOutputStream(bundle, manifest).close();
        platform.getBundleContext().installBundle("com.ibm.wbi.qos.es", new ByteArrayInputStream(bundle.toByteArray())).start();
        InternalPlatform.getDefault().start(platform.getBundleContext());
        IExtensionRegistry registry = RegistryFactory.createRegistry(null, platform, platform);
        RegistryFactory.setDefaultRegistryProvider(() -> registry);
    }

    /** Creates and starts the runtime components, binds the session beans and registers the MBeans. */
    private void startComponents() throws Exception {
        File config = new File(settings.getProperty("config.dir"));
        WsServiceRegistry.addService(new Repository(new ConfigRoot(config), settings.getProperty("server.name"),
                settings.getProperty("cluster.name")), Repository.class);
        startAdministration(config);
        applications = new ApplicationMgrImpl();
        WsServiceRegistry.addService(applications, ApplicationMgr.class);
        WsServiceRegistry.addService(applications, ApplicationServer.class);
        WsServiceRegistry.addService(new com.ibm.ws.runtime.service.Server() {
            public String getName() { return settings.getProperty("server.name"); }
            public String getNodeName() { return AdminServiceFactory.getAdminService().getNodeName(); }
            public String getClusterName() { return settings.getProperty("cluster.name"); }
        }, com.ibm.ws.runtime.service.Server.class);
        if (settings.getProperty("WBIEventMonitor.CEI.SCA.Observer") != null) {
            System.setProperty("WBIEventMonitor.CEI.SCA.Observer", settings.getProperty("WBIEventMonitor.CEI.SCA.Observer"));
        }
        Container.INSTANCE.start();
        MonitoringBootstrap monitoring = new MonitoringBootstrap();
        monitoring.initialize(new MonitorCoreService());
        monitoring.start();
        new ValidationPlugin();
        startBusinessObjects();
        startRelationships();
        startScheduler();
        startEventSequencing();
        startFailedEvents();
        startStoreAndForward();
        startAdapters();
        startStockQuote();
        startUserProfile();
        startEventBrowser();
        startPlatform();
        startApplications();
        applications.setState("STARTED");
    }

    /**
     * The server's administration: its configuration (the cell document of the configuration folder), its command
     * manager over JMX for the admin clients, and the node's metadata collected from the installation.
     */
    private void startAdministration(File config) throws Exception {
        InMemoryConfigService.load(new File(config, "cell.xml"));
        CommandMgr.registerMBean(ManagementFactory.getPlatformMBeanServer(), AdminServiceFactory.getAdminService().getProcessName());
        ManagedObjectMetadataAccessorFactory.collectMetadata();
    }

    /**
     * The applications installed in the applications.dir of the settings, one subfolder each (the folder's
     * name being the application's), recorded as installed on this server with their SCA modules, started once
     * every runtime component listens; the event-sequencing qualifier model is registered first (store and forward
     * registered its own), as the host's plug-in registry does.
     */
    private void startApplications() throws Exception {
        ModelPackage.eINSTANCE.getName();
        String dir = settings.getProperty("applications.dir");
        File[] apps = dir == null ? new File[0] : new File(dir).listFiles(File::isDirectory);
        if (apps == null) {
            apps = new File[0];
        }
        Arrays.sort(apps);
        for (File app : apps) {
            AppManagementProxy.record(app.getName(), app);
            try {
                applications.startApplication(app.getName(), app);
            } catch (RuntimeWarning e) {
                Logger.getLogger(BackendServer.class.getName()).log(Level.WARNING, "Application " + app.getName() + " started with a warning", e);
            }
        }
    }

    /** The business-object services and the map and transform services, in the service manager. */
    private void startBusinessObjects() {
        BORuntime.registerServices(ServiceManager.INSTANCE);
        ServiceManager.INSTANCE.register("com/ibm/wbiserver/map/MapService", new MapServiceImpl());
        ServiceManager.INSTANCE.register("com/ibm/wbiserver/transform/TransformService", new TransformServiceImpl());
    }

    /**
     * The relationship service on the server's database (RelnConfig.txt beside it), its MBeans, and its
     * listener that loads the relationships of each application as it starts.
     */
    private void startRelationships() throws Exception {
        File home = new File(settings.getProperty("derby.home")).getAbsoluteFile();
        Files.write(new File(home, "RelnConfig.txt").toPath(), ("DatabaseURL=jdbc:derby:" + settings.getProperty("database")
                + "\nDatasource.classname=org.apache.derby.jdbc.EmbeddedDataSource\nVersion=6.0\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("wbiserver.reln.config.dir", home.getPath());
        WASBootstrap relationships = new WASBootstrap();
        relationships.initialize(null);
        relationships.start();
        RelationshipManagerStartup manager = new RelationshipManagerStartup();
        manager.initialize(null);
        manager.start();
        ServiceManager.INSTANCE.register("com/ibm/wbiserver/rel/RelationshipService", new RelationshipServiceImpl());
        ServiceManager.INSTANCE.register(RelationshipConstants.RELATIONSHIP_MIGRATION_JSERVICE_NAME, new RelationshipServiceMigrationImpl());
        applications.addDeployedObjectListener(new ArtifactLoaderUtility());
    }

    /** The application scheduler: the host's scheduler and application management, the scheduler's beans, its MBean. */
    private void startScheduler() throws Exception {
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        String process = AdminServiceFactory.getAdminService().getProcessName();
        AppManagementProxy.registerMBean(mbs, process);
        SchedulerImpl scheduler = new SchedulerImpl("AppScheduler");
        scheduler.registerMBean(mbs, process);
        Context ctx = new InitialContext();
        ctx.rebind("AppScheduler", scheduler);
        ctx.rebind("ejb/com/ibm/wbiserver/scheduler/AppSchedulerHome", StatelessHome.create(TaskHandlerHome.class, AppSchedulerBean.class));
        ctx.rebind("ejb/com/ibm/wbiserver/scheduler/AppSchedulerNotificationSinkHome",
                StatelessHome.create(NotificationSinkHome.class, AppSchedulerNotificationSinkBean.class));
        ctx.rebind("ejb/com/ibm/websphere/scheduler/SchedulerUserCalendarHome", StatelessHome.create(UserCalendarHome.class, SchedulerUserCalendarBean.class));
        new SchedulerStartupBean().start();
    }

    /**
     * Event sequencing: the lock manager, work and resubmission beans, its work manager, its handler of the
     * delivered messages of sequenced operations, the sequencing service and its MBean.
     */
    private void startEventSequencing() throws Exception {
        Context ctx = new InitialContext();
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/work/ESWorkLocalHome", StatelessHome.create(ESWorkLocalHome.class, ESWorkBean.class));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/resubmit/EsResubmissionLocalHome",
                StatelessHome.create(EsResubmissionLocalHome.class, EsResubmissionBean.class));
        ctx.rebind("wm/ESWorkManager", new WorkManager("ESWorkManager", 10));
        ServiceProviderRegistry.INSTANCE.register(new ServiceProviderRegistry.ServiceFactory() {
            public Object createInstance() { return new GenericWCCHandler(); }
            public Class getServiceType() { return MessageHandler.class; }
        });
        EsBootStrap sequencing = new EsBootStrap();
        sequencing.initialize(null);
        sequencing.start();
    }

    /**
     * Failed events: the failed-event manager bean's homes (the remote one also under this server's name in the
     * cell, the local one also under the name the recovery message-driven bean refers to), the security service (on
     * when the settings say so), the JMS and MQ bindings' recovery operations, the recovery component, which
     * activates the FailedEventManager, StoreAndForwardManager and StoreAndForwardInternalManager MBeans, the
     * capture of failed SCA messages on the bus, and this server's process container (the process engine's
     * stand-in, its database BPEDB beside the server's), whose failed processes the manager lists.
     */
    private void startFailedEvents() throws Exception {
        Context ctx = new InitialContext();
        String home = "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
        FailedEventManagerEJBHome remote = StatelessHome.create(FailedEventManagerEJBHome.class, FailedEventManagerEJBBean.class);
        ctx.rebind(home, remote);
        AdminService admin = AdminServiceFactory.getAdminService();
        ctx.rebind("cell/nodes/" + admin.getNodeName() + "/servers/" + admin.getProcessName() + "/" + home, remote);
        FailedEventManagerEJBLocalHome local = StatelessHome.create(FailedEventManagerEJBLocalHome.class, FailedEventManagerEJBBean.class);
        ctx.rebind("local:" + home, local);
        ctx.rebind("java:comp/env/ejb/FailedEventManagerEJB", local);
        WsServiceRegistry.addService(new LocalSecurityService("defaultRealm", securityEnabled()), SecurityService.class);
        ServiceProviderLocator.register("JMSRecoveryOperation", new BindingRecoveryOperation());
        ServiceProviderLocator.register("MQRecoveryOperation", new BindingRecoveryOperation());
        RecoveryComponentImpl recovery = new RecoveryComponentImpl();
        recovery.initialize(null);
        recovery.start();
        startCapture();
        new InMemoryProcessEngine("BPEDB").deploy(admin.getCellName(), admin.getNodeName(), admin.getProcessName());
    }

    /**
     * Capture, joined to the bus as the host does: the SCA runtime's message-driven bean takes the messages of the
     * SCA destinations and hands each to the recovery handler registered through its factory, which stores a
     * failure on the last retry; the bus then moves the message to the server's failed-event destination, where
     * the recovery message-driven bean confirms the event.
     */
    private void startCapture() throws Exception {
        ServiceProviderRegistry.INSTANCE.register(new RecoveryMDBHandlerFactory());
        String cluster = settings.getProperty("cluster.name");
        AdminService admin = AdminServiceFactory.getAdminService();
        String failedEvents = "WBI.FailedEvent." + (cluster != null ? cluster : admin.getNodeName() + "." + admin.getProcessName());
        RecoveryMessageDrivenBean recovery = new RecoveryMessageDrivenBean();
        recovery.ejbCreate();
        InMemoryBus.INSTANCE.setExceptionDestination(failedEvents);
        InMemoryBus.INSTANCE.activate(failedEvents, recovery);
        InMemoryBus.INSTANCE.activate("sca/", new ServiceSIBusMessageBean());
    }

    private boolean securityEnabled() {
        return Boolean.parseBoolean(settings.getProperty("security.enabled"));
    }

    /**
     * With security on, as the host's administrative security: JMX callers log on with a user and password of
     * the realm file, and each call runs with its caller's subject on the thread.
     */
    private MBeanServer secureJmx(Map<String, Object> env, MBeanServer mbs) throws IOException {
        Properties realm = new Properties();
        try (InputStream in = new FileInputStream(settings.getProperty("realm.file"))) {
            realm.load(in);
        }
        env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials -> {
            String[] logon = credentials instanceof String[] ? (String[]) credentials : new String[2];
            String entry = realm.getProperty(String.valueOf(logon[0]));
            if (entry == null || !entry.split(",")[0].trim().equals(logon[1])) {
                throw new SecurityException("Authentication failed for " + logon[0]);
            }
            return new Subject(true, Collections.singleton(new JMXPrincipal(logon[0])), Collections.emptySet(), Collections.emptySet());
        });
        return (MBeanServer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { MBeanServer.class }, (proxy, method, args) -> {
            WSSubject.setCallerSubject(Subject.getSubject(AccessController.getContext()));
            try {
                return method.invoke(mbs, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } finally {
                WSSubject.setCallerSubject(null);
            }
        });
    }

    /**
     * Store and forward: its qualifier's model (which the install tasks read in the modules' descriptions) and its
     * runtime component, which follows the states of the server and its applications.
     */
    private void startStoreAndForward() throws Exception {
        StoreAndForwardModelInit.init();
        StoreAndFwdBootStrap storeAndForward = new StoreAndFwdBootStrap();
        storeAndForward.initialize(null);
        storeAndForward.start();
    }

    /**
     * Adapter administration: the adapter service of server-wbi.xml, its binder in the resource manager, and
     * the adapter factory of the settings bound through it (which activates the WBIAAdminMBean). The factory's
     * queue connection factory and admin queues are on a broker inside this process (vm://, no persistence);
     * the adapter's side answers on the admin-in queue.
     */
    private void startAdapters() throws Exception {
        ResourceMgrImpl resources = new ResourceMgrImpl();
        WsServiceRegistry.addService(resources, ResourceMgr.class);
        WBICommonConfigLocator locator = new WBICommonConfigLocator();
        locator.initialize((Repository) WsServiceRegistry.getService(this, Repository.class));
        WBIAServiceImpl adapters = new WBIAServiceImpl();
        adapters.initialize(locator.getConfig(null, "wbiaservice.WebSphereBusinessIntegrationAdapterService"));
        adapters.start();
        String name = settings.getProperty("wbia.adapter.name");
        ActiveMQConnectionFactory qcf = new ActiveMQConnectionFactory("vm://backend?broker.persistent=false&broker.useJmx=false");
        ActiveMQQueue adminIn = new ActiveMQQueue(name + ".AdminIn");
        Context ctx = new InitialContext();
        ctx.rebind(settings.getProperty("wbia.adapter.qcf"), qcf);
        ctx.rebind(settings.getProperty("wbia.adapter.adminIn"), adminIn);
        ctx.rebind(settings.getProperty("wbia.adapter.adminOut"), new ActiveMQQueue(name + ".AdminOut"));
        new AdapterAdminListener(qcf, adminIn);
        resources.bind(new WebSphereBusinessIntegrationAdapterFactory() {
            public String getName() { return name; }
            public String getJndiName() { return settings.getProperty("wbia.adapter.jndiName"); }
            public String getQueueConnectionFactoryJNDIName() { return settings.getProperty("wbia.adapter.qcf"); }
            public String getAdminInQueueJNDIName() { return settings.getProperty("wbia.adapter.adminIn"); }
            public String getAdminOutQueueJNDIName() { return settings.getProperty("wbia.adapter.adminOut"); }
            public int getMessageTimeout() { return Integer.parseInt(settings.getProperty("wbia.adapter.timeout")); }
        });
    }

    /** A logon realm of the web container, from the realm file of the settings. */
    private ConstraintSecurityHandler security(String name, String pathSpec, String role, Authenticator authenticator) {
        HashLoginService realm = new HashLoginService(name, ResourceFactory.root().newResource(Paths.get(settings.getProperty("realm.file"))));
        ServletConstraint constraint = new ServletConstraint();
        constraint.setName(name);
        constraint.setRoles(new String[] { role });
        constraint.setAuthenticate(true);
        ConstraintMapping mapping = new ConstraintMapping();
        mapping.setConstraint(constraint);
        mapping.setPathSpec(pathSpec);
        ConstraintSecurityHandler security = new ConstraintSecurityHandler();
        security.addConstraintMapping(mapping);
        security.setLoginService(realm);
        security.setAuthenticator(authenticator);
        return security;
    }

    /** The user profile REST service under /ws/um/v1, on the member repository of the settings. */
    private void startUserProfile() throws Exception {
        System.setProperty("wim.repository.file", settings.getProperty("users.file"));
        new InitialContext().rebind("UserRegistry", new LocalServiceProvider());
        ServletContextHandler um = new ServletContextHandler(ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
        um.setContextPath("/");
        um.addFilter(CallerSubjectFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        um.addServlet(UserProfileRESTServlet.class, "/*");
        um.setSecurityHandler(security("users", "/ws/um/v1/currentuser/*", "**", new BasicAuthenticator()));
        addWebModule(um);
    }

    /** The event browser web module at /cbebrowser, with form logon, on the event server in naming. */
    private void startEventBrowser() throws Exception {
        EventServer.bind(new InitialContext());
        ServletContextHandler cbe = new ServletContextHandler(ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
        cbe.setContextPath("/cbebrowser");
        cbe.setBaseResourceAsString(settings.getProperty("cbebrowser.webapp"));
        cbe.setInitParameter("CBEBrowser.wclFacadeConfig", "/main/action/");
        cbe.setAttribute("javax.servlet.context.tempdir", Files.createTempDirectory("jsp").toFile());
        cbe.setClassLoader(BackendServer.class.getClassLoader());
        cbe.addServletContainerInitializer(new JettyJasperInitializer());
        cbe.addServlet(new ServletHolder("jsp", JettyJspServlet.class), "*.jsp");
        cbe.addServlet(CBEBrowserLogonServlet.class, "/logon/*");
        cbe.addServlet(CBEBrowserEventsServlet.class, "/main/*");
        ServletHolder login = new ServletHolder(FormLoginServlet.class);
        login.setInitParameter("savedUriAttribute", FormAuthenticator.__J_URI);
        cbe.addServlet(login, "/logon/action/j_security_check");
        cbe.setSecurityHandler(security("events", "/main/*", "monitor", new FormAuthenticator("/logon", "/logon?login_failed=yes", false)));
        addWebModule(cbe);
    }

    /** The stock quote sample: the delayed and realtime services and the web client's service reference. */
    private void startStockQuote() throws Exception {
        ServletContextHandler quotes = new ServletContextHandler();
        quotes.setContextPath("/StockQuoteService");
        quotes.addServlet(new ServletHolder(new QuoteEndpoint(new DelayedServiceSOAPImpl()::getQuote, "delayed")), "/DelayedService");
        quotes.addServlet(new ServletHolder(new QuoteEndpoint(new RealtimeServiceSOAPImpl()::getQuote, "realtime")), "/RealtimeService");
        addWebModule(quotes);
        if (System.getProperty("stockquote.endpoint") == null) {
            System.setProperty("stockquote.endpoint", "http://localhost:" + httpPort() + "/StockQuoteService/DelayedService");
        }
        new InitialContext().rebind("service/StockQuoteService_StockQuoteServiceJmsService",
                new StockQuoteService_StockQuoteServiceJmsServiceLocator());
    }
}
