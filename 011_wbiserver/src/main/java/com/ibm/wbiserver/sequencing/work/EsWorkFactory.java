/*
 * Picks the work object for a WorkContext by comparing its action string with three fixed actions
 * in turn, logging the chosen class name at FINEST before building it. Any other action ends in an
 * IllegalArgumentException, so callers get either a work object or an exception.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.util.LogUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EsWorkFactory {

    public static final String COPYRIGHT = "Copyright Acme Software 2006, 2007.";

    private static final String CLASSNAME = EsWorkFactory.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    /**
     * Shared method name for the FINEST trace in every branch of create.
     */
    private static final String methodName = "create";

    public static EsWork create(WorkContext context) throws Exception {
    	
    	// getAction is called on the context for each comparison, so a null action fails here with
    	// a NullPointerException and never reaches the IllegalArgumentException below.
    	if (context.getAction().equals("Action_ProcessMessage")) {
    		if (logger.isLoggable(Level.FINEST)) {
        		logger.logp(Level.FINEST, CLASSNAME, methodName, EsWorkImpl.class.getSimpleName());
    		}
    	    return new EsWorkImpl(context);
    	}
    	
    	if (context.getAction().equals("Action_VerifyCommit")) {
    		if (logger.isLoggable(Level.FINEST)) {
        		logger.logp(Level.FINEST, CLASSNAME, methodName, EsVerifyCommitWorkImpl.class.getSimpleName());
    		}
    		return new EsVerifyCommitWorkImpl(context);
    	}
    	
    	if (context.getAction().equals("Action_Unlock")) {
    		if (logger.isLoggable(Level.FINEST)) {
        		logger.logp(Level.FINEST, CLASSNAME, methodName, EsUnlockWorkImpl.class.getSimpleName());
    		}
    		return new EsUnlockWorkImpl(context);
    	}
    	
    	throw new IllegalArgumentException("Unsupported action " + context.getAction());
    }
}
