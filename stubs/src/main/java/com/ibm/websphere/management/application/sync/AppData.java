// Stand-in for the application server's node synchronization: the application a sync task works on.
package com.ibm.websphere.management.application.sync;

import com.ibm.etools.commonarchive.EARFile;

public class AppData {
    private final String appName;
    private final String earURI;
    private final String binURL;
    private final EARFile ear;

    public AppData(String appName, String earURI, String binURL, EARFile ear) {
        this.appName = appName;
        this.earURI = earURI;
        this.binURL = binURL;
        this.ear = ear;
    }

    public String getAppName() {
        return appName;
    }

    public String getEarURI() {
        return earURI;
    }

    /** The folder the application's binaries are expanded into. */
    public String getBinURL() {
        return binURL;
    }

    public EARFile getEAR() {
        return ear;
    }
}
