package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Exception thrown when a recoveryCall operation times out
 */
public class RecoveryTimeoutException extends RuntimeException {
    
	/**
	 * Serialization ID to assist with serialization and deserialization.
	 */
	private static final long serialVersionUID = 142981060252540089L;

	public RecoveryTimeoutException() {
		super();
	}

	public RecoveryTimeoutException(String message) {
		super(message);
	}

	/**
	 * The message becomes cause.toString(), or null when cause is null, and the cause stays
	 * reachable through getCause.
	 */
	public RecoveryTimeoutException(Throwable cause) {
		super(cause);
	}

	public RecoveryTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
