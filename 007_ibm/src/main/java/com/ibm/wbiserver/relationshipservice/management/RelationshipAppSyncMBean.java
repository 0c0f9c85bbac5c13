package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipAppSyncException;

/**
 * Relationship AppSync MBean interface that offers synchronization support for Relationship applications.
 */
public interface RelationshipAppSyncMBean {
	
	public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2004, 2011.";
    
	/**
	 * Load and cache the information from artifacts/database into cache service
	 * @param installedAppPath path to directory or Jar file
	 * @param uniqueAppName application Name
	 */
	public void loadRelationships(String installedAppPath, String uniqueAppName)throws RelationshipAppSyncException;
	
	/**
	 * Unload and clean up the related configuration
	 * @param appName
	 */
	public void unloadRelationships(String appName)throws RelationshipAppSyncException;
	
}
