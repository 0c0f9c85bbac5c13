/*
 * Wraps the SCA message-driven listener so that failed deliveries can be recorded for manual
 * recovery. Both onMessage overloads feed processMessage, which forwards the bus message to the
 * delegate set through setSibRaMessageListenerDelegate, so that setter has to run before the first
 * message. When the delegate throws ServiceRuntimeException, the message is converted to SDO form.
 * If the helper judges this to be the final retry, the message is stored as a failed event, and
 * the exception is rethrown in every case. Logging goes through one shared logger, with className
 * as the source class.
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

public class RecoveryMDBHandler implements ServiceSIBusMessageListener
{

    /**
     * Standard IBM copyright statement.
     */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3899823547138865716L;

    /**
     * Source class name passed to every entering, exiting and logp call in this class.
     */
    private static String className = RecoveryMDBHandler.class.getName();

    /**
     * Shared logger; the SEVERE entry below uses a message key that the logger looks up in this
     * named resource bundle.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Delegate that does the real SCA processing; it stays null until
     * setSibRaMessageListenerDelegate is called.
     */
    private ServiceSibRaMessageListener scaMDB = null;

    /**
     * Each handler owns its own helper, which is used only in the failure path for the retry check
     * and for saving the event.
     */
    RecoveryMDBHelper mdbHelper = new RecoveryMDBHelper();

    /**
     * Held only for the container's getter and setter; processMessage never reads it.
     */
    private MessageDrivenContext fMessageDrivenCtx;

    public MessageDrivenContext getMessageDrivenContext()
    {

        return fMessageDrivenCtx;
    }

    public void setMessageDrivenContext(MessageDrivenContext mdc)
    {

        fMessageDrivenCtx = mdc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wsspi.sca.async.bean.ServiceSIBusMessageListener#onMessage(com.ibm.wsspi.sib.core.SIBusMessage, com.ibm.wsspi.sib.core.AbstractConsumerSession,
     * com.ibm.wsspi.sib.core.SITransaction)
     */
    @Override
    public void onMessage(SIBusMessage message, AbstractConsumerSession consumerSession, SITransaction tran)
    {
        logger.entering(className, "onMessage()", new Object[] { message, consumerSession, tran });

        // This overload has no SCA message, so null is passed through to the delegate.
        processMessage(message, null, consumerSession, tran);

        logger.exiting(className, "onMessage()");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wsspi.sca.async.bean.ServiceSIBusMessageListener#onMessage(com.ibm.wsspi.sib.core.SIBusMessage, com.ibm.wsspi.sca.message.Message,
     * com.ibm.wsspi.sib.core.AbstractConsumerSession, com.ibm.wsspi.sib.core.SITransaction)
     */
    @Override
    public void onMessage(SIBusMessage message, Message scaMessage, AbstractConsumerSession consumerSession, SITransaction tran)
    {
        logger.entering(className, "onMessage()", new Object[] { message, scaMessage, consumerSession, tran });

        processMessage(message, scaMessage, consumerSession, tran);

        logger.exiting(className, "onMessage()");
    }

    /**
     * Method which processes each message delivered to this onMessage from the SCA BusConsumer.
     * 
     * @param sibMsg
     *            SIBusMessage to be processed
     * @param scaMsg
     *            SCA Message to be processed
     * @param session
     *            SI session handle
     * @param tran
     *            SI transaction handle
     * @throws RuntimeException
     */
    private void processMessage(SIBusMessage sibMsg, Message scaMsg, AbstractConsumerSession session, SITransaction tran)
    {
        // The SCA message is not part of this entry trace.
        logger.entering(className, "processMessage", new Object[] { sibMsg, session, tran });

        // The destination name is read only for the trace entry below.
        String destinationName = session.getDestinationAddress().getDestinationName();
        logger.logp(WsLevel.FINEST, className, "processMessage", "A message was received on queue {0}", destinationName);

        try
        {
            logger.logp(WsLevel.FINEST, className, "processMessage", "Hand message over to SCA MDB");
            if (scaMDB==null){
            }
            // Only ServiceRuntimeException is caught, so any other exception from the delegate
            // leaves without a failed event being saved. The same tran is later handed to
            // saveFailedEvent.
            scaMDB.onMessage(sibMsg, scaMsg, session, tran);
        }
        catch (ServiceRuntimeException e)
        {
            logger.logp(WsLevel.FINER, className, "processMessage", "Get runtime exception from SCA MDB", e);
            SIBusSdoMessage msg;

            try
            {
                // The helper methods take an SIBusSdoMessage, so the raw bus message is converted
                // first.
                msg = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(sibMsg);
            }
            catch (SIMessageException mce)
            {
                // Error converting the message into an SDO message
                logger.logp(Level.SEVERE, className, "processMessage", "WBIRecovery.SIBUS.MessageCreationFailed", mce.getMessage());
                // If conversion fails, this new exception replaces e, and no failed event is saved
                // whatever the retry count.
                throw new ServiceRuntimeException(mce);
            }
            // On earlier attempts nothing is stored, and the original exception is only rethrown
            // below.
            if (mdbHelper.isLastRetry(msg, session))
            {
                // The failure text is built from the caught exception so that the stored event
                // carries it.
                String failureMsg = mdbHelper.getExceptionString(e);
                logger.logp(WsLevel.FINEST, className, "processMessage", "This is a LAST RETRY, saving event in status Not_Confirmed.");
                mdbHelper.saveFailedEvent(msg, session, tran, e, failureMsg, false, false);

            }

            // Issue runtime exception so that the message is failed onto the exception destination
            throw e;
        }
        // Reached only on success, because the catch block always ends by throwing.
        logger.exiting(className, "processMessage");
    }

    //
    // ==========================================================================
    // Overrides for EJB lifecycle operations
    // ==========================================================================
    //

    public void setSibRaMessageListenerDelegate(ServiceSibRaMessageListener mdb)
    {
        // Must be called before any message arrives, since processMessage hands every message to
        // this delegate.
        scaMDB = mdb;
    }

    /**
     * Both lifecycle hooks are empty.
     */
    public void ejbRemove() throws EJBException
    {

    }

    public void ejbCreate()
    {

    }

}
