// Stand-in for the session service's activity data: named values carried with a session.
package com.ibm.wsspi.session;

import java.util.HashMap;
import java.util.Map;

public class ActivityData {
    private final String sessionId;
    private final Map<String, Object> data = new HashMap<String, Object>();

    public ActivityData(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Object getData(String key) {
        return data.get(key);
    }

    public void setData(String key, Object value) {
        data.put(key, value);
    }
}
