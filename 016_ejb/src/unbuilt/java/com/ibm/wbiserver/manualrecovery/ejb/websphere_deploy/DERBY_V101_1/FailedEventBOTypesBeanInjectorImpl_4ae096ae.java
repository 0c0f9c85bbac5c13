/*
 * Copies the fields of a failed-event business-object-type bean, or of its primary key, into
 * positional slots of a JCA IndexedRecord for each persistence operation. Create and store fill
 * message id, BO type and argument position at indexes 0 to 2. Remove and partial store keep those
 * same slot positions, while the finders and read checking pack key values into slots 0 and 1.
 * Each method first casts its bean or key argument, so any other type throws ClassCastException.
 * Argument position is boxed as an Integer because record slots hold objects.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements FailedEventBOTypesBeanInjector_4ae096ae {

    public FailedEventBOTypesBeanInjectorImpl_4ae096ae() {
        super();
    }

    public void ejbCreate(ConcreteBean bean, IndexedRecord currentRow) {

        ConcreteFailedEventBOTypes_4ae096ae failedeventbotypesBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;

        currentRow.set(0, failedeventbotypesBean.getMsgId());
        currentRow.set(1, failedeventbotypesBean.getBoType());
        currentRow.set(2, new Integer(failedeventbotypesBean.getArgument_position()));
    }

    public void ejbStore(ConcreteBean bean, IndexedRecord currentRow) {

        ConcreteFailedEventBOTypes_4ae096ae failedeventbotypesBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;

        currentRow.set(0, failedeventbotypesBean.getMsgId());
        currentRow.set(1, failedeventbotypesBean.getBoType());
        currentRow.set(2, new Integer(failedeventbotypesBean.getArgument_position()));
    }

    public void ejbRemove(ConcreteBean bean, IndexedRecord currentRow) {

        ConcreteFailedEventBOTypes_4ae096ae failedeventbotypesBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;

        currentRow.set(0, failedeventbotypesBean.getMsgId());

        // Only the key values are filled here, at 0 and 2 as in ejbStore, and slot 1 is left
        // untouched.
        currentRow.set(2, new Integer(failedeventbotypesBean.getArgument_position()));
    }

    public void ejbFindByPrimaryKey(Object key, IndexedRecord finderRow) {

        FailedEventBOTypesKey primKey = (FailedEventBOTypesKey) key;

        // The finder record holds just the two key parameters, so argument position goes to slot 1
        // here rather than slot 2 as in the bean row.
        finderRow.set(0, primKey.msgId);
        finderRow.set(1, new Integer(primKey.argument_position));

    }

    public void readReadChecking(ConcreteBean bean, IndexedRecord currentRow) {

        ConcreteFailedEventBOTypes_4ae096ae failedeventbotypesBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;

        currentRow.set(0, failedeventbotypesBean.getMsgId());
        currentRow.set(1, new Integer(failedeventbotypesBean.getArgument_position()));
    }

    public void ejbPartialStore(ConcreteBean bean, IndexedRecord currentRow) {

        ConcreteFailedEventBOTypes_4ae096ae failedeventbotypesBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;
        // The instance extension records which fields changed since load, and isDirty(1) asks
        // about field index 1, the BO type.
        ConcreteBeanInstanceExtension ext = (ConcreteBeanInstanceExtension) failedeventbotypesBean._WSCB_getInstanceInfo();

        // Both key values are always set, because the partial update's WHERE clause matches on
        // message id and argument position.
        currentRow.set(0, failedeventbotypesBean.getMsgId());

        // only the changed non-key column is written
        if (ext.isDirty(1)) {
            currentRow.set(1, failedeventbotypesBean.getBoType());
        }

        currentRow.set(2, new Integer(failedeventbotypesBean.getArgument_position()));
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] updates) {

    }

    @Override
    public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey key_, IndexedRecord finderRow) {
        // The inverse-relationship finder needs only the parent failed event's message id, so one
        // slot is filled.
        finderRow.set(0, key_.msgId);
    }

}
