package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.exceptions.SIBCheckedException;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionLocalException;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.AppEsService;
import com.ibm.wbiserver.sequencing.service.BaseEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.service.ManagedEsService;
import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.wbiserver.sequencing.wcc.UnlockUtil;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.bpm.session.SessionActivityData;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SIMessageHandle;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * For Sequencing.
 * Work class to process the async SCA message.
 */
public class EsWorkImpl extends EsWork {
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2006, 2007.";
        
    private static final String CLASSNAME = EsWorkImpl.class.getName();
    
	private static final Logger logger = LogUtil.initLogger(CLASSNAME);  
	
	/**
	 * Set only by the constructors. run() reads this and lastRetry to choose between unlocking the
	 * sequence and rewriting the message header.
	 */
	private boolean msgExpired = false;
	private boolean lastRetry = false;
	
	// The connection belonging to a bifurcated session created from the bus/ME
	// info of the Work Context. When this raConnection is not null, the session
	// and the connection are closed in cleanup().
	// Otherwise, this raConnection is null. 
	private SICoreConnection raConnection = null;
	
	public EsWorkImpl() {
	};

	/**
	 * Create the work instance for the received SCA message.
	 * 
	 * @param _siBusSdoMessage received SCA message in SIB representation
	 * @param _scaMessage received SCA message
	 * @param _esAsyncConsumer the async consumer that receives the request message
	 * @param ctx the seqContext that specifies the bus/service_export of
	 *        the es async consumer that needs to serialize this request message.
	 * @throws Exception
	 */
	public EsWorkImpl(SIBusSdoMessage _siBusSdoMessage, 
			            Message _scaMessage,
				        ESAsyncConsumerCallBackImpl _esAsyncConsumer, 
				        SequencingContext ctx) throws Exception {
		String methodName = "EsWorkImpl(SIBusSdoMessage, BifurcatedConsumerSession)";
		logger.entering(CLASSNAME, methodName);
		
		try {
			this.siBusSdoMessage = _siBusSdoMessage;
			this.scaMessage = _scaMessage;
			this.esAsyncConsumer = _esAsyncConsumer;
			// Reads the field assigned just above, so a null consumer fails here and goes through
			// the cleanup in the catch block.
			this.bifurcatedConsumerSession = esAsyncConsumer.getBifurcatedSession();
			this.seqContext = ctx;
			
			createESWorkBean();
	
			msgExpired = SequencingUtil.isSiBusMessageExpired(this.siBusSdoMessage);
			lastRetry = SequencingUtil.isLastRetry(this.siBusSdoMessage, this.seqContext.getMaxFailedAttempts());
			appCL = EsServiceUtil.getAppClassLoader(this.seqContext.getAppName());  
			
		} catch (Exception e) {
			// Releases whatever session was obtained before the failure, so a half-built work
			// instance does not hold a bifurcated session. The original exception is then rethrown
			// unchanged.
			boolean requiresPoolRefresh = requiresPoolRefresh(e);
			cleanup(requiresPoolRefresh);	
			throw e;
		}
		
		logger.exiting(CLASSNAME, methodName);
	}


