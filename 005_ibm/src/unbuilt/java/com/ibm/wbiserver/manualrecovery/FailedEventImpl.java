package com.ibm.wbiserver.manualrecovery;

import java.io.Serializable;
import java.util.Date;

/**
 * This class implements {@link FailedEvent}.
 */
public class FailedEventImpl implements FailedEvent, Serializable {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";    
	/**
	 * Fixed so that serialized events stay readable after recompilation. Changing it breaks
	 * deserialization of existing data.
	 */
	private static final long serialVersionUID = -4854786463416789746L;
	
	private String msgId;
	private String destinationModuleName;
	private String destinationComponentName;
	private String destinationMethodName;
	private String sourceModuleName;
	private String sourceComponentName;
	private String resubmitDestination;
	private String interactionType;
	private String sessionId;
	private String correlationId;
	private String deploymentTarget;
	private Date failureTime;
	/**
	 * Starts at 0, which matches none of the STATUS_ codes, until setStatus is called.
	 */
	private int status;
	private String exceptionDetails;
	private Boolean esQualified;
	private String owner;
	private String type;
	/**
	 * These two start as false, while esQualified starts as null. Both setters accept null, so
	 * their getters can still return null.
	 */
	private Boolean initiatedStore = false;
	private Boolean processResponse = false;


	/**
	 * Creates a new instance of {@link FailedEventImpl}.
	 */
	public FailedEventImpl() {
		super();
	}

	/**
	 * Retrieves the globally unique ID for this failed event
	 * @see FailedEvent#getMsgId
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * Sets the globally unique ID for this failed event
	 * @param msgId failed event ID
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * @see FailedEvent#getDestinationModuleName
	 */
	public String getDestinationModuleName() {
		return destinationModuleName;
	}

	/**
	 * Sets the destination module name for the failed event.
	 * @param destinationModuleName destination module name
	 */
	public void setDestinationModuleName(String destinationModuleName) {
		// A null argument is ignored and the previous value kept, so once init() has run this
		// field never becomes null again. The same rule holds for the other name setters and for
		// setDeploymentTarget.
		if (destinationModuleName != null) {
			this.destinationModuleName = destinationModuleName;
		}
	}

	/**
	 * @see FailedEvent#getDestinationComponentName
	 */
	public String getDestinationComponentName() {
		return destinationComponentName;
	}

	/**
	 * Sets the destination component name for the failed event.
	 * @param destinationComponentName destination component name
	 */
	public void setDestinationComponentName(String destinationComponentName) {
		if (destinationComponentName != null) {
			this.destinationComponentName = destinationComponentName;
		}
	}

	/**
	 * @see FailedEvent#getDestinationMethodName
	 */
	public String getDestinationMethodName() {
		return destinationMethodName;
	}

	/**
	 * Sets the destination method name for the failed event.
	 * @param destinationMethodName destination method name
	 */
	public void setDestinationMethodName(String destinationMethodName) {
		if (destinationMethodName != null) {
			this.destinationMethodName = destinationMethodName;
		}
	}

	/**
	 * @see FailedEvent#getSourceComponentName
	 */
	public String getSourceComponentName() {
		return sourceComponentName;
	}

	/**
	 * Sets the source component name for the failed event.
	 * @param sourceComponentName source component name
	 */
	public void setSourceComponentName(String sourceComponentName) {
		if (sourceComponentName != null) {
			this.sourceComponentName = sourceComponentName;
		}
	}

	/**
	 * @see FailedEvent#getSourceModuleName
	 */
	public String getSourceModuleName() {
		return sourceModuleName;
	}

	/**
	 * Sets the source module name for the failed event.
	 * @param sourceModuleName source module name
	 */
	public void setSourceModuleName(String sourceModuleName) {
		if (sourceModuleName != null) {
			this.sourceModuleName = sourceModuleName;
		}
	}

	/**
	 * @see FailedEvent#getResubmitDestination
	 */
	public String getResubmitDestination() {
		return resubmitDestination;
	}

