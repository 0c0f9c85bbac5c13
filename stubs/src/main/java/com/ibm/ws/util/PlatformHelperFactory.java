// Stand-in for the application server's platform helper: a distributed (not z/OS) server JVM.
package com.ibm.ws.util;

public class PlatformHelperFactory {
    private static final PlatformHelper HELPER = new PlatformHelper();

    public static PlatformHelper getPlatformHelper() {
        return HELPER;
    }

    public static class PlatformHelper {
        public boolean isZOS() {
            return false;
        }

        public boolean isCRAJvm() {
            return false;
        }
    }
}
