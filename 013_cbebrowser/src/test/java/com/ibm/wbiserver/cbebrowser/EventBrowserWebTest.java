package com.ibm.wbiserver.cbebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.events.EventServer;
import com.ibm.websphere.naming.WsnInitialContextFactory;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEJBImpl;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceFactory;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserEventsServlet;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserLogonServlet;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBHome;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.security.service.LocalSecurityService;
import com.ibm.ws.security.service.SecurityService;
import com.ibm.ws.webcontainer.security.FormLoginServlet;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.InputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.impl.CommonBaseEventImpl;
import org.eclipse.hyades.logging.events.cbe.impl.ContextDataElementImpl;
import org.eclipse.jetty.ee8.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.ee8.jsp.JettyJspServlet;
import org.eclipse.jetty.ee8.nested.ServletConstraint;
import org.eclipse.jetty.ee8.security.ConstraintMapping;
import org.eclipse.jetty.ee8.security.ConstraintSecurityHandler;
import org.eclipse.jetty.ee8.security.authentication.FormAuthenticator;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.UserStore;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.security.Credential;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The event browser web module in Jetty with JSP and form logon, driven over HTTP as a browser would. */
public class EventBrowserWebTest {
    /**
     * Started once for the class in start and stopped in stop, so every test shares the same
     * server and event store.
     */
    private static Server server;
    /**
     * origin is the scheme, host and the port picked at start, and base adds the context path;
     * form actions and links read from the pages are appended to origin because they already carry
     * that path.
     */
    private static String origin;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, WsnInitialContextFactory.class.getName());
        EventServer.bind(new InitialContext());

        // The connector is given no port, so it binds a free one, which is read after start.
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        server.addConnector(connector);
        // SESSIONS keeps the logon state and the browser's per-user data between requests;
        // SECURITY lets the constraint handler below be installed.
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
        ctx.setContextPath("/cbebrowser");
        // The path is relative to the working directory, so the test must run from the module's
        // folder to find the pages.
        ctx.setBaseResourceAsString("src/main/webapp");
        ctx.setInitParameter("CBEBrowser.wclFacadeConfig", "/main/action/");
        // The JSP engine compiles pages into this temporary folder.
        ctx.setAttribute("javax.servlet.context.tempdir", Files.createTempDirectory("jsp").toFile());
        // Pages and servlets load their classes from the test's class path.
        ctx.setClassLoader(EventBrowserWebTest.class.getClassLoader());
        // The initializer sets up the JSP engine before the jsp servlet serves *.jsp.
        ctx.addServletContainerInitializer(new JettyJasperInitializer());
        ctx.addServlet(new ServletHolder("jsp", JettyJspServlet.class), "*.jsp");
        ctx.addServlet(CBEBrowserLogonServlet.class, "/logon/*");
        ctx.addServlet(CBEBrowserEventsServlet.class, "/main/*");
        // FormLoginServlet handles j_security_check under /logon/action; as savedUriAttribute it
        // is given the session attribute name under which Jetty's FormAuthenticator keeps the
        // requested URI.
        ServletHolder login = new ServletHolder(FormLoginServlet.class);
        login.setInitParameter("savedUriAttribute", FormAuthenticator.__J_URI);
        ctx.addServlet(login, "/logon/action/j_security_check");

        // The test logs on as admin with password secret; the user holds role monitor, which the
        // constraint requires.
        UserStore users = new UserStore();
        users.addUser("admin", Credential.getCredential("secret"), new String[] {"monitor"});
        HashLoginService loginService = new HashLoginService("events");
        loginService.setUserStore(users);
        ServletConstraint constraint = new ServletConstraint();
        constraint.setName("events");
        constraint.setRoles(new String[] {"monitor"});
        constraint.setAuthenticate(true);
        ConstraintMapping mapping = new ConstraintMapping();
        mapping.setConstraint(constraint);
        mapping.setPathSpec("/main/*");
        ConstraintSecurityHandler security = new ConstraintSecurityHandler();
        security.addConstraintMapping(mapping);
        security.setLoginService(loginService);
        // Unauthenticated requests for /main are sent to /logon, and failed logons to /logon with
        // login_failed=yes; false makes the authenticator redirect rather than dispatch, and the
        // client follows the redirect.
        security.setAuthenticator(new FormAuthenticator("/logon", "/logon?login_failed=yes", false));
        ctx.setSecurityHandler(security);

        // get() hands Server the core handler that wraps this ee8 context.
        server.setHandler(ctx.get());
        server.start();
        // getLocalPort is valid only after start has bound the connector.
        origin = "http://localhost:" + connector.getLocalPort();
        base = origin + "/cbebrowser";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own cookie store and starts
     * logged off; NORMAL follows redirects as a browser would, except from https to http.
     */
    private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();

    /**
     * Paths are prefixed with base and full URLs are used as given; any status other than 200
     * fails the test with the page body as the message.
     */
    private String get(String url) throws Exception {
        HttpResponse<String> r = browser.send(HttpRequest.newBuilder(URI.create(url.startsWith("http") ? url : base + url)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), 200, r.statusCode());
        return r.body();
    }

    /**
     * Finds the form by id in html, which needs method, id and action in exactly that order, then
     * posts the fields, form-encoded in the map's order, to the form's action.
     */
    private String post(String html, String formId, Map<String, String> fields) throws Exception {
        Matcher m = Pattern.compile("<form method=\"post\" id=\"" + formId + "\" action=\"([^\"]*)\"").matcher(html);
        assertTrue(html, m.find());
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(f.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(f.getValue(), StandardCharsets.UTF_8));
        }
        HttpResponse<String> r = browser.send(HttpRequest.newBuilder(URI.create(origin + unescape(m.group(1))))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), 200, r.statusCode());
        return r.body();
    }

    /**
     * Undoes only &amp;, the one entity expected in the hrefs and actions read from the pages.
     */
    private static String unescape(String s) {
        return s.replace("&amp;", "&");
    }

    /**
     * Takes keys and values alternately; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> form(String... pairs) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * The extension name EVENT_<id> gives each event text that is unique on a page, and every
     * event gets the version context element; all events come from server1 unless a test changes
     * it.
     */
    private static CommonBaseEvent event(String id, String time, int priority, String payload) {
        CommonBaseEventImpl e = new CommonBaseEventImpl();
        e.setGlobalInstanceId(id);
        e.setCreationTime(time);
        e.setPriority((short) priority);
        e.setSeverity((short) 10);
        e.setExtensionName("EVENT_" + id);
        ComponentIdentification source = new ComponentIdentification();
        source.setInstanceId("server1");
        e.setSourceComponentId(source);
        ContextDataElementImpl version = new ContextDataElementImpl();
        version.setName("WBIEventVersion");
        version.setType("string");
        version.setContextValue("6.1");
        e.getContextDataElements().add(version);
        e.getAny().add(payload);
        return e;
    }

    /**
     * Fills every field of the get-events form, with 500 as the maximum; each time is midnight
     * when its date is given and empty otherwise, so a date is never sent without a time.
     */
    private static Map<String, String> getEventsForm(String fromPrio, String toPrio, String fromDate, String toDate) {
        return form("cbeb_te_getevdStore", "java:comp/env/eventsaccess", "cbeb_te_geteveGroup", "All events",
                "cbeb_te_getevmEvs", "500", "cbeb_te_getevfDate", fromDate, "cbeb_te_getevfTime", fromDate.isEmpty() ? "" : "00:00:00",
                "cbeb_te_getevtDate", toDate, "cbeb_te_getevtTime", toDate.isEmpty() ? "" : "00:00:00", "cbeb_te_getevServer", "",
                "cbeb_te_getevsComp", "", "cbeb_te_getevsSessionId", "", "cbeb_te_getevfPrio", fromPrio, "cbeb_te_getevtPrio", toPrio,
                "cbeb_te_getevfSev", "", "cbeb_te_getevtSev", "");
    }

    @Test
    public void logOnGetEventsAndShowPayload() throws Exception {
        // Priorities 20, 40 and 90, so the range 10 to 50 below keeps W1 and W2.
        CeiInterfaceEJBImpl cei = (CeiInterfaceEJBImpl) CeiInterfaceFactory.getCeiInterface(null);
        cei.purgeEvents("All events", "CommonBaseEvent", 100);
        cei.createEvents(new CommonBaseEvent[] {
                event("W1", "2026-03-01T10:00:00", 20, "<order><id>W1</id><item>pen</item></order>"),
                event("W2", "2026-03-02T10:00:00", 40, "<order><id>W2</id><item>ink</item></order>"),
                event("W3", "2026-03-03T10:00:00", 90, "<order><id>W3</id></order>")});

        // While logged off, /main ends on the logon page after the redirect.
        String logon = get("/main");
        assertTrue(logon, logon.contains("cbeblog_fm_lform"));
        // Each post reads the form from the page just returned; an empty password gives the
        // missing-input message key, and a wrong one gives the authorization key.
        String missing = post(logon, "cbeblog_fm_lform", form("j_username", "admin", "j_password", ""));
        assertTrue(missing, missing.contains("LOGON.MISSING"));
        String failed = post(missing, "cbeblog_fm_lform", form("j_username", "admin", "j_password", "wrong"));
        assertTrue(failed, failed.contains("LOGON.AUTHORIZATION"));
        // The right password returns to the requested /main, which is the frameset.
        String main = post(failed, "cbeblog_fm_lform", form("j_username", "admin", "j_password", "secret"));
        assertTrue(main, main.contains("frameset"));

        String getEvents = get("/main?view=getevents");
        String retrieved = post(getEvents, "cbeb_fm_getev", getEventsForm("10", "50", "", ""));
        assertTrue(retrieved, retrieved.contains("2 events retrieved."));

        // A to date before the from date is rejected with a validation key; the view below still
        // holds only W1 and W2, so the rejected form did not replace the retrieved events.
        String invalid = post(retrieved, "cbeb_fm_getev", getEventsForm("10", "50", "2026-03-05", "2026-03-01"));
        assertTrue(invalid, invalid.contains("VALIDATION.CREATIONDATETIMES.TOLESSFROM"));

        for (String view : new String[] {"viewbpelprocesses", "viewuserdata", "viewservers"}) {
            assertTrue(view, get("/main?view=" + view).contains("<table"));
        }
        String all = get("/main?view=viewall");
        assertTrue(all, all.contains("EVENT_W1") && all.contains("EVENT_W2"));
        assertFalse(all, all.contains("EVENT_W3"));

        // Row 1 is expected to be W2, whose payload is the only one that holds ink.
        Matcher row = Pattern.compile("href=\"([^\"]*CBEBrowser.hypereventrow=1[^\"]*)\"").matcher(all);
        assertTrue(all, row.find());
        String selected = get(origin + unescape(row.group(1)));
        Matcher payload = Pattern.compile("href=\"([^\"]*CBEBrowser.hypershowxmlraw=true[^\"]*)\"").matcher(selected);
        assertTrue(selected, payload.find());
        // The raw XML page shows the payload with element names in bold.
        String xml = get(origin + unescape(payload.group(1)));
        assertTrue(xml, xml.contains("cbeb_xmlContent") && xml.contains("<b>order</b>") && xml.contains("ink"));
    }

    /**
     * Appends a string context element and returns the same event, so calls can be nested.
     */
    private static CommonBaseEvent context(CommonBaseEvent e, String name, String value) {
        ContextDataElementImpl c = new ContextDataElementImpl();
        c.setName(name);
        c.setType("string");
        c.setContextValue(value);
        e.getContextDataElements().add(c);
        return e;
    }

    /** Logs on, gets all events and opens the view. */
    private String view(String view, CommonBaseEvent... events) throws Exception {
        // Replaces the store's events, logs on in this test's client and retrieves with every
        // filter empty, so all the given events are loaded before the view is opened.
        CeiInterfaceEJBImpl cei = (CeiInterfaceEJBImpl) CeiInterfaceFactory.getCeiInterface(null);
        cei.purgeEvents("All events", "CommonBaseEvent", 100);
        cei.createEvents(events);
        post(get("/main"), "cbeblog_fm_lform", form("j_username", "admin", "j_password", "secret"));
        post(get("/main?view=getevents"), "cbeb_fm_getev", getEventsForm("", "", "", ""));
        return get("/main?view=" + view);
    }

    /** Follows the link of the table shown with this text. */
    private String choose(String html, String table, String text) throws Exception {
        // The reluctant .*? takes the first link with exactly this text after the table's id;
        // without DOTALL, the id and that link must be on one line of the page.
        Matcher m = Pattern.compile("id=\"" + table + "\".*?href=\"([^\"]*)\"[^>]*>" + Pattern.quote(text) + "</a>").matcher(html);
        assertTrue(html, m.find());
        return get(origin + unescape(m.group(1)));
    }

    @Test
    public void chooseServer() throws Exception {
        // S2 is moved to server2, so choosing server2 must show its event and not S1's.
        CommonBaseEvent other = event("S2", "2026-03-04T10:00:00", 30, "<order/>");
        other.getSourceComponentId().setInstanceId("server2");
        String servers = view("viewservers", event("S1", "2026-03-01T10:00:00", 20, "<order/>"), other);
        String chosen = choose(servers, "cbeb_tb_vservServs", "server2");
        assertTrue(chosen, chosen.contains("EVENT_S2"));
        assertFalse(chosen, chosen.contains("EVENT_S1"));
    }

    @Test
    public void chooseProcessAndInstance() throws Exception {
        String order = "<event><processTemplateName>Order</processTemplateName><processTemplateId>T1</processTemplateId></event>";
        // B1 and B3 are the instances _PI:1 and _PI:3 of template Order; B2 is an activity _AI:2
        // whose parent is _PI:1 and whose payload has no template id; B4 is an instance of Ship.
        String processes = view("viewbpelprocesses",
                context(event("B1", "2026-03-01T10:00:00", 20, order), "ECSCurrentID", "_PI:1"),
                context(context(event("B2", "2026-03-01T10:00:01", 20, "<event><processTemplateName>Order</processTemplateName></event>"),
                        "ECSCurrentID", "_AI:2"), "ECSParentID", "_PI:1"),
                context(event("B3", "2026-03-01T10:00:02", 20, order), "ECSCurrentID", "_PI:3"),
                context(event("B4", "2026-03-01T10:00:03", 20, order.replace("Order", "Ship")), "ECSCurrentID", "_PI:4"));
        // Choosing Order lists Order's instances and not the Ship instance _PI:4.
        String instances = choose(processes, "cbeb_tb_vbprocProcs", "Order");
        assertTrue(instances, instances.contains("_PI:3"));
        assertFalse(instances, instances.contains("_PI:4"));
        // Choosing _PI:1 shows its own event B1 and its child B2, but not B3 of the other Order
        // instance.
        String events = choose(instances, "cbeb_tb_vbprocInsts", "_PI:1");
        assertTrue(events, events.contains("EVENT_B1") && events.contains("EVENT_B2"));
        assertFalse(events, events.contains("EVENT_B3"));
    }

    @Test
    public void viewEventsOfSession() throws Exception {
        view("getevents", context(event("F1", "2026-03-01T10:00:00", 20, "<order/>"), "WBISESSION_ID", "SA"),
                context(event("F2", "2026-03-02T10:00:00", 20, "<order/>"), "WBISESSION_ID", "SB"));
        // The sessionId parameter limits the page to events whose WBISESSION_ID is SA.
        String session = get("/main?action=viewevents&sessionId=SA");
        assertTrue(session, session.contains("EVENT_F1"));
        assertFalse(session, session.contains("EVENT_F2"));
    }

    /** The server's recovery component with its failed-event store on Derby, holding one failed event of session SA. */
    private static void startRecovery() throws Exception {
        System.setProperty("com.ibm.wbiserver.profile", "ESB");
        EmbeddedDataSource ds = new EmbeddedDataSource();
        // An in-memory Derby database, created on the first connection and kept for the rest of
        // the JVM, so this setup runs once per run.
        ds.setDatabaseName("memory:cbebrowserRecovery");
        ds.setCreateDatabase("create");
        try (Connection c = ds.getConnection(); Statement st = c.createStatement();
                InputStream in = RecoveryComponentImpl.class.getResourceAsStream("/com/ibm/wbiservers/manualrecovery/db/FailedEvents.ddl")) {
            // Line comments are removed first, so that a semicolon inside one cannot split a
            // statement; the piece after the last semicolon is empty and is skipped.
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*\n", "").split(";")) {
                if (!sql.trim().isEmpty()) {
                    st.execute(sql);
                }
            }
        }
        InitialContext ctx = new InitialContext();
        ctx.rebind("java:comp/env/jdbc/rcWPSDB", ds);
        ctx.rebind("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome",
                StatelessHome.create(FailedEventManagerEJBHome.class, FailedEventManagerEJBBean.class));
        // The repository, on an empty temporary configuration folder, and the local security
        // service are registered before the component is initialized and started.
        WsServiceRegistry.addService(new Repository(new ConfigRoot(Files.createTempDirectory("config").toFile()), "server1", null), Repository.class);
        WsServiceRegistry.addService(new LocalSecurityService("localRealm"), SecurityService.class);
        RecoveryComponentImpl recovery = new RecoveryComponentImpl();
        recovery.initialize(null);
        recovery.start();

        // The failed event is written through the bean directly, with session SA to match F1
        // below.
        FailedEventManagerEJBBean bean = new FailedEventManagerEJBBean();
        bean.ejbCreate();
        FailedEventDetail detail = new FailedEventDetail();
        detail.init();
        detail.setMsgId("cbe-1");
        detail.setType(FailedEvent.TYPE_SCA);
        detail.setSessionId("SA");
        detail.setDestinationModuleName("Shipping");
        detail.setDestinationComponentName("ShipComponent");
        detail.setFailureMessage("ServiceRuntimeException: carrier unreachable");
        detail.setFailureDateTime(new Date());
        bean.createFailedEvent(detail);
    }

    @Test
    public void failedEventCountOfSession() throws Exception {
        startRecovery();
        String all = view("viewall", context(event("F1", "2026-03-01T10:00:00", 20, "<order/>"), "WBISESSION_ID", "SA"),
                context(event("F2", "2026-03-02T10:00:00", 20, "<order/>"), "WBISESSION_ID", "SB"));
        // Without DOTALL each match is one row on one line; successive finds walk the rows in page
        // order and expect F1 before F2.
        Matcher rows = Pattern.compile("<tr>.*?EVENT_(F\\d).*?</tr>").matcher(all);
        // Only F1's row, whose session SA holds the failed event, offers the failed-events link.
        assertTrue(all, rows.find() && rows.group(1).equals("F1") && rows.group().contains("Browse failed events"));
        assertTrue(all, rows.find() && rows.group(1).equals("F2") && !rows.group().contains("Browse failed events"));
    }
}
