// Stand-in for the application server's security service.
package com.ibm.ws.security.service;

import com.ibm.websphere.security.auth.WSSecurityContext;

public interface SecurityService {
    boolean isSecurityEnabled();

    String getRealm();

    WSSecurityContext getWSSecurityContext();
}
