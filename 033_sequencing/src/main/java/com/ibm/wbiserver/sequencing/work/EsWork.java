/*
 * Provides the shared base for sequencing work items run by the asynchronous beans service. It
 * holds state that subclasses fill in: message objects, the sequencing context, an application
 * class loader, and a consumer session with the consumer it came from. It also offers helpers to
 * look up the work bean, hand a consumer session back, and classify failures. The unlock and
 * verify-commit work items use requiresPoolRefresh to decide whether a failed attempt should wait
 * and retry. release() does nothing.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.exception.SIConnectionDroppedException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * base class for all other sequencing works managed by the AsyncBeans service
 * 
 * 
 */

public abstract class EsWork implements Work {  
    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";
   
    private static final String CLASSNAME = EsWork.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Package-private; when it is null, returnBiSessionToPool closes the session instead of
     * handing it back.
     */
    ESAsyncConsumerCallBackImpl esAsyncConsumer = null;
    protected BifurcatedConsumerSession bifurcatedConsumerSession = null;

    
    protected SIBusSdoMessage siBusSdoMessage;

    protected  Message scaMessage;

    protected ESWorkLocal esWorkBean;
    
    protected SequencingContext seqContext;
    
    /**
     * Stays null unless a subclass sets it. EsVerifyCommitWorkImpl sets it in its constructor from
     * the application name.
     */
    protected ClassLoader appCL = null;

    public void release() {
		return;
	}
    /*
     * create the EsWorkBean
     */
    protected void createESWorkBean() throws Exception {
        esWorkBean = LookupHelper.createESWorkBean();
    }

    protected void returnBiSessionToPool() {
    	final String methodName = "returnBiSessionToPool";
    	logger.entering(CLASSNAME, methodName);
        // Does nothing when no session is held. With a consumer, the session is handed back and
        // this field keeps its reference. Without one, the session is closed, a close failure only
        // goes to FFDC, and the field is cleared.
        if (bifurcatedConsumerSession != null) {
            if (esAsyncConsumer == null) {
                // no consumer to return the session to, so close it
                logger.logp(Level.FINE, CLASSNAME, methodName, "cannot return session to pool since esAsyncConsumer==null");
                try {
                    this.bifurcatedConsumerSession.close();
                }
                catch (SIException e) {
                    FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.work.EsWork.returnBiSessionToPool", "71", this);
                }
                this.bifurcatedConsumerSession = null;
                // This early return skips the exiting trace entry.
                return;
            }
            esAsyncConsumer.returnBifurcatedSession(bifurcatedConsumerSession);
        }
    	logger.exiting(CLASSNAME, methodName);
    }
    
    /*
     * Walks the whole cause chain of the throwable to determine whether a dropped connection
     * requires the connection pool to be recycled.
     */
    protected boolean requiresPoolRefresh(Throwable t) {
        final String methodName = "requiresPoolRefresh"; 
        logger.entering(CLASSNAME,methodName);
        boolean requiresPoolCleanup = false;
        // The walk starts with t itself, so t must not be null, and it keeps going after a match.
        // For example, a WorkSubmissionException caused by an SIErrorException, which is in turn
        // caused by an SIConnectionDroppedException, yields true at the third link.
        Throwable nested = t;
        do {
            if (nested instanceof SIConnectionDroppedException) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("JR47613: SIConnectionDroppedException found : " + nested + ".. going to recycle connection pool.");
                }
                requiresPoolCleanup = true;
            }
            // pick up the cause of more than just SIConnectionDroppedException, i.e. WorkSubmissionException etc.
            nested = nested.getCause();
        }while (nested != null);
         logger.exiting(CLASSNAME,methodName, requiresPoolCleanup);
        return requiresPoolCleanup;
    }
    
    
}
