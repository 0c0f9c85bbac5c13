package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * Protocol Handler for http /https protocol
 * 
 */
public class HttpHttpsProtocolHandler extends ProtocolHandler {
	/**
	 * Declares no members of its own; everything comes from ProtocolHandler.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	

}
