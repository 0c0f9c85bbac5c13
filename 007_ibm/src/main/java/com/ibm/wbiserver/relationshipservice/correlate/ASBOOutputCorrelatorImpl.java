/*
 * Resolves ASBO key attributes for outbound requests by handing out visitors for the request,
 * event-delivery, response and failure phases, plus graph images that say which child business
 * objects already exist. The request visitor looks up the stored participant by the GBO child's
 * instance ID and copies its keys into the output child. The event-delivery visitor additionally
 * rejects creates and deactivates participants on delete and clean. Response and failure visitors
 * copy keys from the original input child instead. The composite graph image loads and sorts the
 * IDs of all sibling children on first use at the last path level, records the IDs passed to mark,
 * and getImageDeletes reports the unmarked ones, so exists and mark calls must come before
 * getImageDeletes.
 */
package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.Participant;
import com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Correlator for ASBO output request
 */
class ASBOOutputCorrelatorImpl extends RelationshipCorrelatorImpl {
    public static final String COPYRIGHT = "© Copyright Sample Vendor 2007, 2009";

    // Construct name of class for logging
    @SuppressWarnings("hiding")
    private static final String SOURCECLASS =
        RelationshipCorrelatorImpl.class.getName();

    // Configure the logger
    private static final Logger logger =
        Logger.getLogger(
            SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    // Ctor
    ASBOOutputCorrelatorImpl(Relationship reln, Role gboRole, Role role) throws RelationshipUserException {
        // The superclass receives the two roles in the opposite order from this constructor's
        // parameters: role first, then gboRole.
        super(reln, role, gboRole);
    }
    
    // Visitor methods that look up the participant keys for each child
    private class VisitorImpl implements CorrelatorImpl.Visitor {

        
        /**
         * Create requests leave the output child untouched; only the other operations look up an
         * existing participant.
         */
        @Override
        public void create(final DataObject inputChild, 
                final DataObject outputChild, 
                final DataObject origInputChild) 
            throws RelationshipUserException, RelationshipServiceException {}
        
        /**
         * Delete in the request phase only resolves keys through retrieve and does not deactivate
         * anything; deactivation happens in the event-delivery visitor.
         */
        @Override
        public void delete(final DataObject inputChild, 
                final DataObject outputChild, 
                final DataObject origInputChild) 
            throws RelationshipUserException, RelationshipServiceException, DataNotFoundException {
            retrieve(inputChild, outputChild, origInputChild);
        }
        
        /**
         * Update shares retrieve's behaviour, so an update for an instance ID with no participant
         * fails with DataNotFoundException.
         */
        @Override
        public void update(final DataObject inputChild, 
                final DataObject outputChild, 
                final DataObject origInputChild) 
            throws RelationshipUserException, RelationshipServiceException, DataNotFoundException {
            retrieve(inputChild, outputChild, origInputChild);
        }
        
        @Override
        public void retrieve(final DataObject inputChild, 
                final DataObject outputChild, 
                final DataObject origInputChild) 
            throws RelationshipUserException, RelationshipServiceException, DataNotFoundException {
            // The instance ID is read from the input child through the GBO role, then used to find
            // participants stored under this visitor's role.
            final int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild); 
            final List<DataObject> participants =
                CorrelationHelper.retrieveParticipantsForChild(reln, role, instanceId);
            // Only the first participant returned supplies the keys; any further matches are
            // ignored, and an empty list raises DataNotFoundException.
            if (participants.size() > 0) {
                CorrelationHelper.copyKeyAttributes(role, participants.get(0), outputChild);
            } else
                throwDataNotFoundException(instanceId);
        }
        
        /**
         * Builds the localized "participant.not.found" message from the role name, the
         * relationship name and the instance ID; for instance ID 42 the parameters are the two
         * full names followed by "42".
         */
        protected void throwDataNotFoundException(int instanceId) throws DataNotFoundException {
            final String[] params = { RelationshipUtil.getFullName(role),
                    RelationshipUtil.getFullName(reln), String.valueOf(instanceId) };
            final String msg =
                RelationshipServiceMessageUtil.getString("participant.not.found", params);
            final DataNotFoundException dnfe = new DataNotFoundException(msg);
            
            throw dnfe;
        }

        /**
         * Clean does nothing in the request phase.
         */
        @Override
        public void clean(final DataObject inputChild) throws RelationshipServiceException, RelationshipUserException {
        }
    };
  

