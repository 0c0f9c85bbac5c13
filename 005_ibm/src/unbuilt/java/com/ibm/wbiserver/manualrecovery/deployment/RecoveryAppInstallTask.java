/*
 * Runs during application install: performTask builds a RecoveryInstallCtx from the inherited
 * scheduler and, when an SCA module name is found, drives a RecoveryInstallHelper through a fixed
 * series of destination and export steps, with one more step only on z/OS. The context and helper
 * live in fields that init sets and performTask reads. Any exception is sent to FFDC instead of
 * being thrown, so every path returns true.
 */
package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;

/**
 * RecoveryAppInstallTask is called during application install
 */

public class RecoveryAppInstallTask extends AbstractTask {
    
    private static final String className = RecoveryAppInstallTask.class.getName();

    /**
     * Set anew on each init call; installHelper keeps its earlier value when the module name is
     * null or blank.
     */
    private RecoveryInstallCtx ctx;	
	private RecoveryInstallHelper installHelper;
    
    /**
     * The COPYRIGHT notice.
     */
    public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";
    
    /** The logger for this class */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    
    public RecoveryInstallCtx getContext(){
    	return ctx;
    }
    
    public RecoveryInstallHelper getInstallHelper(){
    	return installHelper;
    }


    /**
     * Initialize RecoveryInstallCtx
     */
	public void init() throws MalformedObjectNameException {
        logger.entering(className, "init");
        
        ctx = new RecoveryInstallCtx(scheduler);
        // A null or blank name means no SCA module was found; returning here leaves installHelper
        // unassigned and skips the exit log entry.
        if (ctx.getModuleName() == null || ctx.getModuleName().trim().length() == 0) return;
        installHelper = new RecoveryInstallHelper(ctx);
        
        logger.exiting(className, "init");
    }

	
	/**
     * Defined by com.ibm.websphere.management.application.task.AbstractTask
     * 
     * @return                       always true; failures are reported through FFDC
     * 
     * @throws AdminException        if the task fails
     * 
     */	
	public boolean performTask() throws AdminException {

        logger.entering(className, "performTask");

        try {
        	//Initialize RecoveryInstallCtx object and install helper object
			this.init();

			// Repeats init's test because init returns normally in both cases; without it the
			// helper steps would run without a helper built for this context.
			if (ctx.getModuleName() == null || ctx.getModuleName().trim().length() == 0) {
                logger.logp( Level.FINEST, className, "performTask", "The application is not an SCA module.");
				logger.exiting(className, "performTask", Boolean.valueOf(true));
				return true;
			} else {
			    // These steps run in this order; if one throws, the rest are skipped and the
			    // exception goes to FFDC.
			    installHelper.addComponentDestinations();
				installHelper.removeCompDestFRP();
				installHelper.modifyExportsFRP();
				installHelper.removeExportDestFRP();
	            if(PlatformHelperFactory.getPlatformHelper().isZOS()){
	            	installHelper.setReceiverExclusiveFlag();
	            }
			}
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
	 * Lets the helper be supplied directly, but performTask's call to init replaces it whenever a
	 * module name is found.
	 */
	public void setInstallHelper(RecoveryInstallHelper installHelper) {
		this.installHelper = installHelper;
	}
}
