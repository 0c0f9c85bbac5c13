package com.ibm.wbiserver.relationshipservice.impl;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static entry points that map business objects through identity and parent-child relationships.
 * Entry and exit are logged at FINE and the arguments at FINER.
 */
public class RuntimeImpl 
	implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure
{
	private static final String SOURCECLASS = RuntimeImpl.class.getName();
	private static final Logger logger = Logger.getLogger(SOURCECLASS,
		"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
	private static final void isSupportedCallingContext(String context) throws RelationshipUserException {
		if (!"EVENT_DELIVERY".equalsIgnoreCase(context) && !"SERVICE_CALL_REQUEST".equalsIgnoreCase(context)
			&& !"SERVICE_CALL_RESPONSE".equalsIgnoreCase(context) && !"SERVICE_CALL_FAILURE".equalsIgnoreCase(context)
			&& !"ACCESS_RESPONSE".equalsIgnoreCase(context)) {
			throw new RelationshipUserException("\"" + context + "\" is not a supported calling context");			
		}
	}
	
	// For request contexts: read the instance id held in genForeignAttr of gbo, retrieve the
	// participant with that id and copy its value into appForeignAttr of asbo.
	// For event delivery and response contexts: look up the instance id of the participant
	// built from appForeignAttr of asbo and store it in genForeignAttr of gbo.
	public static void foreignKeyLookup(
		String relationshipName, 
		String appRoleName,
		DataObject asbo, 
		String appForeignAttr, 
		DataObject gbo, 
		String genForeignAttr,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "foreignKeyLookup");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "foreignKeyLookup",
			"relationship: \"{0}\", app-spec role: \"{1}\", asbo: \"{2}\", asbo attr: {3}, gbo: \"{4}\", gbo attr: {5}, context: {6}",
			new Object[] {
				relationshipName,
				appRoleName,
				RelationshipUtil.getBOTypeName(asbo),
				appForeignAttr,
				RelationshipUtil.getBOTypeName(gbo),
				genForeignAttr,
				callingContext });

		}

		// Business graphs are unwrapped before the null check, so the check applies to the
		// contained business object.
		asbo = RelationshipUtil.fetchBOIfBG(asbo);
		gbo = RelationshipUtil.fetchBOIfBG(gbo);
		RelationshipUtil.checkBONotNull(asbo);
		RelationshipUtil.checkBONotNull(gbo);

		Relationship reln = checkIdentityReln(relationshipName);
		Role appRole = RelationshipUtil.checkRoleMetadata(reln, appRoleName);
		// A context outside the four handled ones, including null, leaves both objects unchanged.
		// SERVICE_CALL_FAILURE is one such context.
		if (!"EVENT_DELIVERY".equalsIgnoreCase(callingContext)
				&& !"SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
			if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext) || "ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
				// Get the verb of gbo
				String verb = getBOVerbOrChange(gbo);
				isSupportedVerb(verb);
				// Get the value of the generic foreign attribute
				String genIdStr = RelationshipUtil.getBOAttrValue(gbo, genForeignAttr);
				// Get the participant corresponding to the instance id
				int genId = -1;
				// A null or non-numeric generic id, for example "abc", raises
				// NumberFormatException. It is reported to FFDC and rethrown as
				// RelationshipServiceException.
				try {
					genId = Integer.parseInt(genIdStr);					
				}
				catch (NumberFormatException nfe) {
					FFDCFilter.processException(nfe, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.foreignKeyLookup", "6340");
					throw new RelationshipServiceException("Invalid generic id: " + genIdStr);					
				}
				List bos = retrieveParticipants(reln, appRole, genId);
				// When several participants share the instance id, only the first one is copied
				// into asbo.
				if (bos.size() <= 0) {
					throw new MissingIdException(
						"No participant with instance id " + genId
							+ " found for relationship \""
							+ relationshipName
							+ "\", role \""
							+ appRoleName
							+ "\"");
				}
				// Set the value of the application specific foreign attribute
				copyRoleObjAttrTo(appRole, (DataObject) bos.get(0), asbo, appForeignAttr);
			}
		}
		else {
			// Get the verb of asbo
			String verb = getBOVerbOrChange(asbo);
			isSupportedVerb(verb);
			// Retrieve the key attributes of appRole out of asbo to construct a role object
			DataObject appRoleObj = RelationshipUtil.createRoleObject(appRole);
			copyRoleObjAttrFrom(appRole, appRoleObj, asbo, appForeignAttr);
			// If the key values match several instance ids, the first one is written to gbo.
			int[] ids = retrieveInstanceIDs(reln, appRole, appRoleObj);
			if (ids.length <= 0) {
				throw new MissingIdException(
					"No participant with values " + dumpKeyAttributes(appRole, appRoleObj)
						+ " found for relationship \""
						+ relationshipName
						+ "\", role \""
						+ appRoleName
						+ "\""); 
			}
			// Now set the value of gbo's generic foreign attribute
			RelationshipUtil.setBOAttrValue(gbo, genForeignAttr, String.valueOf(ids[0]));
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "foreignKeyLookup");
		}
		return;
	}

	// Like foreignKeyLookup, but for event delivery and service call responses a participant
	// is added for the application specific values when none exists and the verb is Create or Update.
	public static void foreignKeyXref(
		String relationshipName, 
		String appRoleName, 
		String genRoleName,
		DataObject asbo, 
		String appForeignAttr, 
		DataObject gbo, 
		String genForeignAttr,
		DataObject origGbo,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "foreignKeyXref");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "foreignKeyXref",
			"relationship: \"{0}\", app-spec role: \"{1}\", generic role: \"{2}\", asbo: \"{3}\", asbo attr: {4}, gbo: \"{5}\", gbo attr: {6}, original gbo: \"{7}\", context: {8}",
			new Object[] {
				relationshipName,
				appRoleName,
				genRoleName,
				RelationshipUtil.getBOTypeName(asbo),
				appForeignAttr,
				RelationshipUtil.getBOTypeName(gbo),
				genForeignAttr,
				RelationshipUtil.getBOTypeName(origGbo),
				callingContext });
		}

		asbo = RelationshipUtil.fetchBOIfBG(asbo);
		gbo = RelationshipUtil.fetchBOIfBG(gbo);
		RelationshipUtil.checkBONotNull(asbo);
		RelationshipUtil.checkBONotNull(gbo);
		
		Relationship reln = checkIdentityReln(relationshipName);
		Role appRole = RelationshipUtil.checkRoleMetadata(reln, appRoleName);
		// The generic role is only validated here, and its metadata is not used afterwards.
		RelationshipUtil.checkRoleMetadata(reln, genRoleName);		
		if (!"EVENT_DELIVERY".equalsIgnoreCase(callingContext)
				&& !"SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
			if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext) || "ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
				// Get the verb of gbo
				String verb = getBOVerbOrChange(gbo);
				isSupportedVerb(verb);
				// Get the value of the generic foreign attribute
				String genIdStr = RelationshipUtil.getBOAttrValue(gbo, genForeignAttr);
				// Get the participant corresponding to the instance id
				int genId = -1;
				try {
					genId = Integer.parseInt(genIdStr);					
				}
				catch (NumberFormatException nfe) {
					FFDCFilter.processException(nfe, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.foreignKeyXref", "6229");
					throw new RelationshipServiceException("Invalid generic id: " + genIdStr);					
				}
				List bos = retrieveParticipants(reln, appRole, genId);
				if (bos.size() <= 0) {
					throw new MissingIdException(
						"No participant with instance id " + genId
							+ " found for relationship \""
							+ relationshipName
							+ "\", role \""
							+ appRoleName
							+ "\"");
				}
				// Set the value of the application specific foreign attribute
				copyRoleObjAttrTo(appRole, (DataObject) bos.get(0), asbo, appForeignAttr);
			}
		}
		else {
			// Get the verb of asbo
			String verb = getBOVerbOrChange(asbo);
			isSupportedVerb(verb);
			// Retrieve the key attributes of appRole out of asbo to construct a role object
			DataObject appRoleObj = RelationshipUtil.createRoleObject(appRole);			
			copyRoleObjAttrFrom(appRole, appRoleObj, asbo, appForeignAttr);
			int[] ids = retrieveInstanceIDs(reln, appRole, appRoleObj);
			int instanceId = -1;
			if (ids.length > 0) {
				instanceId = ids[0];
			}
			else {
				// For event delivery, a Create or Update with no existing participant gets a newly
				// added participant. Any other verb fails with MissingIdException.
				if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
					if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
						instanceId = addParticipant(reln, appRole, appRoleObj);
					}
					else {
						throw new MissingIdException(
							"No participant with values " + dumpKeyAttributes(appRole, appRoleObj)
								+ " found for relationship \""
								+ relationshipName
								+ "\", role \""
								+ appRoleName
								+ "\"");					
					}
				}
				else {
					// For a service call response, the new participant joins the generic instance
					// id read from origGbo instead of starting a new one. origGbo is checked for
					// null only on this path.
					if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
						// Get the value of the generic id from origGbo
						RelationshipUtil.checkBONotNull(origGbo);
						String genIdStr = RelationshipUtil.getBOAttrValue(origGbo, genForeignAttr);
						int genId = -1;
						try {
							genId = Integer.parseInt(genIdStr);					
						}
						catch (NumberFormatException nfe) {
							FFDCFilter.processException(nfe, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.foreignKeyXref", "6199");
							throw new RelationshipServiceException("Invalid generic id: " + genIdStr);					
						}
						instanceId = addParticipant(reln, appRole, genId, appRoleObj);						
					}
					else {
						throw new MissingIdException(
							"No participant with values " + dumpKeyAttributes(appRole, appRoleObj)
								+ " found for relationship \""
								+ relationshipName
								+ "\", role \""
								+ appRoleName
								+ "\"");					
					}
				}
			}
			// Now set the value of gbo's generic foreign attribute	
			RelationshipUtil.setBOAttrValue(gbo, genForeignAttr, String.valueOf(instanceId));
		}
	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "foreignKeyXref");
		}	
		return;
	}
	
	// Add the children given in the fifth parameter to parent
	public static void addMyChildren(
		String relationshipName, 
		String parentRoleName,
		DataObject parent,
		String childRoleName, 
		Object children,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "addMyChildren");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "addMyChildren",
			"relationship: \"{0}\", parent role: \"{1}\", parent: \"{2}\", child role: \"{3}\", children: {4}, context: {5}",
			new Object[] {
				relationshipName,
				parentRoleName,
				RelationshipUtil.getBOTypeName(parent),
				childRoleName,
				children,
				callingContext });
		}

		parent = RelationshipUtil.fetchBOIfBG(parent);
		RelationshipUtil.checkBONotNull(parent);
		List childObjects;
		// A single DataObject is wrapped in a list. A List is used as given, and each element is
		// cast to DataObject. A null or any other type is rejected.
		if (children instanceof DataObject) {
			childObjects = new ArrayList(1);
			childObjects.add((DataObject) children);
		}
		else if (children instanceof List) {
			childObjects = (List) children;
		}
		else {
			throw new RelationshipUserException("unrecognized children");
		}
		
		Relationship reln = checkNonIdentityReln(relationshipName);
		Role parentRole = RelationshipUtil.checkRoleMetadata(reln, parentRoleName);
		Role childRole = RelationshipUtil.checkRoleMetadata(reln, childRoleName);		
		// A parent with no participant yet gets one, so its children always have an instance id to
		// attach to.
		int[] ids = retrieveInstanceIDs(reln, parentRole, parent);
		// if no participant exists
		int instanceId;
		if (0 == ids.length) {
			instanceId = addParticipant(reln, parentRole, parent);
		}
		else {
			instanceId = ids[0];
		}
		Iterator it = childObjects.iterator();
		while (it.hasNext()) {
			DataObject child = (DataObject) it.next();
			int id = addParticipant(reln, childRole, instanceId, child);
			// Each child's resulting id is checked against the parent's instance id after it is
			// added.
			checkIdMatched(childRole, child, id, instanceId);
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "addMyChildren");
		}	
		return;
	}
	
	/**
	 * Deactivates the given children, or all children when children is null, under the parent's
	 * participant in a parent-child relationship.
	 */
	public static void deleteMyChildren(
		String relationshipName, 
		String parentRoleName,
		DataObject parent,
		String childRoleName, 
		Object children,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "deleteMyChildren");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "deleteMyChildren",
			"relationship: \"{0}\", parent role: \"{1}\", parent: \"{2}\", child role: \"{3}\", children: {4}, context: {5}",
			new Object[] {
				relationshipName,
				parentRoleName,
				RelationshipUtil.getBOTypeName(parent),
				childRoleName,
				children,
				callingContext });
		}

		parent = RelationshipUtil.fetchBOIfBG(parent);
		RelationshipUtil.checkBONotNull(parent);

		List childObjects = null;
		boolean deleteAll = false;
		// if children parameter is null, delete all the children
		if (null == children) {
			deleteAll = true;
		}
		else if (children instanceof DataObject) {
			deleteAll = false;
			childObjects = new ArrayList(1);
			childObjects.add((DataObject) children);
		}
		else if (children instanceof List) {
			deleteAll = false;
			childObjects = (List) children;
		}
		else {
			throw new RelationshipUserException("unrecognized children");
		}
		
		Relationship reln = checkNonIdentityReln(relationshipName);
		Role parentRole = RelationshipUtil.checkRoleMetadata(reln, parentRoleName);
		Role childRole = RelationshipUtil.checkRoleMetadata(reln, childRoleName);		
		int[] ids = retrieveInstanceIDs(reln, parentRole, parent);
		// if no participant exists, just return
		if (0 == ids.length) {
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(SOURCECLASS, "deleteMyChildren", "no participant for this parent object exists, method returns");
			}
			return;
		}
		int instanceId = ids[0];
		if (deleteAll) {
			deactivateParticipantByInstanceID(reln, childRole, instanceId);
		}
		else {
			Iterator it = childObjects.iterator();
			while (it.hasNext()) {
				DataObject child = (DataObject) it.next();
				deactivateParticipantByInstance(reln, childRole, instanceId, child);
			}
		}
	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "deleteMyChildren");
		}	
		return;
	}
	
	/**
	 * Makes the stored children of the parent match the objects held in attrToChildren. Missing
	 * children are added and extra ones deactivated, and their identity participants are kept in
	 * step.
	 */
	public static void updateMyChildren(
		String PCRelationshipName,
		String parentRoleName,
		DataObject parent,
		String childRoleName,
		String attrToChildren,
		String IDRelationshipName,
		String roleName,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "updateMyChildren");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "updateMyChildren",
			"parent-child relationship: \"{0}\", parent role: \"{1}\", parent: \"{2}\", child role: \"{3}\", attribute to children: {4}, identity relationship for child: \"{5}\", role: \"{6}\", context: {7}",
			new Object[] {
				PCRelationshipName,
				parentRoleName,
				RelationshipUtil.getBOTypeName(parent),
				childRoleName,
				attrToChildren,
				IDRelationshipName,
				roleName,
				callingContext });
		}

		parent = RelationshipUtil.fetchBOIfBG(parent);
		RelationshipUtil.checkBONotNull(parent);
		
		Relationship reln = checkNonIdentityReln(PCRelationshipName);
		Role parentRole = RelationshipUtil.checkRoleMetadata(reln, parentRoleName);
		Role childRole = RelationshipUtil.checkRoleMetadata(reln, childRoleName);
		Relationship identityReln = checkIdentityReln(IDRelationshipName);
		Role appRole = RelationshipUtil.checkRoleMetadata(identityReln, roleName);
		
		boolean isComposite = isCompositeRelationship(appRole);
		// Request and access-response contexts change nothing. Every other context, including one
		// not recognised, runs the full synchronisation.
		if (!"SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext) && !"ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
			List children = null;				
			Object subObj = RelationshipUtil.getSubObject(parent, attrToChildren);
			Type childBOType = RelationshipUtil.getBOAttrType(parent, attrToChildren);
			// collect the child objects held in attrToChildren
			if (subObj instanceof List) {
				int num = ((List) subObj).size();
				children = new ArrayList(num);
				for (int i = 0; i < num; i++) {
					children.add(((List) subObj).get(i));
				}
			}
			else if (subObj instanceof DataObject) {
				children = new ArrayList(1);
				children.add(subObj);
			}
			else {
				// A null value, or any value that is neither a List nor a DataObject, is rejected.
				// An empty list is accepted and deactivates every stored child.
				throw new RelationshipUserException(
					"No child object exists in attribute \"" + attrToChildren
						+ "\" of business object \""
						+ RelationshipUtil.getBOTypeName(parent)
						+ "\"");
			}
		
			// make sure the business objects are compatible with the role objects
			if (!isOfRoleObjectType(childBOType, childRole)) {
				Object roleObjectType = childRole.getRoleObject().getRoleObjectType();
				throw new RelationshipUserException(
					"Business object is not of expected type \""
						+ XSDTypeUtil.getQNameNamespaceURI(roleObjectType) + ":" + XSDTypeUtil.getQNameLocalPart(roleObjectType)
						+ "\", its actual type is \""
						+ childBOType.getURI() + ":" + childBOType.getName() + "\"");
			}
			if (isComposite) {
				Type parentBOType = parent.getType();
				if (!isOfRoleObjectType(parentBOType, appRole)) {
					Object roleObjectType = appRole.getRoleObject().getRoleObjectType();
					throw new RelationshipUserException(
						"Business object is not of expected type \""
							+ XSDTypeUtil.getQNameNamespaceURI(roleObjectType) + ":" + XSDTypeUtil.getQNameLocalPart(roleObjectType)
							+ "\", its actual type is \""
							+ parentBOType.getURI() + ":" + parentBOType.getName() + "\"");
				}
				
			}
			else {
				if (!isOfRoleObjectType(childBOType, appRole)) {
					Object roleObjectType = appRole.getRoleObject().getRoleObjectType();
					throw new RelationshipUserException(
						"Business object is not of expected type \""
							+ XSDTypeUtil.getQNameNamespaceURI(roleObjectType) + ":" + XSDTypeUtil.getQNameLocalPart(roleObjectType)
							+ "\", its actual type is \""
							+ childBOType.getURI() + ":" + childBOType.getName() + "\"");
				}
			}
	
			int[] ids = retrieveInstanceIDs(reln, parentRole, parent);
			int instanceId = -1;
			// no participant exists, create one for the specified parent object, add all the children of
			// the object to it first
			if (0 == ids.length) {
				instanceId = addParticipant(reln, parentRole, parent);
				Iterator it = children.iterator();
				while (it.hasNext()) {
					DataObject child = (DataObject) it.next();
					int id = addParticipant(reln, childRole, instanceId, child);
					checkIdMatched(childRole, child, id, instanceId);
				}			
			}
			else {
				instanceId = ids[0];
				List childObjs = retrieveParticipants(reln, childRole, instanceId);
				// 1. check whether every child object in parameter children exists in childObjs, if not, add it.
				Iterator it = children.iterator();
				while (it.hasNext()) {
					DataObject child = (DataObject) it.next();
					boolean found = false;
					int i = 0;
					int num = childObjs.size();
					// Every stored child that matches this input child is removed, not just the
					// first, so i is not advanced after a removal. What is left in childObjs is
					// the set of stored children absent from the input. For example, stored {A, B,
					// C} and input {B, D} adds D here and leaves {A, C} to be deactivated below.
					while (i < num) {
						DataObject childObj = (DataObject) childObjs.get(i);
						if (sameRoleObject(childRole, child, childObj)) {
							childObjs.remove(i);
							num = childObjs.size();
							found = true;
							continue;
						}
						i++;
					}
					if (!found) {
						int id = addParticipant(reln, childRole, instanceId, child);
						checkIdMatched(childRole, child, id, instanceId);
					}
				}
				// 2. deactivate the rest of the child objects in childObjs
				for (int i = 0, num = childObjs.size(); i < num; i++) {
					DataObject childObj = (DataObject) childObjs.get(i);
					deactivateParticipantByInstance(reln, childRole, instanceId, childObj);
				}
				if (isComposite) {
					ids = retrieveInstanceIDsForParent(identityReln, appRole, parent);
					for (int i = 0; i < ids.length; i++) {
						List pcbos = retrieveParticipantsForChild(identityReln, appRole, ids[i]);
						// Only the first returned entry is used, and its second element is taken
						// as the object compared against the input children.
						DataObject[] pcbo = (DataObject[]) pcbos.get(0);
						DataObject childObj = pcbo[1];
						boolean found = false;
						int j = 0;
						int num = children.size();
						// Matching input children are removed so each identity instance is matched
						// against what remains. An identity instance whose object matches no input
						// child is deactivated.
						while (j < num) {
							DataObject child = (DataObject) children.get(j);
							if (sameRoleObject(childRole, childObj, child)) {
								children.remove(j);
								num = children.size();
								found = true;
								continue;
							}
							j++;
						}
						
						if (!found) {
							deactivateParticipantByInstanceID(identityReln, appRole, ids[i]);
						}
					}
					
				}
				else {
					// Without composite roles, every child dropped from the parent-child
					// relationship also has its identity participant deactivated.
					for (int i = 0, num = childObjs.size(); i < num; i++) {
						DataObject childObj = (DataObject) childObjs.get(i);
						deactivateParticipant(identityReln, appRole, childObj);
					}
				}
			}
		
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(SOURCECLASS, "updateMyChildren");
			}	
			return;		
		}
		else {
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(SOURCECLASS, "updateMyChildren", "calling context is " + callingContext + ", method returns.");
			}
			return;
		}
	}
}
