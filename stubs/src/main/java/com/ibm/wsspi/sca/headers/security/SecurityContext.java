// Stand-in for the SCA runtime's security header: the caller's identity and tokens.
package com.ibm.wsspi.sca.headers.security;

import java.io.Serializable;

public class SecurityContext implements Serializable {
    public static final String HEADER_NAME = "SecurityContext";

    private String userIdentity;
    private byte[] authenticationToken;
    private byte[] authorizationToken;

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public byte[] getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(byte[] token) {
        authenticationToken = token;
    }

    public byte[] getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(byte[] token) {
        authorizationToken = token;
    }
}
