/*
 * Re-drives messages taken back from the service integration bus, deciding where each one should
 * be sent next. processMessage has extractTarget parse the message's SCA destination property,
 * resolve the running module, and rebuild a lazily parsed SCA message under that module's class
 * loader. extractTarget captures the component, operation, ports and sequencing context in a
 * Target. Messages that are not sequenced requests to a component or export go back to their
 * recorded destination unchanged. Sequenced ones have their context refreshed by updateCtx and are
 * routed by lock ownership in the persistent lock manager, either to the module queue or back to
 * the component queue. Each send opens and closes its own bus connection.
 */
package com.ibm.wbiserver.sequencing.resubmit;

import com.ibm.wbiserver.sequencing.exceptions.EventSequencingResubmissionException;
import com.ibm.wbiserver.sequencing.exceptions.TargetUnresolvedException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.spi.ESCache;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.util.SPIUtil;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil;
import com.ibm.wsspi.bpm.session.SessionActivityData;
import com.ibm.wsspi.bpm.session.SessionContextUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.OrderingContext;
import com.ibm.wsspi.sib.core.ProducerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a helper class relies on SCA runtime to do routing and message invocation.
 *
 */
public class EsResubmissionHelper implements EsResubmissionInterface, EsResubmissionInterface.FACTORY {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
     
    private static String CLASSNAME = EsResubmissionHelper.class.getName();

    private static Logger logger = Logger.getLogger(CLASSNAME);
    
    /**
     * Lock manager used for the ownership checks in processMessage; transient fields come back
     * null after Java deserialization, so callers go through plckMgr(), which repeats the lookup
     * when needed.
     */
    private transient PersistentLockManagerLocal plckMgr;

    /**
     * Factory method that returns a fresh helper on each call; each one does its own lock-manager
     * lookup in its constructor.
     */
    public EsResubmissionInterface getInstance() {
        return new EsResubmissionHelper();
    }
    
    public EsResubmissionHelper () {
    	init();
    }
    
    /**
     * Everything processMessage needs about one message: the raw bus message, the rebuilt SCA
     * message, where it was headed and its sequencing flags. Only message and esCtx are mutable,
     * because prepareAsync and updateCtx replace them.
     */
    private class Target {
        final SIBusSdoMessage simessage;
        final String messageID;
        final String appName;
        final String moduleName;
        final String compName;
        final String opName;
        Message message;
        final String targetDestination;
        SequencingContext esCtx;
        final ClassLoader classLoader;
        final boolean isEs;
        final boolean isContinueOnError;
        final Port sourcePort;
        final Port targetPort;
        final boolean isRequest;

        /**
         * Assigns every field before validating, so the IllegalArgumentException text can include
         * this Target's own description. Ports, esCtx and the flags may be null or false; the
         * other references must be present.
         */
        Target(
            SIBusSdoMessage siMsg,
            String msgid,
            String mName,
            String cName,
            String oName,
            Message msg,
            String tDest,
            SequencingContext seqctx,
            boolean ises,
            boolean isCOE,
            Port sPort,
            Port tPort, 
            boolean req,
            ClassLoader cl) {
            this.simessage = siMsg;
            this.messageID = msgid;
            this.moduleName = mName;
            // The application name is derived from the module name rather than read from the
            // message, so checkCtx compares against the deployment's view of the application.
            this.appName = EsServiceUtil.getAppName(moduleName);
            this.compName = cName;
            this.opName = oName;
            this.message = msg;
            this.targetDestination = tDest;
            this.esCtx = seqctx;
            this.isEs = ises;
            this.isContinueOnError = isCOE;
            this.sourcePort = sPort;
            this.targetPort = tPort;
            this.isRequest = req;
            this.classLoader = cl;
            if (this.simessage == null
                || this.messageID == null
                || this.moduleName == null
                || this.compName == null
                || this.opName == null
                || this.message == null
                || this.targetDestination == null
                || this.classLoader == null) {
                RuntimeException t =
                    new IllegalArgumentException("Unable to resolve target " + this);
                logger.throwing(CLASSNAME, "Target.<init>", t);
                throw t;
            }
        }
        
