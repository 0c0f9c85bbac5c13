package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Exception thrown when filter value is not valid or doesn't exist
 */
public class InvalidFilterValueException
        extends Exception {
    public static final String COPYRIGHT =
            "Copyright IBM Corporation 2007.";

	/**
	  * This constructor allows you specify a specific message to replace the standard exception message. 
	  * String - The message describing the error.
	  */
    public InvalidFilterValueException(String msg) {
        super(msg);
    }

    /**
     * This constructor allows you create a InvalidFilterValueException precisely matching the original exception.
     * Exception -  A wrapper for the underlying cause of the exception.
     */
    public InvalidFilterValueException(Exception e) {
        // Only the message of e is kept, so its stack trace is dropped. A null e throws
        // NullPointerException.
        super(e.getMessage());
    }
}
