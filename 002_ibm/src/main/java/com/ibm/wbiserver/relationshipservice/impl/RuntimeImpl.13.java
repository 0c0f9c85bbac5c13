package com.ibm.wbiserver.relationshipservice.impl;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps identity relationships in step between application-specific objects and generic objects.
 * The calling context decides which way data flows: an instance id is written into the generic
 * side, or key attributes are copied into the application-specific side. All context and verb
 * names are compared case-insensitively.
 */
public class RuntimeImpl 
implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure 
{
	private static final String SOURCECLASS = RuntimeImpl.class.getName();
	private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Maintains a simple identity relationship for one asbo/gbo pair. origGbo is required in the
	 * SERVICE_CALL_FAILURE context, and in the SERVICE_CALL_RESPONSE context for Create or when no
	 * participant is found. A context that passes isSupportedCallingContext but matches no branch
	 * changes nothing.
	 */
	public static void maintainSimpleIdentityRelationship(
        final String relationshipName, final String roleName, 
        DataObject asbo, DataObject gbo, final DataObject origGbo, 
        final String callingContext) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException 
	{
    	if (logger.isLoggable(Level.FINE))
    		logger.entering(SOURCECLASS, "maintainSimpleIdentityRelationship");
		
    	if (logger.isLoggable(Level.FINER))
    		logger.logp(Level.FINER, SOURCECLASS, "maintainSimpleIdentityRelationship", 
    				"relationship: \"{0}\", role: \"{1}\", asbo: \"{2}\", gbo: \"{3}\", original gbo: \"{4}\", context: {5}",
    				new Object[] {
    					relationshipName, 
    					roleName, 
    					RelationshipUtil.getBOTypeName(asbo),
    					RelationshipUtil.getBOTypeName(gbo),
    					RelationshipUtil.getBOTypeName(origGbo),
    					callingContext
    				});
    	
    	// asbo and gbo are reassigned here before the null checks, so the checks apply to the
    	// objects fetchBOIfBG returns, not to the arguments.
    	asbo = RelationshipUtil.fetchBOIfBG(asbo);
    	gbo = RelationshipUtil.fetchBOIfBG(gbo);
    	
    	RelationshipUtil.checkBONotNull(asbo);
    	RelationshipUtil.checkBONotNull(gbo);

    	isSupportedCallingContext(callingContext);
    	
    	//reln can't be null
    	Relationship reln = RuntimeImpl.checkIdentityReln(relationshipName);
    	
    	//app-spec role can't be null
    	Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    	
    	//generic role can't be null
    	Role genRole = RuntimeImpl.checkGenericRole(reln);

    	if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
    		
    		String verb = getBOVerbOrChange(asbo);
    		
    		isSupportedVerb(verb);
    		
    		int[] ids = retrieveInstanceIDs(reln, role, asbo);
    		// If the verb matches none of the four branches below, -1 is what gets written into
    		// gbo.
    		int instanceId = -1;
    		
    		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
    			// Create and Update reuse an existing participant when one matches; only the first
    			// id is used if several match.
    			if (ids.length > 0) 
    				instanceId = ids[0];
    			else 
    				instanceId = addParticipant(reln, role, asbo);
    		}
    		else if ("Delete".equalsIgnoreCase(verb)){
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, asbo)
    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
   				
   				// The id is read before deactivation, so gbo still receives the id of the
   				// participant being deactivated.
   				instanceId = ids[0];
   				
