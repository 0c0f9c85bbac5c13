package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper.MergingTraverser;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper.Separator;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.AnnotationDeterminer.Annotation;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.BOCommand.Command;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

import java.util.LinkedList;
import java.util.List;

/**
 * Determines the command to use for a BO
 * 
 * - Gets a command for BOs - Gets commands for children of BOs (with static
 * paths and variable length)
 */

public final class BOCommandDeterminer implements RelationshipConstants.Verb {

    /**
     * Class name used as the source id in FFDC reports raised by this class and its nested types.
     */
    private static final String SOURCECLASS = BOCommandDeterminer.class.getName();

    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

    private final BGWrapper bgWrapper;

    private final BOCommand.Command parentCommand;

    /**
     * Creates a separator whose existing and deleted sides each hold an empty list of commands.
     * 
     * @return The separator of commands.
     */
    public static final Separator<List<BOCommand>> createListSeparator() {
        Separator<List<BOCommand>> separator = new Separator<List<BOCommand>>();
        separator.existing = new LinkedList<BOCommand>();
        separator.deleted = new LinkedList<BOCommand>();
        return separator;
    }

    /**
     * The image of the relationship prior to any changes. This may be a lot more than what is held in the insert BOs
     * since an update may just delete children.
     * 
     * If this field is null then there is no image to apply.
     */
    private final GraphImage graphImage;

    /**
     * Does the instance need to be marked when processed?
     * 
     * True if we have have do periodically tell GraphImage that something has been marked.
     */
    private final boolean notifyImage;

    /**
     * Class to determine annotations
     */
    private final AnnotationDeterminer annotationDeterminer;

    /**
     * Class to validate any verb with the annotation obtained
     */
    private final VerbAnnotationValidator validator;

