// Stand-in for the application server's credential: carries the caller's unique security name.
package com.ibm.websphere.security.cred;

public class WSCredential {
    private final String uniqueSecurityName;

    public WSCredential(String uniqueSecurityName) {
        this.uniqueSecurityName = uniqueSecurityName;
    }

    public String getUniqueSecurityName() {
        return uniqueSecurityName;
    }

    /** Credentials of this host are not forwarded to other servers. */
    public boolean isForwardable() {
        return false;
    }
}
