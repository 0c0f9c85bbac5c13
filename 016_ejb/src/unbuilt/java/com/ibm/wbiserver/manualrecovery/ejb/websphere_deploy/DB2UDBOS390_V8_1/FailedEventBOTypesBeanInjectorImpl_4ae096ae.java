package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Copies bean fields into record slots for each persistence operation; the slot layout differs
 * between methods, so each one must be kept on its own.
 */
public class FailedEventBOTypesBeanInjectorImpl_4ae096ae  implements FailedEventBOTypesBeanInjector_4ae096ae {

   /**
    * Insert the ConcreteBean's data into the indexedRecord.
    *
    * @param concreteBean    instance of ConcreteFailedEventBOTypes_4ae096ae
    * @param indexedRecord   instance of FailedEventBOTypesBean IndexedRecord
    */
   public void ejbCreate(ConcreteBean concreteBean, IndexedRecord indexedRecord) {

      /*
       * Cast parameter "concreteBean" to its actual type
       */
      ConcreteFailedEventBOTypes_4ae096ae fullBean = (ConcreteFailedEventBOTypes_4ae096ae) concreteBean;

      // Slots 0 to 2 hold MSGID, BOTYPE and ARGUMENT_POSITION; the int is boxed because the record
      // holds objects.
      indexedRecord.set(0, fullBean.getMsgId());
      indexedRecord.set(1, fullBean.getBoType());
      indexedRecord.set(2, new Integer(fullBean.getArgument_position()));

   }

   /**
    * Insert the ConcreteBean's data into the indexedRecord.
    *
    * @param concreteBean    instance of ConcreteFailedEventBOTypes_4ae096ae
    * @param indexedRecord   instance of FailedEventBOTypesBean IndexedRecord
    */
   public void ejbStore(ConcreteBean concreteBean, IndexedRecord indexedRecord) {

      /*
       * Cast parameter "concreteBean" to it's actual type
       */
      ConcreteFailedEventBOTypes_4ae096ae fullBean = (ConcreteFailedEventBOTypes_4ae096ae) concreteBean;

      indexedRecord.set(0, fullBean.getMsgId());
      indexedRecord.set(1, fullBean.getBoType());
      indexedRecord.set(2, new Integer(fullBean.getArgument_position()));

   }

   /**
    * Insert the ConcreteBean "key" data into the indexedRecord.
    *
    * @param concreteBean    instance of ConcreteFailedEventBOTypes_4ae096ae
    * @param indexedRecord   instance of FailedEventBOTypesBean IndexedRecord
    */
   public void ejbRemove(ConcreteBean concreteBean, IndexedRecord indexedRecord) {

      /*
       * Cast parameter "concreteBean" to its actual type
       */
      ConcreteFailedEventBOTypes_4ae096ae fullBean = (ConcreteFailedEventBOTypes_4ae096ae) concreteBean;

      // Only the key fields are written, in slots 0 and 2 as in ejbStore; BOTYPE is not set.
      indexedRecord.set(0, fullBean.getMsgId());
      indexedRecord.set(2, new Integer(fullBean.getArgument_position()));

   }

   public void ejbFindByPrimaryKey
   (Object primaryKey, IndexedRecord indexedRecord) {

      /*
       * Cast parameter "primaryKey" to the corresponding FailedEventBOTypesKey type
       */
      FailedEventBOTypesKey pkt = (FailedEventBOTypesKey) primaryKey;

      // Here the key occupies slots 0 and 1, unlike ejbRemove, which uses slots 0 and 2.
      indexedRecord.set(0, pkt.msgId);         
      indexedRecord.set(1, new Integer(pkt.argument_position));      

   }


   /**
    * Rows are found by the parent message id only, so the single slot comes from the FailedEvents
    * key; a null key throws NullPointerException.
    */
   public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local
   (FailedEventsKey inKey, IndexedRecord indexedRecord)
   {
      indexedRecord.set(0, inKey.msgId);         
     
   }
   /**
    * Same two-slot key layout as ejbFindByPrimaryKey, but taken from the bean instead of a key
    * object.
    */
   public void readReadChecking(ConcreteBean concreteBean, IndexedRecord indexedRecord) {

      /*
       * Cast parameter "concreteBean" to its actual type
       */
      ConcreteFailedEventBOTypes_4ae096ae fullBean = (ConcreteFailedEventBOTypes_4ae096ae) concreteBean;

      indexedRecord.set(0, fullBean.getMsgId());    
      indexedRecord.set(1, new Integer(fullBean.getArgument_position()));      

   }

   /**
    * No fields are marked here; the array is left as passed in.
    */
   public void ejbStoreGetDirtyColumnFields(ConcreteBean concreteBean, boolean[] atomicFields) {
   }

   /**
    * Insert the ConcreteBean's data into the indexedRecord.
    *
    * @param concreteBean    instance of ConcreteFailedEventBOTypes_4ae096ae
    * @param indexedRecord   instance of FailedEventBOTypesBean IndexedRecord
    */
   public void ejbPartialStore(ConcreteBean concreteBean, IndexedRecord indexedRecord) {

      /*
       * Cast parameter "concreteBean" to its actual type
       */
      ConcreteFailedEventBOTypes_4ae096ae fullBean = (ConcreteFailedEventBOTypes_4ae096ae) concreteBean;
      // The instance info must be a ConcreteBeanInstanceExtension to read the per-field dirty
      // flags; any other type throws ClassCastException.
      Object objRef = fullBean._WSCB_getInstanceInfo();
      ConcreteBeanInstanceExtension beanInstanceExt = (ConcreteBeanInstanceExtension) objRef;

      indexedRecord.set(0, fullBean.getMsgId());

      // BOTYPE is written only when field 1 is dirty, while the key fields in slots 0 and 2 are
      // always written since they identify the row.
      if( beanInstanceExt.isDirty(1) )
         indexedRecord.set(1, fullBean.getBoType());      

      indexedRecord.set(2, new Integer(fullBean.getArgument_position()));

   }

}