	/**
	 * Recreate the work instance from the persisted work context
	 */
	public EsWorkImpl(WorkContext workCtx) throws Exception {
		String methodName = "EsWorkImpl(WorkContext)";
		logger.entering(CLASSNAME, methodName);	
		
		// Stays null until the caller's loader is captured, so finally only restores a loader that
		// was actually replaced.
		ClassLoader currentClassLoader = null;
		
		try {	
			// initialize memebers of the work instance
			this.seqContext = workCtx.getSeqCtx();

			createESWorkBean();

			// Create bifurcated consumer session with the sequencing context recovered from work context. 
			createBifurcatedSession(this.seqContext);
			
			// On an active server, the session stays null when the app or the component has no
			// registered async consumer.
			if (this.bifurcatedConsumerSession == null) {
				throw LogUtil.logAndThrowESRuntimeException(logger, methodName,
						"bifurcatedConsumerSession.is.null", null);
			}

			// read this message ...
			SIMessageHandle msgHandle = workCtx.getMsgHandle();
			
			// A single handle yields a one-element array. A null element means the message is no
			// longer on the destination.
			SIBusMessage siBusMessage = this.bifurcatedConsumerSession.readSet(new SIMessageHandle[] { msgHandle })[0];
			
			if (siBusMessage == null) {
				throw LogUtil.logAndThrowESRuntimeException(logger, methodName, 
						"message.not.exist", new Object[] { msgHandle,
								this.bifurcatedConsumerSession.getDestinationAddress().getDestinationName()} );
			}
		
			// If maxFailedAttempts is not set in seqContext, set it now from the destination configuration.
			if ( ! this.seqContext.isMaxFailedAttemptsSet() ) {
				int maxFailedAttempts = 
					this.bifurcatedConsumerSession.getConnection()
                        .getDestinationConfiguration(this.bifurcatedConsumerSession.getDestinationAddress())
                         .getMaxFailedDeliveries();
				
				this.seqContext.setMaxFailedAttempts(maxFailedAttempts);
			}
			
			this.siBusSdoMessage = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(siBusMessage);
			
			msgExpired = SequencingUtil.isSiBusMessageExpired(this.siBusSdoMessage);
			
			// The application's loader stays current for the SCA message parsing and header update
			// below. finally puts the caller's loader back on every path.
			currentClassLoader = Thread.currentThread()
                  .getContextClassLoader();
			appCL = EsServiceUtil.getAppClassLoader(this.seqContext.getAppName());
			Thread.currentThread().setContextClassLoader(appCL);

			// if not expired, need to make the SequencingContext data available in the 
			// message via session activity data.
			if (!msgExpired) {
				this.scaMessage = SequencingUtil.createLazyParsedSCAMessage(this.siBusSdoMessage);
	
				// push the given seqCtx onto the current SeqCtx in the message.
				SessionActivityData ad = SessionUtil.getActivityData(this.scaMessage);
							
				SequencingContext currentCtx = SessionUtil.getSequencingContext(ad);
				boolean updateSIBMsgHeaderFlag = false;
	
				// The stored SIB header is rewritten only when the message has no context, or its
				// app, component or operation differs from the recovered one.
				if (currentCtx == null
						|| !currentCtx.getAppName().equals(this.seqContext.getAppName())
						|| !currentCtx.getCompName().equals(this.seqContext.getCompName())
						|| !currentCtx.getOpName().equals(this.seqContext.getOpName())) {
					updateSIBMsgHeaderFlag = true;
				}
				// The recovered context is pushed onto the message's own context, and the result
				// replaces seqContext for the rest of the work.
				this.seqContext = SequencingUtil.pushSequencingContext(currentCtx, this.seqContext);
	
				SessionUtil.setActivityData(this.scaMessage, ad, this.seqContext);
				if (updateSIBMsgHeaderFlag) {
					// update the sib message in store with new SequencingContext
					SessionUtil.updateMsgHeader(this.scaMessage, this.siBusSdoMessage);
				}
				
				if (logger.isLoggable(Level.FINEST)) {
			   	    logger.logp(Level.FINEST, CLASSNAME, methodName, "This request message (msgId="
                           + this.siBusSdoMessage.getSystemMessageId() 
                           + ") has SequencingContext = "
                           + this.seqContext);
				}
			
				// Uses the max attempts possibly filled in from the destination configuration
				// above.
				lastRetry = SequencingUtil.isLastRetry(this.siBusSdoMessage, this.seqContext.getMaxFailedAttempts() );
			} 
		} catch (SIException sie) {
			// we need to release the bifurcated session if we failed to create the work instance
			boolean requiresPoolRefresh = requiresPoolRefresh(sie);
			cleanup(requiresPoolRefresh);
			// Cleanup runs before wrapping, so the session is released even though callers see a
			// checked exception.
			throw new SIBCheckedException(sie);
		} catch (Exception e) {
			// we need to release the bifurcated session if we failed to create the work instance
			boolean requiresPoolRefresh = requiresPoolRefresh(e);
			cleanup(requiresPoolRefresh);	
	    	throw e;
        } finally {
            // restore context class loader
            if (currentClassLoader != null) {
                Thread.currentThread().setContextClassLoader(
                        currentClassLoader);
            }
		}
		logger.exiting(CLASSNAME, methodName);
	}
 
