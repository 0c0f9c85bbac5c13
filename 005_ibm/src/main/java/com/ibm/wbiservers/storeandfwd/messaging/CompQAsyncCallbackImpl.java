package com.ibm.wbiservers.storeandfwd.messaging;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardPart;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiservers.storeandfwd.util.StoreAndFwdMessagingUtil;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.websphere.sib.exception.SIResourceException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.sca.async.bean.impl.ServiceSIBusMessageBean;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.AsynchConsumerCallback;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.LockedMessageEnumeration;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SIMessageHandle;
import com.ibm.wsspi.sib.core.SITransaction;
import com.ibm.wsspi.sib.core.exception.SIConnectionDroppedException;
import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;
import com.ibm.wsspi.sib.core.exception.SIConnectionUnavailableException;
import com.ibm.wsspi.sib.core.exception.SIDestinationLockedException;
import com.ibm.wsspi.sib.core.exception.SISessionDroppedException;
import com.ibm.wsspi.sib.core.exception.SISessionUnavailableException;

import java.util.logging.Level;

/**
 * This class implements the async callback for the store and forward component
 * queue. The component queue callback instances are created per module.
 */
@SuppressWarnings("unchecked")
public class CompQAsyncCallbackImpl implements AsynchConsumerCallback {

	/**
	 * Delivery uses a session with at most one active message and a batch size of one, so each
	 * consumeMessages call handles a single locked message.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";

	/**
	 * Set by createConsumerSession and nulled by cleanup. Every other method here assumes it is
	 * non-null when it runs.
	 */
	ConsumerSession consumerSession = null;

	private SICoreConnection trmConnection = null;

	private static String CLASSNAME = CompQAsyncCallbackImpl.class.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	private ClassLoader appClassLoader;

	private String moduleDestination;
	private String componentDestination;

	/**
	 * Constructor to construct the destination and the classloader for this
	 * consumer
	 * 
	 * @param moduleName module name
	 * @param sfConfig store and forward configuration providing the component destination
	 * @param classLoader classloader associated with this consumer
	 */
	public CompQAsyncCallbackImpl(String moduleName,
			StoreAndForwardPart sfConfig, ClassLoader classLoader) {
		logger.entering(CLASSNAME, "CompQAsyncCallbackImpl()", new Object[] {
				moduleName, sfConfig, classLoader });
		// Installed as the thread context class loader for each delivery and restored afterwards.
		this.appClassLoader = classLoader;
		// destination for module that includes all the components within the
		// module
		this.moduleDestination = "sca/" + moduleName;
		// component specific destination
		this.componentDestination = sfConfig.getSFDestination(moduleName);
		logger.exiting(CLASSNAME, "CompQAsyncCallbackImpl()", new Object[] {
				moduleDestination,	componentDestination	});
	}

	/**
	 * This method creates the consumer session on the component queue and
	 * registers this instance as the asynchronous consumer callback.
	 * 
	 * 
	 * @throws Exception
	 */
	public void createConsumer() throws Exception {
		logger.entering(CLASSNAME, "createConsumer()");

		// Used only to tell the first locked-destination attempt from later ones.
		int retryCount = 0;
		// On z/OS a locked destination repeats the whole setup with no delay and no limit. Any
		// other failure closes the session and is rethrown.
		while (true) {
			retryCount++;
			try {
				// set up the connection and session for the consumer
				setupConnsAndSessions();

				// add the async callback as a listener on the consumer
				// session
				consumerSession
						.registerAsynchConsumerCallback(
								this,
								1, // max number of active messages
								0L, // Lock timeout in milliseconds - 0 == no timeout
								1, // max batch size
								null);
			} catch (SIDestinationLockedException e) {
				// on z/OS keep retrying while the destination is locked
				if (PlatformHelperFactory.getPlatformHelper().isZOS()) {
					// run() leaves cleanupStarted set on z/OS, so it is cleared here, once per
					// createConsumer call. A later connection event can then schedule a new
					// reconnect.
					if (retryCount == 1) {
						StoreAndFwdBootStrap.getInstance().getMeConnections()
								.setCleanupStarted(
										false);
					}
					continue;
				}
				FFDCFilter.processException(e, CLASSNAME + "."
						+ "createConsumer()", "188", this);
				// Closes any session created before the failure so the next attempt starts from a
				// null session.
				cleanup();
				throw e;
			} catch (Exception e) {
				FFDCFilter.processException(e, CLASSNAME + "."
						+ "createConsumer()", "193", this);
				cleanup();
				throw e;
			}
			// Reached only when both the session setup and the callback registration succeeded.
			break;
		}
		logger.exiting(CLASSNAME, "createConsumer()");
	}