    /** {@inheritDoc} */
    public CorrelatorImpl.Visitor getRequestVisitor() {
        // A new visitor is returned on each call; VisitorImpl holds no fields of its own and reads
        // only the enclosing correlator's relationship and roles.
        return new VisitorImpl();
    }

    /** {@inheritDoc} */
    public CorrelatorImpl.Visitor getEventDeliveryVisitor() {
        // Overrides create, delete and clean; update and retrieve keep the request-phase lookup
        // and DataNotFoundException behaviour.
        return new VisitorImpl() {
            
            @Override
            public void create(final DataObject inputChild, final DataObject outputChild, 
                    final DataObject origInputChild) 
                throws RelationshipUserException, RelationshipServiceException {
                // Creates are not allowed here, so report a pattern violation
                final int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
                // The message names the role, the relationship and the offending instance ID.
                final String params[] = { RelationshipUtil.getFullName(role),
                        RelationshipUtil.getFullName(reln), String.valueOf(instanceId) };
                final String msg = RelationshipServiceMessageUtil.getString("pattern.violation",
                        params);
                final RelationshipUserException rue = new RelationshipUserException(msg);

                // The instance ID is passed to FFDCFilter as diagnostic data, and the failure is
                // recorded before it is thrown, so it is captured even if a caller catches the
                // exception.
                Object i[] = { instanceId };
                FFDCFilter.processException(rue, SOURCECLASS + ".VisitorImpl.create", "157", this, i);
                throw rue;
            }
            
            @Override
            public void delete(final DataObject inputChild,
                final DataObject outputChild,
                final DataObject origInputChild)
                
                throws RelationshipUserException, 
                    RelationshipServiceException, 
                    DataNotFoundException {
                // Deactivate the participant and return its keys
                final int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
                // The lookup happens before deactivation, so a missing participant throws without
                // changing anything stored.
                final List<DataObject> participants = 
                    CorrelationHelper.retrieveParticipantsForChild(reln, role, instanceId);
                if (participants.size() > 0) {            
                    // Keys are copied after deactivation from the object already retrieved, so the
                    // output still receives the participant's keys.
                    RuntimeImpl.deactivateParticipantByInstanceID(reln, role, instanceId);
                    CorrelationHelper.copyKeyAttributes(role, participants.get(0), outputChild);
                } else
                    throwDataNotFoundException(instanceId);
            }
            
            @Override
            public void clean(final DataObject inputChild) 
                    throws RelationshipServiceException, RelationshipUserException {
                // Clean deactivates by instance ID without first checking that a participant
                // exists.
                final int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
                RuntimeImpl.deactivateParticipantByInstanceID(reln, role, instanceId);            
            }
        };
    }

    public CorrelatorImpl.Visitor getResponseVisitor() {
        // None of these operations read inputChild; each copies keys from the original input child
        // to the output child.
        return new CorrelatorImpl.Visitor() {

            public void create(final DataObject inputChild, final DataObject outputChild,
                    final DataObject origInputChild) throws RelationshipUserException,
                    RelationshipServiceException {

                // The same copy is used for create, delete, update and retrieve, so all four
                // commands behave identically in the response phase.
                setKeyAttributesFromOrig(outputChild, origInputChild);
            }

            public void delete(final DataObject inputChild, final DataObject outputChild,
                    final DataObject origInputChild) throws RelationshipUserException,
                    RelationshipServiceException, DataNotFoundException {

                setKeyAttributesFromOrig(outputChild, origInputChild);
            }

            public void update(final DataObject inputChild, final DataObject outputChild,
                    final DataObject origInputChild) throws RelationshipUserException,
                    RelationshipServiceException, DataNotFoundException {

                setKeyAttributesFromOrig(outputChild, origInputChild);
            }

            public void retrieve(final DataObject inputChild, final DataObject outputChild,
                    final DataObject origInputChild) throws RelationshipUserException,
                    RelationshipServiceException, DataNotFoundException {

                setKeyAttributesFromOrig(outputChild, origInputChild);
            }

            private void setKeyAttributesFromOrig(final DataObject asboChild, 
                    final DataObject origAsboChild) 
                throws RelationshipUserException {
                // If either child is null, nothing is copied and no error is raised.
                if ((asboChild != null) && (origAsboChild != null))
                    CorrelationHelper.copyKeyAttributes(role, origAsboChild, asboChild);
            }

            public void clean(final DataObject inputChild) throws RelationshipServiceException,
                    RelationshipUserException {
                // No need to do anything here
            }
        };
    }

