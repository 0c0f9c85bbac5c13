package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Exception thrown when Failed Event data can't be retrieved
 */
public class FailedEventDataException
        extends Exception {
    public static final String COPYRIGHT =
            "Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID =
            6588215099626379080L;

	/**
	 * This constructor allows you specify a specific message to replace the standard exception message. 
	 * String - The message describing the error.
	 */                    
    public FailedEventDataException(String msg) {
        super(msg);
    }

    /**
     * This constructor allows you create a FailedEventDataException precisely matching the original exception.
     * Exception -  A wrapper for the underlying cause of the exception.
     */
    public FailedEventDataException(Exception e) {
        // Only the message of e survives, and e is not chained as the cause. A null e throws
        // NullPointerException.
        super(e.getMessage());
    }
}
