/*
 * Receives service integration bus messages and passes each one to a delegate SCA message
 * listener, recording the event if the last delivery attempt fails. Both onMessage overloads go
 * through processMessage. It calls the delegate set by setSibRaMessageListenerDelegate, so that
 * setter must run before messages arrive. When the delegate throws ServiceRuntimeException, the
 * message is turned into its SDO form and the helper decides whether this is the last retry. If it
 * is, the failed event is saved under the same transaction, and in every case the exception is
 * thrown again.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.wsspi.sca.async.bean.ServiceSIBusMessageListener;
import com.ibm.wsspi.sca.async.bean.ServiceSibRaMessageListener;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SITransaction;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenContext;

public class RecoveryMDBHandler implements ServiceSIBusMessageListener {

    private static final long serialVersionUID = -3899823547138865716L;
    public final static String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
    private static String className = RecoveryMDBHandler.class.getName();
    /**
     * The logger is bound to a resource bundle, so message strings such as the key logged when SDO
     * creation fails are looked up in that bundle.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Stays null until setSibRaMessageListenerDelegate is called.
     */
    private ServiceSibRaMessageListener scaMDB = null;
    RecoveryMDBHelper mdbHelper = new RecoveryMDBHelper();
    /**
     * Only stored and returned by its accessors; no other shown code reads it.
     */
    private MessageDrivenContext fMessageDrivenCtx;
 

    public javax.ejb.MessageDrivenContext getMessageDrivenContext() {
        return fMessageDrivenCtx;
    }

    public void setMessageDrivenContext(javax.ejb.MessageDrivenContext ctx) {
        fMessageDrivenCtx = ctx;
    }

    /**
     * This overload has no decoded SCA message, so it passes null for that argument.
     */
    public void onMessage(SIBusMessage siBusMessage,
                          AbstractConsumerSession session,
                          SITransaction siTran) {
        final String method = "onMessage()";
        logger.entering(className, method, new Object[] {siBusMessage, session, siTran});
        
        processMessage( siBusMessage, null, session, siTran);
        
        logger.exiting(className, method);
    }

    /**
     * This overload forwards an SCA message that the caller has already decoded, together with the
     * raw bus message.
     */
    public void onMessage(SIBusMessage m,
                          Message scaMessage,
                          AbstractConsumerSession session,
                          SITransaction siTran) {
        final String method = "onMessage()";
        logger.entering(className, method, new Object[] {m, scaMessage, session, siTran});
        
        processMessage( m, scaMessage, session, siTran);
        
        logger.exiting(className, method );
    }

    private void processMessage(SIBusMessage siBusMessage,
                                Message scaMessage,
                                AbstractConsumerSession session,
                                SITransaction siTran) {
        String methodName = "processMessage";
        logger.entering(className, methodName, new Object[] {siBusMessage, session, siTran});
        
        // The destination name is used only in the trace line below.
        String destinationName = session.getDestinationAddress().getDestinationName();
        logger.logp(WsLevel.FINEST, className, methodName, "A message was received on queue {0}", destinationName );
        
        try {
            logger.logp(WsLevel.FINEST, className, methodName, "Hand message over to SCA MDB");
            if ( scaMDB == null ) {
                
            }
            // The delegate runs under the caller's siTran, so its work and any saved event share
            // one transaction.
            scaMDB.onMessage(siBusMessage, scaMessage, session, siTran);
        } catch (ServiceRuntimeException ex) {
            // Only ServiceRuntimeException is caught here; any other runtime exception propagates
            // without an event being saved.
            logger.logp(WsLevel.FINER, className, methodName, "Get runtime exception from SCA MDB", ex);


            // Get an SIBusSdoMessage (SDO representation of the message)
            // for the message just received
            SIBusSdoMessage mSd;
            try {
                // The helper methods take the SDO form, so it must be built before the retry
                // check.
                mSd = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(siBusMessage);
            } catch (SIMessageException rEx) {
                logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.SIBUS.MessageCreationFailed", rEx
                        .getMessage());
                // rethrow
                throw new ServiceRuntimeException(rEx);
            }
            // On earlier attempts nothing is saved and the exception is simply rethrown, leaving
            // redelivery to the caller.
            if (mdbHelper.isLastRetry(mSd, session)) {

                String finalExceptionMessage = mdbHelper.getExceptionString(ex);
                logger.logp(WsLevel.FINEST, className, methodName,
                            "This is a LAST RETRY, saving event in status Not_Confirmed.");
                // The stored text comes from getExceptionString, so the saved event carries the
                // delegate's failure text.
                mdbHelper.saveFailedEvent(mSd, session, siTran, ex, finalExceptionMessage, false, false);
                

            }

            // Must re-throw run time exception
            throw ex;
        }
        
        // Logged only when the delegate returns normally.
        logger.exiting(className, methodName);
    }

    /**
     * @param mdbBean the SCA MDB to hand messages over to
     */
    public void setSibRaMessageListenerDelegate(ServiceSibRaMessageListener mdbBean) {
        this.scaMDB = mdbBean;
    }

    public void ejbCreate() {

    }

    public void ejbRemove() throws EJBException {

    }

}