	/**
	 * On an active server, the consumer's shared session is reused and raConnection stays null, so
	 * cleanup() never closes it. Otherwise a private session and connection are created, and a
	 * non-null raConnection marks them as owned by this work.
	 */
	private void createBifurcatedSession(SequencingContext seqCtx) throws Exception {
		String methodName = "createBifurcatedSession(SequencingContext)";
		logger.entering(CLASSNAME, methodName);   
		
		BaseEsService esService = EsBootStrap.getInstance();
		boolean isActiveEsServer = true;
		
		// Services that are not managed are treated as active.
		if (esService instanceof ManagedEsService) {
			isActiveEsServer = ((ManagedEsService) esService).isActive();
        }
        
        // Reuse the AsyncConsumer being held by the active ES server
		if (isActiveEsServer) {
            Map<String, AppEsService> esApps = esService.getEsApps();
            AppEsService appEsService = esApps.get(seqCtx.getAppName());
            if (appEsService != null) {
                Map<String, ESAsyncConsumerCallBackImpl> consumers = appEsService.getAsyncConsumers();
			    esAsyncConsumer = consumers.get(seqCtx.getCompName());
                if (esAsyncConsumer != null) {
                    bifurcatedConsumerSession = esAsyncConsumer.getBifurcatedSession();
                }
            }
        } else { // not an active ES server
        	String busName = seqCtx.getBusName();
    		String meUuid = seqCtx.getMeUuid();
    		long consumerSessionId =  seqCtx.getSibSessionId();
    		
    		logger.logp(Level.FINER, CLASSNAME, methodName, "busName=" + busName + "; meUuid=" + meUuid 
                    + "; consumerSessionId=" + consumerSessionId);
    		
    		// A session id of 0 counts as unset. Without bus, ME and session id the work cannot be
    		// rebuilt here, so it is refused as local-only.
    		if ( busName == null ||  meUuid == null || consumerSessionId == 0) {
    			String exMsg = LogUtil.getFormattedMessage("remote.work.submit", new Object[] { });
    			logger.logp(Level.INFO, CLASSNAME, methodName, exMsg);
    			throw new WorkSubmissionLocalException(exMsg);
    		}
    		
            try {	
    			// esAsyncConsumer is NOT available in this case, so only a 
                // bifurcated consumer session will be used to work on this message.

    			Object[] sessionConnPair = esWorkBean.createBifurcatedConsumerSession(consumerSessionId, 
    					                   busName, meUuid);
    			
                // The pair is ordered: session at index 0, its connection at index 1.
                bifurcatedConsumerSession = (BifurcatedConsumerSession)sessionConnPair[0];
                raConnection = (SICoreConnection)sessionConnPair[1];
            } catch (SIException ex) {
    			FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.work.EsWorkImpl.createBifurcatedSession", "215", this);
    			throw new WorkSubmissionLocalException(ex);
            }
        }
		
		logger.exiting(CLASSNAME, methodName);
				
	}
	
