/*
 * Releases event-sequencing locks when an asynchronous result or response reaches an ES-qualified
 * operation. canProcessMessage accepts interaction type values 5 and 12 only when a reply-to
 * destination is set, and values 6 and 7 always, each only if isEsQualified finds an
 * EventSequencingQualifier. processMessage routes the same cases to processAsyncResponse or
 * processAsyncResult. Both skip a session context that is missing, has lock id 0 or is WCC
 * managed. Otherwise they use retry and fault flags to decide whether to call BaseWCCHandler's
 * five-argument endWork, always passing esOperation as true.
 */
package com.ibm.wbiserver.sequencing.wcc;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.handler.ContentExtensionFilter;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * Ordered event related control message handler.
 */
public class GenericWCCHandler extends BaseWCCHandler implements MessageHandler,
    ContentExtensionFilter {
    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

    /**
     * Classname
     */
    private static final String CLASSNAME = GenericWCCHandler.class.getName();

    /**
     * Logger
     */
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    
    /**
     * EMF class reference
     */
    private static final EClass esQualifierType = ModelPackage.eINSTANCE.getEventSequencingQualifier();    

    /**
     * Process a client-side or server-side event sequenced call.
     * @see com.ibm.wsspi.sca.handler.MessageHandler#processMessage(com.ibm.wsspi.sca.message.Message)
     * @param message The message on which the processing is done.
     * @return a result message.
     */
    public Message processMessage(Message message) {
        logger.entering(CLASSNAME, "processMessage");

        try {
            InteractionHeader intHeader = (InteractionHeader) message
                    .getHeader(InteractionHeader.HEADER_NAME);

            InteractionType type = intHeader.getInteractionType();

            // Locate interactions pass through before any tracing or context lookup.
            if (type == InteractionType.LOCATE_LITERAL
                    || type == InteractionType.LOCATE_RESULT_LITERAL) {
                return message;
            }
            
            if (logger.isLoggable(Level.FINEST)) {
                Port targetPort = intHeader.getTargetPort();

                String targetName = "null";
                if (targetPort != null) {
                    targetName = targetPort.getPart().getName();
                }
                logger.logp(Level.FINEST, CLASSNAME, "processMessage",
                    "interactionType=[" + type + "] component=["
                    + targetName + "]");
            }

            // Values 5 and 12 with a reply-to destination go to processAsyncResponse, values 6 and
            // 7 go to processAsyncResult, and everything else is returned unchanged;
            // canProcessMessage applies the same split.
            switch (type.getValue()) {
            case 5:
            case 12:
                //Client side result delivery.
                //If replyToDestination is not null, the response is processed;
                //otherwise the message is returned unchanged.
                
                AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader)message.getHeader(AsyncInteractionHeader.HEADER_NAME);
                // processAsyncResponse returns the same message object, as does
                // processAsyncResult, so every normal path hands back the input message.
                if (asyncHeader.getReplyToDestination() != null) {
                    return processAsyncResponse(message);
                }
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "processMessage", "client-side response delivery, "
                        + "so just return. asyncInteraction: " + asyncHeader);
                }
                break;
            case 6:
            case 7:
                //Server side service delivery.
                return processAsyncResult(message);
            default:
                return message;
            }
        } catch (Exception e) {
            // Any exception, including a missing interaction or async header, is recorded with
            // FFDC and rethrown as ServiceRuntimeException; the finally block traces the exit on
            // every path.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.sequencing.wcc.GenericWCCHandler.processMessage",
                            "126", this);

            throw new ServiceRuntimeException(e);
        } finally {
            logger.exiting(CLASSNAME, "processMessage");
        }
        
        // Reached only by values 5 and 12 without a reply-to destination.
        return message;
    }

    /**
     * Process async one-way service delivery or async response delivery.
     * 
     * @param message
     * @return message
     */
    private Message processAsyncResult(Message message) {
        logger
                .entering(CLASSNAME, "processAsyncResult");

        // A context with lock id 0 is handled like a missing one, and the message passes through
        // untouched.
        SequencingContext context = SessionUtil
                .getSequencingContext();
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "processAsyncResult", "seqContext="
                + context);
        }

        if (context == null || context.getLockId() == 0) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "processAsyncResult", "non-ES result message, so just return");
            }
            logger
                    .exiting(CLASSNAME, "processAsyncResult");
            return message;
        }

        // When startWork has marked the context WCC managed, the unlock is left to the work
        // completion contract and this method does nothing.
        if (context.isWccManaged() == true) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "processAsyncResult", "wcc managed, so just return");
            }
            logger
                    .exiting(CLASSNAME, "processAsyncResult");
            return message;
        }
        
        // The flags are computed once. Runtime fault and business fault exclude each other, and
        // both are false for a non-fault message. esOperation is only traced, because endWork
        // always receives true here.
        boolean lastRetry = SequencingUtil.isLastRetry(message, context.getMaxFailedAttempts());
        boolean isFault = isFaultMessage(message);
        boolean isRuntimeFault = isRuntimeFaultMessage(message);
        boolean isBusinessFault = isBusinessFaultMessage(message);
        boolean esOperation = context.isEsOperation();
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "processAsyncResult", 
                "isEsOp:" + esOperation
            + ", lastRetry: " + lastRetry
            + ", isFault: " + isFault
            + ", isRuntimeFault: " + isRuntimeFault
            + ", isBusinessFault: " + isBusinessFault);
        }        
        
        // Sync means a callback proxy is set, and a sync reply unlocks unless it is a fault other
        // than a business fault. Example: a ServiceBusinessException body gives isFault true and
        // isBusinessFault true, so endWork runs; a runtime fault fails the test and falls to the
        // one-way check.
        if (isSync(message)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "processAsyncResult", "isSync");
            }
            //unless a fault other than a business exception
            if (!(isFault && !isBusinessFault)) {
                super.endWork(lastRetry,true,isFault,isRuntimeFault,isBusinessFault);
                logger.exiting(CLASSNAME, "processAsyncResult");
                return message;
            }
        }
        
        // A one-way operation unlocks unless it carried a runtime fault. A message that passes
        // neither test, such as a runtime fault on a one-way call or any non-sync two-way result,
        // returns without calling endWork, so the lock stays as it is.
        if (isOneWayOperation(message)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "processAsyncResult", "one-way operation");
            }
            //if not runtime exception on an es operation
            if (!isRuntimeFault) {
                super.endWork(lastRetry,true,isFault,isRuntimeFault,isBusinessFault);
                logger.exiting(CLASSNAME, "processAsyncResult");  
                return message;
            }
        }
        
        logger
            .exiting(CLASSNAME, "processAsyncResult");   
        
        return message;
    }

    /**
     * Process async(one or two-way) response delivery.
     * 
     * @param message
     * @return message
     */
    private Message processAsyncResponse(Message message) {
        logger.entering(CLASSNAME,
                "processAsyncResponse");

        SequencingContext context = SessionUtil
                .getSequencingContext();

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "processAsyncResponse", "seqContext="
                + context);
        }

        // The same missing-context, zero-lock-id and WCC-managed checks as in processAsyncResult
        // let the message pass unchanged.
        if (context == null || context.getLockId() == 0) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "processAsyncResponse", "non-ES response message, so just return");
            }
        } else {
            if (context.isWccManaged() == true) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "processAsyncResponse", "wcc managed, so just return");
                }
            }  else {
                boolean lastRetry = SequencingUtil.isLastRetry(message, context.getMaxFailedAttempts());
                boolean isFault = isFaultMessage(message);
                boolean isRuntimeFault = isRuntimeFaultMessage(message);
                boolean isBusinessFault = isBusinessFaultMessage(message);
                boolean esOperation = context.isEsOperation();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "processAsyncResponse", "isEsOp="
                        + esOperation);
                }
                
                // Unlike processAsyncResult, every response reaching this branch goes to endWork,
                // where the last-retry and fault rules decide the unlock. The context is then
                // marked with workItemCreated and written back to the session.
                super.endWork(lastRetry,true,isFault,isRuntimeFault,isBusinessFault);
                context.setWorkItemCreated(true);
                SessionUtil.setSequencingContext(context);
            }
        }

        logger.exiting(CLASSNAME,
                "processAsyncResponse");
        
        return message;
    }
    
    /**
     * One-way means the operation declares neither an output type nor any exception types, so a
     * declared fault alone makes it two-way.
     */
    private boolean isOneWayOperation(Message m) {
        InteractionHeader intHeader = (InteractionHeader) m
        .getHeader(InteractionHeader.HEADER_NAME);
        OperationType opType = intHeader.getOperationType();
        if (opType.getOutputType() == null
                && opType.getExceptionTypes().isEmpty()) {
            return true;
        } else { 
            return false;
        }
    }
    
    /**
     * Decided only by whether a callback proxy is present; the async header itself must be
     * present, or a NullPointerException follows.
     */
    private boolean isSync(Message m) {
        AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader)m.getHeader(AsyncInteractionHeader.HEADER_NAME);
        if (asyncHeader.getCallbackProxy() != null) {
            return true;
        } else { 
            return false;
        }
    }
    
    /**
     * A fault is a message whose interaction header type equals EXCEPTION_LITERAL.
     */
    private boolean isFaultMessage(Message message){
        InteractionHeader intHeader = (InteractionHeader)message.getHeader(InteractionHeader.HEADER_NAME);
        if (intHeader.getMessageType().equals(MessageType.EXCEPTION_LITERAL)) {    
            return true;
        } else {
            return false;
        }
    }        
        
    /**
     * For a fault the body is cast to Exception, and anything other than a
     * ServiceBusinessException counts as a runtime fault.
     */
    private boolean isRuntimeFaultMessage(Message message){
        if (isFaultMessage(message)){
            Exception e = (Exception)message.getBody();
            if (!(e instanceof ServiceBusinessException)){  
                return true;
            }
        }
        return false;
    }    

    /**
     * For fault messages this is the complement of isRuntimeFaultMessage; a non-fault is neither.
     */
    private boolean isBusinessFaultMessage(Message message){
        if (isFaultMessage(message)){
            Exception e = (Exception)message.getBody();
            if (e instanceof ServiceBusinessException){ 
                return true;
            }
        }
        return false ;
    }
    
    /**
     * Mirrors the routing in processMessage and adds the ES qualifier test, so it returns true
     * only for value 5 or 12 with a reply-to destination, or for value 6 or 7, and then only when
     * the target operation is ES qualified.
     */
    public boolean canProcessMessage(Message message)
    {
        InteractionHeader intHeader = (InteractionHeader)message.getHeader(InteractionHeader.HEADER_NAME);

        InteractionType type = intHeader.getInteractionType();

        Port sourcePort = intHeader.getSourcePort();
        Port targetPort = intHeader.getTargetPort();

        // Ports are traced with toString here, not by part name as in processMessage.
        if (logger.isLoggable(Level.FINEST))
        {
            String sourceName = "null";
            if (sourcePort != null)
            {
                sourceName = sourcePort.toString();
            }

            String targetName = "null";
            if (targetPort != null)
            {
                targetName = targetPort.toString();
            }
            
            logger.logp(Level.FINEST, CLASSNAME, "canProcessMessage", "interactionType=[" + type + "] sourcePort=[" + sourceName + "] targetPort=[" + targetName + "]");
        }

        switch (type.getValue())
        {
        case 5:
        case 12:
            //Client side result delivery.
            //If replyToDestination is not null, the response is processed
            //when the operation is ES qualified.
            
            AsyncInteractionHeader asyncHeader = (AsyncInteractionHeader)message.getHeader(AsyncInteractionHeader.HEADER_NAME);
            if (asyncHeader.getReplyToDestination() != null)
            {
                return isEsQualified(message);            
            }
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "canProcessMessage", "client-side response delivery, "
                    + "so just return. asyncInteraction: " + asyncHeader);
            }
            break;
        case 6:
        case 7:
            //Server side service delivery.
            
            return isEsQualified(message);
        default:
            return false;
        }
        
        // Values 5 and 12 without a reply-to destination end here.
        return false;
    }
    
    private boolean isEsQualified(Message m)
    {
        InteractionHeader intHeader = (InteractionHeader)m.getHeader(InteractionHeader.HEADER_NAME);
        Port targetPort = intHeader.getTargetPort();
        
        // The instanceof test also excludes a null port, and a port that is not an interface set
        // is never ES qualified.
        if (targetPort != null && targetPort instanceof InterfaceSet)
        {
            OperationType opType = intHeader.getOperationType();
            // The qualifier is looked up per operation name, so only the operations that carry it
            // on the interface set qualify.
            EventSequencingQualifier esQualifier = 
                (EventSequencingQualifier)((InterfaceSet)targetPort).getInterfaceQualifier(opType.getName(), esQualifierType);
            
            if (esQualifier != null)
            {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "isEsQualified", "Found ES qualifier for operation " + opType.getName());
                }
                
                return true;
            }
        }
        
        return false;
    }
}
