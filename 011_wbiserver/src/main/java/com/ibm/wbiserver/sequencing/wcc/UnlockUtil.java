package com.ibm.wbiserver.sequencing.wcc;

import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wsspi.sib.core.SIMessageHandleRestorer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Releases the lock a processed message held and hands the lock to the next queued message: its
 * work (with the given action) is submitted to the event-sequencing service.
 */
public class UnlockUtil {
    private static final String CLASSNAME = UnlockUtil.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    public static void unlock(SequencingContext ctx) {
        unlock(ctx, WorkContext.ACTION_PROCESSMSG, false);
    }

    public static void unlock(SequencingContext ctx, String action, boolean lastRetry) {
        submitWorkForLockObject(unlockOnly(ctx), ctx, action, lastRetry);
    }

    /** Deletes the context's lock entry; returns the entry that now holds the lock, or null. */
    public static EsLockObject unlockOnly(SequencingContext ctx) {
        EsLockObject next = LookupHelper.createLkMgrBean().unlock(ctx.getLockId(), ctx.getSequenceId());
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "unlockOnly", "unlocked " + ctx + ", next lock holder: " + next);
        }
        return next;
    }

    /** Submits the work of the message queued as lock, in the application and messaging engine of ctx. */
    public static void submitWorkForLockObject(EsLockObject lock, SequencingContext ctx, String action, boolean lastRetry) {
        if (lock == null) {
            return;
        }
        SequencingContext next = new SequencingContext(lock.getLockId(), lock.getSequenceId(), lock.getOwnerId(), ctx.getBusName(),
                ctx.getMeUuid(), ctx.getSibSessionId(), ctx.getMaxFailedAttempts(), ctx.getAppName(), lock.getModuleName(),
                lock.getCompName(), lock.getMethodName());
        WorkContext work = new WorkContext(SIMessageHandleRestorer.getInstance().restoreFromString(lock.getMsgHandleString()), next,
                action, lastRetry, ctx.getOwnerId());
        EsBootStrap.getInstance().submitWork(work);
    }
}
