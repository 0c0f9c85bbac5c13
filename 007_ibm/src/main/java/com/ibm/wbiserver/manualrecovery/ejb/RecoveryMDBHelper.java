/*
 * Turns failed messages into failed-event records: each path fills a FailedEventDetail, then hands
 * it to the failed-event manager session bean. The path for JMS binding failures reads everything
 * from a Properties map, while the path for SIBus messages reads the SIBus message and the SCA
 * message converted from it. It also decides whether store-and-forward should begin before the
 * record is saved. On a last retry, the exception is sent back to the caller through the
 * asynchronous inbound handler, and the stored record is deleted when that succeeds. All methods
 * share one lazily created event sequencing extension and log their entry and exit through the
 * "Recovery" logger.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.FailedEventConstants;
import com.ibm.wbiserver.manualrecovery.exceptions.InvalidMessageException;
import com.ibm.wbiserver.manualrecovery.ext.ESExtensionImpl;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface;
import com.ibm.wbiserver.manualrecovery.util.FailedEventManagerAdmin;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.scdl.InterfaceType;
import com.ibm.websphere.sib.Reliability;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.async.ServiceErrRetrieveException;
import com.ibm.ws.sca.async.ServiceErrReturnException;
import com.ibm.ws.sca.internal.async.sib.SIBAsyncInboundHandler;
import com.ibm.ws.security.core.ContextManagerFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SITransaction;

import commonj.sdo.Type;

import java.io.IOException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.DuplicateKeyException;
import javax.security.auth.Subject;

/**
 * Works with BaseRecoveryMDBHelper, which supplies getDeploymentTarget, increaseFailedCount,
 * getSibMessageInfo, getExceptionString, getCEITraceControl, getUserIdentity, getErrorMessage and
 * saveFailedEvent(FailedEventDetail) used below.
 */
public class RecoveryMDBHelper extends BaseRecoveryMDBHelper {
	
	private static final String className = RecoveryMDBHelper.class.getName();

	private static final Logger logger = Logger.getLogger(
			"Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");


	/**
	 * Shared by every instance because it is static; getESExtension creates it on first use and
	 * returns the same object afterwards.
	 */
	private static ESExtensionInterface esExtension = null;

