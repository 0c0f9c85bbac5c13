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
 * Runtime handling of <i>Relationship</i> participants, including the key attributes
 * of <code>DataObject</code>s after a service call response or failure.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure {

	private static final String SOURCECLASS = RuntimeImpl.class.getName();
	
	/**
	 * Message keys such as "missing.instance.id" are resolved through this logger's resource
	 * bundle, not written out as literal text.
	 */
	private static final Logger logger = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	   
	/**
	 * After a service call response, sets the key attributes of parent and of each child, choosing
	 * them by the verb of gboParent. The lists gboChildren, children and origChildren are paired
	 * by position, so entry i of each must refer to the same child.
	 */
	private static void scResponseGBOPathComposite(
			Relationship reln, 
			Role role, 
			Role genRole,
			DataObject gboParent, 
			List gboChildren, 
			DataObject parent, 
			List children,
			DataObject origParent,
			List origChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

	    if (logger.isLoggable(Level.FINE)) {
	        logger.entering(SOURCECLASS, "scResponseGBOPathComposite", "ServiceCallResponse_GBO");
	    }
		    
	    // Only the first min(children, gboChildren, origChildren) positions are processed. For
	    // example, sizes 5, 3 and 4 give 3, and any children beyond that keep their current keys.
	    int numOfChildren = (children.size() > gboChildren.size()) ? gboChildren.size() : children.size();
	    numOfChildren = (numOfChildren > origChildren.size()) ? origChildren.size() : numOfChildren;
	    
		String verb = RelationshipUtil.getVerbFromBG(gboParent);
		logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_GBO", "Parent gbo verb: {0}", verb);
		
		List gboChildrenChanges = getChangesFromCS(gboChildren);  
				
		// This check runs before any key attribute is copied. Anything it throws leaves parent and
		// children unchanged.
		checkVerbAndChanges(gboChildren, verb, gboChildrenChanges);
			
			
		// Verbs are compared ignoring case. A null verb matches none of these and is handled by
		// the final else.
		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		// Only the first match is used. Element 0 supplies the parent keys and element
		    		// 1 supplies the child keys.
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.WARNING)) {
	            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
		                		new Object[]{String.valueOf(genId), 
		                					 RelationshipUtil.getFullName(reln), 
		                					 RelationshipUtil.getFullName(role)});
	            	}
	        		// With no stored participant, the keys from the original parent and child are
	        		// copied back instead.
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}
		}
		else if ("Delete".equalsIgnoreCase(verb)) {

			String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
			List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
			
			String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
			List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
			List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren); 

			for (int i = 0; i < gboDeletedChildren.size(); i++) {
				boolean [] changes = (boolean []) gboDeletedChildrenChanges.get(i);
				// Each flag array needs at least three entries, and it is indexed the same as
				// gboDeletedChildren.
				if (changes[2] && changes[0]) {
					// Skip children with change flags 0 and 2 both set
					continue;
				}
					
				DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
	        		// Deleted children on the two sides are matched only by index. If parent has
	        		// fewer deleted children, a found participant is looked up but no keys are
	        		// copied.
	        		if (i < deletedChildren.size()) {
			    		DataObject child = (DataObject) deletedChildren.get(i);		    		
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);			    	
	        		}
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        	}
			}
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}

			// Every participant instance of the original parent is deactivated. This happens only
			// after both loops above have looked participants up by generic id.
			int [] ids = retrieveInstanceIDsForParent(reln, role, origParent);
			for (int i = 0; i < ids.length; i++) {
				deactivateParticipantByInstanceID(reln, role, ids[i]);
			}
			
		}
		else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
						
			String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
			List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
			
			String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
			List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
			List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren); 

			for (int i = 0; i < gboDeletedChildren.size(); i++) {
				boolean [] changes = (boolean []) gboDeletedChildrenChanges.get(i);
				if (changes[2] && changes[0]) {
					// Skip children with change flags 0 and 2 both set
					continue;
				}
					
				DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
	        		// Unlike the Delete branch, the participant is deactivated here immediately.
	        		// Its keys are still copied from the result already fetched in bos.
	        		deactivateParticipantByInstanceID(reln, role, genId);
	        		if (i < deletedChildren.size()) {
			    		DataObject child = (DataObject) deletedChildren.get(i);		    		
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);			    	
	        		}
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        	}
			}
			
			// These ids are fetched before the loop. Each generic id found below is removed, so
			// only participants of the original parent that are no longer among the children are
			// deactivated. For example, ids {4, 7, 9} with children 7 and 9 leaves {4}.
			int [] ids = retrieveInstanceIDsForParent(reln, role, origParent);
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
		    		// The removal happens only when a participant exists. An id with no
		    		// participant was not in the set to begin with.
		    		ids = setMinus(ids, new int[]{genId});		    		
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.WARNING)) {
	            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
		                		new Object[]{String.valueOf(genId), 
		                					 RelationshipUtil.getFullName(reln), 
		                					 RelationshipUtil.getFullName(role)});
	            	}
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}
			
			// Deactivation runs only after all keys have been copied.
			for (int i = 0; i < ids.length; i++) {
				deactivateParticipantByInstanceID(reln, role, ids[i]);
			}
		}
		else if (verb != null) {
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.WARNING)) {
	            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
		                		new Object[]{String.valueOf(genId), 
		                					 RelationshipUtil.getFullName(reln), 
		                					 RelationshipUtil.getFullName(role)});
	            	}
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}
		}
		else {
			String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
			List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
			
			String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
			List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
			List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren); 
			for (int i = 0; i < gboDeletedChildren.size(); i++) {
				boolean [] changes = (boolean []) gboDeletedChildrenChanges.get(i);
				if (changes[2] && changes[0]) {
					// Skip children with change flags 0 and 2 both set
					continue;
				}
					
				DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
	        		deactivateParticipantByInstanceID(reln, role, genId);
	        		if (i < deletedChildren.size()) {
			    		DataObject child = (DataObject) deletedChildren.get(i);		    					
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);			    	
	        		}	        		
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        	}
			}
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				// gboChildrenChanges is indexed like gboChildren and must have at least
				// numOfChildren entries.
				boolean [] changes = (boolean []) gboChildrenChanges.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
		    	
		    	// Flags 0 and 1 lead to the same copying: from the stored participant, or else
		    	// from the original objects with a warning.
		    	if (changes[0]) {
		    		if (bos.size() > 0) {    // Participant exists
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);
		    		}
		    		else {    // Participant has not populated in database
		    			if (logger.isLoggable(Level.WARNING)) {
		            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
			                		new Object[]{String.valueOf(genId), 
			                					 RelationshipUtil.getFullName(reln), 
			                					 RelationshipUtil.getFullName(role)});
		            	}
		        		copyParentKeyAttrs(role, origParent, parent);
		        		copyChildKeyAttrs(role, origChild, child);
		    		}
		    	}
		    	else if (changes[1]) {
		    		if (bos.size() == 0) {    // Participant does not exist yet
		    			if (logger.isLoggable(Level.WARNING)) {
		            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
			                		new Object[]{String.valueOf(genId), 
			                					 RelationshipUtil.getFullName(reln), 
			                					 RelationshipUtil.getFullName(role)});
		            	}
		        		copyParentKeyAttrs(role, origParent, parent);
		        		copyChildKeyAttrs(role, origChild, child);
			    	}
		    		else {
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);
		    		}				    	
		    	}
		    	else {
			    	// With neither flag set and no participant, the child and parent keep their
			    	// current key values and nothing is logged.
			    	if (bos.size() > 0) {    // Participant exists
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);
			    	}
		    	}
			}
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "scResponseGBOPathComposite", "ServiceCallResponse_GBO");
	    }
	}
	
	/**
	 * After a failed service call, the key attributes of parent and of the first min(children,
	 * gboChildren, origChildren) children are restored from the original objects. No participants
	 * are looked up or deactivated.
	 */
	private static void scFailureGBOPathComposite(
			Relationship reln, 
			Role role, 
			Role genRole,
			DataObject gboParent, 
			List gboChildren, 
			DataObject parent, 
			List children,
			DataObject origParent,
			List origChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		
		if (logger.isLoggable(Level.FINE)) {
	        logger.entering(SOURCECLASS, "scFailureGBOPathComposite", "ServiceCallFailure_GBO");
	    }

	    int numOfChildren = (children.size() > gboChildren.size()) ? gboChildren.size() : children.size();
	    numOfChildren = (numOfChildren > origChildren.size()) ? origChildren.size() : numOfChildren;

		// The parent keys are restored even when there are no children to process.
		copyParentKeyAttrs(role, origParent, parent);

		for (int i = 0; i < numOfChildren; i++) {
			DataObject child = (DataObject) children.get(i);
			DataObject origChild = (DataObject) origChildren.get(i);
			copyChildKeyAttrs(role, origChild, child);
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "scFailureGBOPathComposite", "ServiceCallFailure_GBO");
	    }
	}

}
