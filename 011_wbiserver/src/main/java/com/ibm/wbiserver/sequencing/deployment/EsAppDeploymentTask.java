/*
 * Sets up the application's SCA queue destinations at server install time. It builds a context
 * from the scheduler and stops early when that context reports no destinations. Otherwise the
 * helper creates the destinations, clears their forward routing paths, points each export's
 * routing path at its destination and, where isZOS() is true, marks them receive-exclusive. Any
 * failure is logged and rethrown as an AdminException, and the context is cleaned up on every
 * path.
 */
package com.ibm.wbiserver.sequencing.deployment;

import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the SCA application install task implementation.
 * 
 */
public class EsAppDeploymentTask extends AbstractTask {
    /**
     * Constant for the copyright.
     */
	public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";
	
	/*
	 * Members
	 */
    private final static String CLASSNAME = EsAppDeploymentTask.class.getName();
    private final static Logger logger = LogUtil.initLogger(CLASSNAME);
    private EsAppDeploymentCtx ctx;
    private EsAppDeploymentHelper helper;

    /**
     *  Performs the SCA application install task.
     *
     * @see com.ibm.websphere.management.application.task.AbstractTask#performTask()
     * @throws AdminException an error occurred
     * @return true if successful
     */
    public boolean performTask() throws AdminException {
        logger.entering(CLASSNAME, "performTask()");
        
        final String args[] = { super.scheduler.getAppName() };
        
        try {
            ctx = new EsAppDeploymentCtx(super.scheduler);
            if (ctx.getEsDestinations() == null) { 
            	// Returning here still runs the finally block, so the context is cleaned up.
            	return true;
            }
            
            helper = new EsAppDeploymentHelper(ctx);
        
            logger.logp(Level.FINE, CLASSNAME, "performTask()",
				"EsAppDeploymentTask.DeploymentStart", 
				new Object[] { args[0] });

            // Must run first: the next two steps look the queues up by identifier, and a missing
            // queue yields a null name that makes the helper throw IllegalArgumentException.
            helper.createComponentDestinations();
            helper.removeCompDestFRP();
    		helper.modifyExportsFRP();
			if (PlatformHelperFactory.getPlatformHelper().isZOS()) {
				helper.setReceiverExclusiveFlag();
			}
    		
            logger.logp(Level.FINE, CLASSNAME, "performTask()",
				"EsAppDeploymentTask.DeploymentSucceed", 
				new Object[] { args[0] });

        }catch (Exception e) {

            FFDCFilter.processException(e, EsAppDeploymentTask.class.getName()
                    + ".performTask", "88", this);

            logger.logp(Level.FINE, CLASSNAME, "performTask()",
				"EsAppDeploymentTask.DeploymentFailed", 
				new Object[] { args[0], e.getMessage() });
            
            throw new AdminException(e);
            
        } finally {
	    // ctx stays null if its constructor threw, so cleanup is skipped then.
	    if (ctx != null)
		ctx.cleanup();
	}
            
        // Reached only on success; every failure leaves through the AdminException above.
        return true;
    }
}
