// Stand-in for the application server's first-failure data capture: records the failure in the log.
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FFDCFilter {
    private static final Logger LOG = Logger.getLogger("com.ibm.ws.ffdc");

    public static void processException(Throwable th, String sourceId, String probeId) {
        // Only a FINE log record here, whereas the server's FFDC writes an incident file that also
        // dumps callerThis and objectArray.
        LOG.log(Level.FINE, "FFDC " + sourceId + " probe " + probeId, th);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        processException(th, sourceId, probeId);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis, Object[] objectArray) {
        processException(th, sourceId, probeId);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object[] objectArray) {
        processException(th, sourceId, probeId);
    }
}
