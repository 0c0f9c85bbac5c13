package com.ibm.wbiserver.sequencing.handler;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.handler.ContentExtensionFilter;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * ESAsyncHandler is the message handler used for modifying async requests being sent
 * to the target module.  If the target component has an Event Sequencing qualifier attached to
 * the operation being targeted, the async header variables on the outbound request are
 * overwritten and a sequencing context is pushed onto the request.
 */
public class ESAsyncHandler implements MessageHandler, ContentExtensionFilter 
{

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	private static final String CLASSNAME = ESAsyncHandler.class.getName();
	private static final Logger logger = LogUtil.initLogger (CLASSNAME);
	private final static EClass esQualifierType =ModelPackage.eINSTANCE.getEventSequencingQualifier();

	//-----------------------------------------------------------------------------------------
	//	Extension point code
	//-----------------------------------------------------------------------------------------

	/**
	 * Method processes the Message request and, for async invocations of a sequenced target,
	 * pushes a sequencing context for that target onto the request.
	 */
	public Message processMessage(Message message) 
	{
		logger.entering (CLASSNAME, "processMessage");

		// The same message instance is modified in place and returned; no copy is made.
		Message retMsg = message;
		try
		{
			// The interaction header is assumed present, since a missing header causes an
			// exception that is rethrown as ServiceRuntimeException.
			InteractionHeader interactionHdr = (InteractionHeader)retMsg.getHeader(InteractionHeader.HEADER_NAME);
			InteractionType interactionType = interactionHdr.getInteractionType();

			// Locate interactions are returned unchanged, before the async header is read. The
			// finally block still logs the exit.
			if ((interactionType == InteractionType.LOCATE_LITERAL) ||
				(interactionType == InteractionType.LOCATE_RESULT_LITERAL))
			{
				return retMsg;
			}

			AsyncInteractionHeader asyncHdr = (AsyncInteractionHeader)retMsg.getHeader(AsyncInteractionHeader.HEADER_NAME);

			if (logger.isLoggable(Level.FINEST))
			{
				String componentName = interactionHdr.getTargetPort().getPart().getName();
				logger.logp (Level.FINEST, CLASSNAME, "processMessage", "interactionType=[" + interactionType + "] component=[" + componentName + "]");
			}

			// Only asynchronous invocations are processed.
	    	if ((interactionType == InteractionType.INVOKE_ASYNC_LITERAL) ||
	    		(interactionType == InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL))
	    	{
	    		Port port = interactionHdr.getTargetPort();
	    		Part targetPart = port.getPart();
	    		// An import target resolves its component through the SCA binding. Any other part
	    		// is handled within the current module.
	    		boolean isTargetImport = targetPart instanceof Import;

				String opName = interactionHdr.getOperationType().getName();
	    		String moduleName = null;
	    		String compName = null;
				String esKey = null;

	    		if (isTargetImport) 
	    		{
		    		Import targetImport = (Import)targetPart;
		    		// canProcessMessage accepts an import only when its binding is an
		    		// SCAImportBinding, so this cast relies on that check having passed.
		    		SCAImportBinding targetBinding = (SCAImportBinding)targetImport.getBinding();
		    		moduleName = targetBinding.getModuleName();
		    		compName = EsServiceUtil.getCompNameForEndPoint(moduleName, targetBinding.getExportName());
		    		// If the endpoint maps to no component, esKey stays null and the message
		    		// passes through without a sequencing context.
		    		if (compName != null) {
		    			// Calculate the ES key for the target module/component/operation
		    			esKey = EsServiceUtil.getEsKey(moduleName, compName, opName, retMsg);
		    		}
	    		}
	    		else 
	    		{
	    			// A target port that is not an import is treated as an InterfaceSet
					InterfaceSet portIntfSet = (InterfaceSet)port;
					// Only operations carrying an Event Sequencing qualifier are sequenced;
					// without one the headers are left untouched.
					EventSequencingQualifier esQualifier = (EventSequencingQualifier) portIntfSet.getInterfaceQualifier(interactionHdr.getOperationType().getName(), esQualifierType);
					if (esQualifier != null) 
					{
						if (logger.isLoggable(Level.FINEST))
							logger.logp (Level.FINEST, CLASSNAME, "processMessage", "Set OptimizeAsyncBindings to false. Original value is " + asyncHdr.getOptimizeAsyncBindings());
						// These two headers are overwritten only for qualified operations, so the
						// request is routed to the component destination instead of an optimized
						// async path.
						asyncHdr.setOptimizeAsyncBindings(false);
				
						if (logger.isLoggable(Level.FINEST))
							logger.logp (Level.FINEST, CLASSNAME, "processMessage", "Set SendToComponentDestination to true. Original value is " + asyncHdr.getSendToComponentDestination());
						asyncHdr.setSendToComponentDestination(true);
						
						// Calculate the ES key for the target module/component/operation
						moduleName = Container.INSTANCE.getModule().getName();
						compName = targetPart.getName();
						esKey = EsServiceUtil.getEsKey(moduleName, compName, opName, retMsg);
					}
	    		}

				if (esKey != null) {
					// Add the calculated ES key to send along on the message/request.
					// Get the sequencing context currently on the request and push a new
					// context onto the stack that represents this outbound target.
			    	SequencingContext seqCtx = new SequencingContext();
					seqCtx.setAppName(EsServiceUtil.getAppName(moduleName));
					seqCtx.setModuleName(moduleName);
					seqCtx.setCompName(compName);
					seqCtx.setOpName(opName);
					// The lock id is derived from the ES key, so requests with equal keys map to
					// the same lock.
					seqCtx.setLockId(SequencingUtil.convertEsKeyToInt(esKey));
					SequencingContext existingSeqCtx = SessionUtil.getSequencingContext(retMsg);
					// Stacks the new context on any context already carried, so the outer
					// sequencing data is kept beneath this target.
					seqCtx = SequencingUtil.pushSequencingContext(existingSeqCtx, seqCtx);
					SessionUtil.setSequencingContext(retMsg, seqCtx);
				}
	    	} 
		}
		catch(Exception e)
		{
			// Every failure, including bad casts and missing headers, is logged to FFDC and
			// surfaced as ServiceRuntimeException.
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.handler.ESAsyncHandler.processMessage", "168", this);
			throw new ServiceRuntimeException(e);
		}
		finally
		{
			logger.exiting (CLASSNAME, "processMessage");
		}

		return retMsg;
	}

	public boolean canProcessMessage(Message msg) 
	{
		boolean processMsg = false;
		InteractionHeader interactionHdr = (InteractionHeader)msg.getHeader(InteractionHeader.HEADER_NAME);

		// A request without a target port is not processed.  Otherwise the request is processed
		// if the target is not an import, or if it is an import whose binding is an SCA binding.
		Port targetPort = interactionHdr.getTargetPort();
		// A request with no target port is never processed.
		if (targetPort != null) {
    		Part targetPart = targetPort.getPart();
    		if (targetPart instanceof Import)
    		{
	    		Import targetImport = (Import)targetPart;
	    		if (targetImport.getBinding() instanceof SCAImportBinding)
	    			processMsg = true;
    		}
			else
				// The target port is not null and it is not an import.
				processMsg = true;
		}

		return processMsg;
	}

}
