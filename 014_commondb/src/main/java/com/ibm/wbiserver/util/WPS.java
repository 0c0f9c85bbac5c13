package com.ibm.wbiserver.util;

/**
 * Tells which product profile the server runs. The profile comes from the server's settings (system
 * property com.ibm.wbiserver.profile: WBI, ESB or CORE; WBI when unset). Each profile includes the
 * ones below it: a WBI server also runs the ESB and CORE functions, an ESB server the CORE ones.
 */
public final class WPS {

    public static final String PROFILE_PROPERTY = "com.ibm.wbiserver.profile";

    private WPS() {
    }

    private static int level() {
        String profile = System.getProperty(PROFILE_PROPERTY, "WBI").trim();
        if ("WBI".equalsIgnoreCase(profile)) {
            return 3;
        }
        if ("ESB".equalsIgnoreCase(profile)) {
            return 2;
        }
        if ("CORE".equalsIgnoreCase(profile)) {
            return 1;
        }
        return 0;
    }

    public static boolean isEnabledWBI() {
        return level() >= 3;
    }

    public static boolean isEnabledESB() {
        return level() >= 2;
    }

    public static boolean isEnabledCORE() {
        return level() >= 1;
    }
}
