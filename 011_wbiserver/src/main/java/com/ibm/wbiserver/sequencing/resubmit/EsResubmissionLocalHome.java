package com.ibm.wbiserver.sequencing.resubmit;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** Local home of the resubmission bean (ejb/com/ibm/wbiserver/sequencing/resubmit/EsResubmissionLocalHome). */
public interface EsResubmissionLocalHome extends EJBLocalHome {
    EsResubmissionLocal create() throws CreateException;
}
