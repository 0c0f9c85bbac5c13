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

    private static boolean matches(ConfigObject o, String type, String name) {
        if (type != null && !type.equals(o.type)) {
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

    public synchronized ObjectName[] resolve(Session session, String containmentPath) {
        return names(resolveFrom(null, containmentPath));
    }

    public synchronized ObjectName[] resolve(Session session, ObjectName scope, String containmentPath) throws ConfigServiceException {
        return names(resolveFrom(scope == null ? null : find(scope), containmentPath));
    }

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

    private ConfigObject newObject(ConfigObject parent, String type) {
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
    }

    public synchronized void unsetAttributes(Session session, ObjectName object, String[] names) throws ConfigServiceException {
        ConfigObject o = find(object);
        for (String name : names) {
            removeChildren(o.attributes.remove(name));
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type,
            AttributeList attributes) throws ConfigServiceException {
        ConfigObject owner = parent == null ? null : find(parent);
        ConfigObject o = newObject(owner, type);
        if (attributes != null) {
            set(o, attributes);
        }
        if (owner != null && attributeName != null) {
            Object current = owner.attributes.get(attributeName);
            if (current instanceof List) {
                ((List<Object>) current).add(o);
            } else if (current == null && attributeName.endsWith("s")) {
                ArrayList<Object> list = new ArrayList<Object>();
                list.add(o);
                owner.attributes.put(attributeName, list);
            } else {
                removeChildren(current);
                owner.attributes.put(attributeName, o);
            }
        }
        return o.name();
    }

    @SuppressWarnings("unchecked")
    public synchronized void addElement(Session session, ObjectName parent, String attributeName, Object value, int index)
            throws ConfigServiceException {
        ConfigObject owner = find(parent);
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

    /** Changes take effect at once: there is no workspace to save or discard. */
    public void save(Session session, boolean overwriteOnConflict) {
    }

    public void discard(Session session) {
    }
}
