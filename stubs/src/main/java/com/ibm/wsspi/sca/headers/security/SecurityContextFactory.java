// Stand-in for the SCA runtime's security header factory.
package com.ibm.wsspi.sca.headers.security;

public class SecurityContextFactory {
    public static final SecurityContextFactory eINSTANCE = new SecurityContextFactory();

    public SecurityContext createSecurityContext() {
        return new SecurityContext();
    }
}
