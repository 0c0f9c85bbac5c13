// Stand-in for the application server's security context: runs an action as the server identity (this host has one identity).
package com.ibm.ws.security.core;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public class SecurityContext {
    public static Object runAsSystem(PrivilegedExceptionAction action) throws PrivilegedActionException {
        return ContextManagerFactory.getInstance().runAsSystem(action);
    }
}
