/*
 * Declares one finder that maps a FailedEventsKey to a single FailedEventDetailLocal rather than a
 * collection, with lookup failures surfacing as FinderException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailLocal;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

import javax.ejb.FinderException;

public interface FailedEventDetailBeanInternalLocalHome_9e454d17 {

    FailedEventDetailLocal findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey key) throws FinderException;
}