    /**
     * Constructor
     * 
     * @param bo
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    private BOCommandDeterminer(DataObject bo, GraphImage graphImage) throws RelationshipUserException,
            RelationshipServiceException {
        this.bgWrapper = BGWrapper.wrap(bo);
        this.graphImage = graphImage;
        BODataObject bosDataObject = RelationshipManagerStartup.getBODataObjectService();
        ChangeSummary changeSummary = bosDataObject.getChangeSummary(bo);
        // "Create", "Delete" and "Update" match in any case, but "UpdateWithDelete" matches only
        // in exact case. Any other non-null verb falls through to RETRIEVE.
        String verb = RelationshipUtil.getVerbFromBG(bo);
        Command graphCommand;
        if ("Create".equalsIgnoreCase(verb)) {
            graphCommand = Command.CREATE;
            validator = VerbAnnotationValidator.CREATE_VERB_VALIDATOR;
            notifyImage = false;
        } else if ("Delete".equalsIgnoreCase(verb)) {
            graphCommand = Command.DELETE;
            validator = VerbAnnotationValidator.DELETE_VERB_VALIDATOR;
            // The image is marked only for delete, update and no-verb graphs, and only when an
            // image was passed in.
            notifyImage = graphImage != null;
        } else if ("Update".equalsIgnoreCase(verb)) {
            graphCommand = Command.UPDATE;
            validator = VerbAnnotationValidator.UPDATE_VERB_VALIDATOR;
            notifyImage = graphImage != null;
        }  else if ("UpdateWithDelete".equals(verb)) {
            graphCommand = Command.UPDATE;
            validator = VerbAnnotationValidator.NO_VERB_VALIDATOR;
            notifyImage = graphImage != null;
        } else if (null != verb) {
            graphCommand = Command.RETRIEVE;
            validator = VerbAnnotationValidator.UNKNOWN_VERB_VALIDATOR;
            notifyImage = false;
        } else { // No verb
            graphCommand = Command.UPDATE; // children regardless of level reset to UPDATE when no verb set.
            validator = VerbAnnotationValidator.NO_VERB_VALIDATOR;
            notifyImage = graphImage != null;
        }
        // A change summary with at least one changed object takes precedence over the verb when
        // annotating BOs.
        if (changeSummary != null && !changeSummary.getChangedDataObjects().isEmpty()) {
            annotationDeterminer =  new ChangeSummaryAnnotationDeterminer(changeSummary);
        } else {
            // Without logged changes and without a verb there is nothing to choose the operation
            // from, so this is a user error rather than a default.
            if (verb == null) {
                // Cannot determine which operation should be done. So we throw an exception.
                String[] params = { RelationshipUtil.getFullName(bo.getType()) };
                String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.no.annotations", params);
                RelationshipUserException rue = new RelationshipUserException(msg);
                Object[] ffdcParams = new Object[] { bo };
                FFDCFilter.processException(rue, SOURCECLASS + ".BOCommandDeterminer", "200", ffdcParams);
                throw rue;
            }
            // Update verbs with no logged changes compare each child against the image to choose
            // between CREATED and UPDATED.
            if ("Update".equalsIgnoreCase(verb) || "UpdateWithDelete".equals(verb)) {
                annotationDeterminer = new AfterImageUpdateAnnotationDeterminer(graphImage);
            } else {
                // No ChangeSummary, so the above code will use the verb to determine how to process the BO(duplicate prevention or explicit delete).
                annotationDeterminer = new AfterImageAnnotationDeterminer();
            }
        }
        // Parent levels are negative. With 3 parents the first gets -3, the next -2 and the last
        // -1, so level 0 is always the wrapped BO itself. Each parent's command feeds the next.
        Command currentCommand = graphCommand; // Track command of the loops (initially the graph command)
        List<DataObject> parents = bgWrapper.getParents();
        int i = parents.size();
        for (DataObject parent : parents) {
            currentCommand = determineCommand(-i, currentCommand, parent);
            --i;
        }
        parentCommand = currentCommand;
    }

    /**
     * Static factory method to create an instance
     * 
     * @param bo
     * @return The instance
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    public static final BOCommandDeterminer create(DataObject bo, GraphImage graphImage)
            throws RelationshipUserException, RelationshipServiceException {
        assert bo != null : "BO may not be null";
        return new BOCommandDeterminer(bo, graphImage);
    }

    /**
     * Get the command for the BO itself.
     * 
     * @return A command for the given BO
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    public BOCommand getCommand() throws RelationshipUserException,
            RelationshipServiceException {
        DataObject bo = bgWrapper.getDataObject();
        Command command = determineCommand(0, parentCommand, bo);
        return new BOCommandImpl(bo, command);
    }
    
    /**
     * Get the command for the child of the BO reached through the given path.
     * 
     * @param pathToChild
     * @return A command for the child, or null if there is no such child
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    public BOCommand getChildCommand(String[] pathToChild) throws RelationshipUserException,
            RelationshipServiceException {
        DataObject child = bgWrapper.getDataObject();
        Command command = determineCommand(0, parentCommand, child);
        if (pathToChild != null) {
            MergingTraverser traverser = bgWrapper.getMergingTraverser();
            for (int i = 0; i < pathToChild.length; i++) {
                // The merging traverser is used here, so a child is looked up across both branches
                // of the graph.
                child = traverser.getChild(child, pathToChild[i]);
                if (child == null) {
                    return null; // No child.
                }
                command = determineCommand(i + 1, command, child);
            }
        }
        return new BOCommandImpl(child, command);
    }
    
    /**
     * Get the separated command for the BO itself.
     * 
     * @return A command for the given BO (separated)
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    public Separator<BOCommand> getSeparatedCommand() throws RelationshipUserException,
            RelationshipServiceException {
        Separator<BOCommand> boCommand = new Separator<BOCommand>();
        Separator<DataObject> separator = bgWrapper.separate();
        if (separator.existing != null) {
            boCommand.existing = getCommand();
        } else if (separator.deleted != null){
            // Or in delete branch.
            boCommand.deleted = getCommand();
        }
        return boCommand;
    }

    /**
     * Get all children of a parent BO, including their commands.
     * 
     * @param pathToChildren A path to a list of children, one property name per level.
     * @return A separated map of the children as BO command objects
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     * 
     * @see createListSeparator()
     * @see BOCommandImpl
     * 
     */
    public Separator<List<BOCommand>> getChildrenCommands(String[] pathToChildren)
            throws RelationshipUserException, RelationshipServiceException {
        Separator<List<BOCommand>> childCommands = createListSeparator();
        getChildrenCommands(pathToChildren, 0, parentCommand, bgWrapper.separate(), childCommands);
        return childCommands;
    }
    
