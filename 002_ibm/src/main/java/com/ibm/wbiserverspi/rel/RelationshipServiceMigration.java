package com.ibm.wbiserverspi.rel;

import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Map;

public interface RelationshipServiceMigration {

	public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";
    
    void addMyChildren(String relationshipName, String parentRoleName, DataObject parent,  String childRoleName, Object children, String callingContextInfo) 
    	 throws RelationshipServiceException, RelationshipUserException;
    	 
	void deleteMyChildren(String relationshipName, String parentRoleName, DataObject parent,  String childRoleName, Object children, String callingContextInfo)
		 throws RelationshipServiceException, RelationshipUserException;
    
    void updateMyChildren(String PCRelationshipName, String parentRoleName, DataObject parent, String childRoleName, String attrToChildren, 
    					 String IDRelationshipName, String roleName, String callingContextInfo) 
    	 throws RelationshipServiceException, RelationshipUserException, MissingIdException;
	
	public boolean doesRelationshipExist(String fullyQualifiedRelationshipName);
	public boolean doesRoleExist(String fullyQualifiedRelationshipName, String fullyQualifiedRoleName);
	
	public List getRoleProperties(String relName, String roleName) throws RelationshipUserException;
	
	/**
	 * Returns a new unique id for the given relationship.
	 *  
	 * @param relName the fully qualified name of the relationship.
	 * @return new id value (unique id).
	 * @throws RelationshipUserException if the relationship definition can't be found.
	 * @throws RelationshipServiceException
	 */
	public int getNewId(String relName) throws RelationshipUserException, RelationshipServiceException;
	
	/**
	 *  Retrieve all participants of all instances of a relationship.
	 * 
     * @param relationshipName the fully qualified name of the relationship. 
     * @return A map of Maps.  The top map uses the relationship instance ID as the key.  The inner map uses the 
     *         role name as the key, and a list of the participants in that instance and role as the 
     *         value.
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
	 * 
	 */
	Map<Integer, Map<String, List<Object>>> retrieveParticipantsByInstance(String relationshipName) throws RelationshipUserException, RelationshipServiceException;
	
	/**
	 *  Retrieve the participants in the specified roles of all instances of a relationship.
	 * 
     * @param relationshipName the fully qualified name of the relationship. 
     * @param roleNames the roles to retrieve.
     * @return A map of Maps.  The top map uses the relationship instance ID as the key.  The inner map uses the 
     *         role name as the key, and a list of the participants in that instance and role as the 
     *         value.
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
	 * 
	 */
	Map<Integer, Map<String, List<Object>>> retrieveParticipantsByInstance(String relationshipName, String[] roleNames) throws RelationshipServiceException, RelationshipUserException;
	
	/**
	 *  Retrieve the participants in one role of all instances of a relationship.
	 * 
     * @param relationshipName the fully qualified name of the relationship. 
     * @param roleName The role name within this relationship.
     * @return A map that uses the relationship instance ID as the key and a list of the participants
     *         in that instance and role as the value.
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
	 * 
	 */
	Map<Integer, List<Object>> retrieveParticipantsByInstance(String relationshipName, String roleName) throws RelationshipUserException, RelationshipServiceException;
	
	/**
	 *  Retrieve all participants of a specific relationship instance.
	 * 
     * @param relationshipName the fully qualified name of the relationship. 
     * @param instanceID The identifier of the instance.
     * @return A map that uses the role name as the key, 
     *         and a list of the participants in that instance and role as the 
     *         value.
     * @throws RelationshipUserException
     * @throws RelationshipServiceException
	 * 
	 */
	Map<String, List<Object>> retrieveParticipantsByRole(String relationshipName, int instanceID) throws RelationshipUserException, RelationshipServiceException;
	
	/**
	 * Retrieve the participants in the specified roles of a specific relationship instance.
	 * 
     * @param relationshipName the fully qualified name of the relationship. 
     * @param roleNames the roles to retrieve.
     * @param instanceID The identifier of the instance.
     * @return A map that uses the role name as the key, 
     *         and a list of the participants in that instance and role as the 
     *         value.
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     * 
     */
	Map<String, List<Object>> retrieveParticipantsByRole(String relationshipName, String[] roleNames, int instanceID) throws RelationshipServiceException, RelationshipUserException;
}
