// Stand-in for the process server's session activity data: named values that flow with an SCA message and its thread.
package com.ibm.wsspi.bpm.session;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SessionActivityData implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final java.util.concurrent.atomic.AtomicLong IDS = new java.util.concurrent.atomic.AtomicLong();
    private final String sessionId = "session" + IDS.incrementAndGet();
    private final Map<String, Object> data = new HashMap<>();

    public String getSessionId() {
        return sessionId;
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }

    public synchronized void setData(String key, Object value) {
        data.put(key, value);
    }

    public synchronized void removeData(String key) {
        data.remove(key);
    }

    public synchronized String toString() {
        return "SessionActivityData" + data;
    }
}
