package com.ibm.wbiserver.manualrecovery;

import java.util.Date;

/**
 * This interface represents failed events.
 */
public interface FailedEvent {
	
	/**
	 * Status is an int, but the three flag getters return Boolean. Callers must therefore handle
	 * null from isESQualified, isProcessResponse and didInitiateStore.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	/**
	 * The various types of failed events.
	 */
	public static final String TYPE_BPC = "BPC";
	/**
	 * FailedEventManager has a separate getEventDetailFor method for the BPC, SCA, JMS, BFMHold
	 * and MQ types.
	 */
	public static final String TYPE_SCA = "SCA";
	public static final String TYPE_JMS = "JMS";
	public static final String TYPE_BFMHOLD = "BFMHold";
	public static final String TYPE_MQ = "MQ";

	/**
	 * Failed event status codes.
	 */
	public static final int STATUS_FAILED = 1;
	/**
	 * Codes 2 and 3 are absent here. FailedEventConstants defines them as not confirmed and
	 * non-deliverable, and it repeats 1 as failed, so any new code must avoid all five values.
	 */
	public static final int STATUS_TERMINATED = 4;
	public static final int STATUS_STOPPED = 5;
	
	/**
	 * Retrieves the globally unique ID for this failed event
	 * @return failed event ID
	 */
	String getMsgId();

	/**
	 * Retrieves the failed event status.
	 * @return status
	 */
	int getStatus();

	/**
	 * Retrieves the type of this failed event
	 * @return the type of this failed event
	 */
    public String getType();

	/**
	 * Retrieves the destination module name for the failed event.
	 * @return destination module name
	 */
	String getDestinationModuleName();

	/**
	 * Retrieves the destination component name for the failed event.
	 * @return destination component name
	 */
	String getDestinationComponentName();

	/**
	 * Retrieves the destination method name for the failed event.
	 * @return destination method name
	 */
	String getDestinationMethodName();

	/**
	 * Retrieves the source module name for the failed event.
	 * @return source module name
	 */
	String getSourceModuleName();

	/**
	 * Retrieves the source component name for the failed event.
	 * @return source component name
	 */
	String getSourceComponentName();

	/**
	 * Retrieves the destination where this failed event will be submitted during resubmission.
	 * @return resubmission destination
	 */
	String getResubmitDestination();

	/**
	 * Retrieves the interaction type for this failed event.
	 * @return interaction type
	 */
	String getInteractionType();

	/**
	 * Retrieves the failure message associated with this failed event.
	 * @return failure message
	 */
	String getFailureMessage();

	/**
	 * Retrieves the session ID of this failed event. If there is no session ID for this failed event,
	 * <code>null</code> is returned.
	 * @return session ID
	 */
	String getSessionId();
	
	/**
	 * Retrieves the correlation ID for this failed event.
	 * @return correlation ID
	 */
	String getCorrelationId();

	/**
	 * Returns the deployment target of the source before the failure.
	 * @return deployment target
	 */
	String getDeploymentTarget();

	/**
	 * Retrieves the date and time this failed event occurred.
	 * @return failure date and time
	 */
	Date getFailureDateTime();
	
	/**
	 * Retrieves the ES qualification setting for this failed event.
	 * @return ES qualification
	 */
	Boolean isESQualified();

	/**
	 * Retrieves the Process Response setting for this failed event.
	 * @return Process Response
	 */
	Boolean isProcessResponse();
	
	/**
	 * Get if this is a request and it initiated a business object store
	 * @return whether a business object store was initiated
	 */
	Boolean didInitiateStore();
	
	/**
	 * Retrieves the failedEventOwnerRef value for this failed event.
	 * @return ownerRef
	 */
	String getOwner();

}
