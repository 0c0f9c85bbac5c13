package com.ibm.wbiserver.map.exceptions;

/**
 * WBIMapNotFoundException class.
 * Map implementation class cannot be found. 
 *
 */
public class WBIMapNotFoundException extends Exception {

	/**
	 * MapServiceImpl also throws this for failures other than a missing map class.
	 */
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2006.";

    /**
     * Constructor 
	 * Map Implementation Class not Found 
     * @param msg Exception message
     */
    public WBIMapNotFoundException(String msg) {
		super(msg);
    }
}
