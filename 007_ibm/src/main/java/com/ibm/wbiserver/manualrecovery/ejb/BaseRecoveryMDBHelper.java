package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.FailedEventConstants;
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
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Shared helper for the recovery message-driven beans. Subclasses supply reportSystemException and
 * saveFailedEvent. The event source, the event point and the cached deployment target are static,
 * so every instance shares them.
 */
public abstract class BaseRecoveryMDBHelper {
	private static final String className = BaseRecoveryMDBHelper.class.getName();
	private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	/**
	 * The event source and the DEADLOOP event point are created once when the class is loaded.
	 */
	private static EventSourceContext esf =  EventSourceContext.Factory.create("http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery", "http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery");
	private static EventSource recovES = esf.getEventSource("Recovery", "RecoveryProbe");
	private static EventPoint failedEventDeadloop = recovES.getEventPoint("DEADLOOP");	
	
	/*private cached deployment target*/
	private static String deploymentTarget = null;

	/**
	 * Prefix compared case-sensitively against the exception problem destination in
	 * isMessageForWLE.
	 */
	private final static String WLE_QUEUE = "sca/WLE_";
	
	/**
	 * Get Original SIB Message ID. For resubmitted message, it can be the one which is saved in message property. 
	 * 
	 * @param siBusSdoMessage SI Message
	 * @throws IOException
	 * @throws ClassNotFoundException	 
	 */	
	public String getSibMessageId(SIBusSdoMessage siBusSdoMessage) throws IOException, ClassNotFoundException{
		String methodName = "getSibMessageId";
		logger.entering(className, methodName, siBusSdoMessage);
		
		// A saved original id takes precedence, so a resubmitted message keeps the id recorded at
		// its first failure. The first call stamps the system id into the message. If that write
		// fails, the id is still returned but is not kept on the message.
		String origMsgId = (String)safeGetSIProperty(siBusSdoMessage, "com.ibm.wbiserver.recovery.originalMsgId");
		if(null == origMsgId){
			origMsgId = siBusSdoMessage.getSystemMessageId();
			safeSetSIProperty(siBusSdoMessage, "com.ibm.wbiserver.recovery.originalMsgId", origMsgId);
		}
		
		logger.exiting(className, methodName, origMsgId);
		return origMsgId;
	}//End of getSibMessageId()
	
	
	/**
	 * Never throws. A null message is a no-op, and a failed write is recorded and otherwise
	 * ignored.
	 */
	private void safeSetSIProperty(final SIBusSdoMessage siBusSdoMessage, final String propName, final String propValue){
		String methodName = "safeSetSIProperty";
		logger.entering(className, methodName, new Object[]{propName, propValue});
		if (siBusSdoMessage == null){
			logger.exiting(className, methodName, "The SI bus SDO message is null");
			return;
		}
		try{
			//setUserProperty may fail, so any failure is recorded and ignored.
			siBusSdoMessage.setUserProperty(propName, propValue);
			logger.exiting(className, methodName);
		}
	    //CHECKSTYLE:OFF
		catch (Throwable t){
		//CHECKSTYLE:ON
			FFDCFilter.processException(t, className+".safeSetSIProperty()", "2110");
			logger.exiting(className, methodName, "Exception in setting the property "+propName);
		}
	}//End of safeSetSIProperty()
	
