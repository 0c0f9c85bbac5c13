package com.ibm.wbiserver.persistentservice;

/**
 * This interface contains the resource bundle name and message keys.
 */
public interface Resource {

	/**
	 * Copyright statement.
	 * 
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
	
    /**
     * Resource bundle id
     */
    public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.persistentservice.persistentservicePIIMessages";

    /**
     * Message ID
     */
    public static final String M_DS_NOT_FOUND = "datasource.not.found";

}
