// Stand-in for the application server's security context: makes the token that carries a subject to another process.
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

import javax.security.auth.Subject;

public interface WSSecurityContext {
    byte[] initSecContext(Subject subject, String targetHost, String realm) throws WSSecurityException;
}
