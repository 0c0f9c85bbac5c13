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
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SITransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.DuplicateKeyException;

/**
 * Helper class for WLERecoveryMDBHandler
 *
 */
public class WLERecoveryMDBHelper extends BaseRecoveryMDBHelper {

	private static final String className = WLERecoveryMDBHelper.class.getName();

	private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	/**
	 * Saves a message record in the failure table.
	 *
	 * <p>If the message is <b>transient</b>, then saving is skipped.
	 *
	 * @param message SIBusSdoMessage object
	 * @param consumerSession AbstractConsumerSession object
	 * @param siTransaction SITransaction object
	 * @param t Throwable object
	 * @param excStr exception text of the failure
	 * @param isSdoMessage true if message is SDOMessage, false otherwise
	 * @param processResponse stored in the event detail
	 *
	 * @throws ServiceRuntimeException
	 */
	@Override
	public void saveFailedEvent(SIBusSdoMessage message,
			AbstractConsumerSession consumerSession,
			SITransaction siTransaction, Throwable t, String excStr,
			boolean isSdoMessage, boolean processResponse) throws ServiceRuntimeException {
		logger.entering(className, "saveFailedEvent", new Object[] {
				message, consumerSession, siTransaction, t, excStr,
				Boolean.valueOf(isSdoMessage) });

		// Don't insert record if message reliability is BEST_EFFORT_NONPERSISTENT(transient)
		if (message.getReliability().compareTo(Reliability.BEST_EFFORT_NONPERSISTENT) == 0) {
			logger.exiting(className, "saveFailedEvent");
			return;
		}

		// create FailedEventDetail object
		FailedEventDetail eventDetail = new FailedEventDetail();
		eventDetail.init();

		// get exception message
		eventDetail.setFailureMessage(FailedEventMessageUtil.truncateString(excStr.replace("\r\n", "\n"), 1023));
        eventDetail.setType("SCA");
        eventDetail.setProcessResponse(processResponse);

		// Gathering the details is best effort. Any failure here is only traced, and whatever was
		// filled in so far is still saved. The failed count is raised before the SIB and SCA
		// details are read.
		try {
			// Get the message information
			increaseFailedCount(message);
			getSibMessageInfo(message, consumerSession, eventDetail);
			getScaMessageInfo(message, eventDetail, excStr, isSdoMessage);

		} catch (Exception e) {

		    FFDCFilter.processException(e, className + "saveFailedEvent", "302", this);

			// tracing the error
			logger.logp(Level.FINER, className, "saveFailedEvent",
					"Could not obtain some of the event information.", e);
		}

		// Save the message in the Database
		try {
			// A duplicate message id is traced and swallowed, so the same message failing again
			// does not fail the caller.
			saveFailedEvent(eventDetail);
			} catch (DuplicateKeyException de) {

		        FFDCFilter.processException(de, className + "saveFailedEvent", "329", this);

				// A record with the same message id exists: trace and continue without rethrowing
				logger.logp(
						Level.FINER,
						className,
						"saveFailedEvent",
						"Can not save the event, because a record with the same message id already exists in database.",
						de);
			} catch (Exception e) {
		        FFDCFilter.processException(e, className + "saveFailedEvent", "335", this);

				// Bubble the exception so it is visible as an error
				logger.logp(Level.FINE, className, "saveFailedEvent", e.getMessage());
				// Any other save failure is rethrown with only its localized text. The original
				// exception is not attached as the cause.
				throw new ServiceRuntimeException(e.getLocalizedMessage());
		}

		logger.exiting(className, "saveFailedEvent");
	}

