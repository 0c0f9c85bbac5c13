/*
 * Runs recovery setup for an application being installed, as a task the scheduler drives through
 * performTask. performTask first calls init, which builds a RecoveryInstallCtx from the scheduler
 * and, only when that context names a non-blank module, a new RecoveryInstallHelper. The helper
 * then adds component destinations and adjusts the related settings in a fixed order, with an
 * extra step on z/OS. Any exception is handed to FFDC, and the task still returns true.
 */
package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;

public class RecoveryAppInstallTask extends AbstractTask {

	private final static String className = RecoveryAppInstallTask.class.getName();
	public static final String  COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	
	private static final Logger logger = Logger.getLogger("Recovery", 
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	private RecoveryInstallCtx ctx;	
	private RecoveryInstallHelper installHelper;
	
	public RecoveryInstallCtx getContext() {
		return ctx;
	}
	
	public RecoveryInstallHelper getInstallHelper() {
		return installHelper;
	}
		
	public void init() throws MalformedObjectNameException  {
		final String methodName = "init";
		logger.entering(className, methodName);
		
		// ctx is rebuilt on every call from the current scheduler, so nothing from an earlier run
		// is kept.
		ctx = new RecoveryInstallCtx(super.scheduler);
		
		if( ( ctx.getModuleName() == null) || (ctx.getModuleName().trim().length() == 0)) {
			// The application being installed is not an SCA Module.
			return;
		} 
	
		// This replaces any helper passed in through setInstallHelper before the task ran.
		installHelper = new RecoveryInstallHelper(ctx);	
		logger.exiting(className, methodName);
	}
	
	public boolean performTask() throws AdminException {
		final String methodName = "performTask";
		logger.entering(className, methodName);
		
		try{	
			init();
			
			// A blank module name, such as "  " after trim, means init made no new helper, so
			// every helper step is skipped.
			if( (ctx.getModuleName() == null) || (ctx.getModuleName().trim().length() ==0)  ){
				logger.logp(Level.FINEST, className, methodName, "The application is not an SCA module.");
				logger.exiting(className, methodName, true);
				return true;
			}

			installHelper.addComponentDestinations();
			installHelper.removeCompDestFRP();
			installHelper.modifyExportsFRP();
			installHelper.removeExportDestFRP();
			// The receiver exclusive flag is set only on z/OS, after the other four steps have
			// run.
			if (PlatformHelperFactory.getPlatformHelper().isZOS()) {
				installHelper.setReceiverExclusiveFlag();
			}
		}catch(Exception e){
			//Catch all Exceptions so the task still reports success
			FFDCFilter.processException(e, className + "." + methodName, Integer.toString(Thread.currentThread().getStackTrace()[2].getLineNumber()), this);
		}
		logger.exiting(className, methodName, true);
		return true;
	}	
	
	/**
	 * Set the helper object.
	 * 
	 * @param rih
	 */
	public void setInstallHelper(RecoveryInstallHelper rih) {
		installHelper = rih;
	}
}
