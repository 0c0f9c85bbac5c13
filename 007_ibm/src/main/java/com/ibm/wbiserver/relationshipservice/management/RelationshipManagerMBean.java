package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipManagerException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipInstanceData;

import commonj.sdo.DataObject;

import java.util.Hashtable;
import java.util.List;

/**
 * Common Relationship Manager Interface.
 * 
 *
 */
public interface RelationshipManagerMBean {

	public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2004, 2011.";
    
	/**
	 * Finds all Relationships available in the system.
	 * 
	 * @return List of Relationship fullnames of all Relationships defined in the system regardless of the application they belong.
	 */
	public List getAllRelationshipNames()throws RelationshipManagerException;
	
	/**
	 * Returns all the roles that are defined for a particular Relationship.
	 * @param relationshipFullName is the targetnamespace:name of the Relationship
	 * @return List of Roles for the specified Relationship.
	 */
	public List getAllRoleNames(String relationshipFullName)throws RelationshipManagerException;
		
	/**
	 * Retrieves the schema definition of the Relationship specified by relationshipFullName.
	 * @param relationshipFullName The fully qualified name of the Relationship. The format is: "targetnamespace:relationshipname"
	 * @return The schema definition of the Relationship specified by relationshipFullName.
	 */
	public Relationship getRelationshipSchema(String relationshipFullName)throws RelationshipManagerException;
  
	/**
	 * This method is analogous to getAllRelationshipNames except it returns list of Relationship schema definitions instead of list of names.
	 */
	public List getAllRelationshipSchema() throws RelationshipManagerException;
	/**
	 * 
	 * @param relationshipFullName
	 * @return
	 * @throws RelationshipManagerException
	 */
	public List getAllRoleSchema(String relationshipFullName) throws RelationshipManagerException;
	
	/**
	 * Performs the given Relationship queries and returns the matching instance data.
	 * @param query
	 * @return
	 * @throws RelationshipManagerException
	 */
	public DataObject performQuery(List query)throws RelationshipManagerException;
	
	/**
	 * applyChanges merges the change summary of the given data graph into the persistent layer.
	 * 
	 * @throws RelationshipManagerException 
	 */
	public DataObject applyChanges(DataObject dataGraph)throws RelationshipManagerException;
	
	/**
	 * Takes the same query-or-count criteria object as performQueryGetResultCount and
	 * performRangeQuery.
	 */
	public void performQueryRollbackParticipantActivity(DataObject queryOrCountCriteria)throws RelationshipManagerException;
	
	/**
	 * Should be used when query function is counting the number of instances that will be returned.
	 * @return
	 */
	public int performQueryGetResultCount(DataObject queryOrCountCriteria)throws RelationshipManagerException;
	
	/**
	 * Return a HashTable of name-value pairs of key attributes that are required to retrieve a given Relationship Instance.
	 * @param targetNamespace
	 * @param roleName
	 * @return
	 * @throws RelationshipManagerException
	 */
	public Hashtable getKeyAttributesInfo(String targetNamespace, String roleName) throws RelationshipManagerException;
	
	/**
	 * Load the result set in memory and return with instance id for user for subsequent fetchNext() invocations.
	 * @throws RelationshipManagerException
	 */
    public ClientQueryResultSet performRangeQuery(DataObject queryOrCountCriteria)throws RelationshipManagerException;
		
	/**
	 * Each fetchNext and closeQueryResultSet has an int and an Integer overload. A caller invoking
	 * by signature string must name the type matching its argument.
	 */
	public ClientQueryResultSet fetchNext(int instanceId)throws RelationshipManagerException;
	public ClientQueryResultSet fetchNext(Integer instanceId)throws RelationshipManagerException;

	/**
	 * instanceId is the id returned with performRangeQuery's result set.
	 */
	public ClientQueryResultSet fetchNext(int instanceId, int size)throws RelationshipManagerException;
	public ClientQueryResultSet fetchNext(Integer instanceId, Integer size)throws RelationshipManagerException;

    /**
     * Closes a single result set by id; closeAllQueryResultSets closes every one.
     */
    public void closeQueryResultSet(int i)throws RelationshipManagerException;
    public void closeQueryResultSet(Integer i)throws RelationshipManagerException;

    /**
     * Close all Query Result Sets
     * @throws RelationshipManagerException
     */
    public void closeAllQueryResultSets()throws RelationshipManagerException;
    
    /**
     * Exports the instance data of the given Relationship.
     * @param relName
     * @return
     * @throws RelationshipManagerException
     */
    public RelationshipInstanceData exportRelationshipInstanceData(String relName)throws RelationshipManagerException;
    
    /**
     * Imports the given Relationship instance data.
     * @param data
     * @throws RelationshipManagerException
     */
    public void importRelationshipInstanceData(RelationshipInstanceData data)throws RelationshipManagerException;
    
    /**
     * Returns only the names of static relationships.
     */
    public List getAllStaticRelationshipNames()throws RelationshipManagerException;
    
    public abstract void dropRelationshipDatabaseSchema(String relationshipFullName)throws RelationshipManagerException;
}
