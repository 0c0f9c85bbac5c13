package com.ibm.wbiserver.sequencing.lkmgr;

/** A lock request the database could not store; the cause is the database error. */
public class PersistentLockException extends Exception {
    private static final long serialVersionUID = 1L;

    public PersistentLockException(Throwable cause) {
        super(cause);
    }
}
