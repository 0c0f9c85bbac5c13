/*
 * Subclasses HttpProtocolListener without adding members, so only its type tells it apart.
 */
package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * Secure http listener
 * 
 */
public class HttpsProtocolListener extends HttpProtocolListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

}
