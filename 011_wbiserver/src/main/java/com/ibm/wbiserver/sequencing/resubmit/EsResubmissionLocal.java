package com.ibm.wbiserver.sequencing.resubmit;

import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import javax.ejb.EJBLocalObject;

/** Local interface of the resubmission bean: resubmits a failed sequenced message in a transaction. */
public interface EsResubmissionLocal extends EJBLocalObject {
    void processMessage(SIBusSdoMessage msg);
}
