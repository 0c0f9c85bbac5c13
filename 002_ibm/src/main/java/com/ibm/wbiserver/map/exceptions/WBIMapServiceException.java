/*
 * Checked exception with one constructor handing its message to Exception; MapServiceImpl wraps
 * otherwise-unhandled map-run failures in it.
 */
package com.ibm.wbiserver.map.exceptions;

public class WBIMapServiceException extends Exception {

	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";

    /**
     * Constructor 
     * @param msg Exception message
     */
    public WBIMapServiceException(String msg) {
		super(msg);
    }
}
