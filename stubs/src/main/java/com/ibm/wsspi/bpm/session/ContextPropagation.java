// Stand-in for the process server's session context of the current thread (the session of the message being processed).
package com.ibm.wsspi.bpm.session;

public class ContextPropagation {
    public static final ContextPropagation INSTANCE = new ContextPropagation();
    private final ThreadLocal<SessionActivityData> current = new ThreadLocal<>();

    public SessionActivityData getSessionContext() {
        return current.get();
    }

    public void setSessionContext(SessionActivityData data) {
        current.set(data);
    }

    public Object get(String key) {
        SessionActivityData data = current.get();
        return data == null ? null : data.getData(key);
    }

    /** Sets a value in the thread's session, starting one when the thread has none. */
    public void set(String key, Object value) {
        SessionActivityData data = current.get();
        if (data == null) {
            data = new SessionActivityData();
            current.set(data);
        }
        data.setData(key, value);
    }
}