	/**
	 * Returns null for a null message, an unset property or a failed read, so callers cannot tell
	 * these apart.
	 */
	private Object safeGetSIProperty(final SIBusSdoMessage siBusSdoMessage, final String propName){
		String methodName = "safeGetSIProperty";
		logger.entering(className, methodName, new Object[]{propName});
		if (siBusSdoMessage == null){
			logger.exiting(className, methodName, "The SI bus SDO message is null");
			return null;
		}
		//CHECKSTYLE:OFF
		try{
		//CHECKSTYLE:ON
			//getUserProperty may fail, so any failure is recorded and null is returned.
			Object value = siBusSdoMessage.getUserProperty(propName);
			logger.exiting(className, methodName, value);
			return value;
		//CHECKSTYLE:OFF
		}
			catch (Throwable t){
		//CHECKSTYLE:ON
			FFDCFilter.processException(t, className+".safeSetSIProperty()", "2110");
			logger.exiting(className, methodName, "Exception in getting the property "+propName);
			return null;
		}
	}//End of safeGetSIProperty()

	
	/**
	 * Gets information about a failed SCA message for insertion into the Failed Event Manager.
	 * 
	 * @param siBusSdoMessage incoming SI message
	 * @param session incoming SI consumer session object
	 * @param feDetail FailedEventDetail objet that contains the SIB message info 
	 * @throws IOException
	 * @throws ClassNotFoundException	 
	 */
	protected void getSibMessageInfo(SIBusSdoMessage siBusSdoMessage, AbstractConsumerSession session, FailedEventDetail feDetail) 
	  throws IOException, ClassNotFoundException {
		
		final String methodName = "getSibMessageInfo";
		logger.entering(className, methodName, new Object[]{siBusSdoMessage, session, feDetail});
		
		String origMsgId = getSibMessageId(siBusSdoMessage);
		feDetail.setMsgId(origMsgId);
		

		String resubmitDestination = null;
		int status = FailedEventConstants.STATUS_NOT_CONFIRMED;				
		
		// A non-null exception reason means the message sits on an exception destination, so the
		// destination it originally failed on is used for resubmission. Status is then 1;
		// otherwise it is 2.
		Integer reasonCode = siBusSdoMessage.getExceptionReason();
		if (reasonCode != null){
			//If it's from exception queue, uses the problem destination instead
			logger.logp(Level.FINEST, className, methodName, "This is message from exception queue");
			resubmitDestination = (String)siBusSdoMessage.getMessageProperty("SI_ExceptionProblemDestination");
			status = FailedEventConstants.STATUS_FAILED;
		}
		else{
			//Uses the consumer session destination when the message is in a normal destination.
			logger.logp(Level.FINEST, className, methodName, "This is message from normal Queue");
			resubmitDestination = session.getDestinationAddress().getDestinationName();
			status = FailedEventConstants.STATUS_NOT_CONFIRMED;
		}
	
		feDetail.setStatus(status);
		feDetail.setResubmitDestination(resubmitDestination);
		
		Date failureDateTime = null;
		
		//If this message has an exception timestamp set, then use it
		//			for the faiure date time. If it doesn't have one, use the current system time instead.
		if (siBusSdoMessage.getExceptionTimestamp() != null){
			failureDateTime = new Date(siBusSdoMessage.getExceptionTimestamp().longValue());
		}
		else{
			failureDateTime = new Date();
		}
		feDetail.setFailureDateTime(failureDateTime);
		
		// A negative remaining time to live leaves the expiration time null. For example, 60000 ms
		// remaining at a current time of 1000000 gives an absolute expiry of 1060000 ms, which is
		// stored on the message as a Long. Unlike safeSetSIProperty, a failure in this write
		// propagates.
		long RTTL = siBusSdoMessage.getRemainingTimeToLive();
		Date expirationTime= null;
		if(RTTL >= 0){
			long currentUTC = System.currentTimeMillis();
			long absoluetExTime = currentUTC+RTTL;
			// Set the absolute expiration time in a message property.
			siBusSdoMessage.setUserProperty(  "com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec", 
					                          new Long(absoluetExTime));
			expirationTime= new Date(absoluetExTime);
		}
		
		feDetail.setExpirationTime(expirationTime);
		
		logger.exiting(className, methodName);
	}//End of getSibMessageInfo()
	