	/**
	 * Set up the "consumerSession" object.
	 * 
	 * @throws Exception
	 */
	public void setupConnsAndSessions() throws Exception {
		String METHOD_NAME = "setupConnsAndSessions()";
		logger.entering(CLASSNAME, METHOD_NAME);

		// Use the TRM connection for all the consumer sessions
		this.trmConnection = StoreAndFwdBootStrap.getInstance().getMeConnections().getTrmConnection();

		// Null while the ME is disconnected, because cleanup and a failed start() both leave it
		// null. createConsumer then closes any session and rethrows.
		if (this.trmConnection == null) {
			Exception e = new RuntimeException(
					"A connection to the destination cannot be created");
			logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
					"CONNECTION.NOT.CREATED", new Object[] { e.getMessage() });
			throw e;
		}
		// create a session to receive messages
		createConsumerSession(trmConnection);

		logger.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * This methods starts the delivery of messages to the registered listener
	 */
	public void startProcessing() throws StoreAndForwardException {
		logger.entering(CLASSNAME, "startProcessing", this.consumerSession);
		try {
			// Messages reach consumeMessages only after this call. createConsumer must have run
			// first, or consumerSession is null.
			consumerSession.start(false);
		} catch (SISessionDroppedException e) {
			// Each bus failure from start is rethrown as a StoreAndForwardException carrying the
			// original.
			StoreAndForwardException sfe = new StoreAndForwardException(e);
			sfe.initCause(e);
			throw sfe;
		} catch (SIConnectionDroppedException e) {
			StoreAndForwardException sfe = new StoreAndForwardException(e);
			sfe.initCause(e);
			throw sfe;
		} catch (SISessionUnavailableException e) {
			StoreAndForwardException sfe = new StoreAndForwardException(e);
			sfe.initCause(e);
			throw sfe;
		} catch (SIConnectionUnavailableException e) {
			StoreAndForwardException sfe = new StoreAndForwardException(e);
			sfe.initCause(e);
			throw sfe;
		} catch (SIConnectionLostException e) {
			StoreAndForwardException sfe = new StoreAndForwardException(e);
			sfe.initCause(e);
			throw sfe;
		} catch (SIResourceException e) {
			StoreAndForwardException sfe = new StoreAndForwardException(e);
			sfe.initCause(e);
			throw sfe;
		}
		logger.exiting(CLASSNAME, "startProcessing", this.consumerSession);
	}

	/**
	 * This method stops the delivery of messages to the registered listener in
	 * its own thread
	 */
	public void stopProcessing() throws StoreAndForwardException {
		logger.entering(CLASSNAME, "stopProcessing", this.consumerSession);
		// Returns before the session has stopped. Stop failures are raised on the stop thread
		// only, never to this caller.
		new ConsumerStopThread(consumerSession).start();
		logger.exiting(CLASSNAME, "stopProcessing", this.consumerSession);
	}

