package backend.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.DispatcherType;

import com.ibm.events.EventServer;
import com.ibm.websphere.models.config.coreserver.MonitorCoreService;
import com.ibm.websphere.rest.userprofile.UserProfileRESTServlet;
import com.ibm.websphere.sibx.samp.stockquote.DelayedServiceSOAPImpl;
import com.ibm.websphere.sibx.samp.stockquote.RealtimeServiceSOAPImpl;
import com.ibm.websphere.sibx.samp.stockquote.client.StockQuoteService_StockQuoteServiceJmsServiceLocator;
import com.ibm.ws.monitoring.bootstrap.MonitoringBootstrap;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.security.auth.CallerSubjectFilter;
import com.ibm.ws.webcontainer.security.FormLoginServlet;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserEventsServlet;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserLogonServlet;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import org.apache.derby.jdbc.EmbeddedDataSource;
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

/**
 * Starts Back end: brings up the host (naming with the Derby data sources, JMX on localhost,
 * the HTTP container), then creates and starts the runtime components.
 */
public class BackendServer {

    /** JNDI names under which the code looks up the server's database. */
    static final String[] DATA_SOURCES = { "jdbc/WPSDB", "jdbc/rcWPSDB" };

    /** DDL resources applied to a new, empty database, in this order. */
    static final String[] DDL = { };

    private final Properties settings;
    private JMXConnectorServer jmx;
    private Server http;
    private ContextHandlerCollection contexts;
    private EmbeddedDataSource dataSource;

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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDatabase() throws SQLException, IOException, NamingException {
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
            ctx.rebind(name, dataSource);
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
        jmx = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(jmxUrl()), env,
                ManagementFactory.getPlatformMBeanServer());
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

    /** Creates and starts the runtime components, binds the session beans and registers the MBeans. */
    private void startComponents() throws Exception {
        File config = new File(settings.getProperty("config.dir"));
        WsServiceRegistry.addService(new Repository(new ConfigRoot(config), settings.getProperty("server.name"),
                settings.getProperty("cluster.name")), Repository.class);
        MonitoringBootstrap monitoring = new MonitoringBootstrap();
        monitoring.initialize(new MonitorCoreService());
        monitoring.start();
        startStockQuote();
        startUserProfile();
        startEventBrowser();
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
