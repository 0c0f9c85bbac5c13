/*
 * Copies a failed-event-detail bean's values into positional IndexedRecord slots for the
 * persistence runtime. Slot 0 holds the message id. Slots 1 to 8 hold the message, parameters,
 * exception detail, application name, trace control, expiration time, wrapper type and user
 * identity. Create and full store fill all nine slots, and partial store fills only the dirty
 * ones. Removal, the finders and read checking fill only key slots.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17{

/**
 * The record must have at least nine slots. The primitive wrapper type is boxed into a Boolean
 * because set takes an Object.
 */
public void ejbCreate(ConcreteBean instance, IndexedRecord wsCGRecord) {
ConcreteFailedEventDetail_9e454d17 _ejb = (ConcreteFailedEventDetail_9e454d17)instance;
//--------------------------------------
// Set any non-CMP instance variables
//-------------------------------------
wsCGRecord.set( 0, _ejb.getMsgId());
//-------------------------------------
// Set the CMP fields
//-------------------------------------
wsCGRecord.set( 1, _ejb.getMessage());
wsCGRecord.set( 2, _ejb.getParameters());
wsCGRecord.set( 3, _ejb.getExceptionDetail());
wsCGRecord.set( 4, _ejb.getApplicationName());
wsCGRecord.set( 5, _ejb.getCeiTraceControl());
wsCGRecord.set( 6, _ejb.getExpirationTime());
wsCGRecord.set( 7, new Boolean(_ejb.getWrapperType()));
wsCGRecord.set( 8, _ejb.getUserIdentity());
}

/**
 * Writes the same nine slots in the same order as ejbCreate, so a change to the slot layout has to
 * be made in both methods.
 */
public void ejbStore(ConcreteBean instance, IndexedRecord wsCGRecord) {
ConcreteFailedEventDetail_9e454d17 _ejb = (ConcreteFailedEventDetail_9e454d17)instance;
//-------------------------------------
// Set any non-CMP instance variables
//-------------------------------------
wsCGRecord.set( 0, _ejb.getMsgId());
//-------------------------------------
// Set the CMP fields
//-------------------------------------
wsCGRecord.set( 1, _ejb.getMessage());
wsCGRecord.set( 2, _ejb.getParameters());
wsCGRecord.set( 3, _ejb.getExceptionDetail());
wsCGRecord.set( 4, _ejb.getApplicationName());
wsCGRecord.set( 5, _ejb.getCeiTraceControl());
wsCGRecord.set( 6, _ejb.getExpirationTime());
wsCGRecord.set( 7, new Boolean(_ejb.getWrapperType()));
wsCGRecord.set( 8, _ejb.getUserIdentity());
}

/**
 * Only the key slot is filled, since the message id alone identifies the row to delete.
 */
public void ejbRemove(ConcreteBean instance, IndexedRecord wsCGKey) {
ConcreteFailedEventDetail_9e454d17 _ejb = (ConcreteFailedEventDetail_9e454d17)instance;
wsCGKey.set( 0, _ejb.getMsgId());
}

public void ejbFindByPrimaryKey(Object _key, IndexedRecord wsCGKey) {
FailedEventDetailKey _primaryKey = (FailedEventDetailKey)_key;
wsCGKey.set( 0, _primaryKey.msgId);
}

/**
 * Finds details by the parent failed-events key. Its msgId goes into slot 0, the same slot the
 * primary-key finder uses.
 */
public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey _key, IndexedRecord wsCGKey) {
FailedEventsKey _primaryKey = _key;
wsCGKey.set( 0, _primaryKey.msgId);
}

/**
 * Fills a two-slot key with the message id and then the wrapper type. The wrapper type matches the
 * WRAPPERTYPE predicate column set on the partial update template.
 */
public void readReadChecking(ConcreteBean instance, IndexedRecord wsCGKey) {
ConcreteFailedEventDetail_9e454d17 _ejb = (ConcreteFailedEventDetail_9e454d17)instance;
//--------------------------------------
// Set any non-CMP instance variables
//-------------------------------------
wsCGKey.set( 0, _ejb.getMsgId());
//-------------------------------------
// Set the CMP fields
//-------------------------------------
wsCGKey.set( 1, new Boolean(_ejb.getWrapperType()));
}

public void ejbPartialStore(ConcreteBean instance, IndexedRecord wsCGRecord) {
ConcreteFailedEventDetail_9e454d17 _ejb = (ConcreteFailedEventDetail_9e454d17)instance;
ConcreteBeanInstanceExtension _extension = (ConcreteBeanInstanceExtension) _ejb._WSCB_getInstanceInfo();
//-------------------------------------
// Set any non-CMP instance variables
//-------------------------------------
wsCGRecord.set( 0, _ejb.getMsgId());
//-------------------------------------
// Conditionally set the CMP fields
//-------------------------------------
if(_extension.isDirty(1))wsCGRecord.set( 1, _ejb.getMessage());
if(_extension.isDirty(2))wsCGRecord.set( 2, _ejb.getParameters());
if(_extension.isDirty(3))wsCGRecord.set( 3, _ejb.getExceptionDetail());
// Dirty flags are indexed by the bean's CMP field number, not by record slot. For example, field 5
// goes to slot 4 here, and field 4 (wrapper type) goes to slot 7 below, matching cmpFieldMap in
// the update helper.
if(_extension.isDirty(5))wsCGRecord.set( 4, _ejb.getApplicationName());
if(_extension.isDirty(6))wsCGRecord.set( 5, _ejb.getCeiTraceControl());
if(_extension.isDirty(8))wsCGRecord.set( 6, _ejb.getExpirationTime());
if(_extension.isDirty(4))wsCGRecord.set( 7, new Boolean(_ejb.getWrapperType()));
if(_extension.isDirty(7))wsCGRecord.set( 8, _ejb.getUserIdentity());
}

/**
 * The body is empty, so no dirty column flags are reported and the fields array is left as passed
 * in.
 */
public void ejbStoreGetDirtyColumnFields(ConcreteBean instance, boolean[] fields) {
//no OPTIMISTIC fields are defined
}

}
