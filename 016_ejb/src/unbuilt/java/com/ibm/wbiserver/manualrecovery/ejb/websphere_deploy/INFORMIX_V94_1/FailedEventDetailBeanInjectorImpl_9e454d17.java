/*
 * Copies FailedEventDetail bean values into indexed records for the persistence layer's create,
 * store, remove, find and check operations. Each method casts the generic bean to the concrete
 * bean and writes values at positions counted from 0, so the record layout is the order of the set
 * calls. Create and store write all nine fields in the order the extractor reads them back; remove
 * and the finders write only a message id, and the partial store writes the id plus whichever
 * fields are dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * BeanInjector Implementation for persistence type IBM INFORMIX DYNAMIC SERVER V9.4
 */

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17 {

    public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean _bean,
                          javax.resource.cci.IndexedRecord record) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17)_bean;
        int i = 0;

        record.set(i++, bean.getMsgId());
        record.set(i++, bean.getMessage());
        record.set(i++, bean.getParameters());
        record.set(i++, bean.getExceptionDetail());
        record.set(i++, bean.getApplicationName());
        record.set(i++, bean.getCeiTraceControl());
        record.set(i++, bean.getExpirationTime());
        // The wrapper flag goes out as a Boolean object, while the extractor reads it back as a
        // short where 1 means true.
        record.set(i++, new Boolean(bean.getWrapperType()));
        record.set(i++, bean.getUserIdentity());

    }

    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean _bean, javax.resource.cci.IndexedRecord record) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17)_bean;
        int i = 0;

        record.set(i++, bean.getMsgId());
        record.set(i++, bean.getMessage());
        record.set(i++, bean.getParameters());
        record.set(i++, bean.getExceptionDetail());
        record.set(i++, bean.getApplicationName());
        record.set(i++, bean.getCeiTraceControl());
        record.set(i++, bean.getExpirationTime());
        record.set(i++, new Boolean(bean.getWrapperType()));
        record.set(i++, bean.getUserIdentity());

    }

    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean _bean,
                          javax.resource.cci.IndexedRecord record) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17)_bean;
        int i = 0;

        // Remove identifies the row by message id alone, so no other field is set.
        record.set(i++, bean.getMsgId());

    }

    public void ejbFindByPrimaryKey(java.lang.Object primaryKey, javax.resource.cci.IndexedRecord record) {
        FailedEventDetailKey key = (FailedEventDetailKey)primaryKey;
        int i = 0;

        record.set(i++, key.msgId);

    }

    public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey parentKey,
                                                                                     javax.resource.cci.IndexedRecord record) {
        int i = 0;
        // A null parent key throws NullPointerException here, since its msgId is read without a
        // check.
        record.set(i++, parentKey.msgId);
    }

    public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean _bean,
                                 javax.resource.cci.IndexedRecord record) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17)_bean;
        int i = 0;

        record.set(i++, bean.getMsgId());
        // Read checking sends the message id together with the wrapper flag, the same column the
        // partial update template names as its predicate column.
        record.set(i++, new Boolean(bean.getWrapperType()));

    }

    /**
     * Sets only the dirty fields; each field keeps its fixed position in the record.
     */
    public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean _bean,
                                javax.resource.cci.IndexedRecord record) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17)_bean;
        // Dirty flags are indexed by field number, not record position: message, parameters and
        // exception detail are 1 to 3, wrapper type 4, application name 5, trace control 6, user
        // identity 7 and expiration time 8.
        ConcreteBeanInstanceExtension instanceInfo = (ConcreteBeanInstanceExtension)bean._WSCB_getInstanceInfo();

        // The id at position 0 is set whether or not anything is dirty, so the row can always be
        // identified.
        record.set(0, bean.getMsgId());
        if (instanceInfo.isDirty(1)) {
            record.set(1, bean.getMessage());
        }
        if (instanceInfo.isDirty(2)) {
            record.set(2, bean.getParameters());
        }
        if (instanceInfo.isDirty(3)) {
            record.set(3, bean.getExceptionDetail());
        }
        // Dirty flag 5 feeds record position 4; for example if only the application name changed,
        // positions 0 and 4 are set and positions 1 to 3 and 5 to 8 stay untouched.
        if (instanceInfo.isDirty(5)) {
            record.set(4, bean.getApplicationName());
        }
        if (instanceInfo.isDirty(6)) {
            record.set(5, bean.getCeiTraceControl());
        }
        if (instanceInfo.isDirty(8)) {
            record.set(6, bean.getExpirationTime());
        }
        if (instanceInfo.isDirty(4)) {
            record.set(7, new Boolean(bean.getWrapperType()));
        }
        if (instanceInfo.isDirty(7)) {
            record.set(8, bean.getUserIdentity());
        }

    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean _bean, boolean[] selected) {}

}
