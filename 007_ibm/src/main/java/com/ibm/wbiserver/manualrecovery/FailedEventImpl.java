package com.ibm.wbiserver.manualrecovery;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements the interface com.ibm.wbiserver.manualrecovery.FailedEvent
 */
public class FailedEventImpl implements FailedEvent, Serializable {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
	/**
	 * Changing this value makes previously serialized failed events fail to deserialize.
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
	 * Defaults to 0 when setStatus is never called.
	 */
	private int status;
	private String exceptionDetails;
	/**
	 * Has no initializer, so isESQualified returns null until it is set. initiatedStore and
	 * processResponse start as false, but their setters also accept null.
	 */
	private Boolean esQualified;
	private String owner;
	private String type;
	private Boolean initiatedStore = false;
	private Boolean processResponse = false;
	
	/** 
	 * Gets the FailedEvent message id. 
	 * @return the message id of the FailedEvent.
	 */
	public String getMsgId() {
		return this.msgId;
	}

	/** 
	 * Sets the Message ID of the FailedEvent message.
	 * @param id The message id for the Failed Event.
	 */
	public void setMsgId(String id) {
		this.msgId = id;
	}

	/**
	 * Gets the name of the destination module.
	 * @return the name of the destination module.
	 */
	public String getDestinationModuleName() {
		return this.destinationModuleName;
	}

	/**
	 * Sets the destination module name. Null values are ignored.
	 * @param newDestinationModuleName the destination module name.
	 */
	public void setDestinationModuleName(String newDestinationModuleName) {
		if( newDestinationModuleName != null ){
		    this.destinationModuleName = newDestinationModuleName;
		}
	}

	public String getDestinationComponentName() {
		return this.destinationComponentName;
	}

	public void setDestinationComponentName(String newDestinationComponentName) {
		// Null is ignored here as in the other module, component, method and deployment target
		// setters. Once set, the value can be replaced but never cleared back to null; only init()
		// resets it, to an empty string.
		if( newDestinationComponentName != null ){
		    this.destinationComponentName = newDestinationComponentName;
		}
	}

	public String getDestinationMethodName() {
		return this.destinationMethodName;
	}

	public void setDestinationMethodName(String newDestinationMethodName) {

		// Null is ignored and the previous value is kept.
		if( newDestinationMethodName != null ){
		    this.destinationMethodName = newDestinationMethodName;
		}
	}

	public String getSourceComponentName() {
		return this.sourceComponentName;
	}

	public void setSourceComponentName(String _sourceComponentName) {
		// Null is ignored and the previous value is kept.
		if( _sourceComponentName != null ){
		    this.sourceComponentName = _sourceComponentName;
		}
	}

	public String getSourceModuleName() {
		return this.sourceModuleName;
	}

	public void setSourceModuleName(String _sourceModuleName) {
		// Null is ignored and the previous value is kept.
		if( _sourceModuleName != null ){
		    this.sourceModuleName =  _sourceModuleName;
		}
	}

	/**
	 * Gets the resbumit destination.
	 * @return the resubmit destination.
	 */
	public String getResubmitDestination() {
		return this.resubmitDestination;
	}

	/**
	 * Sets the resubmit destination.
	 * @param newResubmitDestination
	 */
	public void setResubmitDestination(String newResubmitDestination) {
		this.resubmitDestination = newResubmitDestination;
	}

	/**
	 * Gets the failure message string.
	 * @return the failure message string.
	 */
	public String getFailureMessage(){
		// Backed by the exceptionDetails field, which setFailureMessage writes.
		return this.exceptionDetails;
	}

	/**
	 * Sets the detail set through the exception.
	 * This should contain the stack trace of 
	 * the root cause messages.
	 * @param failureMessage the details concatenated from all failed exceptions.
	 */
	public void setFailureMessage(String failureMessage) {
		this.exceptionDetails = failureMessage;
	}

	/**
	 * Gets the session id.
	 * @return the session id.
	 */
	public String getSessionId() {
		return this.sessionId;
	}

	/**
	 * Sets the session id the failed event.
	 * @param newSessionId the Session id.
	 */
	public void setSessionId(String newSessionId) {
		this.sessionId = newSessionId;
	}

	/**
	 * Gets the actual date the failure occurred.
	 * @return the actual Date of the failure.
	 */
	public Date getFailureDateTime() {
		// Returns the stored Date itself, so a caller changing it changes this event.
		return this.failureTime;
	}

	/**
	 * Set the actual date/time of the failure.
	 * @param newFailureTime the date of the failure.
	 */
	public void setFailureDateTime(Date newFailureTime) {
		this.failureTime = newFailureTime;
	}

	/**
	 * Gets the current status.
	 * @return the current status.
	 */
	public int getStatus() {
		return this.status;
	}

	/**
	 * Sets the status.
	 * @param newStatus the status.
	 */
	public void setStatus(int newStatus) {
		this.status = newStatus;
	}
	
	/**
	 * Gets the interaction type originated from the failed event.
	 * @return Interaction type of the failed event.
	 */
	public String getInteractionType(){
		return this.interactionType;
	}
	
	/**
	 * Sets the interaction type originated from the failed event.
	 * @param _interactionType of the failed event.
	 */
	public void setInteractionType(String _interactionType){
		this.interactionType = _interactionType;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getCorrelationId() {
		return this.correlationId;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setCorrelationId(String _correlationId) {
		this.correlationId = _correlationId;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDeploymentTarget() {
		return deploymentTarget;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setDeploymentTarget(String _deploymentTarget) {
		// Null is ignored and the previous value is kept.
		if( _deploymentTarget != null ){
		    this.deploymentTarget = _deploymentTarget;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setESQualified(Boolean _esQualified) {
		this.esQualified = _esQualified;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean isESQualified() {
		return esQualified;
	}

	/**
	 * Gets the failed event's type.
	 * 
	 * @return type of the failed event.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the failed event's type.
	 * 
	 * @param type
	 *            type of the failed event.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return Returns the owner.
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * @param owner
	 *            the owner of this failed event, a string uniquely representing the
	 *            component that has initiated the storing.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	public void setInitiatedStore(Boolean initiatedStore) {
		this.initiatedStore = initiatedStore;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setProcessResponse(Boolean processResponse) {
		this.processResponse = processResponse;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean didInitiateStore() {		
		return this.initiatedStore;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean isProcessResponse() {
		return this.processResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	public void init() {
		// Resets only the six fields whose setters ignore null, setting each to an empty string.
		// All other fields, such as msgId, status and owner, keep their values.
		destinationModuleName = "";
		destinationComponentName = "";
		destinationMethodName = "";
		sourceComponentName = "";
		sourceModuleName = "";
		deploymentTarget = "";
	}
}