	/**
	 * This method is the callback method for SIB to deliver the messages to the
	 * registered listener CompQAsyncCallbackImpl
	 * 
	 * @param uninterpretedMsgs messages delivered
	 * @throws Throwable handles all errors and exceptions
	 */
	public void consumeMessages(LockedMessageEnumeration uninterpretedMsgs)
			throws Throwable {
		logger.entering(CLASSNAME, "consumeMessages", uninterpretedMsgs);

		logger.logp(Level.FINEST, CLASSNAME, "consumeMessages",
				"Message picked up by consumer " + this.consumerSession);

		SIBusMessage receivedMessage = null;
		SIBusSdoMessage sdo = null;
		Message scaMessage = null;
		String messageId = null;
		// Saved before the try so the finally block can restore the bus thread's loader on every
		// path, including failures.
		ClassLoader oldContextClassLoader = Thread.currentThread().getContextClassLoader();
		try {
			// set the application class loader
			Thread.currentThread().setContextClassLoader(appClassLoader);

			// get the message on this consumer queue
			receivedMessage = uninterpretedMsgs.nextLocked();
			// Captured early so the failure logs can name the message even if SDO creation fails.
			messageId = receivedMessage.getSystemMessageId();

			// create the sdo and sca messages to be delivered to the service
			// target
			sdo = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(
					receivedMessage);

			scaMessage = StoreAndFwdMessagingUtil.createLazyParsedSCAMessage(sdo);

			// Every failure from here on is caught below, logged and answered with an unlock. The
			// message then stays on the component queue for redelivery instead of being deleted.
			processMessage(sdo, scaMessage, consumerSession,
					appClassLoader);
		} catch (SIMessageException e) {
			FFDCFilter.processException(e, CLASSNAME + "."
					+ "consumeMessages", "284", this);
			logger.logp(Level.SEVERE, CLASSNAME, "consumeMessages",
					"CONSUME.MESSAGES.FAILED", new Object[] { e.getMessage(),
							messageId });
			unlockCurrentMessage(uninterpretedMsgs, sdo);
		} catch (SIException e) {
			FFDCFilter.processException(e, CLASSNAME + "."
					+ "consumeMessages", "290", this);
			logger.logp(Level.SEVERE, CLASSNAME, "consumeMessages",
					"CONSUME.MESSAGES.FAILED", new Object[] { e.getMessage(),
							messageId });
			unlockCurrentMessage(uninterpretedMsgs, sdo);
		} catch (Exception e) {
			FFDCFilter.processException(e, CLASSNAME + "."
					+ "consumeMessages", "297", this);
			logger.logp(Level.SEVERE, CLASSNAME, "consumeMessages",
					"CONSUME.MESSAGES.FAILED", new Object[] { e.getMessage(),
							messageId });
			unlockCurrentMessage(uninterpretedMsgs, sdo);
		} catch (Throwable e) {
			FFDCFilter.processException(e, CLASSNAME + "."
					+ "consumeMessages", "303", this);
			logger.logp(Level.SEVERE, CLASSNAME, "consumeMessages",
					"CONSUME.MESSAGES.FAILED", new Object[] { e.getMessage(),
							messageId });
			unlockCurrentMessage(uninterpretedMsgs, sdo);
		} finally {
			// set the thread context classloader back to the original
			Thread.currentThread().setContextClassLoader(oldContextClassLoader);
		}

		logger.exiting(CLASSNAME, "consumeMessages");
	}

	/**
	 * This method processes the received message delegates the message to the
	 * async bean instance for invoking the actual service method to the
	 * component for normal processing. If the message carries a correlation
	 * id, an exception reason or a stored message id, it is sent off to the
	 * matching module queue instead.
	 * 
	 * @param sdo the received sdo message
	 * @param scaMessage received sca message
	 * @param consumerSession consumer session
	 * @param cl class loader
	 * @throws Throwable handles all exceptions
	 */
	private void processMessage(SIBusSdoMessage sdo, Message scaMessage,
			ConsumerSession consumerSession, ClassLoader cl) throws Throwable {
		logger.entering(CLASSNAME, "processMessage");

		// Passed back to endContext in the finally block, so the application context ends even
		// when processing throws.
		ClassLoader orignalClassLoaderOnThread = Thread.currentThread()
				.getContextClassLoader();
		logger.logp(Level.FINEST, CLASSNAME, "processMessage",
				"The classloader for this work thread is "
						+ orignalClassLoaderOnThread);
		logger.logp(Level.FINEST, CLASSNAME, "processMessage",
				"The app classloader for this work thread is " + cl);
		try {
			ComponentMetaDataManager.beginContext(cl);
			logger.logp(Level.FINEST, CLASSNAME, "processMessage",
					"deleting message with msgId =" + sdo.getSystemMessageId());
			// Any of these three markers sends the message on to the module queue instead of
			// invoking the target. The message is then deleted from the component queue in either
			// branch.
			if (sdo.getCorrelationId() != null
					|| sdo.getExceptionReason() != null
					|| sdo.getUserProperty("scaStoredMsgId") != null) {
				sendMessageToModuleQueue(sdo, consumerSession.getConnection());
			} else {
				logger.logp(Level.FINEST, CLASSNAME, "processMessage", 
						"invoking target directly with msgId=" +	sdo.getSystemMessageId());
				new ServiceSIBusMessageBean().onMessage(sdo, scaMessage,
						consumerSession,
						(SITransaction) null);
			}
			// lets remove it from the component queue here when all
			// work is complete on it or sent to new destination.
			consumerSession.deleteSet(new SIMessageHandle[] { sdo.getMessageHandle() }, null);
		} catch (Throwable e) {
			// Rethrowing skips the deleteSet above. consumeMessages then unlocks the message
			// rather than removing it.
			throw e;
		} finally {
			ComponentMetaDataManager
					.endContext(orignalClassLoaderOnThread);
		}
		logger.exiting(CLASSNAME, "processMessage");
	}

