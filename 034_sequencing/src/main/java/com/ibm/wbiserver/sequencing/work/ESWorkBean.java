/*
 * Session bean that consumes messages from a bifurcated consumer session on the service
 * integration bus. processMessageInBifurcatedSession switches the thread to the application
 * classloader and deletes the message from the session. It then forwards responses, exceptions and
 * stored messages to a module queue through sendMessageToModuleQueue, and hands every other
 * message to a ServiceSIBusMessageBean for direct delivery. Any failure marks the container's
 * session context rollback-only and is rethrown as a SequencingRuntimeException.
 * createBifurcatedConsumerSession builds the connection and session that callers pass back in, and
 * deleteAndRollbackMessage removes a message and forces rollback without throwing.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.exceptions.SequencingRuntimeException;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SibConnectionUtil;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.async.bean.impl.ServiceSIBusMessageBean;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SIMessageHandle;
import com.ibm.wsspi.sib.core.SITransaction;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ESWorkBean implements SessionBean {

    private static final long serialVersionUID = 2564826971960455495L;

    public static final String COPYRIGHT =
        "Copyright IBM Corporation 2006, 2007.";

    private final static String CLASSNAME = ESWorkBean.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Supplied by the container through setSessionContext; used to mark the transaction
     * rollback-only and to build the EsMessageDrivenContext, so it must be set before any message
     * is processed.
     */
    private SessionContext mySessionCtx;
    
    public SessionContext getSessionContext() {
        return this.mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        this.mySessionCtx = ctx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbActivate() {
    }

	public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Passes the message and the BifurcatedConsumerSession
     * on for processing. Use the ComponentMetaDataManager
     * to set the classloader on the thread. Delete the message
     * from the Service Exchange bus so that it's not seen again.
     * Responses and exceptions are sent on to the module queue;
     * other messages are delivered to the target directly.
     * @param msg
     * @param session
     * @param appCL
     */
	public void processMessageInBifurcatedSession(SIBusSdoMessage msg, BifurcatedConsumerSession session, ClassLoader appCL) {
    	// Passes a null SCA message, so direct delivery receives only the bus message.
    	processMessageInBifurcatedSession(msg, null, session, appCL);
    }


    public void processMessageInBifurcatedSession(SIBusSdoMessage msg, Message scaMsg, BifurcatedConsumerSession session, ClassLoader appCL)
    {
        logger.entering(CLASSNAME, "processMessageInBifurcatedSession");

        // Saved before beginContext so the finally block can restore this thread's original
        // classloader context.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "processMessageInBifurcatedSession", "The classloader for this work thread is " + cl);
            logger.logp(Level.FINEST, CLASSNAME, "processMessageInBifurcatedSession", "The app classloader for this work thread is " + appCL);
        }

        try {
        	/**
        	 * Set appContext's classloader
        	 */
            ComponentMetaDataManager.beginContext(appCL);
            
            /**
             * Delete this message from the system
             */
            if (logger.isLoggable(Level.FINEST)) {
	            logger.logp(Level.FINEST, CLASSNAME, "processMessageInBifurcatedSession", "deleting message with msgId=" + msg.getSystemMessageId());
            }
            // Deletes just this one handle, with a null transaction argument, before any routing;
            // a failure later in routing still reaches the catch that marks rollback.
            session.deleteSet(new SIMessageHandle[]{msg.getMessageHandle()}, null);

            // If this is either a response or an exception, then send it to the module queue
            if (msg.getCorrelationId() != null
            		|| msg.getExceptionReason() != null
            		|| msg.getUserProperty("scaStoredMsgId") != null) {
            
            	// Any one of three non-null markers selects this path: a correlation id, an
            	// exception reason, or the scaStoredMsgId user property. For example, a reply
            	// carrying a correlation id but no exception reason is queued and never delivered
            	// directly.
            	sendMessageToModuleQueue(msg, session.getConnection());
            } else {

                   if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, "processMessageInBifurcatedSession", "invoking target directly with msgId=" + msg.getSystemMessageId());
                   }
                   ServiceSIBusMessageBean sibmb = new ServiceSIBusMessageBean();
                   EsMessageDrivenContext msgCtx = null;
                   // A NoClassDefFoundError is swallowed, leaving msgCtx null, so the message bean
                   // is then given a null driven context.
                   try {
                	   msgCtx = new EsMessageDrivenContext(this.mySessionCtx);
                   } catch (NoClassDefFoundError e) {
                	   // context class not available in this runtime; continue without it
                   }
                   sibmb.setMessageDrivenContext(msgCtx);
                   // Delivery is given a null transaction; the scaMsg argument may also be null
                   // when the three-argument overload was used.
                   sibmb.onMessage(msg, scaMsg, session, (SITransaction) null); 
            }
            
        }
        catch(Throwable t) {
            // Catches every Throwable, errors included. If setRollbackOnly itself throws, that
            // failure is recorded through FFDC and logged, and the original problem is still
            // rethrown below.
            try {
                LogUtil.logESException(logger, "processMessageInBifurcatedSession", "message.tx.rollback", new Object[] {t.getMessage(), msg.getSystemMessageId()});
                mySessionCtx.setRollbackOnly();
            }
            catch (Exception rollbackException) {
                FFDCFilter.processException(
                        rollbackException,
                        CLASSNAME + "." + "processMessageInBifurcatedSession",
                        "170", this);
                LogUtil.logESException(logger, "processMessageInBifurcatedSession", "message.tx.rollback.failed", new Object[] {rollbackException.getMessage(), msg.getSystemMessageId()});
            }
            // The text combines the message id and the cause's message; the wrapping runtime
            // exception carries the original Throwable as its cause.
            String msg1 = LogUtil.getFormattedMessage("message.work.failed", new Object []{msg.getSystemMessageId(), t.getMessage()});

            //throwing runtime exception so that a rollback will happen on the tx
            throw new SequencingRuntimeException(msg1, t);

        } finally {
            // Runs on success and on failure, so the thread never keeps the application context
            // after this call.
            ComponentMetaDataManager.endContext(cl);
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, "processMessageInBifurcatedSession");
        }
    }

    /**
     * Returns a two-element array with the session at index 0 and its connection at index 1;
     * callers must cast each element back by its position.
     */
    public Object[] createBifurcatedConsumerSession(long selectorDomain, String userid, String password)
        throws SIException {
        logger.entering(CLASSNAME, "createBifurcatedConsumerSession");

        SICoreConnection connection2 = SibConnectionUtil.createRAConnection(userid, password);

        BifurcatedConsumerSession session2 = connection2.createBifurcatedConsumerSession(selectorDomain);

        Object[] ret = new Object[] { session2, connection2 };

        logger.exiting(CLASSNAME, "createBifurcatedConsumerSession");

        return ret;
    }
    
    public void sendMessageToModuleQueue(SIBusSdoMessage msg, SICoreConnection connection) throws Exception {
    	
    	logger.entering(CLASSNAME, "sendMessageToModuleQueue");
    	// set the stateful queue destination name for the response message
		String target_dest = (String)msg.getUserProperty("scaTargetDestination");
		// Keeps only the first two '/'-separated segments, so "A/B/C" becomes "A/B". A value with
		// no '/' throws ArrayIndexOutOfBoundsException, and a missing property throws
		// NullPointerException.
		String[] destElts = target_dest.split("/");
		target_dest = destElts[0]+"/"+destElts[1];
		
		// Sent to a QUEUE destination with a null transaction, using the connection of the session
		// that received the message.
		connection.send(msg, null, 
                SIDestinationAddressFactory.getInstance().
                createSIDestinationAddress(target_dest, false), 
                                DestinationType.QUEUE, 
                                null, null);
		
		if(logger.isLoggable(Level.FINEST)){
            logger.logp(Level.FINEST, CLASSNAME, "sendMessageToModuleQueue", "sending message with msgId=" + msg.getSystemMessageId() + " to destination = " + target_dest);
		}
		logger.exiting(CLASSNAME, "sendMessageToModuleQueue");
    }
    
	/**
	 * This method deletes the message and marks the transaction for rollback
	 * 
	 * @param msg The message that could not be processed
	 * @param session BifurcatedConsumerSession
	 */
	public void deleteAndRollbackMessage(SIBusSdoMessage msg, BifurcatedConsumerSession session) {
		logger.entering(CLASSNAME, "deleteAndRollbackMessage");
		try {
			// Deletion comes first, then rollback; if deleteSet throws, setRollbackOnly is
			// skipped.
			SIMessageHandle handle = msg.getMessageHandle();
			session.deleteSet(new SIMessageHandle[]{handle}, null);
			mySessionCtx.setRollbackOnly();
		} catch (Throwable t) {
			// Every Throwable is absorbed here and only recorded through FFDC and a FINE log, so
			// the caller is never told that delete or rollback failed.
			FFDCFilter.processException(
                    t,
                    CLASSNAME + "." + "deleteAndRollbackMessage",
                    "254", this);
			logger.logp(java.util.logging.Level.FINE, CLASSNAME,
                    "deleteAndRollbackMessage", 
                    "Failed to delete and rollback message "+msg.getSystemMessageId(), t);
		}
		logger.exiting(CLASSNAME, "deleteAndRollbackMessage");
	}
}
