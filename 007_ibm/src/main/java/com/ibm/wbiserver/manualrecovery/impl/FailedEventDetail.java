/*
 * Holds the columns of one failed event and its parameter types as a plain serializable bean. A
 * capture helper calls init() to set the failure defaults, fills the rest through setters and
 * passes the object on, where getters read it back. No field is checked or copied, so each value
 * is exactly what the last setter stored.
 */
package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Everything the capture side knows about one failed event: the row of FAILEDEVENTS, the row of
 * FAILEDEVENTDETAIL and the business object types of its parameters. It travels from the capture
 * helpers to the failed event manager bean, also through its remote view.
 */
public class FailedEventDetail implements Serializable {

    /**
     * Fixed at 1 so that both ends of a remote call accept the serialized form; removing or
     * retyping a field still breaks a peer built with a different field set.
     */
    private static final long serialVersionUID = 1L;

    private String msgId;
    private String type;
    /**
     * Holds 0 until init() or setStatus runs; init() sets it to FailedEvent.STATUS_FAILED.
     */
    private int status;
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
    private String failureMessage;
    /**
     * Date objects are stored and returned by reference, so a caller that mutates one also changes
     * this event.
     */
    private Date failureDateTime;
    private Date expirationTime;
    /**
     * The three byte arrays are kept as given, not copied; each is serialized with the object, so
     * its size adds directly to what crosses a remote call.
     */
    private byte[] message;
    private byte[] parameters;
    private byte[] exceptionDetail;
    private String applicationName;
    private String CEITraceControl;
    private String userIdentity;
    /**
     * Serializing the detail also serializes this list and its elements, so the list passed to the
     * setter and every FailedEventParameter in it must be serializable, or writing the object
     * throws NotSerializableException.
     */
    private List<FailedEventParameter> failedEventParameters;
    /**
     * A boxed Boolean: it is null until init() or the setter runs, and a caller may set it back to
     * null.
     */
    private Boolean ESQualified;
    private boolean wrapperType;
    private boolean processResponse;
    private boolean initiatedStore;

    /**
     * Sets the state of a newly captured event: failed now, not yet bound to an expiry or to event sequencing.
     */
    public void init() {
        // Resets only the status, the failure time and the four flags, so identifiers, names and
        // payloads set before init() stay. Calling init() after setStatus or setFailureDateTime
        // overwrites those two values.
        status = FailedEvent.STATUS_FAILED;
        // The time of the init() call, to the millisecond, taken from the local clock.
        failureDateTime = new Date();
        ESQualified = Boolean.FALSE;
        wrapperType = false;
        processResponse = false;
        initiatedStore = false;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDestinationModuleName() {
        return destinationModuleName;
    }

    public void setDestinationModuleName(String destinationModuleName) {
        this.destinationModuleName = destinationModuleName;
    }

    public String getDestinationComponentName() {
        return destinationComponentName;
    }

    public void setDestinationComponentName(String destinationComponentName) {
        this.destinationComponentName = destinationComponentName;
    }

    public String getDestinationMethodName() {
        return destinationMethodName;
    }

    public void setDestinationMethodName(String destinationMethodName) {
        this.destinationMethodName = destinationMethodName;
    }

    public String getSourceModuleName() {
        return sourceModuleName;
    }

    public void setSourceModuleName(String sourceModuleName) {
        this.sourceModuleName = sourceModuleName;
    }

    public String getSourceComponentName() {
        return sourceComponentName;
    }

    public void setSourceComponentName(String sourceComponentName) {
        this.sourceComponentName = sourceComponentName;
    }

    public String getResubmitDestination() {
        return resubmitDestination;
    }

    public void setResubmitDestination(String resubmitDestination) {
        this.resubmitDestination = resubmitDestination;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDeploymentTarget() {
        return deploymentTarget;
    }

    public void setDeploymentTarget(String deploymentTarget) {
        this.deploymentTarget = deploymentTarget;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public Date getFailureDateTime() {
        return failureDateTime;
    }

    public void setFailureDateTime(Date failureDateTime) {
        this.failureDateTime = failureDateTime;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public byte[] getMessage() {
        return message;
    }

    public void setMessage(byte[] message) {
        this.message = message;
    }

    public byte[] getParameters() {
        return parameters;
    }

    public void setParameters(byte[] parameters) {
        this.parameters = parameters;
    }

    public byte[] getExceptionDetail() {
        return exceptionDetail;
    }

    public void setExceptionDetail(byte[] exceptionDetail) {
        this.exceptionDetail = exceptionDetail;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getCEITraceControl() {
        return CEITraceControl;
    }

    public void setCEITraceControl(String CEITraceControl) {
        this.CEITraceControl = CEITraceControl;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public List<FailedEventParameter> getFailedEventParameters() {
        return failedEventParameters;
    }

    public void setFailedEventParameters(List<FailedEventParameter> failedEventParameters) {
        this.failedEventParameters = failedEventParameters;
    }

    /**
     * May return null; unboxing the result in a condition then throws NullPointerException.
     */
    public Boolean isESQualified() {
        return ESQualified;
    }

    public void setESQualified(Boolean ESQualified) {
        this.ESQualified = ESQualified;
    }

    public boolean isWrapperType() {
        return wrapperType;
    }

    public void setWrapperType(boolean wrapperType) {
        this.wrapperType = wrapperType;
    }

    public boolean isProcessResponse() {
        return processResponse;
    }

    public void setProcessResponse(boolean processResponse) {
        this.processResponse = processResponse;
    }

    /** @return whether the failure made store and forward start storing for the component */
    public boolean didInitiateStore() {
        // Returns false until setInitiatedStore(true) runs, and init() resets it to false.
        return initiatedStore;
    }

    public void setInitiatedStore(boolean initiatedStore) {
        this.initiatedStore = initiatedStore;
    }
}
