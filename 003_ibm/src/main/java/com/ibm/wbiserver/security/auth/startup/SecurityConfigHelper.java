package com.ibm.wbiserver.security.auth.startup;

/**
 * Facts of the server's security configuration.
 */
public class SecurityConfigHelper {
    /** System property naming the primary administrative user of the server. */
    public static final String PRIMARY_ADMIN_ID = "com.ibm.wbiserver.security.primaryAdminId";

    /**
     * The primary administrative user, as configured for the server.
     * @throws IllegalStateException if none is configured
     */
    public static String getPrimaryAdminId() {
        String id = System.getProperty(PRIMARY_ADMIN_ID);
        if (id == null || id.trim().length() == 0) {
            throw new IllegalStateException("No primary administrative user is configured (" + PRIMARY_ADMIN_ID + ")");
        }
        return id.trim();
    }
}
