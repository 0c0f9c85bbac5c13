package com.ibm.wbiserver.sequencing.service.messaging;

import com.ibm.wbiserver.sequencing.exceptions.LockManagerException;
import com.ibm.wbiserver.sequencing.exceptions.MessageConversionException;
import com.ibm.wbiserver.sequencing.exceptions.SequencingRuntimeException;
import com.ibm.wbiserver.sequencing.exceptions.SequencingUnrecoverableException;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockKey;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.meta.ESMetadata;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.KeySpecifications;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.StartupCache;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.service.management.EsServiceMBean;
import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.wbiserver.sequencing.wcc.UnlockUtil;
import com.ibm.wbiserver.sequencing.work.ESWorkLocal;
import com.ibm.wbiserver.sequencing.work.EsWorkImpl;
import com.ibm.wbiserver.sequencing.work.SimpleWork;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiserverspi.storeandfwd.StoreAndForwardRegistry;
import com.ibm.wbiserverspi.storeandfwd.handler.StoreAndForwardProcessor;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.bpm.session.SessionActivityData;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sib.core.AsynchConsumerCallback;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.LockedMessageEnumeration;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.exception.SIConnectionDroppedException;
import com.ibm.wsspi.sib.core.exception.SIDestinationLockedException;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ESAsyncConsumerCallBackImpl is the asynchronous consumer callback for a
 * component destination. Request messages that need event sequencing acquire
 * a lock through the persistent lock manager before they are submitted as
 * work to the work manager; all other messages are submitted directly.
 */

