// Stand-in for the application server runtime: ServerEntry.
package com.ibm.websphere.models.config.serverindex;

public interface ServerEntry {
    String getServerName();

    String getServerType();

    /** Paths of the applications deployed on the server (cell-relative, ending in the application name). */
    java.util.List getDeployedApplications();
}
