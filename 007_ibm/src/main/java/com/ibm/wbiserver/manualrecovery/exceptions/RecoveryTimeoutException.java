/*
 * Unchecked exception for a recovery timeout, with four constructors that pass message and cause
 * straight to RuntimeException.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

public class RecoveryTimeoutException extends RuntimeException {

	private static final long serialVersionUID = 142981060252540089L;

	public RecoveryTimeoutException() {
		super();
	}

	public RecoveryTimeoutException(String message) {
		super(message);
	}

	public RecoveryTimeoutException(Throwable cause) {
		super(cause);
	}

	public RecoveryTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}

}
