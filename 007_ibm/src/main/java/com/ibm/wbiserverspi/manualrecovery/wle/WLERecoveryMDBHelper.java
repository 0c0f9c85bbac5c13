/*
 * Builds failed-event records for SCA messages on the service integration bus and replays stored
 * ones. saveFailedEvent creates a FailedEventDetail, fills bus-level fields through the inherited
 * getSibMessageInfo, then SCA fields through getScaMessageInfo, and persists it through the
 * inherited single-argument saveFailedEvent. getScaMessageInfo parses the message twice, headers
 * first and body second, and relies on setSourceInfo and setDestinationInfo to fill module and
 * component names. reportSystemException re-parses a stored message, hands it with its recorded
 * error to an SIBAsyncInboundHandler as a last-retry message, and deletes the stored record when
 * that call returns null.
 */
package com.ibm.wbiserverspi.manualrecovery.wle;

import com.ibm.wbiserver.manualrecovery.ejb.BaseRecoveryMDBHelper;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBLocal;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBLocalHome;
import com.ibm.wbiserver.manualrecovery.exceptions.InvalidMessageException;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.Reliability;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.async.ServiceErrRetrieveException;
import com.ibm.ws.sca.async.ServiceErrReturnException;
import com.ibm.ws.sca.internal.async.sib.SIBAsyncInboundHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SITransaction;

import commonj.sdo.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.DuplicateKeyException;

public class WLERecoveryMDBHelper extends BaseRecoveryMDBHelper {
		
	private static final String className = WLERecoveryMDBHelper.class.getName();
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	/**
	 * This method is responsible for storing all the information related to a message that has failed the retry count
	 * @param siBusSdoMessage
	 */
	@Override
	public void saveFailedEvent(SIBusSdoMessage siBusSdoMessage, AbstractConsumerSession session, SITransaction txn, Throwable exception, String finalExceptionMessage, boolean fromRecoveryMDB, boolean bpcResponse) 
	throws ServiceRuntimeException {
		
        final String methodName = "saveFailedEvent";
		
		logger.entering(className, methodName, new Object[] { siBusSdoMessage, session, txn, exception, finalExceptionMessage, Boolean.valueOf(fromRecoveryMDB) } );
		
		// If we discover that the message turned out to be BEST_xxxx then don't save to the database
		if (siBusSdoMessage.getReliability().compareTo(Reliability.BEST_EFFORT_NONPERSISTENT) == 0) {
			logger.exiting(className, methodName);
			return;
		}
        
        FailedEventDetail feDetail = new FailedEventDetail();
		
        feDetail.init();

        // finalExceptionMessage must be non-null. CRLF pairs become LF before truncation to 1023
        // characters, so a Windows line ending counts as one character toward that limit.
        String truncatedMsg = FailedEventMessageUtil.truncateString(finalExceptionMessage.replace("\r\n","\n"), 1023);
        
        feDetail.setFailureMessage(truncatedMsg);
        
        feDetail.setType("SCA");
        // The type is always "SCA" here; bpcResponse is stored unchanged as the process-response
        // flag.
        feDetail.setProcessResponse(bpcResponse);

        
        // Failures while gathering metadata are only logged, so a partially filled detail is still
        // saved below. increaseFailedCount runs first, so the count is raised even if later
        // extraction fails.
        try {
		
	        increaseFailedCount(siBusSdoMessage);
	
	        getSibMessageInfo(siBusSdoMessage, session, feDetail);
	        
	        getScaMessageInfo(siBusSdoMessage, feDetail, finalExceptionMessage, fromRecoveryMDB );
	        
         } catch (Exception e1) {
			FFDCFilter.processException(e1, className + methodName, "302", this);
			logger.logp(Level.FINER, className, methodName, "Could not obtain some of the event information.", e1);
        }
        
        try {
			// A duplicate key means a record with this message id already exists; it is logged and
			// swallowed so a repeated save does not stop processing. Any other failure becomes a
			// ServiceRuntimeException carrying only the localized message, not the original cause.
			saveFailedEvent(feDetail);
		} catch (DuplicateKeyException e) {
			FFDCFilter.processException(e, className + methodName, "329", this);
			logger.logp(Level.FINER, className, methodName, "Can not save the event, because a record with the same message id already exists in database.", e);
		} catch (Exception ex) {
			
			FFDCFilter.processException(ex, className + methodName, "335", this);
			logger.logp(Level.FINE, className, methodName, ex.getMessage());
			
			// Throw a runtime exception to stop message processing
			throw new ServiceRuntimeException(ex.getLocalizedMessage());

		}		

		logger.exiting(className, methodName);
        
	}
	
