/*
 * Declares two fetchNext methods that each return one DataObject, one without arguments and one
 * given an int relationship instance ID.
 */
package com.ibm.wbiserver.rel;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;

import commonj.sdo.DataObject;

public interface RelResultSet {
	static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
	public DataObject fetchNext() throws RelationshipUserException, RelationshipServiceException;
	public DataObject fetchNext(int relationshipInstanceID) throws RelationshipUserException, RelationshipServiceException;

}
