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
 * Static helpers that write relationship instance ids into generic business object children.
 * Children of the application object and the generic objects are paired only by list position.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure {

    @SuppressWarnings("hiding")
    private static final String SOURCECLASS = RuntimeImpl.class.getName();
    private static final Logger logger       = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    /**
     * Handles a service-call response for a composite path. For each child it looks up instance
     * ids by the child's key attributes and writes the chosen id into the gbo child at the same
     * index. children, gboChildren and origGboChildren must therefore be in the same order. The
     * parent's verb decides whether participants are added, kept or deactivated. A null verb falls
     * back to each child's change flags.
     */
    @SuppressWarnings({ "rawtypes" })
    private static void scResponseASBOPathComposite(
        Relationship reln, Role role,Role genRole,DataObject parent, List children,
        DataObject gboParent, List gboChildren,
        DataObject origGboParent, List origGboChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

        if (logger.isLoggable(Level.FINE)) logger.entering(SOURCECLASS,"scResponseASBOPathComposite","ServiceCallResponse_ASBO");

        // Example: 5 children, 4 gbo children and 6 original gbo children give 4. Entries past
        // that index are left unchanged.
        int numOfChildren = (children.size() > gboChildren.size())?gboChildren.size():children.size();
        //Use the smallest list size, as one of the lists may have been trimmed
        numOfChildren = (numOfChildren > origGboChildren.size())?origGboChildren.size():numOfChildren;

        String verb = RelationshipUtil.getVerbFromBG(parent);
        logger.logp(Level.FINEST,SOURCECLASS,"ServiceCallResponse_ASBO","Parent asbo verb: {0}", verb);
        List childrenChanges = getChangesFromCS(children);

        checkVerbAndChanges(children,verb,childrenChanges);
        
        if ("Create".equalsIgnoreCase(verb)) {

            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                // The generic id is always read from the original gbo child. This method only ever
                // writes to gboChild, so the value read is the one from before this call.
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);
                
                int instanceId = -1;
                // When the lookup returns several ids, only the first is used.
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    // Create adds a participant only when none is found for the child.
                    // checkIdMatched then compares the resulting id with the generic id.
                    instanceId = addParticipantForChild(reln,role, genId, parent, child);
                }
                checkIdMatched(role, parent, child, instanceId, genId);
                
                RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
            }
            
        } else if ("Update".equalsIgnoreCase(verb)) {

            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);
                int instanceId = -1;
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });
                    // Update never adds a participant. A missing one is logged and the generic id
                    // from the original object is kept.
                    instanceId = genId;
                }
                RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
            }
            
        } else if ("Delete".equalsIgnoreCase(verb)) {

            // The application path comes from role and the generic path from genRole. The same
            // generic path is applied to both gbo parents.
            String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
            List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,pathToChildren);
            
            String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
            // Deleted children are paired with these lists by index. Each index is bounds-checked
            // below because these lists can be shorter.
            List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent,gboPathToChildren);
            List origGboDeletedChildren = RelationshipUtil.getDecendantsFromCS(origGboParent,gboPathToChildren);


            List deletedChildrenChanges = getChangesFromCS(deletedChildren);
            for (int i = 0; i < deletedChildren.size(); i++) {
                boolean changes[] = (boolean[])deletedChildrenChanges.get(i); 
                // Only entries with both flag 0 and flag 2 set are skipped. Every other deleted
                // child is processed.
                if (!changes[2] || !changes[0]) {
                    DataObject child = (DataObject) deletedChildren.get(i);
                    // This loop deactivates nothing. It only copies an id into the gbo child.
                    int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                    if (ids.length > 0) {
                        if (i < gboDeletedChildren.size()) { 
                            DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                        }
                        // A found id skips the missing-participant log below.
                        continue;
                    }
                    
        
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });
       
                    if (i < gboDeletedChildren.size()) { 
                        DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        if (i < origGboDeletedChildren.size()) { 
                            DataObject origGboChild = (DataObject) origGboDeletedChildren.get(i);
                            int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                        } else {
                            // -1 is written when there is no original gbo child at this index to
                            // take a generic id from.
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,-1);
                        }
                    }
                }
            }
            
            
            
            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);                

                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
        
                if (ids.length > 0) {
                    // checkIdMatched runs only for an id that already exists. A missing
                    // participant is logged, not created.
                    checkIdMatched(role, parent, child, ids[0], genId);
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                } else {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });               
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                }
            }
            
            // Deactivation comes last, after every lookup and id write above. Every id found for
            // the parent is deactivated.
            int existingIds[] = retrieveInstanceIDsForParent(reln,role,parent);
            
            for (int i = 0; i < existingIds.length; i++) {
                deactivateParticipantByInstanceID(reln, role, existingIds[i]);
            }
              
        } else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
            
            String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
            List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,pathToChildren);
           
            String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
            List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent,gboPathToChildren);
            List origGboDeletedChildren = RelationshipUtil.getDecendantsFromCS(origGboParent,gboPathToChildren);
            
            
            List deletedChildrenChanges = getChangesFromCS(deletedChildren);
           for (int i = 0; i < deletedChildren.size(); i++) {
               boolean changes[] = (boolean[])deletedChildrenChanges.get(i); 
               if (!changes[2] || !changes[0]) {
                   DataObject child = (DataObject) deletedChildren.get(i);
                   
                    int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                    if (ids.length > 0) {
                        // Unlike Delete, a deleted child with a known id is deactivated here, one
                        // child at a time.
                        deactivateParticipantForChild(reln, role, parent, child);
                        if (i < gboDeletedChildren.size()) { 
                            DataObject gboChild = (DataObject) gboDeletedChildren.get(i);                        
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                        } 
                        
                        continue;
                    }
                    
        
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });

                    if (i < gboDeletedChildren.size()) { 
                        DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        if (i < origGboDeletedChildren.size()) { 
                            DataObject origGboChild = (DataObject) origGboDeletedChildren.get(i);
                            int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                        } else {
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,-1);
                        }
                    }
               }
           }
            
           
            // Fetched after the deleted children are handled and before the loop below. That loop
            // removes each id still held by a current child, and whatever remains is deactivated
            // at the end. Example: parent ids {7, 8, 9} with current children holding 7 and 9
            // leave only 8 to deactivate.
            int existingIds[] = retrieveInstanceIDsForParent(reln,role,parent);
            
            
            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
        
                if (ids.length > 0) {
                    checkIdMatched(role, parent, child, ids[0], genId);
                    
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                   
                    //these ids exist, won't be deleted
                    existingIds = setMinus(existingIds,ids);
                } else {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });                    
                    
                    // No participant is added for a missing child. The original generic id is
                    // written back.
                    int instanceId = genId;
                    
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
                   
                }
            }
            
            for (int i = 0; i < existingIds.length; i++) {
                deactivateParticipantByInstanceID(reln, role, existingIds[i]);
            }
            
        } else if (verb != null) { //verb is not one of the above
            
            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);                
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);
                
                int instanceId = -1;
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    instanceId = addParticipantForChild(reln,role, genId, parent, child);
                }
                checkIdMatched(role, parent, child, instanceId, genId);
                
                RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
            }
            
        } else {
            
            // A null verb: deleted children are handled as in UpdateWithDelete, then each current
            // child by its own change flags.
            String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
            List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,pathToChildren);
            
            String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
            List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent,gboPathToChildren);
            List origGboDeletedChildren = RelationshipUtil.getDecendantsFromCS(origGboParent,gboPathToChildren);


            List deletedChildrenChanges = getChangesFromCS(deletedChildren);
            for (int i = 0; i < deletedChildren.size(); i++) {
                boolean changes[] = (boolean[])deletedChildrenChanges.get(i); 
                if (!changes[2] || !changes[0]) {
                    DataObject child = (DataObject) deletedChildren.get(i);
                    int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                    if (ids.length > 0) {
                        // As in UpdateWithDelete, a deleted child with a known id is deactivated
                        // before its id is copied.
                        deactivateParticipantForChild(reln,role, parent, child);
                        if (i < gboDeletedChildren.size()) { 
                            DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                        }
                        continue;
                    }
                    
        
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });
       
                    if (i < gboDeletedChildren.size()) { 
                        DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        if (i < origGboDeletedChildren.size()) { 
                            DataObject origGboChild = (DataObject) origGboDeletedChildren.get(i);
                            int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                        } else {
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,-1);
                        }
                    }
                }
            }

            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                // childrenChanges is read by the same index as children. It must hold at least
                // numOfChildren entries.
                boolean changes[] = (boolean[])childrenChanges.get(i); 
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);

                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);

                // Flag 0 gets Create handling and flag 1 gets Update handling. Flag 0 wins when
                // both are set.
                if (changes[0]) {
                    int instanceId = -1;
                    if (ids.length > 0) {
                        instanceId = ids[0];
                    } else {
                        instanceId = addParticipantForChild(reln,role, genId, parent, child);
                    }
                    checkIdMatched(role, parent, child, instanceId, genId);
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
                } else if (changes[1]) {
                    int instanceId = -1;
                    if (ids.length > 0) {
                        instanceId = ids[0];
                    } else {
                        if (logger.isLoggable(Level.INFO))
                            logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                                   new Object[] { RelationshipUtil.getFullName(reln),
                                                  RelationshipUtil.getFullName(role),
                                                  dumpKeyAttributes(role, parent, child) });
                        instanceId = genId;
                    }
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
                } else {
                    // With neither flag set, a child without an id leaves gboChild unwritten.
                    if (ids.length > 0) {
                        checkIdMatched(role, parent, child, ids[0], genId);
                        RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINE)) logger.exiting(SOURCECLASS,"scResponseASBOPathComposite","ServiceCallResponse_ASBO");
    }
    
    /**
     * Handles a service-call failure. No ids are looked up and no participants are changed. Each
     * gbo child gets back the generic id held by the original gbo child at the same index.
     * children is used only to bound the count.
     */
    @SuppressWarnings("rawtypes")
    private static void scFailureASBOPathComposite(
        Relationship reln, Role role,Role genRole, DataObject parent, List children,
        DataObject gboParent, List gboChildren, 
        DataObject origGboParent, List origGboChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

        if (logger.isLoggable(Level.FINE)) logger.entering(SOURCECLASS,"scFailureASBOPathComposite","ServiceCallFailure_ASBO");
        
        // The same minimum of the three list sizes as the response path, so indices never pass the
        // shortest list.
        int numOfChildren = (children.size() > gboChildren.size())?gboChildren.size():children.size();
        //Use the smallest list size, as one of the lists may have been trimmed
        numOfChildren = (numOfChildren > origGboChildren.size())?origGboChildren.size():numOfChildren;

        
       for (int i = 0; i < numOfChildren; i++) {
           DataObject gboChild = (DataObject) gboChildren.get(i);
           DataObject origGboChild = (DataObject) origGboChildren.get(i);
           
           int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
           RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
       }
        
        if (logger.isLoggable(Level.FINE)) logger.exiting(SOURCECLASS,"scFailureASBOPathComposite","ServiceCallFailure_ASBO");
        
    }

}
