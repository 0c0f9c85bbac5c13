// Stand-in for the application server's configuration repository: keeps the configuration objects in memory.
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

public class InMemoryConfigService implements ConfigService {

    static final class ConfigObject {
        final String id;
        final String type;
        ConfigObject parent;
        final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

        ConfigObject(String id, String type) {
            this.id = id;
            this.type = type;
        }

        ObjectName name() {
            Object name = attributes.get("name");
            return ConfigServiceHelper.createObjectName(new ConfigDataId(id), type, name == null ? null : name.toString());
        }

        boolean isUnder(ConfigObject ancestor) {
            for (ConfigObject o = this; o != null; o = o.parent) {
                if (o == ancestor) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final Map<String, ConfigObject> objects = new LinkedHashMap<String, ConfigObject>();
    private static int counter;
    /** The changes made in each session (its workspace) since it was last saved or discarded. */
    private static final Map<String, List<String>> changes = new LinkedHashMap<String, List<String>>();
    private static final Map<String, List<ConfigObject>> created = new LinkedHashMap<String, List<ConfigObject>>();

    /**
     * Adds the objects of a configuration document: each element is an object (its xmi:type, or the root's own
     * name, is the type; its attributes are its attributes; its child elements are the objects it holds under the
     * element's name, a list when the name ends in "s"). An attribute whose value is another element's xmi:id
     * refers to that object.
     */
    public static synchronized void load(java.io.File document) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        org.w3c.dom.Element root = factory.newDocumentBuilder().parse(document).getDocumentElement();
        Map<String, ConfigObject> ids = new LinkedHashMap<String, ConfigObject>();
        Map<ConfigObject, org.w3c.dom.Element> elements = new LinkedHashMap<ConfigObject, org.w3c.dom.Element>();
        load(root, null, ids, elements);
        for (Map.Entry<ConfigObject, org.w3c.dom.Element> e : elements.entrySet()) {
            org.w3c.dom.NamedNodeMap attributes = e.getValue().getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                ConfigObject target = ids.get(attributes.item(i).getNodeValue());
                if (target != null && !"http://www.omg.org/XMI".equals(attributes.item(i).getNamespaceURI())) {
                    e.getKey().attributes.put(attributes.item(i).getLocalName(), target.name());
                }
            }
        }
    }

