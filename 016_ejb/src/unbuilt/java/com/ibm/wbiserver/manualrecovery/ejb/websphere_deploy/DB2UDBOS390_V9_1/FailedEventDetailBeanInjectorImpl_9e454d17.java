/*
 * Copies the persistent fields of a failed-event-detail bean into numbered slots of an
 * IndexedRecord, one method per persistence operation. In every method that fills the record, slot
 * 0 holds the message id. Create and store fill slots 1 to 8 with message, parameters, exception
 * detail, wrapper type, application name, CEI trace control, user identity and expiration time.
 * Partial store writes only the fields that the bean's instance extension reports as dirty. Each
 * bean-taking method casts to ConcreteFailedEventDetail_9e454d17, so any other bean type throws
 * ClassCastException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17 {
    
    public void ejbCreate(ConcreteBean aBean, IndexedRecord re) {
        ConcreteFailedEventDetail_9e454d17 adaptedBean = (ConcreteFailedEventDetail_9e454d17) aBean;
        re.set(0, adaptedBean.getMsgId());
        re.set(1, adaptedBean.getMessage());
        re.set(2, adaptedBean.getParameters());
        re.set(3, adaptedBean.getExceptionDetail());
        // The wrapper type is a primitive boolean, so it is boxed into a Boolean because the
        // record holds objects.
        re.set(4, new Boolean(adaptedBean.getWrapperType()));
        re.set(5, adaptedBean.getApplicationName());
        re.set(6, adaptedBean.getCeiTraceControl());
        re.set(7, adaptedBean.getUserIdentity());
        re.set(8, adaptedBean.getExpirationTime());
    }
    
    /**
     * Writes the same nine slots in the same order as ejbCreate, so the two layouts must change
     * together.
     */
    public void ejbStore(ConcreteBean aBean, IndexedRecord re) {
        ConcreteFailedEventDetail_9e454d17 adaptedBean = (ConcreteFailedEventDetail_9e454d17) aBean;
        re.set(0, adaptedBean.getMsgId());
        re.set(1, adaptedBean.getMessage());
        re.set(2, adaptedBean.getParameters());
        re.set(3, adaptedBean.getExceptionDetail());
        re.set(4, new Boolean(adaptedBean.getWrapperType()));
        re.set(5, adaptedBean.getApplicationName());
        re.set(6, adaptedBean.getCeiTraceControl());
        re.set(7, adaptedBean.getUserIdentity());
        re.set(8, adaptedBean.getExpirationTime());
    }
    
    public void ejbStoreGetDirtyColumnFields(ConcreteBean aBean, boolean[] dirtyColumnFields) {
    }
    
    public void ejbRemove(ConcreteBean aBean, IndexedRecord re) {
        ConcreteFailedEventDetail_9e454d17 adaptedBean = (ConcreteFailedEventDetail_9e454d17) aBean;
        re.set(0, adaptedBean.getMsgId());
    }
    
    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord re) {
        FailedEventDetailKey key = (FailedEventDetailKey) primaryKey;
        re.set(0, key.msgId);
    }
    
    /**
     * Binds the parent key's msgId into slot 0, the same slot ejbFindByPrimaryKey fills from the
     * detail's own key.
     */
    public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord re) {
        re.set(0, key.msgId);
    }
    
    /**
     * This record uses its own layout: the wrapper type goes in slot 1 here, not in slot 4 as in
     * create and store.
     */
    public void readReadChecking(ConcreteBean aBean, IndexedRecord re) {
        ConcreteFailedEventDetail_9e454d17 adaptedBean = (ConcreteFailedEventDetail_9e454d17) aBean;
        re.set(0, adaptedBean.getMsgId());
        re.set(1, new Boolean(adaptedBean.getWrapperType()));
    }
    
    public void ejbPartialStore(ConcreteBean aBean, IndexedRecord re) {
        ConcreteFailedEventDetail_9e454d17 adaptedBean = (ConcreteFailedEventDetail_9e454d17) aBean;
        // The dirty indexes checked below match the record slots, so isDirty(1) guards the message
        // in slot 1, and so on.
        ConcreteBeanInstanceExtension beanExtension = (ConcreteBeanInstanceExtension) adaptedBean._WSCB_getInstanceInfo();
        // The id is always written because it identifies the row. If only the message changed,
        // this method writes slots 0 and 1 and no others.
        re.set(0, adaptedBean.getMsgId());
        if (beanExtension.isDirty(1)) {
            re.set(1, adaptedBean.getMessage());
        }
        if (beanExtension.isDirty(2)) {
            re.set(2, adaptedBean.getParameters());
        }
        if (beanExtension.isDirty(3)) {
            re.set(3, adaptedBean.getExceptionDetail());
        }
        if (beanExtension.isDirty(4)) {
            re.set(4, new Boolean(adaptedBean.getWrapperType()));
        }
        if (beanExtension.isDirty(5)) {
            re.set(5, adaptedBean.getApplicationName());
        }
        if (beanExtension.isDirty(6)) {
            re.set(6, adaptedBean.getCeiTraceControl());
        }
        if (beanExtension.isDirty(7)) {
            re.set(7, adaptedBean.getUserIdentity());
        }
        if (beanExtension.isDirty(8)) {
            re.set(8, adaptedBean.getExpirationTime());
        }
    }
    
}
