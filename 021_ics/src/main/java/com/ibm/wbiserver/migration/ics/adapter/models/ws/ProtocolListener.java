package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * For server service only, defines incoming protocol to access exported services
 * 
 */
public abstract class ProtocolListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// protocol to be used
	private String protocol = null;

	// name of the listener
	private String listenerName = null;

	/**
	 * @return the protocol
	 */
	public String getProtocol() {
		// Null until setProtocol is called; the value is not checked against any list.
		return protocol;
	}

	/**
	 * @param value
	 *            the protocol to set
	 */
	public void setProtocol(String value) {
		protocol = value;
	}

	/**
	 * @return the listenerName
	 */
	public String getListenerName() {
		// Null until setListenerName is called.
		return listenerName;
	}

	/**
	 * @param value
	 *            the listenerName to set
	 */
	public void setListenerName(String value) {
		listenerName = value;
	}

}