	/**
	 * This method sends the messages to the module queue payload - same as
	 * payload received on the component queue.
	 * 
	 * @param sdo sdo message instance
	 * @param connection connection to be used to send the message
	 * @throws Exception if an exception occurs
	 */
	public void sendMessageToModuleQueue(SIBusSdoMessage sdo,
			SICoreConnection connection) throws Exception {
		final String METHOD_NAME = "sendMessageToModuleQueue";
		logger.entering(CLASSNAME, METHOD_NAME);

		// get the destination to send the message to from the user properties
		String targetDestName = (String) sdo
				.getUserProperty("scaTargetDestination");
		// scaTargetDestination must have at least two "/"-separated parts. For example,
		// "sca/OrderMod/OrderComp" yields "sca/OrderMod", the same form as moduleDestination.
		String[] tokens = targetDestName.split("/");
		// Only the first two segments are kept, so the component part of the name is dropped.
		String reqDestName = tokens[0] + "/" + tokens[1];

		// send message to new destination
		connection.send(sdo, null, SIDestinationAddressFactory.getInstance()
				.createSIDestinationAddress(reqDestName, false),
				DestinationType.QUEUE,
				null, null);

		logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
				"sending message with msgId=" + sdo.getSystemMessageId()
						+ " to destination = " + reqDestName);
		logger.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * This methods unlocks the message back so that another instance of the
	 * listener can pick it up for processing and it does this when an exception
	 * occurs
	 * 
	 * @param msgEnum enumeration
	 * @param sdo sdo message
	 */
	private void unlockCurrentMessage(LockedMessageEnumeration msgEnum,
			SIBusSdoMessage sdo) {
		this.unlockCurrentMessage(msgEnum, sdo, false);
	}

	/**
	 * This methods unlocks the message back so that another instance of the
	 * listener can pick it up for processing and it does this when an exception
	 * occurs
	 * 
	 * @param msgEnum enumeration
	 * @param sdo sdo message
	 * @param forceDelete unused flag
	 */
	private void unlockCurrentMessage(LockedMessageEnumeration msgEnum,
			SIBusSdoMessage sdo, boolean forceDelete) {

		String METHOD_NAME = "unlockCurrentMessage()";
		try {
			// Despite its name, this call only unlocks the message so the bus can redeliver it.
			// Nothing is deleted or rolled back.
			if (sdo == null) {
				msgEnum.unlockCurrent();
			} else {
				deleteAndRollbackMessage(sdo, consumerSession);
			}

		} catch (Exception e) {
			FFDCFilter.processException(e, CLASSNAME + "." + METHOD_NAME,
					"543", this);
			throw new RuntimeException(e);
		}
	}

