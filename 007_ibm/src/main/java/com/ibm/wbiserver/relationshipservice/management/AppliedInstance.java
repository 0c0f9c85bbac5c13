package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;

/**
 * Identifies one relationship instance by relationship name and namespace plus instance id, with
 * an optional role name and role namespace.
 */
public class AppliedInstance implements RelationshipConstants {
	
	 public static final String COPYRIGHT =
	     "© Copyright IBM Corporation 2005, 2011.";
	private int instanceId ;
	private String relName = null;
	private String relTns = null;
	
	private String roleName = null; // this can be null
	private String roleTns = null; // this can be null
	
	public AppliedInstance(String relName, String relTns,String roleName, String roleTns, int instanceId) {
		
		this.relName = relName;
		this.relTns = relTns;
		
		this.roleName = roleName;
		this.roleTns = roleTns;
		
		this.instanceId = instanceId;
	}
	
	/**
	 * Role name and role namespace stay null, so this object equals only instances whose role
	 * fields are also null.
	 */
	public AppliedInstance(String relName, String relTns,int instanceId) {
		
		this.relName = relName;
		this.relTns = relTns;
		
		this.instanceId = instanceId;		
	}

	/**
	 * @return the relName
	 */
	public String getRelName() {
		return relName;
	}

	/**
	 * @return the relTns
	 */
	public String getRelTns() {
		return relTns;
	}

	/**
	 * @param relName the relName to set
	 */
	public void setRelName(String relName) {
		this.relName = relName;
	}

	/**
	 * @param relTns the relTns to set
	 */
	public void setRelTns(String relTns) {
		this.relTns = relTns;
	}

	/**
	 * @param roleName the roleName to set
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * @param roleTns the roleTns to set
	 */
	public void setRoleTns(String roleTns) {
		this.roleTns = roleTns;
	}

	/**
	 * @param instanceId the instanceId to set
	 */
	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}
	/**
	 * @return the roleName
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * @return the roleTns
	 */
	public String getRoleTns() {
		return roleTns;
	}

	/**
	 * @return the instanceId
	 */
	public int getInstanceId() {
		return instanceId;
	}
	
	@Override
	public boolean equals(Object obj){
		// Role fields compare null-safely, so null matches only null. Relationship name and
		// namespace are compared with equals on this object's own values.
		if(!(obj instanceof AppliedInstance)){ return false; }
		AppliedInstance comparingObj =(AppliedInstance)obj;
		if(relTns.equals(comparingObj.getRelTns()) && 
		   relName.equals(comparingObj.getRelName()) &&
		   (roleTns == null ? comparingObj.getRoleTns() == null : roleTns.equals(comparingObj.getRoleTns())) &&
		   (roleName == null ? comparingObj.getRoleName() == null : roleName.equals(comparingObj.getRoleName())) &&
		   instanceId == comparingObj.getInstanceId()){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Hashing on the instance id alone stays consistent with equals, because equal objects
		// always share the id.
		return instanceId;
	}	
}
