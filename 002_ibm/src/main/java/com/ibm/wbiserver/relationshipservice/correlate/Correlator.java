/*
 * Runs one correlation call. It resolves the relationship and both roles by name, picks a
 * CorrelatorImpl from which role is managed, and picks that impl's visitor from the calling
 * context. It then walks the input children's commands in step with the output children, and with
 * the original input children for the response and failure contexts, passing each triple to the
 * visitor. Subclasses supply those children through getCorrelationData, the only abstract hook.
 * Existing children are handled first, then deleted ones, and the graph image's deletes are
 * cleaned last; unequal counts of existing children throw a RelationshipUserException before any
 * visitor runs.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.correlate.CorrelatorImpl.Visitor;
import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.DuplicateDataException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper.Separator;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.BOCommand;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see com.ibm.wbiserver.relationshipservice.correlate.CorrelatorImpl
 */
abstract class Correlator {
    public static final String COPYRIGHT = "Copyright Example Vendor 2007.";
    private static final String SOURCECLASS = Correlator.class.getName();
    /**
     * Logger bound to the PII message bundle; the tracing guards around it mean trace argument
     * arrays are built only when that level is enabled.
     */
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * No public construction allowed
     */
    protected Correlator() {}

    /**
     * Correlate the inputRole object with the appropriate business object(s) of the outputRole, using the visitor that
     * matches the calling context.
     */
    void correlate(String relationshipName, String inputRoleName, String outputRoleName, String callingContext) throws RelationshipUserException, RelationshipServiceException,
                    DataNotFoundException, DuplicateDataException {
        if (logger.isLoggable(Level.FINER)) logger.entering(SOURCECLASS, "correlate");
        // Names are turned into metadata first, so the managed test below works on Role objects
        // from this relationship.
        Relationship reln = RelationshipUtil.checkIdentityReln(relationshipName);

        Role inputRole = RelationshipUtil.checkRoleMetadata(reln, inputRoleName);
        Role outputRole = RelationshipUtil.checkRoleMetadata(reln, outputRoleName);

        CorrelatorImpl impl;
        // Exactly one role must be managed: unmanaged input with managed output runs ASBO to GBO,
        // the reverse runs GBO to ASBO, and two managed or two unmanaged roles fall through to the
        // error branch.
        if (!inputRole.isManaged() && outputRole.isManaged()) { // Correlation from ASBO role to GBO role
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS,
                                                             "dispatch", "Correlation from ASBO role to GBO role");
            impl = new ASBOInputCorrelatorImpl(reln, inputRole, outputRole);
        } else if (inputRole.isManaged() && !outputRole.isManaged()) { // Correlation from GBO role to ASBO role
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch", "Correlation from GBO role to ASBO role");
            impl = new ASBOOutputCorrelatorImpl(reln, inputRole, outputRole);
        } else {
            // No direction fits, so the call is rejected with both role names in the message and
            // all four call arguments attached to the FFDC record.
            String[] params = { inputRoleName, outputRoleName };
            String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.roles", params);
            RelationshipUserException rue = new RelationshipUserException(msg);
            String[] ffdcParams = { relationshipName, inputRoleName, outputRoleName, callingContext };
            FFDCFilter.processException(rue, SOURCECLASS + ".dispatch", "387", this, ffdcParams);
            throw rue;
        }

