package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Exception thrown when an error during reading the failed event store
 */
public class FailedEventReadException
        extends Exception {
    public static final String COPYRIGHT =
            "Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID =
            -1322169843684312181L;

	/**
	 * This constructor allows you specify a specific message to replace the standard exception message. 
	 * String - The message describing the error.
	 */
    public FailedEventReadException(String msg) {
        super(msg);
    }

    /**
     * This constructor allows you create a FailedEventReadException precisely matching the original exception.
     * Exception -  A wrapper for the underlying cause of the exception.
     */
    public FailedEventReadException(Exception e) {
        // Keeps just the message of e, not e as the cause, and a null e throws
        // NullPointerException here.
        super(e.getMessage());
    }
}
