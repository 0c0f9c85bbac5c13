package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.exceptions.SequencingRuntimeException;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.bpm.session.ContextPropagation;
import com.ibm.wsspi.bpm.session.SessionActivityData;
import com.ibm.wsspi.bpm.session.SessionContextUtil;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility method for the wbi session.
 * 
 */
public class SessionUtil {

    public static final String COPYRIGHT = "Copyright Example Ltd 2006, 2007.";

    private static final String CLASSNAME = SessionUtil.class.getName();

    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Wrapper method to remove the sequencing context object from the session
     * context saved in the message.
     */
    public static void removeSequencingContext(Message scaMsg) {
        final SessionContextUtil contextUtil = SessionContextUtil.INSTANCE;
        if (contextUtil == null) {
            // simply return
            return;
        }

        final SessionActivityData sessionData = contextUtil.getSessionContext(scaMsg);
        if (sessionData == null) {
            // no session context in the message, nothing to remove
            return;
        }
        // The removal reaches the message only after the session data is written back below.
        sessionData.removeData("_es_session_key_");
        try {
            contextUtil.setContextToMessage(scaMsg, sessionData);
        } catch (Exception e) {
            // A failed write-back is only recorded and logged; the context may then still be in
            // the message.
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SessionUtil.removeSequencingContext", "78");
            // fail to remove data, no adverse effect for sequencing just log it
            logger.logp(Level.FINE, CLASSNAME, "removeSequencingContext(msg)" ,
				    "failed to remove session context. Reason: " + e.toString());
        }

    }

    /**
     * Unlike the single-argument form, this does not check INSTANCE for null. The caller supplies
     * session data already read from the message.
     */
    public static void removeSequencingContext(Message scaMsg, SessionActivityData sessionData) {
        final SessionContextUtil contextUtil = SessionContextUtil.INSTANCE;
        sessionData.removeData("_es_session_key_");
        try {
            contextUtil.setContextToMessage(scaMsg, sessionData);
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SessionUtil.removeSequencingContext", "79");
            // fail to remove data, no adverse effect for sequencing just log it
            logger.logp(Level.FINE, CLASSNAME, "removeSequencingContext(msg, data)" ,
                        "failed to remove session context. Reason: " + e.toString());
        }

    }

    /**
     * Get the sequencing context for the current wbi session on this thread
     * @return
     * 		sequencing context for the current wbi session
     */
    public static SequencingContext getSequencingContext() {
        final ContextPropagation util = ContextPropagation.INSTANCE;
        SequencingContext result = null;
        try {
            // This is the thread's session, not a message's. A failed lookup is logged and returns
            // null, the same as no context.
            result = (SequencingContext) util.get("_es_session_key_");
        } catch (Exception ee) {
            FFDCFilter.processException(ee, "com.ibm.wbiserver.sequencing.util.SessionUtil.getSequencingContext", "88");
            logger.logp(Level.SEVERE, CLASSNAME, "getSequencingContext", "activity.null", new Object [] {}); 
        }
        return result;
    }

    /**
     * Set the sequencing context for the current wbi session on this thread
     * @param sctx
     * 		sequencing context
     */
    public static void setSequencingContext(SequencingContext sctx) {
        final ContextPropagation util = ContextPropagation.INSTANCE;
        try {
            util.set("_es_session_key_", sctx);
        } catch (Exception ee) {
            FFDCFilter.processException(ee, "com.ibm.wbiserver.sequencing.util.SessionUtil.setSequencingContext", "101");
            // Unlike the get, a failed set is raised to the caller.
            throw new SequencingRuntimeException(ee.toString());
        }
    }

    /**
     * Set the sequencing context for the current wbi session in the message object
     * @param scaMsg
     * 		sca message
     * @param sctx
     * 		sequencing context
     */
    public static void setSequencingContext(Message scaMsg, SequencingContext sctx) {
        final SessionContextUtil util = SessionContextUtil.INSTANCE;
        final SessionActivityData sessionData = util.getSessionContext(scaMsg);
        // A message without session data is logged as SEVERE and rejected.
        if (sessionData == null) {
            // throw an exception
        	String msg = LogUtil.getFormattedMessage("activity.null", new Object [] {});
            logger.logp(Level.SEVERE, CLASSNAME, "setSequencingContext(msg, sctx)", msg); 
            throw new SequencingRuntimeException(msg);
        }
        sessionData.setData("_es_session_key_", sctx);
        // setData alone changes only the local session data. The write-back stores it in the
        // message.
        util.setContextToMessage(scaMsg, sessionData);
    }

