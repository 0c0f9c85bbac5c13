package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Exception thrown when constructing an incorrect WBEManualRecoveryMessage, usually missing
 * required properties such as a message handle ID or body object.
 */
public class InvalidMessageException extends Exception {
	
    public static final String COPYRIGHT =
            "Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID =
            6588215099626379080L;

	/**
	 * This constructor allows you specify a specific message to replace the standard exception message. 
	 * String - The message describing the error.
	 */
    public InvalidMessageException(String msg) {
        super(msg);
    }

    /**
     * This constructor allows you create a InvalidMessageException precisely matching the original exception.
     * Exception -  A wrapper for the underlying cause of the exception.
     */
    public InvalidMessageException(Exception e) {
        // Copies only the message of e, with no cause recorded. Passing a null e throws
        // NullPointerException before anything is built.
        super(e.getMessage());
    }
}
