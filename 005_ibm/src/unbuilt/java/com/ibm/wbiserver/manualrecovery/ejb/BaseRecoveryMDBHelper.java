package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.exceptions.InvalidMessageException;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.wbiserver.manualrecovery.security.WBISecurityService;
import com.ibm.wbiserver.manualrecovery.util.FailedEventManagerAdmin;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.security.SecurityContext;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.session.ActivityData;
import com.ibm.wsspi.session.SessionContextUtil;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SITransaction;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Shared helper for recovery MDBs. It turns failed SI bus messages into FailedEventDetail, tracks
 * retry and resubmission counts, fires the deadloop CEI event and stores failed events. Subclasses
 * supply reportSystemException and the message-based saveFailedEvent.
 */
public abstract class BaseRecoveryMDBHelper {

    private static final String className = BaseRecoveryMDBHelper.class.getName();
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
    /**
     * The CEI event source and the DEADLOOP event point are created once when the class loads and
     * are shared by all instances.
     */
    private static EventSourceContext esf = EventSourceContext.Factory.create("http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery", "http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery");            
    private static EventSource recovES = esf.getEventSource("Recovery", "RecoveryProbe");
    private static EventPoint failedEventDeadloop = recovES.getEventPoint("DEADLOOP");
    /**
     * Static cache shared by every helper instance, filled by getDeploymentTarget.
     */
    private static String deploymentTarget = null;
    /**
     * Problem destinations whose names start with this prefix count as WLE queues.
     */
    private static final String WLE_QUEUE = "sca/WLE_";

    /**
     * Description: Gets the message Id of the given message.
     * @param message The message
     * @return The message Id of the given message
     */
    public String getSibMessageId(SIBusSdoMessage message)
            throws IOException, ClassNotFoundException {
        logger.entering(className, "getSibMessageId", message);

        // The first call stamps the system message id into a user property. Later calls return the
        // stamped value, so the id stays the same even if the system message id changes.
        String msgId = (String)safeGetSIProperty(message, "com.ibm.wbiserver.recovery.originalMsgId");
        if (msgId == null) {
            msgId = message.getSystemMessageId();
            safeSetSIProperty(message, "com.ibm.wbiserver.recovery.originalMsgId", msgId);
        }

        logger.exiting(className, "getSibMessageId", msgId);
        return msgId;
    }

    /**
     * Description: Set User Property for SIBusSDOMessage after null check
     * Set property only if message is not null
     * @param message The message
     * @param propertyName The Key of what property will be set
     * @param propertyValue The value of the property 
     */
    private void safeSetSIProperty(SIBusSdoMessage message, String propertyName, String propertyValue) {
        final String methodName = "safeSetSIProperty";
        
        logger.entering(className, methodName, new Object[]{propertyName,propertyValue});
        
        // A null message is ignored rather than raising an error.
        if(null == message) {
            logger.exiting(className, methodName, "The SI bus SDO message is null");
            return;
        }//if            
        
        try {
            message.setUserProperty(propertyName, propertyValue);            
            logger.exiting(className, methodName);
        } catch(Throwable t) {            
           FFDCFilter.processException(t, className + "." + "safeSetSIProperty()", "2110");
           logger.exiting(className, methodName, "Exception in setting the property "+propertyName);
        }//try
    }//safeSetSIProperty

    /**
     * Description: Get User Property from SIBusSDOMessage after null check
     * if message is not null, it will get the property
     * @param message The message
     * @param propertyName The Key of what property will be retrieved
     */
    private Object safeGetSIProperty(SIBusSdoMessage message, String propertyName) {
        final String methodName = "safeGetSIProperty";
        logger.entering(className, methodName, new Object[]{propertyName});
        
        if(null == message) {
            logger.exiting(className, methodName, "The SI bus SDO message is null");
            return null;
        }//if            
            
        try {   
            Serializable value = message.getUserProperty(propertyName);
            logger.exiting(className, methodName, value);            
            return value; 
        } catch(Throwable t) {
            FFDCFilter.processException(t, className + "."	+ "safeSetSIProperty()", "2110");
            logger.exiting(className, methodName, "Exception in getting the property "+propertyName);                
        }//try

        return null;
    }//safeGetSIProperty
    
