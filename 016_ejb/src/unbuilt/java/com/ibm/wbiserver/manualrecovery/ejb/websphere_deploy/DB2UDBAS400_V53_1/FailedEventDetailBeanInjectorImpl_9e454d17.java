/*
 * Copies bean field values into positional IndexedRecord slots for the insert, update, delete,
 * find and read-check statements. Slots 0 to 8 hold the message id, message, parameters, exception
 * detail, wrapper type, application name, CEI trace control, user identity and expiration time, in
 * the same order the extractor reads them. Create and full store fill every slot. Remove and the
 * finders fill only slot 0 with the key. Partial store fills the key and then only the fields the
 * bean reports as dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17 {

    public void ejbCreate(ConcreteBean concreteBean, IndexedRecord indexedRecord) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) concreteBean;

        indexedRecord.set(0, bean.getMsgId());
        indexedRecord.set(1, bean.getMessage());
        indexedRecord.set(2, bean.getParameters());
        indexedRecord.set(3, bean.getExceptionDetail());
        // The boolean is boxed because the record holds objects. The same boxing is repeated
        // wherever wrapper type is written.
        indexedRecord.set(4, new Boolean(bean.getWrapperType()));
        indexedRecord.set(5, bean.getApplicationName());
        indexedRecord.set(6, bean.getCeiTraceControl());
        indexedRecord.set(7, bean.getUserIdentity());
        indexedRecord.set(8, bean.getExpirationTime());

        return;
    }

    /**
     * Sets the same nine slots as ejbCreate, so a change in column order must be made in both
     * methods.
     */
    public void ejbStore(ConcreteBean concreteBean, IndexedRecord indexedRecord) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) concreteBean;

        indexedRecord.set(0, bean.getMsgId());
        indexedRecord.set(1, bean.getMessage());
        indexedRecord.set(2, bean.getParameters());
        indexedRecord.set(3, bean.getExceptionDetail());
        indexedRecord.set(4, new Boolean(bean.getWrapperType()));
        indexedRecord.set(5, bean.getApplicationName());
        indexedRecord.set(6, bean.getCeiTraceControl());
        indexedRecord.set(7, bean.getUserIdentity());
        indexedRecord.set(8, bean.getExpirationTime());

    }

    public void ejbRemove(ConcreteBean concreteBean, IndexedRecord indexedRecord) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) concreteBean;

        // Only the key is needed to identify the row to delete.
        indexedRecord.set(0, bean.getMsgId());
    }

    public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(
    FailedEventsKey key,
    IndexedRecord indexedRecord) {
        // Searches by the parent failed-events key. Its msgId is the same value this row stores as
        // its own key.
        indexedRecord.set(0, key.msgId);
    }

    public void ejbFindByPrimaryKey(java.lang.Object key,
                                    IndexedRecord indexedRecord) {
        FailedEventDetailKey primaryKey = (FailedEventDetailKey) key;

        indexedRecord.set(0, primaryKey.msgId);
    }

    /**
     * Places the message id in slot 0 and the wrapper type in slot 1, which is the column the
     * update template names as its predicate.
     */
    public void readReadChecking(ConcreteBean concreteBean, IndexedRecord indexedRecord) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) concreteBean;

        indexedRecord.set(0, bean.getMsgId());
        indexedRecord.set(1, new Boolean(bean.getWrapperType()));
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean concreteBean,
                                   boolean[] isDirtyCmpField) {
    }
    public void ejbPartialStore(ConcreteBean concreteBean, IndexedRecord indexedRecord) {
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) concreteBean;

        // The dirty flags are looked up through the bean's instance extension, using the same
        // index as the record slot.
        ConcreteBeanInstanceExtension extension = (ConcreteBeanInstanceExtension)bean._WSCB_getInstanceInfo();

        // The key is set unconditionally because the update still has to identify its row. For
        // example, if only the message changed, just slots 0 and 1 are filled and slots 2 to 8 are
        // left unset.
        indexedRecord.set(0, bean.getMsgId());
        if (extension.isDirty(1)) indexedRecord.set(1, bean.getMessage());
        if (extension.isDirty(2)) indexedRecord.set(2, bean.getParameters());
        if (extension.isDirty(3)) indexedRecord.set(3, bean.getExceptionDetail());
        if (extension.isDirty(4)) indexedRecord.set(4, new Boolean(bean.getWrapperType()));
        if (extension.isDirty(5)) indexedRecord.set(5, bean.getApplicationName());
        if (extension.isDirty(6)) indexedRecord.set(6, bean.getCeiTraceControl());
        if (extension.isDirty(7)) indexedRecord.set(7, bean.getUserIdentity());
        if (extension.isDirty(8)) indexedRecord.set(8, bean.getExpirationTime());

    }

}
