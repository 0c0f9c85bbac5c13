package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * JMS listener
 * 
 */
public class JmsProtocolListener extends ProtocolListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// store value of inputQueue
	private String inputQueue = null;
	// store value of replyToQueue
	private String replyToQueue = null;

	/**
	 * @return the inputQueue
	 */
	public String getInputQueue() {
		// Null until setInputQueue is called; no default queue is supplied.
		return inputQueue;
	}

	/**
	 * @param value
	 *            the inputQueue to set
	 */
	public void setInputQueue(String value) {
		inputQueue = value;
	}

	/**
	 * @return the replyToQueue
	 */
	public String getReplyToQueue() {
		return replyToQueue;
	}

	/**
	 * @param value
	 *            the replyToQueue to set
	 */
	public void setReplyToQueue(String value) {
		// Queue names are stored unchecked, so null or empty values pass through.
		replyToQueue = value;
	}

}
