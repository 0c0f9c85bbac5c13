// Stand-in for the first-failure data capture of the service runtime: hands the failure to the server's capture.
package com.ibm.nws.ffdc;

public class FFDCFilter {

    public static void processException(Throwable th, String sourceId, String probeId) {
        com.ibm.ws.ffdc.FFDCFilter.processException(th, sourceId, probeId);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        com.ibm.ws.ffdc.FFDCFilter.processException(th, sourceId, probeId);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis, Object[] objectArray) {
        com.ibm.ws.ffdc.FFDCFilter.processException(th, sourceId, probeId);
    }
}