    /**
     * Get the session context for the current wbi session saved in
     * the message argument
     * 
     * @param scaMsg
     * 		Message object
     * @return
     * 		Sequencing context as saved in the wbi session
     */
    public static SequencingContext getSequencingContext(Message scaMsg) {
    	SequencingContext sctx = null;
        final SessionContextUtil util = SessionContextUtil.INSTANCE;
        final SessionActivityData sessionData = util.getSessionContext(scaMsg);
        if (sessionData == null) {
            // throw an exception
        	String msg = LogUtil.getFormattedMessage("activity.null", new Object [] {});
            logger.logp(Level.SEVERE, CLASSNAME, "getSequencingContext(msg)", msg); 
			throw new SequencingRuntimeException(msg);
        }
        // This is null when the session holds no sequencing context.
        sctx = (SequencingContext) sessionData.getData("_es_session_key_");
        return sctx;
    }

    /**
     * Set the activity data in the message object
     * 
     * @param msg
     * 		message object
     * @param data
     * 		activity data
     * @param ctx
     * 		sequencing context
     */
	   public static void setActivityData(Message msg, SessionActivityData data, SequencingContext ctx) {
	       try {
	           final SessionContextUtil util2 = SessionContextUtil.INSTANCE;
	           // A failure in either step is wrapped in SequencingRuntimeException.
	           data.setData("_es_session_key_", ctx);
	           util2.setContextToMessage(msg, data);
	       } catch(Exception e) {
	           String str = LogUtil.getFormattedMessage("set.context.err", new Object[0]);
	           logger.logp(Level.SEVERE, CLASSNAME, "setActivityData(msg, ad, sctx)", str);
	           throw new SequencingRuntimeException(e);
	       }
	   }

	   /**
	    * Get the sequencing context from the activity data
	    * 
	    * @param data
	    * 		activity data
	    * @return
	    * 		sequencing context 
	    */
	   public static SequencingContext getSequencingContext(SessionActivityData data) {
	       return (SequencingContext)data.getData("_es_session_key_");
	   }
	   
	   /**
	    * Get the activity data from the message
	    * 
	    * @param msg
	    * 		message object
	    * @return 
	    * 		activity data
	    */
	   public static SessionActivityData getActivityData(Message msg) {
           final SessionContextUtil util = SessionContextUtil.INSTANCE;
           final SessionActivityData sessionData = util.getSessionContext(msg);	
           if (sessionData == null) {
        	   String str = LogUtil.getFormattedMessage("activity.null", new Object[0]);
        	   logger.logp(Level.SEVERE, CLASSNAME, "getActivityData(msg)", str);
        	   throw new SequencingRuntimeException(str);
           }
           return sessionData;
	   }
    
       /**
         * Update the SIBus message with the header values of the SCA message
         * 
         * @param scaMsg
         * 		SCA message object
         * @param siMsg
         * 		SIBus message to update
         */
        public static void updateMsgHeader(final Message scaMsg, final SIBusSdoMessage siMsg) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				// Serialization runs in a privileged block, so permission checks stop at this
				// code.
				AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
					public Object run() throws IOException {
						final MessageSerializer ms = MessageSerializer.getInstance();
						ms.saveHeaderElement(scaMsg, baos, "UTF-8");
						return null;
					}
				});
				final byte[] header = baos.toByteArray();
				// The UTF-8 header bytes go under "scaHeaders", the property
				// createLazyParsedSCAMessage reads. They are stored only after serialization
				// succeeds.
				siMsg.setUserProperty("scaHeaders", header);		
			} catch (Throwable e) {
			    // Any failure, including a wrapped IOException from the privileged action, becomes
			    // a SequencingRuntimeException.
			    FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SessionUtil.updateMsgHeader","149");
				throw new SequencingRuntimeException(e);
			}
		}

        /**
         * Print out information about whether or not the wbi session exists.
         */
        public static void printSessionInfo() {
            final ContextPropagation util = ContextPropagation.INSTANCE;
            // This only logs at FINEST and changes nothing.
            final SessionActivityData data = util.getSessionContext();
            if (data==null) {
            	if (logger.isLoggable(Level.FINEST)) {
            		logger.logp(Level.FINEST, CLASSNAME, "printSessionInfo", "wbi session does not exist on this thread!");
            	}
            } else {
               	if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "printSessionInfo", "wbi session already exists on this thread! " +  data.getSessionId());
            }
        }

	   
}
