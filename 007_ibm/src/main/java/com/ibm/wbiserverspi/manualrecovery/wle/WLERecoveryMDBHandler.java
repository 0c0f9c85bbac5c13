/*
 * Converts a bus message whose processing threw into an SDO message, then asks the helper whether
 * this delivery is the last retry. Only in that case does it build the exception text and hand
 * everything to the helper to store as a failed event. In every other case the method just logs
 * and returns, so the caller's normal retry handling continues.
 */
package com.ibm.wbiserverspi.manualrecovery.wle;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SITransaction;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles exceptions raised while processing a message and stores the event as failed on its last retry.
 */
public class WLERecoveryMDBHandler {

    private static String className = WLERecoveryMDBHandler.class.getName();
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * One helper per handler instance is used for the retry check, the exception text and
     * persisting the failed event.
     */
    WLERecoveryMDBHelper mdbHelper = new WLERecoveryMDBHelper();
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
    private static final long serialVersionUID = -3899823547138865716L;
    

	public void onException(
			Throwable e,
			SIBusMessage siBusMessage,
			AbstractConsumerSession session,
			SITransaction txn) {
	
        final String methodName = "processMessage";

        logger.entering(className, methodName, new Object[] { siBusMessage, session, txn});

        // The destination name is read only for trace logging, but this line requires a non-null
        // session and destination address.
        String destinationName = session.getDestinationAddress().getDestinationName();
        
        logger.logp(Level.FINEST, className, methodName, "A message was received on queue {0}", destinationName);

        SIBusSdoMessage siBusSdoMessage;
        try {
            siBusSdoMessage = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(siBusMessage);
        } catch (SIMessageException ex) {
            logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.SIBUS.MessageCreationFailed", ex.getMessage());

            // If conversion fails, no failed event is stored; the wrapped exception propagates to
            // whoever invoked onException.
            throw new ServiceRuntimeException(ex);
        }
        
        // Only the last retry is stored as a failed event; otherwise the message stays on the queue and is retried.
        if (mdbHelper.isLastRetry(siBusSdoMessage, session)) {
        	String finalExceptionMessage = mdbHelper.getExceptionString(e);
            logger.logp(Level.FINEST, className, methodName, "This is a LAST RETRY, saving event in status Not_Confirmed.");

            // Passes fromRecoveryMDB as true and bpcResponse as false; the helper returns without
            // saving for best-effort nonpersistent messages.
            mdbHelper.saveFailedEvent (siBusSdoMessage, session, txn, e, finalExceptionMessage, true, false);
        }
        
        logger.exiting(className, methodName);
		
	} // onException
	
	
}