    /**
     * Recursive method to get children commands (internal) - using command annotations through each level and in to the perameters.
     * 
     * @param pathToChildren
     * @param currentKeyLevel
     * @param parentCommand Command of the DataObject in the current param.
     * @param current
     * @param childCommands
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    private void getChildrenCommands(String[] pathToChildren, int currentKeyLevel, Command parentCommand,
            Separator<DataObject> current, Separator<List<BOCommand>> childCommands) throws RelationshipUserException,
            RelationshipServiceException {

        // Nothing to process when neither side of the separator is set
        DataObject currentBO = current.existing != null ? current.existing : current.deleted;
        if (currentBO == null) {
            return;
        }

        Command currentCommand = determineCommand(currentKeyLevel, parentCommand, currentBO);

        Separator<List<DataObject>> currentChildren = bgWrapper.getTraverser().getChildren(current,
                pathToChildren[currentKeyLevel]);
        
        // From here on currentKeyLevel is the level of the children, not of currentBO.
        currentKeyLevel++;
        // Leaf children keep the side they were returned on, so the caller's existing and deleted
        // lists follow the branch.
        if (currentKeyLevel == pathToChildren.length) {

            for (DataObject child : currentChildren.existing) {
                Command childCommand = determineCommand(currentKeyLevel, currentCommand, child);
                childCommands.existing.add(new BOCommandImpl(child, childCommand));
            }
            for (DataObject child : currentChildren.deleted) {
                Command childCommand = determineCommand(currentKeyLevel, currentCommand, child);
                childCommands.deleted.add(new BOCommandImpl(child, childCommand));
            }
            
        } else {
            // Not the path's leaf children yet.
            Separator<DataObject> next = new Separator<DataObject>();
            for (DataObject child : currentChildren.existing) {
                next.existing = child;
                getChildrenCommands(pathToChildren, currentKeyLevel, currentCommand, next, childCommands);
            }
            // The walk reads existing before deleted, so reusing the separator would leave
            // existing set and send every deleted child back down the existing side.
            next = new Separator<DataObject>(); // Fresh separator so only the deleted side is set
            for (DataObject child : currentChildren.deleted) {
                next.deleted = child;
                getChildrenCommands(pathToChildren, currentKeyLevel, currentCommand, next, childCommands);
            }
        }
    }

    /**
     * Method that does all of the hard work
     * 
     * @param parentCommand Command of the DataObject in the child param.
     * @param child
     * @return The command to invoke for the BO
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
     */
    private Command determineCommand(int keyLevel, Command parentCommand, DataObject child)
            throws RelationshipUserException, RelationshipServiceException {

        assert child != null : "Child may not be null";

        // Called for every BO reached, including parents at negative levels, so annotation
        // determiners must accept negative levels.
        Annotation childAnnotation = annotationDeterminer.getAnnotation(keyLevel, parentCommand, child);
        validator.check(childAnnotation);
        Command command;

        switch (parentCommand) {
        case CREATE:
            switch (childAnnotation) {
            case ANNULED:
                command = Command.NO_OP; // spread NO_OP command down the graph.
                break;
            case DELETED:
                RelationshipUserException rue = new RelationshipUserException(
                        "Invalid change combination: deleted logged for a child of a created parent");
                Object[] ffdcParams = new Object[] { parentCommand, child };
                FFDCFilter.processException(rue, SOURCECLASS + ".getAnnotation", "448", ffdcParams);
                throw rue;
                
            default : // CREATED/UPDATED/NONE
                // Default still can CREATE child if parent to be created.
                command = Command.CREATE;
            }
            break;
        case UPDATE:
            switch (childAnnotation) {
            case ANNULED:
                command = Command.NO_OP; // spread NO_OP command down the graph.
                break;
            case DELETED:
                command = Command.DELETE;
                break;
            case CREATED:
                command = Command.CREATE;
                break;
            default : // UPDATED / NONE
                command = Command.UPDATE;
            }
            break;
        case DELETE:
            switch (childAnnotation) {
            case ANNULED:
                command = Command.NO_OP; // spread NO_OP command down the graph.
                break;
            case CREATED:
                // should throw exception if child that is created requires DELETE verb
                RelationshipUserException rue = new RelationshipUserException(
                        "Invalid change combination: deleted logged for a child of a created parent");
                Object[] ffdcParams = new Object[] { parentCommand, child };
                FFDCFilter.processException(rue, SOURCECLASS + ".getAnnotation", "479", ffdcParams);
                throw rue;
                
            default : // DELETED / UPDATED / NONE
                // A delete command on the parent is passed down to the child.
                command = Command.DELETE;
            }
            break;
        case RETRIEVE:
            switch (childAnnotation) {                
            case ANNULED:
                command = Command.NO_OP; // spread NO_OP command down the graph.
                break;
            default: // DELETED / CREATED / UPDATED / NONE
                // Retrieve allowed any other change delimiter - no constraint from parent aside from NO_OP.
                command = Command.RETRIEVE;
            }
            break;
        default: // NO_OP command passed.
            command = Command.NO_OP;
        };
        
        // Reached only when no exception was thrown, so a BO that fails validation is never
        // marked.
        if (notifyImage) {
            graphImage.mark(keyLevel, child);            
        }
        return command;
    }

