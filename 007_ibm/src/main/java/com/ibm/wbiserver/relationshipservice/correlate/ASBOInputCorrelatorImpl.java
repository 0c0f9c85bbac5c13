/*
 * Correlates input-side business objects with relationship instance IDs for one role, writing each
 * ID onto the matching output child under gboRole. The request and event-delivery visitors look
 * participants up by the child's key attributes. They create a participant on create and
 * deactivate one on delete, and throw DataNotFoundException when delete, update or retrieve finds
 * none. The response visitor reuses the original target's ID when it must add a participant, while
 * the failure visitor only copies IDs across. Two GraphImage objects answer existence and deletion
 * questions for BOCommandDeterminer: the single image caches one lookup, and the composite image
 * loads every participant under the top-level parent once, matches keys level by level and reports
 * unmarked participants as deletes.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.Participant;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class ASBOInputCorrelatorImpl extends RelationshipCorrelatorImpl {
    public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2007, 2009";

    
    private static final String SOURCECLASS = RelationshipCorrelatorImpl.class.getName();  
    private static final Logger logger = Logger
            .getLogger(ASBOInputCorrelatorImpl.SOURCECLASS,
                       "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    /**
     * reln, role and gboRole are handed to the superclass, and every visitor and graph image below
     * reads them through this correlator, since none of them is declared in this class.
     */
    ASBOInputCorrelatorImpl(Relationship reln, Role role, Role gboRole)
    throws RelationshipUserException {
        super(reln, role, gboRole);
    }

    /**
     * Inner, non-static class, so each instance reads the enclosing correlator's reln, role and
     * gboRole; none of its methods reads origInputChild.
     */
    private class VisitorImpl implements CorrelatorImpl.Visitor {
        public void create(DataObject inputChild, DataObject outputChild,
                           DataObject origInputChild)
        throws RelationshipUserException, RelationshipServiceException {
            // The -1 is only a starting value, because both branches below overwrite it.
            int instanceId = -1;
            // see if the participant exists yet
            int[] ids =
                CorrelationHelper.retrieveInstanceIDsForChild(reln, role,
                                                              inputChild);
            // When several instance IDs match the child's keys, only the first one is used.
            if (ids.length > 0) {
                instanceId = ids[0];
            } else {
                // No participant matches the child's keys yet, so one is added from the child and
                // the ID returned by the add becomes the output's ID.
                instanceId =
                    CorrelationHelper.addParticipantFromChild(reln, role,
                                                              inputChild);
            }
            // Copies the found or new instance ID onto the output child as seen from the gboRole
            // side.
            RelationshipUtil.setInstanceId(gboRole,
                                           outputChild,
                                           instanceId);

        }
        /**
         * A delete needs an existing participant; the lookup runs before deactivation so the
         * output still gets the ID of the participant being removed.
         */
        public void delete(DataObject inputChild, DataObject outputChild,
                           DataObject origInputChild)
        throws RelationshipUserException, RelationshipServiceException,
               DataNotFoundException {
            int[] ids =
                CorrelationHelper.retrieveInstanceIDsForChild(reln, role,
                                                              inputChild);
            if (ids.length > 0) {
                // Only the first matching ID is copied to the output, even though deactivation is
                // keyed on the child as a whole.
                CorrelationHelper.
                    deactivateParticipantFromChild(reln, role, inputChild);
                RelationshipUtil.setInstanceId(gboRole,
                                               outputChild,
                                               ids[0]);
            } else {
                throwDataNotFoundException(inputChild);
            }
        }
        /**
         * An update changes no participant data here, so it is handled exactly as a retrieve,
         * including the DataNotFoundException when nothing matches.
         */
        public void update(DataObject inputChild, DataObject outputChild,
                           DataObject origInputChild)
        throws RelationshipUserException, RelationshipServiceException,
               DataNotFoundException {
            retrieve(inputChild, outputChild, origInputChild);
        }
        /**
         * Read-only lookup: puts the first matching instance ID on the output child, or fails when
         * no participant has the child's keys.
         */
        public void retrieve(DataObject inputChild, DataObject outputChild,
                             DataObject origInputChild)
        throws RelationshipUserException, RelationshipServiceException,
               DataNotFoundException {
            int[] ids =
                CorrelationHelper.retrieveInstanceIDsForChild(reln, role,
                                                              inputChild);
            if (ids.length > 0) {
                RelationshipUtil.setInstanceId(gboRole,
                                               outputChild,
                                               ids[0]);
            } else {
                throwDataNotFoundException(inputChild);
            }
        }
        /**
         * Unlike delete, clean skips the lookup, so it throws no DataNotFoundException and sets no
         * ID on any output.
         */
        public void clean(DataObject inputChild)
        throws RelationshipServiceException, RelationshipUserException {
            CorrelationHelper.deactivateParticipantFromChild(reln, role, 
                                                             inputChild);
        }
        /**
         * Message parameters, in order: the role's full name, the relationship's full name and a
         * dump of the child's key attributes, filled into the "instance.id.not.found" message.
         */
        protected void throwDataNotFoundException(DataObject asboChild)
        throws DataNotFoundException {
            String[] params =
                { RelationshipUtil.getFullName(role),
                  RelationshipUtil.getFullName(reln),
                  CorrelationHelper.dumpKeyAttributes(role, asboChild) };
            String msg =
                RelationshipServiceMessageUtil
                    .getString("instance.id.not.found",
                               params);
            DataNotFoundException dnfe = new DataNotFoundException(msg);
            throw dnfe;
        }
    }
    /**
     * Request and event delivery get identical behaviour; each call returns a new VisitorImpl,
     * which keeps no state of its own.
     */
    public CorrelatorImpl.Visitor getRequestVisitor() {
        return new VisitorImpl();
    }
    public CorrelatorImpl.Visitor getEventDeliveryVisitor() {
        return new VisitorImpl();
    }
    /**
     * Only create is overridden, so delete, update, retrieve and clean keep the VisitorImpl
     * behaviour.
     */
    public CorrelatorImpl.Visitor getResponseVisitor() {
        return new VisitorImpl() {
            public void create(DataObject sourceBO, DataObject targetBO,
                               DataObject origTargetBO) 
            throws RelationshipUserException, RelationshipServiceException {
                int instanceId = -1;
                int[] ids =
                    CorrelationHelper.retrieveInstanceIDsForChild(reln, role,
                                                                  sourceBO);
                // As in the request path, the first matching ID wins when the source already has a
                // participant.
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    // take the instance ID from the original target BO
                    int genId =
                        RelationshipUtil.getInstanceId(gboRole, origTargetBO);
                    instanceId =
                        CorrelationHelper
                            .addParticipantFromChild(reln, 
                                                     role, 
                                                     genId, sourceBO);
                }
                RelationshipUtil.setInstanceId(gboRole, targetBO, instanceId);
            }
        };
    }
    /**
     * The failure visitor never reads or changes participant data: every operation just copies the
     * instance ID from the original target to the new target, and clean does nothing.
     */
    public CorrelatorImpl.Visitor getFailureVisitor() {
        return new CorrelatorImpl.Visitor() {
            public void create(DataObject sourceBO, DataObject targetBO,
                               DataObject origTargetBO)
            throws RelationshipUserException, RelationshipServiceException {
                // set reln instance ID
                setIdFromOrig(targetBO, origTargetBO);
            }
            public void update(DataObject sourceBO,
                               DataObject targetBO, DataObject origTargetBO)
            throws RelationshipUserException, RelationshipServiceException {
                // set reln instance ID
                setIdFromOrig(targetBO, origTargetBO);
            }
            public void delete(DataObject sourceBO,
                               DataObject targetBO, DataObject origTargetBO)
            throws RelationshipUserException, RelationshipServiceException {
                // set reln instance ID
                setIdFromOrig(targetBO, origTargetBO);
            }
            public void retrieve(DataObject sourceBO,
                                 DataObject targetBO, DataObject origTargetBO)
            throws RelationshipUserException, RelationshipServiceException {
                // set reln instance ID
                setIdFromOrig(targetBO, origTargetBO);
            }
            public void clean(DataObject inputChild)
            throws RelationshipServiceException, RelationshipUserException {
                // do nothing on data deletion
            }
            private void setIdFromOrig(DataObject gboChild, 
                                       DataObject origGboChild)
            throws RelationshipUserException {
                // If either object is null the target is left untouched and no error is raised.
                if (null != gboChild && null != origGboChild) {
                    int genId = RelationshipUtil.getInstanceId(gboRole,
                                                               origGboChild);
                    RelationshipUtil.setInstanceId(gboRole, gboChild, genId);
                }
            }
        };
    }
    
    /**
     * Graph image for a single, non-composite input object: exists needs at most one store lookup,
     * and mark and getImageDeletes do nothing.
     */
    BOCommandDeterminer.GraphImage getSingleGraphImage() {
        return new BOCommandDeterminer.GraphImage() {
            /** list of key attributes at level for the input role */
            private final List<List<String>> indexedAttr =
                RelationshipUtil.categorizeKeyAttributes(role, false);
            // Together these cache the first real lookup: once retrieveDone is true, every later
            // exists call returns the cached answer whatever keyLevel or bo it gets.
            private boolean retrieveDone = false;
            private boolean exists = false;
          
            public boolean exists(int keyLevel, DataObject bo)
            throws RelationshipUserException, RelationshipServiceException {
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS +".GraphImage", "exists");
                }
                boolean isFound = false;
                if (retrieveDone) {
                    isFound = exists;
                }
                else if (keyLevel >= 0 && keyLevel < indexedAttr.size() &&
                         indexedAttr.get(keyLevel) != null) {
                    int[] ids = Participant.retrieveIDsForBOInPath(reln, role,
                                                                   keyLevel, bo);
                    exists = ids.length > 0;
                    retrieveDone = true;
                    isFound = exists;
                }
                else {
                    // don't bother checking part level as required key attrs not specified
                    isFound = true;
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS +".GraphImage", "exists");
                }
                return isFound;
            }
            public List<DataObject> getImageDeletes() {
                // nothing more to delete after a single delete
                return new ArrayList<DataObject>(0);
            }
            public void mark(int levelInPath, DataObject bo) {
                // nothing about an existing object to mark for a single input BO
            }
        };
    }
    /**
     * Graph image for a composite input: all participants under the top-level object are loaded
     * once, lookups filter that list in memory, and mark records which ones are still present in
     * the input.
     */
    BOCommandDeterminer.GraphImage getCompositeGraphImage() {
        return new BOCommandDeterminer.GraphImage() {
            /** list of key attributes at level for the input role */
            private final List<List<String>> indexedKeyAttr =
                RelationshipUtil.categorizeKeyAttributes(role, true);
          
            // Both lists stay null until initialize has found a top-level parent;
            // markedParticipants collects participants matched at the deepest key level.
            private List<Participant> participants;
            private List<Participant> markedParticipants;
    
            // Set only when a top-level parent was reached, so initialize runs again on a later
            // exists or mark if the earlier walk ended early.
            private boolean initialized = false;
    
            private void 
            initialize(int keyLevel, DataObject child)
                throws RelationshipServiceException, RelationshipUserException {
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS +".GraphImage", "initialize");
                }
                // get a traverser for the child's business graph
                BGWrapper.MergingTraverser traverser = 
                        BGWrapper.wrap(child).getMergingTraverser();
    
                // walk up from the child to the top-most level
                DataObject parent = child;
                // Steps up keyLevel times to reach level 0; for example keyLevel 2 calls getParent
                // twice, and the loop stops early if a parent is null.
                for (int i = keyLevel; i > 0; i--) {
                    if ((parent = traverser.getParent(parent)) == null) {
                        break;
                    }
                }
                // get participants now for a bo in this tree
                if (parent != null) {
                    // Queries at level 0 with the top-level object, giving every participant
                    // stored under that tree, which later calls then filter without further
                    // queries.
                    participants = 
                        Participant
                            .retrieveParticipantsForBOInPath(reln, role, 0, 
                                                             parent);
                    markedParticipants = new LinkedList<Participant>();
                    initialized = true;
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS +".GraphImage", "initialize");
                }
            }
          
            public boolean exists(int keyLevel, DataObject bo)
                throws RelationshipUserException, RelationshipServiceException {
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS +".GraphImage", "exists");
                }
                boolean isFound = false;
                // Out-of-range levels skip both initialization and matching.
                if (keyLevel >= 0 && keyLevel < indexedKeyAttr.size()) {
                    if (!initialized) {
                        initialize(keyLevel, bo);
                    }
                    // With no stored participants nothing can match, so isFound stays false.
                    if (!participants.isEmpty()) {
                        // get traverser to retrieve access to logical hierarchy
                        BGWrapper.MergingTraverser traverser = 
                                BGWrapper.wrap(bo).getMergingTraverser();
                        // True when at least one participant matches the keys at this level and at
                        // each ancestor level checked by getMatchingParticipants.
                        isFound = 
                            !getMatchingParticipants(traverser, keyLevel, bo,
                                                     participants).isEmpty();
                    }
                } else {
                    // don't bother checking part level as required key
                    // attrs not specified
                    isFound = true;
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS +".GraphImage", "exists");
                }
                return isFound;
            }
            public List<DataObject> 
            getImageDeletes()
                throws RelationshipServiceException, RelationshipUserException {
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS +".GraphImage",
                                    "getImageDeletes");
                }
                List<DataObject> unmarked = new LinkedList<DataObject>();
                
                // Without initialization there is no participant list, so an empty list is
                // returned.
                if (initialized) {
                    // delete unmarked participants
                    for (Participant participant : participants) {
                        // contains relies on Participant equality; marking the same participant
                        // twice still leaves it out of the deletes once.
                        if (!markedParticipants.contains(participant)) {
                            // Each unmarked participant is turned back into a DataObject via
                            // createChildFrom and returned as something to delete.
                            unmarked.add(participant.createChildFrom());
                        }
                    }
                }               
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS +".GraphImage",
                                   "getImageDeletes");
                }
                return unmarked;
            }
    
            public void mark(int keyLevel, DataObject bo)
                throws RelationshipServiceException, RelationshipUserException {
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS +".GraphImage", "mark");
                }
                // Calls at any valid level may trigger initialization, but only the deepest level
                // records marks.
                if (keyLevel >= 0 && keyLevel < indexedKeyAttr.size()) {
                    if (!initialized) {
                        initialize(keyLevel, bo);
                    }
                    // Example: with three key levels, mark(2, bo) marks the participants matching
                    // bo and its ancestors, while mark(1, bo) marks nothing.
                    if (keyLevel == indexedKeyAttr.size() - 1) {
                        // get traverser to retrieve access to logical hierarchy
                        BGWrapper.MergingTraverser traverser = 
                                BGWrapper.wrap(bo).getMergingTraverser();
                        List<Participant> parts =
                            getMatchingParticipants(traverser, keyLevel, bo, 
                                                    participants);
                        markedParticipants.addAll(parts);
                    }                
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS +".GraphImage", "mark");
                }
            }
    
            // Filters participants by the keys at currentKeyLevel, then recurses with the parent
            // object and the level above until level 0 is done or nothing is left.
            private List<Participant> getMatchingParticipants(BGWrapper.MergingTraverser traverser, 
                                                              int currentKeyLevel, 
                                                              DataObject bo, 
                                                              List<Participant> participants)
            throws RelationshipUserException  {        
                List<Participant> matchingParticipants = new LinkedList<Participant>();
                List<String> keysAtLevel = indexedKeyAttr.get(currentKeyLevel);
    
                // A level without key attributes returns the incoming list unchanged and also
                // stops the walk, so ancestor levels are not compared.
                if (keysAtLevel == null) {
                    // return participants if given level does not define any key attributes
                    return participants;
                } else {
                    for (Participant part : participants) {
                        boolean keysMatch = true;
                        for (String keyPath : keysAtLevel) {
                            // Participant values are read with the full key path, the object's
                            // with only its last segment; for "a/b/id" the key is "id".
                            String key = keyPath.substring(keyPath.lastIndexOf("/") + 1, keyPath.length());
    
                            Object partKeyValue = part.getKeyAttribute(keyPath);
                            Object childKeyValue = RelationshipUtil.getKeyAttributeValue(key, bo);
                            // A single differing key value is enough to drop the participant.
                            if (!partKeyValue.equals(childKeyValue)) {
                                keysMatch = false;
                                break;
                            }
                        }
                        if (keysMatch) {
                            matchingParticipants.add(part);
                        }
                    }
                }
    
                // Stops at the top level or as soon as no candidates remain, since an empty list
                // cannot match at higher levels.
                if (currentKeyLevel == 0 || matchingParticipants.isEmpty()) {
                    return matchingParticipants;
                }
                else {                
                    --currentKeyLevel;
                    // The parent comes from the merging traverser, so comparisons follow the
                    // business graph's logical hierarchy.
                    DataObject parent = traverser.getParent(bo);
                    return getMatchingParticipants(traverser, currentKeyLevel, parent, 
                                                   matchingParticipants);                
                }
            }
        };
    }
}
