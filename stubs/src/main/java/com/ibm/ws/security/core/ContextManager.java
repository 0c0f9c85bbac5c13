// Stand-in for the application server's security context manager: runs an action as the server identity (this host has one identity).
package com.ibm.ws.security.core;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public class ContextManager {
    /** Runs the action; checked exceptions come back wrapped in PrivilegedActionException, unchecked ones pass through. */
    public Object runAsSystem(PrivilegedExceptionAction action) throws PrivilegedActionException {
        try {
            return action.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new PrivilegedActionException(e);
        }
    }

    private final javax.security.auth.Subject serverSubject = new javax.security.auth.Subject();

    public javax.security.auth.Subject getServerSubject() throws com.ibm.websphere.security.WSSecurityException {
        return serverSubject;
    }

    /** Runs the action as the given subject; this host does not switch identities. */
    public Object runAsSpecified(javax.security.auth.Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
        return runAsSystem(action);
    }

    public String getSecurityServerHost() {
        return "localhost";
    }
}