    /**
     * Class to return across API
     */
    private static class BOCommandImpl implements BOCommand {

        private DataObject bo;

        private BOCommand.Command command;

        protected BOCommandImpl(DataObject bo,
                BOCommand.Command command) {
            this.bo = bo;
            this.command = command;
        }

        public DataObject getDataObject() {
            return bo;
        }

        public BOCommand.Command getCommand() {
            return command;
        }

    }

    private static class ChangeSummaryAnnotationDeterminer implements AnnotationDeterminer {

        /** ChangeSummary to determine the operation */
        private final ChangeSummary changeSummary;

        ChangeSummaryAnnotationDeterminer(ChangeSummary changeSummary) {
            assert changeSummary != null : "ChangeSummary may not be null";
            this.changeSummary = changeSummary;
        }

        /**
         * Method to determine the annotation
         * @throws RelationshipUserException 
         */
        public Annotation getAnnotation(int levelInPath, Command parentCommand, DataObject bo)
                throws RelationshipUserException {
            assert bo != null : "bo may not be null";

            // Mapping: created and deleted gives ANNULED, created only gives CREATED, deleted only
            // gives DELETED, updated with neither gives UPDATED, otherwise NONE. Created and
            // updated together counts as CREATED.
            Annotation annotation = Annotation.NONE;

            boolean isCreated = changeSummary.isCreated(bo);
            // The updated flag comes from the BO change summary service, not from the SDO change
            // summary.
            boolean isUpdate = RelationshipManagerStartup.getBOChangeSummaryService().isUpdated(bo);
            boolean isDeleted = changeSummary.isDeleted(bo);
            if (isUpdate && (!isCreated && !isDeleted)) {
                annotation = Annotation.UPDATED;
            } else if (isCreated && !isDeleted) {
                annotation = Annotation.CREATED;
            } else if (isDeleted && !isCreated) {
                annotation = Annotation.DELETED;
            } else if (isDeleted && isCreated) {
                annotation = Annotation.ANNULED;
            }
            return annotation;
        }
    }
    
    /**
     * Used only for update verbs without logged changes. It tells new children from existing ones
     * by checking whether they are in the image.
     */
    private static class AfterImageUpdateAnnotationDeterminer implements
            AnnotationDeterminer {
        
        private final GraphImage graphImage;

        public AfterImageUpdateAnnotationDeterminer(GraphImage graphImage) {
            this.graphImage = graphImage;
        }

        public Annotation getAnnotation(int levelInPath, Command parentCommand, DataObject bo)
                throws RelationshipUserException, RelationshipServiceException {
            // With no image, or under a parent that is not UPDATE, every BO is NONE and simply
            // inherits the parent command.
            if (graphImage != null && parentCommand == Command.UPDATE) {
                // Only prevent duplicates when the parent is an update since create, delete and dealing with changed summary is handled above.
                if (levelInPath >= 0) { // negative for the parents of the root
                   if (graphImage.exists(levelInPath, bo)) {
                       return Annotation.UPDATED;
                   } else {
                       return Annotation.CREATED;                   
                   }
                } 
            }
            return Annotation.NONE;
        }
    }

    /**
     * Always NONE, so each child takes the command implied by its parent: CREATE stays CREATE,
     * DELETE stays DELETE, RETRIEVE stays RETRIEVE.
     */
    private static class AfterImageAnnotationDeterminer implements
            AnnotationDeterminer {

        public Annotation getAnnotation(int levelInPath, Command parentCommand, DataObject bo)
                throws RelationshipUserException, RelationshipServiceException {
            return Annotation.NONE;
        }
        
    }

    /**
     * A BO together with the command to invoke for it
     */
    public interface BOCommand {

        DataObject getDataObject();

        Command getCommand();

        /** The command to invoke for a BO */
        enum Command {
            CREATE,
            RETRIEVE,
            UPDATE,
            DELETE,
            NO_OP
        }
    }

    /**
     * The specification for annotation determiners
     */
    interface AnnotationDeterminer {

        /** The annotation to put on a BO */
        enum Annotation {

            /**
             * What the BO represents was created.
             */
            CREATED, 

