// Stand-in for the application server's install scheduler: the application being installed and its workspace.
package com.ibm.websphere.management.application;

import com.ibm.etools.commonarchive.EARFile;

public interface InstallScheduler extends Scheduler {
    EARFile getEarFile(boolean expand, boolean readOnly);

    /** The path of the EAR file being installed. */
    String getEarPath();
}