    /**
     * Description: get the message info from sibus message to readable failed
     * event detail class, FailedEventDetail
     */
    protected void getSibMessageInfo(SIBusSdoMessage message,
            AbstractConsumerSession session, FailedEventDetail event)
            throws IOException, ClassNotFoundException {
        logger.entering(className, "getSibMessageInfo", new Object[] { message,
                session, event });

        // Set Id
        event.setMsgId(getSibMessageId(message));

        int status;
        String resubmitDestination = null;

        // Exception-queue messages carry an exception reason. They get status 1 and resubmit to
        // the problem destination recorded on the message. Other messages get status 2 and
        // resubmit to the destination this session consumes from.
        if (message.getExceptionReason() != null) {
            // This is the message from exception queue
            logger.logp(Level.FINEST, className, "getSibMessageInfo",
                    "This is message from exception queue");
            status = 1;
            resubmitDestination = (String) message
                    .getMessageProperty("SI_ExceptionProblemDestination");

        }// if (message.getExceptionReason() != null)
        else {
            // This is message from normal queue
            logger.logp(Level.FINEST, className, "getSibMessageInfo",
                    "This is message from normal Queue");
            status = 2;
            resubmitDestination = session.getDestinationAddress()
                    .getDestinationName();

        }// else
        event.setStatus(status);
        event.setResubmitDestination(resubmitDestination);
        
        Date failureDate = null;
        // With no exception timestamp, the failure time is the time of this call.
        if (message.getExceptionTimestamp() != null) {
            failureDate = new Date(message.getExceptionTimestamp().longValue());
        } else { //use current time instead
            failureDate = new Date();
	}//if
        event.setFailureDateTime(failureDate);

        long remainingTimeToLive = message.getRemainingTimeToLive();
	
        Date expirationTime = null;
        // A negative remaining time to live leaves the expiration time null and stores no
        // property.
        if (remainingTimeToLive >= 0) {
            long currentTime = System.currentTimeMillis();
            // The remaining time is relative, so it is turned into an absolute time. Example:
            // 60000 ms left at time T gives T + 60000, which is also saved on the message.
            long expirationTimeInMiniSec = currentTime + remainingTimeToLive; //remianingTimeToLive is relative time to the current time
            
            //save expiration time in miniseconds in the sibus message user properties
            message.setUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec",
                    new Long(expirationTimeInMiniSec));
	    expirationTime = new Date(expirationTimeInMiniSec);
	}//if
            
        event.setExpirationTime(expirationTime);
        
