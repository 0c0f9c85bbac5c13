// Stand-in for the JSON library of the application server: a JSON object that keeps its keys in the order they were put.
package com.ibm.json.java;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OrderedJSONObject extends JSONObject {

    private final LinkedHashMap order = new LinkedHashMap();

    public Object put(Object key, Object value) {
        order.put(key, value);
        return super.put(key, value);
    }

    public void putAll(Map map) {
        for (Object e : map.entrySet()) {
            put(((Map.Entry) e).getKey(), ((Map.Entry) e).getValue());
        }
    }

    public Object remove(Object key) {
        order.remove(key);
        return super.remove(key);
    }

    public void clear() {
        order.clear();
        super.clear();
    }

    public Set entrySet() {
        return order.entrySet();
    }

    public Set keySet() {
        return order.keySet();
    }

    public Collection values() {
        return order.values();
    }
}