	/**
	 * Builds a failed event for a JMS binding failure only from the keys in props, such as
	 * MODULE_NAME, COMPONENT_TYPE, RESUBMIT_DESTINATION, FAILURE_TIME, EXPIRATION and
	 * OPERATION_NAME, then stores it through createBindingTypeFailedEvent. Any checked or runtime
	 * failure along the way, including a missing or malformed key, reaches the caller as a
	 * ServiceRuntimeException. A ServiceRuntimeException that is already thrown passes through
	 * unwrapped.
	 */
	public void saveBindingTypeFailedEvent(
			String msgId, Exception exception, Properties props) {
	
		final String methodName = "saveBindingTypeFailedEvent";
		logger.entering(className, "saveBindingTypeFailedEvent", new Object[]{msgId, exception, props});	
		
		try {

		String destModuleName = props.getProperty("MODULE_NAME");

		String destComponentName = props.getProperty("COMPONENT_NAME");

		FailedEventDetail feDetail = new FailedEventDetail();
		feDetail.init();

		feDetail.setMsgId(msgId);
		
		String type = props.getProperty("COMPONENT_TYPE");
		feDetail.setType(type);

		String resubmitDestination = props.getProperty("RESUBMIT_DESTINATION");
		
		// Without a resubmit destination the event gets status 3
		int status = FailedEventConstants.STATUS_FAILED;
		
		// The status depends only on whether RESUBMIT_DESTINATION is present. With a destination
		// the event stays resubmittable, and without one it is recorded as non-deliverable.
		if (null != resubmitDestination) {
			
			status = FailedEventConstants.STATUS_FAILED;
		} else {
			
			status = FailedEventConstants.STATUS_NON_DELIVERABLE;
		}

		feDetail.setStatus(status);
		feDetail.setResubmitDestination(resubmitDestination);
		Date failureDateTime = null;
		String timestamp = props.getProperty(
				"FAILURE_TIME");
		// FAILURE_TIME is read as epoch milliseconds, so "1700000000000" becomes that instant.
		// Text that is not a number throws NumberFormatException, which is wrapped as a
		// ServiceRuntimeException. With no value, the time of this call is used instead.
		if (null != timestamp) {
			Long time = Long.valueOf(timestamp);
			failureDateTime = new Date(time);
		} else {
			failureDateTime = new Date();
		}
		
		feDetail.setFailureDateTime(failureDateTime);

		// EXPIRATION must hold a Long object and not text, because the cast unboxes it. A missing
		// entry fails on the unboxing and is wrapped by the catch below. The value is a relative
		// time to live, so 60000 gives an expiration one minute after now, counted from this call
		// and not from the failure time. Zero or a negative value leaves the expiration null.
		long RTTL = (Long) props.get(
				"EXPIRATION");
		Date expirationTime = null;
		if (RTTL > 0) {
			long currentUTC = System.currentTimeMillis();
			long absoluetExTime = currentUTC + RTTL;
			expirationTime = new Date(absoluetExTime);
		}
		feDetail.setExpirationTime(expirationTime);

		//retrieve and form the exception string
		String finalExceptionMessage = getExceptionString(exception);

		// The whole exception text is kept serialized, and only the short failure message is
		// truncated to 1023.
		byte[] exceptionDetailBytes =
			FailedEventMessageUtil.serializeObject(
					finalExceptionMessage);
		feDetail.setExceptionDetail(exceptionDetailBytes);

		String truncatedMsg = FailedEventMessageUtil.truncateString(finalExceptionMessage, 1023);
		feDetail.setFailureMessage(truncatedMsg);

		// The entire property map is serialized as the event's parameters, so every key of the JMS
		// message is kept with the record.
		byte[] jmsProps = FailedEventMessageUtil.serializeObject(props);
		feDetail.setParameters(jmsProps);

		feDetail.setDestinationModuleName(destModuleName);
		feDetail.setDestinationComponentName(destComponentName);	
		
		String deploymentTarget = getDeploymentTarget();
		// If the base class has no deployment target, it is looked up as the server subject. A
		// failure there is only logged at FINER and the event is saved with a null target.
		if (null == deploymentTarget) { 
			try {
				Subject subject = ContextManagerFactory.getInstance().getServerSubject();
				deploymentTarget = (String) ContextManagerFactory.getInstance().runAsSpecified(
						subject, new PrivilegedExceptionAction<Object>() {
					public String run() throws Exception {
						return FailedEventManagerAdmin.getDeploymentTarget();
					}
				});
			}
			catch (Exception e) {
				logger.logp(Level.FINER, className, methodName,
						"Could not obtain deploymentTarget of the JMS failed event." ,
						e.getMessage());
			}
		}
		feDetail.setDeploymentTarget(deploymentTarget);
		
		String interactionType = props.getProperty(
				"INTERACTION_TYPE");
		feDetail.setInteractionType(interactionType);
		
		String operationName = props.getProperty(
				"OPERATION_NAME");
		// A missing operation name is stored as an empty string rather than null.
		if(operationName == null)
			feDetail.setDestinationMethodName("");
		else
			feDetail.setDestinationMethodName(operationName);
		
		String applicationName = FailedEventMessageUtil.getApplicationName();
		feDetail.setApplicationName(applicationName);
		
		// The session bean is looked up and created on each call; nothing is cached between
		// events.
		FailedEventManagerEJBLocalHome fEMgrLocalHome =
			(FailedEventManagerEJBLocalHome) LocalHomeAccessor.lookup(
					"ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");

		FailedEventManagerEJBLocal failedEventSessionEJB =
			fEMgrLocalHome.create();

		failedEventSessionEJB.createBindingTypeFailedEvent(feDetail);
		}catch (ServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceRuntimeException(e);
	
		}
		logger.exiting(className, "saveBindingTypeFailedEvent");
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.BaseRecoveryMDBHelper#saveFailedEvent(com.ibm.wsspi.sib.core.SIBusSdoMessage, com.ibm.wsspi.sib.core.AbstractConsumerSession, com.ibm.wsspi.sib.core.SITransaction, java.lang.Throwable, java.lang.String, boolean, boolean)
	 */
	@Override
	public void saveFailedEvent(SIBusSdoMessage siBusSdoMessage,
			AbstractConsumerSession session, SITransaction txn, Throwable exception,
			String finalExceptionMessage, boolean fromRecoveryMDB, boolean bpcResponse) 
	throws ServiceRuntimeException {

		final String methodName = "saveFailedEvent";
		logger.entering(className,  "saveFailedEvent", new Object[] {siBusSdoMessage, session, txn, exception, finalExceptionMessage, Boolean.valueOf(fromRecoveryMDB)} );
		FailedEventDetail feDetail = null;

		// Non-persistent messages are not saved as failed events
		if(siBusSdoMessage.getReliability().compareTo(Reliability.BEST_EFFORT_NONPERSISTENT) == 0) {
			logger.exiting(className,  "saveFailedEvent");
			return;
		}
		
		feDetail = new FailedEventDetail();
		feDetail.init();
		
		//Get the exception message string
		String truncatedMsg = FailedEventMessageUtil.truncateString(finalExceptionMessage.replace("\r\n", "\n"), 1023);
		feDetail.setFailureMessage(truncatedMsg);
		feDetail.setType("SCA");
		feDetail.setProcessResponse(bpcResponse);
		
		// Get event information from the SIBus message
		Message message = null;
		// The failed count is raised, SIB details are read, and the SCA message is converted. A
		// failure in any of these steps is logged and the event is still saved with whatever
		// fields were filled. In that case message stays null, which doStoreAndForward accepts.
		try {
			// increase the failed count of the message
			increaseFailedCount(siBusSdoMessage);
			getSibMessageInfo(siBusSdoMessage, session, feDetail);
			// get the scaMessage for later use
			message = getScaMessageInfo(siBusSdoMessage, feDetail, finalExceptionMessage, fromRecoveryMDB);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + methodName,"302",this);
			logger.logp(Level.FINER, className, methodName,
					"Could not obtain some of the event information." , e);
		}
		
		// Initiate store if necessary
		try {
			// The exception is cast to Exception, so a Throwable that is not an Exception, such as
			// an Error, raises ClassCastException here and is not caught. A
			// StoreAndForwardException only leaves initiatedStore unset and does not stop the
			// save.
			boolean initiatedStore = doStoreAndForward(message, feDetail, (Exception)exception);
			feDetail.setInitiatedStore(initiatedStore);
		} catch (StoreAndForwardException e) {
			FFDCFilter.processException(e, className + methodName, "312",this);
			logger.logp(Level.FINE, className, methodName,
					"Store could not be activated.", e);
		}

		try{
			saveFailedEvent(feDetail);
		} catch (DuplicateKeyException de){
			FFDCFilter.processException(de, className + methodName, "329",this);
			logger.logp(Level.FINER, className,  methodName,  "Can not save the event, because a record with the same message id already exists in database.", de);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + methodName, "335",this);
			logger.logp(Level.FINE, className,  methodName,  e.getMessage(), e );
			throw new ServiceRuntimeException(e.getLocalizedMessage());
		}
		
