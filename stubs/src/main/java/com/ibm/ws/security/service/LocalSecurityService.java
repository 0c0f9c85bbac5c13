// Stand-in for the application server's security service: this host runs in one realm, with administrative security off unless its settings switch it on.
package com.ibm.ws.security.service;

import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSSecurityContext;
import com.ibm.wsspi.security.token.WSOpaqueTokenHelper;

import javax.security.auth.Subject;

public class LocalSecurityService implements SecurityService {
    private final String realm;
    private final boolean enabled;

    public LocalSecurityService(String realm) {
        this(realm, false);
    }

    public LocalSecurityService(String realm, boolean enabled) {
        this.realm = realm;
        this.enabled = enabled;
    }

    public boolean isSecurityEnabled() {
        return enabled;
    }

    public String getRealm() {
        return realm;
    }

    /** The token carries the subject's principals. */
    public WSSecurityContext getWSSecurityContext() {
        return new WSSecurityContext() {
            public byte[] initSecContext(Subject subject, String targetHost, String targetRealm) throws WSSecurityException {
                return WSOpaqueTokenHelper.getInstance().createOpaqueTokenFromSubject(subject);
            }
        };
    }
}
