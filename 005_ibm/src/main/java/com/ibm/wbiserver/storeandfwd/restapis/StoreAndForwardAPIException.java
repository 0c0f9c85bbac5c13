package com.ibm.wbiserver.storeandfwd.restapis;

/**
 * A store-and-forward configuration request that names no configuration or carries data that cannot
 * be read.
 */
public class StoreAndForwardAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	public StoreAndForwardAPIException(String message) {
		super(message);
	}

	public StoreAndForwardAPIException(String message, Throwable cause) {
		super(message, cause);
	}
}