	/**
	 * <br>
	 * <p>This method checks whether the current message delivery is the final retry</p>
	 * 
	 * <pre>
	 *  This API checks two message properties
	 *  a). scaFinalRetry - last retry if the final retry is set
	 *  b). scaSupressSIBRetry - not the last retry if SIB retry has been suppressed 
	 *  Otherwise the redelivered count is compared with the destination's maximum failed deliveries.
	 *  </pre>
	 *   
	 *  
	 * @param siBusSdoMessage The SI bus SDO message that contains all the information about the event.
	 * @param session The incoming SI consumer session object.
	 * @return boolean true if last attempt, otherwise return false;
	 *  
	 */
	public boolean isLastRetry(final SIBusSdoMessage siBusSdoMessage, final AbstractConsumerSession session ){
		final String methodName = "isLastRetry";
		logger.entering(className, methodName, new Object[] {siBusSdoMessage, session});
		
		boolean lastRetry = false;
		
		// Any failure here, including a property that is not a Boolean, leaves lastRetry false, so
		// the message is treated as not yet on its last delivery.
		try {
			Boolean supressSIBRetryHeader = (Boolean )siBusSdoMessage.getUserProperty("scaSupressSIBRetry");
			//CHECKSTYLE:OFF
			Boolean finalRetryHeader = (Boolean) siBusSdoMessage.getUserProperty("scaFinalRetry");
			//CHECKSTYLE:ON
			if(null != finalRetryHeader && finalRetryHeader){
				logger.logp(Level.FINER, className, methodName, "The final retry header has been set. ");
				lastRetry = true;
			}
			else if (null != supressSIBRetryHeader && supressSIBRetryHeader){
				logger.logp(Level.FINER, className, methodName, "SIB retry has been supressed. No more retries will occur,");
				lastRetry = false;
			}
			else{
				SIDestinationAddress dest = session.getDestinationAddress();
				int currentRedeliveredCount = siBusSdoMessage.getRedeliveredCount();
				int maxRedeliveredCount = session.getConnection().getDestinationConfiguration(dest).getMaxFailedDeliveries();
			
				logger.logp(Level.FINER, className, methodName, "Current redelivered count is {0}", new Integer(currentRedeliveredCount));
				logger.logp(Level.FINER, className, methodName, "Maximal redelivered count is {0}", new Integer(maxRedeliveredCount));
				// The message is on its last delivery when the redelivered count is one below the
				// maximum or higher. For example, with a maximum of 5, a count of 4 gives 5-4-1=0,
				// so it is the last delivery; a count of 3 gives 1, so it is not.
				lastRetry = (maxRedeliveredCount - currentRedeliveredCount -1 <=0);	
			}
			
		} catch (Exception e) {
			//If the properties cannot be read, the message is treated as not a permanent failure.
			FFDCFilter.processException(e, className+methodName, "541", this);
			logger.logp(Level.FINER, className, methodName, "Errors encountered while checking last retry for message.", e);		
		}
		
		logger.exiting(className, methodName, lastRetry);
		return lastRetry;
	}
	
	/**
	 * Returns stack trace elements with line separator in a String
	 * 
	 * @param e
	 * @return
	 */
	public String getExceptionString(final Throwable e){
		String methodName = "getExceptionString(Exception)";
		logger.entering(className, methodName);
		
		// Only the outermost throwable's stack frames are included; each cause contributes only
		// its toString line.
		StringBuffer bf = new StringBuffer();
		bf.append(e.toString());
		String lineSeparator = System.getProperty("line.separator");
		StackTraceElement[] stackTraceArray = e.getStackTrace();
		for(int i=0; i<stackTraceArray .length; i++){
			bf.append(lineSeparator);
			bf.append(stackTraceArray[i]);
		}
	
		Throwable e1 = e.getCause();
		while(e1 != null){
			bf.append(lineSeparator);
			bf.append("Caused by: "+e1.toString());
			e1 = e1.getCause();
		}
		
		String finalExceptionMessage = bf.toString();		
		logger.exiting(className, methodName, finalExceptionMessage );					
		return finalExceptionMessage;
	}
	
