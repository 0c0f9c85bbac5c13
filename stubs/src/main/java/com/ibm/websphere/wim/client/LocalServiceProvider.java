// Stand-in for the member manager's local service: users and groups kept in memory from a settings file, answered as SDO data graphs;
// it also serves as the server's user registry over those users.
package com.ibm.websphere.wim.client;

import com.ibm.websphere.security.UserRegistry;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.exception.EntityNotFoundException;
import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.helper.HelperContext;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The users and groups come from the XML file named by the system property {@value #REPOSITORY_PROPERTY}:
 * {@code <repository><user uid=".." cn=".." mail=".."/><group cn=".."><member>uniqueName</member></group></repository>}.
 * A user's unique name is {@code uid=<uid>,<base>}, a group's {@code cn=<cn>,<base>} (base: attribute baseEntry of
 * the root, default o=defaultRealm), unless the element gives uniqueName itself.
 */
public class LocalServiceProvider implements Service, UserRegistry {
    public static final String WIM_NS = "http://www.ibm.com/websphere/wim";
    public static final String REPOSITORY_PROPERTY = "wim.repository.file";

    private static final HelperContext CONTEXT = createContext();
    private static Map<String, Entry> entries;
    private static final Map<String, Object[]> pages = new HashMap<String, Object[]>();

    private static class Entry {
        String type;
        String uniqueName;
        final Map<String, String> attrs = new LinkedHashMap<String, String>();
        final List<String> members = new ArrayList<String>();
    }

    public LocalServiceProvider() {
    }

    /**
     * The EJB JNDI name is ignored and every instance answers from the same static in-memory users
     * and groups, whereas the product's client uses that name to reach a remote member manager
     * service.
     */
    public LocalServiceProvider(Object ejbJndiName) {
    }

    private static HelperContext createContext() {
        HelperContext ctx = new SDOHelperContext();
        try (InputStream in = LocalServiceProvider.class.getResourceAsStream("wim.xsd")) {
            ctx.getXSDHelper().define(in, null);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the member manager schema", e);
        }
        return ctx;
    }

    /**
     * Users and groups are read once, on first use, from the file the system property names, and
     * then kept in memory; with no such property the repository stays empty. The product's service
     * answers from its configured repositories instead.
     */
    private static synchronized Map<String, Entry> entries() {
        if (entries == null) {
            entries = new LinkedHashMap<String, Entry>();
            String file = System.getProperty(REPOSITORY_PROPERTY);
            if (file != null) {
                load(new File(file));
            }
        }
        return entries;
    }

    private static void load(File file) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
            String base = root.hasAttribute("baseEntry") ? root.getAttribute("baseEntry") : "o=defaultRealm";
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (!(children.item(i) instanceof Element)) {
                    continue;
                }
                Element el = (Element) children.item(i);
                Entry e = new Entry();
                boolean user = el.getTagName().equals("user");
                e.type = user ? "PersonAccount" : "Group";
                NamedNodeMap attrs = el.getAttributes();
                for (int a = 0; a < attrs.getLength(); a++) {
                    Node attr = attrs.item(a);
                    if (!attr.getNodeName().equals("uniqueName")) {
                        if (CONTEXT.getTypeHelper().getType(WIM_NS, e.type).getProperty(attr.getNodeName()) == null) {
                            throw new IllegalArgumentException("Unknown property " + attr.getNodeName() + " of " + e.type);
                        }
                        e.attrs.put(attr.getNodeName(), attr.getNodeValue());
                    }
                }
                String rdn = user ? "uid=" + e.attrs.get("uid") : "cn=" + e.attrs.get("cn");
                e.uniqueName = el.hasAttribute("uniqueName") ? el.getAttribute("uniqueName") : rdn + "," + base;
                NodeList members = el.getElementsByTagName("member");
                for (int m = 0; m < members.getLength(); m++) {
                    e.members.add(members.item(m).getTextContent().trim());
                }
                entries.put(e.uniqueName.toLowerCase(), e);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the user repository " + file, e);
        }
    }

    /** The unique name of the user with this login (uid), or the login itself when no user has it. */
    public static String uniqueNameOfLogin(String login) {
        for (Entry e : entries().values()) {
            if ("PersonAccount".equals(e.type) && login.equalsIgnoreCase(e.attrs.get("uid"))) {
                return e.uniqueName;
            }
        }
        return login;
    }

    /** A user's security name is its login (uid). */
    public String getUserSecurityName(String uniqueUserId) throws RemoteException {
        return user(uniqueUserId).attrs.get("uid");
    }

    public String getUniqueUserId(String securityName) {
        return uniqueNameOfLogin(securityName);
    }

    public String getUserDisplayName(String securityName) throws RemoteException {
        return user(uniqueNameOfLogin(securityName)).attrs.get("cn");
    }

    private static Entry user(String uniqueName) throws RemoteException {
        try {
            return find(uniqueName);
        } catch (EntityNotFoundException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public DataObject createRootDataObject() {
        return CONTEXT.getDataFactory().create(WIM_NS, "Root");
    }

    public DataObject get(DataObject root) throws WIMException {
        DataObject result = createRootDataObject();
        DataObject sort = control(root, "SortControl");
        for (Object o : root.getList("entities")) {
            DataObject asked = (DataObject) o;
            Entry entry = find(asked.getDataObject("identifier") == null ? null : asked.getDataObject("identifier").getString("uniqueName"));
            DataObject prop = control(root, "PropertyControl");
            DataObject out = copy(entry, result, "entities", prop == null ? null : prop.getList("properties"));
            DataObject memberCtrl = control(root, "GroupMemberControl");
            if (memberCtrl != null && "Group".equals(entry.type)) {
                List<Entry> found = new ArrayList<Entry>();
                collectMembers(entry, nested(memberCtrl), found, new LinkedHashSet<String>());
                List<Entry> selected = select(found, memberCtrl, sort);
                for (Entry m : selected) {
                    copy(m, out, "members", memberCtrl.getList("properties"));
                }
            }
            DataObject membershipCtrl = control(root, "GroupMembershipControl");
            if (membershipCtrl != null) {
                List<Entry> found = new ArrayList<Entry>();
                collectGroups(entry, nested(membershipCtrl), found);
                for (Entry g : select(found, membershipCtrl, sort)) {
                    copy(g, out, "groups", membershipCtrl.getList("properties"));
                }
            }
        }
        return result;
    }

    public DataObject search(DataObject root) throws WIMException {
        DataObject result = createRootDataObject();
        DataObject page = control(root, "PageControl");
        List<Entry> found;
        List props;
        int offset = 0;
        byte[] cookie = page == null ? null : page.getBytes("cookie");
        if (cookie != null) {
            Object[] state;
            synchronized (pages) {
                state = pages.remove(new String(cookie, StandardCharsets.UTF_8));
            }
            if (state == null) {
                throw new WIMException("Unknown or used page cookie");
            }
            found = (List<Entry>) state[0];
            props = (List) state[1];
            offset = (Integer) state[2];
        } else {
            DataObject sc = control(root, "SearchControl");
            if (sc == null) {
                throw new WIMException("A search needs a SearchControl");
            }
            found = select(new ArrayList<Entry>(entries().values()), sc, control(root, "SortControl"));
            props = new ArrayList(sc.getList("properties"));
        }
        int end = found.size();
        if (page != null && page.isSet("size") && page.getInt("size") > 0) {
            end = Math.min(found.size(), offset + page.getInt("size"));
        }
        for (Entry e : found.subList(offset, end)) {
            copy(e, result, "entities", props);
        }
        if (page != null) {
            DataObject response = result.createDataObject("controls", WIM_NS, "PageResponseControl");
            response.setInt("totalSize", found.size());
            if (end < found.size()) {
                String key = UUID.randomUUID().toString();
                synchronized (pages) {
                    pages.put(key, new Object[] {found, props, end});
                }
                response.setBytes("cookie", key.getBytes(StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    /**
     * Changes stay in memory and are never written back to the repository file, and only
     * single-valued data-type properties are kept, each stored as a string. The request root is
     * returned unchanged, whereas the product's service writes the changes to its repository.
     */
    public DataObject update(DataObject root) throws WIMException {
        for (Object o : root.getList("entities")) {
            DataObject changed = (DataObject) o;
            Entry entry = find(changed.getDataObject("identifier").getString("uniqueName"));
            for (Object p : changed.getType().getProperties()) {
                Property prop = (Property) p;
                if (changed.isSet(prop) && prop.getType().isDataType() && !prop.isMany()) {
                    synchronized (LocalServiceProvider.class) {
                        entry.attrs.put(prop.getName(), String.valueOf(changed.get(prop)));
                    }
                }
            }
        }
        return root;
    }

    private static Entry find(String uniqueName) throws EntityNotFoundException {
        Entry e = uniqueName == null ? null : entries().get(uniqueName.toLowerCase());
        if (e == null) {
            throw new EntityNotFoundException("The entity " + uniqueName + " was not found.");
        }
        return e;
    }

    private static DataObject control(DataObject root, String typeName) {
        for (Object o : root.getList("controls")) {
            if (((DataObject) o).getType().getName().equals(typeName)) {
                return (DataObject) o;
            }
        }
        return null;
    }

    private static boolean nested(DataObject groupControl) {
        return groupControl.isSet("level") && groupControl.getInt("level") == 0;
    }

    private static void collectMembers(Entry group, boolean nested, List<Entry> out, Set<String> seen) {
        for (String name : group.members) {
            Entry m = entries().get(name.toLowerCase());
            if (m != null && seen.add(m.uniqueName)) {
                out.add(m);
                if (nested && "Group".equals(m.type)) {
                    collectMembers(m, true, out, seen);
                }
            }
        }
    }

    private static void collectGroups(Entry member, boolean nested, List<Entry> out) {
        for (Entry g : entries().values()) {
            if ("Group".equals(g.type) && !out.contains(g) && containsIgnoreCase(g.members, member.uniqueName)) {
                out.add(g);
                if (nested) {
                    collectGroups(g, true, out);
                }
            }
        }
    }

    private static boolean containsIgnoreCase(List<String> names, String name) {
        for (String n : names) {
            if (n.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Filters by the control's expression, sorts by the sort control and cuts at the control's count limit. */
    private static List<Entry> select(List<Entry> candidates, DataObject searchControl, DataObject sort) throws WIMException {
        List<Entry> out = new ArrayList<Entry>();
        String expression = searchControl.getString("expression");
        Predicate<Entry> test = expression == null ? e -> true : new Expression(expression).parse();
        for (Entry e : candidates) {
            if (test.test(e)) {
                out.add(e);
            }
        }
        if (sort != null) {
            for (Object k : sort.getList("sortKeys")) {
                final String name = ((DataObject) k).getString("propertyName");
                final boolean ascending = !((DataObject) k).isSet("ascendingOrder") || ((DataObject) k).getBoolean("ascendingOrder");
                Comparator<Entry> byName = Comparator.comparing((Entry e) -> e.attrs.get(name),
                        Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
                Collections.sort(out, ascending ? byName : byName.reversed());
            }
        }
        if (searchControl.isSet("countLimit") && searchControl.getInt("countLimit") > 0 && out.size() > searchControl.getInt("countLimit")) {
            out = new ArrayList<Entry>(out.subList(0, searchControl.getInt("countLimit")));
        }
        return out;
    }

    private static DataObject copy(Entry entry, DataObject parent, String listName, List properties) {
        DataObject out = parent.createDataObject(listName, WIM_NS, entry.type);
        out.createDataObject("identifier").setString("uniqueName", entry.uniqueName);
        boolean all = properties == null || properties.contains("*");
        for (Map.Entry<String, String> a : entry.attrs.entrySet()) {
            if (all || containsIgnoreCase(properties, a.getKey())) {
                out.setString(a.getKey(), a.getValue());
            }
        }
        return out;
    }

    /** Search expressions: name=value terms (value in ' or ", * as wildcard), joined by and/or, with parentheses; @xsi:type tests the entity type. */
    private static class Expression {
        private final String text;
        private int pos;

        Expression(String text) {
            this.text = text;
        }

        Predicate<Entry> parse() throws WIMException {
            Predicate<Entry> p = or();
            skip();
            if (pos < text.length()) {
                throw error();
            }
            return p;
        }

        private WIMException error() {
            return new WIMException("Invalid search expression at position " + pos + ": " + text);
        }

        private void skip() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private boolean keyword(String word) {
            skip();
            if (text.regionMatches(true, pos, word, 0, word.length()) && pos + word.length() < text.length()
                    && !Character.isLetterOrDigit(text.charAt(pos + word.length()))) {
                pos += word.length();
                return true;
            }
            return false;
        }

        private Predicate<Entry> or() throws WIMException {
            Predicate<Entry> p = and();
            while (keyword("or")) {
                p = p.or(and());
            }
            return p;
        }

        private Predicate<Entry> and() throws WIMException {
            Predicate<Entry> p = term();
            while (keyword("and")) {
                p = p.and(term());
            }
            return p;
        }

        /**
         * Each term compares with = only. Operators that the product's search expressions also
         * accept, such as != or <, make the parse fail here with a WIMException.
         */
        private Predicate<Entry> term() throws WIMException {
            skip();
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                Predicate<Entry> p = or();
                skip();
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw error();
                }
                pos++;
                return p;
            }
            int start = pos;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "@:_-.".indexOf(text.charAt(pos)) >= 0)) pos++;
            final String name = text.substring(start, pos);
            skip();
            if (name.isEmpty() || pos >= text.length() || text.charAt(pos) != '=') {
                throw error();
            }
            pos++;
            skip();
            if (pos >= text.length() || (text.charAt(pos) != '\'' && text.charAt(pos) != '"')) {
                throw error();
            }
            char quote = text.charAt(pos++);
            int end = text.indexOf(quote, pos);
            if (end < 0) {
                throw error();
            }
            final String value = text.substring(pos, end);
            pos = end + 1;
            if (name.equals("@xsi:type")) {
                return e -> value.equals(e.type) || value.equals("Entity") || (value.equals("Person") && e.type.equals("PersonAccount"));
            }
            StringBuilder regex = new StringBuilder();
            for (String part : value.split("\\*", -1)) {
                if (regex.length() > 0 || value.startsWith("*")) {
                    regex.append(".*");
                }
                regex.append(Pattern.quote(part));
            }
            final Pattern pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            return e -> {
                String v = e.attrs.get(name);
                return v != null && pattern.matcher(v).matches();
            };
        }
    }
}
