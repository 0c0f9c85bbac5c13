/*
 * Copies fields of a concrete FailedEventMessage bean, or of a key object, into the IndexedRecord
 * slots that the matching function-set method reads. Slot 0 receives the message id and, where
 * written, slot 1 receives the payload bytes. Each method casts its bean or key first, so an
 * argument of the wrong type fails with ClassCastException before the record is touched.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements FailedEventMessageBeanInjector_21bd9b8d {

   public void ejbCreate( ConcreteBean bean, IndexedRecord ir)
   {
      ConcreteFailedEventMessage_21bd9b8d castBean =
         (ConcreteFailedEventMessage_21bd9b8d) bean;

      ir.set(0, castBean.getMsgId());
      ir.set(1, castBean.getJServiceMessage());
   }

   public void ejbStore( ConcreteBean bean, IndexedRecord ir)
   {
      ConcreteFailedEventMessage_21bd9b8d castBean =
         (ConcreteFailedEventMessage_21bd9b8d) bean;

      ir.set(0, castBean.getMsgId());
      ir.set(1, castBean.getJServiceMessage());
   }

   /**
    * Remove needs only the key, so slot 1 is left as it is.
    */
   public void ejbRemove( ConcreteBean bean, IndexedRecord ir)
   {
      ConcreteFailedEventMessage_21bd9b8d castBean =
         (ConcreteFailedEventMessage_21bd9b8d) bean;

      ir.set(0, castBean.getMsgId());
   }

   public void ejbFindByPrimaryKey(Object key, IndexedRecord ir)
   {
      FailedEventMessageKey castKey = (FailedEventMessageKey) key;
      ir.set(0, castKey.msgId);
   }      

   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean [] fields)
   {
   }      

   public void readReadChecking(ConcreteBean bean, IndexedRecord ir)
   {
      ConcreteFailedEventMessage_21bd9b8d castBean = (ConcreteFailedEventMessage_21bd9b8d) bean;
      
      ir.set(0, castBean.getMsgId());
   } 

   /**
    * Slot 0 is always filled because PartialStore binds it as the WHERE key. Slot 1 is filled only
    * when the instance info marks field 1 dirty; otherwise it keeps its previous content.
    */
   public void ejbPartialStore( ConcreteBean bean, IndexedRecord ir)
   {
      ConcreteFailedEventMessage_21bd9b8d castBean =
         (ConcreteFailedEventMessage_21bd9b8d) bean;
      ConcreteBeanInstanceExtension ivInstanceInfo = (ConcreteBeanInstanceExtension) castBean._WSCB_getInstanceInfo();
      ir.set(0, castBean.getMsgId());
      if(ivInstanceInfo.isDirty(1)){
         ir.set(1, castBean.getJServiceMessage());
      }
   } 

   /**
    * Takes the msgId from the related failed-events key, which the inverse-key finder then matches
    * against MSGID.
    */
   public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord ir)
   {
      ir.set(0, key.msgId);
   }      

}
