/*
 * Wraps any throwable as a MigrationException, so failures while handling an artifact reach code
 * that catches MigrationException.
 */
package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

/**
 *  ArtifactException occurs in executing migration .
 */
public class ArtifactException extends MigrationException {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    public ArtifactException(Throwable e) {
        super(e);
    }
    
}
