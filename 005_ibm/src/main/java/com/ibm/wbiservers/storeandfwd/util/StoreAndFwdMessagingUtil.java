/*
 * Converts messages from the service integration bus into SCA Message objects and reads delivery
 * facts from them. Each conversion takes the SCA headers as bytes from the "scaHeaders" user
 * property and the body as the "value" bytes of the root data object's "data" child. It then
 * either hands both to lazy parsing or loads each through XMLFileService. Failures go to FFDC and
 * are wrapped in MessageConversionException, except in getSCAMessage, which logs and rethrows the
 * original exception.
 */
package com.ibm.wbiservers.storeandfwd.util;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.sib.SIApiConstants;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.BodyElement;
import com.ibm.wsspi.sca.message.HeaderElement;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.sdo.XMLFileService;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.util.logging.Level;

public class StoreAndFwdMessagingUtil {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
    
    private static final String CLASSNAME = StoreAndFwdMessagingUtil.class.getName();
    private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();
    
    /** True if running on OS/390 or z/OS */
    private static boolean zOS;
    
    static {
        String os = System.getProperty("os.name");
        zOS = false;
        if ((os != null) && ((os.equalsIgnoreCase("OS/390")) || (os.equalsIgnoreCase("z/OS")))){
            zOS = true;
        }
    }
    
    /**
     * Create an SCA Message from the header and body segments of a 
     * SIBusSdoMessage, using lazy parsing.
     * 
     * Exceptions are FFDC caught and rethrown as 
     * MessageConversionExceptions 
     * 
     * @param sibMessage
     * @throws MessageConversionException
     */
    public static Message createLazyParsedSCAMessage(SIBusSdoMessage sibMessage) throws MessageConversionException{
        final String METHODNAME = "createLazyParsedSCAMessage";
        Message myMessage = null;
        try {
            byte[] headers = (byte[])sibMessage.getUserProperty(StoreAndFwdConstants.SCA_HEADERS);  //SCA Headers
            byte[] body = sibMessage.getDataGraph().getRootObject().getDataObject("data").getBytes("value");  //SCA Message Body
            myMessage = SCALazyParsingMessageUtil.createSCAMessageFromNativeHeaderAndBodyBytes(headers, body);
            
            InteractionHeader ih = (InteractionHeader)myMessage.getHeader(InteractionHeader.HEADER_NAME);   
            // The expected body type comes from the interaction header's target port, so a message
            // without that header fails here and is wrapped like any other conversion error.
            SCALazyParsingMessageUtil.setExpectedBodyType(myMessage, ih.getTargetPort());
            
        } catch (Exception e){
            FFDCFilter.processException(e, CLASSNAME + METHODNAME, "76");
            throw new MessageConversionException(e);
        }
        return myMessage;
    }
    
    public static Message createSCAMessageWithHeadersOnly(SIBusSdoMessage sibMessage) throws MessageConversionException{
        final String METHODNAME = "createSCAMessageWithHeadersOnly";
        // Only the header element is set; setSCAMsgBodyFromSibMsg can add the body to the same
        // message later.
        Message theMessage = MessageFactory.eINSTANCE.createMessage();
        try {
            byte[] headers = (byte[])sibMessage.getUserProperty(StoreAndFwdConstants.SCA_HEADERS);  //SCA Headers
            theMessage.setHeaderElement((HeaderElement) XMLFileService.INSTANCE.load(headers));
            return theMessage;
            
        } catch (Exception e){
            FFDCFilter.processException(e, CLASSNAME + METHODNAME, "97");
            throw new MessageConversionException(e);
        }
    }

    /**
     * Reads the body from the same data-graph path as the other conversions and sets it on a
     * message the caller already holds, such as one from createSCAMessageWithHeadersOnly.
     */
    public static void setSCAMsgBodyFromSibMsg(SIBusSdoMessage sibMsg, Message scaMsg) throws MessageConversionException {
        try{
        byte[] body = sibMsg.getDataGraph().getRootObject().getDataObject("data").getBytes("value");  //SCA Message Body
    
        scaMsg.setBodyElement((BodyElement) XMLFileService.INSTANCE.load(body));
        
        } catch (Exception e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SequencingUtil.setSCAMsgBodyFromSibMsg", "112");
                throw new MessageConversionException(e);
        }
    }
    /**
     * Returns the name of the operation where the SCA message should end up.
     */
    public static String getMethodName(Message scam){
        // The operation name comes from the interaction header's operation type, so the message
        // must carry that header.
        InteractionHeader h = (InteractionHeader) scam.getHeader(InteractionHeader.HEADER_NAME);
        return h.getOperationType().getName();
    }

    public static String getBusName() {
        String busName = Container.INSTANCE.getBus().getSIBusName();
        // When the container reports no bus name, one is built from the cell, so a cell named
        // "cell01" gives "SCA.SYSTEM.cell01.Bus".
        if (busName == null) {
            String cellName = AdminServiceFactory.getAdminService().getCellName();
            busName = "SCA.SYSTEM." + cellName + ".Bus";
        }
        logger.logp(Level.FINEST, CLASSNAME, "getBusName", "busName = " + busName);
        return busName;
    }

