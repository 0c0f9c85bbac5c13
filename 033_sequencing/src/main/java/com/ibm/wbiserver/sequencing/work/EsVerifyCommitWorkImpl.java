/*
 * Runs as an asynchronous work item that asks the persistent lock manager whether the lock for the
 * context's lock id and sequence id is held, and turns the answer into follow-up work. If the lock
 * is held, the same work context is resubmitted through EsBootStrap with the process-message
 * action. If it is not held, the item only logs, unless this is the context's last retry. In that
 * case the context is moved back to the previous owner and sequence id, unlocked through
 * UnlockUtil, and a process-message work item is submitted for the lock object. The constructor
 * resolves the application class loader, which run() installs on the thread for each attempt and
 * then restores.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.exceptions.SIBCheckedException;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.wcc.UnlockUtil;
import com.ibm.websphere.sib.exception.SIErrorException;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EsVerifyCommitWorkImpl extends EsWork {
    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";

    private static final String CLASSNAME = EsVerifyCommitWorkImpl.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    private final WorkContext workCtx;

    private final PersistentLockManagerLocal persistentLkMgrLocal;

   


    /**
     * Resolves the application class loader from the context's application name once, so each
     * attempt in run() can install it without another lookup.
     */
    public EsVerifyCommitWorkImpl(WorkContext _workCtx) throws Exception {
        this.workCtx = _workCtx;
        this.persistentLkMgrLocal = LookupHelper.createLkMgrBean();

       this.seqContext = workCtx.getSeqCtx();
        
       appCL = EsServiceUtil.getAppClassLoader(seqContext.getAppName());

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "EsVerifyCommitWorkImpl", "appCL = " + appCL);
    }

  
    public void run() {
		final String methodName = "run()";
		logger.entering(CLASSNAME, methodName);
		
		//step1: verify whether previous tx was rolled back or not
		//step2: if it is rolled back, find the lockObject, then unlock it.
        
        int retryCount = EsProperties.getIntProperty("workItemRetryCount");
        int sleepTime = EsProperties.getIntProperty("workItemSleepTime") * 1000;
        
        boolean haslock = false;
        boolean unlock = false;
        boolean submitwork = false;
        // Captured before the loop, so the last-retry branch derives the previous id from the
        // original value. hasLock is also asked with this original id, because it runs before that
        // branch changes the context.
        int currentSeqId = workCtx.getSeqCtx().getSequenceId();
        boolean acquired = false;
        EsLockObject lockObj = null;
        SequencingContext oldSeqContext = null;
        
        // Saved so the finally block can put the original loader back after each attempt,
        // including attempts that end by break or by a rethrown exception.
        ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
        for (int i = retryCount; i != 0; i--) 
        {
        	try{
        		
        		// Set again at the start of every attempt, because the finally block restores the
        		// saved loader at the end of each one.
        		Thread.currentThread().setContextClassLoader(appCL);
        		
        		// hasLock is queried only once. Later attempts reuse the cached acquired value, so
        		// a failure in a later step does not repeat the lookup.
        		if (!haslock)
        		{
        			acquired = persistentLkMgrLocal.hasLock(workCtx.getSeqCtx().getLockId(), 
        					workCtx.getSeqCtx().getSequenceId());
        			haslock = true;
        		}
        		if (acquired)
        		{
        			//committed
        			if (logger.isLoggable(Level.FINEST))
        			{
        				logger.logp(Level.FINEST, CLASSNAME, methodName, "Previous tx committed. So create reqular work item.");
        			}
        			//submit
        			workCtx.setAction("Action_ProcessMessage");
        			// No flag guards this call, so an attempt that fails here and is retried calls
        			// submitWork again.
        			EsBootStrap.getInstance().submitWork(workCtx);
        			
        		}
        		else
        		{
        			//rolled back
        			if (!workCtx.isLastRetry())
        			{
        				//log
        				logger.logp(Level.INFO, CLASSNAME, methodName, "verify.tx.commit", new Object[] { workCtx });
        			}
        			else
        			{
        				// A negative lock check leads to an unlock only on the last retry. Earlier
        				// retries log at INFO, and the break below ends the work item with no
        				// further attempt.
        				if (logger.isLoggable(Level.FINEST))
        				{
        					logger.logp(Level.FINEST, CLASSNAME, methodName, "Previous tx rolled back. But this is last retry, So create reqular work item.");
        				}
        				// This rewrites the shared context in place, so workCtx itself now carries
        				// the previous owner and a sequence id one lower; for example, 42 becomes
        				// 41. The null check keeps the change from being applied again if a later
        				// step fails and the loop repeats.
        				if (oldSeqContext == null)
        				{
        					//modify the old one
                            workCtx.getSeqCtx().setOwnerId(workCtx.getPreviousOwnerId());
                            workCtx.getSeqCtx().setSequenceId(currentSeqId - 1);
        					oldSeqContext = workCtx.getSeqCtx();
        				}
        				
        				// Unlock and submission each run only once across attempts, both on the
        				// rewritten context. A retry after a failed submission reuses the lockObj
        				// from the earlier unlock.
        				if ( !unlock)
        				{
        					//unlock it
        					//populate the sequencing context
        					lockObj = UnlockUtil.unlockOnly(oldSeqContext);
        					unlock = true;
        				}        			
        				if (!submitwork)
        				{
        					UnlockUtil.submitWorkForLockObject(lockObj, oldSeqContext, "Action_ProcessMessage", false);
        					submitwork = true;
        				}
        			}
        		}
        		break;
        		
        	}catch (WorkSubmissionException wse)
            {
        		// see if pool cleanup is necessary!
                boolean hasPoolBeenRefreshed = this.requiresPoolRefresh(wse);
                // The checks run in order. A dropped connection anywhere in the cause chain waits
                // and retries. Otherwise an SIException or SIErrorException cause ends the
                // retries, and any other cause, including none, is rethrown.
                if (hasPoolBeenRefreshed)
                {
                    // this is a situation where recycling of the pool may have been necessary!
                    FFDCFilter.processException(wse, EsVerifyCommitWorkImpl.class.getName() + ".run", "136", this);
                    logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                            wse.getMessage(), wse.getCause().getClass().getName() }));
                    // wait and retry
                    try {
                        Thread.sleep(sleepTime);
                    } catch (Exception e1) {
                    }
                }
                else if(wse.getCause() instanceof SIException)
                {
                    FFDCFilter.processException(wse, EsVerifyCommitWorkImpl.class.getName() + ".run", "138", this);
                    logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                            wse.getMessage(), wse.getCause().getClass().getName() }));
                    break;
                }else if (wse.getCause() instanceof SIErrorException) {
                    FFDCFilter.processException(wse, EsVerifyCommitWorkImpl.class.getName() + ".run", "142", this);
                    logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                            wse.getMessage(), wse.getCause().getClass().getName() }));
                    break;
                } else {
                    // otherwise log and rethrow
                    FFDCFilter.processException(wse, EsVerifyCommitWorkImpl.class.getName() + ".run", "145", this);
                    logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                            wse.getMessage(), wse.getCause() == null ? null : wse.getCause().getClass().getName() }));
					// Because run() declares no checked exceptions, this exception leaves run()
					// unchecked. The finally block still restores the class loader, but the
					// exiting trace entry is skipped.
					throw wse;
                }
            }
        	catch (SIBCheckedException sce) {
                // Checked sequencing failures, like a direct SIErrorException below, end the
                // retries at once without pausing.
                FFDCFilter.processException(sce, EsVerifyCommitWorkImpl.class.getName() + ".run", "151", this);
                logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                        sce.getMessage(), sce.getCause() == null ? null : sce.getCause().getClass().getName() }));
                break;
            } catch (SIErrorException see) {
                FFDCFilter.processException(see, EsVerifyCommitWorkImpl.class.getName() + ".run", "156", this);
                logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                        see.getMessage(), see.getCause() == null ? null : see.getCause().getClass().getName() }));
                break;
            } catch (Throwable e) {
                // Besides a dropped connection, this is the only case that sleeps and tries again,
                // until the retry count runs out.
                FFDCFilter.processException(e, EsVerifyCommitWorkImpl.class.getName() + ".run", "160", this);
                logger.logp(Level.WARNING, logger.getName(), methodName, LogUtil.getFormattedMessage("message.verifywork.failed", new Object[] { workCtx.getSeqCtx(),
                        e.getMessage(), e.getCause() == null ? null : e.getCause().getClass().getName() }));
                try {
                    Thread.sleep(sleepTime);
                } catch (Exception e1) {
                }
            }
            finally {
                // If the thread had no context loader at the start, appCL stays installed on the
                // thread after the attempt.
                if (currentClassLoader != null) {
                    Thread.currentThread().setContextClassLoader(currentClassLoader);
                }
            }
        }// retry
		
		logger.exiting(CLASSNAME, methodName);
	}
}