    public CorrelatorImpl.Visitor getFailureVisitor() {
        // Failures are handled exactly like responses, with a fresh response visitor per call.
        return getResponseVisitor();
    }

    @Override
    BOCommandDeterminer.GraphImage getSingleGraphImage() {
        // Image for single-level correlation: only existence at the ASBO level is checked, and
        // deletes are never derived.
        return new BOCommandDeterminer.GraphImage() {
            
            // The ASBO level equals the number of segments in the path to GBO children, or 0 when
            // there is no path; with a two-segment path only keyLevel 2 is checked.
            private int lastLevel = (pathToGboChildren == null) ? 0 : pathToGboChildren.length;
            
            public boolean exists(final int keyLevel, final DataObject bo)
                    throws RelationshipUserException, RelationshipServiceException  {
                // Only the ASBO level is checked against persistence;
                // higher levels are assumed to exist
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS + ".GraphImage", "exists");
                }
                // Levels other than the last report true without any lookup.
                boolean isFound = true;
                if (keyLevel == lastLevel) {
                    final int genId = RelationshipUtil.getInstanceId(gboRole, bo);
                    // The child exists exactly when at least one participant is stored for its
                    // instance ID.
                    final List<DataObject> participants = CorrelationHelper.retrieveParticipantsForChild(reln, role, genId);
                    isFound = (participants.size() > 0);
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS + ".GraphImage", "exists");
                }
                return isFound;
            }            
            
            public List<DataObject> getImageDeletes() throws RelationshipServiceException, RelationshipUserException {
                // Single-level correlation yields no implied deletes, so an empty list is
                // returned.
                return new ArrayList<DataObject>(0); // Not used for single level correlations
            }

            // Marking has no effect, as getImageDeletes never uses marks here.
            public void mark(final int levelInPath, final DataObject bo) throws RelationshipServiceException, RelationshipUserException {
                // NOP for single GBO
            }            
        };
    }

    @Override
    BOCommandDeterminer.GraphImage getCompositeGraphImage() {
        return new BOCommandDeterminer.GraphImage() {

            // Sorted IDs of every stored child under the same parent, filled by initialize.
            private int existingIDs[];
            // IDs passed to mark at the last level; duplicates are kept and do no harm.
            private List<Integer> markedIDs;
            private int lastLevel = (pathToGboChildren == null) ? 0 : pathToGboChildren.length;
            // Set only when the parent was found and existingIDs and markedIDs were created; until
            // then each exists or mark at the last level retries initialize.
            private boolean initialized = false;
            
            // Finds the stored participant for the given instance ID, walks up the path to ASBO
            // children to its parent, and loads the IDs of every child under that parent. If the
            // participant, the child object or the parent is missing, state is left uninitialized.
            protected void initialize(final int levelInPath, final int instanceId) 
                throws RelationshipServiceException, RelationshipUserException {
                // Reach back to the ASBO and load the IDs of all children under its parent
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS + ".GraphImage", "initialize");
                }
                final List<DataObject> dbChildren = 
                    CorrelationHelper.retrieveParticipantsForChild(reln, role, instanceId);
                if (dbChildren.size() > 0) {
                    final DataObject dbChild = dbChildren.get(0);
                    if (dbChild != null) {
                        final BGWrapper wrapper = BGWrapper.wrap(dbChild);
                        final String[] pathToASBOChildren = RelationshipUtil.getPathToChildren(role);
                        final DataObject parent = wrapper.getParent(pathToASBOChildren);
                        if (parent != null) {
                            existingIDs = 
                                Participant.retrieveIDsForBOInPath(reln, role, 0,  parent);
                            // Sorting is required because exists and getImageDeletes look IDs up
                            // with binary search.
                            Arrays.sort(existingIDs);
                            markedIDs = new LinkedList<Integer>();
                            initialized = true;                        
                        }
                    }
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS + ".GraphImage", "initialize");
                }
            }
            
            public boolean exists(final int keyLevel, final DataObject bo)
                    throws RelationshipUserException, RelationshipServiceException {

                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS + ".GraphImage", "exists");
                }
                boolean isFound = true;
                if (keyLevel == lastLevel) {
                    final int instanceId = RelationshipUtil.getInstanceId(gboRole, bo);
                    // The first call at the last level reports the child as found exactly when
                    // initialization succeeded, that is when a participant with a parent was
                    // stored for this ID.
                    if (!initialized) {
                        initialize(keyLevel, instanceId);
                        isFound = initialized; 
                    } else
                        isFound = Arrays.binarySearch(existingIDs, instanceId) >= 0;                                        
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS + ".GraphImage", "exists");
                }
                return isFound;
            }

            public List<DataObject> getImageDeletes() throws RelationshipServiceException,
                    RelationshipUserException {
                
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS + ".GraphImage", "getImageDeletes");
                }
                List<DataObject> unmarked = new LinkedList<DataObject>();
                // When uninitialized, no sibling IDs were loaded, so an empty list is returned.
                if (initialized) { // If not initialized, then nothing to delete
                    // Copy marked IDs from List<Integer> to int and sort
                    final int sortedMarkedIDs[] = new int[markedIDs.size()];
                    int i = 0;
                    for (Integer markedId : markedIDs)
                        sortedMarkedIDs[i++] = markedId;                    
                    
                    // Now sort, search and collate all delete candidates
                    Arrays.sort(sortedMarkedIDs);
                    // With existingIDs [3, 7, 9] and marked IDs [9, 3], the sorted marks are [3,
                    // 9]; only 7 is missing, so one delete child carrying ID 7 is returned.
                    for (i = 0; i < existingIDs.length; i++)
                        if (Arrays.binarySearch(sortedMarkedIDs, existingIDs[i]) < 0) { // If not found
                            // Each delete is a new GBO child object carrying only the unmatched
                            // instance ID.
                            final DataObject gboChild = RelationshipUtil.createChildRoleObject(gboRole);
                            RelationshipUtil.setInstanceId(gboRole, gboChild, existingIDs[i]); // Add as a delete
                            unmarked.add(gboChild);
                        }
                }
                
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS + ".GraphImage", "getImageDeletes");
                }
                return unmarked;
            }

            public void mark(final int keyLevel, final DataObject bo)
                    throws RelationshipServiceException, RelationshipUserException {
                if (logger.isLoggable(Level.FINER)) {
                    logger.entering(SOURCECLASS + ".GraphImage", "mark");
                }
                // Only the ASBO level is recorded; marks at other levels are ignored.
                if (keyLevel == lastLevel) {
                    final int instanceId = RelationshipUtil.getInstanceId(gboRole, bo);
                    if (!initialized) {
                        initialize(keyLevel, instanceId);
                        // If initialization still fails, the ID is not recorded, and
                        // getImageDeletes later returns an empty list.
                        if (!initialized)
                            return; // Nothing to do if still not initialized
                    }
                    // The recorded ID keeps that stored child out of the deletes computed by
                    // getImageDeletes.
                    markedIDs.add(instanceId);
                }

                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(SOURCECLASS + ".GraphImage", "mark");
                }
            }
        };
    }
}