	/**
	 * Increments the resubmission count stored in the message properties.
	 * 
	 */
	protected void increaseFailedCount(final SIBusSdoMessage siBusSdoMessage) throws IOException, ClassNotFoundException{
		String methodName = "increaseFailedCount";
		
		logger.entering(className, methodName, siBusSdoMessage);
		
		String resubCountStr = (String)siBusSdoMessage.getUserProperty("com.ibm.wbiserver.recovery.resubCount");	
		logger.logp(Level.FINER, className, methodName, "Current resubmission count is {0}", resubCountStr);		
		
		// The first call stores "0" rather than "1"; later calls add one, so null becomes "0" and
		// "0" becomes "1". A stored value that is not a number throws NumberFormatException to the
		// caller.
		if(resubCountStr == null){
			// Have not set or not resubmitted previously.
			resubCountStr = "0";
		}
		else{
			int resubCount = Integer.valueOf(resubCountStr).intValue() ;
			resubCountStr = String.valueOf(resubCount+1);
		}		
		
		logger.logp(Level.FINER, className, methodName, "Updated resubmission count is {0}", resubCountStr);
				
		siBusSdoMessage.setUserProperty("com.ibm.wbiserver.recovery.resubCount", resubCountStr);

		logger.exiting(className, methodName);
	}
	
	/**
	 * Saves failed event details into the failed event database.
	 * 
	 * @param feDetail FailedEventDetail object that contains SI and SCA msg info.
	 * @throws CreateException
	 * @throws NamingException	 
	 */
	protected void saveFailedEvent(FailedEventDetail feDetail) throws CreateException, NamingException{
		String methodName = "saveFailedEvent";
		
		logger.entering(className, methodName, feDetail);
		
		//lookup for the local home for FailedEventManagerEJB
		FailedEventManagerEJBLocalHome fEMgrLocalHome = (FailedEventManagerEJBLocalHome) LocalHomeAccessor.lookup("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");
		//create the FailedEventManager session bean
		FailedEventManagerEJBLocal failedEventSessionEJB = fEMgrLocalHome.create();
		failedEventSessionEJB.createFailedEvent(feDetail);				
		logger.exiting(className, methodName);
	}//End of saveFailedEvent()
	
	/**
     * Issues an CEI event if a deadloop is detected.
     * 
     * @param siBusSdoMessage The SI Bus message which caused a deadloop
     */	
	public void fireDeadLoopCeiEvent(SIBusSdoMessage siBusSdoMessage, AbstractConsumerSession session) {

		final String methodName = "fireDeadLoopCeiEvent";
		logger.entering(className, methodName, new Object[]{siBusSdoMessage, session});
		
		// Returns before any message property is read when the event point is disabled, so a
		// disabled event costs nothing more.
		if(!failedEventDeadloop.isEnabled()){		
			logger.exiting(className, methodName);
			return;
		}
				
		String[] argNames = {"DeadloopMsgId", "SIBusName", "QueueName", "Reason"};

	    // An unreadable message id is swallowed and the event is fired with an empty id.
	    String msgId = "";		
		try{
			msgId = getSibMessageId(siBusSdoMessage);
		}catch(Exception e) {
		}
	    // The default reason survives only if reading the property throws. A missing property
	    // still replaces it and yields "Exception reason: null", from string concatenation.
	    String exMsg = "This event failed due to unknown reason.";		
		try{
		    exMsg = "Exception reason: " + siBusSdoMessage.getMessageProperty("JMS_IBM_ExceptionMessage");		
		}catch(Exception e) {			
		}	    
	    // The session is not checked for null here, unlike the message property reads above.
	    String busName = session.getDestinationAddress().getBusName();
	    String destName = session.getDestinationAddress().getDestinationName();
	    Object[] args = {msgId, busName, destName, exMsg};
			  	   
	    logger.logp(Level.FINER, className, methodName, "Firing CEI event for event dead loop.");
	    logger.logp(Level.FINER, className, methodName, "Argument names: {0}.", argNames);
	    logger.logp(Level.FINER, className, methodName, "Argument values: {0}.", args);
	    
	    //fire new CEI event for msg deadlooping
	    failedEventDeadloop.fire(argNames, args);
	  
		logger.exiting(className, methodName);
	}//End of method fireDeadLoopCeiEvent 