	/**
	 * Fills the event detail from the SCA message carried by the SI Bus message.
	 *
	 * @param sibMessage SIBusSdoMessage object
	 * @param information FailedEventDetail object
	 * @param excStr exception text of the failure
	 * @param isSdoMessage true if message is SDOMessage, false otherwise
	 * @return the full SCA message
	 */
	private Message getScaMessageInfo(final SIBusSdoMessage sibMessage, final FailedEventDetail information, final String excStr, boolean isSdoMessage) throws Exception {
		logger.entering(className, "getScaMessageInfo", new Object[] {
				sibMessage, information, excStr, Boolean.valueOf(isSdoMessage) });

		Message sdoMessage = null;
		Message fullSCAMessage = null;

		// Set exception info
		information.setExceptionDetail(FailedEventMessageUtil.serializeObject(excStr.replace("\r\n", "\n")));

		// Save the original sdo message to the database, be ready for the retry
		information.setMessage(FailedEventMessageUtil.serializeObject(sibMessage));

		information.setDeploymentTarget(getDeploymentTarget());

		// The headers are parsed first, without the body, so the source module is known before its
		// class context is loaded. The body is read only after that.
		sdoMessage = FailedEventMessageUtil.getSCAMessage(sibMessage, "SCA_HEADERS_ONLY");

		// Get the interaction header
		InteractionHeader interactionHeader = (InteractionHeader) sdoMessage.getHeader(InteractionHeader.HEADER_NAME);

        // This must run before loadClassContext, which takes the source module name set here.
        setSourceInfo(sdoMessage, interactionHeader, information);

        // load correct classloader so that application name can be determined
        try {
            // If the class context cannot be loaded, it is only traced and processing continues.
            FailedEventMessageUtil.loadClassContext(information.getSourceModuleName());
        } catch (Exception e) {

            FFDCFilter.processException(
                    e,
                    className + "getScaMessageInfo",
                    "626",
                    this);

            // tracing the error
            logger.logp(Level.FINER, className, "getScaMessageInfo",
                    "Could not find target app!", e);
        }

		// Decide source and destination module/component base on interactionHeader SCA info
		// Set destination module and component
        setDestinationInfo(interactionHeader, (AsyncInteractionHeader) sdoMessage.getHeader(AsyncInteractionHeader.HEADER_NAME), information);

		// Get the full sca message
		fullSCAMessage = FailedEventMessageUtil.getSCAMessage(sibMessage, sdoMessage,  "SCA_BODY_ONLY");

		// Save the CS session id contained in the SDOMsg payload to the event detail
		information.setESQualified(false);
		// The event is always marked not ES-qualified.
		information.setSessionId( FailedEventMessageUtil.getSessionId(fullSCAMessage) );

		information.setCEITraceControl(getCEITraceControl(fullSCAMessage));

		information.setUserIdentity(getUserIdentity(fullSCAMessage));
		information.setCorrelationId(FailedEventMessageUtil.getCorrelationId());


		// The interaction header is dereferenced without a null check. If it is missing, these
		// lines throw, and the rest of the detail stays unset through the caller's catch.
		information.setInteractionType( interactionHeader.getInteractionType().getName() );
		information.setDestinationMethodName(interactionHeader.getOperationType().getName());

		OperationType operationType = interactionHeader.getOperationType();
		// Whether the operation is a wrapper type is decided from its input type.
		information.setWrapperType(operationType.isWrapperType(operationType.getInputType()));


        // Get application name
        information.setApplicationName(FailedEventMessageUtil.getApplicationName(information.getSourceModuleName()));

		// Get parameters of the call
		ArrayList arrayList = (ArrayList)FailedEventMessageUtil.getParameters(fullSCAMessage);

		// The SDO parameters are taken before convertParameters runs on the same list.
		information.setFailedEventParameters(FailedEventMessageUtil.getSdoParameters(arrayList));

		// An IOException leaves the serialized parameters unset, but the event is still saved.
		try {
			// Convert parameters to XML documents
			FailedEventMessageUtil.convertParameters(arrayList);

			information.setParameters(FailedEventMessageUtil.serializeObject(arrayList));
		} catch (IOException e) {
            FFDCFilter.processException(
                    e,
                    className + "getScaMessageInfo",
                    "723",
                    this);

			logger.logp(Level.SEVERE, className, "getScaMessageInfo",
					"WBIRecovery.Converter.DOToXML", e.getMessage());
		}

		logger.exiting(className, "getScaMessageInfo", fullSCAMessage);

		return fullSCAMessage;
	}

