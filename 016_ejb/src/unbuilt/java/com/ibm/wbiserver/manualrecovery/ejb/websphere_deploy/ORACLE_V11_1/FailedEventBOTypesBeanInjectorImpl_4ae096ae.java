/*
 * Copies values from a FailedEventBOTypes bean, its primary key or a FailedEvents key into an
 * IndexedRecord, each slot matching a parameter for create, store, remove, find and read-check
 * operations. Every bean method first casts the ConcreteBean to
 * ConcreteFailedEventBOTypes_4ae096ae, so passing any other bean throws a ClassCastException. The
 * methods only set slots and never read them.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements FailedEventBOTypesBeanInjector_4ae096ae {

    public void ejbCreate(ConcreteBean __ConcreteBean, IndexedRecord inputs) {
        ConcreteFailedEventBOTypes_4ae096ae __CB =  (ConcreteFailedEventBOTypes_4ae096ae) __ConcreteBean;

        inputs.set(0, __CB.getMsgId()); 
        inputs.set(1, __CB.getBoType()); 
        // The int argument position is boxed as an Integer because the record holds objects;
        // create and store share the three-slot layout msgId, boType, position.
        inputs.set(2, new Integer(__CB.getArgument_position())); 
    }

    public void ejbStore(ConcreteBean __ConcreteBean, IndexedRecord inputs) {
        ConcreteFailedEventBOTypes_4ae096ae __CB =  (ConcreteFailedEventBOTypes_4ae096ae) __ConcreteBean;

        inputs.set(0, __CB.getMsgId()); 
        inputs.set(1, __CB.getBoType()); 
        inputs.set(2, new Integer(__CB.getArgument_position())); 
    }

    public void ejbRemove(ConcreteBean __ConcreteBean, IndexedRecord inputs) {
        ConcreteFailedEventBOTypes_4ae096ae __CB =  (ConcreteFailedEventBOTypes_4ae096ae) __ConcreteBean;

        // Slot 1 is not written here, so only msgId in slot 0 and the position in slot 2 are set.
        inputs.set(0, __CB.getMsgId()); 
        inputs.set(2, new Integer(__CB.getArgument_position())); 
    }

    public void ejbFindByPrimaryKey(Object __keyObject, IndexedRecord inputs) {
        FailedEventBOTypesKey __PK = (FailedEventBOTypesKey) __keyObject;

        // Key lookups use a two-slot layout, msgId then position, unlike the bean layout where
        // position sits in slot 2.
        inputs.set(0, __PK.msgId); 
        inputs.set(1, new Integer(__PK.argument_position)); 
    }

    public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey __CMRK, IndexedRecord inputs) {

        inputs.set(0, __CMRK.msgId); 
    }

    public void readReadChecking(ConcreteBean __ConcreteBean, IndexedRecord inputs) {
        ConcreteFailedEventBOTypes_4ae096ae __CB = (ConcreteFailedEventBOTypes_4ae096ae) __ConcreteBean;

        inputs.set(0, __CB.getMsgId()); 
        inputs.set(1, new Integer(__CB.getArgument_position())); 
    }

    public void ejbPartialStore(ConcreteBean __ConcreteBean, IndexedRecord inputs) {
        ConcreteFailedEventBOTypes_4ae096ae __CB = (ConcreteFailedEventBOTypes_4ae096ae) __ConcreteBean;
        ConcreteBeanInstanceExtension __CBI = (ConcreteBeanInstanceExtension) (((ConcreteFailedEventBOTypes_4ae096ae) __ConcreteBean)._WSCB_getInstanceInfo());

        inputs.set(0, __CB.getMsgId()); 
        // The bo type goes into slot 1 only when field 1 is marked dirty, while msgId and position
        // are always written, matching the WHERE columns of the update template.
        if (__CBI.isDirty(1)) {
            inputs.set(1, __CB.getBoType()); 
        }
        inputs.set(2, new Integer(__CB.getArgument_position())); 
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean __ConcreteBean, boolean[] columnFlags) {

    }
}
