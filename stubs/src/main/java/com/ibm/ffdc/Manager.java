// Stand-in for the first-failure data capture service: records the failure in the log.
package com.ibm.ffdc;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Manager {

    public static final Manager Ffdc = new Manager();

    private static final Logger LOG = Logger.getLogger("com.ibm.ffdc");

    /**
     * The reporter argument is ignored and the failure becomes only a FINE log record in this
     * stub, unlike the server's FFDC, which writes an incident file.
     */
    public void log(Throwable th, Object reporter, String sourceId, String probeId) {
        LOG.log(Level.FINE, "FFDC " + sourceId + " probe " + probeId, th);
    }

    public void log(Throwable th, Object reporter, String sourceId, String probeId, Object[] data) {
        LOG.log(Level.FINE, "FFDC " + sourceId + " probe " + probeId + " " + Arrays.toString(data), th);
    }
}
