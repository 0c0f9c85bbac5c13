/*
 * Adds to EJBPartialInjector one void method taking a FailedEventsKey and an IndexedRecord, so its
 * work shows only through the record or side effects.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector;

import javax.resource.cci.IndexedRecord;

public interface FailedEventMessageBeanInjector_21bd9b8d extends EJBPartialInjector {

    void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord entityRecord);

}
