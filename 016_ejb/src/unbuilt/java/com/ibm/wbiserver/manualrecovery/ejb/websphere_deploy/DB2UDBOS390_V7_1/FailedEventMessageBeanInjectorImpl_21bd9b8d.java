/*
 * Copies a failed-event message bean's values into an IndexedRecord for each persistence
 * operation, with slot 0 for the message id and slot 1 for the JServiceMessage value. Every
 * bean-taking method first casts the ConcreteBean to ConcreteFailedEventMessage_21bd9b8d, so
 * passing any other bean type throws ClassCastException before the record is touched. Create and
 * store fill both slots, while remove, the two key finders and read checking fill only slot 0.
 * ejbPartialStore fills slot 0 every time and fills slot 1 only when field 1 is marked dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d
    implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d
{

    public FailedEventMessageBeanInjectorImpl_21bd9b8d()
    {
    }

    public void ejbCreate(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) abstractbean;
        // Slot 0 carries the key and slot 1 the message, the same layout that ejbStore and
        // ejbPartialStore use.
        indexedrecord.set( 0, bean.getMsgId());
        indexedrecord.set( 1, bean.getJServiceMessage());
    }

    public void ejbStore(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) abstractbean;
        indexedrecord.set( 0, bean.getMsgId());
        indexedrecord.set( 1, bean.getJServiceMessage());
    }

    public void ejbRemove(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) abstractbean;

        // Only the key is needed to identify the row, so the message value is not written.
        indexedrecord.set(0, bean.getMsgId());
    }

    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey keyObj =
            (com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey) primaryKey;
        // Reads the public msgId field of the key directly. A key of another class fails the cast,
        // and a null key passes the cast but throws NullPointerException at the field access.
        indexedrecord.set(0, keyObj.msgId);
    }

    public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(
            com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey orp, IndexedRecord indexedrecord)
    {
        // Uses the msgId of a FailedEventsKey as the only parameter, so a message is found by the
        // same id value as its failed event.
        indexedrecord.set(0, orp.msgId);
    }

    public void ejbStoreGetDirtyColumnFields( ConcreteBean abstractbean, boolean[] flags )
    {
    }
    
    public void readReadChecking(ConcreteBean abstractbean, IndexedRecord indexedrecord) {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) abstractbean;
        indexedrecord.set(0, bean.getMsgId());
    }
    
    
    public void ejbPartialStore(ConcreteBean abstractbean, IndexedRecord indexedrecord) {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean=
        	(com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) abstractbean;
        com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceinfo =
            (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();
        // The key is written unconditionally because the row is picked by its id even when nothing
        // else changed. With field 1 clean, slot 1 stays as the caller left it.
        indexedrecord.set(0, bean.getMsgId());

        // only fields changed since load are written
        if(instanceinfo.isDirty(1)) {
        indexedrecord.set(1, bean.getJServiceMessage());
        }
    }
	  
}
