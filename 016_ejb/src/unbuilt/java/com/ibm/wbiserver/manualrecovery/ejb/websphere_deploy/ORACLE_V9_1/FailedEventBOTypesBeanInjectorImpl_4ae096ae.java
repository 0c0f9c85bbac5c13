package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements FailedEventBOTypesBeanInjector_4ae096ae {

    // This method populates the key fields and
    // non-key fields to be inserted.
    public void ejbCreate(ConcreteBean bean, javax.resource.cci.IndexedRecord inputRecord) {
        ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) bean; 
        inputRecord.set(0, concreteBean.getMsgId());
        inputRecord.set(1, concreteBean.getBoType());
        // The record holds objects, so the int position is boxed before it is stored.
        inputRecord.set( 2,  new Integer(concreteBean.getArgument_position()));
    }

    // This method populates all fields to be updated.
    public void ejbStore(ConcreteBean bean, javax.resource.cci.IndexedRecord inputRecord) {
        ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) bean; 
        inputRecord.set( 0, concreteBean.getMsgId());
        inputRecord.set( 1, concreteBean.getBoType());
        inputRecord.set( 2,  new Integer(concreteBean.getArgument_position()));
    }

    // This method populates the fields used to delete the bean instance.
    public void ejbRemove(ConcreteBean bean, javax.resource.cci.IndexedRecord inputRecord) {
        ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) bean; 
        inputRecord.set( 0, concreteBean.getMsgId());
        // Slot 1 (BOTYPE) is left unset here. Only the key values msgId and argument position are
        // written, each at the slot it takes in ejbCreate.
        inputRecord.set( 2,  new Integer(concreteBean.getArgument_position()));
    }

    // This method populates selection criteria for finding bean instances
    // by primary key.
    public void ejbFindByPrimaryKey(Object primaryKey, javax.resource.cci.IndexedRecord inputRecord) {
        // A key of any other type fails here with a ClassCastException.
        FailedEventBOTypesKey key = (com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey) primaryKey;
        // The finder layout differs from the create layout: argument position goes in slot 1 here,
        // not slot 2.
        inputRecord.set( 0, key.msgId);
        inputRecord.set( 1, new Integer(key.argument_position));
    }

    // This method populates matching fields to find 
    // FailedEventBOTypes bean by AssociationGroup failedeventbotypesFailedEventsInverse
	// using the given cmr key.
    public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey key, javax.resource.cci.IndexedRecord inputRecord) {
        
        // Only the message id is bound, so every BO type row for that failed event matches.
        inputRecord.set(0, key.msgId);
    }

   // This method populates primary key fields of the bean instance
   // for read checking.
   public void readReadChecking(ConcreteBean bean, javax.resource.cci.IndexedRecord inputRecord) {
        ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) bean; 
        inputRecord.set( 0, concreteBean.getMsgId());
        // This uses the same two-slot key layout as ejbFindByPrimaryKey.
        inputRecord.set( 1, new Integer(concreteBean.getArgument_position()));
    }

   // Leaves the dirty column flags unchanged.
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] dirtyFields){
        // intentionally empty
    }

    // This method populates all fields that are immutable (not changeable),
    // as well as all changeable (not immutable) that are marked as dirty .
    public void ejbPartialStore(ConcreteBean bean, javax.resource.cci.IndexedRecord inputRecord) {
        ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) bean; 
        ConcreteBeanInstanceExtension wsi = (ConcreteBeanInstanceExtension) concreteBean._WSCB_getInstanceInfo(); 
        inputRecord.set( 0, concreteBean.getMsgId());
        // Slot 1 is filled only when field 1 is dirty, so an unchanged BOTYPE is not written. The
        // key slots are always set because they identify the row.
        if (wsi.isDirty(1)) inputRecord.set( 1, concreteBean.getBoType());
        inputRecord.set( 2,  new Integer(concreteBean.getArgument_position()));
    }
}