        /**
         * Attaches the current sequencing context to the in-memory SCA message and then restores
         * the session context carried in that message.
         */
        void prepareSync() {
        	SessionUtil.setSequencingContext(message, esCtx);
            SessionContextUtil.INSTANCE.restoreSessionContext(message);
        }

        /**
         * The SCA message is rebuilt from the bus message under the module's class loader so its
         * body types resolve against that module. The caller's context class loader is restored in
         * finally even if parsing fails.
         */
        void prepareAsync() {
            ClassLoader currentCL = Thread.currentThread().getContextClassLoader();
            try {
                Thread.currentThread().setContextClassLoader(this.classLoader);
                // Replaces the message built in extractTarget with a new one, so the context set
                // next lands on the message that will be sent.
                message = SequencingUtil.createLazyParsedSCAMessage(simessage);
                SessionUtil.setSequencingContext(message, this.esCtx);
                SessionUtil.updateMsgHeader(message, simessage);
            } finally {
                Thread.currentThread().setContextClassLoader(currentCL);
            }
        }

        /**
         * Reads simessage unconditionally, and the constructor calls it while building its error
         * text.
         */
        public String toString() {
            StringBuilder buf = new StringBuilder(128);
            buf.append("Target: ");
            buf.append("siBusSdoMessage[");
            buf.append(this.simessage.getSystemMessageId());
            buf.append("], messageID[");
            buf.append(this.messageID);
            buf.append("], moduleName[");
            buf.append(this.moduleName);
            buf.append("], compName[");
            buf.append(this.compName);
            buf.append("], opName[");
            buf.append(this.opName);
            buf.append("], targetDestination[");
            buf.append(this.targetDestination);
            buf.append("], esCtx[");
            buf.append(this.esCtx);
            buf.append("], isEs[");
            buf.append(this.isEs);
            buf.append("], isContinueOnError[");
            buf.append(this.isContinueOnError);
            buf.append("], sourcePort[");
            buf.append(this.sourcePort);
            buf.append("], targetPort[");
            buf.append(this.targetPort);
            buf.append("]");
            return buf.toString();
        }
    }
    
    /**
     * Eager lookup at construction; plckMgr() repeats it lazily if the field is still null.
     */
    private void init() {
    	plckMgr = LookupHelper.createLkMgrBean();
    }
    
    /**
     * Returns the cached lock manager, or performs the lookup again and caches the result when the
     * field is null.
     */
    private PersistentLockManagerLocal plckMgr() {
    	if (plckMgr != null) {
    		return plckMgr;
    	} else {
        	plckMgr = LookupHelper.createLkMgrBean();                
    	}
    	return plckMgr;
    }
    
