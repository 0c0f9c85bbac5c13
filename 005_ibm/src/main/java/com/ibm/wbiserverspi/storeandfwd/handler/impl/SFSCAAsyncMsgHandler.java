package com.ibm.wbiserverspi.storeandfwd.handler.impl;

import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardUtil;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.handler.ContentExtensionFilter;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;

import java.util.logging.Level;

import org.eclipse.emf.ecore.EClass;

/**
 * For asynchronous calls to store and forward qualified ports, this handler changes the async
 * header so the call goes through the component destination instead of an optimized binding.
 */
public class SFSCAAsyncMsgHandler implements MessageHandler,
		ContentExtensionFilter {

	private static final String CLASSNAME = SFSCAAsyncMsgHandler.class
			.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();
	private static final EClass sfQualifierType = StoreAndForwardPackage.eINSTANCE
			.getStoreAndForwardQualifier();

	/**
	 * Processes a specified message. <br>
	 * For asynchronous invocations of a non-export part whose target port
	 * carries a store and forward qualifier, the async header is changed so
	 * that asynchronous bindings are not optimized and the message is sent to
	 * the component destination. All other messages are returned unchanged.
	 * 
	 * @param message
	 *            The message to be handled.
	 * @return The message that results from the handling of the message.
	 */
	public Message processMessage(Message message) {
		String methodSignature = "processMessage";
		logger.entering(CLASSNAME, methodSignature);
		try {
			InteractionHeader h = (InteractionHeader) message
					.getHeader(InteractionHeader.HEADER_NAME);

			InteractionType interactionType = h.getInteractionType();
			// Locate interactions are returned before the async header or target port is read.
			if (interactionType == InteractionType.LOCATE_LITERAL
					|| interactionType == InteractionType.LOCATE_RESULT_LITERAL) {
				return message;
			}

			AsyncInteractionHeader header = (AsyncInteractionHeader) message
					.getHeader(AsyncInteractionHeader.HEADER_NAME);

			// The target port is used without a null check. canProcessMessage is where messages
			// without a target port are rejected.
			Port targetPort = h.getTargetPort(); // what portType we are
				// invoking on the target
				// component
			Part part = targetPort.getPart();
			String componentName = part.getName();

			// The isLoggable guard avoids building the log string when FINEST is off.
			if (logger.getLog().isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodSignature, "interactionType=["
						+ interactionType + "] component=[" + componentName + "]");
			}

			// Only one way and callback asynchronous invocations are changed. All other
			// interaction types pass through untouched.
			if (interactionType != InteractionType.INVOKE_ASYNC_LITERAL &&
				interactionType != InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL) {
				return message;
			}

			if (part instanceof Export) {
				// exports are passed through unchanged
				return message;
			}

			// only ports carrying a store and forward qualifier are changed
			if (StoreAndForwardUtil.isQualified((InterfaceSet) targetPort,
					sfQualifierType)) {
				
				// set OptimizeAsyncBindings to false
				if (logger.getLog().isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodSignature, "Set OptimizeAsyncBindings to false. Original value is " + header.getOptimizeAsyncBindings());
				}
				// Both flags are set together, and only for qualified ports, so unqualified
				// asynchronous traffic keeps its original routing.
				header.setOptimizeAsyncBindings(Boolean.FALSE);

				// set SendToComponentDestination to true so SCA 
				// will send to the component destination
				if (logger.getLog().isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodSignature, "Set SendToComponentDestination to true. Original value is " + header.getSendToComponentDestination());
				}
				header.setSendToComponentDestination(Boolean.TRUE);
			}
			return message;
		} catch (Exception ex) {
			FFDCFilter
					.processException(
							ex,
							"com.ibm.wbiserver.sequencing.handler.ESAsyncHandler.processMessage",
							"168", this);
			throw new ServiceRuntimeException(ex);
		} finally {
			logger.exiting(CLASSNAME, methodSignature);
		}
	}

	/**
	 * Indicate whether the message can be processed by this handler
	 */
	public boolean canProcessMessage(Message message) {

		InteractionHeader h = (InteractionHeader) message
				.getHeader(InteractionHeader.HEADER_NAME);

		// if no target port, the message cannot be processed
		if (h.getTargetPort() == null) {
			return false;
		}

		if (h.getTargetPort().getPart() instanceof Export) {
			return false;
		}

		return true;
	}

}
