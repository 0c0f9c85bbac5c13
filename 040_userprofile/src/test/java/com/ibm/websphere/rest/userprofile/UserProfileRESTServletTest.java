/*
 * Starts an embedded Jetty server on a free local port, with the REST servlet mapped at every path
 * behind a filter that sets the caller subject. It then checks responses over HTTP: profile reads
 * as XML and JSON; 404, 415 and 501 status codes; group membership with and without nesting;
 * search and paging; attribute listings; and the current user. One test calls the XML serializer
 * directly for an attribute holding several values. Helpers open the connection, read a 200 body,
 * request JSON through the accept query parameter, and pull attribute values, or the cn of each
 * listed profile, out of the JSON.
 */
package com.ibm.websphere.rest.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.models.Profile;
import com.ibm.websphere.rest.userprofile.serializers.impl.XMLSerializer;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumSet;

import javax.security.auth.Subject;
import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.ee8.servlet.FilterHolder;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** Calls the servlet over HTTP in Jetty, on the users and groups of src/test/resources/users.xml. */
public class UserProfileRESTServletTest {
    /**
     * Shared by all tests: started once in start and stopped in stop. base is the servlet root
     * URL, ending in /ws/um/v1, that every request path is appended to.
     */
    private static Server server;
    private static String base;

    /** Plays the host's web security: header X-Test-User is the authenticated caller. */
    public static class TestLogonFilter implements Filter {
        public void init(FilterConfig config) {
        }

        public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
            String user = ((HttpServletRequest) req).getHeader("X-Test-User");
            Subject subject = null;
            // Without the header the caller subject is set to null, meaning no authenticated
            // caller; the currentuser test expects that to give 404.
            if (user != null) {
                subject = new Subject();
                subject.getPublicCredentials().add(new WSCredential(user));
            }
            WSSubject.setCallerSubject(subject);
            try {
                chain.doFilter(req, resp);
            } finally {
                WSSubject.setCallerSubject(null);
            }
        }

