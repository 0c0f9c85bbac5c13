// Stand-in for the session service: keeps the session of an SCA message with the message.
package com.ibm.wsspi.session;

import java.util.Map;
import java.util.WeakHashMap;

public class SessionContextUtil {
    public static final SessionContextUtil INSTANCE = new SessionContextUtil();

    private final Map<Object, ActivityData> sessions = new WeakHashMap<Object, ActivityData>();

    public synchronized ActivityData getSessionContext(Object message) {
        return sessions.get(message);
    }

    public synchronized void setContextToMessage(Object message, ActivityData data) {
        sessions.put(message, data);
    }
}