    public static boolean isSiBusMessageExpired(SIBusSdoMessage msg_p) {
    	boolean expired = false;
    	Integer reportFeedback = msg_p.getReportFeedback();
    	// Only report feedback equal to SIApiConstants.REPORT_EXPIRY counts as expired; null or
    	// any other feedback returns false.
    	if (reportFeedback != null && reportFeedback.equals(SIApiConstants.REPORT_EXPIRY)) {
    		expired = true;
    	} 
    	return expired;
    }
    
    public static boolean reportSystemExceptions(Message message) {
        AsyncInteractionHeader ah = (AsyncInteractionHeader)message.getHeader(AsyncInteractionHeader.HEADER_NAME);
        Boolean reportSystemExceptions = ah.getReportSystemExceptions();
        boolean systemExceptions = false;
        // An unset flag in the async header is treated as false.
        if(reportSystemExceptions != null){
            systemExceptions = reportSystemExceptions.booleanValue();
        }   
        return systemExceptions;
    }

    /** Returns true if last retry */
    public static boolean isLastRetry(Message message, int maxRetry) {
        AsyncInteractionHeader ah = (AsyncInteractionHeader)message.getHeader(AsyncInteractionHeader.HEADER_NAME);
        int retryCount = 0;
        // A null redelivered count is treated as zero.
        if (ah.getRedeliveredCount() == null){
            retryCount = 0;
        } else {
            retryCount = ah.getRedeliveredCount();
        }
        
        // True when at most one attempt remains. With maxRetry 5, retryCount 4 gives 5-4-1 = 0 and
        // returns true, while retryCount 3 gives 1 and returns false. A maxRetry of 0 or 1 returns
        // true for any non-negative count.
        boolean lastRetry = (maxRetry - retryCount - 1) <= 0;
        logger.logp(Level.FINEST, CLASSNAME, "isLastRetry","(" + retryCount + "/" + maxRetry + "):=" + lastRetry);
        return lastRetry;
    }

    /** Returns true if last retry */
    public static boolean isLastRetry(SIBusSdoMessage sibMessage, int maxRetry) {
        // Same rule as the overload above, but the count is read directly from the bus message
        // instead of from the async header, and there is no null check.
        int retryCount = sibMessage.getRedeliveredCount();
        
        boolean lastRetry = (maxRetry - retryCount - 1) <= 0;
        logger.logp(Level.FINEST, CLASSNAME, "isLastRetry","(" + retryCount + "/" + maxRetry + "):=" + lastRetry);
        return lastRetry;
    }

    
    public static boolean isZOS() {
        return zOS;
    }

    
    /**
     * Same "App" suffix rule as StoreAndForwardUtil.getAppName.
     */
    public static String getAppName(String moduleName) {
        return moduleName + "App";
    }
    
    public static Message getSCAMessage (SIBusMessage sibMessage,
            String contentMode) throws Exception {
        logger.entering(CLASSNAME, "getSCAMessage()", new Object[]{sibMessage});
        
        // The body is read from the SDO data graph, so other bus message types return null before
        // any exit trace.
        if (!(sibMessage instanceof SIBusSdoMessage)) {
            return null;
        }
        
        SIBusSdoMessage sibSdoMsg = (SIBusSdoMessage)sibMessage;
        Message scaMessage = MessageFactory.eINSTANCE.createMessage();

        try {
            // The comparisons call equals on the constants, so a null or unknown contentMode
            // matches no mode and the method returns a message with neither part set.
            if (StoreAndFwdConstants.SCA_HEADERS_AND_BODY
                    .equals(contentMode)
                    || StoreAndFwdConstants.SCA_HEADERS_ONLY
                            .equals(contentMode)) {
                // SCA Headers
                byte[] headers = (byte[]) sibSdoMsg
                        .getUserProperty(StoreAndFwdConstants.SCA_HEADERS);
                logger.logp(Level.FINEST, CLASSNAME, "getSCAMessage()", "SCA header body : "
                                + headers);
                scaMessage.setHeaderElement((HeaderElement) 
                        XMLFileService.INSTANCE.load(headers));
            }
            if (StoreAndFwdConstants.SCA_HEADERS_AND_BODY
                    .equals(contentMode)
                    || StoreAndFwdConstants.SCA_BODY_ONLY.equals(contentMode)) {
                // SCA Message Body
                byte[] body = sibSdoMsg.getDataGraph().getRootObject()
                        .getDataObject("data").getBytes("value");
                logger.logp(Level.FINEST, CLASSNAME, "getSCAMessage()", "SCA message body : " + body);

                scaMessage.setBodyElement((BodyElement) XMLFileService.INSTANCE
                        .load(body));
            }
        } catch (Exception e) {
            // The failure is logged at FINE and rethrown unchanged, unlike the other conversions,
            // which wrap it.
            logger.logp(Level.FINE, CLASSNAME, "getSCAMessage()", "error in extracting sca msg from sib msg." + e);
            throw e;
        }
        logger.exiting(CLASSNAME, "getSCAMessage()", scaMessage);

        return scaMessage;
    }    
    
    
    
}
