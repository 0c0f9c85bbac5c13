/*
 * Registers the recovery install and uninstall tasks with the application deployment framework:
 * the server install and uninstall hooks each append a task class name to the given task list
 * unless that name is already there, while the client, edit and failure hooks leave the list
 * unchanged.
 */
package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;

import java.util.Hashtable;
import java.util.Vector;

public class RecoveryTaskProvider
implements AppManagementExtensions.AppDeploymentTaskProvider {
	
	public static final String COPYRIGHT =
		"Copyright Example Corp. 2004, 2006.";
	
	public void getAppDeploymentTaskInfoToTaskMapping(
		Vector taskInfoList, Hashtable taskInfoToTaskMapping)
		throws AppDeploymentException {
	}

	/**
	 * Adds nothing to the client task list; the edit and failure hooks below are empty in the same
	 * way.
	 */
	public void provideClientDeploymentTasks(
		Vector taskList, AppDeploymentInfo deployedInfo, Hashtable properties)
		throws AppDeploymentException {
	}

	public void provideClientDeploymentTasksForEdit(
		Vector taskList, AppDeploymentInfo deployedInfo, Hashtable properties)
		throws AppDeploymentException {
	}

	public void provideExtensionsForInstallFailure(
		Vector taskList, InstallScheduler scheduler)
		throws AppDeploymentException {
	}

	public void provideExtensionsForUninstallFailure(
		Vector taskList, InstallScheduler scheduler)
		throws AppDeploymentException {
	}

	public void provideServerExtensionsForEdit(
		Vector taskList, Scheduler scheduler) throws AppDeploymentException {
	}

	public void provideServerInstallExtensions(
		Vector taskList, InstallScheduler scheduler)
		throws AppDeploymentException {
		// The list holds class names, so the contains check compares strings and keeps one entry
		// even if this hook runs twice on the same list.
		String appInstall = RecoveryAppInstallTask.class.getName();
		if (!taskList.contains(appInstall)) {
			taskList.add(appInstall);
		}
	}

	public void provideServerUninstallExtensions(
		Vector taskList, Scheduler scheduler)
		throws AppDeploymentException {
		// Uses the same duplicate check for the uninstall task name.
		String appUnInstall = RecoveryAppUnInstallTask.class.getName();
		if (!taskList.contains(appUnInstall)) {
			taskList.add(appUnInstall);
		}
	}
	
	
}
