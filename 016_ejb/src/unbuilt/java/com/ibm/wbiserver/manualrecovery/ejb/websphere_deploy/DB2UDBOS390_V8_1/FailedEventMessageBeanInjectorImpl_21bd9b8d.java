/*
 * Copies a failed-event message bean's values into an IndexedRecord for each persistence
 * operation, with slot 0 holding the message id and slot 1 the service message. Create and store
 * fill both slots. Remove, primary-key find, the inverse-relationship find and read checking fill
 * only slot 0, as the key. The partial store always writes the key and writes the message only
 * when the bean's instance extension marks field 1 dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d
    implements FailedEventMessageBeanInjector_21bd9b8d {
    public void ejbCreate(final ConcreteBean cb, final IndexedRecord rec) {
        ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) cb;
        rec.set(0, bean.getMsgId());
        rec.set(1, bean.getJServiceMessage());
    }


    public void ejbStore(final ConcreteBean cb, final IndexedRecord rec) {
    	ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) cb;
        rec.set(0, bean.getMsgId());
        rec.set(1, bean.getJServiceMessage());
    }


    public void ejbRemove(final ConcreteBean cb, final IndexedRecord rec) {
    	ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) cb;
        rec.set(0, bean.getMsgId());
    }


    public void ejbFindByPrimaryKey(final Object pk, final IndexedRecord rec) {
        FailedEventMessageKey key = (FailedEventMessageKey) pk;
        rec.set(0, key.msgId);
    }

    /**
     * Takes the id from the owning failed-events key, so this lookup fills the same single key
     * slot as ejbFindByPrimaryKey.
     */
    public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(final FailedEventsKey key, final IndexedRecord rec) {
        rec.set(0, key.msgId);
    }


    /**
     * Read checking sends only the message id, unlike the failed-events bean, which also sends its
     * status.
     */
    public void readReadChecking(final ConcreteBean cb, final IndexedRecord rec) {
    	ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) cb;
        rec.set(0, bean.getMsgId());
    }


    public void ejbPartialStore(final ConcreteBean cb, final IndexedRecord rec) {
    	ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) cb;
        // The instance extension holds per-field dirty flags numbered like the record slots, so
        // isDirty(1) tests the service message.
        ConcreteBeanInstanceExtension bixn = (ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();

        // The key is written unconditionally because the row must be located even when the message
        // is unchanged.
        rec.set(0, bean.getMsgId());

        // A clean message leaves slot 1 untouched in the record.
        if (bixn.isDirty(1))
            rec.set(1, bean.getJServiceMessage());
    }


    public void ejbStoreGetDirtyColumnFields(final ConcreteBean cb, final boolean[] dirty) {
    }


}
