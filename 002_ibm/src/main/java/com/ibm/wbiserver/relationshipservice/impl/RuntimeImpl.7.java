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
 * Relationship runtime helpers. The method shown handles event delivery for a parent and its
 * children, matching each child to its participant by generic id and deactivating participants the
 * children no longer name.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure {

	private final static String SOURCECLASS = RuntimeImpl.class.getName();
	/**
	 * Messages are resolved through the PII message bundle named here.
	 */
	private final static Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
    
    /**
     * For Event Delivery, compose the parent's and children's paths 
     * according to the verb of the parent GBO.
     * 
     * @param reln
     * @param rel
     * @param parent      generic role
     * @param parentGBO
     * @param childrenGBO
     * @param parentBO
     * @param childrenBO
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     * @throws MissingIdException
     */
    private static void eDeliveryGBOPathComposite( Relationship reln,
                                                  Role rel,
                                                  Role parent,
                                                  DataObject parentGBO,
                                                  List childrenGBO,
                                                  DataObject parentBO,
                                                  List childrenBO )
        throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
        // The level check avoids building the entry record when FINE logging is off.
        if (logger.isLoggable(Level.FINE))
            logger.entering(SOURCECLASS,"eDeliveryGBOPathComposite","EventDelivery_GBO");

        // Children are paired by position, and only the length of the shorter list is walked, so
        // extra entries in the longer list are ignored. With 3 generic and 2 business children,
        // only indexes 0 and 1 are handled.
        int numOfChildren = (childrenBO.size() > childrenGBO.size())? childrenGBO.size(): childrenBO.size();

        // A null verb falls through to the General CRUD branch at the end. All verb matches below
        // ignore case.
        String verb = RelationshipUtil.getVerbFromBG(parentGBO);

        logger.logp(Level.FINEST,SOURCECLASS,"EventDelivery_GBO","Parent gbo verb: {0}", verb);

        // get changes for the GBO children from the change summary
        List gboChildrenChanges = getChangesFromCS(childrenGBO);

        // check the verb against the children's changes
        checkVerbAndChanges(childrenGBO, verb, gboChildrenChanges);
       
        // In this branch a missing participant raises RelationshipUserException, whereas the
        // Update and Delete branches raise MissingIdException.
        if ("Create".equalsIgnoreCase(verb))
        {
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    // Only the first retrieved entry is used. Its element 0 goes with the parent
                    // BO and element 1 with the child.
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new RelationshipUserException(
                            "Invalid Case: No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
        } else if ("Update".equalsIgnoreCase(verb))
        {
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
        } else if ("Delete".equalsIgnoreCase(verb))
        {
            String qry = RelationshipUtil.categorizeKeyAttrs(parent, null, null);
            List dboDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentGBO, qry);
            qry = RelationshipUtil.categorizeKeyAttrs(rel, null, null);
            List boDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentBO, qry);
            List dboDeletedChildrenChanges = getChangesFromCS(dboDeletedChildren);
            
            for (int i=0; i<dboDeletedChildren.size(); i++)
            {
                // Flags are read by position, so getChangesFromCS must return one entry per
                // deleted child, in the same order. In the General CRUD branch below, index 0 is
                // read as a create and index 1 as an update.
                boolean[] op = (boolean[]) dboDeletedChildrenChanges.get(i);
                // within the list of deleted children, there may be newly created ones
                // which are skipped.
                if (op[2] && op[0])
                    continue;
                DataObject bgo = (DataObject) dboDeletedChildren.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);
                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    // Deleted generic and deleted business children are paired by index. When the
                    // business list is shorter, the participant is still looked up and a missing
                    // one still throws, but no keys are copied.
                    if (i < boDeletedChildren.size())
                    {
                        DataObject bo = (DataObject) boDeletedChildren.get(i);
                        DataObject[] pcbo = (DataObject[]) l.get(0);
                        copyParentKeyAttrs( rel, pcbo[0], parentBO );
                        copyChildKeyAttrs(  rel, pcbo[1], bo );
                    }
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // The remaining children still have their keys copied before every participant of the
            // parent is deactivated below.
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // deactivate all participants of this parent
            int ids[] = retrieveInstanceIDsForParent(reln,rel, parentBO);
            // Every participant of the parent is deactivated here, including those whose keys were
            // just copied above. Unlike the other branches, no ids are subtracted first.
            for( int i=0; i<ids.length; i++) {
                deactivateParticipantByInstanceID( reln, rel, ids[i]);
            }            
        } else if ("UpdateWithDelete".equalsIgnoreCase(verb))
        {
        	
            String qry = RelationshipUtil.categorizeKeyAttrs(parent, null, null);
            List dboDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentGBO, qry);

            qry = RelationshipUtil.categorizeKeyAttrs(rel, null, null);
            List boDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentBO, qry);
            
            List dboDeletedChildrenChanges = getChangesFromCS(dboDeletedChildren);
            for (int i=0; i<dboDeletedChildren.size(); i++) {
                boolean[] op = (boolean[]) dboDeletedChildrenChanges.get(i);
                // within the list of deleted children, there may be newly created ones
                // which are skipped.
                if (op[2] && op[0])
                    continue;
                DataObject bgo = (DataObject) dboDeletedChildren.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                	if (i < boDeletedChildren.size())
                    {
                		DataObject bo = (DataObject) boDeletedChildren.get(i);
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                	    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                	    copyChildKeyAttrs(  rel, pcbo[1], bo );
                    }
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // These ids are fetched before the loop so that each matched child's id can be
            // subtracted. Whatever is left is deactivated afterwards.
            int ids[] = retrieveInstanceIDsForParent(reln, rel, parentBO);
            
            for (int i=0; i<numOfChildren; i++) {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                    // An id is removed only after its participant was found, because a missing
                    // participant throws first. After the loop, ids holds exactly the parent's
                    // participants that no child names.
                    ids = setMinus( ids, new int[] {id});
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            // deactivate the ids no longer present among the children
            for( int i=0; i<ids.length; i++) {
                deactivateParticipantByInstanceID( reln, rel, ids[i]);
            }          
            
        } else if (verb != null)
        {
            // parent's verb is used to handle all children.
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new RelationshipUserException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
        } else 
        {
            // General CRUD

            String qry = RelationshipUtil.categorizeKeyAttrs(parent, null, null);
            List dboDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentGBO, qry);
            qry = RelationshipUtil.categorizeKeyAttrs(rel, null, null);
            List boDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentBO, qry);
            List dboDeletedChildrenChanges = getChangesFromCS(dboDeletedChildren);
            
            for (int i=0; i<dboDeletedChildren.size(); i++)
            {
                boolean[] op = (boolean[]) dboDeletedChildrenChanges.get(i);
                // within the list of deleted children, there may be newly created ones
                // which are skipped.
                if (op[2] && op[0])
                    continue;
                DataObject bgo = (DataObject) dboDeletedChildren.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);
                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                	if (i < boDeletedChildren.size()) {
                		DataObject bo = (DataObject) boDeletedChildren.get(i);
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], bo );
                	}
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // get the ids of the existing participants of this parent
            int ids[] = retrieveInstanceIDsForParent(reln,rel, parentBO);
            
            // update all children of this role
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);
                
                // changes of the current child
                boolean[] op = (boolean[]) gboChildrenChanges.get(i);

                // get generic ID in child
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);
                
                List l = retrieveParticipantsForChild(reln, rel, id);
                // The id is removed from the deactivation list before the change flags are
                // checked, so a child with no change and no participant still keeps its id active.
                // With parent ids {5,7,9} and children carrying 5 and 9, only 7 is deactivated
                // below.
                ids = setMinus( ids, new int[] {id});
                
            	// Create is tested before update, so a child flagged both ways is handled as a
            	// create.
            	if( op[0] == true ) {
                	// create/link/add
                	if ( l.size() >0 ) {
                		DataObject[] pcbo = (DataObject[]) l.get(0);   
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], child );                		
                	} else
                        throw new RelationshipUserException(
                                "Invalid Case: No participant with instance id " + id +
                                        " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                        "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            	} else if( op[1]  == true ) {
                	// update/change
                	if ( l.size() >0 ) {
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], child );            		
                	} else
                		throw new MissingIdException(
                                "No participant with instance id " + id +
                                        " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                        "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");                		
            	} else {
                	// no change
                	if ( l.size() > 0 ) {
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], child );            		
                	}           		
            	} 
            }
            // deactivate the ids no longer present among the children
            for( int i=0; i<ids.length; i++) {
            	deactivateParticipantByInstanceID( reln, rel, ids[i]);
            }           
        }
        // This is not reached when an exception is thrown above, so a failed call logs no exit
        // record.
        if (logger.isLoggable(Level.FINE))
            logger.exiting(SOURCECLASS,"eDeliveryGBOPathComposite","EventDelivery_GBO");
	}
}
