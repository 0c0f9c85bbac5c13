/*
 * Keeps the session's SequencingContext in step with whether the invoked operation carries an
 * EventSequencingQualifier. processMessage passes locate interactions, and every interaction type
 * other than values 2 and 3, straight through. For those two values it calls
 * updateSequencingContext, which looks up the qualifier on the target port's interface set by
 * operation name and sets or clears the context's esOperation flag. BaseWCCHandler's startWork and
 * endWork later read that flag. The message itself is never modified.
 */
package com.ibm.wbiserver.sequencing.wcc;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.websphere.csi.J2EEName;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.runtime.metadata.ComponentMetaData;
import com.ibm.ws.threadContext.ComponentMetaDataAccessorImpl;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * Ordered event control message handler.
 */
public class ESOperationHandler extends BaseWCCHandler implements MessageHandler {
    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

    /**
     * Classname
     */
    private static final String CLASSNAME = ESOperationHandler.class.getName();

    /**
     * Logger
     */
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    
    /**
     * EMF class reference
     */
    private static final EClass esQualifierType = ModelPackage.eINSTANCE.getEventSequencingQualifier(); 

    /**
     * Process a client-side event sequenced call.
     * @see com.ibm.wsspi.sca.handler.MessageHandler#processMessage(com.ibm.wsspi.sca.message.Message)
     * @param message The message on which the processing is done.
     * @return a result message.
     */
    public Message processMessage(Message message) {

        logger.entering(CLASSNAME, "processMessage");
        
        try
        {
            // A missing interaction header, like any other exception here, is recorded with FFDC
            // and rethrown as ServiceRuntimeException.
            InteractionHeader intHeader = (InteractionHeader)message.getHeader(InteractionHeader.HEADER_NAME);
            InteractionType type = intHeader.getInteractionType();
    
            // Locate interactions return before tracing and before the context is read.
            if (type == InteractionType.LOCATE_LITERAL
                    || type == InteractionType.LOCATE_RESULT_LITERAL)
            {
                return message;
            }
            
            // The target component name is built only when FINEST tracing is on, so getPart is not
            // called otherwise.
            if (logger.isLoggable(Level.FINEST))
            {
                Port targetPort = intHeader.getTargetPort();
    
                String targetName = "null";
                if (targetPort != null)
                {
                    targetName = targetPort.getPart().getName();
                }            
                logger.logp(Level.FINEST, CLASSNAME, "processMessage", "interactionType=[" + type + "] component=[" + targetName + "]");
            }

            // only these interaction types update the sequencing context
            switch (type.getValue())
            {
            case 2:
            case 3:
                break;
            default :
                return message;
            }
    
            // Reached only for interaction type values 2 and 3.
            updateSequencingContext(message);

        }
        catch(Exception e)
        {
            FFDCFilter.processException(
                e, "com.ibm.wbiserver.sequencing.wcc.ESOperationHandler.processMessage", "101", this);

            throw new ServiceRuntimeException(e);
        }
        finally
        {
            // Runs on every path, including the early returns, so the exit trace always pairs with
            // the entry trace.
            logger.exiting(CLASSNAME, "processMessage");
        }
        
        return message;
    }

   /**
     * Update sequencing context.
     *  
     * @param message
     */
    private void updateSequencingContext(Message message) {
        SequencingContext context =
            SessionUtil.getSequencingContext();

        // Without a context nothing is recorded, because the flag lives only in the session's
        // SequencingContext.
        if (context != null) {
        	// The current thread's component metadata is fetched only to trace its J2EE name at
        	// FINE; jname stays null when the metadata or its name is missing.
        	if (logger.isLoggable(Level.FINE)) {
	        	ComponentMetaData cmdt = ComponentMetaDataAccessorImpl.getComponentMetaDataAccessor().getComponentMetaData();
	        	J2EEName jname = null;
	        	if (cmdt != null){
	        		if (cmdt.getJ2EEName() != null) {
		        		jname = cmdt.getJ2EEName();
	        		}
	        	}
	        	logger.logp(Level.FINE, CLASSNAME, "updateSequencingContext", "J2EEName=" + jname);
        	}
            
        	InteractionHeader intHeader = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
            Port targetPort = intHeader.getTargetPort();
        
            // A null target port leaves the flag as it was.
            if (targetPort != null)
            {
                InterfaceSet interfaceSet = (InterfaceSet)targetPort;
                OperationType opType = intHeader.getOperationType();
                // The qualifier is looked up by the operation's name, and esQualifierType selects
                // the EventSequencingQualifier kind.
                EventSequencingQualifier esQualifier = (EventSequencingQualifier)interfaceSet.getInterfaceQualifier(opType.getName(), esQualifierType);
                
                if (esQualifier != null)
                {
                    // The context is written back only when the flag actually changes. An
                    // operation with the qualifier sets the flag and one without clears it, so a
                    // value left by an earlier call in the same session does not carry over.
                    if (context.isEsOperation() == false)
                    {                    
                        context.setEsOperation(true);
                        SessionUtil.setSequencingContext(context);
                    }
                }
                else
                {
                    if (context.isEsOperation() == true)
                    {
                    	context.setEsOperation(false);
                        SessionUtil.setSequencingContext(context);
                    }
                }
            }
        }
    }
}
