// Stand-in for the profile tooling's profile utilities: the profile being created or augmented, from the system
// properties profilePath, cellName, nodeName and augmentOnly (true when an existing profile is augmented).
package com.ibm.ws.profile.utils.wbis;

public class WbiProfileUtils {
    public static boolean isAugmentOnly() {
        return Boolean.getBoolean("augmentOnly");
    }

    public static String getProfilePath() {
        return System.getProperty("profilePath");
    }

    public static String getCellName() {
        return System.getProperty("cellName");
    }

    public static String getNodeName() {
        return System.getProperty("nodeName");
    }
}
