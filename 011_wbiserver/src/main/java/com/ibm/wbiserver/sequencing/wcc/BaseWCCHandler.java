/*
 * Implements the work completion contract on top of a SequencingContext that SessionUtil holds for
 * the current session. startWork flags an event-sequenced operation as WCC managed, and
 * GenericWCCHandler checks that flag to skip its own unlock. The endWork variants release the
 * sequencing lock through UnlockUtil with the Action_VerifyCommit action. The shorter variants do
 * this whenever the context marks an ES operation; the five-argument form follows retry and fault
 * rules. Each change to the context is written back with SessionUtil.setSequencingContext so that
 * later handlers see it.
 */
package com.ibm.wbiserver.sequencing.wcc;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A base work completion contract/container contract (WCC/CCC) control handler.
 */
public class BaseWCCHandler implements WorkCompletionContract {
    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

    /**
     * Classname
     */
    private static final String CLASSNAME = BaseWCCHandler.class.getName();

    /**
     * Logger
     */
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    
    /**
     * Start unit of work.
     */
    public void startWork() {
        logger.entering(CLASSNAME, "startWork");

        // A null context means there is no sequencing data for this session, so nothing changes.
        SequencingContext context =
            SessionUtil.getSequencingContext();

        if (context != null) {
            if (context.isEsOperation() == true) {
                // The context is written back because processAsyncResult and processAsyncResponse
                // in GenericWCCHandler read this flag and return without unlocking when it is set.
                context.setWccManaged(true);
                SessionUtil.setSequencingContext(context);
            }
        }

        logger.exiting(CLASSNAME, "startWork");
    }

    /**
     * Complete unit of work
     */
    public void completeWork(int completionCode, String completionMessage) {

        // Only traces its arguments; the completion code and message have no effect on the lock.
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "completeWork", new Object[] {
                    Integer.valueOf(completionCode), completionMessage });
        }
        
        logger.exiting(CLASSNAME, "completeWork");
    }

    /**
     * End unit of work
     */
    public void endWork() {
        // Passes false as lastRetry, which the one-argument form only forwards to UnlockUtil.
        endWork(false);
    }

    /**
     * End unit of work
     */
    public void endWork(boolean lastRetry) {
        logger.entering(CLASSNAME, "endWork");

        SequencingContext context =
            SessionUtil.getSequencingContext();

        // Unlike the five-argument form, the decision rests on the context's own isEsOperation
        // flag, and the lock is released on every retry.
        if (context != null) {
            if (context.isEsOperation() == true) {
                UnlockUtil.unlock(
                    context,
                    "Action_VerifyCommit",
                    lastRetry);
            }
        }

        logger.exiting(CLASSNAME, "endWork");
    }

    /**
     * End unit of work
     */
    public void endWork(
        boolean lastRetry,
        boolean esOperation,
        boolean isFault,
        boolean isRuntimeFault,
        boolean isBusinessFault) {
        logger.entering(CLASSNAME, "endWork");
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(
                Level.FINEST, 
                CLASSNAME, 
                "endWork",
                "endWork(lastRetry: " + lastRetry
                + ", esOperation: " + esOperation
                + ", isFault: " + isFault
                + ", isRuntimeFault: " + isRuntimeFault
                + ", isBusinessFault: " + isBusinessFault
                + ")");
        }

        // Here the caller's esOperation argument decides, not the context flag; isRuntimeFault and
        // isBusinessFault appear only in the trace above.
        SequencingContext context =
            SessionUtil.getSequencingContext();

        if (context != null) {
            if (esOperation == true) {
                // On the last retry the lock is released when continueOnError is set for the
                // application, component and operation, or when the message is not a fault.
                // Example: lastRetry true, isFault true and continueOnError false reach the else
                // branch, and the lock stays held.
                if (lastRetry == true) {
                    if (EsServiceUtil.isContinueOnError(context.getAppName(), context.getCompName(), context.getOpName())) {
                        UnlockUtil.unlock(
                            context,
                            "Action_VerifyCommit",
                            lastRetry);
                    } else if (isFault == false) {
                        UnlockUtil.unlock(
                            context,
                            "Action_VerifyCommit",
                            lastRetry);                    	
                    } else {
                        if (logger.isLoggable(Level.FINER)) {
                            logger.logp(Level.FINER, CLASSNAME, "endWork",
                                "continueOnError flag is false so not unlocking last retry for msg: " 
                                + context.getAppName() 
                                + ":" + context.getCompName() 
                                + "." + context.getOpName());
                        }                    	
                    }
                } else {
                    // Earlier retries always release the lock, whatever the fault flags.
                    UnlockUtil.unlock(
                        context,
                        "Action_VerifyCommit",
                        lastRetry);
                }
            }
        }

        logger.exiting(CLASSNAME, "endWork");
    }

}
