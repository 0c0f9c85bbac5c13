package com.ibm.wbiserver.sequencing.service.management;

import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.work.EsQueuedWorkImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The EsServiceManager MBean: lists the entries of the event-sequencing lock queues, deletes the
 * locks of a module and releases a lock so that the next queued message of its key is processed.
 */
public class EsServiceMBean {
    private static final String CLASSNAME = EsServiceMBean.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    public List listAll() {
        return copy(lockManager().findAll());
    }

    public List listLocks(String moduleName) {
        return copy(lockManager().findInModule(moduleName));
    }

    public List listLocks(String moduleName, String compName) {
        return copy(lockManager().findInComp(moduleName, compName));
    }

    public List listLocks(String moduleName, String compName, String methodName) {
        return copy(lockManager().findInMethod(moduleName, compName, methodName));
    }

    /** Deletes every queue entry of the module's components. */
    public String deleteLocks(String moduleName) {
        PersistentLockManagerLocal lkMgr = lockManager();
        Collection locks = lkMgr.findInModule(moduleName);
        lkMgr.deleteLocks(locks);
        return "deleted " + locks.size() + " locks of module " + moduleName;
    }

    /**
     * Releases the lock: its holder's entry is deleted and the next message of the key is submitted, to the
     * application that runs the module.
     */
    public String unlock(int lockId) {
        WorkContext next = lockManager().unlock(lockId);
        if (next == null) {
            return "unlocked lock " + lockId + "; no message waits for it";
        }
        next.getSeqCtx().setAppName(EsServiceUtil.getAppName(next.getSeqCtx().getModuleName()));
        EsBootStrap.getInstance().submitWork(next);
        return "unlocked lock " + lockId + "; submitted message " + next.getMsgHandle().getSystemMessageId();
    }

    /** Lets the work queued for the component while its processing was stopped go on. */
    public void resumeWorkInternal(String moduleName, String compName) {
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, "resumeWorkInternal", "resuming work of " + moduleName + "/" + compName);
        }
        EsQueuedWorkImpl.resume();
    }

    private static PersistentLockManagerLocal lockManager() {
        return LookupHelper.createLkMgrBean();
    }

    private static List copy(Collection locks) {
        List<EsLockObject> list = new ArrayList<EsLockObject>();
        list.addAll(locks);
        return list;
    }
}
