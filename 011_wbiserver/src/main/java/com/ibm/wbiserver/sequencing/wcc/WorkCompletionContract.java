package com.ibm.wbiserver.sequencing.wcc;

/** The calls an event-sequenced operation's processing makes when its work starts, completes and ends. */
public interface WorkCompletionContract {
    void startWork();

    void completeWork(int completionCode, String completionMessage);

    void endWork();

    void endWork(boolean lastRetry);

    void endWork(boolean lastRetry, boolean esOperation, boolean isFault, boolean isRuntimeFault, boolean isBusinessFault);
}
