/*
 * Mutable, serializable holder of a message's sequencing state, built either empty and filled
 * through setters or in one call by the eleven-argument constructor. Only setMaxFailedAttempts
 * does more than store its value: it also records that the limit was set, which
 * isMaxFailedAttemptsSet reports, so a caller can tell an explicit 0 from an unset limit.
 * savedContext can point to another context, and serializing this one serializes that one too.
 */
package com.ibm.wbiserver.sequencing.meta;

import java.io.Serializable;

/**
 * The sequencing state a message carries through its processing: the lock it holds (lockId,
 * sequenceId, ownerId), where it was consumed (bus, messaging engine, consumer session), its
 * target (application, module, component, operation) and the flags of the handlers.
 */
public class SequencingContext implements Serializable {
    /**
     * Fixed at 1; a serialized context and the class reading it must agree on this value.
     */
    private static final long serialVersionUID = 1L;

    private int lockId;
    private int sequenceId;
    private int ownerId;
    private String busName;
    private String meUuid;
    private long sibSessionId;
    private int maxFailedAttempts;
    /**
     * False until setMaxFailedAttempts runs, which the full constructor always does; nothing sets
     * it back to false.
     */
    private boolean maxFailedAttemptsSet;
    private String appName;
    private String moduleName;
    private String compName;
    private String opName;
    /**
     * Held by reference, not copied; it travels with this context when serialized and is left out
     * of toString.
     */
    private SequencingContext savedContext;
    private boolean esOperation;
    private boolean wccManaged;
    private boolean workItemCreated;

    /**
     * Leaves the ints and session id 0, the strings and savedContext null, and every flag false,
     * including maxFailedAttemptsSet.
     */
    public SequencingContext() {
    }

    public SequencingContext(int lockId, int sequenceId, int ownerId, String busName, String meUuid, long sibSessionId,
            int maxFailedAttempts, String appName, String moduleName, String compName, String opName) {
        this.lockId = lockId;
        this.sequenceId = sequenceId;
        this.ownerId = ownerId;
        this.busName = busName;
        this.meUuid = meUuid;
        this.sibSessionId = sibSessionId;
        // Calls the setter rather than assigning the field so that maxFailedAttemptsSet becomes
        // true even when 0 is passed.
        setMaxFailedAttempts(maxFailedAttempts);
        this.appName = appName;
        this.moduleName = moduleName;
        this.compName = compName;
        this.opName = opName;
    }

    public int getLockId() { return lockId; }
    public void setLockId(int lockId) { this.lockId = lockId; }
    public int getSequenceId() { return sequenceId; }
    public void setSequenceId(int sequenceId) { this.sequenceId = sequenceId; }
    public int getOwnerId() { return ownerId; }
    public void setOwnerId(int ownerId) { this.ownerId = ownerId; }
    public String getBusName() { return busName; }
    public void setBusName(String busName) { this.busName = busName; }
    public String getMeUuid() { return meUuid; }
    public void setMeUuid(String meUuid) { this.meUuid = meUuid; }
    public long getSibSessionId() { return sibSessionId; }
    public void setSibSessionId(long sibSessionId) { this.sibSessionId = sibSessionId; }
    public int getMaxFailedAttempts() { return maxFailedAttempts; }

    /**
     * Setting the limit and marking it set happen together here; assigning the field elsewhere
     * would leave isMaxFailedAttemptsSet false.
     */
    public void setMaxFailedAttempts(int maxFailedAttempts) {
        this.maxFailedAttempts = maxFailedAttempts;
        this.maxFailedAttemptsSet = true;
    }

    public boolean isMaxFailedAttemptsSet() { return maxFailedAttemptsSet; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getCompName() { return compName; }
    public void setCompName(String compName) { this.compName = compName; }
    public String getOpName() { return opName; }
    public void setOpName(String opName) { this.opName = opName; }
    public SequencingContext getSavedContext() { return savedContext; }
    public void setSavedContext(SequencingContext savedContext) { this.savedContext = savedContext; }
    public boolean isEsOperation() { return esOperation; }
    public void setEsOperation(boolean esOperation) { this.esOperation = esOperation; }
    public boolean isWccManaged() { return wccManaged; }
    public void setWccManaged(boolean wccManaged) { this.wccManaged = wccManaged; }
    public boolean isWorkItemCreated() { return workItemCreated; }
    public void setWorkItemCreated(boolean workItemCreated) { this.workItemCreated = workItemCreated; }

    /**
     * Prints the target as app/module/component/op, for example "A/M/C/op"; savedContext,
     * workItemCreated and maxFailedAttemptsSet are not shown.
     */
    public String toString() {
        return "SequencingContext[lockId=" + lockId + ", sequenceId=" + sequenceId + ", ownerId=" + ownerId + ", target=" + appName
                + "/" + moduleName + "/" + compName + "/" + opName + ", bus=" + busName + ", me=" + meUuid + ", session=" + sibSessionId
                + ", maxFailedAttempts=" + maxFailedAttempts + ", esOperation=" + esOperation + ", wccManaged=" + wccManaged + "]";
    }
}
