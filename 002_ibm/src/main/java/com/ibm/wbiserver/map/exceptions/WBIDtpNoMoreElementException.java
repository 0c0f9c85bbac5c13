package com.ibm.wbiserver.map.exceptions;

/**
 * Only the String constructor sets a message; the two-argument form leaves getMessage null.
 */
public class WBIDtpNoMoreElementException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/**
	 * Constructor 
	 * Takes an exception string and object array of the args; neither is used.
	 */
	public WBIDtpNoMoreElementException(String exception, Object[] params) {

	}
	/**
	 * Constructor
	 * @param exceptionMsg Exception message
	 */
	public WBIDtpNoMoreElementException(String exceptionMsg) {
		super(exceptionMsg);
	}
}
