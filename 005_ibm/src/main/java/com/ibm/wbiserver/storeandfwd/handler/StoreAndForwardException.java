package com.ibm.wbiserver.storeandfwd.handler;

/**
 * A failure of the store-and-forward runtime or of one of its management operations.
 */
public class StoreAndForwardException extends Exception {

	private static final long serialVersionUID = 1L;

	public StoreAndForwardException(String message) {
		super(message);
	}

	/**
	 * Takes the text of the exception; callers that keep the exception itself set it with initCause.
	 */
	public StoreAndForwardException(Throwable cause) {
		super(cause == null ? null : cause.toString());
	}
}
