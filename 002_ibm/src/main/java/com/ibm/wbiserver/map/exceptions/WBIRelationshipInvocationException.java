package com.ibm.wbiserver.map.exceptions;

/**
 * Although the constructors mention runtime exceptions, this extends Exception and is therefore
 * checked.
 */
public class WBIRelationshipInvocationException extends Exception {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";
	/** 
	 * Constructor - runtime exception from the relationship invocation 
	 * @param msg
	 */
	public WBIRelationshipInvocationException(String msg) {
		super(msg);
		return;
	}

	/** 
	 * Constructor - runtime exception from the relationship invocation 
	 * @param msg
	 * @param ex
	 */
	public WBIRelationshipInvocationException(String msg, Exception ex) {
		super(msg, ex);
		return;
	}
}
