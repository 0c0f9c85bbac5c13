/*
 * Adds to EJBPartialInjector one void method that takes a FailedEventsKey and an IndexedRecord, so
 * its work shows only through the record or side effects.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector;

import javax.resource.cci.IndexedRecord;

public interface FailedEventBOTypesBeanInjector_4ae096ae extends EJBPartialInjector {

    void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord entityRecord);

}
