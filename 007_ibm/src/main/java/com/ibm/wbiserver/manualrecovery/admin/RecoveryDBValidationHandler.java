/*
 * Hooks the recovery component into the common database validation. validate reports whether
 * DatabaseValidation's schema check passes for "recovery.ejb". getApplicationName comes from
 * RecoveryConfigExtHelper, the same source RecoveryComponentImpl uses to locate the deployed
 * recovery application.
 */
package com.ibm.wbiserver.manualrecovery.admin;

import com.ibm.wbiserver.commondb.DatabaseValidation;
import com.ibm.wbiserver.commondb.DatabaseValidationHandler;
import com.ibm.websphere.logging.WsLevel;

import java.util.logging.Logger;

public class RecoveryDBValidationHandler implements DatabaseValidationHandler {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006.";

    /*
     * Package and class name for logger
     */
    private static final String className = RecoveryDBValidationHandler.class.getName();
    private static final Logger logger = Logger.getLogger("Recovery", 
    	    "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
   
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbiserver.commondb.DatabaseValidationHandler#validate()
     */
    public boolean validate() {
        logger.entering(className, "validate");
        // The schema check key is the same literal that getComponentName returns; the outcome is
        // logged at FINER and returned unchanged.
        boolean result = DatabaseValidation.INSTANCE.checkSchema("recovery.ejb");
        logger.logp(WsLevel.FINER, className, "validate", "Schema validation result is " + result);
        logger.exiting(className, "validate", new Boolean(result));
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbiserver.commondb.DatabaseValidationHandler#getComponentName()
     */
    public String getComponentName() {
        return "recovery.ejb";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbiserver.commondb.DatabaseValidationHandler#getApplicationName()
     */
    public String getApplicationName() {
        return RecoveryConfigExtHelper.getApplicationName();
    }
}