    private static ConfigObject load(org.w3c.dom.Element element, ConfigObject parent, Map<String, ConfigObject> ids,
            Map<ConfigObject, org.w3c.dom.Element> elements) {
        String type = element.getAttributeNS("http://www.omg.org/XMI", "type");
        ConfigObject o = newObject(parent, type.isEmpty() ? element.getLocalName() : type.substring(type.indexOf(':') + 1));
        elements.put(o, element);
        org.w3c.dom.NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            org.w3c.dom.Node a = attributes.item(i);
            if ("http://www.omg.org/XMI".equals(a.getNamespaceURI())) {
                if ("id".equals(a.getLocalName())) {
                    ids.put(a.getNodeValue(), o);
                }
            } else if (a.getNamespaceURI() == null) {
                o.attributes.put(a.getLocalName(), a.getNodeValue());
            }
        }
        for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element) {
                attach(o, n.getLocalName(), load((org.w3c.dom.Element) n, o, ids, elements));
            }
        }
        return o;
    }

    /** Puts the object into the owner's attribute: a list when the attribute holds one, or more objects, or its name ends in "s". */
    @SuppressWarnings("unchecked")
    private static void attach(ConfigObject owner, String attributeName, ConfigObject o) {
        Object current = owner.attributes.get(attributeName);
        if (current instanceof List) {
            ((List<Object>) current).add(o);
        } else if (current instanceof ConfigObject || (current == null && attributeName.endsWith("s"))) {
            ArrayList<Object> list = new ArrayList<Object>();
            if (current != null) {
                list.add(current);
            }
            list.add(o);
            owner.attributes.put(attributeName, list);
        } else {
            owner.attributes.put(attributeName, o);
        }
    }

    /** What the object is, for a list of changes: its type and its name (or identifier, member name, cluster or server). */
    private static String describe(ConfigObject o) {
        for (String key : new String[] { "name", "identifier", "memberName", "cluster", "server" }) {
            if (o.attributes.get(key) != null) {
                return o.type + " " + o.attributes.get(key);
            }
        }
        return o.type;
    }

    /** Records a change of the session, once; objects inside an object the session created are part of its creation. */
    private static void record(Session session, String change, ConfigObject o) {
        record(session, change, o, "");
    }

    private static void record(Session session, String change, ConfigObject o, String detail) {
        String key = session == null ? "" : session.getSessionId();
        List<ConfigObject> made = created.get(key);
        for (ConfigObject c = "created".equals(change) ? o.parent : o; c != null && made != null; c = c.parent) {
            if (made.contains(c)) {
                return;
            }
        }
        if ("created".equals(change)) {
            created.computeIfAbsent(key, k -> new ArrayList<ConfigObject>()).add(o);
        }
        List<String> list = changes.computeIfAbsent(key, k -> new ArrayList<String>());
        if (!list.contains(change + " " + describe(o) + detail)) {
            list.add(change + " " + describe(o) + detail);
        }
    }

    /** The changes made in the session since it was last saved or discarded: "created|changed|deleted Type name". */
    public synchronized List<String> queryChanges(Session session) {
        List<String> list = changes.get(session == null ? "" : session.getSessionId());
        return list == null ? new ArrayList<String>() : new ArrayList<String>(list);
    }

    static synchronized void locate(ObjectName name, Properties location) {
        for (ConfigObject o = objects.get(name.getKeyProperty(ConfigServiceHelper.ID)); o != null; o = o.parent) {
            String key = "Cell".equals(o.type) ? "cell" : "Node".equals(o.type) ? "node" : "Server".equals(o.type) ? "server"
                    : "ServerCluster".equals(o.type) ? "cluster" : null;
            Object value = o.attributes.get("name");
            if (key != null && value != null && !location.containsKey(key)) {
                location.setProperty(key, value.toString());
            }
        }
    }

    private ConfigObject find(ObjectName name) throws ConfigServiceException {
        ConfigObject o = name == null ? null : objects.get(name.getKeyProperty(ConfigServiceHelper.ID));
        if (o == null) {
            throw new ConfigServiceException("Configuration object not found: " + name);
        }
        return o;
    }

    /** The types a type stands for in the host's configuration model, besides itself. */
    private static final Map<String, List<String>> SUBTYPES = Map.of("SIBAbstractDestination", List.of("SIBQueue", "SIBTopicSpace", "SIBPort"));

    private static boolean matches(ConfigObject o, String type, String name) {
        if (type != null && !type.equals(o.type) && !SUBTYPES.getOrDefault(type, List.of()).contains(o.type)) {
            return false;
        }
        return name == null || name.length() == 0 || name.equals(o.attributes.get("name"));
    }

    private List<ConfigObject> resolveFrom(ConfigObject scope, String containmentPath) {
        List<ConfigObject> current = null;
        for (String segment : containmentPath.split(":")) {
            if (segment.trim().length() == 0) {
                continue;
            }
            int eq = segment.indexOf('=');
            String type = eq < 0 ? segment.trim() : segment.substring(0, eq).trim();
            String name = eq < 0 ? null : segment.substring(eq + 1).trim();
            List<ConfigObject> next = new ArrayList<ConfigObject>();
            for (ConfigObject o : objects.values()) {
                if (!matches(o, type, name)) {
                    continue;
                }
                if (current == null) {
                    if (scope == null || o.isUnder(scope)) {
                        next.add(o);
                    }
                } else {
                    for (ConfigObject c : current) {
                        if (o != c && o.isUnder(c)) {
                            next.add(o);
                            break;
                        }
                    }
                }
            }
            current = next;
        }
        return current == null ? new ArrayList<ConfigObject>() : current;
    }

    private static ObjectName[] names(List<ConfigObject> list) {
        ObjectName[] result = new ObjectName[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i).name();
        }
        return result;
    }

    /**
     * The session is ignored here and in every other method: all sessions read and change one
     * shared set of objects, unlike the server's service, where a session's unsaved changes stay
     * in its own workspace.
     */
    public synchronized ObjectName[] resolve(Session session, String containmentPath) {
        return names(resolveFrom(null, containmentPath));
    }

    public synchronized ObjectName[] resolve(Session session, ObjectName scope, String containmentPath) throws ConfigServiceException {
        return names(resolveFrom(scope == null ? null : find(scope), containmentPath));
    }

    /**
     * The query argument is ignored in this stub, so only the scope and the pattern's type and
     * display name filter the result, whereas the server's service also applies the QueryExp.
     */
    public synchronized ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
            throws ConfigServiceException {
        ConfigObject root = scope == null ? null : find(scope);
        String type = pattern == null ? null : pattern.getKeyProperty(ConfigServiceHelper.TYPE);
        String name = pattern == null ? null : ConfigServiceHelper.getDisplayName(pattern);
        List<ConfigObject> result = new ArrayList<ConfigObject>();
        for (ConfigObject o : objects.values()) {
            if ((root == null || o.isUnder(root)) && matches(o, type, name)) {
                result.add(o);
            }
        }
        return names(result);
    }

    /** Child objects read as their object names. */
    private static Object toName(Object value) {
        if (value instanceof ConfigObject) {
            return ((ConfigObject) value).name();
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<Object>();
            for (Object element : (List<?>) value) {
                list.add(toName(element));
            }
            return list;
        }
        return value;
    }

    /** Child objects read as attribute lists of their own attributes. */
    private static Object toData(Object value) {
        if (value instanceof ConfigObject) {
            ConfigObject o = (ConfigObject) value;
            AttributeList list = new AttributeList();
            list.add(new Attribute(ConfigServiceHelper.ID, o.name()));
            list.add(new Attribute(ConfigServiceHelper.TYPE, o.type));
            for (Map.Entry<String, Object> e : o.attributes.entrySet()) {
                list.add(new Attribute(e.getKey(), toData(e.getValue())));
            }
            return list;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<Object>();
            for (Object element : (List<?>) value) {
                list.add(toData(element));
            }
            return list;
        }
        return value;
    }

    /** Child objects read as attribute lists, as the install helpers edit them (a routing path's entries). */
    public synchronized Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException {
        return toData(find(object).attributes.get(name));
    }

    /**
     * applyDefault is ignored in this stub: an attribute with no stored value reads as null
     * whatever the flag, whereas the server's service can fill in the model's default value when
     * it is set.
     */
    public Object getAttribute(Session session, ObjectName object, String name, boolean applyDefault) throws ConfigServiceException {
        return getAttribute(session, object, name);
    }

    /** Named attributes give child objects as attribute lists when all is set, else as object names (a variable map's entries). */
    public synchronized AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean all)
            throws ConfigServiceException {
        ConfigObject o = find(object);
        AttributeList list = new AttributeList();
        if (names == null || names.length == 0) {
            for (Map.Entry<String, Object> e : o.attributes.entrySet()) {
                list.add(new Attribute(e.getKey(), toData(e.getValue())));
            }
        } else {
            for (String name : names) {
                list.add(new Attribute(name, all ? toData(o.attributes.get(name)) : toName(o.attributes.get(name))));
            }
        }
        return list;
    }

    private static ConfigObject newObject(ConfigObject parent, String type) {
        ConfigObject o = new ConfigObject(type.replaceAll("\\W", "") + "_" + (++counter), type);
        o.parent = parent;
        objects.put(o.id, o);
        return o;
    }

    private void remove(ConfigObject o) {
        objects.remove(o.id);
        for (Object value : o.attributes.values()) {
            removeChildren(value);
        }
    }

    private void removeChildren(Object value) {
        if (value instanceof ConfigObject) {
            remove((ConfigObject) value);
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) {
                removeChildren(element);
            }
        }
    }

    /** An attribute list given for a child object updates it, or creates it when it is new. */
    private Object fromData(ConfigObject owner, Object old, Object value) {
        if (value instanceof AttributeList) {
            ConfigObject child;
            Object id = ConfigServiceHelper.getAttributeValue((AttributeList) value, ConfigServiceHelper.ID);
            if (id instanceof ObjectName && objects.containsKey(((ObjectName) id).getKeyProperty(ConfigServiceHelper.ID))) {
                child = objects.get(((ObjectName) id).getKeyProperty(ConfigServiceHelper.ID));
            } else if (old instanceof ConfigObject) {
                child = (ConfigObject) old;
            } else {
                Object type = ConfigServiceHelper.getAttributeValue((AttributeList) value, ConfigServiceHelper.TYPE);
                child = newObject(owner, type == null ? "ConfigData" : type.toString());
            }
            set(child, (AttributeList) value);
            return child;
        }
        if (value instanceof List) {
            List<?> oldList = old instanceof List ? (List<?>) old : new ArrayList<Object>();
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < ((List<?>) value).size(); i++) {
                Object element = ((List<?>) value).get(i);
                if (element instanceof ObjectName && objects.containsKey(((ObjectName) element).getKeyProperty(ConfigServiceHelper.ID))) {
                    element = objects.get(((ObjectName) element).getKeyProperty(ConfigServiceHelper.ID));
                }
                list.add(fromData(owner, i < oldList.size() ? oldList.get(i) : null, element));
            }
            return list;
        }
        return value;
    }

    private void set(ConfigObject o, AttributeList attributes) {
        for (Object a : attributes) {
            Attribute attribute = (Attribute) a;
            if (attribute.getName().equals(ConfigServiceHelper.ID) || attribute.getName().equals(ConfigServiceHelper.TYPE)) {
                continue;
            }
            o.attributes.put(attribute.getName(), fromData(o, o.attributes.get(attribute.getName()), attribute.getValue()));
        }
    }

    public synchronized void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException {
        set(find(object), attributes);
        List<String> names = new ArrayList<String>();
        for (Object a : attributes) {
            names.add(((Attribute) a).getName());
        }
        record(session, "changed", find(object), " " + names);
    }

    /** An unset list attribute reads empty, as a many-valued attribute of the configuration's model does. */
    public synchronized void unsetAttributes(Session session, ObjectName object, String[] names) throws ConfigServiceException {
        ConfigObject o = find(object);
        record(session, "changed", o);
        for (String name : names) {
            Object unset = o.attributes.remove(name);
            removeChildren(unset);
            if (unset instanceof List) {
                o.attributes.put(name, new ArrayList<Object>());
            }
        }
    }

    /** An attribute name that names a type (capitalised) gives the new object that type, as the configuration's model does. */
    public synchronized ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type,
            AttributeList attributes) throws ConfigServiceException {
        ConfigObject owner = parent == null ? null : find(parent);
        boolean typed = attributeName != null && !attributeName.isEmpty() && Character.isUpperCase(attributeName.charAt(0));
        ConfigObject o = newObject(owner, typed ? attributeName : type);
        if (attributes != null) {
            set(o, attributes);
        }
        if (owner != null && attributeName != null) {
            attach(owner, attributeName, o);
        }
        record(session, "created", o);
        return o.name();
    }

    /** Copies the object and the objects it holds into the parent; references between the copied objects point at the copies. */
    public synchronized ObjectName copyConfigData(Session session, ObjectName source, ObjectName parent, String attributeName)
            throws ConfigServiceException {
        ConfigObject owner = find(parent);
        Map<ObjectName, ConfigObject> copies = new LinkedHashMap<ObjectName, ConfigObject>();
        ConfigObject copy = copy(find(source), owner, copies);
        for (ConfigObject o : copies.values()) {
            for (Map.Entry<String, Object> e : o.attributes.entrySet()) {
                if (copies.containsKey(e.getValue())) {
                    e.setValue(copies.get(e.getValue()).name());
                }
            }
        }
        attach(owner, attributeName, copy);
        record(session, "created", copy);
        return copy.name();
    }

    private static ConfigObject copy(ConfigObject source, ConfigObject parent, Map<ObjectName, ConfigObject> copies) {
        ConfigObject o = newObject(parent, source.type);
        for (Map.Entry<String, Object> e : source.attributes.entrySet()) {
            Object value = e.getValue();
            if (value instanceof ConfigObject) {
                value = copy((ConfigObject) value, o, copies);
            } else if (value instanceof List) {
                List<Object> list = new ArrayList<Object>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof ConfigObject ? copy((ConfigObject) element, o, copies) : element);
                }
                value = list;
            }
            o.attributes.put(e.getKey(), value);
        }
        copies.put(source.name(), o);
        return o;
    }

    @SuppressWarnings("unchecked")
    public synchronized void addElement(Session session, ObjectName parent, String attributeName, Object value, int index)
            throws ConfigServiceException {
        ConfigObject owner = find(parent);
        record(session, "changed", owner);
        Object current = owner.attributes.get(attributeName);
        if (!(current instanceof List)) {
            current = new ArrayList<Object>();
            owner.attributes.put(attributeName, current);
        }
        Object element = fromData(owner, null, value);
        List<Object> list = (List<Object>) current;
        if (index < 0 || index > list.size()) {
            list.add(element);
        } else {
            list.add(index, element);
        }
    }

    public synchronized void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException {
        ConfigObject o = find(object);
        record(session, "deleted", o);
        if (o.parent != null) {
            for (Map.Entry<String, Object> e : o.parent.attributes.entrySet()) {
                if (e.getValue() == o) {
                    o.parent.attributes.remove(e.getKey());
                    break;
                }
                if (e.getValue() instanceof List) {
                    ((List<?>) e.getValue()).remove(o);
                }
            }
        }
        remove(o);
    }

    /** Changes take effect at once: saving or discarding a session only forgets its list of changes. */
    public synchronized void save(Session session, boolean overwriteOnConflict) {
        discard(session);
    }

    public synchronized void discard(Session session) {
        changes.remove(session == null ? "" : session.getSessionId());
        created.remove(session == null ? "" : session.getSessionId());
    }
}
