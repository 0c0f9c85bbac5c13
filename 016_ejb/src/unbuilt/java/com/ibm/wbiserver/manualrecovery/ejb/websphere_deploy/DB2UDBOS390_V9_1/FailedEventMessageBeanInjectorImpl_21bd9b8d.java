/*
 * Copies a failed event message bean into a positional indexed record for each persistence step.
 * Every method that fills a record puts the message id in slot 0. Create and store also put the
 * JService message in slot 1. Partial store writes slot 1 only when the bean's instance extension
 * flags field 1 as dirty. Remove, the key lookups and the read check bind the id alone, and
 * ejbStoreGetDirtyColumnFields does nothing.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import javax.resource.cci.IndexedRecord;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d
   implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d
{
   // Default constructor
   public FailedEventMessageBeanInjectorImpl_21bd9b8d()
   {
   }


   /**
    * IndexedRecord is a java.util.List, and set replaces an existing element, so rec must already
    * hold at least two elements or set throws IndexOutOfBoundsException.
    */
   public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      // Throws ClassCastException if b is any other concrete bean type.
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d  mybean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d)b;

      // Store the primary key. 
      rec.set(0, mybean.getMsgId());

      // Now insert the non-entity valued CMP fields.
      rec.set(1, mybean.getJServiceMessage());

   }


   public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d  mybean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d)b;

      // Store the primary key. 
      rec.set(0, mybean.getMsgId());

      // Now insert the non-entity valued CMP fields.
      rec.set(1, mybean.getJServiceMessage());

   }


   public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d  mybean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d)b;

      // Store the primary key. 
      rec.set(0, mybean.getMsgId());

   }


   /**
    * Reads the key's public msgId field directly and throws ClassCastException for any other key
    * type.
    */
   public void ejbFindByPrimaryKey(Object key, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey mykey = (com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey)key;

      // Store the primary key. 
      rec.set(0, mykey.msgId);

   }


   /**
    * The message row is found from a failed-events key by its msgId, so only that one value is
    * bound.
    */
   public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey mykey, IndexedRecord rec)
   {
      // Store the primary key. 
      rec.set(0, mykey.msgId);

   }


   public void readReadChecking( com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d  myBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d)b;

      // Store the primary key. 
      rec.set(0, myBean.getMsgId());

   }


   public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d  myBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d)b;
      // Gives access to the per-field dirty flags that ejbPartialStore checks below.
      com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension bei = 
            (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension) myBean._WSCB_getInstanceInfo();

      // Store the primary key. 
      rec.set(0, myBean.getMsgId());

      // Check the dirty flags for the basic CMP fields.
      if( bei.isDirty(1) ) {
         // When field 1 is clean, slot 1 keeps whatever the record already held.
         rec.set(1, myBean.getJServiceMessage());
      }

   }


   /**
    * The body is empty, so dirtyInfo is left exactly as the caller passed it.
    */
   public void ejbStoreGetDirtyColumnFields( com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, boolean[] dirtyInfo) 
   {
   }

}
