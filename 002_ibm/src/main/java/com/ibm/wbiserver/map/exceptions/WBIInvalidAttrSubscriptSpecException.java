package com.ibm.wbiserver.map.exceptions;

/**
 * The String[] constructor leaves the message null. Use a String form, and the cause form to keep
 * the underlying exception.
 */
public class WBIInvalidAttrSubscriptSpecException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/** 
	 * Constructor 
	 * Takes an array of the args; it is not used.
	 */
	public WBIInvalidAttrSubscriptSpecException(String[] params) {

	}
	/** 
	 * Constructor
	 * @param exceptionMsg
	 */
	public WBIInvalidAttrSubscriptSpecException(String exceptionMsg) {
		super(exceptionMsg);
	}

	/** 
	 * Constructor
	 * @param exceptionMsg Exception message 
	 * @param ex Exception
	 */
	public WBIInvalidAttrSubscriptSpecException(String exceptionMsg, Exception ex) {
		super(exceptionMsg, ex);
	}
}
