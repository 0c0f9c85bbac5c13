package com.ibm.wbiserver.sequencing.deployment;

import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the SCA application install task provider implementation.
 *
 */
public class EsAppDeploymentTaskProvider implements AppManagementExtensions.AppDeploymentTaskProvider {
    /**
     * Constant for the copyright.
     */
	public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";
	
	/**
	 * Constructs a new provider.
	 */
	public EsAppDeploymentTaskProvider() {
		super();
	}

    /**
     * Reading eINSTANCE initializes the model package when this class is initialized; the field is
     * not otherwise read here.
     */
    private static ModelPackage pkg = ModelPackage.eINSTANCE;

    public void provideServerInstallExtensions(Vector list, InstallScheduler installScheduler) throws AppDeploymentException {
        // Registers this deployment task by class name.

        String className = EsAppDeploymentTask.class.getName();

        // The check keeps the task from being listed twice if this provider is asked more than
        // once for the same list.
        if (!list.contains(className)) {
            list.add(className);
        }
        
    }

    /**
     * This hook adds nothing to the list, so no task runs for client deployment.
     */
    public void provideClientDeploymentTasks(Vector list, AppDeploymentInfo deploymentInfo, Hashtable properties) throws AppDeploymentException {
		/**
		 * No ES app deployment task for client
		 */
    }

    public void provideServerUninstallExtensions(Vector list, Scheduler scheduler) throws AppDeploymentException {
    	/**
		 * No ES app deployment task for server uninstall
		 */
    }

    public void provideServerExtensionsForEdit(Vector list, Scheduler scheduler) throws AppDeploymentException {
    	/**
		 * No ES app deployment task for server edit
		 */
    }

    /**
     * The failure hooks add no tasks, so this provider does no cleanup after a failed install or
     * uninstall; created queues remain.
     */
    public void provideExtensionsForInstallFailure(Vector list, InstallScheduler scheduler) throws AppDeploymentException {
    }

    public void provideExtensionsForUninstallFailure(Vector list, InstallScheduler scheduler) throws AppDeploymentException {
    }
    
	public void provideClientDeploymentTasksForEdit(Vector list, AppDeploymentInfo deploymentInfo, Hashtable properties) throws AppDeploymentException {
    }

	public void getAppDeploymentTaskInfoToTaskMapping(Vector paramVector, Hashtable paramHashtable) throws AppDeploymentException {
	}
    
}
