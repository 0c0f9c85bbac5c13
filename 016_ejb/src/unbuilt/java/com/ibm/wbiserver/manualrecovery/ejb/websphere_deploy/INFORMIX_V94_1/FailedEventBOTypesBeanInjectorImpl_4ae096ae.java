/*
 * Copies the message id, business object type and argument position of a failed-event
 * business-object-type bean, or the fields of a key, into numbered slots of an indexed record,
 * with one method per persistence operation. Each method first casts its argument to the concrete
 * bean or key class. Slot layouts differ by operation: create, store and partial store use slots 0
 * to 2, while key lookup and read checking put the argument position in slot 1.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements FailedEventBOTypesBeanInjector_4ae096ae
{
   public FailedEventBOTypesBeanInjectorImpl_4ae096ae() {}

   public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, javax.resource.cci.IndexedRecord handoffRecord)
   {
      ConcreteFailedEventBOTypes_4ae096ae theBean = (ConcreteFailedEventBOTypes_4ae096ae)bean;
      handoffRecord.set(0, theBean.getMsgId());
      handoffRecord.set(1, theBean.getBoType());

      // The argument position is read as an int and boxed into an Integer, because record slots
      // hold objects.
      handoffRecord.set(2, new java.lang.Integer(theBean.getArgument_position()));
   }

   public void ejbStoreGetDirtyColumnFields(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, boolean[] updatedBooleans) 
   {
   }

   public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean,
                        javax.resource.cci.IndexedRecord handoffRecord)
   {
     ConcreteFailedEventBOTypes_4ae096ae theBean = (ConcreteFailedEventBOTypes_4ae096ae)bean;

     handoffRecord.set(0, theBean.getMsgId());

     handoffRecord.set(1, theBean.getBoType());

     handoffRecord.set(2, new java.lang.Integer(theBean.getArgument_position()));

   }

   /**
    * Only slots 0 and 2 are written, so slot 1 keeps whatever value the caller's record already
    * holds.
    */
   public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, javax.resource.cci.IndexedRecord handoffRecord)
   {
     ConcreteFailedEventBOTypes_4ae096ae theBean = (ConcreteFailedEventBOTypes_4ae096ae)bean;

     handoffRecord.set(0, theBean.getMsgId());

     handoffRecord.set(2, new java.lang.Integer(theBean.getArgument_position()));

   }

   /**
    * Unlike the bean methods, this layout puts the argument position in slot 1, which follows the
    * order of the partial update's WHERE clause: message id, then argument position.
    */
   public void ejbFindByPrimaryKey(Object pk, javax.resource.cci.IndexedRecord handoffRecord)
   {
     FailedEventBOTypesKey primaryKey = (FailedEventBOTypesKey)pk;

     handoffRecord.set(0, primaryKey.msgId);

     handoffRecord.set(1, new java.lang.Integer(primaryKey.argument_position));

   }

   /**
    * Only the parent event key's message id is written, into slot 0.
    */
   public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey primaryKey, 
                                                                                    javax.resource.cci.IndexedRecord handoffRecord)
   {
      handoffRecord.set(0, primaryKey.msgId);
   }

   /**
    * Uses the same two-slot layout as ejbFindByPrimaryKey, but takes the values from the bean
    * rather than from a key object.
    */
   public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean theCheckingBean,
                                javax.resource.cci.IndexedRecord handoffRecord)
   {
      ConcreteFailedEventBOTypes_4ae096ae theBean = (ConcreteFailedEventBOTypes_4ae096ae)theCheckingBean;

      handoffRecord.set(0, theBean.getMsgId());

      handoffRecord.set(1, new java.lang.Integer(theBean.getArgument_position()));

   }

   public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, javax.resource.cci.IndexedRecord handoffRecord)
   {
      ConcreteFailedEventBOTypes_4ae096ae theBean = (ConcreteFailedEventBOTypes_4ae096ae)bean;
      com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension ext = (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension)theBean._WSCB_getInstanceInfo();
      handoffRecord.set(0, theBean.getMsgId());

      // Slot 1 is set only when the bean's instance info reports index 1 as dirty; otherwise it
      // keeps its prior value, while slots 0 and 2 are written on every call.
      if(ext.isDirty(1))
      {
        handoffRecord.set(1, theBean.getBoType());

      }

      handoffRecord.set(2, new java.lang.Integer(theBean.getArgument_position()));

   }

}
