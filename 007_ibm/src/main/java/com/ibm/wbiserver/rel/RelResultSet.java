package com.ibm.wbiserver.rel;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;

import commonj.sdo.DataObject;

/**
 * Name: RelResultSet
 * Interface description: Presents a retrieved result set
 */
public interface RelResultSet {
    
    /**
     * Fields of an interface are implicitly public, static and final, so every implementation of
     * RelResultSet inherits this constant. It is a plain text notice that no method here reads.
     */
    public static final String COPYRIGHT = "\u00A9 Copyright IBM Corporation 2006, 2011.";

    /**
     * Gets the next item of the result set.
     * 
     * @return the next object.
     */
    public DataObject fetchNext() throws RelationshipUserException, RelationshipServiceException;
    
    /**
     * Gets the next items of the result set.
     * Gets the specified count of the result set.
     * 
     * @param count -- the specified count of objects to get.
     * @return the next objects.
     */
    public DataObject fetchNext(int count) throws RelationshipUserException, RelationshipServiceException;
}