    /**
     * Tries to preserve the original sequence id if possible
     * @param target
     */
    @SuppressWarnings("unchecked")
	private void updateCtx(Target target) {
        // Keeps the context extracted from the message when checkCtx confirms it names the same
        // application, component and operation, which preserves its sequence id. Otherwise it
        // builds a new context for this target.
        String methodName = "updateCtx";
        logger.entering(CLASSNAME, methodName, target.esCtx);
        if (target.esCtx != null && checkCtx(target)) {
            logger.exiting(CLASSNAME, methodName);
            return;                    
        }
        // instance key of this message
        String esKey = EsServiceUtil.getEsKey(target.moduleName, target.compName, target.opName, target.message);
        SequencingContext seqCtx = new SequencingContext();
        seqCtx.setAppName(target.appName);
        seqCtx.setModuleName(target.moduleName);
        seqCtx.setCompName(target.compName);
        seqCtx.setOpName(target.opName);
        // The lock id is the integer form of the instance key, so messages with the same key
        // compete for the same lock.
        seqCtx.setLockId(SequencingUtil.convertEsKeyToInt(esKey)); 
        // The new context is pushed onto whatever context the SCA message already carries, and the
        // combined result becomes the target's context.
        seqCtx = SequencingUtil.pushSequencingContext(
                SessionUtil.getSequencingContext(target.message), 
                        seqCtx);
        target.esCtx = seqCtx;
        logger.exiting(CLASSNAME, methodName, seqCtx);
    }
    
    
    /**
     * Routes one message. Every exit sends it somewhere: the original destination, the component
     * queue, or the module queue after lock ownership is confirmed. Unresolvable targets are
     * rerouted, and other failures are rethrown as EventSequencingResubmissionException.
     */
    public void processMessage(final SIBusSdoMessage siBusSdoMessage) {
        
        final String methodName = "processMessage";
        logger.entering(CLASSNAME, methodName);
        Target target = null;
        try {
            // Any failure while extracting arrives here as TargetUnresolvedException and is
            // handled by the reroute branch below.
            target = extractTarget(siBusSdoMessage); // get target from resubmitted message

            // Only sequenced requests whose destination names a component or an export link take
            // the sequencing path. Anything else, such as a non-sequenced operation or a response,
            // is forwarded byte-for-byte to the destination it came from.
            if ( !(target.isEs) || !(target.isRequest)
                    || (!target.targetDestination.contains("component")
                        && !target.targetDestination.contains("exportlink")) ) { // not an ES message
                logger.exiting(CLASSNAME, methodName, "not ES");
                sendMessage(target.targetDestination, siBusSdoMessage);
                return;                
            }

            // it is an event sequencing message, set esCtx' sequence id 
            // as the same id that the message used to have.
            boolean processAsync = false;
            // Must run before the esCtx null check below, because it can replace a missing or
            // mismatched context with a new one.
            updateCtx(target);

            // Continue-on-error operations skip the lock check and go back to the component queue,
            // so ordering is not enforced for them.
            if (target.isContinueOnError) {
            	// If the operation has strict == false, 
            	// isolation still needs to be enforced.                
                logger.logp(Level.FINE, CLASSNAME, methodName, 
                        "Resubmitted message ID=[" 
                        + target.messageID
                        + "] does not have strict sequencing requirements, however isolation is still ensured.");
                sendMessage(getComponentDest(target), siBusSdoMessage);
                logger.exiting(CLASSNAME, methodName);
                return;
            } 

            // Reached only if updateCtx left no context. Requeuing to the component destination
            // lets other messages on that queue keep flowing.
            if (target.esCtx == null) {
                // ES context is empty. should never get here, but in case we do,
                // we should requeue it so that others who fit in the destination
                // can still be processed.                
                logger.fine("Resubmitted message ID=[" 
                        + target.messageID
                        + "] doesn't have ES context, requeuing");
                sendMessage(getComponentDest(target), siBusSdoMessage);
                logger.exiting(CLASSNAME, methodName);
                return;                
            }
            
    		// Check whether this message owns a lock for the lock id in its context
    		EsLockObject lock = 
    			plckMgr().findLockOwned(target.messageID, target.esCtx.getLockId()); 
    		// The message may proceed only if the lock manager records a lock held by this message
    		// id for the context's lock id, and that lock is currently held at its recorded
    		// sequence id.
    		boolean acquired = false;
    		if (lock != null) {
        		// Ownership alone is not enough; hasLock must also confirm that the lock at this
        		// sequence id is the one currently granted.
        		acquired = plckMgr().hasLock(lock.getLockId(), lock.getSequenceId());
    		}
    		if (acquired) {
    			logger.fine("Resubmitted message ID=[" 
    					+ target.messageID 
    					+ "] owns lockID=[" 
    					+ lock.getLockId()
    					+ "] sequenceID=[" 
    					+ lock.getSequenceId()
    					+ "]");
                // already owns the lock, proceed
                target.esCtx.setSequenceId(lock.getSequenceId());
                // Only this branch sets the flag; the else branch always returns, so the block
                // below runs exactly when the lock is held.
                processAsync = true;
            } else {
                // fail to find the lock owned
                // should never happen. put the message back to the end of the destination queue
        		String nlsMsg = SPIUtil.getNLSMsg("spi.deletelocknotfound");
                // Falls back to a fixed English text when the localized message cannot be loaded.
                String msg = 
        			(nlsMsg != null) ? 
        				nlsMsg : 
        					"CWRES0027W: The Event Sequencing service was unable to find a blocking sequenced event lock.";

                logger.severe(msg);
                logger.fine("target=[" 
                        + target 
                        + "] lost strict ordering");
                // Without the lock the message cannot keep its place in the sequence, so it is put
                // back on the component queue.
                sendMessage(getComponentDest(target), siBusSdoMessage);
                logger.exiting(CLASSNAME, methodName);
                return;
            }

            if (processAsync) {    
                logger.fine("Sending message to target module queue " + target);
                // The rebuilt message carries the updated sequencing context, including the
                // sequence id from the lock.
                target.prepareAsync(); 
                // Sent to the module queue rather than the component queue, and the bus message in
                // target is used so the headers updated by prepareAsync go with it.
                sendMessage(getModuleDest(target), target.simessage);
                logger.exiting(CLASSNAME, methodName);
            }
        }  catch (TargetUnresolvedException tue) {
            FFDCFilter.processException(tue, CLASSNAME + "." + methodName, "276", this);
            // Re-read from the raw message because target was never built.
            String dest = SequencingUtil.safeGetSIProperty(siBusSdoMessage, "scaTargetDestination");
            logger.logp(Level.FINE, CLASSNAME, methodName, 
                    "Unable to resolve invocation target in current deployment target, rerouting to destination queue: " + dest);
            try {
                sendMessage(dest, siBusSdoMessage);
            } catch (Exception e) {
                logger.throwing(CLASSNAME, methodName, e);
                FFDCFilter.processException(e, CLASSNAME + "." + methodName, "284", this);
                throw new EventSequencingResubmissionException(e);
            }
        } catch (ServiceRuntimeException sre) {
            FFDCFilter.processException(sre, CLASSNAME + "." + methodName, "289", this);
            logger.throwing(CLASSNAME, methodName, sre);
            throw new EventSequencingResubmissionException(sre);
        } catch (Throwable t) {
            FFDCFilter.processException(t, CLASSNAME + "." + methodName, "293", this);
            logger.throwing(CLASSNAME, methodName, t);
            throw new EventSequencingResubmissionException(t);
        }
    }  
    
