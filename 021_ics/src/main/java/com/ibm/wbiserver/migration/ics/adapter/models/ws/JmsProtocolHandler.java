package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * JMS protocol handler
 * 
 */
public class JmsProtocolHandler extends ProtocolHandler {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	// store value of replyToQueue
	private String replyToQueue = null;

	/**
	 * @return the replyToQueue
	 */
	public String getReplyToQueue() {

		// Returns null until setReplyToQueue has been called.
		return replyToQueue;
	}

	/**
	 * @param value
	 *            the replyToQueue to set
	 */
	public void setReplyToQueue(String value) {

		// Stored as given, so null or empty values are kept.
		replyToQueue = value;

	}

}