	/**
	 * Gets the CEI trace control value from the SCA message headers and returns it.
	 * 
	 * @param scaMsg SCA message to get the control from
	 * @return CEI trace string or null if not found
	 * @throws Exception
	 */
	protected String getCEITraceControl(final Message scaMsg) throws Exception {
		final String methodName = "getCEITraceControl";
		logger.entering(className, methodName, scaMsg);
		
		String traceLevel = null;
						
		// Returns null when the message has no session context or the context holds no monitoring
		// spec.
		ActivityData sessionData = SessionContextUtil.INSTANCE.getSessionContext(scaMsg);
		//check for a missing session context.
		if (sessionData != null){
		    // Pick up the CEI monitoring header control value.
            MonitoringSpec monitorSpec = (MonitoringSpec) sessionData.getData(MonitoringSpec.KEY);
            if (monitorSpec != null) {
                traceLevel = monitorSpec.getSpec();
            }
	 	}
		
		logger.exiting(className, methodName, traceLevel);
		return traceLevel;
	}
	
	/**
	 * @param message
	 * @return
	 */
	protected String getUserIdentity(Message message) {			
		final String methodName = "getUserIdentity";
		logger.entering(className, methodName, message);
			
		String userIdentity = null;
		// Returns null when security is disabled or when the message has no security header.
		if(WBISecurityService.isSecurityEnabled() ){
			//If the global security is enabled, user name save in the security header is used.
			SecurityContext securityContext =(SecurityContext) message.
				     getHeader(SecurityContext.HEADER_NAME);
		    if(securityContext != null){
		    	userIdentity = securityContext.getUserIdentity();
		    }		    
		}//End of security enabled.
		
		logger.exiting(className, methodName, userIdentity );					
		return userIdentity;		
	}

	/**
	 * 
	 * @param msgId
	 * @param sessionBean
	 * @return
	 */
	protected Exception getErrorMessage(final String msgId, FailedEventManagerEJBLocal sessionBean){
		final String methodName = "getSCAMessage(String, FailedEventManagerEJBLocal)";
		logger.entering(className, methodName, msgId);
		
		// Never returns null and never throws; every outcome is wrapped in a new RuntimeException.
		// An event absent from the database yields the message "RollbackOnly". A failure in either
		// lookup yields a fixed explanatory message instead.
		Exception e;
		boolean isExist = false;
		try{
			isExist = sessionBean.isEventExist(msgId);
		}
		catch(Exception ex){
			logger.logp(Level.FINER, className, "isEventExist()", "Errors encountered while checking event existence.", ex);
			e = new RuntimeException ("Creating a new exception since the exception message could not be read from the failed event database");
			logger.exiting(className, methodName);
			return e;
		}
		if(!isExist){
			logger.logp(Level.FINER, className, methodName, "The event does not exist in the failed event database");
			e = new RuntimeException ("RollbackOnly");
			logger.exiting(className, methodName);
			return e;
		}
		
		try{
			//Get and track the SystemException
			String failureMessage = sessionBean.getFailureMessage(msgId);
			logger.logp(Level.FINEST, className, methodName, "FailureMessage is "+ failureMessage);
			e = new RuntimeException (failureMessage);
			logger.exiting(className, methodName);
			return e;
		}
		catch(Exception ex){
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SystemException.FailureMessage", ex);					
			e = new RuntimeException ("Creating a new exception since the exception message could not be read from the failed event database");
			logger.exiting(className, methodName);
			return e;
		}
		
	}

