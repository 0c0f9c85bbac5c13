package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Logger;

public class RecoveryAppUnInstallTask extends AbstractTask {
    
    private static final String className = RecoveryAppUnInstallTask.class.getName();

    /**
     * The COPYRIGHT notice.
     */
    public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";
    
    /** The logger for this class */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    public Logger getLogger() {
        return logger;
    }

    /**
     * Returns the module name for an application name, dropping its last three characters
     * @param appName The application name
     * @return The module name
     */
    private String getModuleName(String appName) {
        // Drops the last three characters, so "OrderApp" gives "Order". The caller must pass a
        // name longer than three characters, because a shorter one makes substring throw.
        return appName.substring(0, appName.length() - 3);
    }

    /**
     * Removes the cached store and forward state for this module.
     * 
     * @return                       always true; failures are reported through FFDC
     * 
     * @throws AdminException        if the task fails
     * 
     */	
	public boolean performTask() throws AdminException {

        logger.entering(className, "performTask");

        try {
        	// Any failure while unregistering is sent to FFDC and swallowed, so the uninstall
        	// continues and true is returned.
        	this.unregisterStoreAndFwdProcessor();
        } catch( Exception e ) {
            FFDCFilter.processException
                (e,
                 className + "." + "performTask",
                 Integer.toString( Thread.currentThread().getStackTrace()[2]
                                    .getLineNumber() ), this );
        }

		logger.exiting(className, "performTask", Boolean.valueOf(true));
        return true;
    }
	
	
	/**
     * Unregister this module
     * @throws Exception 
     */
    public void unregisterStoreAndFwdProcessor() throws Exception {
        logger.exiting(className, "unregisterStoreAndFwdProcessor()");

        String appName = super.scheduler.getAppName();
        // With three characters or fewer there is no module name left to derive, so nothing is
        // decached.
        if (appName.length() > 3) {
            String modName = this.getModuleName(appName);
            StoreAndForwardStateManager.decacheComponentState(modName);
            logger.exiting(className, "unregisterStoreAndFwdProcessor()", "Unregistered module "+modName);
        }
        logger.exiting(className, "unregisterStoreAndFwdProcessor()", "App name is "+appName);
    }
}
