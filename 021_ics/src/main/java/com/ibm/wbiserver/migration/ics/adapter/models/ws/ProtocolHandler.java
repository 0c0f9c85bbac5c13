package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * A protocol handler of the HTTP or web services connector: the protocol it sends with.
 */
public class ProtocolHandler {
	// protocol to be used
	private String protocol = null;
	// name of the handler
	private String handlerName = null;

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String value) {
		protocol = value;
	}

	public String getHandlerName() {
		return handlerName;
	}

	public void setHandlerName(String value) {
		handlerName = value;
	}
}
