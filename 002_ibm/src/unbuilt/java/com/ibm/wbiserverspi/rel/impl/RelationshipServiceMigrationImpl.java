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
 * <h4>
 * Implementation class that provides access to the Relationship Service.
 * </h4>
 */

public class RelationshipServiceMigrationImpl implements RelationshipServiceMigration {

	public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";
	
	/**
	 * Adds the specified children to the parent.
     *
	 * @param relationshipName The fully qualified name of the relationship that has a child object for that parent.
     *
     * @param parentRoleName The name of the role used by the parent object
                    
     * @param parent The Data Object representing the parent object in the relationship instance.
                    
     * @param childRoleName The name of the role used by the child object
                    
     * @param children the child object(s).
     *             
     * @param callingContextInfo the calling context.
	 */
	public void addMyChildren(String relationshipName, String parentRoleName, DataObject parent,  String childRoleName, Object children, String callingContextInfo)
		throws RelationshipServiceException, RelationshipUserException {
		
		RuntimeImpl.addMyChildren(relationshipName, parentRoleName, parent, childRoleName, children, callingContextInfo);
		
	}

	/**
	 * Deletes the specified children from the parent.
	 * 
	 * @param relationshipName The fully qualified name of the relationship that has a child object for that parent.
     *
     * @param parentRoleName The name of the role used by the parent object
                    
     * @param parent The Data Object representing the parent object in the relationship instance.
                    
     * @param childRoleName The name of the role used by the child object
                    
     * @param children the child object(s).
     *             
     * @param callingContextInfo the calling context.
	 */
	public void deleteMyChildren(String relationshipName, String parentRoleName, DataObject parent,  String childRoleName, Object children, String callingContextInfo)
	throws RelationshipServiceException, RelationshipUserException {
	
		RuntimeImpl.deleteMyChildren(relationshipName, parentRoleName, parent, childRoleName, children, callingContextInfo);
		
	}

	/**
	 * @param PCRelationshipName The fully qualified name of the parent-child relationship.
     *
     * @param parentRoleName The role name of the parent object
     *             
     * @param parent The Data Object of the updated object.
                    
     * @param childRoleName The role name of the child object
                    
     * @param attrToChildren the name of the attribute in the parent to get to the children.
     *             
     * @param IDRelationshipName The fully qualified name of the identity relationship.
                    
     * @param roleName The role name in the identity relationship.
                    
     * @param callingContextInfo the calling context.
	 */
	public void updateMyChildren(String PCRelationshipName, String parentRoleName, DataObject parent, String childRoleName, String attrToChildren,
				String IDRelationshipName, String roleName, String callingContextInfo) throws RelationshipServiceException, RelationshipUserException, MissingIdException{
				
		RuntimeImpl.updateMyChildren(PCRelationshipName, parentRoleName, parent, childRoleName, attrToChildren,
				IDRelationshipName, roleName, callingContextInfo);
	}
	public boolean doesRelationshipExist(String fullyQualifiedRelationshipName)
	{
		return RelArtifactCache.doesRelationshipExistInCache(fullyQualifiedRelationshipName);
	}

	public boolean doesRoleExist(String fullyQualifiedRelationshipName, String fullyQualifiedRoleName){
	
		return RelArtifactCache.doesRoleExistInCache(fullyQualifiedRelationshipName, fullyQualifiedRoleName);	
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#getRoleProperties(java.lang.String, java.lang.String)
	 */
	public List getRoleProperties(String relName, String roleName) throws RelationshipUserException {
		
		return PropertyImpl.getRoleProperties(relName,roleName);

	}

	public int getNewId(String relName) throws RelationshipUserException, RelationshipServiceException{
		
		int retval;
        Relationship reln = null;
	
        reln = RelationshipUtil.findRelationship(relName);
		if(null == reln){
            String[] params = new String[1];
            params[0] = relName;
            String formattedMsg = RelationshipServiceMessageUtil.getString("relationship.def.not.found", params);
			throw new RelationshipUserException(formattedMsg);
		}
		
        retval = DatabaseHelper.getNewId(reln);
        
        return retval;
				
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByInstance(java.lang.String)
	 */
	public Map<Integer,Map<String,List<Object>>>retrieveParticipantsByInstance(String relationshipName) throws RelationshipUserException, RelationshipServiceException{
	      
		return RuntimeImpl.retrieveParticipantsByInstance(relationshipName);
		
	}
    
    public Map<Integer,Map<String,List<Object>>>retrieveParticipantsByInstance(String relationshipName, String[] roleNames) throws RelationshipServiceException, RelationshipUserException{
        
        return RuntimeImpl.retrieveParticipantsByInstance(relationshipName, roleNames);
    }
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserverspi.rel.RelationshipServiceMigration#retrieveParticipantsByInstance(java.lang.String, java.lang.String)
	 */
	public Map<Integer,List<Object>> retrieveParticipantsByInstance(String relationshipName, String roleName) throws RelationshipUserException, RelationshipServiceException {
		
		return RuntimeImpl.retrieveParticipantsByInstance(relationshipName, roleName);		
	}
    
    public Map<String,List<Object>>retrieveParticipantsByRole(String relationshipName, int instanceID) throws RelationshipServiceException, RelationshipUserException{
    
        return RuntimeImpl.retrieveParticipantsByRole(relationshipName, instanceID);
    }
    
    public Map<String,List<Object>>retrieveParticipantsByRole(String relationshipName, String[] roleNames, int instanceID) throws RelationshipServiceException, RelationshipUserException{
    
        return RuntimeImpl.retrieveParticipantsByRole(relationshipName, roleNames, instanceID);
    
    }
	
}
