package com.ibm.wbiserver.map.exceptions;

/**
 * Use the String constructor when getMessage must return text; the two-argument form leaves it
 * null.
 */
public class WBIDtpNoElementAtPositionException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/**
	 * Constructor 
	 * Takes an exception string and object array of the args; neither is used.
	 */
	public WBIDtpNoElementAtPositionException(String exception, Object[] params) {
	}
	
	/**
	 * Constructor
	 * @param exceptionMsg Exception message
	 */
	public WBIDtpNoElementAtPositionException(String exceptionMsg) {
		super(exceptionMsg);
	}
}