            /**
             * What the BO represents was deleted.
             */
            DELETED,

            /**
             * What the BO represents was updated.
             */
            UPDATED, 

            /**
             * What the BO represents was created but then deleted
             */
            ANNULED, 

            /**
             * There was no change logged or the delimiters have been removed.
             */
            NONE
        };

        /**
         * Get the annotation associated with a BO
         * 
         * @param parentCommand The command if the state before the annotation was applied
         * @param bo The BO to check
         * @return An annotation
         * 
         * @throws RelationshipUserException
         * @throws RelationshipServiceException
         */
        Annotation getAnnotation(int levelInPath, Command parentCommand, DataObject bo) throws RelationshipUserException,
                RelationshipServiceException;

    }

    /* Validates the verb against the annotation which is set in DataObject */
    private enum VerbAnnotationValidator {

        /** Validator class for create verb */
        CREATE_VERB_VALIDATOR {
            void check(Annotation annotation) throws RelationshipUserException {
                switch (annotation) {
                case UPDATED: 
                    VerbAnnotationValidator.throwUserExeption("updated", "create");
                case DELETED: 
                    VerbAnnotationValidator.throwUserExeption("deleted", "create");
                }
            }
        },

        /** Validator class for delete verb */
        DELETE_VERB_VALIDATOR {
            void check(Annotation annotation) throws RelationshipUserException {
                switch (annotation) {
                case CREATED: 
                    VerbAnnotationValidator.throwUserExeption("created", "delete");
                }
            }
        },

        /** Validator class for update verb */
        UPDATE_VERB_VALIDATOR {
            void check(Annotation annotation) throws RelationshipUserException {
                switch (annotation) {
                case DELETED: 
                    VerbAnnotationValidator.throwUserExeption("deleted", "update");
                }
            }
        },

        /** Validator class for unknown verb */
        UNKNOWN_VERB_VALIDATOR {
            void check(Annotation annotation) throws RelationshipUserException {
                switch (annotation) {
                case CREATED: 
                    VerbAnnotationValidator.throwUserExeption("created", "unknown");
                case UPDATED: 
                    VerbAnnotationValidator.throwUserExeption("updated", "unknown");
                case DELETED: 
                    VerbAnnotationValidator.throwUserExeption("deleted", "unknown");
                }
            }
        },

        /** Validator class for no verb */
        NO_VERB_VALIDATOR {
            void check(Annotation annotation) throws RelationshipUserException {
                // no business validation, as the BO's verb is not set. Therefore, skip the validation of verb with annotations.
            }
        };

        /*
         * Method to generate the exception stack trace along the message when the actual annotaion verb or logged change is not matching with
         * the verb of the business object.
         */
        static void throwUserExeption(String loggedChange, String verb) throws RelationshipUserException {
            String msg = RelationshipServiceMessageUtil.getString("invalid.correlation.invocation.verb.change", new String[] { loggedChange, verb });
            RelationshipUserException rue = new RelationshipUserException(msg);
            FFDCFilter.processException(rue, SOURCECLASS + ".throwUserExeption", "937");
            throw rue;
        }

        /** Method to validate logged change with verb of the business object */
        abstract void check(Annotation annotation) throws RelationshipUserException;
    }

    /**
     * The interface to a BO tree delete image
     */

    public interface GraphImage {

        /**
         * Does the BO exist as part of the image?
         * 
         * @param levelInPath An number indicating the path to the child from the relationship instance root (expect the index of the path so a parent will return a -ve number).
         * @param bo The child of a relationship instance root
         * @return True if it exists.
         * @throws RelationshipServiceException
         * @throws RelationshipUserException
         */
        boolean exists(int levelInPath, DataObject bo) throws RelationshipUserException, RelationshipServiceException;

        /**
         * Mark the BO as processed.
         * 
         * @param levelInPath An number indicating the path to the child from the relationship instance root (expect the index of the path so a parent will return a -ve number).
         * @param bo
         * @throws RelationshipServiceException
         * @throws RelationshipUserException
         */
        void mark(int levelInPath, DataObject bo) throws RelationshipServiceException, RelationshipUserException;

        /**
         * Get the graph delete image to add to the end of a graph traversal.
         * 
         * @return The list of image BOs to deleted.
         *         
         * @throws RelationshipServiceException
         * @throws RelationshipUserException
         */
        List<DataObject> getImageDeletes() throws RelationshipServiceException, RelationshipUserException;
    }
}
