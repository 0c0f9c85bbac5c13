package com.ibm.wbiserver.sequencing.service;

import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;

/** The event-sequencing service of a server process. */
public interface EsService {
    void start() throws RuntimeWarning, RuntimeError;

    void stop();

    /** Runs the work of a sequenced message, or queues it while the service is not ready. */
    void submitWork(WorkContext workCtx) throws WorkSubmissionException;

    /** Whether the server has started and the messaging engine is connected. */
    boolean isEsReady();
}