        logger.exiting(className, "getSibMessageInfo");   
    }//getSibMessageInfo

    /**
     * Description: isLastRetry check to see if the current message redeliver
     * hits max
     * 
     * @param message The sib bus consumed message
     * @param session The sib bus consumer session
     * @return boolean if the message redeliver hits maximum
     */
    public boolean isLastRetry(SIBusSdoMessage message, AbstractConsumerSession session) {                
        logger.entering(className, "isLastRetry", new Object[] {
                message, session });

        boolean isLast = false;

        try {
            SIDestinationAddress dest = session.getDestinationAddress();
            int currentRetry = message.getRedeliveredCount();
            int maxRetry = session.getConnection()
                    .getDestinationConfiguration(dest)
                    .getMaxFailedDeliveries();

            logger.logp(Level.FINER, className, "isLastRetry",
                    "Current redelivered count is {0}", new Integer(
                    currentRetry));
            logger.logp(Level.FINER, className, "isLastRetry",
                    "Maximal redelivered count is {0}", new Integer(maxRetry));

            // Example: max 5 and redelivered 4 gives 0, so this is the last try; redelivered 3
            // gives 1, so it is not. Any error leaves the result false.
            isLast = (maxRetry - currentRetry - 1) <= 0;

        } catch (Exception e) {
            FFDCFilter.processException(e, className
                    + "isLastRetry", "541", this);
            logger.logp(Level.FINER, className, "isLastRetry",
                    "Errors encountered while checking last retry for message.", e);
        }
        
        logger.exiting(className, "isLastRetry", Boolean.valueOf(isLast));
        
        return isLast;
    }//isLastRetry

    /**
     * Convert exception stack trace and its nested causes to string
     * @param ex The exception to be converted
     * @return The converted exception string
     */
    public String getExceptionString(Throwable ex) {
        logger.entering(className, "getExceptionString(Exception)");
        StringBuffer strBuf = new StringBuffer();

        // Output is the throwable's toString plus its own stack frames. Each cause adds only a
        // "Caused by" line, without its frames.
        strBuf.append(ex.toString());

        String newLine = System.getProperty( "line.separator" );
        StackTraceElement[] trace = ex.getStackTrace();

        for (int i = 0; i < trace.length; i++) {
            strBuf.append(newLine);
            strBuf.append(trace[i]);
        }//for
        
        Throwable nestException = ex.getCause();
        while (nestException != null) {
        
            strBuf.append(newLine);
            strBuf.append("Caused by: " + nestException.toString());
        
            nestException = nestException.getCause();
        }//while
	
        String exceptionString = strBuf.toString();
        logger.exiting(className, "getExceptionString(Exception)", exceptionString);
        return exceptionString;
    }//getExceptionString

    /**
     * Increases the resubmission count.
     */
    protected void increaseFailedCount(SIBusSdoMessage message)
            throws IOException, ClassNotFoundException {
        logger.entering(className, "increaseFailedCount", message);

        String currCount = (String) message
                .getUserProperty("com.ibm.wbiserver.recovery.resubCount");
        logger.logp(Level.FINER, className, "increaseFailedCount",
                "Current resubmission count is {0}", currCount);

        String newCount;

        // The first call writes "0", so the stored value is one less than the number of calls. A
        // stored value that is not a number makes Integer.valueOf throw NumberFormatException.
        if (currCount == null)
            newCount = "0";
        else
            newCount = String.valueOf(Integer.valueOf(currCount).intValue() + 1);

        logger.logp(Level.FINER, className, "increaseFailedCount",
                "Updated resubmission count is {0}", newCount);

        message.setUserProperty("com.ibm.wbiserver.recovery.resubCount", newCount);

        logger.exiting(className, "increaseFailedCount");
    }// increaseFailedCount

    /**
     * Description: Saved the failed event detail to the
     * FailedEventManagerEJBLocal Session Bean
     * @see FailedEventManagerEJBLocal
     */
    protected void saveFailedEvent(FailedEventDetail event)
            throws CreateException, NamingException {
        logger.entering(className, "saveFailedEvent", event);
        Object objRef = null;
        FailedEventManagerEJBLocalHome handler = null;

        // Looks up the local home by JNDI name on every call and creates a new bean for each save.
        objRef = LocalHomeAccessor.lookup("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");
        handler = (FailedEventManagerEJBLocalHome) objRef;
        FailedEventManagerEJBLocal afps = handler.create();

        afps.createFailedEvent(event);
        logger.exiting(className, "saveFailedEvent");
    }// saveFailedEvent(FailedEventDetail event)

    /**
     * Description: Fire the deadloop CEI events
     */
    public void fireDeadLoopCeiEvent(SIBusSdoMessage siBusMessage,
            AbstractConsumerSession session) {
        logger.entering(className, "fireDeadLoopCeiEvent", new Object[] {
                siBusMessage, session });

        // Returns before reading any message data when the event point is disabled.
        if(!failedEventDeadloop.isEnabled()) {
            logger.exiting(className, "fireDeadLoopCeiEvent");
            return;
        }
        
        // event names
        String argNames[] = { "DeadloopMsgId", "SIBusName",
                "QueueName", "Reason" };

        // fulfilling event names
        String msgId = "";
        // Each value falls back to a default when it cannot be read: msgId stays "" and the reason
        // keeps the fixed text. getSibMessageId may also stamp originalMsgId onto the message.
        try {
            msgId = getSibMessageId(siBusMessage);
        } catch (Exception e) {
            // Ignore exception
        }
        String exReason = "This event failed due to unknown reason.";
        try {
            exReason = "Exception reason: "
                    + siBusMessage
                            .getMessageProperty("JMS_IBM_ExceptionMessage");
        } catch (Exception jmse) {
            // If cannot get the message property, ignore it
        }
        String busName = session.getDestinationAddress()
                .getBusName();
        String destName = session.getDestinationAddress()
                .getDestinationName();
        // Values must stay in the same order as argNames.
        Object argValues[] = { msgId, busName, destName, exReason };

        logger.logp(Level.FINER, className, "fireDeadLoopCeiEvent",
                "Firing CEI event for event dead loop.");
        logger.logp(Level.FINER, className, "fireDeadLoopCeiEvent",
                "Argument names: {0}.",argNames);
        logger.logp(Level.FINER, className, "fireDeadLoopCeiEvent",
                "Argument values: {0}.", argValues);

        failedEventDeadloop.fire(argNames, argValues);

        logger.exiting(className, "fireDeadLoopCeiEvent");
    }// fireDeadLoopCeiEvent

    /**
     * Extract CEI event trace control from a message.
     * @param message The SCA message.
     * @return The trace control string, if it is present.
     * @throws Exception If there any errors extracting the trace control.
     */
    protected String getCEITraceControl(Message message) throws Exception {
        logger.entering(className, "getCEITraceControl", message);
        String ceiTraceSpec = null;
        ActivityData actData = SessionContextUtil.INSTANCE.getSessionContext(message);
        if (actData != null) {
            MonitoringSpec monSpec = (MonitoringSpec)actData.getData(MonitoringSpec.KEY); 
            if (monSpec != null) {
                ceiTraceSpec = monSpec.getSpec();
            }
        }
        logger.exiting(className, "getCEITraceControl", ceiTraceSpec);
        return ceiTraceSpec;
    }

    /**
     * Extract User Identity (if present) from a message
     * @param message The SCA message.
     * @return The user identity, if it is present.
     */
    protected String getUserIdentity(Message message) {
        logger.entering(className, "getUserIdentity", message);
        String userIdentity = null;
        // Only get userIdentity if security is enabled. 
        if (WBISecurityService.isSecurityEnabled()) {
            SecurityContext secContext = (SecurityContext) 
                message.getHeader(SecurityContext.HEADER_NAME);
            if (secContext != null) {  
                userIdentity = secContext.getUserIdentity();
            }
        } // if security is enabled
        logger.exiting(className, "getUserIdentity", userIdentity);
        return userIdentity;
    }
    
    /**
     * Wrap the exception string into a runtime exception,
     * then the MDB framework will rollback the transaction including
     * the inserted FAILED_EVENT entry in the failed event DB.
     * @param sibusMessageId
     * @param failedEventMgr
     * @return The runtime exception wrapping the stored failure message
     */
    protected Exception getErrorMessage(String sibusMessageId,
            FailedEventManagerEJBLocal failedEventMgr) {
        
        final String methodName = "getSCAMessage(String, FailedEventManagerEJBLocal)";
        logger.entering(className, methodName, sibusMessageId);
        
        // Every path returns an exception and none throws. A failed existence check gives a
        // generic message. A missing event gives "RollbackOnly". Otherwise the result carries the
        // stored failure message, or the generic message if that cannot be read.
        boolean isEventExist = false;

        try{
            isEventExist = failedEventMgr.isEventExist(sibusMessageId);
        }catch(Exception e){
            logger.logp(Level.FINER, className, "isEventExist()",
                    "Errors encountered while checking event existence.", e);
            //failed to check event existence, so creating a new exception
            RuntimeException e2 = new RuntimeException("Creating a new exception since the exception " +
                    "message could not be read from the failed event database");
            logger.exiting(className, methodName);
            return e2;
        }
        
        if(!isEventExist){
            logger.logp(Level.FINER, className, methodName,
                    "The event does not exist in the failed event database");
            //don't insert event; throw rollbackonly exception
            RuntimeException e = new RuntimeException("RollbackOnly");
            logger.exiting(className, methodName);
            return e;
        }//if
        
        // get exception from DB.
        try {
            //retrieve the exception message from the failed_event database.
            String errorMsg = failedEventMgr.getFailureMessage(sibusMessageId);
            logger.logp(Level.FINEST, className, methodName, "FailureMessage is " + errorMsg);
            RuntimeException e = new RuntimeException(errorMsg);
            logger.exiting(className, methodName);
            return e;
        } catch (Exception e1) {
            logger.logp(Level.WARNING, className, methodName,
                    "WBIRecovery.SystemException.FailureMessage", e1);
            //For any error just create a new exception
            RuntimeException e2 = new RuntimeException("Creating a new exception since the exception " +
                    "message could not be read from the failed event database");
            logger.exiting(className, methodName);
            return e2;
        } 
    }//getErrorMessage(String, FailedEventManagerEJBLocal)
    
    /**
     * Get the deployment target. The value is cached after the first
     * successful lookup.
     * 
     * @return The deployment target, or null if it could not be determined
     */
    protected String getDeploymentTarget () {

        // Only a non-null result is cached, so a failed lookup is tried again on the next call.
        // The cache is static and shared across all helpers.
        if ( null == deploymentTarget) {
            try {
                deploymentTarget = FailedEventManagerAdmin.getDeploymentTarget();
            }// try
            catch (Exception e) {
                logger.logp(Level.FINER, className, "getScaMessageInfo()",
                   "Could not get deploymenttarget !", e);
            }
        }//if

        return deploymentTarget;
      
    }//getDeploymentTarget
    
    public abstract boolean reportSystemException(SIBusSdoMessage message,
            String scaMessageId) throws IOException, ClassNotFoundException,
            InvalidMessageException, Exception;
    
    public boolean isReportSystemException(SIBusSdoMessage message,
            String scaMessageId) throws InvalidMessageException{
        final String methodName = "isReportSystemException(SIBusSdoMessage, String)";
        logger.entering(className, methodName, new Object[]{message});
        
        boolean reportSysEx = false;
        
	// Any failure while extracting the headers or reading the flag becomes an
	// InvalidMessageException carrying the SCA message id.
	try {
	    String effTemType = "SCA_HEADERS_ONLY";
	    Message scaMsg = FailedEventMessageUtil.getSCAMessage(message, effTemType);
	    
	    reportSysEx = getReportSystemException(message, scaMsg);
	} catch (Exception e) {
	    FFDCFilter.processException(e, className + methodName, "001",
		    this);
	    String exMessage = "Unable to extract the SCA message "
		+ scaMessageId + " from the SI bus message ";
	    logger.logp(Level.SEVERE, className, methodName,
		    "WBIRecovery.SystemException.ExtractFailure", new Object[] {
			    scaMessageId, e });
	    throw new InvalidMessageException(exMessage);
	}
	
	
        logger.exiting(className, methodName, Boolean.valueOf(true));
        return reportSysEx;
        
    }
    
    public boolean getReportSystemException(SIBusSdoMessage message,Message scaMsg)
    throws IOException, ClassNotFoundException {
        logger.entering(className, "getReportSystemException", message);
        
        boolean reportSysEx = true;
        
        // Read the async interaction header of the sca message.
        AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader) scaMsg
        .getHeader(AsyncInteractionHeader.HEADER_NAME);
        
        Boolean reportSysEx_b = asyncHeader.getReportSystemExceptions();
        // A header with no report-system-exceptions flag counts as false.
        reportSysEx = (reportSysEx_b != null?reportSysEx_b.booleanValue():false);
        logger.exiting(className, "getReportSystemException", Boolean.valueOf(reportSysEx));        
        return reportSysEx;
    }
    
    /**
     * Return boolean isRequest indicating if the message being processed is a
     * async request message. This method will be called from onMessage before
     * report system exception is called.
     */
    public boolean isRequestMessage(SIBusSdoMessage message) {          
        logger.entering(className, "isRequestMessage", message);
        // Any error here is reported through FFDC and the message is treated as a request. Only a
        // matching response type returns false.
        try {
	    String effTemType = "SCA_HEADERS_ONLY";
	    Message scaMsg = FailedEventMessageUtil.getSCAMessage(message, effTemType);
            
            InteractionHeader intHeader = (InteractionHeader)scaMsg.getHeader(InteractionHeader.HEADER_NAME);
            
            String interactionType = intHeader.getInteractionType().getName();
            logger.logp(Level.FINEST, className,"isRequestMessage", "Interaction type is " + interactionType);
            if(intHeader.getInteractionType().getValue() == 4 || 
                    interactionType.equals(InteractionType.INVOKE_RESPONSE_LITERAL.getName())){
                logger.exiting(className,"isRequestMessage", Boolean.valueOf(false));
                return false;
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, className + "isRequestMessage",
                    "575", this);
        }
        
        logger.exiting(className,"isRequestMessage", Boolean.valueOf(true));
        return true;
    }//isRequestMessage
    
    /**
     * Return boolean isRequest indicating if the message being processed is a
     * async request message. This method will be called from onMessage before
     * report system exception is called.
     */
    public boolean isRequestMessage(InteractionHeader intHeader) {          
        logger.entering(className, "isRequestMessage", intHeader);
        // As above, an unreadable interaction type counts as a request.
        try {
            String interactionType = intHeader.getInteractionType().getName();
            logger.logp(Level.FINEST, className,"isRequestMessage", "Interaction type is " + interactionType);
            if(intHeader.getInteractionType().getValue() == 4 || 
                    interactionType.equals(InteractionType.INVOKE_RESPONSE_LITERAL.getName())){
                logger.exiting(className,"isRequestMessage", Boolean.valueOf(false));
                return false;
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, className + "isRequestMessage",
                    "598", this);
        }
        
        logger.exiting(className,"isRequestMessage", Boolean.valueOf(true));
        return true;
    }//isRequestMessage
    
    /**
     * Return true if the given message is for WLE
     */
    public boolean isMessageForWLE(SIBusSdoMessage message) {
        logger.entering(className, "isMessageForWLE");
        String problemDest = message.getExceptionProblemDestination();
        logger.logp(Level.FINE, className, "isMessageForWLE", problemDest);
        // The match is by prefix only, so any destination named "sca/WLE_..." counts as a WLE
        // queue.
        if (problemDest.startsWith(WLE_QUEUE)) {
            logger.exiting(className, "isMessageForWLE", Boolean.valueOf(true));
            return true;
        } else {
            logger.exiting(className, "isMessageForWLE", Boolean.valueOf(false));
            return false;
        }// if
    }//isMessageForWLE
    
    public abstract void saveFailedEvent(SIBusSdoMessage message, AbstractConsumerSession session,SITransaction tran, Throwable t, String scaMessageId,boolean reportSysEx, boolean isDeadloop) throws ServiceRuntimeException;
}//BaseRecoveryMDBHelper
