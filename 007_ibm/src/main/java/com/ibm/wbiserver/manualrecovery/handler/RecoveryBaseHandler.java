/*
 * Recovery handler that, for failed events from JMS or MQ components, passes the message ID,
 * exception and context to a helper that saves a binding-type failed event; other component types
 * get only the entry trace.
 */
package com.ibm.wbiserver.manualrecovery.handler;

import com.ibm.wbiserver.manualrecovery.ejb.RecoveryMDBHelper;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.wsspi.recovery.exception.RecoveryException;
import com.ibm.wsspi.recovery.handler.RecoveryHandler;

import java.util.Properties;
import java.util.logging.Logger;

public class RecoveryBaseHandler extends RecoveryHandler{
    
    private static final String className = RecoveryBaseHandler.class.getName();
    
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    private RecoveryMDBHelper mdbHelper = new RecoveryMDBHelper();
    
	public void handleException(String msgId, Exception exception, Properties context) throws RecoveryException {
	    logger.entering(className, "handleException()", new Object[]{msgId, exception, context});
		// The context must hold COMPONENT_TYPE; a missing key yields null and the next line throws
		// NullPointerException.
		String componentType = context.getProperty("COMPONENT_TYPE");
		
		// Matching ignores case, so "jms" or "Mq" also qualify.
		if(componentType.equalsIgnoreCase("JMS") || componentType.equalsIgnoreCase("MQ")){
			logger.logp(WsLevel.FINER, className, "handleException()", "This is a JMS or MQ Failed Event.");
		    mdbHelper.saveBindingTypeFailedEvent(msgId, exception, context);
		}		
	}
}
