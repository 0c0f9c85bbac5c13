package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Implements the record injection methods for the EJB "FailedEventMessage"
 */

public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements FailedEventMessageBeanInjector_21bd9b8d {

    /** Constructor. */
    public FailedEventMessageBeanInjectorImpl_21bd9b8d() {
    }

    /**
     * ejbCreate.
     *
     * @param ejb - The EJB instance being created
     */
    public void ejbCreate(ConcreteBean ejb, IndexedRecord record) {
        // ejb must be a ConcreteFailedEventMessage_21bd9b8d, or this cast throws a
        // ClassCastException.
        ConcreteFailedEventMessage_21bd9b8d theBean = (ConcreteFailedEventMessage_21bd9b8d) ejb;
        // populate all columns on create
        record.set(0, theBean.getMsgId());
        record.set(1, theBean.getJServiceMessage());
    }

    /**
     * ejbStore.
     *
     * @param ejb - The EJB instance being stored
     */
    public void ejbStore(ConcreteBean ejb, IndexedRecord record) {
        ConcreteFailedEventMessage_21bd9b8d theBean = (ConcreteFailedEventMessage_21bd9b8d) ejb;
        // populate all columns on store
        record.set(0, theBean.getMsgId());
        record.set(1, theBean.getJServiceMessage());
    }

    /**
     * ejbRemove.
     *
     * @param ejb - The EJB instance being removed
     */
    public void ejbRemove(ConcreteBean ejb, IndexedRecord record) {
        // Only slot 0 is filled, because RemoveQuery_0 has a single MSGID placeholder.
        record.set(0, ((ConcreteFailedEventMessage_21bd9b8d) ejb).getMsgId());
    }

    /**
     * ejbFindByPrimaryKey.
     *
     * @param primaryKey - The primary key being found
     */
    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record) {
        // Slot 0 feeds the single placeholder of both FindByPrimaryKey queries.
        record.set(0, ((FailedEventMessageKey) primaryKey).msgId);
    }

    /**
     * findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.
     *
     * @param primaryKey - The key being found
     */
    public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey primaryKey,
                                                                                       IndexedRecord record) {
        // The msgId of the FailedEventsKey is used directly as the FAILEDEVENTMESSAGE key.
        record.set(0, primaryKey.msgId);
    }

    /**
     * readReadChecking.
     *
     * @param ejb - The EJB instance being checked
     */
    public void readReadChecking(ConcreteBean ejb, IndexedRecord record) {
        record.set(0, ((ConcreteFailedEventMessage_21bd9b8d) ejb).getMsgId());
    }

    /**
     * ejbStoreGetDirtyColumnFields.
     *
     * @param ejb - The EJB instance being stored
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean ejb, boolean[] modifiedFields) {
    }

    /**
     * ejbPartialStore. Populates the key and only the dirty fields.
     */
    public void ejbPartialStore(ConcreteBean ejb, IndexedRecord record) {
        ConcreteFailedEventMessage_21bd9b8d theBean = (ConcreteFailedEventMessage_21bd9b8d) ejb;
        ConcreteBeanInstanceExtension ih = (ConcreteBeanInstanceExtension) theBean._WSCB_getInstanceInfo();

        // Slot 0 is always set, because PartialStore binds it in the WHERE clause. Slot 1 is set
        // only when field 1 is dirty, and PartialStore reads slot 1 only when its changed-field
        // flag 1 is set.
        record.set(0, theBean.getMsgId());
        if (ih.isDirty(1)) {
            record.set(1, theBean.getJServiceMessage());
        }
    }
}
