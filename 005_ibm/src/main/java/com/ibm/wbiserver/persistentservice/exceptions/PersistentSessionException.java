package com.ibm.wbiserver.persistentservice.exceptions;

/**
 * Exception for persistent session.  All persistent session exceptions must 
 * derive from this class.
 */
public class PersistentSessionException extends Exception {
    /**
     * This constant is hidden, not overridden, by the field of the same name in each subclass.
     */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    /**
     * constructor
     * @param message 
     */
    public PersistentSessionException(String message) {
        super(message);
    }
    
    /**
     * constructor
     * @param message
     * @param cause 
     */
    public PersistentSessionException(String message, Throwable cause) {
        // Keeps the cause, so its stack trace is printed after this one's.
        super(message, cause);
    }
    
    /**
     * constructor
     * @param cause 
     */
    public PersistentSessionException(Throwable cause) {
        // The message becomes cause.toString(), or null when cause is null.
        super(cause);
    }
}
