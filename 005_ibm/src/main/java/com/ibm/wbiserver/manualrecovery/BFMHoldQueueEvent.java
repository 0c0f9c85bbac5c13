package com.ibm.wbiserver.manualrecovery;

/**
 * Details about an event in the BFM hold queue
 */
public interface BFMHoldQueueEvent extends FailedEvent {

	/**
	 * Extends FailedEvent, so every common getter also applies. The process state comes back as a
	 * plain int, and the PIID, AIID and ATID identifiers come back as strings.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

	/**
	 * @return the PIID of the held instance
	 */
	public String getPIID();
	/**
	 * Get the process instance name of the process that requires reconciliation
	 * 
	 * @return process instance name
	 */
	String getProcessInstanceName();

	/**
	 * Get the process instance state of the failed instance
	 * 
	 * @return process instance state
	 */
	int getProcessInstanceState();

	/**
	 * Get the AIID of the held activity instance
	 * 
	 * @return AIID
	 */
	String getAIID();

	/**
	 * @return the activity instance name of the held activity
	 */
	String getActivityInstanceName();

	/**
	 * @return the ATID of the held instance
	 */
	String getATID();

	/**
	 * @return the process template name of the held instance
	 */
	String getProcessTemplateName();
}