	/**
	 * The work implementation.
	 */
	public void run() {
		String methodName = "run()";
		logger.entering(CLASSNAME, methodName);
		
		// Stays false when processing succeeds. Only a failure can lead to the last-retry handling
		// below.
		boolean rolledback = false; // whether processing the message threw an exception
		boolean requiresPoolCleanup = false;
		
		try {
			esWorkBean.processMessageInBifurcatedSession(this.siBusSdoMessage, this.scaMessage,
					                                     this.bifurcatedConsumerSession, this.appCL);
		} catch (Throwable e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.work.EsWorkImpl.run", "240", this);
			LogUtil.logESException(logger, "run", "message.work.failed", 
					new Object[] {this.siBusSdoMessage.getSystemMessageId(), e.getMessage() }, e);
	
			requiresPoolCleanup = requiresPoolRefresh(e);
			rolledback = true;
		} finally {	
			// Runs before the unlock logic, so the session is released however processing ended.
			cleanup(requiresPoolCleanup);
			
			if (this.msgExpired) {				
				logger.logp(Level.WARNING, CLASSNAME, methodName, LogUtil.getFormattedMessage("message.expired",
						new Object[] { this.siBusSdoMessage.getSystemMessageId() }));

				// An expired message always releases the sequence lock, whether processing failed
				// or not.
				UnlockUtil.unlock(this.seqContext, "Action_ProcessMessage", false);	
			} else { // message not expired
				// A failure before the last retry does nothing here, leaving the message for
				// redelivery.
				if (rolledback && this.lastRetry) {   // rollback
					if (EsServiceUtil.isContinueOnError(this.seqContext.getAppName(), this.seqContext.getCompName(),
							                            this.seqContext.getOpName())) {					

						logger.logp(Level.INFO, CLASSNAME, methodName, 
								    "rollback.and.lastretry", new Object[] {
								    		              this.siBusSdoMessage.getSystemMessageId(), 
								                          this.seqContext + " continueOnError"});
						
						// With continue-on-error, the lock is released so later messages in the
						// sequence can proceed past this failure.
						UnlockUtil.unlock(this.seqContext, "Action_ProcessMessage", false);	
					} else {
						logger.logp(Level.INFO, CLASSNAME, methodName, 
			                    "rollback.and.lastretry", new Object[] {
			                    		 this.siBusSdoMessage.getSystemMessageId(), 
			                                       this.seqContext });
						// update the sib message header with seqCtx
						SessionUtil.updateMsgHeader(this.scaMessage, this.siBusSdoMessage);

						if (logger.isLoggable(Level.FINEST)) {
						   	    logger.logp(Level.FINEST, CLASSNAME, methodName, 
                                        "synchronized SCA message headers to SIB msg");
			            }
					}
				}
			}
		}
		
		logger.exiting(CLASSNAME, methodName);
	}
	
	private void cleanup() {
		cleanup(false);
	}
	
	/**
	 * Closes only a session and connection this instance created. The session is closed before its
	 * connection. Each close failure goes to FFDC, so the second close is still attempted.
	 */
	private void cleanup(boolean cleanupPool) {
		String methodName = "cleanup()";
		logger.entering(CLASSNAME, methodName, new Object[] { Boolean.valueOf(cleanupPool) });

		if (raConnection != null) {
			try {
			    bifurcatedConsumerSession.close();
			} catch (Exception e1) {
			    FFDCFilter.processException(e1, "com.ibm.wbiserver.sequencing.work.EsWorkImpl.cleanup", "293", this);
			}
			
			try {
	        	raConnection.close();
			} catch (Exception e1) {
			    FFDCFilter.processException(e1, "com.ibm.wbiserver.sequencing.work.EsWorkImpl.cleanup", "298", this);
			}
			
			// Nulling both makes a repeated cleanup skip the close calls.
			bifurcatedConsumerSession = null;
			raConnection = null;
		}

		// return the bifurcated session to pool.
		returnBiSessionToPool();
		
		// In the inactive-server path esAsyncConsumer is never set, so no pool refresh happens
		// there.
		if ( cleanupPool && esAsyncConsumer != null ) {
		   esAsyncConsumer.cleanupPool();
		}
		
		logger.exiting(CLASSNAME, methodName);
	}
	 
}
