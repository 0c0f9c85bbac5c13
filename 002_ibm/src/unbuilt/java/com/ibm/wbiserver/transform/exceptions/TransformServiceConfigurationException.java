/*
 * Checked exception for transform service configuration failures. Both constructors require a
 * message, and the second also chains an underlying cause.
 */
package com.ibm.wbiserver.transform.exceptions;

public class TransformServiceConfigurationException extends Exception {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.2 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/exceptions/TransformServiceConfigurationException.java, wbi.transformService, WBI70.COMMON2, o1124.05 09/11/11 09:45:34 [6/25/11 01:12:50]";
	
	public TransformServiceConfigurationException(String message) {
		super(message);
	}

	public TransformServiceConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}


}
