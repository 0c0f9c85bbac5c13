/*
 * Registers FailedEventDestinationInstallTask with the application deployment framework by its
 * class name. Only provideServerInstallExtensions contributes anything. The client, edit,
 * install-failure, uninstall-failure and uninstall hooks leave the task vector unchanged, so the
 * destination step is offered only for server-side install.
 */
package com.ibm.wbiserver.manualrecovery.deployment.exdestination;

import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;

import java.util.Hashtable;
import java.util.Vector;

public class FailedEventDestinationTaskProvider implements AppManagementExtensions.AppDeploymentTaskProvider {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    public void getAppDeploymentTaskInfoToTaskMapping(Vector tasks, Hashtable properties) throws AppDeploymentException {
    }

    public void provideClientDeploymentTasks(Vector tasks, AppDeploymentInfo info, Hashtable properties)
            throws AppDeploymentException {

    }

    public void provideClientDeploymentTasksForEdit(Vector tasks, AppDeploymentInfo info, Hashtable properties)
            throws AppDeploymentException {
    }

    public void provideExtensionsForInstallFailure(Vector tasks, InstallScheduler sched) throws AppDeploymentException {
    }

    public void provideExtensionsForUninstallFailure(Vector tasks, InstallScheduler sched) throws AppDeploymentException {
    }

    public void provideServerExtensionsForEdit(Vector tasks, Scheduler sched) throws AppDeploymentException {
    }

    /**
     * The vector holds task class names as strings. The contains check keeps the name from
     * appearing twice when the vector already lists it, for instance after an earlier call with
     * the same vector.
     */
    public void provideServerInstallExtensions(Vector pTasks, InstallScheduler sched) throws AppDeploymentException {

        String strTask = FailedEventDestinationInstallTask.class.getName();
        if (!pTasks.contains(strTask)) {
            pTasks.add(strTask);
        }

        return;
    }

    public void provideServerUninstallExtensions(Vector pTasks, Scheduler pScheduler) throws AppDeploymentException {
    }

}
