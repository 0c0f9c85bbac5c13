// Stand-in for the application server's configuration session: names a workspace of configuration changes.
package com.ibm.websphere.management;

import java.io.Serializable;

public class Session implements Serializable {
    private static int counter;

    private final String sessionId;
    private final boolean shareWorkspace;
    private final String userName;

    public Session() {
        this(nextId(), false);
    }

    public Session(String id, boolean shareWorkspace) {
        this.sessionId = id;
        this.shareWorkspace = shareWorkspace;
        this.userName = id;
    }

    private static synchronized String nextId() {
        return "session" + (++counter);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isShareWorkspace() {
        return shareWorkspace;
    }

    public String toString() {
        return sessionId;
    }

    public boolean equals(Object o) {
        return o instanceof Session && ((Session) o).sessionId.equals(sessionId);
    }

    public int hashCode() {
        return sessionId.hashCode();
    }
}
