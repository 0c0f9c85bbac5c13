// Stand-in for the application server's security helper: whether global (administrative and application) security is on, as the host sets it.
package com.ibm.websphere.security;

public class WSSecurityHelper {
    private static volatile boolean globalSecurityEnabled;

    public static boolean isGlobalSecurityEnabled() {
        return globalSecurityEnabled;
    }

    /** Host hook: the server start turns global security on or off. */
    public static void setGlobalSecurityEnabled(boolean enabled) {
        globalSecurityEnabled = enabled;
    }
}
