/*
 * Checked exception holding only a message, which its single constructor passes straight to
 * Exception.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBINoCallingContextException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/**
	 * Constructor 
	 * @param msg
	 */
	public WBINoCallingContextException(String msg) {
		super(msg);
		return;
	}
}