	/**
	 * Returns the deployment target, looking it up on first use.
	 * 
	 * @return the deployment target, or null if it could not be determined.
	 */
	protected String getDeploymentTarget() {
		//return the cached value if we already know it.
		if (null == deploymentTarget){
			try {
				deploymentTarget = FailedEventManagerAdmin.getDeploymentTarget();
			}
			catch (Exception ex){
				logger.logp(Level.FINER, className, "getScaMessageInfo()", "Could not get deploymenttarget !", ex);				
			}
		}
		return deploymentTarget;
	}

	/**
	 * <br>
	 * <p>This method checks whether this message needs to be reported as a system exception,
	 * based on the reportSystemExceptions setting of the SCA message headers.</p>
	 * 
	 * <pre>
	 *  This API parses the sca message
	 * </pre>
	 *   
	 *  
	 * @param siBusSdoMessage The SI bus SDO message that contains all the information about the event.
	 * 
	 * @param msgId
	 *
	 * @return boolean true if needs to be reported, otherwise return false;
	 * 
	 * @throws InvalidMessageException 
	 *  
	 */

	public boolean isReportSystemException(SIBusSdoMessage siBusSdoMessage,
			String msgId) throws InvalidMessageException {
		final String methodName = "isReportSystemException(SIBusSdoMessage, String)";
		logger.entering(className, methodName, new Object[] {siBusSdoMessage});
		boolean reportSysException = false;
		try {
			// Only the SCA headers are extracted, which is enough to read the async interaction
			// header.
			Message scaMessage = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage,"SCA_HEADERS_ONLY");
			reportSysException = getReportSystemException(siBusSdoMessage, scaMessage);
		} catch (Exception e) {
			FFDCFilter.processException(e, className+methodName, "001", this);
			String message = "Unable to extract the SCA message " + msgId 
			+ " from the SI bus message ";
			logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.SystemException.ExtractFailure", new Object[]{msgId, e});
			throw new InvalidMessageException(message);
		} 
	
