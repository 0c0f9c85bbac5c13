/*
 * Declares the local operations of the lock manager bean. These are requesting a lock, which can
 * fail with PersistentLockException, releasing it, checking who holds it, listing stored locks by
 * module, component, method or lock, and deleting them.
 */
package com.ibm.wbiserver.sequencing.lkmgr;

import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import java.util.Collection;
import javax.ejb.EJBLocalObject;

/** Local interface of the persistent lock manager bean: a FIFO queue of requests per lockId. */
public interface PersistentLockManagerLocal extends EJBLocalObject {
    EsLockObject lock(int ownerId, int lockId, String moduleName, String componentName, String operationName, String msgHandleString)
            throws PersistentLockException;

    /**
     * Here a single queue entry is named by lockId and sequenceId, the pair that PersistentLockKey
     * holds. The one-argument form below gives only the lockId and returns a WorkContext.
     */
    EsLockObject unlock(int lockId, int sequenceId);

    WorkContext unlock(int lockId);

    boolean hasLock(int lockId, int sequenceId);

    EsLockObject findLockOwned(String messageId, int lockId);

    Collection findAll();

    Collection findInModule(String moduleName);

    Collection findInComp(String moduleName, String compName);

    Collection findInMethod(String moduleName, String compName, String methodName);

    Collection findByLockId(int lockId);

    void deleteLocks(Collection deleteColn);

    void deleteLock(int lockId, int sequenceId);
}