		logger.exiting(className,  "saveFailedEvent");
	}

	
	/**
	 * Checks if the store and forward should be started.
	 * @param message
	 * @param feDetail
	 * @param exception 
	 * @throws StoreAndForwardException
	 * @return initiatedStore 
	 */
	boolean doStoreAndForward(Message message, 
			FailedEventDetail feDetail, Exception exception) throws StoreAndForwardException {
		final String methodName = "doStoreAndForward";
		logger.entering(className, methodName, new Object[]{message, feDetail, exception});
				
		String resubmitDestination = feDetail.getResubmitDestination();
		String moduleName = null;
		String componentName = null;
		String interfaceName = null;
		String operationName = null;
		String interfaceURI = null;
		
		// For "x/sca/Branching/importlink/Svc#Comp" this branch yields module "Branching" and
		// component "Svc#Comp".
		if (resubmitDestination != null && resubmitDestination.contains("/importlink/")) {
			moduleName = getModuleName(resubmitDestination);
			if (moduleName == null) {
				logger.exiting(className, methodName, "The module name is null");
				return false;
			}
			
			componentName = getComponentName(resubmitDestination);
			if (componentName == null) {
				logger.exiting(className, methodName, "The component name is null");				
				return false;
			}
		}
		else {
			moduleName = feDetail.getDestinationModuleName();
			String compName = feDetail.getDestinationComponentName();
			componentName = parseComponentName(compName);
		}

		
		if (message != null) {
			// The interaction header is assumed present whenever the SCA message exists; it is not
			// null-checked.
			InteractionHeader interaction = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
			OperationType operationType = interaction.getOperationType();
			if (operationType != null) {
				InterfaceType interfaceType = operationType.getInterfaceType();
				if (interfaceType != null) {
					interfaceURI = interfaceType.getURI();
					interfaceName = interfaceType.getName();
				}
			}
		}
		operationName = feDetail.getDestinationMethodName();
		
		boolean isSystemDown = StoreAndForwardStateManager.isSystemUnavailable( exception, interfaceURI, interfaceName, operationName, moduleName, componentName);
		logger.exiting(className, methodName, isSystemDown);
		
		return isSystemDown;	
		
	}//doStoreAndForward()

	
	/**
	 * Returns the component name from the resubmitDestination.
	 * Eg: If resubmitDestination is ...sca/Branching/importlink/ ReceivingInterfaceService#Component
	 * then componentName = ReceivingInterfaceService#Component
	 * 
	 * @param resubmitDestination
	 * @return 
	 */
	String getComponentName(String resubmitDestination) {
		
		final String methodName = "getComponentName";
		logger.entering(className, methodName, resubmitDestination);
		
		// Returns everything after the first "/importlink/", so the result may itself contain
		// further slashes. For ".../importlink/" with nothing after it, the result is an empty
		// string rather than null.
		int startIndex = resubmitDestination.indexOf("/importlink/");
		if (startIndex  == -1) {
			logger.exiting(className, methodName, "null");
			return null;
		}
		startIndex += ("/importlink/").length();
				
		String componentName = resubmitDestination.substring(startIndex);
		logger.exiting(className, methodName, componentName);
		
		return componentName;
		
	}
	
	/**
	 * Returns the module name from the resubmitDestination.
	 * Eg: If resubmitDestination is ...sca/Branching/importlink/ ReceivingInterfaceService#Component
	 * then moduleName = Branching
	 * 
	 * @param resubmitDestination
	 * @return
	 */
	String getModuleName(String resubmitDestination) {
		
		final String methodName = "getModuleName";
		logger.entering(className, "getModuleName", resubmitDestination);
		
		// Takes the text between the first "sca/" and the first "/importlink/". A missing marker
		// on either side returns null, so "abc/importlink/X" gives null because "sca/" is absent.
		int startIndex = resubmitDestination.indexOf("sca/");
		if (startIndex  == -1) {
			logger.exiting(className, methodName, "null");
			return null;
		} 
		
		startIndex += "sca/".length();
		int endIndex = resubmitDestination.indexOf("/importlink/");
		
		if (endIndex  == -1) {
			logger.exiting(className, methodName, "null");
			return null;
		}
		
		String moduleName = resubmitDestination.substring(startIndex, endIndex);
		
		logger.exiting(className, methodName, moduleName);
		
		return moduleName;
	}
	
	
	/**
	 * Returns the component name from the importstring.
	 * Eg: If compName is (http)mem/map.
	 * then componentName = mem/map
	 * 
	 * @param compName
	 * @return 
	 */
	public static String parseComponentName(String compName) {
		final String methodName = "parseComponentName";
		logger.entering(className, methodName, compName);
		
		// Null and empty input are returned unchanged.
		if (compName == null || compName.equals("")) {
			logger.exiting(className, methodName, compName);
			return compName;
		}
		
		// Only the text after the first ')' is kept, so "(http)mem/map" gives "mem/map". With no
		// ')' the index is -1 and the whole string is returned.
		int index = compName.indexOf(')');
		String componentName = compName.substring(index+1);
		
		logger.exiting(className, methodName, componentName);
		return componentName;
			
		
	}//parseComponentName()

	
	/*
	 * convert a SIBusSdoMessage to a SDO message
	 */
	private Message getScaMessageInfo(SIBusSdoMessage siBusSdoMessage,
			FailedEventDetail feDetail, String finalExceptionMessage, boolean fromRecoveryMDB)
	throws Exception {
		final String methodName = "getScaMessageInfo";
		logger.entering(className, "getScaMessageInfo", new Object[]{siBusSdoMessage, feDetail, finalExceptionMessage, Boolean.valueOf(fromRecoveryMDB)});
		
		//Check the message for null _scatargetdestination
		String destName = (String) siBusSdoMessage.getUserProperty(
				"scaTargetDestination");
		
		byte[] siBusMsgBytes = null;
		byte[] exceptionDetailBytes = null;
		
		// The exception detail and the raw message are stored even if the target destination is missing.
		exceptionDetailBytes =
			FailedEventMessageUtil.serializeObject(
					finalExceptionMessage.replace("\r\n", "\n"));
		feDetail.setExceptionDetail(exceptionDetailBytes);
		siBusMsgBytes = FailedEventMessageUtil.serializeObject(siBusSdoMessage);
		feDetail.setMessage(siBusMsgBytes);
			
		if (destName == null) {
			feDetail.setStatus(FailedEventConstants.STATUS_NON_DELIVERABLE);
			logger.exiting(className, "getScaMessageInfo", "null");
			return null;
		}
	
			
		// Get the destination module name and component name
		String destModuleName = "";
		String destComponentName = "";
		try {
			// The format of destinationName string: sca/module_name/component_type/componment_name/method_name 
			String[] tokens = destName.split("/");
			// The second segment of the string.
			destModuleName = tokens[1];
			// the third segment and the rest of segments.
			String compType = tokens[2];
			String compName = destName.substring(tokens[0].length() + tokens[1].length() + tokens[2].length() + 3);
			destComponentName = "(" + compType + ")" + compName;
			
			
		} catch (Exception ex) {
			FFDCFilter.processException(ex, className + methodName, "593",this);
		}
		feDetail.setDestinationModuleName(destModuleName);
		feDetail.setDestinationComponentName(destComponentName);
			
		String deploymentTarget = getDeploymentTarget();
		feDetail.setDeploymentTarget(deploymentTarget);
			
		// The target module's class context is only loaded for calls from the recovery MDB, and it
		// is loaded before getSCAMessage converts the body. If the target application cannot be
		// found, the source module named in the resubmit destination is tried instead.
		if(fromRecoveryMDB && null!=destModuleName && !destModuleName.equals("")) {
			// Load the class context of the target module
			try {
				FailedEventMessageUtil.loadClassContext(destModuleName);
			}
			catch (Exception e) {
				FFDCFilter.processException(e, className + methodName, "626",this);
				logger.logp(Level.FINER, className, methodName,
						"Could not find target app!", e);
				loadSourceModuleContext(feDetail);
			}
		}
			
		Message message = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_AND_BODY");
			
		logger.logp(Level.FINE, className, methodName,
				"Calling event sequencing extension");
		// isEsQualified
		Boolean isESqualified = getESExtension().isEsQualified(message);
		
		logger.logp(Level.FINEST, className, methodName,
				"ESQualified: {0}", isESqualified);
		feDetail.setESQualified(isESqualified);
		
		//getSessionId
		String sessionId = FailedEventMessageUtil.getSessionId(message);
		feDetail.setSessionId(sessionId);
		//getCEITraceControl
		String ceiTraceControl = getCEITraceControl(message);
		feDetail.setCEITraceControl(ceiTraceControl);
		//getUserIdentity
		String userIdentity = getUserIdentity(message);
		feDetail.setUserIdentity(userIdentity);		
		//getCorrelationId
		String correlationId = FailedEventMessageUtil.getCorrelationId();
		feDetail.setCorrelationId(correlationId);
		
		InteractionHeader interaction =
			(InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		Port srcPort = interaction.getSourcePort();

		String sourceModuleName = "";
		String sourceComponentName = "";
		// An unresolved proxy port is treated like no port, so both source names stay empty.
		if (null != srcPort && !srcPort.eIsProxy()) {
			sourceModuleName =
				srcPort.getPart().getAggregate().getName();
			sourceComponentName =
				srcPort.getPart().getName();
		}
		feDetail.setSourceModuleName(sourceModuleName);
		feDetail.setSourceComponentName(sourceComponentName);

		// getInteractionType
		String interactionType = interaction.getInteractionType().getName();
		feDetail.setInteractionType(interactionType);
		
		// getMethodName
		String operationName = interaction.getOperationType().getName();
		feDetail.setDestinationMethodName(operationName);
		OperationType operationType = interaction.getOperationType();
		Type inputType = operationType.getInputType();
		// The wrapper flag is only set when the operation declares an input type; otherwise the
		// detail keeps its initialized value.
		if (null != inputType) {
			feDetail.setWrapperType(operationType.isWrapperType(inputType));
		}
		
		//get the application name and append it to the failed event
		if(fromRecoveryMDB==true){
			String applicationName = FailedEventMessageUtil.getApplicationName(feDetail.getDestinationModuleName());
			feDetail.setApplicationName(applicationName);
		}
		
		//Parameters from Sdo message
		ArrayList<?> parameters = (ArrayList<?>) FailedEventMessageUtil.getParameters(message);
		feDetail.setFailedEventParameters(FailedEventMessageUtil.getSdoParameters(parameters));
		//Binary Parameters to be saved
		try {
			FailedEventMessageUtil.convertParameters(parameters);
			byte[] parametersBytes =
				FailedEventMessageUtil.serializeObject(parameters);
			feDetail.setParameters(parametersBytes);
		}
		catch (IOException e1) {
			FFDCFilter.processException(e1, className + methodName, "723",this);
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.Converter.DOToXML", e1.getMessage());
		}
		
		logger.exiting(className, "getScaMessageInfo", message);
		
		return message;
		
	}
		
	
	/**
	 * If target module is not found, attempt to load the source module.
	 * 
	 * @param feDetail
	 */
	private void loadSourceModuleContext(FailedEventDetail feDetail) {
		
		final String methodName = "loadSourceModuleContext()";
		logger.entering(className, methodName, feDetail);
		
		String resubmitDestination = feDetail.getResubmitDestination();
		
		if (resubmitDestination != null && resubmitDestination.contains("/importlink/")) {
			String sourceModuleName = getModuleName(resubmitDestination);
			try {
				FailedEventMessageUtil.loadClassContext(sourceModuleName);
			}
			catch (Exception e) {
				FFDCFilter.processException(e, className + methodName,
				"593",this);
				logger.logp(Level.FINER, className, methodName,
						"Could not find source app!", e);
			}
		}
		logger.exiting(className, "loadSourceModuleContext()", "Could not find source module name");
				
	}
	

	
	/**
	 * @return the esExtension
	 */
	public static ESExtensionInterface getESExtension() {
		final String methodName = "getESExtension";
		logger.entering(className, "getESExtension");	
		
		// Create the extension object only once
		if(esExtension == null)
			esExtension = new ESExtensionImpl();
		
		logger.exiting(className, "getESExtension", esExtension);
		return esExtension;
	}//getESExtension()


	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.BaseRecoveryMDBHelper#reportSystemException(com.ibm.wsspi.sib.core.SIBusSdoMessage, java.lang.String)
	 */
	@Override
	public boolean reportSystemException(
			SIBusSdoMessage siBusSdoMessage, String msgId)
	throws IOException, ClassNotFoundException, InvalidMessageException, Exception {
	
		final String methodName = "reportSystemException(SIBusSdoMessage, String)";
		logger.entering(className, methodName, new Object[]{siBusSdoMessage, msgId});	
		
		boolean success = true;
		
		//Get the target destination
		String destName = null;
		
		// IOException and ClassNotFoundException from reading the property are logged and rethrown
		// unchanged, not wrapped.
		try {
			destName = (String) siBusSdoMessage.getUserProperty("scaTargetDestination");
		}
		catch (IOException e) {
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SystemException.TargetHeader");
			throw e;
		}
		catch (ClassNotFoundException e) {
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SystemException.TargetHeader");
			throw e;
		}
		
		if (destName == null) {
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SystemException.TargetHeader");
			throw new InvalidMessageException("The sca target destination is not populated in the message");
		}
		
		logger.logp(Level.FINEST, className, methodName, "Target destination: " + destName);
		
		try {
			
			// Get the destination module name
			String[] tokens = destName.split("/");
			// Only the second slash-separated segment is used as the module name. A destination
			// with no slash throws ArrayIndexOutOfBoundsException, which becomes an
			// InvalidMessageException in the catch below.
			String destModuleName = tokens[1];
			
			logger.logp(Level.FINEST, className, methodName, "The destination module name is: " + destModuleName);
			
			FailedEventManagerEJBLocalHome fEMgrLocalHome =
				(FailedEventManagerEJBLocalHome) LocalHomeAccessor.lookup(
						"ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");
					
			FailedEventManagerEJBLocal failedEventSessionEJB =
				fEMgrLocalHome.create();
			
			// The current context class loader is saved because loadClassContext runs before the
			// message is converted. It is put back once the last-retry handling ends.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			Message scaMessage;
			try {
				FailedEventMessageUtil.loadClassContext(destModuleName);
				
				// Process SCA async for the last retry
				scaMessage = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_AND_BODY");
				// The stored error for msgId is fetched through the session bean before the
				// handler runs, so the caller receives that exception as the reply.
				Exception errMessage = getErrorMessage(msgId, failedEventSessionEJB);
				// try to get the message and send the exception back
				SIBAsyncInboundHandler asyncHandler = new SIBAsyncInboundHandler(destName);
				scaMessage = asyncHandler.processLastRetryMessage(scaMessage, errMessage);
			} finally {
				Thread.currentThread().setContextClassLoader(classLoader);
			}
			
			if(scaMessage == null) {
				failedEventSessionEJB.delete(msgId);
			} else {
				logger.logp(Level.FINEST, className, methodName, "processLastRetryMessage cannot be done since the interaction is one way or response");
				success = false;
			}
			
		}catch (ServiceErrRetrieveException e1) {
			FFDCFilter.processException(e1, className + methodName, "001", this);
			String message =
				"Error sending the message with id " + msgId + " to the caller";
			logger.logp(Level.SEVERE, className,
					methodName,	"WBIRecovery.Retrieve.Failure", 
					new Object[] { msgId, e1.getMessage() });
			throw new InvalidMessageException(message);
		}catch (ServiceErrReturnException e2) {
			FFDCFilter.processException(e2, className + methodName, "001", this);
			String message =
				"Error in sending the message with id " + msgId + " to the caller";
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.Return.Failure",
					new Object[] { msgId, e2.getMessage() });
			throw new InvalidMessageException(message);
		}catch (Exception e) {
			FFDCFilter.processException(e, className + methodName, "001", this);
			String message = "Unable to extract the SCA message " + msgId +
				" from the SI bus message ";
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.SystemException.ExtractFailure",
					new Object[] { msgId, e.getMessage() });
			throw new InvalidMessageException(message);
		}
		
		logger.exiting(className, methodName, success);
		
		return success;
		
	}
	
}
