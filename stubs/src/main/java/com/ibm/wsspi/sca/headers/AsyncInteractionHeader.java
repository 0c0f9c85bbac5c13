// Stand-in for the SCA runtime's asynchronous interaction header: retries and routing of an asynchronous call.
package com.ibm.wsspi.sca.headers;

import com.ibm.wsspi.sca.scdl.Port;

import java.io.Serializable;

public class AsyncInteractionHeader implements Serializable {
    public static final String HEADER_NAME = "AsyncInteractionHeader";

    private Integer redeliveredCount;
    private Boolean reportSystemExceptions;
    private Boolean optimizeAsyncBindings;
    private Boolean sendToComponentDestination;
    private Long timeWaited;
    private transient Port callbackPort;
    private String replyToDestination;
    private transient Object callbackProxy;

    public Integer getRedeliveredCount() {
        return redeliveredCount;
    }

    public void setRedeliveredCount(Integer redeliveredCount) {
        this.redeliveredCount = redeliveredCount;
    }

    public Boolean getReportSystemExceptions() {
        return reportSystemExceptions;
    }

    public Boolean getOptimizeAsyncBindings() {
        return optimizeAsyncBindings;
    }

    public void setOptimizeAsyncBindings(Boolean optimizeAsyncBindings) {
        this.optimizeAsyncBindings = optimizeAsyncBindings;
    }

    public Boolean getSendToComponentDestination() {
        return sendToComponentDestination;
    }

    public void setSendToComponentDestination(Boolean sendToComponentDestination) {
        this.sendToComponentDestination = sendToComponentDestination;
    }

    public void setTimeWaited(Long timeWaited) {
        this.timeWaited = timeWaited;
    }

    /** The destination the response goes to; null for a one-way call. */
    public String getReplyToDestination() {
        return replyToDestination;
    }

    public void setReplyToDestination(String replyToDestination) {
        this.replyToDestination = replyToDestination;
    }

    /** The caller's proxy waiting for the response of a synchronous call made asynchronously; null otherwise. */
    public Object getCallbackProxy() {
        return callbackProxy;
    }

    public Port getCallbackPort() {
        return callbackPort;
    }
}
