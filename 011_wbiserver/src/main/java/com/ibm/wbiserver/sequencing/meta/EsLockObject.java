package com.ibm.wbiserver.sequencing.meta;

/** A row of the lock queue: the request sequenceId waits for (or, lowest, holds) lock lockId. */
public interface EsLockObject {
    int getLockId();

    void setLockId(int lockId);

    int getSequenceId();

    void setSequenceId(int sequenceId);

    int getOwnerId();

    void setOwnerId(int ownerId);

    String getModuleName();

    void setModuleName(String moduleName);

    String getCompName();

    void setCompName(String compName);

    String getMethodName();

    void setMethodName(String methodName);

    String getMsgHandleString();

    void setMsgHandleString(String msgHandleString);
}
