package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All members shown are static. The class keeps no instance state.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb,
    RelationshipConstants.StoredProcedure {
  private static final String SOURCECLASS = RuntimeImpl.class.getName();
  
  /**
   * Message keys such as "create.missing.participant" are resolved from this resource bundle, so
   * renaming a key here requires the same change in the bundle.
   */
  private static final Logger logger = Logger.getLogger(SOURCECLASS,
      "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

  /**
   * Keeps a composite identity relationship between a parent with child objects on one side and
   * its generic counterpart. It finds the direction from the input's type, splits both sides into
   * parent and children, and then delegates by calling context. It throws if the input fits
   * neither role, or if a response or failure context arrives without an original input.
   */
  private static void maintainCompositeIdentityRelationship(Relationship reln, Role role, Role genRole,
      DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO,
      String callingContext) throws RelationshipServiceException, RelationshipUserException, MissingIdException {
    // The guard avoids building the argument array and its name lookups when FINER is off.
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, SOURCECLASS, "maintainCompositeIdentityRelationship",
          "entry: relationship \"{0}\", app role \"{1}\", gen role \"{2}\", input bo \"{3}\", output bo \"{4}\", orig input bo \"{5}\", orig output bo \"{6}\", calling context {7}",
          new Object[] { RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
          RelationshipUtil.getFullName(genRole), RelationshipUtil.getBOTypeName(inputBO),
          RelationshipUtil.getBOTypeName(outputBO), RelationshipUtil.getBOTypeName(originalInputBO),
          RelationshipUtil.getBOTypeName(originalOutputBO), callingContext });
    }
    Type roleObjectBOType = getRoleObjectBOType(role);
    Type genRoleObjectBOType = getRoleObjectBOType(genRole);
    List parentAttrs = new ArrayList<>();
    List childAttrs = new ArrayList<>();
    String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, roleObjectBOType, parentAttrs, childAttrs);
    List genChildAttrs = new ArrayList<>(1);
    // Passing null for the parent list means only the generic role's child key attributes are
    // collected.
    String pathToGenChildren = RelationshipUtil.categorizeKeyAttrs(genRole, genRoleObjectBOType, null,
        genChildAttrs);
    // The direction is chosen by the input's type. The output must then be of the opposite role's
    // type, or checkBOType rejects it. An input of neither type throws below.
    if (isOfRoleObjectType(inputBO, roleObjectBOType)) {
      // asbo -> gbo direction
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Input bo is asbo");
      RelationshipUtil.checkBOType(outputBO, genRoleObjectBOType);
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Output bo is gbo");
      DataObject parent = inputBO;
      List children = RelationshipUtil.getSubObjects(parent, pathToChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of asbo children: {0}", null == children ? "null" : String.valueOf(children.size()));
      }
      DataObject gboParent = outputBO;
      List gboChildren = RelationshipUtil.getSubObjects(gboParent, pathToGenChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of gbo children: {0}",
            null == gboChildren ? "null" : String.valueOf(gboChildren.size()));
      }
      // Only the input side's parent and children are checked. This happens before any
      // relationship lookup or write.
      checkParentChildrenChanges(parent, children, pathToChildren);
      // The calling context is matched ignoring case. A context that matches none of these four
      // branches leaves both objects untouched after the checks above.
      if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
        scRequestASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren);
      } else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
        eDeliveryASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren);
      } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
        // Response and failure need the original input. On this asbo path it is a gbo, so it is
        // split with the generic role's path.
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origGboParent = originalInputBO;
        List origGboChildren = RelationshipUtil.getSubObjects(originalInputBO, pathToGenChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original gbo children: {0}",
              null == origGboChildren ? "null" : String.valueOf(origGboChildren.size()));
        }
        scResponseASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren,
            origGboParent, origGboChildren);
      } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origGboParent = originalInputBO;
        List origGboChildren = RelationshipUtil.getSubObjects(originalInputBO, pathToGenChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original gbo children: {0}",
              null == origGboChildren ? "null" : String.valueOf(origGboChildren.size()));
        }
        scFailureASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren, origGboParent,
            origGboChildren);
      }
    } else {
      if (!isOfRoleObjectType(inputBO, genRoleObjectBOType)) {
        Object roleObjectType = role.getRoleObject().getRoleObjectType();
        Object genRoleObjectType = genRole.getRoleObject().getRoleObjectType();
        throw new RelationshipServiceException("Input business object is neither of type \""
            + RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(roleObjectType),
            XSDTypeUtil.getQNameLocalPart(roleObjectType)) + "\" nor of type \""
            + RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(genRoleObjectType),
            XSDTypeUtil.getQNameLocalPart(genRoleObjectType)) + "\"");
      }
      // gbo -> asbo direction
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Input bo is gbo");
      RelationshipUtil.checkBOType(outputBO, roleObjectBOType);
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Output bo is asbo");
      DataObject gboParent = inputBO;
      List gboChildren = RelationshipUtil.getSubObjects(inputBO, pathToGenChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of gbo children: {0}",
            null == gboChildren ? "null" : String.valueOf(gboChildren.size()));
      }
      DataObject parent = outputBO;
      List children = RelationshipUtil.getSubObjects(outputBO, pathToChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of asbo children: {0}", null == children ? "null" : String.valueOf(children.size()));
      }
      checkParentChildrenChanges(gboParent, gboChildren, pathToGenChildren);
      if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
        eDeliveryGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children);
      } else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
        scRequestGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children);
      } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
        // On this gbo path the original input is an asbo, so it is split with the application
        // role's path. This mirrors the asbo branch.
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origAsboParent = originalInputBO;
        List origAsboChildren = RelationshipUtil.getSubObjects(origAsboParent, pathToChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original asbo children: {0}",
              null == origAsboChildren ? "null" : String.valueOf(origAsboChildren.size()));
        }
        scResponseGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children,
            origAsboParent, origAsboChildren);
      } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origAsboParent = originalInputBO;
        List origAsboChildren = RelationshipUtil.getSubObjects(origAsboParent, pathToChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original asbo children: {0}",
              null == origAsboChildren ? "null" : String.valueOf(origAsboChildren.size()));
        }
        scFailureGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children, origAsboParent,
            origAsboChildren);
      }
    }
    logger.logp(Level.FINER, SOURCECLASS, "maintainCompositeIdentityRelationship", "exit");
  }
  
  /**
   * Handles a service call request going from asbo to gbo. For each asbo child it finds or creates
   * the relationship instance and writes its id into the gbo child at the same position. What it
   * does for each verb is noted at each branch.
   */
  private static void scRequestASBOPathComposite(Relationship reln, Role role, Role genRole,
      DataObject parent, List children, DataObject gboParent, List gboChildren)
      throws RelationshipServiceException, RelationshipUserException, MissingIdException {
    if (logger.isLoggable(Level.FINE))
      logger.entering(SOURCECLASS, "scRequestASBOPathComposite", "ServiceCallRequest_ASBO");

    // Children are paired by list position, and only the shorter list's length is walked. For
    // example, 3 asbo children and 2 gbo children give 2 pairs, and the third asbo child gets no
    // id. Both lists must be non-null here.
    int numOfChildren = (children.size() > gboChildren.size()) ? gboChildren.size() : children.size();
    String verb = RelationshipUtil.getVerbFromBG(parent);
    logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallReques_ASBO", "Parent asbo verb: {0}", verb);
    List childrenChanges = getChangesFromCS(children);
    // The verb and the per-child changes are checked together before any relationship instance is
    // read or created.
    checkVerbAndChanges(children, verb, childrenChanges);
    
    // Create reuses an existing instance id when one is found, so repeating the same request adds
    // no second participant.
    if ("Create".equalsIgnoreCase(verb)) {
      // Create : copy the participants' instance ids to the generic ids of the corresponding GBO children
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        // When several instances match a child, only the first id is copied.
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    } else if ("Update".equalsIgnoreCase(verb)) {
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, SOURCECLASS,
                "maintainCompositeIdentityRelationship", "create.missing.participant", new Object[] {
                RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
                dumpKeyAttributes(role, parent, child) });
          }
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
     else if ("Delete".equalsIgnoreCase(verb)) {
      // Deleted children come from the parent's change summary, not from the current children
      // list. They must be looked up separately.
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);

      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);

      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      
      // children deleted in the change summary: copy their ids to the matching deleted gbo children
      for (int i = 0; i < deletedChildren.size(); i++) {

        DataObject child = (DataObject) deletedChildren.get(i);
        boolean[] changes = (boolean[]) deletedChildrenChanges.get(i);
        // A deleted child is skipped only when flags 0 and 2 are both set. Otherwise its instance
        // id is looked up, but no participant is ever added for it.
        if (!changes[2] || !changes[0]) {
          int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
          // -1 stays only when no instance is found, and in that case it is never written.
          int instanceId = -1;
          if (ids.length > 0) {
            instanceId = ids[0];
            // Deleted asbo and gbo children are matched by position in their change summaries. If
            // the gbo side has fewer deleted children, the id found here is not copied anywhere.
            if (i < gboDeletedChildren.size()) {
              DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
              RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
            }
          } else {
            if (logger.isLoggable(Level.INFO)) {
              logger.logp(Level.INFO, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                  new Object[] { RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
            }
          }
        }
      }
      
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so leave gbo child's id as missing
          if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, SOURCECLASS,
                "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                new Object[] { RelationshipUtil.getFullName(reln),
                RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
          }
        }
      }
    } else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);

      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);

      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      // children deleted in the change summary: copy their ids to the matching deleted gbo children
      for (int i = 0; i < deletedChildren.size(); i++) {
        boolean[] changes = (boolean[]) deletedChildrenChanges.get(i);
        if (!changes[2] || !changes[0]) {
          DataObject child = (DataObject) deletedChildren.get(i);
          int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
          int instanceId = -1;
          if (ids.length > 0) {
            instanceId = ids[0];
            if (i < gboDeletedChildren.size()) {
              DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
              RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
            }
          } else {
            if (logger.isLoggable(Level.INFO)) {
              logger.logp(Level.INFO, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                  new Object[] { RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
            }
          }
        }
      }

      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        boolean[] changes = (boolean[]) childrenChanges.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, SOURCECLASS,
                "maintainCompositeIdentityRelationship", "create.missing.participant", new Object[] {
                RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
                dumpKeyAttributes(role, parent, child) });
          }
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    } else if (verb != null) {
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
     else {
      // no verb: decide per child from the change summary
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      // Deleted children are always processed first, before the current children.
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);

      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i = 0; i < deletedChildren.size(); i++) {
        boolean[] changes = (boolean[]) deletedChildrenChanges.get(i);
        if (!changes[2] || !changes[0]) {
          DataObject child = (DataObject) deletedChildren.get(i);
          int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
          if (ids.length > 0) {
            if (i < gboDeletedChildren.size()) {
              DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
              RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
            }
          } else {
            if (logger.isLoggable(Level.INFO)) {
              logger.logp(Level.INFO, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                  new Object[] { RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
            }
          }
        }
      }

      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        boolean[] changes = (boolean[]) childrenChanges.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        
        // With no verb, each child's flags decide the action. Flag 0 adds a missing participant
        // silently, and flag 1 adds it with a warning. Any other child only receives an id that
        // already exists and is never added.
        if (changes[0]) {
          if (ids.length > 0) {
            // relationship existed, so copy id in relationship
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          } else {
            // id for child does not exist, so add participant
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        } else if (changes[1]) {
          if (ids.length > 0) {
            // relationship instance exist, so copy id in relationship
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.logp(Level.WARNING, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "create.missing.participant",
                  new Object[] {
                  RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role),
                  dumpKeyAttributes(role, parent, child) });
            }
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        } else if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        }
      }
    }
    if (logger.isLoggable(Level.FINE))
      logger.exiting(SOURCECLASS, "scRequestASBOPathComposite",
          "ServiceCallRequest_ASBO");
  }
}
