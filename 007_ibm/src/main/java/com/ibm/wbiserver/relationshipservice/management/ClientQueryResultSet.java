/*
 * Exposes a query result as an SDO DataObject, together with a settable integer id and an
 * approximate result size.
 */
package com.ibm.wbiserver.relationshipservice.management;

import commonj.sdo.DataObject;

public interface ClientQueryResultSet {

	public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2006, 2011.";
	    
	DataObject getResultDataObject();
	
	int getId();
	
	int getApproxResultSize();
	
	void setId(int id);
	
}