        // Taken before the context switch because the failure context later clears it to null.
        GraphImage graphImage = impl.getGraphImage();
        Visitor visitor;
        // Set only by the response and failure contexts, which also need the original input
        // children.
        boolean useOrig = false;
        // Context names match case-insensitively, so "event_delivery" also selects the event
        // delivery visitor.
        if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch",
                                                             "Correlating in calling context service call reqeust");
            visitor = impl.getRequestVisitor();
        } else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch",
                                                             "Correlating in calling context event delivery");
            visitor = impl.getEventDeliveryVisitor();
        } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch",
                                                             "Correlating in calling context service call response");
            visitor = impl.getResponseVisitor();
            useOrig = true;
        } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch",
                                                             "Correlating in calling context service call response");
            visitor = impl.getFailureVisitor();
            useOrig = true;
            // With a null image, getInputCommands gets no image and the clean pass at the end is
            // skipped.
            graphImage = null;
        } else {
            // An unknown context returns without reading any data; a null callingContext also ends
            // here, since equalsIgnoreCase on a literal returns false for null.
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch", "No calling context found");
            return;
        }
        
        // The lists come split into existing and deleted parts, and pairing below is purely by
        // position: the nth input command goes with the nth output object and the nth original
        // input object.
        CorrelationData data = getCorrelationData(inputRole, outputRole, useOrig);
        Separator<List<BOCommand>> inputCommands = data.getInputCommands(graphImage);
        int inExistSize = inputCommands.existing.size(); 
        int inDeletSize = inputCommands.deleted.size();
        
        Separator<List<DataObject>> outputBOs = data.getOutputBOs();
        int outExistgSize = outputBOs.existing.size();
        int outDeletSize = outputBOs.deleted.size();
        
        Iterator<DataObject> outExistIt = outputBOs.existing.iterator();
        Iterator<DataObject> outDeletIt = outputBOs.deleted.iterator();


        // Without useOrig these stay as NullIterator, which yields null forever, so visitors get a
        // null origInputChild and the size checks ignore these lists.
        Separator<List<DataObject>> origInputBOs = null;
        int origInExistSize = 0;
        int origInDeletSize = 0;
        Iterator<DataObject> origInExistIt = NullIterator.INSTANCE;
        Iterator<DataObject> origInDeletIt = NullIterator.INSTANCE;
        if (useOrig) {
            origInputBOs = data.getOriginalInputBOs();
            
            origInExistSize = origInputBOs.existing.size();
            origInDeletSize = origInputBOs.deleted.size();
            
            origInExistIt = origInputBOs.existing.iterator();
            origInDeletIt = origInputBOs.deleted.iterator();
        }

        // simple validation of sizes of lists
        if (inExistSize == outExistgSize && (!useOrig || origInExistSize == inExistSize)){
            // The sizes were checked equal, so the output and original iterators keep pace with
            // this loop; e.g. 3 commands, 3 output objects and 3 originals give three visitor
            // calls.
            for (Iterator<BOCommand> inputIt = inputCommands.existing.iterator();inputIt.hasNext();) {
                BOCommand inputCommand = inputIt.next();
                DataObject outputBO = outExistIt.next();
                DataObject origInputBO = origInExistIt.next();
                invokeVisitor(visitor, inputCommand, outputBO, origInputBO);
            }
            
            // A mismatch in deleted counts is only logged at FINE, not rejected as a mismatch in
            // existing counts is.
            if(inDeletSize != outDeletSize || (useOrig && origInDeletSize != inDeletSize)){
                logger.logp(Level.FINE, SOURCECLASS, "correlate", "Number of deleted children for the composite parent does not equal the number " +
                		"of deleted children contained in the List passed to the correlate API." +
                		"Number of input children in change summary: {0}, number of output children in change summary: {1}, number of orig output children in change summary: {2}",
                		new Object[]{inDeletSize,outDeletSize,origInDeletSize});
            }
            
            // Stops at the shortest of the three deleted lists, so surplus entries on any side are
            // skipped; e.g. 2 deleted inputs against 1 deleted output give one visitor call, and
            // NullIterator never limits the count.
            for (Iterator<BOCommand> inputIt = inputCommands.deleted.iterator();inputIt.hasNext() && outDeletIt.hasNext() && origInDeletIt.hasNext();) {
                BOCommand inputCommand = inputIt.next();
                DataObject outputBO = outDeletIt.next();
                DataObject origInputBO = origInDeletIt.next();
                invokeVisitor(visitor, inputCommand, outputBO, origInputBO);
            }
            
            // Each child the graph image lists as deleted gets visitor.clean, after all commands
            // have been dispatched.
            if(graphImage != null){
                List<DataObject> deletes = graphImage.getImageDeletes();
                for(DataObject delete:deletes){
                    visitor.clean(delete);
                }
            }
            if (logger.isLoggable(Level.FINER)) logger.exiting(SOURCECLASS, "correlate");
            return;
        }
              
        
        {// exception thrown for caller
            // Reached only when the existing counts differ, or when useOrig is set and the
            // original count differs; the visitor and all three separated lists go into the FFDC
            // record.
            String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.children.unequal");
            RelationshipUserException rue = new RelationshipUserException(msg);
            Object[] ffdcParams = { visitor, inputCommands, outputBOs, origInputBOs };
            FFDCFilter.processException(rue, SOURCECLASS + ".invokeVisitor", "226", ffdcParams);
            throw rue;
        }
    }
    
    /**
     * Declared as package scope in order to facilitate unit tests
     */
    abstract CorrelationData getCorrelationData(Role inputRole, Role outputRole, boolean useOrig) throws RelationshipUserException;

    /**
     * Calls the visitor method that matches the command determined for the input child. The input
     * child comes from the command itself, while the output and original children come from the
     * caller's paired lists; a command value not named in the switch makes no call.
     */
    private static final void invokeVisitor(Visitor visitor, BOCommand inputCommand, DataObject outputChild,
                                            DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException, DuplicateDataException {
        if (logger.isLoggable(Level.FINER)) logger.entering(SOURCECLASS, "invokeVisitor", new Object[] {
                                                                                                        inputCommand.getCommand(),
                                                                                                        RelationshipUtil.getBOTypeName(inputCommand.getDataObject()),
                                                                                                        RelationshipUtil.getBOTypeName(outputChild),
                                                                                                        RelationshipUtil.getBOTypeName(origInputChild) });

        BOCommand.Command command = inputCommand.getCommand();
        DataObject inputChild = inputCommand.getDataObject();
        switch (command) {
        case CREATE:
            visitor.create(inputChild, outputChild, origInputChild);
            break;
        case UPDATE:
            visitor.update(inputChild, outputChild, origInputChild);
            break;
        case DELETE:
            visitor.delete(inputChild, outputChild, origInputChild);
            break;
        case RETRIEVE:
            visitor.retrieve(inputChild, outputChild, origInputChild);
            break;
        }
        if (logger.isLoggable(Level.FINE)) logger.exiting(SOURCECLASS, "invokeVisitor");
    }

    /**
     * Endless iterator of nulls, used for the original-input lists when useOrig is false: hasNext
     * is always true, so it never shortens the deleted loop, and next always returns null. It
     * holds no state, so one shared instance serves every call.
     */
    private static class NullIterator implements Iterator<DataObject> {
        static final NullIterator INSTANCE = new NullIterator();
        
        public boolean hasNext() {
            return true;
        }

        public DataObject next() {
            return null;
        }

        /**
         * Nothing to remove, so this does nothing.
         */
        public void remove() {}
    }
}
