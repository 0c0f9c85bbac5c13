package com.ibm.wbiserver.map.exceptions;

/**
 * Only the String constructor records a message; the String[] form leaves it null.
 */
public class WBIInvalidAttrNameSpecException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	
	/** 
	 * Constructor 
	 * Takes an array of the args; it is not used.
	 */
	public WBIInvalidAttrNameSpecException(String[] params) {

	}
	/**
	 * Constructor
	 * @param exceptionMsg
	 */
	public WBIInvalidAttrNameSpecException(String exceptionMsg) {
		super(exceptionMsg);
	}
}
