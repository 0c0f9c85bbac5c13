package com.ibm.wbiserver.manualrecovery.deployment.exdestination;

import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Only provideServerInstallExtensions contributes anything; every other extension method is left
 * empty.
 */
public class FailedEventDestinationTaskProvider implements AppManagementExtensions.AppDeploymentTaskProvider {
		
	  
		    public static final String COPYRIGHT =
		        "Copyright IBM Corporation 2004, 2006.";
	
	  	/**
	     * Constructs a FailedEventDestinationTaskProvider instance.
	     */
	    public FailedEventDestinationTaskProvider (){
	    
	    }
	    
	    public void getAppDeploymentTaskInfoToTaskMapping(Vector tasks, Hashtable table)
	        throws AppDeploymentException
	    {
	    }

	    public void provideClientDeploymentTasks(Vector taskInfo, AppDeploymentInfo deploymentInfo,
	                                             Hashtable props)
	        throws AppDeploymentException
	    {
	    }

	    public void provideClientDeploymentTasksForEdit(Vector taskInfo, AppDeploymentInfo deploymentInfo,
	                                                    Hashtable prefs)
	        throws AppDeploymentException
	    {
	    }

	    public void provideExtensionsForInstallFailure(Vector cleanupTasks, InstallScheduler scheduler)
	        throws AppDeploymentException
	    {
	    }

	    public void provideExtensionsForUninstallFailure(Vector cleanupTasks, InstallScheduler scheduler)
	        throws AppDeploymentException
	    {
	    }

	    public void provideServerExtensionsForEdit(Vector editTasks, Scheduler scheduler)
	        throws AppDeploymentException
	    {
	    }
	    
	    /**
	     * Appends the name of the failed event destination install task to the
	     * supplied vector of server tasks, unless it is already present.
	     *
	     * @param tasks A vector that represents list of server tasks.
	     * @param scheduler The install scheduler instance.
	     * 
	     * @throws AppDeploymentException if any error is encountred while providing
	     * server deploy tasks.
	     */
	    public void provideServerInstallExtensions(Vector tasks, 
	                                               InstallScheduler scheduler) 
	        throws AppDeploymentException
	    {
	    	// Server tasks are listed by fully qualified class name, so this string must match the
	    	// install task class.
	    	String taskClassName = 
		            FailedEventDestinationInstallTask.class.getName();
		            
		        // The contains check keeps the task listed once, even if this method runs more
		        // than once or the name is already in the vector.
		        if (!tasks.contains(taskClassName)) {
		            tasks.add(taskClassName);
		        }
	    }

	    public void provideServerUninstallExtensions(Vector tasks, Scheduler scheduler)
	        throws AppDeploymentException
	    {
	    }
	  
}
