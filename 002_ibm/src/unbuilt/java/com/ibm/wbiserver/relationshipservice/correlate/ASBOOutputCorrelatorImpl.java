/*
 * Fills key attributes on output children by looking up relationship participants by the instance
 * id read from each input child under gboRole, and supplies the visitors and graph images the base
 * correlator uses. Request handling only reads participants. Event delivery also deactivates
 * participants on delete and clean, and rejects creates. Responses and failures copy keys from the
 * original input child. The single graph image checks existence per child and never reports
 * deletes. The composite image lazily loads every participant id under the first child's parent,
 * records the ids marked during the walk, and reports the unmarked ones as deletes.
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

class ASBOOutputCorrelatorImpl extends RelationshipCorrelatorImpl {
 public static final String COPYRIGHT =
    "\ufffd Copyright IBM Corporation 2007, 2009";

  private static final String SOURCECLASS = RelationshipCorrelatorImpl.class.getName();
  private static final Logger logger = Logger.getLogger(
    SOURCECLASS,
    "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"
  );
  
  ASBOOutputCorrelatorImpl(Relationship reln, Role gboRole, Role role) throws RelationshipUserException { 
    super(reln, role, gboRole);
  }
  
  /**
   * Request-time visitor: create and clean do nothing, and delete and update behave exactly like
   * retrieve, so a request never changes stored participants.
   */
  private class VisitorImpl implements CorrelatorImpl.Visitor {     
    public void create(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException {} 
    public void clean(DataObject inputChild) throws RelationshipServiceException, RelationshipUserException {}
    public void delete(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException { retrieve(inputChild, outputChild, origInputChild); }
    public void update(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException { retrieve(inputChild, outputChild, origInputChild); }
    public void retrieve(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException {
       // Example: an input child with instance id 42 looks up participants of role for id 42. The
       // first match supplies the key attributes copied into outputChild, and any further matches
       // are ignored.
       int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
       List<DataObject> participants = CorrelationHelper.retrieveParticipantsForChild(reln, role, instanceId);
       if (participants.size() > 0) {
         CorrelationHelper.copyKeyAttributes(role, participants.get(0), outputChild);
       } else throwDataNotFoundException(instanceId);    
    }
    /**
     * The message lists the role name, the relationship name and the instance id, so the failed
     * lookup can be traced; this method always throws and never returns normally.
     */
    protected void throwDataNotFoundException(int instanceId) throws DataNotFoundException {
      String[] params = { RelationshipUtil.getFullName(role), RelationshipUtil.getFullName(reln), String.valueOf(instanceId) };
      String msg = RelationshipServiceMessageUtil.getString("participant.not.found", params);
      DataNotFoundException dnfe = new DataNotFoundException(msg);
      throw dnfe;
    }
   }
  
  public CorrelatorImpl.Visitor getRequestVisitor() {
    return new VisitorImpl(); 
  }
  
  public CorrelatorImpl.Visitor getEventDeliveryVisitor() {
    // Event delivery keeps the request behaviour for update and retrieve but overrides create,
    // delete and clean.
    return new VisitorImpl() {
     @Override
     public void create(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException {
        // A create on this path is rejected: the error is built from the role, relationship and
        // instance id, reported to FFDC with the instance id, and then thrown, so no participant
        // is created.
        int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
        String[] params = { RelationshipUtil.getFullName(role), RelationshipUtil.getFullName(reln), String.valueOf(instanceId) };
        String msg = RelationshipServiceMessageUtil.getString("pattern.violation", params);
        RelationshipUserException rue = new RelationshipUserException(msg);
        Object[] ffdcParams = { instanceId };
        FFDCFilter.processException(
          rue,
          SOURCECLASS + ".VisitorImpl.create", 
          "157", 
          this,
          ffdcParams
        );
        throw rue;     
    } 
    @Override
    public void delete(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException {
       int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
       List<DataObject> participants = CorrelationHelper.retrieveParticipantsForChild(reln, role, instanceId);
       if (participants.size() > 0) {
           // Deactivation runs before the keys are copied. The participants list was read before
           // deactivation, so its first entry still supplies the keys.
           RuntimeImpl.deactivateParticipantByInstanceID(reln, role, instanceId);
         CorrelationHelper.copyKeyAttributes(role, participants.get(0), outputChild);
       } else throwDataNotFoundException(instanceId);
    }
    @Override
    public void clean(DataObject inputChild) throws RelationshipServiceException, RelationshipUserException {
        // Clean deactivates by instance id without first checking that a participant exists.
        int instanceId = RelationshipUtil.getInstanceId(gboRole, inputChild);
        RuntimeImpl.deactivateParticipantByInstanceID(reln, role, instanceId);
      }
	};
  }
  
  /**
   * The response visitor ignores stored participants and, for each command except clean, copies
   * the key attributes of the original input child onto the output child.
   */
  public CorrelatorImpl.Visitor getResponseVisitor() {
    return new CorrelatorImpl.Visitor() {     
      public void clean(DataObject inputChild) throws RelationshipServiceException, RelationshipUserException {}
      public void create(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException { setKeyAttributesFromOrig(outputChild, origInputChild); } 
      public void delete(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException { setKeyAttributesFromOrig(outputChild, origInputChild); }
      public void update(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException { setKeyAttributesFromOrig(outputChild, origInputChild); }
      public void retrieve(DataObject inputChild, DataObject outputChild, DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException { setKeyAttributesFromOrig(outputChild, origInputChild); }
      private void setKeyAttributesFromOrig(DataObject asboChild, DataObject origAsboChild) throws RelationshipUserException {
        // A missing output or original child leaves the output untouched instead of failing.
        if ((asboChild != null) && (origAsboChild != null))
          CorrelationHelper.copyKeyAttributes(role, origAsboChild, asboChild);    
      }
     };
  }
  
  public CorrelatorImpl.Visitor getFailureVisitor() {
    // Failures are handled exactly as responses.
    return getResponseVisitor();
  }
  
  @Override
  BOCommandDeterminer.GraphImage getSingleGraphImage() {
    return new BOCommandDeterminer.GraphImage() {
      
      // Only calls at the final level of pathToGboChildren trigger a lookup; with no path the last
      // level is 0, so only keyLevel 0 is checked.
      private int lastLevel = (pathToGboChildren == null) ? 0 : pathToGboChildren.length;
      
      /**
       * @see com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage#exists(int, commonj.sdo.DataObject)
       */
      public boolean exists(int keyLevel, DataObject bo) throws RelationshipUserException, RelationshipServiceException {
        if (logger.isLoggable(Level.FINER)) {
          logger.entering(SOURCECLASS + ".GraphImage", "exists");
        }
        
        boolean isFound = true;
        // Any other level is reported as existing without a lookup, so only objects at lastLevel
        // are checked against stored participants.
        if (keyLevel == this.lastLevel) {
          int genId = RelationshipUtil.getInstanceId(gboRole, bo);
          List<DataObject> participants = CorrelationHelper.retrieveParticipantsForChild(
            reln, 
            role, 
            genId
          );
          isFound = participants.size() > 0;
        }
        if (logger.isLoggable(Level.FINER)) {
          logger.exiting(SOURCECLASS + ".GraphImage", "exists");
        }
        return isFound;
      }

      /**
       * @see com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage#getImageDeletes()
       */
      public List<DataObject> getImageDeletes() throws RelationshipServiceException, RelationshipUserException {
        // The single image never reports deletions, which is why mark below keeps no state.
        return new ArrayList<DataObject>(0);
      }

      /**
       * @see com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage#mark(int, commonj.sdo.DataObject)
       */
      public void mark(
        int levelInPath,  
        DataObject bo) throws RelationshipServiceException, RelationshipUserException {
        // Intentionally blank
      }
      
    };
  }

  @Override
  BOCommandDeterminer.GraphImage getCompositeGraphImage() {
    return new BOCommandDeterminer.GraphImage() {
      
      // initialize sorts existingIDs once so that exists and getImageDeletes can binary-search it.
      // markedIDs collects ids in call order and may hold duplicates.
      private int[] existingIDs;
      private List<Integer> markedIDs;
      private int lastLevel = (pathToGboChildren == null) ? 0 : pathToGboChildren.length;
      // Stays false until an initialize call resolves a parent, so each call at lastLevel before
      // that retries initialization with its own instance id.
      private boolean initialized = false;
      
      protected void initialize(int levelInPath, int instanceId) throws RelationshipServiceException, RelationshipUserException { 
        if (logger.isLoggable(Level.FINER)) {
          logger.entering(SOURCECLASS + ".GraphImage", "initialize");
        }
        
        // The first participant for this instance id is used only to reach its parent along the
        // role's path to children. Every participant id under that parent then forms the snapshot
        // of what already exists.
        List<DataObject> dbChildren = CorrelationHelper.retrieveParticipantsForChild(
          reln, 
          role, 
          instanceId
        );
        // If there is no participant, the first entry is null, or the parent is null, the fields
        // stay unset and initialized stays false.
        if (dbChildren.size() > 0) {
          DataObject dbChild = dbChildren.get(0);
          if (dbChild != null) {
            BGWrapper wrapper = BGWrapper.wrap(dbChild);
            String[] pathToASBOChildren = RelationshipUtil.getPathToChildren(role);
            DataObject parent  = wrapper.getParent(pathToASBOChildren);
            if (parent != null) { 
              existingIDs = Participant.retrieveIDsForBOInPath(reln, role, 0, parent);
              // Sorting is required because exists and getImageDeletes use Arrays.binarySearch,
              // whose result is undefined on an unsorted array.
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
      
      /**
       * @see com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage#exists(int, commonj.sdo.DataObject)
       */
      public boolean exists(int keyLevel, DataObject bo) throws RelationshipUserException, RelationshipServiceException {
        if (logger.isLoggable(Level.FINER)) {
          logger.entering(SOURCECLASS + ".GraphImage", "exists");
        }
        
        boolean isFound = true;
        if (keyLevel == this.lastLevel) {
          int instanceId = RelationshipUtil.getInstanceId(gboRole, bo);
          // On the first lookup, the answer is whether initialization succeeded, not a search of
          // the loaded ids; later lookups search the sorted snapshot.
          if (!initialized) { 
            initialize(keyLevel, instanceId);
            isFound = initialized;
          }
          else {
            isFound = Arrays.binarySearch(existingIDs, instanceId) >= 0;
          }
        }
        if (logger.isLoggable(Level.FINER)) {
          logger.exiting(SOURCECLASS + ".GraphImage", "exists");
        }
        return isFound;
      }

      /**
       * @see com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage#mark(int, commonj.sdo.DataObject)
       */
      public void mark(
        int keyLevel,  
        DataObject bo
      ) throws RelationshipServiceException, RelationshipUserException {
        
        if (logger.isLoggable(Level.FINER)) {
          logger.entering(SOURCECLASS + ".GraphImage", "mark");
        }
        if (keyLevel == this.lastLevel) {
          int instanceId = RelationshipUtil.getInstanceId(gboRole, bo);
          if (!initialized) { 
            initialize(keyLevel, instanceId);
            // Without a snapshot there is nothing to compare against, so the id is not recorded;
            // this early return also skips the exit log.
            if (!initialized) return;
          }
          markedIDs.add(instanceId);
        }
        if (logger.isLoggable(Level.FINER)) {
          logger.exiting(SOURCECLASS + ".GraphImage", "mark");
        }
      }
      
      /**
       * @see com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer.GraphImage#getImageDeletes()
       */
      public List<DataObject> getImageDeletes() throws RelationshipServiceException, RelationshipUserException {
        if (logger.isLoggable(Level.FINER)) {
          logger.entering(SOURCECLASS + ".GraphImage", "getImageDeletes");
        }
        // Only ids marked before this call count as present, so the result reflects the walk only
        // once its marks are done.
        List<DataObject> unmarked = new LinkedList<DataObject>();
        // Returns an empty list when no snapshot was ever loaded.
        if (initialized) { 
          // Marked ids are copied into a sorted array for binary search, and duplicates do no
          // harm. Example: existing {3, 5, 9} and marked [9, 3, 9] give sorted {3, 9, 9}, so only
          // id 5 is unmarked and becomes one new gbo child carrying instance id 5.
          int[] sortedMarkedIDs = new int[markedIDs.size()];
          int i = 0;
          for (Integer markedId : markedIDs) {
            sortedMarkedIDs[i++] = markedId;
          }
          Arrays.sort(sortedMarkedIDs);
          for (i = 0; i < existingIDs.length; i++) {
            if (Arrays.binarySearch(sortedMarkedIDs, existingIDs[i]) < 0) {
              DataObject gboChild = RelationshipUtil.createChildRoleObject(gboRole);
              RelationshipUtil.setInstanceId(gboRole, gboChild,  existingIDs[i]);
              unmarked.add(gboChild); 
            }
          }
        }
        if (logger.isLoggable(Level.FINER)) {
          logger.exiting(SOURCECLASS + ".GraphImage", "getImageDeletes");
        }
        return unmarked;
      }
    };
  }

}
