package com.ibm.wbiserver.map.exceptions;

/**
 * Thrown by WBIDtpUtils.truncate for unsupported types or unparsable strings, with text from the
 * unsupported.type resource.
 */
public class WBIDtpIncompatibleFormatException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/**
	 * Constructor 
	 * Takes an exception string and object array of the args; neither is used.
	 */
	public WBIDtpIncompatibleFormatException(String exception, Object[] params) {
	}
	
	/**
	 * Constructor
	 * @param exceptionMsg Exception message
	 */
	public WBIDtpIncompatibleFormatException(String exceptionMsg) {
		super(exceptionMsg);
	}
	
	/**
	 * Constructor
	 * @param exceptionMsg Exception message
	 * @param ex Exception
	 */
	public WBIDtpIncompatibleFormatException(String exceptionMsg, Exception ex) {
		super(exceptionMsg, ex);
	}
}