	/**
	 * For a request, the destination comes from the target port's Import binding. For a response,
	 * it comes from the async header's callback port. A null interaction header is reported to
	 * FFDC and leaves the destination unset.
	 */
	private void setDestinationInfo(final InteractionHeader interactionHeader,
			final AsyncInteractionHeader asyncInteractionHeader,
			final FailedEventDetail information) {
		final String methodName = "setDestinationInfo()";
		logger.entering(className, methodName);
		if (interactionHeader == null) {
		    FFDCFilter.processException(
		            new Exception("Interaction header is null or cannot be parsed"),
		            className + methodName,
		            "723",
                    this);
		    return;
		} else {
			if (isRequestMessage(interactionHeader)) {
				Part targetPart = interactionHeader.getTargetPort().getPart();
				// A target part that is not an Import, or whose binding is not an SCA import
				// binding, leaves the destination fields unset.
				if(targetPart instanceof Import && ((Import) targetPart).getBinding() instanceof SCAImportBinding){
					SCAImportBinding binding = (SCAImportBinding) ((Import) targetPart).getBinding();
					String targetComponentName = binding.getExportName();
					information.setDestinationModuleName(binding.getModuleName());
					information.setDestinationComponentName(targetComponentName);
				}
			} else {
				if (asyncInteractionHeader == null) {
				    FFDCFilter.processException(
				            new Exception("AysncInteraction header is null or cannot be parsed"),
				            className + methodName,
				            "723",
			                this);
				} else {
                    //Not a request: the destination is the callback port of the AsyncInteractionHeader
                    Part targetPart = asyncInteractionHeader.getCallbackPort().getPart();
                    String destinationComponentName = "";
                    String destinationModuleName = "";
                    // A callback port with no part stores empty strings rather than null.
                    if(targetPart != null) {
                        destinationComponentName = targetPart.getName();
                        destinationModuleName = targetPart.getAggregate().getName();
                    }
                    information.setDestinationModuleName(destinationModuleName);
                    information.setDestinationComponentName(destinationComponentName);
				}
			}
		}

		logger.exiting(className, methodName, information);
	}

	/**
	 * The source comes from the interaction header's target port part, falling back to the async
	 * header's callback port part. If neither is available, both names are stored as empty
	 * strings. Missing headers are reported to FFDC and never thrown.
	 */
	private void setSourceInfo(final Message message, final InteractionHeader interactionHeader,
			final FailedEventDetail information) throws Exception{
		final String methodName = "setSourceInfo()";
		logger.entering(className, methodName);
		Part part = null;
		if (interactionHeader == null) {
		    FFDCFilter.processException(
		            new Exception("Interaction header is null or cannot be parsed"),
		            className + methodName,
		            "723",
                    this);
		} else {
			part = interactionHeader.getTargetPort().getPart();
		}
		if ( part == null) {
		    //If it is an async request, the action is in the AsyncInteractionHeader
		    AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
		    if (asyncHeader == null) {
                FFDCFilter.processException(
                        new Exception("AysncInteraction header is null or cannot be parsed"),
                        className + methodName,
                        "723",
                        this);
		    } else {
		        part = asyncHeader.getCallbackPort().getPart();
		    }
		}
		String componentName = "";
		String moduleName = "";
		if (part != null) {
		    componentName = part.getName();
		    moduleName =  part.getAggregate().getName();
		}
		information.setSourceModuleName(moduleName);
		information.setSourceComponentName(componentName);
		logger.exiting(className, methodName, information);
	}

    /**
     * This method pass the exceptions to the event originator for system errors
     *
     * @param SdoMessage SDOMessage object contains exception
     * @param messageId failure event message id
     * @return true if the exception was passed to the caller and the failed
     * event deleted, false if the interaction is one way or a response
     */
    @Override
    public boolean reportSystemException(
            final SIBusSdoMessage SdoMessage,
            final String messageId)
            throws IOException, ClassNotFoundException,
                InvalidMessageException, Exception {
        final String methodName = "reportSystemException(SIBusSdoMessage, String)";
        logger.entering(className, methodName, new Object[]{SdoMessage, messageId});
        // This stays true unless processLastRetryMessage hands back a message.
        boolean interactionTypeIsTwoWay = true;

        //Find out the source module and component name
        com.ibm.wsspi.sca.message.Message sdoMessage = FailedEventMessageUtil.getSCAMessage(
                SdoMessage,
                "SCA_HEADERS_ONLY");

        //First check if the interaction header is in the service requester or callback
        InteractionHeader interactionHeader = (InteractionHeader) sdoMessage.getHeader(InteractionHeader.HEADER_NAME);

        // This runs outside the try, so a missing interaction header throws directly instead of
        // becoming an InvalidMessageException.
        Part part = interactionHeader.getTargetPort().getPart();
        if ( part == null) {
            AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader) sdoMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
            // Unlike setSourceInfo, a missing async header here is an error rather than a fallback
            // to empty names.
            if ( asyncHeader == null ) {
                logger.logp(
                        Level.WARNING,
                        className,
                        methodName,
                        "WBIRecovery.SystemException.TargetHeader");

                throw new Exception("Async interaction header is null");
            } else {
                part = asyncHeader.getCallbackPort().getPart();
            }
        }

