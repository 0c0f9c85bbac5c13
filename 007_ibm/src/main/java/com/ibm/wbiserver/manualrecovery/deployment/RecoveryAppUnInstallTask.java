package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Logger;

/**
 * Uninstall-time task that drops the module's store-and-forward state from the cache and always
 * reports success.
 */
public class RecoveryAppUnInstallTask extends AbstractTask {

	private final static String className = RecoveryAppUnInstallTask.class.getName();
	public static final String  COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	
	private static final Logger logger = Logger.getLogger("Recovery", 
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	public Logger getLogger() {
		return logger;
	}
	
	/**
	 * Drops the last three characters, e.g. "OrderApp" (length 8) gives idx 5 and "Order". Names
	 * shorter than three characters throw.
	 */
	private String getModuleName(String appName) {
		int idx = appName.length() - 3;
		String mod = appName.substring(0,idx);
		return mod;
	}
	public boolean performTask() throws AdminException {
		final String methodName = "performTask";
		logger.entering(className, methodName);
		try {
		unregisterStoreAndFwdProcessor();
		} catch(Exception e) {
			// Errors, including a null application name, are only reported to FFDC, and the task
			// still returns true.
			FFDCFilter.processException(e, className + "." + methodName, Integer.toString(Thread.currentThread().getStackTrace()[2].getLineNumber()), this);
		}
		logger.exiting(className, methodName, true);
		return true;
	}
	/**
	 * The application being uninstalled is an SCA module whose store and forward state is removed from the cache.
	 * The application name is the module name followed by a three-character suffix.
	 * @throws Exception
	 */
	public void unregisterStoreAndFwdProcessor() throws Exception {
		final String methodName = "unregisterStoreAndFwdProcessor()";
		logger.entering(className, methodName);
		String appName = super.scheduler.getAppName();
		// Only names longer than the suffix map to a module.
		if(appName.length() > 3){
			String moduleName = getModuleName(appName);
			StoreAndForwardStateManager.decacheComponentState(moduleName);	// remove it from cache
			logger.exiting(className,  methodName, "Unregistered module " + moduleName);
		}
		logger.exiting(className,  methodName, "App name is " + appName);
	}
}
