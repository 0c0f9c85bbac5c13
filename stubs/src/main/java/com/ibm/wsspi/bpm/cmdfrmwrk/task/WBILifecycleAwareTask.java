// Stand-in for the deploy command framework: a task told when a run over the artifacts starts and ends.
package com.ibm.wsspi.bpm.cmdfrmwrk.task;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

public interface WBILifecycleAwareTask {
    void startTask(WBICommonContext context);

    void finishTask(WBICommonContext context);
}
