/*
 * Unchecked exception type whose only member is a fixed serial version identifier.
 */
package com.ibm.wbiserver.storeandforward.validation;

public class StoreAndForwardTestException extends RuntimeException {
	
	/**
	 * serial version id
	 */
	private static final long serialVersionUID = 200908251041L;

}
