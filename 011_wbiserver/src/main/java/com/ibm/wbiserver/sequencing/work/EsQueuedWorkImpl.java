package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.ws.ffdc.FFDCFilter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The work of a sequenced message that arrived while event sequencing was not ready (server not
 * started or messaging engine not connected): it waits until the service is ready, rechecking
 * every workItemSleepTime seconds or when work of its component is resumed, then submits the work.
 */
public class EsQueuedWorkImpl implements Work {
    private static final String CLASSNAME = EsQueuedWorkImpl.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    private static final Object READY = new Object();

    private final WorkContext workCtx;
    private volatile boolean released = false;

    public EsQueuedWorkImpl(WorkContext workCtx) {
        this.workCtx = workCtx;
    }

    /** Wakes the queued work so that it checks again whether event sequencing is ready. */
    public static void resume() {
        synchronized (READY) {
            READY.notifyAll();
        }
    }

    public void run() {
        long sleepTime = EsProperties.getIntProperty("workItemSleepTime") * 1000L;
        try {
            synchronized (READY) {
                while (!released && !EsBootStrap.getInstance().isEsReady()) {
                    READY.wait(sleepTime);
                }
            }
            if (!released) {
                EsBootStrap.getInstance().submitWork(workCtx);
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, CLASSNAME + ".run", "52", this);
            logger.logp(Level.SEVERE, CLASSNAME, "run", "queued work not submitted: " + workCtx, e);
        }
    }

    public void release() {
        released = true;
        resume();
    }
}
