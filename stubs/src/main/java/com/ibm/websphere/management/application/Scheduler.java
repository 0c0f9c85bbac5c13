// Stand-in for the application server runtime: Scheduler.
package com.ibm.websphere.management.application;

public interface Scheduler {
    java.util.Hashtable getProperties();

    String getAppName();

    com.ibm.ws.sm.workspace.WorkSpace getWorkSpace();
}
