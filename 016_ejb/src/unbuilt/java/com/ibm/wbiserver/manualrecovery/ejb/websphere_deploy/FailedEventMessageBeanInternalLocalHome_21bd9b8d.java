/*
 * Declares one finder that maps a FailedEventsKey to a single FailedEventMessageLocal rather than
 * a collection, with failures surfacing as FinderException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

import javax.ejb.FinderException;

public interface FailedEventMessageBeanInternalLocalHome_21bd9b8d {

    FailedEventMessageLocal findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey key) throws FinderException;
}