    /**
     * Verify that the sequencing context populated by earlier sequencing interator 
     * is still the same
     * @param target
     * @return
     */
    private boolean checkCtx(Target target) {
        // Module name is not compared, only application, component and operation. Returns false
        // for a null context, which makes updateCtx build a new one.
        if (target.esCtx != null 
            && target.esCtx.getAppName().equals(target.appName)
            && target.esCtx.getCompName().equals(target.compName)
            && target.esCtx.getOpName().equals(target.opName)) {
                return true;    
        }
        return false;
    }
    
    /**
     * Print out the contents of all user properties on the SIBusSdoMessage
     * (only output if logger is set to FINEST)
     */
    private void printMsgUserProps(SIBusSdoMessage siBusSdoMessage) {
        // Tolerates a null message because it is only a trace aid.
        if (siBusSdoMessage == null) {
            return;
        }
        // Values are read through safeGetSIProperty so a property that cannot be read does not
        // stop the trace.
        List<String> names = siBusSdoMessage.getUserPropertyNames();
        
        logger.finest("Msg props: " + siBusSdoMessage.getSystemMessageId());
        for(String key : names) {
        	String value = SequencingUtil.safeGetSIProperty(siBusSdoMessage, key);
            logger.finest("\t" + key + ": " + value);
        }
    }