    /**
     * The returned message is not used by saveFailedEvent; callers rely on the side effects on
     * feDetail. Any exception outside the two inner try blocks reaches saveFailedEvent's catch and
     * leaves the remaining fields unset.
     */
    private Message getScaMessageInfo(SIBusSdoMessage siBusSdoMessage, FailedEventDetail feDetail, String finalExceptionMessage, boolean fromRecoveryMDB) throws Exception {
        final String methodName = "getScaMessageInfo";
        byte[] siBusMsgBytes = null;
        byte[] exceptionDetailBytes = null;
        
        logger.entering(className, methodName, new Object[] { siBusSdoMessage, feDetail, finalExceptionMessage, Boolean.valueOf(fromRecoveryMDB) } );
        
        // The full exception text is serialized without truncation, unlike the failure message,
        // which is capped at 1023 characters.
        exceptionDetailBytes = FailedEventMessageUtil.serializeObject(finalExceptionMessage.replace("\r\n","\n"));
        feDetail.setExceptionDetail(exceptionDetailBytes);


        // Set SIBBusMessage for the failed event
        siBusMsgBytes = FailedEventMessageUtil.serializeObject(siBusSdoMessage);
        feDetail.setMessage(siBusMsgBytes);


        // Set Deployment Target
        String deploymentTarget = getDeploymentTarget();

        feDetail.setDeploymentTarget(deploymentTarget);


        Message message = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_ONLY");

        InteractionHeader interactionHeader = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);

        // Set Module and Component info
        setSourceInfo(message, interactionHeader, feDetail);

        // try to forcibly load that class context (so that the classes are on
        // this classloader stack downstream)
        try {
            // Loading the source module's class context before the body is parsed lets body types
            // resolve against that module's classes. A failure here is only logged, and parsing
            // continues.
            if(feDetail.getSourceModuleName() != "" )
                FailedEventMessageUtil.loadClassContext(feDetail.getSourceModuleName());
        } catch (Exception e) {
            FFDCFilter.processException(e, className + methodName, "626", this);
            logger.logp(Level.FINER, className, methodName, "Could not find target app!", e);

        }

        AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);

        // Set Module and Component info
        setDestinationInfo(interactionHeader, asyncHeader, feDetail);

        // The second parse reuses the header-only message and adds the body, so headers are not
        // parsed again.
        message = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, message, "SCA_BODY_ONLY");

        // Set ES qualified
        feDetail.setESQualified(false);

        // Set Session ID
        String sessionId = FailedEventMessageUtil.getSessionId(message);
        feDetail.setSessionId(sessionId);

        // Set CEI Trace Control
        String ceiTraceControl = getCEITraceControl(message);
        feDetail.setCEITraceControl(ceiTraceControl);

        // Set User Identity
        String userIdentity = getUserIdentity(message);
        feDetail.setUserIdentity(userIdentity);

        // Set Correlation ID
        String correlationId = FailedEventMessageUtil.getCorrelationId();
        feDetail.setCorrelationId(correlationId);

        // Set  Interaction type
        String interactionType = interactionHeader.getInteractionType().getName();
        feDetail.setInteractionType(interactionType);

        
        
        // Set Operation Name or start operation name
        String operationName = interactionHeader.getOperationType().getName();
        // Operation and interaction names come from the interaction header, unlike the tolerant
        // null handling in setSourceInfo and setDestinationInfo; a failure here propagates to
        // saveFailedEvent.
        feDetail.setDestinationMethodName(operationName);


        // Set WrapperType
        OperationType operationType = interactionHeader.getOperationType();
        Type inputType = operationType.getInputType();
        // The wrapper flag is set only when the operation has an input type; otherwise it keeps
        // whatever value init gave it.
        if (inputType != null) {
            feDetail.setWrapperType(operationType.isWrapperType(inputType));
        }

        // This depends on setSourceInfo having run earlier in this method, since it uses the
        // stored source module name.
        String applicationName = FailedEventMessageUtil.getApplicationName(feDetail.getSourceModuleName());

        feDetail.setApplicationName(applicationName);

        // Get param array
        ArrayList<?> parameters = (ArrayList<?>)FailedEventMessageUtil.getParameters(message);

        // The SDO form of the parameters is recorded before convertParameters is called on the
        // same list.
        feDetail.setFailedEventParameters(FailedEventMessageUtil.getSdoParameters(parameters));

        try {
            FailedEventMessageUtil.convertParameters(parameters);

			byte[] parametersBytes = FailedEventMessageUtil.serializeObject(parameters);
			feDetail.setParameters(parametersBytes);
        } catch (IOException e) {
            // A serialization failure leaves the parameter bytes unset but does not abort the
            // save.
            FFDCFilter.processException(e, className + methodName, "723", this);
            logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.Converter.DOToXML", e.getMessage());
        }
        logger.exiting(className, methodName, message);

        return message;

    } //end getScaMessageInfo
    
    
	/**
	 * This method sets the destination info in failed event table.
	 * For a request message the destination is taken from the import binding of the target port,
	 * otherwise from the callback port of the asyncInteractionHeader.
	 * @param interactionHeader
	 * @param asyncInteractionHeader
	 * @param feDetail
	 */
	private void setDestinationInfo(InteractionHeader interactionHeader,AsyncInteractionHeader asyncInteractionHeader,FailedEventDetail feDetail){
	
		// With a null interaction header, only an FFDC entry is written and the destination fields
		// stay unset. For a request, the fields are set only when the target part is an Import
		// with an SCA import binding. For a response with no callback part, both
		// names become empty strings.
		final String methodName = "setDestinationInfo()";
		logger.entering(className , methodName);
		String destModuleName;
		if(interactionHeader==null){
			Exception e = new Exception ("Interaction header is null or cannot be parsed");
			FFDCFilter.processException(e, className + methodName, "723", this);
			return;
		}
		// isRequestMessage, inherited from the base helper, selects the branch. Requests take the
		// destination from the target import's binding; everything else takes it from the async
		// header's callback port.
		if(isRequestMessage(interactionHeader)){
			//Request
			Port targetPort = interactionHeader.getTargetPort();
			Object importPart = targetPort.getPart();
			if(importPart instanceof Import && ((Import)importPart).getBinding() instanceof SCAImportBinding){
				
				Import imp = (Import)importPart;
				SCAImportBinding importBinding = (SCAImportBinding)imp.getBinding();
				String destComponentName = importBinding.getExportName();
				// For an SCA import binding, the export name becomes the destination component and
				// the binding's module becomes the destination module.
				destModuleName = importBinding.getModuleName();
				feDetail.setDestinationModuleName(destModuleName);
				feDetail.setDestinationComponentName(destComponentName);
			}
		}else{
			//Response 
			if(asyncInteractionHeader==null){
				
				Exception e = new Exception ("AysncInteraction header is null or cannot be parsed");
				FFDCFilter.processException(e, className + methodName, "723", this);
			}else{
				
				Port callbackPort = asyncInteractionHeader.getCallbackPort();
				Part part = callbackPort.getPart();
				String destComponentName = "";
				destModuleName = "";
				if(part!=null){
					destComponentName = part.getName();
					// The component name is the part's own name, and the module name is the name
					// of the part's aggregate.
					destModuleName = part.getAggregate().getName();
				}
				feDetail.setDestinationModuleName(destModuleName);
				feDetail.setDestinationComponentName(destComponentName);
			}
			
		}
		logger.exiting(className,methodName,feDetail);
	
	}
	
	/**
	 * Sets the source module and component names in the failed event detail.
	 * @param message
	 * @param interactionHeader
	 * @param feDetail
	 * @throws Exception
	 */
	private void setSourceInfo(Message message,
		InteractionHeader interactionHeader,
		FailedEventDetail feDetail) throws Exception{
	
		final String methodName = "setSourceInfo()";
		String srcComponentName;
		String srcModuleName;
		logger.entering(className , methodName);
		Part part = null;
		if(interactionHeader==null){
			Exception e = new Exception ("Interaction header is null or cannot be parsed");
			FFDCFilter.processException(e, className + methodName, "723", this);
		}else{
			Port targetPort = interactionHeader.getTargetPort();
			part = targetPort.getPart();	
		}
		
		// Fallback order is the target port's part, then the callback port's part from the async
		// header. If neither yields a part, both names become empty strings, so the stored source
		// names are never null after this method.
		if(part==null){
			//InteractionHeader could not give a valid part try getting from asyncInteractionHeader
			AsyncInteractionHeader header = 
				(AsyncInteractionHeader)message.getHeader(AsyncInteractionHeader.HEADER_NAME);
			if(header==null){
				Exception e = new Exception ("AysncInteraction header is null or cannot be parsed");
				FFDCFilter.processException(e, className + methodName, "723", this);
			}else{
				Port callbackPort = header.getCallbackPort();		
				part = callbackPort.getPart();	
			}
		}
	
		srcComponentName = "";
		srcModuleName = "";
		if(part!=null){
			srcComponentName = part.getName();
			srcModuleName = part.getAggregate().getName();
		}
		
		feDetail.setSourceModuleName(srcModuleName);
		feDetail.setSourceComponentName(srcComponentName);
	
		logger.exiting(className,methodName,feDetail);
	}
	

	@Override
	public boolean reportSystemException(SIBusSdoMessage siBusSdoMessage, String msgId )throws IOException, ClassNotFoundException , InvalidMessageException,
	Exception {

		final String methodName = "reportSystemException(SIBusSdoMessage, String)";
		logger.entering(className , methodName, new Object[]{siBusSdoMessage, msgId});
		boolean success = true;
		Message scaMessage;
		String srcModuleName;
		Part part;
		String message;

		// Only headers are parsed first, to find the source part. A null async header with no
		// target part throws a plain Exception before the try block, so that case is not converted
		// into InvalidMessageException.
		scaMessage = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_ONLY");
		InteractionHeader interactionHeader = (InteractionHeader) 
		scaMessage.getHeader(InteractionHeader.HEADER_NAME);
		Port targetPort = interactionHeader.getTargetPort();

		part = targetPort.getPart();

		if (part == null) {
			// the targetPort could not give a valid part..try getting it
			// from the asyncHeader.
			AsyncInteractionHeader header = (AsyncInteractionHeader) 
			scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);

			if (header == null) {
				logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SystemException.TargetHeader");
				throw new Exception("Async interaction header is null");
			}

			Port callbackPort = header.getCallbackPort();

			part = callbackPort.getPart();
		}

		String srcComponentName = "";
		srcModuleName = "";

		if (part != null) {
			srcComponentName = part.getName();
			srcModuleName = part.getAggregate().getName();
		}

		logger.logp(Level.FINEST, className, methodName, "Source module name is: " + srcModuleName);

		// Extract the message and send it to the caller.
		try {

			// The failed event manager session bean is obtained through its local home. It is
			// needed both to read the stored error and to delete the record afterwards.
			FailedEventManagerEJBLocalHome fEMgrLocalHome = (FailedEventManagerEJBLocalHome)LocalHomeAccessor.lookup("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");
			FailedEventManagerEJBLocal failedEventSessionEJB = fEMgrLocalHome.create();

			// The current context class loader is saved because loading the module's class context
			// can replace it. The finally block restores it even when parsing or replay fails.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			try {
				FailedEventMessageUtil.loadClassContext(srcModuleName);

				// Get the full SDO DataObject, from the body and headers
				scaMessage = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, scaMessage, "SCA_BODY_ONLY");

				Exception errMessage = getErrorMessage(msgId, failedEventSessionEJB);

				// The handler name is built from the source part. For example, module "M" and
				// component "C" give "sca/M/importlink1/C".
				String srcName = "sca/" + srcModuleName + "/importlink1/" + srcComponentName;

				SIBAsyncInboundHandler asyncHandler = new SIBAsyncInboundHandler(srcName);

				// The stored error for msgId is passed along with the fully parsed message, so the
				// handler can deliver it to the caller as the outcome of the last retry.
				scaMessage = asyncHandler.processLastRetryMessage(scaMessage, 
						errMessage);
			} finally {
				// Restore the context class loader
				Thread.currentThread().setContextClassLoader(classLoader);
			}


			// Upon successful processing delete the entry from Failed Event Manager
			if (scaMessage == null)
				failedEventSessionEJB.delete(msgId);
			else {
				// A non-null result means the message was not consumed as a reply, so the stored
				// record is kept and the method reports false.
				logger.logp(Level.FINEST, className, methodName, "processLastRetryMessage cannot be done since the interaction is one way or response");
				success = false;
			}
		} catch (ServiceErrRetrieveException e1) {
			FFDCFilter.processException(e1, className + methodName, "001", this);
			message = "Error in sending the message with id " + msgId + " to the caller";
			logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.Retrieve.Failure", new Object[] {msgId, e1.getMessage()});
			// Retrieve and return failures are both reported as a failure to send to the caller.
			// Any other exception in the lookup, parse or delete is reported as an extraction
			// failure.
			throw new InvalidMessageException(message);

		} catch (ServiceErrReturnException e2) {
			FFDCFilter.processException(e2, className + methodName, "001", this);
			message = "Error in sending the message with id " + msgId + " to the caller";
			logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.Return.Failure", new Object[] {msgId, e2.getMessage()});
			throw new InvalidMessageException(message);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + methodName, "001", this);

			message = "Unable to extract the SCA message " + msgId + " from the SI bus message ";
			logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.SystemException.ExtractFailure", new Object[] {msgId, e.getMessage() });
			throw new InvalidMessageException(message);
		}

		// success is true only when the handler returned null and the record was deleted.
		logger.exiting(className , methodName, Boolean.valueOf(success));

		return success;
	}
	
}
