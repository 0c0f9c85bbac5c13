package com.ibm.wbiserver.map.exceptions;

/**
 * The String[] constructor leaves the message null. Only the String forms keep text for
 * getMessage.
 */
public class WBIIncompatibleMappingException extends Exception {

	/** 
	 * Constructor 
	 * Takes an array of the args; it is not used.
	 */
	public WBIIncompatibleMappingException(String[] params) {

	}

	public WBIIncompatibleMappingException(String exceptionMsg) {
		super(exceptionMsg);
	}
	/**
	 * Constructor
	 * @param exceptionMsg Exception message 
	 * @param ex Exception 
	 */
	public WBIIncompatibleMappingException(String exceptionMsg, Exception ex) {
		super(exceptionMsg, ex);
	}
}
