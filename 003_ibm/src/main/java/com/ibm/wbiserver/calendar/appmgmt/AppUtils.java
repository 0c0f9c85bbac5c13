package com.ibm.wbiserver.calendar.appmgmt;

/**
 * Facts about the applications that host business calendars.
 */
public class AppUtils {

    /**
     * Whether the application's artifacts are served by a remote artifact loader, so that no
     * calendar of it is cached here. This server's artifact loader reads every application from
     * its own scopes, so none is remote.
     */
    public static boolean isThisRemoteALApplication(String appName) {
        return false;
    }
}
