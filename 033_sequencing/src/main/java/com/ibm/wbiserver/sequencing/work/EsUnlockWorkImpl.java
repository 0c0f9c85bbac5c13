/*
 * Runs as an asynchronous work item that asks the persistent lock manager whether the lock for the
 * context's lock id and sequence id is held. If it is held, the lock is released through
 * UnlockUtil and a process-message work item is submitted for the lock object that the unlock
 * returns. The lock manager bean is looked up once, in the constructor, and reused by every
 * attempt. Attempts repeat up to workItemRetryCount times with a pause between failed ones, and
 * the first attempt to finish its steps ends the loop.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.wcc.UnlockUtil;
import com.ibm.websphere.sib.exception.SIErrorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EsUnlockWorkImpl extends EsWork {
    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";

    private static final String CLASSNAME = EsUnlockWorkImpl.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    private final WorkContext workCtx;

    private final PersistentLockManagerLocal persistentLkMgrLocal;
 
    public EsUnlockWorkImpl(WorkContext _workCtx) throws Exception {
        this.workCtx = _workCtx;
        this.persistentLkMgrLocal = LookupHelper.createLkMgrBean();
    }

    public void run() {
		final String methodName = "run()";
		logger.entering(CLASSNAME, methodName);
        
        //step1: verify whether previous tx was rolled back or not
        //step2: if it is rolled back, find the lockObject, then unlock it.
	       int retryCount = EsProperties.getIntProperty("workItemRetryCount");
	        // The property is in seconds, and multiplying by 1000 gives milliseconds for
	        // Thread.sleep, so a value of 5 becomes 5000 ms.
	        int sleepTime = EsProperties.getIntProperty("workItemSleepTime") * 1000;
	        
	        // These flags let a retry resume at the step that failed: hasLock is asked only once,
	        // and unlock and submission each run only once. The cached acquired value and lockObj
	        // carry over between attempts.
	        boolean haslock = false;
	        boolean unlock = false;
	        boolean submitwork = false;
	        boolean acquired = false;
	        EsLockObject lockObj = null;
	        // With a retry count of 0 the body never runs, and the work ends without checking the
	        // lock.
	        for (int i = retryCount; i != 0; i--) 
	        {
	        	try{
	        		if (!haslock)
	        		{
	        			acquired = persistentLkMgrLocal.hasLock(workCtx.getSeqCtx().getLockId(), 
	        					workCtx.getSeqCtx().getSequenceId());
	        			haslock = true;
	        		}
	        		if (acquired)
	        		{
	        			//rolled back
	        			if (logger.isLoggable(Level.FINEST))
	        			{
	        				logger.logp(Level.FINEST, CLASSNAME, methodName, "Last retry for previous tx rolled back. So unlock it.");
	        			}
	        			if (!unlock)
	        			{
	        				//unlock it
	        				//populate the sequencing context
	        				lockObj = UnlockUtil.unlockOnly(workCtx.getSeqCtx());
	        				unlock = true;
	        			}        			
	        			if (!submitwork)
	        			{
	        				UnlockUtil.submitWorkForLockObject(lockObj, workCtx.getSeqCtx(), "Action_ProcessMessage", false);
	        				submitwork = true;
	        			}
	        		}
	        		else
	        		{
	        			//committed
	        			if (logger.isLoggable(Level.FINEST))
	        			{
	        				logger.logp(Level.FINEST, CLASSNAME, methodName, "Last retry for previous tx committed. So exit this work item.");
	        			}
	        		}
	        		// Reached once the needed steps succeed in either branch; only an exception
	        		// leads to another attempt.
	        		break;
	        		
	        	}catch (SIErrorException se)
                {
	        		FFDCFilter.processException(se, EsUnlockWorkImpl.class.getName() + ".run", "85", new Object[] { workCtx });
	                logger.logp(Level.WARNING, logger.getName(), methodName, "message.verifywork.failed", new Object[] { workCtx.getSeqCtx(), se.getMessage() });
	                // This is true only when some link in the cause chain is a dropped connection.
	                // Any other SIErrorException ends the retries at once without a pause.
	                boolean hasPoolBeenRefreshed = this.requiresPoolRefresh(se);
	                if (!hasPoolBeenRefreshed)
	                {
	                    break;
	                }

	               
	                try
	                {
	                    Thread.sleep(sleepTime);
	                }
	                catch (Exception e1)
	                {
	                }
	            }
	        	catch (Throwable e) {
                    // Any other failure is logged and retried after the pause. When the count runs
                    // out, run() returns without rethrowing.
                    FFDCFilter.processException(e, EsUnlockWorkImpl.class.getName() + ".run", "84", this);
                    logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(), e.getMessage() }));
                    try {
                        Thread.sleep(sleepTime);
                    } catch (Exception e1) {
                    }
                }
	        }// retry
		
		logger.exiting(CLASSNAME, methodName);
	}
}
