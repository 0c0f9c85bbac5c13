package com.ibm.wbiserver.sequencing.lkmgr;

/** Identifies a lock queue entry: the lock and the request's place in its queue. */
public class PersistentLockKey {
    private final int lockId;
    private final int sequenceId;

    public PersistentLockKey(int lockId, int sequenceId) {
        this.lockId = lockId;
        this.sequenceId = sequenceId;
    }

    public int getLockId() {
        return lockId;
    }

    public int getSequenceId() {
        return sequenceId;
    }
}
