/*
 * Exposes relationship-service migration operations by passing each call straight to static
 * helpers: RuntimeImpl for adding, deleting and updating children and for reading participants,
 * RelArtifactCache for existence checks, PropertyImpl for role properties, and DatabaseHelper for
 * new instance IDs. The class keeps no instance state, so every method's result and exceptions
 * come from the helper it calls. getNewId is the only method with logic of its own: it resolves
 * the relationship definition by name before asking for an ID.
 */
package com.ibm.wbiserverspi.rel.impl;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper;
import com.ibm.wbiserver.relationshipservice.impl.PropertyImpl;
import com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserverspi.rel.RelationshipServiceMigration;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Map;

/**
 * Methods hold no state between calls and need no particular order of use; each one is a one-step
 * delegation.
 */
public class RelationshipServiceMigrationImpl implements
		RelationshipServiceMigration {

	public static final String COPYRIGHT = "\u00a9 Copyright Sample Vendor 2004, 2011.";

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#addMyChildren(java.lang.String, java.lang.String, commonj.sdo.DataObject, java.lang.String, java.lang.Object, java.lang.String)
	 */
	public void addMyChildren(String relationshipName, String parentRoleName,
			DataObject parent, String childRoleName, Object children,
			String callingContext) throws RelationshipServiceException,
			RelationshipUserException {
		// Arguments are forwarded unchanged and in the same order, and the checked exceptions
		// thrown by RuntimeImpl reach the caller as they are.
		RuntimeImpl.addMyChildren(relationshipName, parentRoleName, parent,
				childRoleName, children, callingContext);

	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#deleteMyChildren(java.lang.String, java.lang.String, commonj.sdo.DataObject, java.lang.String, java.lang.Object, java.lang.String)
	 */
	public void deleteMyChildren(String relationshipName,
			String parentRoleName, DataObject parent, String childRoleName,
			Object children, String callingContext)
			throws RelationshipServiceException, RelationshipUserException {
		// Mirrors addMyChildren: the same six arguments go to the matching RuntimeImpl method with
		// nothing checked here.
		RuntimeImpl
				.deleteMyChildren(relationshipName, parentRoleName, parent,
						childRoleName, children, callingContext);

	}

	/**
	 * Also declares MissingIdException, which the other child operations do not. It can only come
	 * from RuntimeImpl.updateMyChildren, since this method adds nothing of its own.
	 */
	public void updateMyChildren(String PCRelationshipName,
			String parentRoleName, DataObject parent, String childRoleName,
			String attrToChildren, String IDRelationshipName, String roleName,
			String callingContext) throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		// All eight arguments are passed by position and most are Strings, so swapping
		// PCRelationshipName and IDRelationshipName, or the two role names, would still compile
		// but pass the wrong values.
		RuntimeImpl.updateMyChildren(PCRelationshipName,
							  parentRoleName,
							  parent, 
							  childRoleName,
							  attrToChildren,
							  IDRelationshipName,
							  roleName,
							  callingContext);
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#doesRelationshipExist(java.lang.String)
	 */
	public boolean doesRelationshipExist(String fullyQualifiedRelationshipName) {
		// Answers from RelArtifactCache rather than a database query and declares no checked
		// exception.
		return RelArtifactCache.doesRelationshipExistInCache(fullyQualifiedRelationshipName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#doesRoleExist(java.lang.String, java.lang.String)
	 */
	public boolean doesRoleExist(String fullyQualifiedRelationshipName, String fullyQualifiedRoleName) {
		// Both names are passed as given, so they must be in the same fully qualified form that
		// the cache expects.
		return RelArtifactCache.doesRoleExistInCache(fullyQualifiedRelationshipName,fullyQualifiedRoleName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#getRoleProperties(java.lang.String, java.lang.String)
	 */
	public List getRoleProperties(String relName, String roleName) throws RelationshipUserException {
		// The raw List comes back exactly as PropertyImpl returns it; only
		// RelationshipUserException is declared here.
		return PropertyImpl.getRoleProperties(relName,
				roleName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#getNewId(java.lang.String)
	 */
	public int getNewId(String relName) throws RelationshipUserException,
			RelationshipServiceException {

		// The initial 0 is never returned: either the lookup below throws, or DatabaseHelper
		// supplies the value.
		int id = 0;
		Relationship reln = RelationshipUtil.findRelationship(relName);
		// A name with no definition counts as a caller error, so it is reported as
		// RelationshipUserException. The message is built from the key relationship.def.not.found
		// with relName as its only parameter.
		if (null == reln) {
			String[] params = new String[] { relName };
			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"relationship.def.not.found", params);
			throw new RelationshipUserException(formattedMsg);
		}

		// The ID is requested for the resolved Relationship object, not the name, which is why the
		// lookup above must succeed first. Any RelationshipServiceException thrown here
		// propagates.
		id = DatabaseHelper.getNewId(reln);

		return id;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByInstance(java.lang.String)
	 */
	public Map<Integer, Map<String, List<Object>>> retrieveParticipantsByInstance(
			String relationshipName) throws RelationshipUserException, RelationshipServiceException {
		// The return type nests three levels: instance ID, then role name, then the list of
		// participants in that role.
		return RuntimeImpl.retrieveParticipantsByInstance(relationshipName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByInstance(java.lang.String, java.lang.String[])
	 */
	public Map<Integer, Map<String, List<Object>>> retrieveParticipantsByInstance(
			String relationshipName, String[] roleNames) throws RelationshipServiceException, RelationshipUserException {
		// The roleNames array is forwarded as is. This method does no null or empty check and
		// leaves that to RuntimeImpl.
		return RuntimeImpl.retrieveParticipantsByInstance(relationshipName, roleNames);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByInstance(java.lang.String, java.lang.String)
	 */
	public Map<Integer, List<Object>> retrieveParticipantsByInstance(
			String relationshipName, String roleName )throws RelationshipUserException, RelationshipServiceException {
		// Single-role overload, so the role level drops out: each instance ID maps straight to one
		// list of participants.
		return RuntimeImpl.retrieveParticipantsByInstance(relationshipName, roleName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByRole(java.lang.String, int)
	 */
	public Map<String, List<Object>> retrieveParticipantsByRole(
			String relationshipName, int instanceID) throws RelationshipServiceException, RelationshipUserException {
		// The reverse view of the instance overloads: for one instanceID, the result maps role
		// names to participants.
		return RuntimeImpl.retrieveParticipantsByRole(relationshipName, instanceID);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByRole(java.lang.String, java.lang.String[], int)
	 */
	public Map<String, List<Object>> retrieveParticipantsByRole(
			String relationshipName, String[] roleNames, int instanceID) throws RelationshipServiceException, RelationshipUserException {
		// Combines both filters, a set of roles and one instance, and forwards them unchanged.
		return RuntimeImpl.retrieveParticipantsByRole(relationshipName, roleNames, instanceID);
	}

}