	/**
	 * Sets the destination to use when resubmitting the failed event.
	 * @param resubmitDestination resubmit destination
	 */
	public void setResubmitDestination(String resubmitDestination) {
		// Unlike the module and component setters, this stores null and replaces any earlier
		// value.
		this.resubmitDestination = resubmitDestination;
	}

	/**
	 * @see FailedEvent#getFailureMessage
	 */
	public String getFailureMessage() {
		// The failure message lives in the exceptionDetails field; there is no separate message
		// field.
		return exceptionDetails;
	}

	/**
	 * Sets the failure message for this failed event.
	 * @param exceptionDetails failure message
	 */
	public void setFailureMessage(String exceptionDetails) {
		this.exceptionDetails = exceptionDetails;
	}

	/**
	 * @see FailedEvent#getSessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Sets the session ID for this failed event.
	 * @param sessionId session ID
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @see FailedEvent#getFailureDateTime
	 */
	public Date getFailureDateTime() {
		return failureTime;
	}

	/**
	 * Sets the date and time that this failed event occurred.
	 * @param failureTime failure date and time
	 */
	public void setFailureDateTime(Date failureTime) {
		// Stored as given, not copied, so later changes by the caller show through.
		this.failureTime = failureTime;
	}

	/**
	 * @see FailedEvent#getStatus
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the status of this failed event.
	 * @param status status
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * @see FailedEvent#getInteractionType
	 */
	public String getInteractionType() {
		return interactionType;
	}
	
	/**
	 * Sets the interaction type of this failed event.
	 * @param interactionType interaction type
	 */
	public void setInteractionType(String interactionType) {
		this.interactionType = interactionType;
	}

	/**
	 * @see FailedEvent#getCorrelationId
	 */
	public String getCorrelationId() {
		return correlationId;
	}

	/**
	 * Sets the correlation id
	 * @param correlationId correlation id
	 */
	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}
	
	/**
	 * @see FailedEvent#getDeploymentTarget
	 */
	public String getDeploymentTarget() {
		return deploymentTarget;
	}
	
	/**
	 * Sets the deployment target
	 * @param deploymentTarget deployment target
	 */
	public void setDeploymentTarget(String deploymentTarget) {
		if (deploymentTarget != null)
			this.deploymentTarget = deploymentTarget;
	}

	/**
	 * Sets the ES qualification if it is enabled
	 * @param esQualified es qualification
	 */
	public void setESQualified(Boolean esQualified) {
		this.esQualified = esQualified;
	}

	/**
	 * @see FailedEvent#isESQualified
	 */
	public Boolean isESQualified() {
		return esQualified;
	}

	/**
	 * Sets the type of this failed event
	 * @param type failed event type
	 */
	public void setType(String type) {
		// Any string is accepted; the values the interface defines are the TYPE_ constants in
		// FailedEvent.
		this.type = type;
	}

	/**
	 * @see FailedEvent#getType
	 */
	public String getType() {
		return type;
	}

	/**
	 * @see FailedEvent#getOwner
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the ownerRef for this failed event
	 * @param owner ownerRef
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * @see FailedEvent#didInitiateStore
	 */
	public void setInitiatedStore(Boolean initiatedStore) {
		this.initiatedStore = initiatedStore;
	}
	
	/**
	 * Backs FailedEvent#isProcessResponse. Null is accepted and returned as is.
	 */
	public void setProcessResponse(Boolean processResponse) {
		this.processResponse = processResponse;
	}

	/**
	 * @see FailedEvent#didInitiateStore
	 */
	public Boolean didInitiateStore() {
		return initiatedStore;
	}
	
	public Boolean isProcessResponse() {
		return processResponse;
	}
	
	/*
	 * Resets the module, component, method and deployment target names to the empty String "",
	 * so that they are non-null, e.g. after deserialization.
	 * JMS 'properties' values cannot be null (props.put(key,value)).
	 */
	public void init(){
		// init() overwrites whatever was set before, so call it before the setters, not after. The
		// setters then ignore nulls and keep these fields non-null, as JMS property values
		// require.
		destinationModuleName = "";
		destinationComponentName = "";
		destinationMethodName = "";
		sourceComponentName = "";
		sourceModuleName = "";
		deploymentTarget = "";
	}
	
}
