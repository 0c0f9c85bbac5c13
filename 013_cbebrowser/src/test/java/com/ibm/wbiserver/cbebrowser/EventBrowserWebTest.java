package com.ibm.wbiserver.cbebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.events.EventServer;
import com.ibm.websphere.naming.WsnInitialContextFactory;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEJBImpl;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceFactory;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserEventsServlet;
import com.ibm.wbiserver.cbebrowser.ui.servlet.CBEBrowserLogonServlet;
import com.ibm.ws.webcontainer.security.FormLoginServlet;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;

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
    private static Server server;
    private static String origin;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, WsnInitialContextFactory.class.getName());
        EventServer.bind(new InitialContext());

        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        server.addConnector(connector);
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
        ctx.setContextPath("/cbebrowser");
        ctx.setBaseResourceAsString("src/main/webapp");
        ctx.setInitParameter("CBEBrowser.wclFacadeConfig", "/main/action/");
        ctx.setAttribute("javax.servlet.context.tempdir", Files.createTempDirectory("jsp").toFile());
        ctx.setClassLoader(EventBrowserWebTest.class.getClassLoader());
        ctx.addServletContainerInitializer(new JettyJasperInitializer());
        ctx.addServlet(new ServletHolder("jsp", JettyJspServlet.class), "*.jsp");
        ctx.addServlet(CBEBrowserLogonServlet.class, "/logon/*");
        ctx.addServlet(CBEBrowserEventsServlet.class, "/main/*");
        ServletHolder login = new ServletHolder(FormLoginServlet.class);
        login.setInitParameter("savedUriAttribute", FormAuthenticator.__J_URI);
        ctx.addServlet(login, "/logon/action/j_security_check");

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
        security.setAuthenticator(new FormAuthenticator("/logon", "/logon?login_failed=yes", false));
        ctx.setSecurityHandler(security);

        server.setHandler(ctx.get());
        server.start();
        origin = "http://localhost:" + connector.getLocalPort();
        base = origin + "/cbebrowser";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();

    private String get(String url) throws Exception {
        HttpResponse<String> r = browser.send(HttpRequest.newBuilder(URI.create(url.startsWith("http") ? url : base + url)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), 200, r.statusCode());
        return r.body();
    }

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

    private static String unescape(String s) {
        return s.replace("&amp;", "&");
    }

    private static Map<String, String> form(String... pairs) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        return m;
    }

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

    private static Map<String, String> getEventsForm(String fromPrio, String toPrio, String fromDate, String toDate) {
        return form("cbeb_te_getevdStore", "java:comp/env/eventsaccess", "cbeb_te_geteveGroup", "All events",
                "cbeb_te_getevmEvs", "500", "cbeb_te_getevfDate", fromDate, "cbeb_te_getevfTime", fromDate.isEmpty() ? "" : "00:00:00",
                "cbeb_te_getevtDate", toDate, "cbeb_te_getevtTime", toDate.isEmpty() ? "" : "00:00:00", "cbeb_te_getevServer", "",
                "cbeb_te_getevsComp", "", "cbeb_te_getevsSessionId", "", "cbeb_te_getevfPrio", fromPrio, "cbeb_te_getevtPrio", toPrio,
                "cbeb_te_getevfSev", "", "cbeb_te_getevtSev", "");
    }

    @Test
    public void logOnGetEventsAndShowPayload() throws Exception {
        CeiInterfaceEJBImpl cei = (CeiInterfaceEJBImpl) CeiInterfaceFactory.getCeiInterface(null);
        cei.purgeEvents("All events", "CommonBaseEvent", 100);
        cei.createEvents(new CommonBaseEvent[] {
                event("W1", "2026-03-01T10:00:00", 20, "<order><id>W1</id><item>pen</item></order>"),
                event("W2", "2026-03-02T10:00:00", 40, "<order><id>W2</id><item>ink</item></order>"),
                event("W3", "2026-03-03T10:00:00", 90, "<order><id>W3</id></order>")});

        String logon = get("/main");
        assertTrue(logon, logon.contains("cbeblog_fm_lform"));
        String missing = post(logon, "cbeblog_fm_lform", form("j_username", "admin", "j_password", ""));
        assertTrue(missing, missing.contains("LOGON.MISSING"));
        String failed = post(missing, "cbeblog_fm_lform", form("j_username", "admin", "j_password", "wrong"));
        assertTrue(failed, failed.contains("LOGON.AUTHORIZATION"));
        String main = post(failed, "cbeblog_fm_lform", form("j_username", "admin", "j_password", "secret"));
        assertTrue(main, main.contains("frameset"));

        String getEvents = get("/main?view=getevents");
        String retrieved = post(getEvents, "cbeb_fm_getev", getEventsForm("10", "50", "", ""));
        assertTrue(retrieved, retrieved.contains("2 events retrieved."));

        String invalid = post(retrieved, "cbeb_fm_getev", getEventsForm("10", "50", "2026-03-05", "2026-03-01"));
        assertTrue(invalid, invalid.contains("VALIDATION.CREATIONDATETIMES.TOLESSFROM"));

        for (String view : new String[] {"viewbpelprocesses", "viewuserdata", "viewservers"}) {
            assertTrue(view, get("/main?view=" + view).contains("<table"));
        }
        String all = get("/main?view=viewall");
        assertTrue(all, all.contains("EVENT_W1") && all.contains("EVENT_W2"));
        assertFalse(all, all.contains("EVENT_W3"));

        Matcher row = Pattern.compile("href=\"([^\"]*CBEBrowser.hypereventrow=1[^\"]*)\"").matcher(all);
        assertTrue(all, row.find());
        String selected = get(origin + unescape(row.group(1)));
        Matcher payload = Pattern.compile("href=\"([^\"]*CBEBrowser.hypershowxmlraw=true[^\"]*)\"").matcher(selected);
        assertTrue(selected, payload.find());
        String xml = get(origin + unescape(payload.group(1)));
        assertTrue(xml, xml.contains("cbeb_xmlContent") && xml.contains("<b>order</b>") && xml.contains("ink"));
    }
}
