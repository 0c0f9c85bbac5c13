/*
 * Handles recoverable exceptions by saving only those whose context marks them as JMS or MQ failed
 * events, delegating storage to a RecoveryMDBHelper owned by each handler instance. Any other
 * component type is passed over without action or error.
 */
package com.ibm.wbiserver.manualrecovery.handler;

import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMDBHelper;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.wsspi.recovery.exception.RecoveryException;
import com.ibm.wsspi.recovery.handler.RecoveryHandler;

import java.util.Properties;
import java.util.logging.Logger;

public class RecoveryBaseHandler
        extends RecoveryHandler {
    private static final String className =
            RecoveryBaseHandler.class.getName();
    private static final Logger logger = Logger.getLogger("Recovery",
                                                           "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    private RecoveryMDBHelper mdbHelper =
            new RecoveryMDBHelper();

    public void handleException(String recoveryKey,
                                Exception recoverableException,
                                Properties recoveryContext) throws RecoveryException {

        logger.entering(className, "handleException()", new Object[] { recoveryKey, recoverableException, recoveryContext });

         // The context must carry COMPONENT_TYPE: getProperty returns null otherwise, and the
         // equalsIgnoreCase call below would throw NullPointerException.
         String componentType = recoveryContext.getProperty("COMPONENT_TYPE");

         // The comparison ignores case, so values such as "jms" or "Mq" also match.
         if (componentType.equalsIgnoreCase("JMS") || componentType.equalsIgnoreCase("MQ")) {
             logger.logp(WsLevel.FINER, className, "handleException()", "This is a JMS or MQ Failed Event.");
             mdbHelper.saveBindingTypeFailedEvent(recoveryKey, recoverableException, recoveryContext);
         }
    }
}
