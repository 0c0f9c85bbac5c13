package com.ibm.wbiserver.sequencing.resubmit;

import com.ibm.wsspi.sib.core.SIBusSdoMessage;

/** Resubmits a failed event-sequenced message to its target. */
public interface EsResubmissionInterface {
    void processMessage(SIBusSdoMessage siBusSdoMessage);

    interface FACTORY {
        EsResubmissionInterface getInstance();
    }
}
