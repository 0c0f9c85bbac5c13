// Stand-in for the application server's configuration helper: builds and reads configuration object names.
package com.ibm.websphere.management.configservice;

import java.util.Hashtable;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {
    public static final String DOMAIN = "WebSphere";
    public static final String ID = "_Websphere_Config_Data_Id";
    public static final String TYPE = "_Websphere_Config_Data_Type";
    public static final String DISPLAY_NAME = "_Websphere_Config_Data_Display_Name";

    public static ObjectName createObjectName(ConfigDataId id) {
        return createObjectName(id, null, null);
    }

    public static ObjectName createObjectName(ConfigDataId id, String type) {
        return createObjectName(id, type, null);
    }

    public static ObjectName createObjectName(ConfigDataId id, String type, String name) {
        Hashtable<String, String> keys = new Hashtable<String, String>();
        if (id != null) {
            keys.put(ID, id.toString());
        }
        if (type != null) {
            keys.put(TYPE, type.matches(".*[,=:*?\"\n].*") ? ObjectName.quote(type) : type);
        }
        if (name != null) {
            keys.put(DISPLAY_NAME, ObjectName.quote(name));
        }
        try {
            if (id != null) {
                return new ObjectName(DOMAIN, keys);
            }
            StringBuilder pattern = new StringBuilder(DOMAIN).append(':');
            for (String key : keys.keySet()) {
                pattern.append(key).append('=').append(keys.get(key)).append(',');
            }
            return new ObjectName(pattern.append('*').toString());
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String getDisplayName(ObjectName name) {
        String value = name.getKeyProperty(DISPLAY_NAME);
        return value == null ? null : ObjectName.unquote(value);
    }

    public static ConfigDataId getConfigDataId(ObjectName name) {
        String id = name.getKeyProperty(ID);
        return id == null ? null : new ConfigDataId(id);
    }

    /** @return the cell, node, server and cluster the object is kept under */
    public static Properties getObjectLocation(ObjectName name) {
        Properties location = new Properties();
        InMemoryConfigService.locate(name, location);
        return location;
    }

    public static Object getAttributeValue(AttributeList list, String name) {
        for (Object o : list) {
            Attribute attribute = (Attribute) o;
            if (attribute.getName().equals(name)) {
                return attribute.getValue();
            }
        }
        return null;
    }

    public static void setAttributeValue(AttributeList list, String name, Object value) {
        for (int i = 0; i < list.size(); i++) {
            if (((Attribute) list.get(i)).getName().equals(name)) {
                list.set(i, new Attribute(name, value));
                return;
            }
        }
        list.add(new Attribute(name, value));
    }
}
