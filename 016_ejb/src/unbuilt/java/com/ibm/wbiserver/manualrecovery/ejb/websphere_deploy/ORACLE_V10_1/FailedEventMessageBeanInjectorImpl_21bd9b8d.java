/*
 * Copies values from a concrete bean or key into the IndexedRecord consumed by the table's
 * function set, using slot 0 for the MSGID and slot 1 for the message bytes. Create and store fill
 * both slots, remove, lookups and read checks fill only the key, and the partial store fills the
 * bytes only when the bean marks field 1 dirty. Every method assumes the raw bean or key has the
 * concrete type it is cast to, so any other type throws ClassCastException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements FailedEventMessageBeanInjector_21bd9b8d
{

  public void ejbCreate(ConcreteBean pRawBean, javax.resource.cci.IndexedRecord inputRecord)
  {
    com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean =
      (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) pRawBean;



    // Slot 0 must hold a String, because the function set casts it back to String.
    inputRecord.set(0, (java.lang.String) bean.getMsgId());

    // Slot 1 carries the raw message bytes that the function set binds as VARBINARY.
    inputRecord.set(1, (byte[]) bean.getJServiceMessage());
  }

  public void ejbStore(ConcreteBean pRawBean, javax.resource.cci.IndexedRecord inputRecord)
  {
    com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean =
      (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) pRawBean;



    inputRecord.set(0, (java.lang.String) bean.getMsgId());

    inputRecord.set(1, (byte[]) bean.getJServiceMessage());
  }

  public void ejbRemove(ConcreteBean pRawBean, javax.resource.cci.IndexedRecord inputRecord)
  {
    com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean =
      (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) pRawBean;


    inputRecord.set(0, bean.getMsgId());
  }

  public void ejbFindByPrimaryKey(java.lang.Object pKey, javax.resource.cci.IndexedRecord inputRecord)
  {
    com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey key =
      (com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey) pKey;

    // The key's msgId field is read directly, not through a getter.
    inputRecord.set(((int) 0), key.msgId);
  }

  public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey key, javax.resource.cci.IndexedRecord inputRecord)
  {
    // The FailedEvents key's msgId becomes the MSGID searched for in the message table.
    inputRecord.set(0, key.msgId);
  }

  public void readReadChecking(ConcreteBean pRawBean, javax.resource.cci.IndexedRecord inputRecord)
  {
    com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean =
      (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) pRawBean;

    inputRecord.set(((int) 0), bean.getMsgId());
  }

public void ejbPartialStore(ConcreteBean pRawBean, javax.resource.cci.IndexedRecord inputRecord)
{
  com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d bean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) pRawBean;
  com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension beanInstInfo = (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();

  // MSGID is always set because the partial update reads it as the WHERE key.
  inputRecord.set(0,(java.lang.String) bean.getMsgId());
  // Slot 1 is filled only when the bean reports field 1 dirty; otherwise it keeps whatever value
  // it already held.
  if (beanInstInfo.isDirty(1)) inputRecord.set(1,(byte[]) bean.getJServiceMessage());
}
public void ejbStoreGetDirtyColumnFields(ConcreteBean pRawBean, boolean[] dirty) {
}
}
