/*
 * Copies a FailedEventBOTypes bean's fields into a CCI IndexedRecord, one method per persistence
 * operation. Create and store fill slots 0 to 2 with the message id, the BO type and the boxed
 * argument position, and remove leaves slot 1 untouched. Key lookup and read checking put the
 * argument position in slot 1 instead. Partial store writes the BO type only when it is marked
 * dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae
    implements FailedEventBOTypesBeanInjector_4ae096ae
{



    public void ejbCreate(ConcreteBean concreteBeanObj, IndexedRecord cciIn)
    {

        ConcreteFailedEventBOTypes_4ae096ae ejb = (ConcreteFailedEventBOTypes_4ae096ae)concreteBeanObj;

        cciIn.set(0, ejb.getMsgId());
        cciIn.set(1, ejb.getBoType());
        cciIn.set(2, new Integer(ejb.getArgument_position()));
    }

    public void ejbStore(ConcreteBean concreteBeanObj, IndexedRecord cciIn)
    {

        ConcreteFailedEventBOTypes_4ae096ae ejb = (ConcreteFailedEventBOTypes_4ae096ae)concreteBeanObj;

        cciIn.set(0, ejb.getMsgId());
        cciIn.set(1, ejb.getBoType());
        cciIn.set(2, new Integer(ejb.getArgument_position()));
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean concreteBeanObj, boolean[] fieldFlagsOut)
    {
    }

    public void ejbRemove(ConcreteBean concreteBeanObj, IndexedRecord cciIn)
    {

        ConcreteFailedEventBOTypes_4ae096ae ejb = (ConcreteFailedEventBOTypes_4ae096ae)concreteBeanObj;

        cciIn.set(0, ejb.getMsgId());
        // Slot 1 is skipped here, so the position stays in slot 2 as in create and store.
        cciIn.set(2, new Integer(ejb.getArgument_position()));
    }

    public void ejbFindByPrimaryKey(Object key, IndexedRecord cciIn)
    {

    com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey primaryKey = (com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey)key;

        cciIn.set(0, primaryKey.msgId);
        // Here the argument position sits in slot 1, not in slot 2 as in create and store.
        cciIn.set(1, new Integer(primaryKey.argument_position));
    }

    public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey foreignKey, IndexedRecord cciIn)
    {
        // Only the message id is bound; a null foreignKey throws NullPointerException when its
        // field is read.
        cciIn.set(0, foreignKey.msgId); 
    }

    public void ejbPartialStore(ConcreteBean concreteBeanObj, IndexedRecord cciIn)
    {

        ConcreteFailedEventBOTypes_4ae096ae ejb = (ConcreteFailedEventBOTypes_4ae096ae)concreteBeanObj;
        ConcreteBeanInstanceExtension ext = (ConcreteBeanInstanceExtension)ejb._WSCB_getInstanceInfo();
    
        cciIn.set(0, ejb.getMsgId());
        // Dirty flag 1 lines up with slot 1, the BO type. When that field is clean, slot 1 is left
        // unset, while the message id and the position are always written.
        if( ext.isDirty(1) )
            cciIn.set(1, ejb.getBoType());
        cciIn.set(2, new Integer(ejb.getArgument_position()));
    }

    public void readReadChecking(ConcreteBean concreteBeanObj, IndexedRecord cciIn)
    {
        ConcreteFailedEventBOTypes_4ae096ae ejb = (ConcreteFailedEventBOTypes_4ae096ae)concreteBeanObj;

        cciIn.set(0, ejb.getMsgId());
        cciIn.set(1, new Integer(ejb.getArgument_position()));
    }



}