   				deactivateParticipant(reln, role, asbo);
    		}
    		else if ("Retrieve".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, asbo)
    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    				
   				instanceId = ids[0];
    		}
    		
			RelationshipUtil.setGenericId(genRole, gbo, instanceId);
    	}
    	else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
    		
    		// In this context the verb comes from gbo, and asbo is the object that gets filled in.
    		String verb = getBOVerbOrChange(gbo);
    		
    		isSupportedVerb(verb);
    		    		
    		if ("Update".equalsIgnoreCase(verb) || 
    			"Delete".equalsIgnoreCase(verb) ||
    			"Retrieve".equalsIgnoreCase(verb)) {
    			
    			int genId = RelationshipUtil.getGenericId(genRole, gbo);
    			
    			List bos = retrieveParticipants(reln, role, genId);
    			
    			if (bos.size() <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
				// Only the first participant found is copied into asbo.
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), asbo);
    		}
    		else if ("Create".equalsIgnoreCase(verb)) {
    			// do nothing for create
    		}
    	}
    	else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
    		
    		String verb = getBOVerbOrChange(asbo);
    		
    		isSupportedVerb(verb);
    		
    		//find value of generic id  
    		int[] ids = retrieveInstanceIDs(reln, role, asbo);
    		int genId = -1;
    		
    		// Without an original gbo, a non-Create verb falls back to the id already stored for
    		// asbo's keys. origGbo is null on this path, so when no id exists, checkBONotNull is
    		// applied to a null object.
    		if (null == origGbo && !"Create".equalsIgnoreCase(verb)) {
    			if (ids.length > 0)
    				genId = ids[0];
    			else
    				RelationshipUtil.checkBONotNull(origGbo);
    		}
    		else {

    			// Create always takes its generic id from origGbo, even when a participant already
    			// exists.
    			RelationshipUtil.checkBONotNull(origGbo);
    			
    			genId = RelationshipUtil.getGenericId(genRole, origGbo);
        	}
    		
    		
    		int instanceId = -1;
    		
    		if ("Create".equalsIgnoreCase(verb)) {
    			if (ids.length > 0)
				    instanceId = ids[0];
    			else
    				instanceId = addParticipant(reln, role, genId, asbo);
    		}
    		else if ("Update".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
        					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
    			instanceId = ids[0];
    	    	
    		}
    		else if ("Retrieve".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
        					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
    			instanceId = ids[0];
    		}
    		else if ("Delete".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
        					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
    			instanceId = ids[0];
    			
    			deactivateParticipant(reln, role, asbo);
    		}
    		
			RelationshipUtil.setGenericId(genRole, gbo, instanceId);
    	}
    	else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
    		//make sure origGbo is not null
    		RelationshipUtil.checkBONotNull(origGbo);
    		
    		int genId = RelationshipUtil.getGenericId(genRole, origGbo);
    		
			// On failure the generic id is carried over unchanged from origGbo to gbo. No verb is
			// checked and no lookup is made.
			RelationshipUtil.setGenericId(genRole, gbo, genId);
    	}
    	else if ("ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
    		String verb = getBOVerbOrChange(gbo);
    		
    		isSupportedVerb(verb);
    		
    		int genId = RelationshipUtil.getGenericId(genRole, gbo);
    		
    		List bos = retrieveParticipants(reln, role, genId);
    		
    		// Unlike the request context, a missing participant is not an error here; asbo is
    		// simply left unchanged.
    		if (bos.size() > 0) {
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), asbo);
    		}
    	}
    	
    	if (logger.isLoggable(Level.FINE))
    		logger.exiting(SOURCECLASS, "maintainSimpleIdentityRelationship");
	}
	
	/**
	 * @param asbo parent object
	 * @param gboChildren children list in generic business object
	 * @param origGboChildren original children list in generic business object(required in service response and failure contexts)
	 */
	public static void maintainCompositeIdentityRelationship(
			final String relationshipName, final String roleName, 
			DataObject asbo, List gboChildren, List origGboChildren,
	        final String callingContext) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException 
	{
    	if (logger.isLoggable(Level.FINE))
    		logger.entering(SOURCECLASS, "maintainCompositeIdentityRelationship");
    	
    	if (logger.isLoggable(Level.FINER))
    		logger.logp(Level.FINER, SOURCECLASS, "maintainCompositeIdentityRelationship", 
    				"relationship: \"{0}\", app-spec role: \"{1}\", asbo parent: \"{2}\", num of gbo children: {3}, num of original gbo children: {4}, context: {5}",
    				new Object[] {
    					relationshipName, 
    					roleName, 
    					RelationshipUtil.getBOTypeName(asbo),
    					null == gboChildren ? null : String.valueOf(gboChildren.size()),
    					null == origGboChildren ? null : String.valueOf(origGboChildren.size()),
    					callingContext
    				});

    	asbo = RelationshipUtil.fetchBOIfBG(asbo);
    	
    	RelationshipUtil.checkBONotNull(asbo);
    	
    	if (null == gboChildren)
    		throw new RelationshipUserException("gbo children list is null");
    	
    	// An empty list returns before the relationship, roles or calling context are checked, so
    	// bad names pass without error in that case.
    	if (gboChildren.isEmpty())	{
    		if (logger.isLoggable(Level.FINE))
    			logger.exiting(SOURCECLASS, "maintainCompositeIdentityRelationship", "gbo children list is empty, method returns");
    		return;
    	}
    	
    	//reln can't be null
    	Relationship reln = RuntimeImpl.checkIdentityReln(relationshipName);
    	
    	//app-spec role can't be null 
    	Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    	
    	//generic role can't be null
    	Role genRole = RuntimeImpl.checkGenericRole(reln);
    	
    	// Both the application-specific role and the generic role must be composite; otherwise the
    	// method throws at the else branch.
    	if (isCompositeRelationship(role) && isCompositeRelationship(genRole)) {
    		
    		isSupportedCallingContext(callingContext);
    		
    		List parentAttrs = new ArrayList();
    		List childAttrs = new ArrayList();
    		// Splits the role's key attributes into parent and child keys, and returns the path
    		// used to reach the children under asbo.
    		String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, childAttrs);

    		List genChildAttrs = new ArrayList(1);

    		//generic child key attributes should not have any parent keys, so we don't match them with app-spec.
    		RelationshipUtil.categorizeKeyAttrs(genRole, null, genChildAttrs);
    		
    		// Every child shares this same parent, so the parent keys take part in each child's
    		// lookup.
    		DataObject parent = asbo;
    		List children = RelationshipUtil.getSubObjects(asbo, pathToChildren); 
    		
    		// Child i of asbo is matched with gboChildren i. The counts must agree, and list order
    		// decides the pairing.
    		if (children.size() != gboChildren.size())
    			throw new RelationshipUserException("numbers of child object in application-specific object and generic object are not equal");

    		int numOfChildren = children.size();
    		
        	if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {

        		// The parent's verb applies to every child.
        		String verb = getBOVerbOrChange(asbo);
        		
        		isSupportedVerb(verb);
        		
        		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
        			
        			for (int i = 0; i < numOfChildren; i++) {
	
	    				DataObject child = (DataObject)children.get(i);
	    				DataObject gboChild = (DataObject)gboChildren.get(i);
	    				
	    	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
	    	    		int instanceId = -1;
	
	    	    		if (ids.length > 0) 
	    	    			instanceId = ids[0];
	    	    		else 
	    	    			instanceId = addParticipantForChild(reln, role, parent, child);
	
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        			}
    	    	}
    	    	else if ("Delete".equalsIgnoreCase(verb)){
        			// Each child is finished before the next one starts. A missing id on a later
        			// child therefore throws after earlier children have already been deactivated.
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);
        					
        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
        	    		
        	    		deactivateParticipantForChild(reln, role, parent, child);
        	    		
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        			}
    	    	}
    	    	else if ("Retrieve".equalsIgnoreCase(verb)) {
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);
        				    	    		
        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
        	    		
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        			}
    	    	}
    		}
    		else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
        		// The verb is taken from the first generic child; the empty-list return above
        		// ensures index 0 exists.
        		DataObject temp = (DataObject)gboChildren.get(0);
        		
        		String verb = getBOVerbOrChange(temp);
        		
        		isSupportedVerb(verb);
        		
        		if ("Create".equalsIgnoreCase(verb)) {
        			//nothing to do here.
        		}
        		else if ("Update".equalsIgnoreCase(verb) || "Delete".equalsIgnoreCase(verb) || "Retrieve".equalsIgnoreCase(verb)) {
    				for (int i = 0; i < numOfChildren; i++) {
    					DataObject gboChild = (DataObject)gboChildren.get(i);
    					DataObject child = (DataObject)children.get(i);
        				
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
    	    			List pcbos = retrieveParticipantsForChild(reln, role, genId);
    	    			
    	    			if (pcbos.size() <= 0)
	            			throw new MissingIdException("No participant with instance id " + genId
    	    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");

    	    			// Each participant entry is an array with the parent participant at index
    	    			// 0 and the child participant at index 1.
    	    			DataObject[] pcbo = (DataObject[])pcbos.get(0);

	    	    		copyParentKeyAttrs(role, pcbo[0], parent);
	
	    		    	copyChildKeyAttrs(role, pcbo[1], child);
    	    		}
        		}
        	}
    		else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
    			String verb = getBOVerbOrChange(asbo);
                		
        		isSupportedVerb(verb);
        		
        		// The response context requires the original children, paired by the same index as
        		// gboChildren.
        		if (null == origGboChildren || origGboChildren.size() != numOfChildren)
        			throw new RelationshipUserException("original gbo children list is null or number of children in it isn't equals to " + numOfChildren);
        		
        		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
    				
        			for (int i = 0; i < numOfChildren; i++) {
    					DataObject origGboChild = (DataObject)origGboChildren.get(i);
        				DataObject child = (DataObject)children.get(i);
    					DataObject gboChild = (DataObject)gboChildren.get(i);
    	    		
    					//find value of generic id
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);
    	    			
    	    			int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
    	    			
    	    			int instanceId = -1;
    	    			
    	    			if (ids.length > 0) {
    	    				instanceId = ids[0];
    	    			}
    	    			else {
    	    				// A new child participant is registered under the generic id from the
    	    				// matching original child.
    	    				instanceId = addParticipantForChild(reln, role, genId, parent, child);
    	    							    	    		
    	    			}
    	    			
    	    			// Whether the id was found or just created, it is compared against the
    	    			// original child's generic id before being written to gboChild.
    	    			checkIdMatched(role, parent, child, instanceId, genId);
    	    			
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
    		    	}
    	    	}
    	    	else if ("Delete".equalsIgnoreCase(verb)){
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject origGboChild = (DataObject)origGboChildren.get(i);		    	    	
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);

        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
        	    		
        	    		// Deactivation happens before checkIdMatched in this branch, while the
        	    		// Retrieve branch only checks.
        	    		deactivateParticipantForChild(reln, role, parent, child);

        	    		int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);

        	    		checkIdMatched(role, parent, child, ids[0], genId);

						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        			}
    	    	}
    	    	else if ("Retrieve".equalsIgnoreCase(verb)) {
        			for (int i = 0; i < numOfChildren; i++) {

        				DataObject origGboChild = (DataObject)origGboChildren.get(i);		    	    	
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);
        				
        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");

        	    		int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);
        	    		
        	    		checkIdMatched(role, parent, child, ids[0], genId);

						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        	    	}
    	    	}
    		}
        	else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {

        		// Only the original children are needed here; each generic id is copied across by
        		// index, and no verb or lookup is involved.
        		if (null == origGboChildren || origGboChildren.size() != numOfChildren)
        			throw new RelationshipUserException("original gbo children list is null or number of children in it isn't equals to " + numOfChildren);
        		
        		for (int i = 0; i < numOfChildren; i++) {
        			DataObject origGboChild = (DataObject)origGboChildren.get(i);
        			DataObject gboChild = (DataObject)gboChildren.get(i);
        			    	    		
        			int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);
        			
    				RelationshipUtil.setGenericIdInChild(genRole, gboChild, genId);
        		}
    		}
        	else if ("ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
        		// The verb comes from the first generic child, which exists because empty lists
        		// return early.
        		DataObject temp = (DataObject)gboChildren.get(0);
		        		
        		String verb = getBOVerbOrChange(temp);
		        		
        		isSupportedVerb(verb);
		        		
        		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb) || "Retrieve".equalsIgnoreCase(verb)) {
					for (int i = 0; i < numOfChildren; i++) {
						DataObject gboChild = (DataObject)gboChildren.get(i);
						DataObject child = (DataObject)children.get(i);
		        		    		
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
    	    			List pcbos = retrieveParticipantsForChild(reln, role, genId);
    	    			
    	    			// A generic id with no participant is skipped, and that child keeps its
    	    			// current keys.
    	    			if (pcbos.size() > 0) {	
    	    				DataObject[] pcbo = (DataObject[])pcbos.get(0);
		
    	    				copyParentKeyAttrs(role, pcbo[0], parent);
    	
    	    				copyChildKeyAttrs(role, pcbo[1], child);
    	    			}
        			}
        		}
        		else if ("Delete".equalsIgnoreCase(verb)){
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject gboChild = (DataObject)gboChildren.get(i);		    	    	
        				DataObject child = (DataObject)children.get(i);
        				
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
    	    			
    	    			//note that this method uses deactivated Ids for find
		        		List pcbos = retrieveParticipantsForChildUseDeact(reln, role, genId);
    	    			
		        		if (pcbos.size() > 0) {
		    	    		DataObject[] pcbo = (DataObject[])pcbos.get(0);
		
		    	    		copyParentKeyAttrs(role, pcbo[0], parent);
		
		    		    	copyChildKeyAttrs(role, pcbo[1], child);
        				}
        	    	}
        		}
        	}
    	}
    	else {
    		throw new RelationshipUserException("relationship \"" + relationshipName + "\" is not a composite relationship");
    	}
    	
    	if (logger.isLoggable(Level.FINE))
    		logger.exiting(SOURCECLASS, "maintainCompositeIdentityRelationship");
	}

}