    /**
     * Builds a Target from a bus message. It resolves the module from the destination name, parses
     * the SCA message under the module's class loader, determines the component and target port,
     * and reads the operation and sequencing flags from the event sequencing cache. It clears the
     * source and target ports from the interaction header afterwards. Any Throwable is rethrown as
     * TargetUnresolvedException.
     */
    private Target extractTarget(SIBusSdoMessage siBusSdoMessage) {
        String methodName = "extractTarget";
        logger.entering(CLASSNAME, methodName);
        Target target = null;
        // Saved so the finally block can restore the thread's class loader after it is switched to
        // the module's.
        ClassLoader currentCL = Thread.currentThread().getContextClassLoader();
        try {
        	if (logger.isLoggable(Level.FINEST)) {
        		printMsgUserProps(siBusSdoMessage);
        	}
            
            String compName = null;
            Port targetPort = null;
            SequencingContext esCtx = null;
            // get the target component's name, port and create sca message
            // (even create it only once)
            String msgId = SequencingUtil.getMessageID(siBusSdoMessage);
            // A missing property makes the split below throw, which surfaces as
            // TargetUnresolvedException.
            String destName = 
                SequencingUtil.safeGetSIProperty(siBusSdoMessage, "scaTargetDestination"); 

            // expected form: sca/<moduleName>/<component|exportlink>/<partName>
            String[] nameParts = destName.split("/");
            // Only the segment count is checked; the first segment is not required to be "sca".
            if (nameParts.length < 4) {
                throw new ServiceRuntimeException("Illegal destination name:" + destName);
            }            
            
            // The third segment decides how the component is found: "exportlink" means an export;
            // any other value is treated as a component name.
            String moduleName = nameParts[1];
            boolean isExport = nameParts[2].equals("exportlink"); 
            // Skips the first three segments and their three slashes, so any further slashes stay
            // in the part name. For example, "sca/Mod/component/Comp" gives 3+3+9+3 = 18, and
            // substring(18) is "Comp".
            String partName = destName.substring(nameParts[0].length() 
                                + nameParts[1].length() 
                                + nameParts[2].length() + 3);
            
            // A null module means it is not running on this server, which becomes the reroute case
            // in processMessage.
            Module module = getModuleFor(moduleName);
            if (module == null) {
                throw new TargetUnresolvedException("Module " 
                        + moduleName 
                        + " can not be resolved in this deployment target");
            }
            ClassLoader scaCL = module.getClassLoader();
            // Message parsing below must happen under the module's class loader; finally puts the
            // original one back.
            Thread.currentThread().setContextClassLoader(scaCL);
            // The false argument is passed straight to SequencingUtil and is not interpreted here.
            Message message = SequencingUtil.createLazyParsedSCAMessage(siBusSdoMessage, false);
            InteractionHeader interactionHeader =
                    (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
            AsyncInteractionHeader asyncInteractionHeader =
                (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
            InteractionType interactionType = interactionHeader.getInteractionType();
            logger.finest("Interaction type: " + interactionType);
            // The async header may be absent; when present, async binding optimisation is switched
            // off for the resubmitted message.
            if (asyncInteractionHeader != null) {
            	asyncInteractionHeader.setOptimizeAsyncBindings(Boolean.FALSE);
            }
            
            // For an export, the component is whatever the export's target port points at. That
            // port is written into the header so that setExpectedBodyType below sees it too.
            if (isExport) {
                // destination is sca/<moduleName>/exportlink/<exportName>: the component is the export's target
                targetPort = module.getExport(partName).getTargetPort();
                interactionHeader.setTargetPort(targetPort);
                compName = targetPort.getPart().getName();
            } else {
                // extract target port in message
                targetPort = interactionHeader.getTargetPort();
                // For a component destination, the part name from the destination is the component
                // name, and the port comes from the header.
                compName = partName;
            }

            // Must run while the header still has a target port, before it is cleared below.
            SCALazyParsingMessageUtil.setExpectedBodyType(message, interactionHeader.getTargetPort());
            
            // The source port is kept in the Target and then removed from the header.
            Port sourcePort = interactionHeader.getSourcePort();
            interactionHeader.setSourcePort(null);
            String opName = getMethodName(message);
            esCtx = getEsCtx(message);
            // Sequencing and continue-on-error are looked up per module, component and operation,
            // so the same component can mix sequenced and unsequenced operations.
            boolean isEs = ESCache.isEsQualified(moduleName, compName, opName);
            boolean isCOE = ESCache.isContinueOnError(moduleName, compName, opName);
            // Cleared after all reads that need it; the resolved port is kept only in the Target.
            interactionHeader.setTargetPort(null);
            boolean isRequest = SequencingUtil.isRequest(message); 
            target = new Target(
                siBusSdoMessage, 
                msgId, 
                moduleName, 
                compName, 
                opName, 
                message, 
                destName, 
                esCtx, 
                isEs, 
                isCOE, 
                sourcePort, 
                targetPort,
                isRequest,
                scaCL);
            logger.exiting(CLASSNAME, methodName, target);
            return target;
        } catch (Throwable t) {
            logger.throwing(CLASSNAME, methodName, t);
            FFDCFilter.processException(t, CLASSNAME + "." + methodName, "460", t);
            throw new TargetUnresolvedException(t);
        } finally {
            // Runs on success and on failure, so the thread never keeps the module's class loader.
            Thread.currentThread().setContextClassLoader(currentCL);
            logger.exiting(CLASSNAME, methodName);
        }
    }
    
    /**
     * Sends the message to the given destination queue.
     * 
     * @param dest name of the destination
     * @param outGoingMsg message to send
     * @throws Exception
     */
	private static void sendMessage(String dest, SIBusSdoMessage outGoingMsg) throws Exception {

		// Static and stateless: each call opens a connection for the destination, creates a queue
		// producer, sends the cleaned message, and closes both. Failures to send are reported and
		// rethrown unchanged.
		final String methodName = "sendMessage()";
		logger.entering(CLASSNAME, methodName, new String[] { dest,
				outGoingMsg.getSystemMessageId() });

		SICoreConnection connection = null;
		ProducerSession producerSession = null;
		try {
			connection = getConnection(dest);

			SIDestinationAddress producerDestination = SIDestinationAddressFactory
					.getInstance().createSIDestinationAddress(dest, true);

			DestinationType producerDestinationType = DestinationType.QUEUE;
			OrderingContext orderingContext = null;
			String alternateUser = null;
			// No ordering context and no alternate user; the session exists only for this single
			// send.
			producerSession = connection.createProducerSession(
					producerDestination, producerDestinationType,
					orderingContext, alternateUser);
			// The message is passed through cleanSIBusMessage first, and the cleaned result is
			// what goes onto the queue.
			producerSession.send(SequencingUtil.cleanSIBusMessage(outGoingMsg),
					null);

		} catch (Exception e) {
			logger.throwing(CLASSNAME, methodName, e);
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "485");
			throw e;
		}
		finally {
			// The producer session is closed before its connection. Close failures are only
			// reported, so they never hide the original send exception.
			try {
				if (producerSession != null)
					producerSession.close();
				if (connection != null)
					connection.close();
			} catch (Throwable t) {
				FFDCFilter.processException(t, CLASSNAME + "." + methodName,
						"496");
			}
		}

		logger.exiting(CLASSNAME, methodName);
	}
    /**
     * 
     * @param dest
     * @return SICoreConnection for connecting associated destination
     * @throws Exception
     */
	private static SICoreConnection getConnection(String dest) throws Exception {

		// Builds a connection through the resource adapter factory, with container-managed
		// credentials under the authentication alias and connection sharing enabled. The
		// connection is targeted at the bus returned by SequencingUtil and at the given
		// destination.
		final String methodName = "getConnection()";
		logger.entering(CLASSNAME, methodName, dest);

		SICoreConnection connection = null;
		String userName = "";
		String password = "";
		String aliasName = "SCA_Auth_Alias";

		Map<String, String> factoryProperties = new HashMap<String, String>();
		// Credentials come from the container's principal mapping rather than from the empty user
		// name and password passed to createConnection.
		factoryProperties.put("CREDENTIAL_PROVIDER",
				"CREDENTIAL_PROVIDER_CONTAINER");
		factoryProperties.put("CONTAINER_MAPPING_MODULE", "DefaultPrincipalMapping");
		factoryProperties.put("CONTAINER_AUTHENTICATION_ALIAS", "SCA_Auth_Alias");
		factoryProperties.put("CONNECTION_SHARING", "CONNECTION_SHARING_ENABLED");
		SICoreConnectionFactory factory = SICoreConnectionFactorySelector
				.getSICoreConnectionFactory(FactoryType.RA_CONNECTION,
						factoryProperties);

		// Targeting the destination as a required target group ties the connection to the named
		// destination on that bus.
		String busName = SequencingUtil.getBusName();
		Map<String, String> connectionProperties = new HashMap<String, String>();
		connectionProperties.put("busName", busName);
		connectionProperties.put("targetGroup", dest);
		connectionProperties.put("targetType", "Destination");
		connectionProperties.put("targetSignificance", "Required");
		// The caller owns the returned connection and must close it; sendMessage does so in its
		// finally block.
		connection = factory.createConnection("", "", connectionProperties);

		logger.exiting(CLASSNAME, methodName, connection);
		return connection;
	}
    
    /**
     * Returns the sequencing context stored in the message's session activity data, or null when
     * there is no activity data or no context in it. A failure to read the activity data is
     * reported and rethrown.
     */
    private SequencingContext getEsCtx(Message scaMessage) throws Exception {
        String methodName = "getEsCtx";
        logger.entering(CLASSNAME, methodName);
        SessionActivityData ad = null;
        try {
            ad = SessionUtil.getActivityData(scaMessage);
        } catch (Exception e) {
            FFDCFilter.processException(e, CLASSNAME + "." + methodName, "544", this);
            logger.throwing(CLASSNAME, methodName, e);
            throw e;
        }
        // Both null cases fall through to the single null return, which makes updateCtx build a
        // fresh context.
        if (ad != null) {
            SequencingContext esCtx = SessionUtil.getSequencingContext(ad);
            if (esCtx != null) {
                logger.exiting(CLASSNAME, methodName, esCtx);
                return esCtx;
            }
        } 
        logger.exiting(CLASSNAME, methodName, null);
        return null;
    }
    
    /**
     * Module-level queue name, used only for messages whose lock is confirmed, for example
     * "sca/Mod".
     */
    private String getModuleDest(Target target) {
        return "sca/" + target.moduleName;
    }

    /**
     * Component queue name used for requeuing, for example "sca/Mod/component/Comp". An exportlink
     * message is therefore requeued under its resolved component rather than its export.
     */
    private String getComponentDest(Target target) {
        return "sca/" + target.moduleName + "/component/" + target.compName;
    }
    
    /**
     * The operation name is the name of the operation type in the interaction header. A missing
     * header or operation throws, which extractTarget turns into TargetUnresolvedException.
     */
    private static String getMethodName(Message message) throws Exception {
        String methodName = "getMethodName";
        logger.entering(CLASSNAME, methodName);
        try {
            InteractionHeader interaction = 
                (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
            // This name is the key for the sequencing cache lookups and the instance key.
            String opName = interaction.getOperationType().getName();
            logger.exiting(CLASSNAME, methodName, opName);
            return opName;
        } catch (Exception e) {
            logger.throwing(CLASSNAME, methodName, e);
            FFDCFilter.processException(e, CLASSNAME + "." + methodName, "579");
            throw e;
        }
    }     
    
    /**
     * Looks the module up as a component on the SCA container bus and returns its implementation
     * as the Module.
     */
    private static Module getModuleFor(String moduleName) throws Exception {
        String methodName = "getModuleFor";
        logger.entering(CLASSNAME, methodName, moduleName);

        try {
            ServiceManager servicemanager = ServiceManager.INSTANCE;    
            Component moduleComp = Container.INSTANCE.getBus().getComponent(moduleName);
            // it is possible that the module is not be running, return null to reroute
            if (moduleComp == null) {
                // Returning null rather than throwing lets extractTarget report the module as
                // unresolved, which leads to a reroute.
                return null;
            }
            // The cast assumes the component found under the module name is implemented by a
            // Module; any failure is reported and rethrown to extractTarget.
            Module module = (Module) moduleComp.getImplementation();
            logger.exiting(CLASSNAME, methodName, module);
            return module;
        } catch (Exception e) {
            logger.throwing(CLASSNAME, methodName, e);
            FFDCFilter.processException(e, CLASSNAME + "." + methodName, "598");
            throw e;
        }
    }
}
