/*
 * Adds to EJBPartialInjector one void method taking a FailedEventsKey and an IndexedRecord, so any
 * result passes through the record.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector;

import javax.resource.cci.IndexedRecord;

public interface FailedEventDetailBeanInjector_9e454d17 extends EJBPartialInjector {

    void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord entityRecord);

}