        public void destroy() {
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        // The registry file is passed by system property and set before the server starts.
        System.setProperty("wim.repository.file", UserProfileRESTServletTest.class.getResource("/users.xml").getFile());
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        // Port 0 lets the system pick a free port; the real one is read back with getLocalPort
        // after start.
        connector.setPort(0);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        // The filter covers every path for plain requests, so each servlet call sees the subject
        // built from X-Test-User.
        context.addFilter(new FilterHolder(new TestLogonFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(UserProfileRESTServlet.class, "/*");
        server.setHandler(context.get());
        server.start();
        base = "http://localhost:" + connector.getLocalPort() + "/ws/um/v1";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Only prepares the connection; the request is sent when the caller asks for the response code
     * or body.
     */
    private static HttpURLConnection call(String method, String path, String user) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (user != null) {
            c.setRequestProperty("X-Test-User", user);
        }
        return c;
    }

    private static String body(HttpURLConnection c) throws IOException {
        // Any status but 200 fails the test here, before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static JSONObject json(String path) throws IOException {
        // Appends accept=application/json with & or ? depending on whether the path already has a
        // query; for example "/groupmembership/x?expandRefs=true" becomes
        // "/groupmembership/x?expandRefs=true&accept=application/json".
        return JSONObject.parse(body(call("GET", path + (path.contains("?") ? "&" : "?") + "accept=application/json", null)));
    }

    private static String attr(JSONObject profile, String name) {
        // Follows profile.attribute.<name>.attributeValue; a missing attribute makes the chained
        // get throw NullPointerException instead of returning null.
        return (String) ((JSONObject) ((JSONObject) profile.get("attribute")).get(name)).get("attributeValue");
    }

    /**
     * Joins the cn of each profile in resourceList with single spaces, in the order the servlet
     * returned them, so the assertions check order as well.
     */
    private static String names(JSONObject list) {
        StringBuilder sb = new StringBuilder();
        for (Object r : (JSONArray) list.get("resourceList")) {
            sb.append(sb.length() > 0 ? " " : "").append(attr((JSONObject) ((JSONObject) r).get("profile"), "cn"));
        }
        return sb.toString();
    }

    @Test
    public void userProfileAsXmlAndJson() throws Exception {
        String xml = body(call("GET", "/users/profiles/uid=alice,o=example?accept=text/xml&expandRefs=true", null));
        // The uri attribute is relative, beginning with rest/ws/um/v1, and does not contain the
        // test server's host or port.
        assertTrue(xml, xml.contains("uri=\"rest/ws/um/v1/users/profiles/uid=alice,o=example"));
        assertTrue(xml, xml.contains("alice@example.org"));
        assertTrue(xml, xml.contains("Alice Archer"));

        // includeAttributes limits the profile to cn and mail, so sn must be absent from the
        // attribute object.
        JSONObject resource = json("/users/profiles/uid=alice,o=example?expandRefs=true&includeAttributes=cn,mail");
        JSONObject profile = (JSONObject) resource.get("profile");
        assertEquals("user", profile.get("type"));
        assertEquals("alice@example.org", attr(profile, "mail"));
        assertEquals("Alice Archer", attr(profile, "cn"));
        assertFalse(((JSONObject) profile.get("attribute")).containsKey("sn"));
    }

    @Test
    public void unknownUserIsNotFound() throws Exception {
        assertEquals(404, call("GET", "/users/profiles/uid=nobody,o=example?accept=application/json", null).getResponseCode());
    }

    @Test
    public void membersOfNestedGroup() throws Exception {
        // Without showNested only Bob is listed as a member of staff; with it Alice appears too,
        // and the groupmembership test shows she reaches staff through devs.
        assertEquals("Bob Baker", names(json("/users/profiles?memberOf=cn=staff,o=example&expandRefs=true")));
        assertEquals("Alice Archer Bob Baker", names(json("/users/profiles?memberOf=cn=staff,o=example&showNested=true&expandRefs=true")));
    }

    @Test
    public void groupMembershipWithNesting() throws Exception {
        assertEquals("devs", names(json("/groupmembership/uid=alice,o=example?expandRefs=true")));
        String nested = names(json("/groupmembership/uid=alice,o=example?showNested=true&expandRefs=true"));
        assertTrue(nested, nested.contains("devs") && nested.contains("staff"));
    }

    @Test
    public void searchSortsAndPages() throws Exception {
        // sn=(Baker,Cole) matches either surname. count=1 with startPage=2 gives the second
        // single-profile page, here Bob. A search with no match answers 404 rather than an empty
        // list.
        assertEquals("Bob Baker Carol Cole", names(json("/users/profiles?searchAttributes=sn=(Baker,Cole)&expandRefs=true")));
        assertEquals("Bob Baker", names(json("/users/profiles?count=1&startPage=2&expandRefs=true")));
        assertEquals(404, call("GET", "/users/profiles?searchAttributes=sn=Nobody&accept=application/json", null).getResponseCode());
    }

    @Test
    public void attributesAndGroups() throws Exception {
        String attrs = body(call("GET", "/attributes/users?accept=text/xml", null));
        assertTrue(attrs, attrs.contains("attributes/users/mail"));
        JSONObject group = (JSONObject) json("/groups/profiles/cn=devs,o=example?expandRefs=true").get("profile");
        assertEquals("Developers", attr(group, "description"));
    }

    @Test
    public void multiValuedAttributeAsXml() throws Exception {
        Profile profile = new Profile("users/profiles/uid=dave,o=example", Profile.USER);
        // The attribute holds two values, which the serializer must write into one attributeValue
        // element joined by a comma.
        profile.addAttribute(new Attribute(null, "mail", Arrays.asList("d1@example.org", "d2@example.org"), "java.lang.String", true, -1));
        StringWriter out = new StringWriter();
        // Called without the servlet; parsing the output with a DOM builder also requires it to be
        // well-formed XML.
        new XMLSerializer().serializeResourceWrappedProfile(profile, "users/profiles/uid=dave,o=example", out, false, true);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(out.toString())));
        assertEquals(out.toString(), "d1@example.org,d2@example.org", doc.getElementsByTagName("um:attributeValue").item(0).getTextContent());
    }

    @Test
    public void currentUser() throws Exception {
        String xml = body(call("GET", "/currentuser/profile?accept=text/xml&expandRefs=true", "uid=bob,o=example"));
        assertTrue(xml, xml.contains("bob@example.org"));
        // Without the header there is no caller, and the current user's profile is 404.
        assertEquals(404, call("GET", "/currentuser/profile", null).getResponseCode());
    }

    @Test
    public void methodsAndPaths() throws Exception {
        // DELETE and POST are answered 501, an unmapped path 404, and an accept type the servlet
        // does not produce 415.
        assertEquals(501, call("DELETE", "/users/profiles/uid=alice,o=example", null).getResponseCode());
        assertEquals(501, call("POST", "/users/profiles/uid=alice,o=example", null).getResponseCode());
        assertEquals(404, call("GET", "/nothing", null).getResponseCode());
        assertEquals(415, call("GET", "/users/profiles/uid=alice,o=example?accept=text/plain", null).getResponseCode());
    }
}
