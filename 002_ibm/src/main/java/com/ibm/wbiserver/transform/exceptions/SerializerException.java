/*
 * Checked exception for serializer failures that can carry two byte arrays, preXML and postXML.
 * The four constructors leave both arrays null until a caller sets them through the accessors.
 */
package com.ibm.wbiserver.transform.exceptions;

public class SerializerException extends Exception {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.2 COMMON2/ws/code/transformService/src/com/ibm/wbiserver/transform/exceptions/SerializerException.java, wbi.transformService, WBI70.COMMON2, o1124.05 09/11/11 09:45:32 [6/25/11 01:12:52]";
	private static final long serialVersionUID = 5087011973455017428L;
    /**
     * The setters store the given array reference without copying, so later changes to the
     * caller's array are visible here.
     */
    private byte [] preXML;
    private byte [] postXML;
	public SerializerException(){}
	public SerializerException(String message) {
		super(message);
	}
	public SerializerException(Throwable cause) {
		super(cause);
	}
	public SerializerException(String message, Throwable cause) {
		super(message, cause);
	}
	public byte[] getPostXML() {
		return postXML;
	}
	public void setPostXML(byte[] postXML) {
		this.postXML = postXML;
	}
	public byte[] getPreXML() {
		return preXML;
	}
	public void setPreXML(byte[] preXML) {
		this.preXML = preXML;
	}
}
