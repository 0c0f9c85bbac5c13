package com.ibm.ws.monitoring.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of the session the current thread works for, such as its monitoring specification.
 */
public class SessionAccessAdaptor {

    public static final SessionAccessAdaptor INSTANCE = new SessionAccessAdaptor();

    private final ThreadLocal<Map<String, Object>> values = new ThreadLocal<Map<String, Object>>() {
        protected Map<String, Object> initialValue() {
            return new HashMap<String, Object>();
        }
    };

    public Object getValue(String key) {
        return values.get().get(key);
    }

    public void setValue(String key, Object value) {
        values.get().put(key, value);
    }
}
