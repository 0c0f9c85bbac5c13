package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;

import java.util.Hashtable;
import java.util.Vector;

/**
 * RecoveryTaskProvider is responsible for specifying which InstallTasks are
 * required for deploying the task in this scope.
 */
public class RecoveryTaskProvider implements AppManagementExtensions.AppDeploymentTaskProvider {

	public final static String COPYRIGHT = "Copyright Example Holder 2004, 2006.";

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#getAppDeploymentTaskInfoToTaskMapping(java.util.Vector,
	 *      java.util.Hashtable)
	 */
	public void getAppDeploymentTaskInfoToTaskMapping(Vector tasks, Hashtable table)
			throws AppDeploymentException {
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideClientDeploymentTasks(java.util.Vector,
	 *      com.ibm.websphere.management.application.client.AppDeploymentInfo,
	 *      java.util.Hashtable)
	 */
	public void provideClientDeploymentTasks(Vector taskInfo, AppDeploymentInfo deploymentInfo,
			Hashtable props) throws AppDeploymentException {
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideClientDeploymentTasksForEdit(java.util.Vector,
	 *      com.ibm.websphere.management.application.client.AppDeploymentInfo,
	 *      java.util.Hashtable)
	 */
	public void provideClientDeploymentTasksForEdit(Vector taskInfo,
			AppDeploymentInfo deploymentInfo, Hashtable prefs) throws AppDeploymentException {
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideExtensionsForInstallFailure(java.util.Vector,
	 *      com.ibm.websphere.management.application.InstallScheduler)
	 */
	public void provideExtensionsForInstallFailure(Vector cleanupTasks,
			InstallScheduler scheduler) throws AppDeploymentException {
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideExtensionsForUninstallFailure(java.util.Vector,
	 *      com.ibm.websphere.management.application.InstallScheduler)
	 */
	public void provideExtensionsForUninstallFailure(Vector cleanupTasks,
			InstallScheduler scheduler) throws AppDeploymentException {
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerExtensionsForEdit(java.util.Vector,
	 *      com.ibm.websphere.management.application.Scheduler)
	 */
	public void provideServerExtensionsForEdit(Vector editTasks, Scheduler scheduler)
			throws AppDeploymentException {
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerInstallExtensions(java.util.Vector,
	 *      com.ibm.websphere.management.application.InstallScheduler)
	 */
	public void provideServerInstallExtensions(Vector tasks,
			InstallScheduler scheduler) throws AppDeploymentException {

		/*
		 * Get the name of the expected task and only add it to the list if it is not
		 * already there. That is to say only schedule the task classes once.
		 */
		String taskClassName = RecoveryAppInstallTask.class.getName();
		// Vector.contains compares with equals, so only an entry that is this same class-name
		// String counts as present. A second call with the same vector leaves it unchanged.
		if (!tasks.contains(taskClassName)) {
			// The name is appended at the end, so tasks already in the vector keep their place
			// ahead of it.
			tasks.add(taskClassName);
		}
	}

	/*
	 * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerUninstallExtensions(java.util.Vector,
	 *      com.ibm.websphere.management.application.Scheduler)
	 */
	public void provideServerUninstallExtensions(Vector tasks, Scheduler sched)
			throws AppDeploymentException {
		/*
		 * Get the name of the expected task and only add it to the list if it is not
		 * already there. That is to say only schedule the task classes once.
		 */
		String taskClassName = RecoveryAppUnInstallTask.class.getName();
		// The same equals-based check as for install, keyed on the uninstall task class name, so
		// that name appears at most once in the vector.
		if (!tasks.contains(taskClassName)) {
			// The name is appended last. This is the only uninstall-time task added here, since
			// the failure and edit hooks above add nothing.
			tasks.add(taskClassName);
		}
	}

}
