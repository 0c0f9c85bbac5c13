/*
 * Plain serializable holder of one lock queue entry: each setter stores its argument in the
 * matching field and each getter returns it, with no checks, so the ints read 0 and the strings
 * null until set.
 */
package com.ibm.wbiserver.sequencing.meta;

import java.io.Serializable;

/** A lock queue row, serializable so that the admin MBean can hand it to its clients. */
public class EsLockObjectImpl implements EsLockObject, Serializable {
    /**
     * Fixed at 1; Java serialization compares this value between the sending and receiving class,
     * so both sides must carry the same one.
     */
    private static final long serialVersionUID = 1L;

    private int lockId;
    private int sequenceId;
    private int ownerId;
    private String moduleName;
    private String compName;
    private String methodName;
    private String msgHandleString;

    public int getLockId() { return lockId; }
    public void setLockId(int lockId) { this.lockId = lockId; }
    public int getSequenceId() { return sequenceId; }
    public void setSequenceId(int sequenceId) { this.sequenceId = sequenceId; }
    public int getOwnerId() { return ownerId; }
    public void setOwnerId(int ownerId) { this.ownerId = ownerId; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getCompName() { return compName; }
    public void setCompName(String compName) { this.compName = compName; }
    public String getMethodName() { return methodName; }
    public void setMethodName(String methodName) { this.methodName = methodName; }
    public String getMsgHandleString() { return msgHandleString; }
    public void setMsgHandleString(String msgHandleString) { this.msgHandleString = msgHandleString; }

    /**
     * Concatenates every field in declaration order; a null string prints as "null" instead of
     * failing.
     */
    public String toString() {
        return "lockId=" + lockId + " sequenceId=" + sequenceId + " ownerId=" + ownerId + " module=" + moduleName + " component="
                + compName + " method=" + methodName + " msgHandle=" + msgHandleString;
    }
}
