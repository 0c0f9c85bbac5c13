package com.ibm.wbiserver.persistentservice.exceptions;

/**
 * PersistentSessionFactoryException 
 * Persistent session exception for the session factory.
 */
public class PersistentSessionFactoryException extends PersistentSessionException {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    /**
     * constructor
     * @param message 
     */
    public PersistentSessionFactoryException(String message) {
        super(message);
    }
    
    /**
     * constructor
     * @param message
     * @param cause 
     */
    public PersistentSessionFactoryException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * constructor
     * @param cause 
     */
    public PersistentSessionFactoryException(Throwable cause) {
        // As in the parent, the message is cause.toString(), or null for a null cause.
        super(cause);
    }
}