		logger.exiting(className, methodName, true);
		return reportSysException;
		
	}
	
	/**
	 * This method returns the true/false value for the reportSystemException header setting
	 * 
	 * @param siBusSdoMessage
	 * @param scaMessage
	 *
	 * @return boolean true/false for reportSystemexception setting, otherwise return false;
	 *   
	 */

	public boolean getReportSystemException(SIBusSdoMessage siBusSdoMessage,
			Message scaMessage) throws IOException,
			ClassNotFoundException {
		final String methodName = "getReportSystemException";
		logger.entering(className, methodName, siBusSdoMessage);
		// Obtain the AsyncInteractionHeader from the SCA message
		AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) scaMessage.getHeader( AsyncInteractionHeader.HEADER_NAME );
		// A missing reportSystemExceptions value counts as false.
		boolean reportSysException = asyncInteraction.getReportSystemExceptions() == null ? false: asyncInteraction.getReportSystemExceptions().booleanValue();
		logger.exiting(className, methodName, reportSysException);
		return reportSysException;
	}
	
	/**
	 * <br>
	 * <p>This abstract method is to be implemented by the sub classes. This method checks whether this message needs 
	 * to be reported as a system exception if it occurs during its resubmission.</p>
	 * <p>Different implementation will return true/false for this method call</p>
	 * 
	 * @param siBusSdoMessage The SI bus SDO message that contains all the information about the event.
	 * 
	 * @param entryPoint The destination of this message
	 *
	 * @return boolean true if needs to be reported, otherwise return false;
	 *  
	 */
    abstract public boolean reportSystemException(SIBusSdoMessage siBusSdoMessage, String entryPoint)
                           throws IOException, ClassNotFoundException, InvalidMessageException, Exception;

	
	/**
	 * <p>This abstract method is implemented by the sub classes and this method is responsible for actucally
	 * inserting the failed request message into the failed event database.</p>
	 * <p>Different implementation will use different mechanism to insert or update the information of the
	 * message</p>
	 *
	 * @param scaMsg
	 * @param consumerSession
	 * @param currentTransaction 
	 * @param throwable Exception that caused the message to fail.
	 * @param entryPoint
	 * @param isFault Whether the target is a Fault message.
	 * @param reportSysException
	 * 
	 * @throws ServiceRuntimeException 
	 */
	abstract public void saveFailedEvent(SIBusSdoMessage scaMsg, AbstractConsumerSession consumerSession, 
			SITransaction currentTransaction, Throwable throwable, String entryPoint, boolean isFault, boolean reportSysException) throws ServiceRuntimeException;

	
	/**
	 * <p>This method returns whether the message is a request message</p> 
	 *
	 * @param siBusSdoMessage  The SI bus message whose interaction header is checked
	 * 
	 * @return  true if the message is a request message, otherwise return false
	 */
	public boolean isRequestMessage(final SIBusSdoMessage siBusSdoMessage){
		
		final String methodName = "isRequestMessage";
		
		logger.entering(className, methodName, siBusSdoMessage);
		// Any failure reading the headers is recorded and swallowed, and the message is then
		// reported as a request.
		try {
			Message scaMessage = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_ONLY");
			InteractionHeader interaction = (InteractionHeader) scaMessage.getHeader( InteractionHeader.HEADER_NAME );			
			String interactionType = interaction.getInteractionType().getName();
			logger.logp(Level.FINEST, className, methodName, "Interaction type is "+interactionType);
			if(interaction.getInteractionType().getValue() == 4 ||
			   interactionType.equals(InteractionType.INVOKE_RESPONSE_LITERAL.getName())){
				logger.exiting(className, methodName, false);
				return false;
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, className+methodName, "575", this);
		} 
		logger.exiting(className, methodName, true);
		return true;
	}//End of isRequestMessage()
	
	/**
	 * <p>This method returns whether the message is a request message</p> 
	 *
	 * @param interaction  The field that specifies the interaction type
	 * 
	 * @return  true if the message is a request message, otherwise return false
	 */
	public boolean isRequestMessage(final InteractionHeader interaction){
		
		final String methodName = "isRequestMessage";
		
		logger.entering(className, methodName, interaction);
		//CHECKSTYLE:OFF
		try {
			String interactionType = interaction.getInteractionType().getName();
			logger.logp(Level.FINEST, className, methodName, "Interaction type is "+interactionType);
			if(interaction.getInteractionType().getValue() == 4 ||
			   interactionType.equals(InteractionType.INVOKE_RESPONSE_LITERAL.getName())){
				logger.exiting(className, methodName, false);
				return false;
			}
		}catch (Exception e) {
			FFDCFilter.processException(e, className+methodName, "598", this);
		} 
		//CHECKSTYLE:ON
		logger.exiting(className, methodName, true);
		return true;
	}//End of isRequestMessage()	
	/**
	 *  
	 * This method is used to denote whether we are a WLE bubbled up message
	 * 
	 * @param siBusSdoMessage The SI bus SDO message that contains all the information about the event.
	 * 
	 *
	 * @return boolean true if we are a WLE message, otherwise return false;
	 *  
	 */

	public boolean isMessageForWLE(SIBusSdoMessage siBusSdoMessage) {
		final String methodName = "isMessageForWLE";
		logger.entering(className, methodName);
		String exceptionProbDest = siBusSdoMessage.getExceptionProblemDestination();
		logger.logp(Level.FINE, className, methodName, exceptionProbDest);
		// A true result means the message is meant for a queue whose name starts with the WLE
		// prefix.
		if (exceptionProbDest.startsWith(WLE_QUEUE)){
			//this message is a WLE one so we don't want to do anything here.
			logger.exiting(className, methodName, true);
			return true;
		}
		else{
			logger.exiting(className, methodName, false);
			return false;
		}
	}
}// End of class declaration