	/**
	 * This method creates the consumer session on the component destination
	 * using the given connection.
	 * 
	 * @param conn connection object of the component
	 * @throws SIException
	 */
	private void createConsumerSession(SICoreConnection conn) throws SIException {
		logger.entering(CLASSNAME, "createConsumerSession(conn)");

		// create a destination address to the component queue
		SIDestinationAddressFactory destFactory = SIDestinationAddressFactory
				.getInstance();
		String busName = StoreAndFwdMessagingUtil.getBusName();
		// The component destination is looked up on the bus named by
		// StoreAndFwdMessagingUtil.getBusName().
		SIDestinationAddress destAddr = destFactory .createSIDestinationAddress(componentDestination, busName);

		try {
			consumerSession = conn.createConsumerSession(
					destAddr, // Destination to receive from
					null, // No selector
					null,
					// No discriminator
					null,
					// No alt-local-destination
					false,
					// Don't receive from the local ME only
					false,
					// Not shared
					null,
					// No durable subscriber
					true,
					// Boolean for whether or not the Consumer is Non-Blocking
					null
			// ConsumerSessionReferenceContext - null

			);

			logger.logp(Level.FINEST, CLASSNAME, "createConsumerSession(conn)",
					"consumer session is created successfully on destination="
							+ this.componentDestination
							+ ". ConsumerSession=" + consumerSession);
		} catch (SIDestinationLockedException e) {
			// On z/OS a locked destination is expected and retried by createConsumer, so the FFDC
			// entry and severe log are skipped there. The exception is rethrown on every platform.
			if (!PlatformHelperFactory.getPlatformHelper().isZOS()) {
				FFDCFilter.processException(e, CLASSNAME + "."
						+ "createConsumerSession(conn)", "564", this);
				logger.logp(Level.SEVERE, CLASSNAME, "createConsumerSession(conn)",
						"CONNECTION.ALREADY.CREATED");
			}
			throw e;
		}

		catch (SIConnectionDroppedException e) {
			FFDCFilter.processException(e, CLASSNAME + "."
					+ "createConsumerSession(conn)", "569", this);
			logger.logp(Level.SEVERE, CLASSNAME, "createConsumerSession(conn)",
					"CONNECTION.IS.STALE", new Object[] { e });
			throw e;
		}
		logger.exiting(CLASSNAME, "createConsumerSession(conn)");
	}

	/**
	 * the method unlocks the current message the consumer is
	 * listening to.
	 * 
	 * @param sdo message instance
	 * @param consumerSession consumer session
	 */

	public void deleteAndRollbackMessage(SIBusSdoMessage sdo,
			ConsumerSession consumerSession) {

		logger.entering(CLASSNAME, "deleteAndRollbackMessage");

		
		try {
			// Unlock, not delete, returns the message to the queue. Failures are logged here and
			// not passed to the caller.
			consumerSession.unlockSet(new SIMessageHandle[] { sdo
					.getMessageHandle() });

		} catch (Throwable e) {
			FFDCFilter.processException(e, CLASSNAME + "."
					+ "deleteAndRollbackMessage", "254", this);
			logger.logp(Level.SEVERE, CLASSNAME, "deleteAndRollbackMessage",
					"MESSAGE.NOT.DELETED", new Object[] {
							sdo.getSystemMessageId(), e });

		}

		logger.exiting(CLASSNAME, "deleteAndRollbackMessage");
	}

	/**
	 * This method tries to close the consumer session, and in the case of an
	 * exception we just log the error. If we are cleaning up due to an
	 * exception, we should not cause another one, so the exception is
	 * swallowed.
	 */
	public void cleanup() {

		logger.entering(CLASSNAME, "cleanup");

		logger.logp(Level.INFO, CLASSNAME, "cleanup", "CLEANUP.STARTED",
				new Object[] { this.consumerSession });

		// Safe to call repeatedly: after the first call the session is null and this block is
		// skipped.
		if (this.consumerSession != null) {
			try {
				consumerSession.close();
			} catch (Exception e) {
				FFDCFilter.processException(e, CLASSNAME + "." + "cleanup",
						"666", this);
				// if we can't close the consumer, it's probably already closed
				// since this method is called during cleanup, we just want to
				// make sure
				// they get nulled out, since we can't continue on with an
				// exception
				logger.logp(Level.WARNING, CLASSNAME, "cleanup",
						"CONSUMER.SESSION.CLOSED", new Object[] { e
								.getMessage() });
				e.printStackTrace();
			}
			// Nulled even when close failed, so the next setup always creates a fresh session.
			consumerSession = null;
		}
		logger.exiting(CLASSNAME, "cleanup");
	}

	/**
	 * @param consumerSession The consumerSession to set.
	 */
	public void setConsumerSession(ConsumerSession consumerSession) {
		this.consumerSession = consumerSession;
	}

}
