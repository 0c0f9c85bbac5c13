// Stand-in for the application server runtime: AppManagementExtensions.
package com.ibm.websphere.management.application;

public interface AppManagementExtensions {

    /** Adds the names of the task classes to run on a node when an application is added or removed. */
    interface AppSyncTaskProvider {
        void provideAppAddedSyncTasks(java.util.Vector tasks) throws com.ibm.websphere.management.exception.AdminException;

        void provideAppRemovedSyncTasks(java.util.Vector tasks) throws com.ibm.websphere.management.exception.AdminException;
    }

    /** Adds the tasks to run before and after an application update. */
    interface AppUpdateTaskProvider {
        void providePreUpdateTasks(java.util.Vector tasks, UpdateScheduler updateScheduler) throws com.ibm.websphere.management.exception.AdminException;

        void provideUpdateTasks(java.util.Vector tasks, UpdateScheduler updateScheduler) throws com.ibm.websphere.management.exception.AdminException;
    }

    /** Adds the tasks to run on the client and the server when an application is installed, edited or uninstalled. */
    interface AppDeploymentTaskProvider {
        void getAppDeploymentTaskInfoToTaskMapping(java.util.Vector tasks, java.util.Hashtable table)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideClientDeploymentTasks(java.util.Vector taskInfo, com.ibm.websphere.management.application.client.AppDeploymentInfo deploymentInfo,
                java.util.Hashtable prefs) throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideClientDeploymentTasksForEdit(java.util.Vector taskInfo,
                com.ibm.websphere.management.application.client.AppDeploymentInfo deploymentInfo, java.util.Hashtable prefs)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideExtensionsForInstallFailure(java.util.Vector cleanupTasks, InstallScheduler scheduler)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideExtensionsForUninstallFailure(java.util.Vector cleanupTasks, InstallScheduler scheduler)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideServerExtensionsForEdit(java.util.Vector editTasks, Scheduler scheduler)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideServerInstallExtensions(java.util.Vector tasks, InstallScheduler scheduler)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;

        void provideServerUninstallExtensions(java.util.Vector tasks, Scheduler scheduler)
                throws com.ibm.websphere.management.application.client.AppDeploymentException;
    }
}
