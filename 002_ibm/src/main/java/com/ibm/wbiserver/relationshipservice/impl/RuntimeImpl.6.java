package com.ibm.wbiserver.relationshipservice.impl;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import commonj.sdo.DataObject;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the constant interfaces so their members can be used without qualification.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb,
    RelationshipConstants.StoredProcedure {
  private static final String SOURCECLASS = RuntimeImpl.class.getName();

  /**
   * Messages logged with a key, such as create.missing.participant, are looked up in this resource
   * bundle.
   */
  private static final Logger logger = Logger.getLogger(RuntimeImpl.SOURCECLASS,
      "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

  /**
   * Event delivery path for a composite relationship. Each asbo child under the parent is matched
   * to a participant row, and its instance id is written into the gbo child at the same index.
   * Create and other non-null verbs locate or create participants, and partial Update does the
   * same with a warning. Delete and UpdateWithDelete also require the deleted children to exist,
   * then deactivate participants. A null verb decides per child from the change summary flags.
   */
  private static void eDeliveryASBOPathComposite(Relationship reln,
      Role role, Role genRole, DataObject parent, List children,
      DataObject gboParent, List gboChildren) throws RelationshipServiceException,
      RelationshipUserException, MissingIdException {
    if (logger.isLoggable(Level.FINE)) {
      logger.entering(SOURCECLASS, "eDeliveryASBOPathComposite", "EventDelivery_ASBO");
    }

    // Children are paired with gbo children by list position, and only the shorter list's length
    // is walked. With 3 asbo children and 2 gbo children, only indexes 0 and 1 are processed and
    // the third asbo child is never looked up, created or given an id.
    int numOfChildren = (children.size() > gboChildren.size())? gboChildren.size():children.size();

    // Get verb from the parent bo
    String verb = RelationshipUtil.getVerbFromBG(parent);
    logger.logp(Level.FINEST, SOURCECLASS, "EventDelivery_ASBO", "Parent asbo verb: {0}", verb);
    // One boolean[] per asbo child, read by index alongside children: 0 new, 1 modified, 2
    // cascaded delete.
    List childrenChanges = getChangesFromCS(children);
    
    // Check the asbo and changes in the Change Summary
    checkVerbAndChanges(children, verb, childrenChanges);
    
    // Find/create/update the participants for the asbo and gbo participants
    // Special handling of update/delete child based on the parent verb
    if ("Create".equalsIgnoreCase(verb)) {
      // parent verb is create, set gbo children instance Id
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        // If several participants match the child keys, only the first id is used.
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0)
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        else {
          // Create reuses an existing participant silently and only adds one when the lookup finds
          // none.
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
    else
    if("Update".equalsIgnoreCase(verb)) {
      // Parent verb is Update (partial update)
      // Update does not indicate a parent delete so no need to do delete processing.
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0)
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        else {
          // For a partial update a missing participant is unexpected, so it is logged as a warning
          // before one is created. The message key is resolved through the resource bundle given
          // to the logger.
          if(logger.isLoggable(Level.WARNING)) {
            // except for child key changed partial update, there exists a valid participant row
            logger.logp(Level.WARNING, SOURCECLASS,"maintainCompositeIdentityRelationship", "create.missing.participant", new Object[]{RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child)});
          }
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
    else
    if ("Delete".equalsIgnoreCase(verb)) {
      // Parent verb is Delete.  need to locate and deactivate existing participants.
      
      // 1st process the deleted non-cascaded children and locate their existing participants
      // if the cascaded delete value is set on that node and the parent is marked for delete
      // there is no need to waste processing on these rows.
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      // Deleted children are read from the parent's change summary through the path built from the
      // role's key attributes, and they are not in the children list.
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i=0; i<deletedChildren.size(); i++) {
        // The loop index still advances on a skipped entry, so deleted children stay paired with
        // gboDeletedChildren by position and skipped slots are not closed up.
        boolean[] changes = (boolean[])deletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject child = (DataObject)deletedChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        // The -1 is never used. Any path that leaves it unset throws first.
        int instanceId = -1;
        if (ids.length > 0)
          instanceId = ids[0];
        else {
          // Throw an exception
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        }
        // The gbo deleted list may be shorter than the asbo one. Extra asbo deleted children are
        // still checked and can throw, but no id is written for them.
        if(i < gboDeletedChildren.size()) {
          DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
      
      // process existing children locate their existing participants
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        // Under a parent Delete every current child must already have a participant. Unlike Create
        // and Update, none is created here, and the first missing one throws.
        if (ids.length <= 0) {
          // Throw an exception
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        } else {
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        }
      }
      
      // deactivate any identified participants
      int[] ids = retrieveInstanceIDsForParent(reln, role, parent);
      // Every participant of the parent is deactivated, including the ones just located for the
      // current and deleted children. The lookups above only validate them and copy their ids into
      // the gbo.
      for (int i=0; i<ids.length; i++) {
        deactivateParticipantByInstanceID(reln, role, ids[i]);
      }
    }
    else
    if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
      // Parent verb is Update (absolute update)
      
      // 1st process the deleted non-cascaded children and locate their existing participants
      // if the cascaded delete value is set on that node and the parent is marked for delete
      // there is no need to waste processing on these rows.
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i=0; i<deletedChildren.size(); i++) {
        boolean[] changes = (boolean[])deletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject child = (DataObject)deletedChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        int instanceId = -1;
        if (ids.length > 0)
          instanceId = ids[0];
        else {
          // Throw an exception
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        }
        if(i < gboDeletedChildren.size()) {
          DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
      
      // Process all the children
      // after creating/locating the participants we will extract them from this list
      // those entry remaining in this list marked for deletion
      int[] existingIds = retrieveInstanceIDsForParent(reln, role, parent);
      // existingIds starts as every participant of the parent. Each current child's located ids
      // are subtracted, and whatever is left is deactivated below. Only the first numOfChildren
      // children are subtracted, so the participant of any asbo child past the paired length ends
      // up deactivated.
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        boolean[] changes = (boolean[])childrenChanges.get(i);
        // child ordering is significant to index need to mirror trim index
        // Maintain created participants :
        //1st, locate any existing participants for the current children
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // participant exists use it
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          // remove the processed ids taking care not to disturb the existing array (in case there is 
          // no action taken required).
          existingIds = setMinus(existingIds, ids);
        }
        else {
          if(logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, SOURCECLASS,"maintainCompositeIdentityRelationship", "create.missing.participant", new Object[]{RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child)});
          }
          // no participant found, create a new one
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }                
      }
      // deactivate any identified participants  
      for (int i=0; i<existingIds.length; i++) {
          // This deactivates only the participants left after the subtraction above.
          deactivateParticipantByInstanceID(reln, role, existingIds[i]);
      }
    }        
    else
    if (verb != null) {
      // If this is a fragment asbo, then just update/locate the relationship row
      for (int i=0; i<numOfChildren; i++) {
        // Any other non-null verb is treated as a fragment. A missing participant is created
        // without a warning.
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0)
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        else {
          // Add a new participant if one does not exist for this asbo
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
    else {      
      // Parent verb is null, process the deleted children first, then the current ones
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      // Deleted children are checked before any participant is created or deactivated in this
      // branch. A missing participant therefore throws before the relationship rows are changed.
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i=0; i<deletedChildren.size(); i++) {
        boolean[] changes = (boolean[])deletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject child = (DataObject)deletedChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if(0 < ids.length) {
          if(i < gboDeletedChildren.size()) {
            DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          }
        }
        else {          
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        }
      }
      
      
      // the parent verb is null
      // get the changes of asbo children in the Change Summary (CS)
      // if a child has been created, locate or create its participant row.
      // if a child has been updated, locate its participant row, creating it if missing.
      // if a child has not been changed, locate its participant row
      //   *fetch the instanceId so it can be referenced in the gbo
      // After creating/locating the participants we will extract them from this list
      // those entry remaining in this list marked for deletion
      int[] existingIds = retrieveInstanceIDsForParent(reln, role, parent);
      // The located ids are subtracted before branching on the change flags, so unchanged children
      // also keep their participants. Only participants matched by no current child reach the
      // deactivation loop.
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        boolean[] changes = (boolean[])childrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        // the located participants are not deactivated
        existingIds = setMinus(existingIds, ids);
        // A new child reuses a matching participant if one is already there, instead of adding a
        // duplicate.
        if (changes[0]) {
          // New children
          if (ids.length > 0) {
            // participant exists use it
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          }
          else {
            // Create a new participant
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        }
        else
        if (changes[1]) {
          // Updated children
          if (ids.length > 0)
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          else {
            // A modified child with no participant is logged and then created, as in partial
            // Update.
            if(logger.isLoggable(Level.WARNING)) {
              // except for child key changed partial update, there exists a valid participant row
              logger.logp(Level.WARNING, SOURCECLASS,"maintainCompositeIdentityRelationship", "create.missing.participant", new Object[]{RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child)});
            }
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        }
        else {
          // Unchanged children - use the participant if one exists
          if (ids.length > 0)
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        }
      }
      
      // deactivate any identified participants
      for (int i=0; i<existingIds.length; i++) {
          // This deactivates only the participants not claimed by any current child.
          deactivateParticipantByInstanceID(reln, role, existingIds[i]);
      }
    }

    if (logger.isLoggable(Level.FINE)) {
      logger.exiting(SOURCECLASS, "eDeliveryASBOPathComposite", "EventDelivery_ASBO");
    }
  }

  /**
   * Service call request path, the reverse of event delivery. The generic instance id is read from
   * each gbo child, and its participant is fetched. Create and other non-null verbs copy nothing.
   * Update, Delete and UpdateWithDelete require every paired gbo child to resolve to a
   * participant. A null verb requires this only for modified children.
   */
  private static void scRequestGBOPathComposite(Relationship reln,
      Role role, Role genRole,
      DataObject gboParent, List gboChildren,
      DataObject parent, List children) throws RelationshipServiceException,
      RelationshipUserException, MissingIdException {
    // Copies the key attributes of the participants found for the gbo children
    // into the asbo parent and children
    
    if (logger.isLoggable(Level.FINE)) {
      logger.entering(SOURCECLASS, "scRequestGBOPathComposite", "ServiceCallRequest_GBO");
    }

    // Same positional pairing as in event delivery. Only the first min(children, gboChildren)
    // entries are handled.
    int numOfChildren = (children.size() > gboChildren.size())? gboChildren.size():children.size();
      
    // Get verb from the gbo parent bo
    String verb = RelationshipUtil.getVerbFromBG(gboParent);
    logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallRequest_GBO", "Parent gbo verb: {0}", verb);
    // Change flags here come from the gbo children, not from the asbo side.
    List gboChildrenChanges = getChangesFromCS(gboChildren);
    
    // Check the GBO fragment and changes in the Change Summary
    checkVerbAndChanges(gboChildren, verb, gboChildrenChanges);
    
    // Get the relationship instance data to populate the ASBO
    // Special handling of update/delete child based on the parent verb
    if ("Create".equalsIgnoreCase(verb)) {
      // parent verb is create, no need to do anything here
    }
    else if("Update".equalsIgnoreCase(verb)) {
      // find the instances in the gbo with instance id set.
      // fetch the relationship and populate the asbo
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          // Each entry is a pair: [0] the parent participant and [1] the child participant. Only
          // the first entry is used. Parent keys are copied again for every matched child, so the
          // last copy stays in the asbo parent.
          DataObject[] pcbo = (DataObject[])bos.get(0);
          copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
          copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
    }
    else if ("Delete".equalsIgnoreCase(verb)) {
      // locate all instances of children for marked for delete and populate the asbo accordingly.
      // note - this navigates the GBO fragment, checks verb and updates the ASBO fragment
      
      // Process the gbo children marked for delete first
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      // Deleted children are taken from both change summaries and paired by position, with the gbo
      // side driving the loop.
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren);
      for (int i=0; i<gboDeletedChildren.size(); i++) {
        boolean[] changes = (boolean[])gboDeletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          // A gbo deleted child with no asbo counterpart at that position is still checked for a
          // participant, but nothing is copied.
          if(i < deletedChildren.size()) {
            DataObject child = (DataObject)deletedChildren.get(i);
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
            copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
          }
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
      
      // then process the existing gbo children
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          DataObject[] pcbo = (DataObject[])bos.get(0);
          copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
          copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
    }
    else if("UpdateWithDelete".equalsIgnoreCase(verb)) {
      // find the instances in the gbo with instance id set.
      // fetch the relationship and populate the asbo
      // note - this navigates the GBO fragment, checks verb and updates the ASBO fragment
      
      // Process the gbo children marked for delete first
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren);
      for (int i=0; i<gboDeletedChildren.size(); i++) {
        boolean[] changes = (boolean[])gboDeletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          if(i < deletedChildren.size()) {
            DataObject child = (DataObject)deletedChildren.get(i);
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
            copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
          }
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
      
      // then process the existing gbo children
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          DataObject[] pcbo = (DataObject[])bos.get(0);
          copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
          copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
    }    
    else if (verb != null) {
      // other verbs, so no work to be done.
    }
    else {
      // cycle over all gbo children - determine if exists participant.
      // pull participant data and populate ASBO
      // note - this navigates the GBO fragment, checks verb and updates the ASBO fragment
      
      // 1st process the gbo children marked for delete so that we can correctly 
      // test for valid instance and fetch the appropriate asbo children.
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren);
      for (int i=0; i<gboDeletedChildren.size(); i++) {
        boolean[] changes = (boolean[])gboDeletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          if(i < deletedChildren.size()) {
            DataObject child = (DataObject)deletedChildren.get(i);
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
            copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
          }
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
      
      // then process the existing gbo children
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        boolean[] changes = (boolean[])gboChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        // A new gbo child is not expected to have a participant yet. The lookup result is ignored
        // and the asbo child keeps its own keys.
        if(changes[0]) {
          // new children in the gbo fragment: nothing to copy
        }
        else
        if(changes[1]) {
          // modified children: the participant must exist
          if (bos.size() > 0) {
            // we found the correct participant instance, just populate the child
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
            copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
          }
          else {
            // gbo with unrecognized instanceId.
            throw new MissingIdException("No participant with instance id " + 
                genId + " found for relationship \"" + 
                RelationshipUtil.getFullName(reln) + "\", role \"" +
                RelationshipUtil.getFullName(role) + "\"");
          }
        }
        else {
          // An unchanged gbo child with no participant is skipped silently, whereas a modified one
          // throws.
          if (bos.size() > 0) {
            // we found the correct participant instance, just populate the child
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, (DataObject)pcbo[0], parent);
            copyChildKeyAttrs(role, (DataObject)pcbo[1], child);
          }            
        }
      }
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.exiting(SOURCECLASS, "scRequestGBOPathComposite", "ServiceCallRequest_GBO");
    }
  }

}
