/*
 * Wraps one sequenced message as a unit of work that the work bean processes inside a bifurcated
 * consumer session. One constructor takes the message, the SCA message and the session from an
 * async consumer callback. The other rebuilds them from a WorkContext: it finds a session locally
 * or opens one remotely, reads the message by its handle, and pushes the sequencing context into
 * the SCA message. Both constructors and run end in cleanup, which releases the session. Flags set
 * at construction decide whether run unlocks the sequence after an expired message or a failed
 * last retry.
 */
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
import com.ibm.wsspi.sib.core.DestinationConfiguration;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SIMessageHandle;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EsWorkImpl extends EsWork {
    public static final String COPYRIGHT = "Copyright Acme Software 2006, 2007.";
    private static final String CLASSNAME = EsWorkImpl.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Set by either constructor. When true, run unlocks the sequence whatever the processing
     * outcome was, and the WorkContext constructor neither builds an SCA message nor sets
     * lastRetry.
     */
    private boolean msgExpired = false;
    /**
     * Computed by SequencingUtil.isLastRetry from the message and the context's max failed
     * attempts. Only a failed run with this flag set leads to the fail-forward check.
     */
    private boolean lastRetry = false;
    // only set when the session was created remotely; closed in cleanup()
    private SICoreConnection raConnection = null;

    public EsWorkImpl() {
    }

    public EsWorkImpl(SIBusSdoMessage siBusSdoMessage, Message scaMessage,
    						ESAsyncConsumerCallBackImpl esAsyncConsumer, SequencingContext seqContext) throws Exception {
        logger.entering(CLASSNAME, "EsWorkImpl(SIBusSdoMessage, BifurcatedConsumerSession)");

        try {
            this.siBusSdoMessage = siBusSdoMessage;
            this.scaMessage = scaMessage;
            this.esAsyncConsumer = esAsyncConsumer;
            // Because the session comes from the consumer and raConnection stays null, cleanup
            // hands it back through returnBiSessionToPool instead of closing it.
            this.bifurcatedConsumerSession = this.esAsyncConsumer.getBifurcatedSession();
            this.seqContext = seqContext;
            createESWorkBean();
            msgExpired = SequencingUtil.isSiBusMessageExpired(siBusSdoMessage);
            lastRetry = SequencingUtil.isLastRetry(siBusSdoMessage, seqContext.getMaxFailedAttempts());
            appCL = EsServiceUtil.getAppClassLoader(this.seqContext.getAppName());
        } catch (Exception e) {
            // run will never execute for a half-built object, so the session is released here
            // before the exception propagates.
            cleanup();
            throw e;
        }
        logger.exiting(CLASSNAME, "EsWorkImpl(SIBusSdoMessage, BifurcatedConsumerSession)");
    }

    public EsWorkImpl(WorkContext context) throws Exception {
        logger.entering(CLASSNAME, "EsWorkImpl(WorkContext)");

        try {
            seqContext = context.getSeqCtx();
            createESWorkBean();
            // The session must exist before readSet below. On the local path it stays null when no
            // matching app or component consumer is registered, hence the check that follows.
            createBifurcatedSession(seqContext);
            if (bifurcatedConsumerSession == null) {
                throw LogUtil.logAndThrowESRuntimeException(logger, "EsWorkImpl(WorkContext)", "bifurcatedConsumerSession.is.null", null);
            }
            SIMessageHandle msgHandle = context.getMsgHandle();
            SIBusSdoMessage bifurcatedMessage = null;
            // readSet is given a single handle, so its result is used at index 0. A null entry
            // there means the message is no longer on the destination.
            SIBusMessage siBusMessage = bifurcatedConsumerSession.readSet(new SIMessageHandle[] { msgHandle })[0];
            if (siBusMessage == null) {
                throw LogUtil.logAndThrowESRuntimeException(logger, "EsWorkImpl(WorkContext)", "message.not.exist", new Object[] {
                        msgHandle, bifurcatedConsumerSession.getDestinationAddress().getDestinationName() });
            }
            // The destination's max failed deliveries are copied in only when the context has no
            // limit of its own. For example, a destination allowing 5 gives the context 5, and
            // isLastRetry below uses that figure.
            if (seqContext.isMaxFailedAttemptsSet() == false) {
                DestinationConfiguration destConfig = bifurcatedConsumerSession.getConnection().getDestinationConfiguration(
                        bifurcatedConsumerSession.getDestinationAddress());
                int numberOfRetry = destConfig.getMaxFailedDeliveries();
                seqContext.setMaxFailedAttempts(numberOfRetry);
            }

            bifurcatedMessage = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(siBusMessage);
            siBusSdoMessage = bifurcatedMessage;
            msgExpired = SequencingUtil.isSiBusMessageExpired(siBusSdoMessage);
            if (msgExpired == false) {
                scaMessage = SequencingUtil.createLazyParsedSCAMessage(siBusSdoMessage);
                // Flow SessionActivityData and SequencingContext from the caller
                SessionActivityData activityData = SessionUtil.getActivityData(scaMessage);
                SequencingContext inSeqCtx = SessionUtil.getSequencingContext(activityData);
                // The context returned from the caller's context and this one replaces seqContext.
                // It is then written back into the activity data, so the processed message carries
                // it and the later unlock uses it.
                seqContext = SequencingUtil.pushSequencingContext(inSeqCtx, seqContext);
                // push the new SequencingContext into the activityData
                SessionUtil.setActivityData(scaMessage, activityData, seqContext);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "EsWorkImpl(WorkContext)", 
                    			"This request message (msgId=" + siBusSdoMessage.getSystemMessageId() + ") has SequencingContext = " + seqContext);
                }
                lastRetry = SequencingUtil.isLastRetry(siBusSdoMessage, seqContext.getMaxFailedAttempts());
            }
            // Resolved last because the application name is read from seqContext, which may have
            // been replaced above.
            appCL = EsServiceUtil.getAppClassLoader(this.seqContext.getAppName());
        } catch (SIException e) {
            cleanup();
            throw new SIBCheckedException(e);
        } catch (Exception e) {
            cleanup();
            throw e;
        }
        logger.exiting(CLASSNAME, "EsWorkImpl(WorkContext)");
    }

    private void createBifurcatedSession(SequencingContext seqContext) throws Exception {
        logger.entering(CLASSNAME, "createBifurcatedSession(SequencingContext)");
        // find base support
        BaseEsService baseService = EsBootStrap.getInstance();
        // find out if it's an active Sequencing
        boolean isActive = true;
        // Any base service that is not a ManagedEsService counts as active, so it takes the local
        // path.
        if (baseService instanceof ManagedEsService) {
            isActive = ((ManagedEsService) baseService).isActive();
        }
        if (isActive) {
            // running locally
            AppEsService appService = baseService.getEsApps().get(seqContext.getAppName());
            // On the local path either lookup may miss, which leaves bifurcatedConsumerSession
            // null for the constructor to report.
            if (appService != null) {
                esAsyncConsumer = appService.getAsyncConsumers().get(seqContext.getCompName());
                if (esAsyncConsumer != null) {
                    bifurcatedConsumerSession = esAsyncConsumer.getBifurcatedSession();
                }
            }
        } else {
            // running remote
            String busName = seqContext.getBusName();
            String meUuid = seqContext.getMeUuid();
            long sibSessionId = seqContext.getSibSessionId();
            logger.logp(Level.FINER, CLASSNAME, "createBifurcatedSession(SequencingContext)", "busName=" + busName + "; meUuid=" + meUuid
            			+ "; consumerSessionId=" + sibSessionId);
            // A remote session needs the bus name, the messaging engine UUID and a non-zero
            // session id. Without all three, work is refused with WorkSubmissionLocalException.
            if (busName == null || meUuid == null || sibSessionId == 0)
            {
                String remoteSubmitWorkMessage = LogUtil.getFormattedMessage("remote.work.submit", 
            												new Object[] { });
                logger.logp(Level.INFO, CLASSNAME, "createBifurcatedSession(SequencingContext)", remoteSubmitWorkMessage);
                throw new WorkSubmissionLocalException(remoteSubmitWorkMessage);
            }
            try {
            	// The bean returns the session at index 0 and its connection at index 1. Setting
            	// raConnection marks the session as remotely created, so cleanup closes both.
            	Object[] sessionArray = esWorkBean.createBifurcatedConsumerSession(sibSessionId, busName, meUuid);
            	bifurcatedConsumerSession = (BifurcatedConsumerSession)sessionArray[0];
            	raConnection = (SICoreConnection)sessionArray[1];
            } catch (SIException e) {
                FFDCFilter.processException(e, CLASSNAME + ".createBifurcatedSession", "215", this);
                throw new WorkSubmissionLocalException(e);
            }

        }
        logger.exiting(CLASSNAME, "createBifurcatedSession(SequencingContext)");
    }

    /**
     * Processes the message in the bifurcated session, then releases the session and
     * unlocks the sequence when the message has expired or failed on its last retry.
     */
    public void run() {
        logger.entering(CLASSNAME, "run()");
        // Becomes true only when processing throws. Together with lastRetry it selects the
        // fail-forward branch.
        boolean retry = false;
        try {
            esWorkBean.processMessageInBifurcatedSession(siBusSdoMessage, scaMessage, bifurcatedConsumerSession, appCL);
        } catch (Throwable e) {
            FFDCFilter.processException(e, CLASSNAME + ".run", "240", this);
            LogUtil.logESException(logger, "run", "message.work.failed", new Object[] { siBusSdoMessage.getSystemMessageId(), e.getMessage() }, e);

            retry = true;
        } finally {
            // The session is released before any unlock is attempted, whether processing succeeded
            // or failed.
            cleanup();
            if (msgExpired) {
                logger.logp(Level.WARNING, CLASSNAME, "run()", LogUtil.getFormattedMessage("message.expired", new Object[] { siBusSdoMessage.getSystemMessageId() }));
                UnlockUtil.unlock(seqContext, "Action_ProcessMessage", false);
            } else if (retry && lastRetry) {
            	// do fail-forward when continueOnError is set for the service component or the operation
            	if (EsServiceUtil.isContinueOnError(seqContext.getAppName(), seqContext.getCompName(), seqContext.getOpName())) {
	                logger.logp(Level.INFO, CLASSNAME, "run()", "rollback.and.lastretry", new Object[] { siBusSdoMessage.getSystemMessageId(),
	                		seqContext + " continueOnError" });
            		UnlockUtil.unlock(seqContext, "Action_ProcessMessage", false);
            	} else {
	                logger.logp(Level.INFO, CLASSNAME, "run()", "rollback.and.lastretry", new Object[] { siBusSdoMessage.getSystemMessageId(),
	                		seqContext });            		
            	}
            }
        }
        logger.exiting(CLASSNAME, "run()");
    }

    /**
     * Remote sessions are closed together with their connection, each in its own try, so a failure
     * closing the session still lets the connection close. Nulling the session afterwards makes
     * the following returnBiSessionToPool do nothing. Local sessions skip this block and go back
     * to their consumer.
     */
    private void cleanup() {
        logger.entering(CLASSNAME, "cleanup()");
        if (raConnection !=null) {
        	try {
        		bifurcatedConsumerSession.close();
           	} catch (Exception e) {
           		FFDCFilter.processException(e, CLASSNAME + ".cleanup", "293", this);
           	}
           	
           	try {
           		raConnection.close();
           	} catch (Exception e) {
           		FFDCFilter.processException(e, CLASSNAME + ".cleanup", "298", this);
           	}
           	
            bifurcatedConsumerSession = null;
            raConnection = null;
        }
        returnBiSessionToPool();
        logger.exiting(CLASSNAME, "cleanup()");
    }
}
