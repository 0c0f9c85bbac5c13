package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.exceptions.MessageConversionException;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.SIApiConstants;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;

import commonj.sdo.DataGraph;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods
 * 
 * 
 */

public class SequencingUtil {
	
    public static final String COPYRIGHT = "Copyright Example Ltd 2006, 2007.";

    private static final String CLASSNAME = SequencingUtil.class.getName();

    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    private static boolean zOS = false;
    
    /*
     * Check operating system to set a boolean indicating if we're running z/OS.
     */
    static {
    	// A missing os.name property leaves zOS false. The names match case-insensitively.
    	final String OSName = System.getProperty("os.name");
    	if (OSName != null && (OSName.equalsIgnoreCase("OS/390") || 
    			OSName.equalsIgnoreCase("z/OS"))) {
    		zOS = true;
    	}
    }

    /**
     * Reconstruct the SCA Message from the SIBusSDOMessage. SCA payload is
     * pulled from the MC dataObject. The SCA headers are stored as a separate
     * property in the SDO.
     * 
     * @param sibusMessage
     *            The SIBus Message to convert
     * @return The SCA Message
     * @throws MessageConversionException
     * 
     */
    public static Message createLazyParsedSCAMessage(SIBusSdoMessage sibusMessage) throws MessageConversionException {
        return createLazyParsedSCAMessage(sibusMessage, true);
    }

    /**
     * Reconstruct the SCA Message from the SIBusSDOMessage. SCA payload is
     * pulled from the MC dataObject. The SCA headers are stored as a separate
     * property in the SDO.
     * 
     * @param sibusMessage
     *            The SIBus Message to convert
     * @param checkDestination
     *            whether to resolve the target port from the destination name
     * @return The SCA Message
     * @throws MessageConversionException
     * 
     */
    @SuppressWarnings("unchecked")
	public static Message createLazyParsedSCAMessage(SIBusSdoMessage sibusMessage, boolean checkDestination) throws MessageConversionException {
        Message scaMessage = null;
        try {
            // The headers come from the "scaHeaders" user property and the body from the "value"
            // bytes of the "data" object under the data graph root. Any missing step, or any parse
            // failure, ends in the catch below as a MessageConversionException.
            byte[] headers = (byte[]) sibusMessage.getUserProperty("scaHeaders");
            byte[] body = sibusMessage.getDataGraph().getRootObject().getDataObject("data").getBytes("value");
            scaMessage = SCALazyParsingMessageUtil.createSCAMessageFromNativeHeaderAndBodyBytes(headers, body);
            if (checkDestination) {
                String destName = SequencingUtil.safeGetSIProperty(sibusMessage,"scaTargetDestination");
                if (logger.isLoggable(Level.FINE)) { 
                	logger.logp(Level.FINE, CLASSNAME, "createLazyParsedSCAMessage",
                			"destName=" +  destName);
                }                
                // A missing "scaTargetDestination" property gives a null name here. The split then
                // fails, and the catch turns that into a MessageConversionException.
                final String[] split = destName.split("/");
                // At least four "/"-separated segments are needed. Only the third segment (index
                // 2) decides whether this is an export link.
                if (split.length < 4)
                    throw new ServiceRuntimeException("Illegal destination name:" + destName);
                
                final String temp = split[2];
                final boolean export = temp.equals("exportlink");
                // we know whether it's exportlink
                final InteractionHeader ih = (InteractionHeader) scaMessage.getHeader(InteractionHeader.HEADER_NAME);
                if (export) {
                    // The +3 skips the three separators after the first three segments, so the
                    // export name keeps any further "/" in the tail. Example: "a/b/exportlink/E1"
                    // gives 1 + 1 + 10 + 3 = 15, and substring(15) is "E1".
                    final Port targetPort = Container.INSTANCE.getModule().getExport(
                            destName.substring(split[0].length() + split[1].length() + split[2].length() + 3)).getTargetPort();
                    ih.setTargetPort(targetPort);
                    if (logger.isLoggable(Level.FINE)) { 
                    	logger.logp(Level.FINE, CLASSNAME, "createLazyParsedSCAMessage",
                    			"Setting target port to " + targetPort);
                    }
                    // Only the export branch replaces the target port and clears the source port.
                    // Otherwise the target port already in the header is used for the body type.
                    ih.setSourcePort(null);
                }
                // This runs only when checkDestination is true. With false, the expected body type
                // is left unset.
                SCALazyParsingMessageUtil.setExpectedBodyType(scaMessage, ih.getTargetPort());
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SequencingUtil.createLazyParsedSCAMessage",
                    "76");
            throw new MessageConversionException(e);
        }
        return scaMessage;
    }

