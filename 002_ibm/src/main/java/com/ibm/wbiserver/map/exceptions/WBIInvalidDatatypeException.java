package com.ibm.wbiserver.map.exceptions;

/**
 * The String[] form records nothing. The String forms set the message, and the last one also keeps
 * the cause.
 */
public class WBIInvalidDatatypeException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/** 
	 * Constructor 
	 * Takes an array of the args; it is not used.
	 */
	public WBIInvalidDatatypeException(String[] params) {

	}
	/**
	 * Constructor
	 * @param msg Exception message
	 */
	public WBIInvalidDatatypeException(String msg) {
		super(msg);
	}
	
	/**
	 * Constructor
	 * @param msg Exception message
	 * @param ex Exception
	 */
	public WBIInvalidDatatypeException(String msg, Exception ex) {
		super(msg, ex);
	}
}