        String sourceComponentName = "";
        String sourceModuleName = "";
        if (part != null) {
            sourceComponentName = part.getName();
            sourceModuleName =   part.getAggregate().getName();
        }

        logger.logp(Level.FINEST, className, methodName, "Source module name is: " + sourceModuleName);

        // Any failure from the lookup onwards is rethrown as an InvalidMessageException that names
        // the message id. The specific send failures are caught before the general case.
        try {
            // Get the home interface stuff from the JNDI and create the
            // bean
            FailedEventManagerEJBLocal failedEventManager = ((FailedEventManagerEJBLocalHome) LocalHomeAccessor
                .lookup("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome"))
                .create();

            // save current classloader
            ClassLoader saveClassLoader = Thread.currentThread().getContextClassLoader();
            try {

                // set context class loader with application class loader of target application for this event
                FailedEventMessageUtil.loadClassContext(sourceModuleName);
                Message fullSdoMessage = FailedEventMessageUtil.getSCAMessage(
                                SdoMessage,
                                sdoMessage,
                                "SCA_BODY_ONLY");

                Exception cause = getErrorMessage(messageId, failedEventManager);

                // With module "M" and component "C", this gives "sca/M/importlink1/C".
                String sourceServiceUrl = "sca/" + sourceModuleName + "/importlink1/" + sourceComponentName;

                Message failureMessage = new SIBAsyncInboundHandler(
                                sourceServiceUrl).
                                processLastRetryMessage(
                                        fullSdoMessage,
                                        cause);

                // reset classloader back to the class loader the was here before
                Thread.currentThread().setContextClassLoader(saveClassLoader);

                // A null result means the exception reached the caller, so the stored event is
                // deleted. A returned message means a one-way or response interaction: the row is kept
                // and false is returned.
                if(failureMessage == null) {
                    // delete the Failed Event from the table WBI_FAILED_EVENT
                    failedEventManager.delete(messageId);
                } else {
                    logger.logp(Level.FINEST, className, methodName,
                            "processLastRetryMessage cannot be done since the interaction is one way or response");
                    interactionTypeIsTwoWay = false;
                }
            } finally {
                Thread.currentThread().setContextClassLoader(saveClassLoader);
            }
        } catch (ServiceErrRetrieveException se) {
            FFDCFilter.processException(
                    se,
                    className + methodName,
                    "001",
                    this);

            String errMsg = "Error in sending the message with id " + messageId + " to the caller";
            logger.logp(Level.SEVERE, className, methodName,
                    "WBIRecovery.Retrieve.Failure", new Object[] { messageId,
                            se.getMessage() });
            throw new InvalidMessageException(errMsg);
        } catch (ServiceErrReturnException re) {
            FFDCFilter.processException(
                    re,
                    className + methodName,
                    "001",
                    this);

            String errMsg = "Error in sending the message with id " + messageId + " to the caller";
            logger.logp(Level.SEVERE, className, methodName,
                    "WBIRecovery.Return.Failure", new Object[] { messageId,
                            re.getMessage() });
            throw new InvalidMessageException(errMsg);
        } catch (Exception e) {
            FFDCFilter.processException(
                    e,
                    className + methodName,
                    "001",
                    this);

            // This text is used for every failure not caught above, not only extraction errors.
            String errMsg = "Unable to extract the SCA message " + messageId + " from the SI bus message ";
            logger.logp(Level.SEVERE, className, methodName,
                    "WBIRecovery.SystemException.ExtractFailure", new Object[] {
                            messageId, e.getMessage() });
            throw new InvalidMessageException(errMsg);
        }

        logger.exiting(className, methodName,
                Boolean.valueOf(interactionTypeIsTwoWay));
        return interactionTypeIsTwoWay;
    }




}