    /**
     * @param scaMessage
     * @param targetPort
     */
    public static void setExpectedBodyType(Message scaMessage, Port targetPort) {
    	SCALazyParsingMessageUtil.setExpectedBodyType(scaMessage, targetPort);
    }

    /**
     * This method constructs an SCA message and loads in just the headers,
     * ignoring the body. Used when the body cannot be parsed.
     * 
     * @param sibusMessage
     * @return
     * @throws MessageConversionException
     */
    @SuppressWarnings("unchecked")
	public static Message createSCAMessageWithHeadersOnly(SIBusSdoMessage sibusMessage) throws MessageConversionException {
        // The body is never loaded, so only header-based accessors are usable on the result.
        Message scaMessage = MessageFactory.eINSTANCE.createMessage();
        try {
            byte[] headers = (byte[]) sibusMessage.getUserProperty("scaHeaders");
            MessageSerializer.getInstance().loadHeaders(scaMessage, headers);
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SequencingUtil.createSCAMessageWithHeadersOnly",
            "97");
            throw new MessageConversionException(e);
        }
        return scaMessage;
    }

    /**
     * Convert the SIBusSDOMessage to SCA Message.
     * 
     * @param sibusMessage
     *            SIBus Message to convert.
     * @param scaMessage
     *            scaMessage object to load.
     * 
     * @throws MessageConversionException
     * 
     */
    @SuppressWarnings("unchecked")
	public static void setSCAMsgBodyFromSibMsg(SIBusSdoMessage sibusMessage,
                                               Message scaMessage) throws MessageConversionException {
        try {
            // convert body

            byte[] body = sibusMessage.getDataGraph().getRootObject().getDataObject("data").getBytes("value");
            MessageSerializer.getInstance().loadBody(scaMessage, body);
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SequencingUtil.setSCAMsgBodyFromSibMsg",
                    "112");
            throw new MessageConversionException(e);
        }

    }

    /**
     * Check if the incoming message is a request or response based on the
     * message type of the interaction header
     * 
     * @param msg
     * 			message to check
     * @return
     * 			<code>true</code> if it's a request
     */
    public static boolean isRequest(Message msg) {
        final InteractionHeader header = (InteractionHeader) msg
                .getHeader(InteractionHeader.HEADER_NAME);
        // Every message type other than REQUEST_LITERAL returns false. The interaction header must
        // be present.
        if (header.getMessageType() == MessageType.REQUEST_LITERAL)
            return true;
        else
            return false;
    }

    /**
     * Return the operation name in the interaction header
     * 
     * @param msg
     * 			message to check
     * @return
     * 			operation name
     */
    public static String getMethodName(Message msg) {
        final InteractionHeader header = (InteractionHeader) msg
                .getHeader(InteractionHeader.HEADER_NAME);
        return header.getOperationType().getName();
    }

    /**
     * Get the bus name from the container
     * @return
     * 		name of the bus
     */
    public static String getBusName() {
        final Container container = Container.INSTANCE;
        final String busName = container.getBus().getSIBusName();
        String name = null;
        // Without a configured bus, a name is derived from the cell. For cell "c1" this gives
        // "SCA.SYSTEM.c1.Bus".
        if (busName == null) {
            final String cellName = AdminServiceFactory.getAdminService().getCellName();
            name = "SCA.SYSTEM." + cellName + ".Bus";
        } else
            name = busName;

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "getBusName", "busName = " + name);
        return name;
    }

    /**
     * Check if there is already a sequencing context in the wbi session. If there is then push
     * it down the stack in the order of the most recent session.
     * 
     * @param currentCtx
     * 			the sequencing context currently in wbi session.
     * @param incomingCtx
     * 			the sequencing context we are about to set into the wbi session
     * @return
     * 			sequencing context that needs to be replace in the wbi session.
     */
    public static SequencingContext pushSequencingContext(SequencingContext currentCtx,  SequencingContext incomingCtx) {
        if (currentCtx == null)
            return incomingCtx;
        // An immediate repeat of the same application, component and operation replaces the top
        // entry and does not grow the chain. The incoming context inherits the top's saved chain.
        // Only the top entry is compared, and its names must be non-null.
        if (currentCtx.getAppName().equals(incomingCtx.getAppName()) &&
            currentCtx.getCompName().equals(incomingCtx.getCompName()) &&
            currentCtx.getOpName().equals(incomingCtx.getOpName())) {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "pushSequencingContext()" , "Overwriting SequencingContext for " + currentCtx.getAppName() + ":" + currentCtx.getCompName() + "." + currentCtx.getOpName());
            incomingCtx.setSavedContext(currentCtx.getSavedContext());
        } else {
            // A different operation is stacked: the current context becomes the saved context of
            // the incoming one.
            incomingCtx.setSavedContext(currentCtx);
        }
        return incomingCtx;
    }
    
    /**
     * Will walk up the stack to find the application name and component name that 
     * needs to be resolved.
     * 
     * @param currentCtx
     * 			Sequencing context in the stack that we are currently looking at
     * @param appName
     * 			application name we are looking for
     * @param compName
     * 			component name we are looking for
     * @return
     * 			the sequencing context that corresponds to the one we should resolve
     * 			null if none were found.
     */
    public static SequencingContext popSequencingContext(SequencingContext currentCtx, 
    		                                             String appName, String compName) {
    	if (currentCtx == null) {
    		logger.logp(Level.FINE, CLASSNAME, "popSequencingContext()" , 
							 	 "SequencingContext in callback response is NULL.");
    		return null;
    	}
        // Matching uses application and component only; the operation name is ignored. The chain
        // is not changed, and the first match from the top is returned with its saved contexts
        // still linked.
        if (currentCtx.getAppName().equals(appName) && currentCtx.getCompName().equals(compName)) {
            return currentCtx;
        } else {
        	if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "popSequencingContext()" , 
                		 	 "SequencingContext in callback response does not match. " +	
                		 	  "Searching through the saved context for match. " + currentCtx);
        	}
            // The recursion depth equals the number of contexts walked before a match, or the
            // whole chain when nothing matches.
            return popSequencingContext(currentCtx.getSavedContext(), appName, compName);
        }
    }
    
    /**
     * This method checks the report feedback of the sibus message to determine whether or not
     * the message has expired before it was delivered.
     * 
     * @param msg
     * 			message to check
     * @return
     * 			<code>true</code> if the message has expired.
     */
    public static boolean isSiBusMessageExpired(SIBusSdoMessage msg) {
    	final Integer reportFeedback = msg.getReportFeedback();
    	// No report feedback means not expired. Only REPORT_EXPIRY counts as expired.
    	if (reportFeedback != null) {
    		if (reportFeedback.equals(SIApiConstants.REPORT_EXPIRY))
    			return true;
    	}
    	return false;
    }

    /**
     * Converts a string qualifier to an int. 
     * A problem could arise with collisions in the qualifier space.
     */
	public static int convertEsKeyToInt(String esKey) {
		// String.hashCode gives the same value for equal strings, but distinct keys can share a
		// value. For example, "Aa" and "BB" both give 2112. A null key throws.
		return esKey.hashCode();
	}
    
    /**
     * Get the REPORT_EXCEPTION header from the SCA response message.
     * This allows flow-control within the application to handle system 
     * exceptions.
     * 
     * @param scaMsg
     * @return
     * 	    the report exception header from scamsg. And return <code>false</code> if
     * 		it is null.
     */
    public static boolean reportSystemExceptions(Message scaMsg) {
    	final AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader)scaMsg.getHeader(AsyncInteractionHeader.HEADER_NAME);
    	final Boolean temp = asyncHeader.getReportSystemExceptions();
    	// A header that does not set the flag means exceptions are not reported.
    	final boolean report = (temp == null) ? false : temp.booleanValue();
    	return report;
    }

    /**
     * Return true if this is the last retry, based on the redelivered count
     * in the asynchronous interaction header and the maximum number of retries.
     * 
     * @param scaMsg
     * @param maxRetries
     * 
     * @return true if last retry
     */    
    public static boolean isLastRetry(Message scaMsg, int maxRetries) {
        final AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader)scaMsg.getHeader(AsyncInteractionHeader.HEADER_NAME);
        // A missing redelivered count counts as a first delivery (0).
        final int redeliveredCount = (asyncHeader.getRedeliveredCount() == null) ? 0 : asyncHeader.getRedeliveredCount(); 

        // This is the last retry when redeliveredCount + 1 >= maxRetries. With maxRetries 3,
        // counts 0 and 1 give false and count 2 gives true. A maxRetries of 0 or less is always
        // the last retry.
        boolean lastRetry = (maxRetries-redeliveredCount-1 <= 0);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "isLastRetry",  
                "(" + (redeliveredCount+1) + "/" + maxRetries + ") " + lastRetry);
        }
        return lastRetry;
    }

    /**
     * Return true if this is the last retry, based on the redelivered count
     * of the SIBus message and the maximum number of retries.
     * 
     * @param siMsg
     * @param maxRetries
     * 
     * @return true if last retry
     */    
    public static boolean isLastRetry(SIBusSdoMessage siMsg, int maxRetries) {
        final int redeliveredCount = siMsg.getRedeliveredCount(); 

        boolean lastRetry = (maxRetries-redeliveredCount-1 <= 0);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "isLastRetry",  
                "(" + (redeliveredCount+1) + "/" + maxRetries + ") " + lastRetry);
        }
        return lastRetry;
    }

    /**
     * Safe method to set headers. Must be used on every set call to SIBus to ensure that
     * no exception is thrown.
     */
    public static void safeSetSIProperty(SIBusSdoMessage sibusMessage,
            String propertyName, String value) {
        if (sibusMessage == null)
            return; // just safe guard
        // Every Throwable, Errors included, is recorded through FFDC and swallowed, so callers
        // never see a failure.
        try {
            sibusMessage.setUserProperty(propertyName, value);
        } catch (Throwable t) {
            FFDCFilter.processException(t, CLASSNAME + "." + "safeSetSIProperty", "231");
        }
    }


	public static void safeClearSIProperty(SIBusSdoMessage sibusMessage, String propertyName) {
        if (sibusMessage == null)
            return; // just safe guard
        try {
            sibusMessage.deleteUserProperty(propertyName);
        } catch (Throwable t) {
            FFDCFilter.processException(t, CLASSNAME + "." + "safeClearSIProperty", "240");
        }
	}

    /**
     * Safe method to get headers. Must be used on every get call to SIBus to ensure that
     * no exception is thrown.
     */
    public static String safeGetSIProperty(SIBusSdoMessage sibusMessage,
            String propertyName) {
        if (sibusMessage == null)
            return null; // just safe guard
        try {
            // Non-String values are returned through toString(). A missing property and a failed
            // read both give null.
            Serializable prop = sibusMessage.getUserProperty(propertyName);
            return (prop != null) ? prop.toString() : null;
        } catch (Throwable t) {
            FFDCFilter.processException(t, CLASSNAME + "." + "safeGetSIProperty", "250");
            return null;
        }
    }
    
    /**
     * Return the original message id if it exists. Otherwise return 
     * the current message id which should be the first time the message 
     * is added to the sibus.
     */
    public static String getMessageID(SIBusSdoMessage sibusMessage) {
        try {
            // A non-String value here throws ClassCastException. The catch records it, and the
            // current system id is returned instead.
            String oldMsgId = (String)sibusMessage.getUserProperty("com.ibm.wbiserver.recovery.originalMsgId");
            String cur = sibusMessage.getSystemMessageId();                
            // The stored original id wins only when it differs from the current system id.
            if (oldMsgId != null && !cur.equals(oldMsgId)) {
                String str = "Event Sequencing message with original Message ID=[" + oldMsgId + "] now has Message ID=["+ cur +"]";
                logger.logp(Level.FINE, CLASSNAME, "getMessageID", str);
                return oldMsgId; //retain the original id
            }
        } catch (Throwable t) {
            FFDCFilter.processException(t, CLASSNAME + "." + "getMessageID", "266", t);
        }        
        return sibusMessage.getSystemMessageId();
    }

    /**
     * Test if a message is resubmitted
     */
	public static boolean isResubmitted(String preId, SIBusSdoMessage msg2) {
		String curId = msg2.getSystemMessageId();
        // Any difference from the earlier id, including a null current id, counts as resubmitted.
        // preId must not be null.
        return !preId.equals(curId);
	}

	/**
	 * Create a new SIBusSDOMessage from another 
	 * @param msg
	 * @return
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
	public static SIBusSdoMessage cleanSIBusMessage(SIBusSdoMessage msg) throws Exception {
    	logger.entering(CLASSNAME, "cleanSIBusMessage", msg);
    	// if it doesn't have exception reason, the message is clean and can return the message as is
    	if (null == msg.getExceptionReason()) {
    		logger.exiting(CLASSNAME, "cleanSIBusMessage", "unchanged");
    		return msg;
    	}
    	
    	SIBusSdoMessage msg2 = null;
    	final DataGraph payload = msg.getDataGraph();
    	// The new message is built from the original's data graph and format. Exception reason and
    	// redelivered count are not among the copied fields.
    	msg2 = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(payload, msg.getFormat());

        // clone user properties
        final List names = msg.getUserPropertyNames();
        for (int i=0; i<names.size(); i++) {
        	String p = (String)names.get(i);
    		msg2.setUserProperty((String)names.get(i), msg.getUserProperty(p));
        }

        // clone some message properties
        final String props[] = new String[] {
                "JMSXAppID" ,
                "JMSXGroupID" ,
                "JMSXGroupSeq" ,
                "JMS_IBM_Feedback" ,
                "JMS_IBM_Character_Set" ,
                "JMS_IBM_Encoding" ,
                "JMS_IBM_Format" ,
                "JMS_IBM_PutApplType" ,
                "JMS_IBM_Last_Msg_In_Group" ,
                "JMS_IBM_MsgType" ,
                "JMS_IBM_PutDate" ,
                "JMS_IBM_PutTime",
    			"JMSType"
        };
        for (int i=0; i<props.length; i++) {
        	msg2.setMessageProperty(props[i], msg.getMessageProperty(props[i]));
        }        
 
        // clone headers
        msg2.setForwardRoutingPath(msg.getForwardRoutingPath());
        msg2.setReverseRoutingPath(msg.getReverseRoutingPath());
        
        // clone optional items (it is not sure if the null check is necessary at this point)        
        if (msg.getDiscriminator()!=null)
        	msg2.setDiscriminator(msg.getDiscriminator());
        if (msg.getPriority()!=null)
        	msg2.setPriority(msg.getPriority());
        if (msg.getReliability()!=null)
        	msg2.setReliability(msg.getReliability());
        if (msg.getTimeToLive()!=null)
        	msg2.setTimeToLive(msg.getTimeToLive());
        if (msg.getReplyDiscriminator()!=null)        
        	msg2.setReplyDiscriminator(msg.getReplyDiscriminator());        
        if (msg.getReplyPriority()!=null)
        	msg2.setReplyPriority(msg.getReplyPriority());
        if (msg.getReplyReliability()!=null)
        	msg2.setReplyReliability(msg.getReplyReliability());
        if (msg.getReplyTimeToLive()!=null)
        	msg2.setReplyTimeToLive(msg.getReplyTimeToLive());
        if (msg.getReportExpiry()!=null)
        	msg2.setReportExpiry(msg.getReportExpiry());
        if (msg.getReportException()!=null)
        	msg2.setReportException(msg.getReportException());
        if (msg.getReportCOA()!=null)
        	msg2.setReportCOA(msg.getReportCOA());
        if (msg.getReportPAN()!=null)
        	msg2.setReportPAN(msg.getReportPAN());
        if (msg.getReportNAN()!=null)
        	msg2.setReportNAN(msg.getReportNAN());           
        if (msg.getReportPassMsgId()!=null)
        	msg2.setReportPassMsgId(msg.getReportPassMsgId());
        if (msg.getReportPassCorrelId()!=null)
        	msg2.setReportPassCorrelId(msg.getReportPassCorrelId());
        if (msg.getReportDiscardMsg()!=null)
        	msg2.setReportDiscardMsg(msg.getReportDiscardMsg());
        if (msg.getReportFeedback()!=null)
        	msg2.setReportFeedback(msg.getReportFeedback());
        if (msg.getApiMessageId()!=null)
        	msg2.setApiMessageId(msg.getApiMessageId());
        if (msg.getCorrelationId()!=null)
        	msg2.setCorrelationId(msg.getCorrelationId());
        if (msg.getUserid()!=null)
        	msg2.setUserid(msg.getUserid());
        if (msg.getReportCOD()!=null)
        	msg2.setReportCOD(msg.getReportCOD());    
        // Remaining time to live is copied without a null check.
        msg2.setRemainingTimeToLive(msg.getRemainingTimeToLive());
        
        logger.exiting(CLASSNAME, "cleanSIBusMessage", msg2);
    	return msg2;
    }

    /**
     * Check if we're running on z/OS
     * 
     * @return
     * 			<code>true</code> if running on z/OS
     */
	public static boolean isZOS() {
		return zOS;
	}
    
}
