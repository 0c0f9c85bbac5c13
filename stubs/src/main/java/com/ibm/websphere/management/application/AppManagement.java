// Stand-in for the application server's application management interface (also its MBean, type AppManagement).
package com.ibm.websphere.management.application;

import java.util.Hashtable;
import java.util.Vector;

public interface AppManagement {
    boolean checkIfAppExists(String appName, Hashtable prefs, String workspaceId) throws Exception;

    void installApplication(String earFile, String appName, Hashtable prefs, String workspaceId) throws Exception;

    void uninstallApplication(String appName, Hashtable prefs, String workspaceId) throws Exception;

    Vector getApplicationInfo(String appName, Hashtable prefs, String workspaceId) throws Exception;

    void setApplicationInfo(String appName, Hashtable prefs, String workspaceId, Vector tasks) throws Exception;

    String startApplication(String appName, Hashtable prefs, String workspaceId) throws Exception;

    String stopApplication(String appName, Hashtable prefs, String workspaceId) throws Exception;

    /** "Started", "Stopped" or null for an application not installed. */
    String getApplicationState(String appName);
}