public class ESAsyncConsumerCallBackImpl implements AsynchConsumerCallback,
		StoreAndForwardProcessor {
	public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	private static final String CLASSNAME = ESAsyncConsumerCallBackImpl.class
			.getName();

	private static final Logger logger = LogUtil.initLogger(CLASSNAME);

	private SICoreConnection trmConnection = null;

	private TxSessionPool connBiSessionPool = null;

	private ConsumerSession consumerSession = null;

	private final String busName;
	private String meUuid;
	private long consumerSessionId;

	private final String destinationName;

	private int maxFailedAttempts;

	private ESMetadata esmeta = null;

	private StartupCache startupCache;
	
	private String appName = null;
	private String moduleName = null;
	private String compName = null;

	private ClassLoader appClassLoader = null;

	private final int acquireLockRetryCount;
	private final int acquireLockSleepTime;

	/**
	 * Constructor to this Message Consumer Callback Object
	 */
	public ESAsyncConsumerCallBackImpl(String applicationName,
			Component compon, ClassLoader classLoader) {
		logger.entering(CLASSNAME, "ESAsyncConsumerCallBackImpl()");
		this.appName = applicationName;
		this.compName = compon.getName();

		this.busName = SequencingUtil.getBusName();

		appClassLoader = classLoader;

		esmeta = new ESMetadata(compon);

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "ESAsyncConsumerCallBackImpl()", "An es metadata is created - "
					+ esmeta.toString());
		}
		
		moduleName = esmeta.getModuleName();
		
		this.destinationName = esmeta.getComponentDestination();

		// Both values are read per module and component, once, at construction. Changing them
		// needs a new callback instance.
		acquireLockRetryCount = EsProperties.getIntProperty(moduleName, compName,
				"acquireLockRetryCount");
		acquireLockSleepTime = EsProperties.getIntProperty(moduleName, compName,
				"acquireLockSleepTime");
		
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "ESAsyncConsumerCallBackImpl()", "acquireLockRetryCount: "
					+ acquireLockRetryCount + " acquireLockSleepTime: " + acquireLockSleepTime);
		}

		logger.exiting(CLASSNAME, "ESAsyncConsumerCallBackImpl()");
	}

	/**
	 * Start up this Async Consumer Call Back object. On z/OS a locked
	 * destination is retried until the consumer session can be created.
	 */
	public void start() throws Exception {

		logger.entering(CLASSNAME, "start()");
		
		int attemptCount = 0;
		// The property is given in seconds; for example, 5 becomes a 5000 ms sleep between
		// attempts.
		int retrySleepTime = EsProperties.getIntProperty("zOsDestLockedRetrySleepTime")*1000;
		// The loop repeats only for a locked destination on z/OS, and it retries without limit.
		// Every other outcome either reaches the break after a full start or cleans up and
		// rethrows.
		while (true) {
			attemptCount++;
			try {
					
			    // A fresh StartupCache is built on every attempt, so a retry does not reuse state
			    // from a failed one.
			    startupCache = new StartupCache(moduleName, compName);
			    // create a consumer session, and make necessary connections, not
					// starting it yet
					setupConnsAndSessions();
		
					// collect the destination configuration we need
					maxFailedAttempts = consumerSession.getConnection()
							.getDestinationConfiguration(
									consumerSession.getDestinationAddress())
							.getMaxFailedDeliveries();
		
					// register with the session
					AsynchConsumerCallback callback = this;
					// This limits how many messages the session hands to the callback at a time
					// for this component.
					int maxActiveMessages = EsProperties.getIntProperty(moduleName, compName,
							"maxActiveMessages");
					// A timeout of 0 is passed at registration.
					long timeoutMilliseconds = 0;
					consumerSession.registerAsynchConsumerCallback(callback,
							maxActiveMessages, timeoutMilliseconds, 1, null);
					logger.logp(Level.INFO, CLASSNAME, "start()",
							"async.callback.registered", new Object[] { destinationName });
		
					// register with StoreAndForwardRegistry for lifecycle processors
					StoreAndForwardRegistry.getInstance().registerSFProcessor(
							moduleName,
							compName, this);
		
					// The callback is registered in every case, but messages flow only if
					// store-and-forward is already started. Otherwise startProcessing starts the
					// session later.
					if (StoreAndForwardStateManager.State.STARTED
							.equals(StoreAndForwardStateManager.getCurrentState(
									moduleName, compName))) {
						startConsumerSession();
					} else {
						logger.logp(Level.INFO, CLASSNAME, "start()",
								"async.callback.stopped", new Object[] { destinationName });
					}
			} catch (SIDestinationLockedException sie) {
					
					if(PlatformHelperFactory.getPlatformHelper().isZOS()){
							
							// Cleanup processing is switched off only once, on the first locked
							// attempt, not on every retry.
							if( attemptCount == 1){
								// bypass the cleanup processing while the destination
								// is locked on z/OS
								EsBootStrap.getInstance().getMeConnections().setCleanupStarted(false);
								
							}
							
							logger.logp(Level.FINEST, CLASSNAME, "start()", sie.getMessage());
							
							try{
								
								// An interrupt does not end the retry loop; the next attempt
								// follows anyway.
								Thread.sleep(retrySleepTime);
								
							}catch(InterruptedException ie){
								// retry in the next iteration
							}
							continue;
							
					}else{
						
							FFDCFilter.processException(sie, 
									"com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.start", 
									"188", this);
							// Partial setup, such as sessions and the store-and-forward
							// registration, is undone before the error leaves start().
							cleanup();
							throw sie;
					}
			} catch (Exception e) {
					
					FFDCFilter.processException(e, 
						    "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.start", 
						    "193", this);
					
					cleanup();
					throw e;
					
			}
	
			break;
		}
		logger.exiting(CLASSNAME, "start()");
	}

	/**
	 * get the connection, create the consumer session and the bifurcated
	 * session pool
	 * 
	 * @throws Exception
	 */
	public void setupConnsAndSessions() throws Exception {
		EsMeConnectionService meConnsBean = EsBootStrap.getInstance().getMeConnections();
		trmConnection = meConnsBean.getTrmConnection();
		// A missing connection ends start() through its generic catch, which cleans up and
		// rethrows.
		if (trmConnection == null) {
			throw LogUtil.logAndThrowESRuntimeException(logger, "setupConnsAndSessions",
					"cannot.create.connection", null);
		}

		// get the meUuid
		meUuid = trmConnection.getMeUuid();

		// create a consumer session
		createConsumerSession(trmConnection);

		// get the consumer session id
		consumerSessionId = consumerSession.getId();

		// create a bifurcated session pool
		connBiSessionPool = new TxSessionPool(meConnsBean, consumerSessionId, busName, meUuid);

	}

	/*
	 * create a consumer session on the component destination
	 */
	private void createConsumerSession(SICoreConnection conn) throws SIException {
		logger.entering(CLASSNAME, "createConsumerSession(conn)");
		SIDestinationAddress destAddr = SIDestinationAddressFactory.getInstance()
				.createSIDestinationAddress(esmeta.getComponentDestination(), busName);

		try {
			consumerSession = conn.createConsumerSession(destAddr, null,
					null, null, false, false,
					null, true,
					null);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "createConsumerSession(conn)", 
						"consumer session is created successfully on destination="
						+ esmeta.getComponentDestination() + ". ConsumerSession=" + consumerSession);
			}
		} catch (SIDestinationLockedException e) {
			// On z/OS a locked destination is expected and retried by start(), so no FFDC or log
			// entry is written here.
			if(!PlatformHelperFactory.getPlatformHelper().isZOS()){
				FFDCFilter
				.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.createConsumerSession", "248", this);
				logger.logp(Level.FINE, CLASSNAME,
						"createConsumerSession(conn)",
						"Destination already has a consumer attached. " + e);
			}
			throw e;
		} catch (SIConnectionDroppedException e) {
			FFDCFilter
					.processException(e,"com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.createConsumerSession",
					"253",	this);
			logger.logp(Level.FINE, CLASSNAME,
					"createConsumerSession(conn)",
					"The cached connection is stale. " + e);
			throw e;// rethrow to stop
		}
		logger.exiting(CLASSNAME, "createConsumerSession(conn)");
	}

	/**
	 * start the consumer session to receive messages
	 * 
	 * @throws SIException
	 */
	public void startConsumerSession() throws SIException {
		logger.entering(CLASSNAME, "startConsumerSession",
				consumerSession);
		// The session starts delivering messages to consumeMessages from here on.
		consumerSession.start(false);
		logger.exiting(CLASSNAME, "startConsumerSession",
				consumerSession);
	}
	
	/**
	 * stop the consumer session so no more messages are received
	 */
	public boolean stopProcessing(String modName, String comp) {
		logger.entering(CLASSNAME, "stopProcessing", new Object[]{modName, comp});
		// When the state is already stopped, the method reports success without touching the
		// session. A failed stop returns false.
		boolean stopped = false;
		
		// skip if the store and forward state is already stopped
		if (StoreAndForwardStateManager.State.STOPPED.equals(StoreAndForwardStateManager.getCurrentState(
				modName, compName))) {
			stopped = true;
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "stopProcessing", "StoreFwd state is already stopped for module "
						+ modName + " comp " + comp + ". Skipping stop processing.");
			}
			
			logger.exiting(CLASSNAME, "stopProcessing", new Object[]{modName, comp, stopped});
			return stopped;
		}
		
		// Returns true only if the session stopped without an SIException.
		try {
			consumerSession.stop();
			stopped = true;
		} catch (SIException e) {

			FFDCFilter
			.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.stopProcessing", "302", this);

			logger.logp(Level.SEVERE, CLASSNAME, "stopProcessing",
					"stop.consumer.err", new Object[] { modName, comp, e.getMessage() });
		}
		logger.exiting(CLASSNAME, "stopProcessing", new Object[]{modName, comp, stopped});
		return stopped;
	}

	/**
	 * start the consumer session to receive messages
	 */
	public boolean startProcessing(String modName, String comp) {
		logger.entering(CLASSNAME, "startProcessing", new Object[]{modName, comp});
		boolean started = false;

		// skip if the store and forward state is already started
		if (StoreAndForwardStateManager.State.STARTED.equals(StoreAndForwardStateManager.getCurrentState(
				modName, compName))) {
			started = true;
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "startProcessing", "StoreFwd state is already started for module "
						+ modName + " comp " + comp + ". Skipping start processing.");
			}
			
			logger.exiting(CLASSNAME, "startProcessing", new Object[]{modName, comp, started});
			return started;
		}

		// Suspended work is resumed before the consumer session starts receiving new messages.
		new EsServiceMBean().resumeWorkInternal(modName, comp);

		try {
			startConsumerSession();
			started = true;
		} catch (SIException e) {

			FFDCFilter
			.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.startProcessing", "327", this);

			logger.logp(Level.SEVERE, CLASSNAME, "startProcessing",
					"start.consumer.err", new Object[] { modName, comp, comp, e.getMessage() });
		}

		logger.exiting(CLASSNAME, "startProcessing", new Object[]{modName, comp, started});
		return started;
	}

	/**
	 * This is the sdo style call back implementation. Message has a wrapped SDO
	 * message associated; SDO message has the actual SCA message payload
	 */
	public void consumeMessages(LockedMessageEnumeration enumeration) throws Throwable {
		logger.entering(CLASSNAME, "consumeMessages");

		SIBusMessage busMessage = null;
		SIBusSdoMessage message = null;
		Message scaMessage = null;
		KeySpecifications keySpecs = null;
		SequencingContext seqObj = null;
		boolean requestMsg = false;

		ClassLoader currentCL = Thread.currentThread().getContextClassLoader();
		try {
			// The application class loader must be in place while the SCA message is parsed. The
			// finally block restores the caller's loader on every path.
			Thread.currentThread().setContextClassLoader(appClassLoader);

			// Only one message is taken from each enumeration.
			busMessage = enumeration.nextLocked();

			// create message
			message = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(busMessage);

			// create lazy parsed sca message object
			scaMessage = SequencingUtil.createLazyParsedSCAMessage(message);

			// test whether this is a request or a response
			if (!SequencingUtil.isRequest(scaMessage)) {
				// this is a response
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "consumeMessages",
							"got a response message with msgId=["
									+ message.getSystemMessageId() + "]");
				}

				/*
				 * Messages with a correlation id, an exception reason or a
				 * scaStoredMsgId are left as they are; for the others the
				 * sequencing context of this component is popped.
				 */

				if (message.getCorrelationId() == null
						&& message.getExceptionReason() == null && message.getUserProperty("scaStoredMsgId") == null) {
					SessionActivityData actData = null;
					try {
						actData = SessionUtil.getActivityData(scaMessage);
					} catch (SequencingRuntimeException e) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, "consumeMessages",
									"No session context in callback response message msgId=[" + message.getSystemMessageId() +
									"] for operation " + SequencingUtil.getMethodName(scaMessage));
						}
					}

					// A response without session activity data carries no context to pop and is
					// submitted as it is.
					if (actData != null) {
						// see whether we need to pop seqObj
						SequencingContext oldSeqObj = SequencingUtil
								.popSequencingContext(SessionUtil.getSequencingContext(actData), appName, compName);
						
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, "consumeMessages",
									"This callback response message msgId=[" + message.getSystemMessageId() +
									"] has SequencingContext = " + oldSeqObj);
						}
						
						// Other contexts remain after this component's context is removed, so the
						// rest are written back. When none remain, the whole sequencing context is
						// removed from the message.
						if (oldSeqObj != null) {
							// resetting the SessionActivityData with the remaining seqObj
							SessionUtil.setActivityData(scaMessage, actData, oldSeqObj);
						} else {  // delete the outmost sequencing context
							SessionUtil.removeSequencingContext(scaMessage, actData);
						}
					}
				}

				// create work to do
				createAndEnqueueSimpleWork(message, scaMessage);
			} else {
				// this is a request
				requestMsg = true;
				// lookup service sequencing
				keySpecs = esmeta.getSequencingSpec(scaMessage);

				// Is it ES-enabled?
				if (keySpecs == null) { // does not
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "consumeMessages",
								"got a request message that needs no ES. msgId=["
										+ message.getSystemMessageId() + "]");
					}
					// create work and submit it
					createAndEnqueueSimpleWork(message, scaMessage);
				} else { // does
					// the critical step - lock it
					seqObj = acquireLock(message, scaMessage, keySpecs);
					// A null context means the message is waiting for its lock or was skipped, so
					// no work is submitted for it here.
					if (seqObj != null) {
						createAndEnqueueEsWork(message, scaMessage, seqObj);
					}
				}
			}
		} catch (SIMessageException sime) {
			FFDCFilter
					.processException(sime, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.consumeMessages",
							"363", this);

			LogUtil.logESException(logger, "consumeMessages", "consumeMessages.failed",
					new Object[] { busMessage.getSystemMessageId(),
							sime.getMessage() }, sime);
			unlockCurrentMessage(enumeration, message);
		} catch (MessageConversionException mce) {
			FFDCFilter
					.processException(mce, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.consumeMessages",
							"369", this);

			LogUtil.logESException(logger, "consumeMessages", "consumeMessages.failed",
					new Object[] { busMessage.getSystemMessageId(),
							mce.getMessage() }, mce);
			unlockCurrentMessage(enumeration, message);
		} catch (WorkSubmissionException we) {
			FFDCFilter
					.processException(we, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.consumeMessages",
							"373", this);

			// requestMsg is still false here only when a response message failed to be submitted
			// as work.
			if (!requestMsg) { // this indicates a failed submission of a
				// response message as a work
				LogUtil.logESException(logger, "consumeMessages", "consumeMessages.failed",
						new Object[] { busMessage.getSystemMessageId(),
								we.getMessage() }, we);
				unlockCurrentMessage(enumeration, message);
			} else { // this indicates a failed submission of a request message
				// as a work
				if (keySpecs == null) { // either a) not needing ES at all, OR
					// b) err before getting k/s
					LogUtil.logESException(logger, "consumeMessages",
							"consumeMessages.failed", new Object[] { busMessage
									.getSystemMessageId(), we.getMessage() }, we);
					unlockCurrentMessage(enumeration, message);
				} else { // c) needing ES, release the lock on the last retry
					LogUtil.logESException(logger, "consumeMessages",
							"consumeMessages.failed", new Object[] { busMessage
									.getSystemMessageId(), we.getMessage() }, we);
					// The ES lock is released only when this is the message's last delivery
					// attempt against maxFailedAttempts. On earlier failures the lock stays held,
					// so the redelivered message finds it again through findLockOwned in
					// acquireLock and keeps its place in the sequence.
					unlockCurrentMessage(enumeration, message, SequencingUtil
							.isLastRetry(message, maxFailedAttempts), seqObj);
				}
			}
		} catch (LockManagerException lme) { // just unlock for *all* cases
			FFDCFilter
					.processException(lme, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.consumeMessages",
							"393", this);

			LogUtil.logESException(logger, "consumeMessages", "consumeMessages.failed",
					new Object[] { busMessage.getSystemMessageId(),
							lme.getMessage() }, lme);
			unlockCurrentMessage(enumeration, message);
		} catch (SIException sie) { // still just unlocking
			FFDCFilter
					.processException(sie, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.consumeMessages",
							"398", this);

			LogUtil.logESException(logger, "consumeMessages", "consumeMessages.failed",
					new Object[] { null, sie.getMessage() }, sie);
			unlockCurrentMessage(enumeration, message);
		} catch (Throwable t) { // just unlock for *all* cases
			FFDCFilter
					.processException(t, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.consumeMessages",
							"403", this);

			LogUtil.logESException(logger, "consumeMessages", "consumeMessages.failed",
					new Object[] { busMessage.getSystemMessageId(),
							t.getMessage() }, t);
			unlockCurrentMessage(enumeration, message);
		} finally {
			Thread.currentThread().setContextClassLoader(currentCL);
		}
		logger.exiting(CLASSNAME, "consumeMessages");
	}

	/**
	 * This method is used to roll back the SIBusSdoMessage after a failure
	 * so that it is delivered again
	 */
	private void unlockCurrentMessage(LockedMessageEnumeration enumeration,
			SIBusSdoMessage message) {
		// Rolls back without touching the ES lock.
		unlockCurrentMessage(enumeration, message, false, null);
	}

	/**
	 * This method is used to roll back the SIBusSdoMessage after a failure
	 * so that it is delivered again, optionally releasing the ES lock held
	 * by the given sequencing context
	 */
	private void unlockCurrentMessage(LockedMessageEnumeration enumeration,
			SIBusSdoMessage message, boolean releaseEsLock,
			SequencingContext seqObj) {
		// do the unlock and redeliver
		BifurcatedConsumerSession bifCS = null;
		try {
			ESWorkLocal esWorkBean = LookupHelper.createESWorkBean();
			bifCS = getBifurcatedSession();
			esWorkBean.deleteAndRollbackMessage(message, bifCS);
		} catch (Exception e) {
			FFDCFilter
					.processException(e, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.unlockCurrentMessage",
							"426", this);

			// A failed rollback escapes consumeMessages as an unrecoverable exception, even from
			// inside its catch blocks. The finally below still runs.
			throw new SequencingUnrecoverableException(e);
		} finally {
			// This runs even when getting a session failed, so bifCS can be null here.
			returnBifurcatedSession(bifCS);
			// only when this is the last failure, the ES lock is released
			if (releaseEsLock) {
				UnlockUtil.unlock(seqObj);
			}
		}
	}

	/**
	 * Every failure in building or starting the work is reported as a WorkSubmissionException.
	 * consumeMessages uses that exception to decide how to roll back.
	 */
	private void createAndEnqueueSimpleWork(SIBusSdoMessage msg,
			Message scaMsg) throws WorkSubmissionException {
		// construct a work item
		try {
			SimpleWork me = new SimpleWork(msg, scaMsg, this);
			// start the work
			LookupHelper.getWorkManager().startWork(me);
		} catch (Exception e) {
			FFDCFilter
					.processException(e,"com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.createAndEnqueueSimpleWork",
					"451",this);
			throw new WorkSubmissionException(e);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "createAndEnqueueSimpleWork(SIBusSdoMessage)", 
					"Simple Work has been successfully created and enqueued to work manager.");
		}
	}

	/**
	 * Every failure in building or starting the work is reported as a WorkSubmissionException. The
	 * lock held by seqObj is then released only on the last retry.
	 */
	private void createAndEnqueueEsWork(SIBusSdoMessage msg,
			Message scaMsg, SequencingContext seqObj) throws WorkSubmissionException {
		// construct a work item
		try {
			EsWorkImpl me = new EsWorkImpl(msg, scaMsg, this, seqObj);
			// submit the work item through the work manager
			LookupHelper.getWorkManager().startWork(me);
		} catch (Exception e) {
			FFDCFilter
					.processException(e,
							"com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.createAndEnqueueEsWork",
							"465", this);
			throw new WorkSubmissionException(e);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "createAndEnqueueEsWork(SIBusSdoMessage,SequencingContext)", 
					"ES Work has been successfully created and enqueued to work manager.");
		}
	}

	/**
	 * Returns null when no work should be submitted. Every exception, including those from the
	 * lock manager, is rethrown as a LockManagerException.
	 */
	private SequencingContext acquireLock(SIBusSdoMessage message, Message scaMessage,
			KeySpecifications specs) throws LockManagerException {
		logger.entering(CLASSNAME, "acquireLock");
		SequencingContext seqObj = null;
		String opName = SequencingUtil.getMethodName(scaMessage);
		String msgId = SequencingUtil.getMessageID(message);
		SessionActivityData actData = null;

		try {
			String sequencingKey = null;

			// The lock owner is the hash of the system message id, so two different message ids
			// can produce the same owner id. The same value goes into the SequencingContext, so
			// both places must derive it the same way.
			int ownerId = message.getSystemMessageId().hashCode();

			int seqId = -1;
			int intSeqKey = -1;
			PersistentLockKey key = null;
			SequencingContext parent = null;
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "acquireLock", "trying to acquire lock for msgId=["
						+ msgId + "] appName=[" + appName + "] "
						+ "compName=[" + compName + "] " + "opName=[" + opName + "] " + "ownerId=[" + ownerId + "]");
			}

			// A message that already holds a lock, as recorded in the startup cache, reuses that
			// lock id and sequence id. It goes straight to building the context without calling
			// the lock manager.
			key = startupCache.ownsLock(msgId);
			if (key != null) {
				// this request is already holding a lock
				intSeqKey = key.getLockId();
				seqId = key.getSequenceId();

				actData = SessionUtil.getActivityData(scaMessage);
				parent = SessionUtil.getSequencingContext(actData);
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "acquireLock", "msgId=["
									+ msgId + "] already owns lock for key=["
									+ intSeqKey + "] " + "sequence=[" + seqId + "]");
				}
			} else {
				// make sure it doesn't already exist in our blocking store
				key = startupCache.blockingForLock(msgId);
				if (key != null) {
					// already blocking
					intSeqKey = key.getLockId();
					seqId = key.getSequenceId();

					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "acquireLock", "msgId=["
										+ msgId + "] already blocking for key=["
										+ intSeqKey + "] " + "sequence=["
										+ seqId + "]");
					}

					logger.exiting(CLASSNAME, "acquireLock");
					// again, this is not a failure case
					return null;
				}

				// see if the seqObj has been filled in by the handler
				boolean alreadyOwnsLock = false;
				actData = SessionUtil.getActivityData(scaMessage);
				parent = SessionUtil.getSequencingContext(actData);
				// The handler already pushed a context for this same application, component and
				// operation, so its lock id is reused. Otherwise the key is computed from the
				// message payload and the key specifications.
				if ((parent != null) && parent.getAppName().equals(appName) 
						&& parent.getCompName().equals(compName) && parent.getOpName().equals(opName)) { // yes
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "acquireLock", "ES key was generated in handler.");
					}
					intSeqKey = parent.getLockId();
				} else { // no - in "acquireLock" - generate key
					sequencingKey = esmeta.getSequencingKey(scaMessage, specs);
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "acquireLock", "ES key was generated in asyncconsumer.");
					}
					intSeqKey = SequencingUtil.convertEsKeyToInt(sequencingKey);
				}

				PersistentLockManagerLocal lkMgr = LookupHelper.createLkMgrBean();

				// A resubmitted message without continueOnError has to still
				// own the lock of its key; if it does not, it is not processed.
				boolean isResubmitted = SequencingUtil.isResubmitted(msgId, message);
				boolean continueOnError = EsServiceUtil.isContinueOnError(appName, compName, opName);

				if (logger.isLoggable(Level.FINER)) {
					if (isResubmitted) {
						logger.logp(Level.FINER, CLASSNAME, "acquireLock", "The resubmitted msgId=[" + msgId
								+ "/" + message.getSystemMessageId() + "] is continueOnError? " + continueOnError);
					}
				}

				// A resubmitted message without continueOnError must still own the lock of its
				// original key. A modified business object that maps to another key is only
				// logged, and its property is cleared. The ownership check below still uses the
				// original key.
				if (isResubmitted && (continueOnError == false)) {
					// Check whether the original BO is modified or not
					Object modifiedPayload = SequencingUtil.safeGetSIProperty(message,
							"com.ibm.wbiserver.recovery.modifiedBO");
					if (modifiedPayload != null) {
						int newIntSeqKey = SequencingUtil.convertEsKeyToInt(esmeta.getSequencingKey(scaMessage,
								specs));
						if (intSeqKey != newIntSeqKey) {
							// the modified business object maps to another key
							logger.logp(Level.INFO, CLASSNAME, "acquireLock", "resubmit.modified",
									new Object[] { msgId });
							logger.fine("Original key: [" + intSeqKey + "] Modified key:["
									+ newIntSeqKey + "]");
							SequencingUtil.safeClearSIProperty(message, "com.ibm.wbiserver.recovery.modifiedBO");
						}
					}

					// check whether we still own the lock of the given key
					EsLockObject res = lkMgr.findLockOwned(msgId, intSeqKey);
					// When no lock record is found, alreadyOwnsLock stays false and the message
					// falls through to a normal lock request below.
					if (res != null) {
						alreadyOwnsLock = lkMgr.hasLock(intSeqKey, res.getSequenceId());

						if (logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINER, CLASSNAME, "acquireLock",
									"The resubmitted msgId=[" + msgId + "/" + message.getSystemMessageId() + "] owns lock? "
									+ alreadyOwnsLock);
						}

						if (alreadyOwnsLock) {
							seqId = res.getSequenceId();
						} else {
							// log error and skip this message
							logger.logp(Level.SEVERE, CLASSNAME, "acquireLock", "redelivery.lock.fail",
									new Object[] { msgId, Integer.valueOf(intSeqKey) });
							logger.exiting(CLASSNAME, "acquireLock");
							return null;
						}
					}
				} else {
					// For some reason we have to redeliver this message
					int redeliveredCount = message.getRedeliveredCount();
					if (redeliveredCount > 0) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, "acquireLock", 
									"This msgId=[" + msgId + "] has been redelivered " + redeliveredCount + " times.");
						}
						
						// check whether we still own the lock of the given key
						EsLockObject res = lkMgr.findLockOwned(message.getSystemMessageId(), intSeqKey);
						if (res != null) {
							alreadyOwnsLock = lkMgr.hasLock(intSeqKey, res.getSequenceId());

							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, "acquireLock", 
										"This redelivered msgId=[" + msgId + "] owns lock? " 
										+ alreadyOwnsLock);
							}

							if (alreadyOwnsLock) {
								seqId = res.getSequenceId();
							} else {
								// log error and skip this message
								logger.logp(Level.SEVERE, CLASSNAME, "acquireLock", "redelivery.lock.fail",
										new Object[] { msgId, Integer.valueOf(intSeqKey) });
								logger.exiting(CLASSNAME, "acquireLock");
								return null;
							}
						}
					}
				}

				// A new sequence id is requested only when no existing lock was confirmed. A
				// result of -1 means the message was stored to wait for the key, so no context is
				// built.
				if (!alreadyOwnsLock) {
					// get the seq id for this key from the lock manager
					seqId = invokeLkmgrLock(lkMgr, ownerId, intSeqKey, opName, message);

					if (seqId == -1) {
						return null;
					}
				}
			}

			// The new context is pushed on top of any parent context, so nested sequenced calls
			// stack. The response path in consumeMessages pops one level per component.
			seqObj = SequencingUtil.pushSequencingContext(parent, new SequencingContext(intSeqKey, seqId, ownerId,
					busName, meUuid, consumerSessionId, maxFailedAttempts, appName, moduleName, compName, opName));

			// reset the SessionActivityData
			SessionUtil.setActivityData(scaMessage, actData, seqObj);
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "acquireLock", "This request message msgId=[" + msgId + 
						"] has SequencingContext = " + seqObj);
			}
		} catch (Exception e) {
			FFDCFilter
					.processException(e,"com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.acquireLock",
					"640",	this);
			throw new LockManagerException(e);
		}

		logger.exiting(CLASSNAME, "acquireLock");
		return seqObj;
	}

	/**
	 * This method is used to lock on the persistent lock manager, retrying on
	 * database errors.
	 * 
	 * @param lkMgr the persistent lock manager
	 * @param ownerId the owner id of the lock
	 * @param intSeqKey the sequencing key
	 * @param opName the operation name
	 * @param message the message to lock for
	 * @return the sequence id, or -1 if the lock was not acquired
	 * @throws Exception
	 */
	private int invokeLkmgrLock(PersistentLockManagerLocal lkMgr, int ownerId, int intSeqKey,
			String opName, SIBusSdoMessage message) throws Exception {
		logger.entering(CLASSNAME, "invokeLkmgrLock");

		int seqId = -1;
		EsLockObject res = null;
		// Each call starts from the configured retry count, so retries are not shared between
		// messages.
		int retryCount = acquireLockRetryCount;

		while (true) {
			try {
				res = lkMgr.lock(ownerId, intSeqKey, moduleName, compName, opName, message.getMessageHandle().flattenToString());

				// A null result means the lock is held by another message and this one has been
				// saved to wait. The caller then returns null, and consumeMessages neither submits
				// work nor rolls the message back.
				if (res != null) {
					// get the seqId after holding the lock
					seqId = res.getSequenceId();
					// full lock is obtained, log the fact
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "invokeLkmgrLock", 
								"This request message msgId=[" + message.getSystemMessageId() + 
								"] needs ES and has acquired lock.");
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "invokeLkmgrLock", 
								"This request message msgId=[" + message.getSystemMessageId() + "] needs ES. "
								+ "But it did not get the lock, hence it is saved ES db.");
					}
					logger.exiting(CLASSNAME, "invokeLkmgrLock");
					return -1;
				}

				return seqId; // finish successfully
			} catch (PersistentLockException e1) {
				FFDCFilter
						.processException(e1, "com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.invokeLkmgrLock",
								"734", this);

				// retry only on database errors, otherwise rethrow
				if (((e1.getCause()) instanceof SQLException) && --retryCount >= 0) {
					if (logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASSNAME, "invokeLkmgrLock", "retryCount = " + (retryCount + 1));
					}

					try {
						// The value is used directly as milliseconds. By contrast, the z/OS retry
						// in start() converts its property from seconds.
						Thread.sleep(acquireLockSleepTime);
					} catch (Exception e2) {
						// to retry in next iteration
					}
				} else {
					throw e1;
				}
			}
		}
	}

	/**
	 * This method is used to clean up the resources: the bifurcated session
	 * pool and the consumer session, and to unregister from the
	 * StoreAndForwardRegistry.
	 */
	public void cleanup() {
		logger.entering(CLASSNAME, "cleanup");

		// Each resource is checked for null, so cleanup also works after a start that failed
		// partway.
		if (connBiSessionPool != null) {
			connBiSessionPool.cleanPool();
		}

		if (consumerSession != null) {
			try {
				consumerSession.close();
			} catch (Exception e) {
				// ignore the unlikely error case
				FFDCFilter
						.processException(e,"com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl.cleanup","666",this);

				logger.logp(Level.FINE, CLASSNAME, "cleanup", "consumerSession is closed with error "
						+ e.getMessage());
			}
			// The field is cleared even when close failed, so a later cleanup does not close it
			// again.
			consumerSession = null;
		}

		// un-register from StoreAndForwardRegistry
		StoreAndForwardRegistry.getInstance().unregisterSFProcessor(moduleName, compName);

		logger.exiting(CLASSNAME, "cleanup");
	}

	/**
	 * This method is used to get a bifurcated session from the session pool.
	 */
	public BifurcatedConsumerSession getBifurcatedSession() throws Exception {
		// The pool exists only after setupConnsAndSessions has run.
		return connBiSessionPool.getBifurcatedSession();
	}

	/**
	 * This method is used to return back the bifurcated session to the session
	 * pool for later use.
	 */
	public void returnBifurcatedSession(BifurcatedConsumerSession bifCS) {
		connBiSessionPool.returnBifurcatedSession(bifCS);
	}

	/**
	 * This method is used to get the application name.
	 * 
	 * @return appName;
	 */
	public String getAppName() {
		return appName;
	}

	public ESMetadata getEsmeta() {
		return esmeta;
	}
}
