package com.ibm.wbiserver.map.exceptions;

/**
 * MapServiceImpl rethrows this type unchanged from a map run; other failures are reported as
 * WBIMapNotFoundException.
 */
public class WBIMapFailureException extends Exception {

	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";

    /**
     * Constructor 
	 * Failure during execution of the Map 
     * @param exceptionMsg Exception message
     */
    public WBIMapFailureException(String exceptionMsg) {
		super(exceptionMsg);
    }

	/**
	 * Constructor
	 * @param exceptionMsg Exception message
	 * @param ex Exception
	 */
	public WBIMapFailureException(String exceptionMsg, Exception ex) {
		super(exceptionMsg, ex);
	}
}
