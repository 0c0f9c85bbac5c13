// Stand-in for the application server's subject access: the caller subject of the current thread, set by the host's web security.
package com.ibm.websphere.security.auth;

import javax.security.auth.Subject;

public class WSSubject {
    private static final ThreadLocal<Subject> CALLER = new ThreadLocal<Subject>();

    public static Subject getCallerSubject() {
        return CALLER.get();
    }

    /** Host hook: the web security of the host sets the authenticated caller for the request's thread (null clears it). */
    public static void setCallerSubject(Subject subject) {
        if (subject == null) {
            CALLER.remove();
        } else {
            CALLER.set(subject);
        }
    }

    /** The identity the current thread runs as: the caller's. */
    public static Subject getRunAsSubject() throws com.ibm.websphere.security.WSSecurityException {
        return getCallerSubject();
    }
}
