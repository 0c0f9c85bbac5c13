package com.ibm.wbiserver.map.exceptions;

/**
 * getParam is set only by the String[] constructor. The String constructor leaves it null and
 * stores its text as the message instead.
 */
public class WBIRuntimeValidationException extends Exception {

	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";

	private String param = null;

    /** 
     * Constructor 
     * Validation exception 
     * Keeps the first of the args as the parameter.
     * @param params
     */
    public WBIRuntimeValidationException(String[] params) {
        // params must be non-null and hold at least one element. Only the first is kept, and the
        // message stays null.
        param = params[0];
    }

    /** 
     * Constructor 
     * Simple Validation exception 
     * This error message takes an exception string.
     * @param param
     */
    public WBIRuntimeValidationException(String param) {
        super(param);
    }

    public String getParam() {
        return param;
    }
}
