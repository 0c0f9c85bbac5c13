package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Exception thrown when an error occurs during reading the failed event store
 */
public class FailedEventRuntimeException extends RuntimeException {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

	private static final long serialVersionUID = -9080374906049215231L;

	/**
	 * Exception thrown when an error occurs during reading the failed event store
	 * @param message	customized message for exception
	 */
	public FailedEventRuntimeException(String message) {
		super(message);
	}
	
	/**
	 * Exception thrown when an error similar to an instanced exception is needed to be thrown
	 * @param e	throwable instance    
	 */
	public FailedEventRuntimeException(Exception e) {
		// Unchecked, so callers need not declare it. Only the message of e is kept, and a null e
		// throws NullPointerException.
		super(e.getMessage());
	}
	
}
