/*
 * Copies failed-events bean fields and finder arguments into positional JCA indexed records.
 * Create, store, remove, primary-key lookup, read check and partial store put the message id in
 * slot 0. Create and store fill slots 1 to 15 in the same field order the extractor reads its data
 * columns, while partial store fills only the dirty ones. Finder and select methods bind their
 * arguments in declared order, except the two thirteen-argument filters, which move the last
 * argument to slot 7. The inverse lookups bind the keys of related beans, and
 * ejbStoreGetDirtyColumnFields does nothing.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

public class FailedEventsBeanInjectorImpl_27e43f40
   implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInjector_27e43f40
{
   // Default constructor
   public FailedEventsBeanInjectorImpl_27e43f40()
   {
   }


   /**
    * IndexedRecord is a java.util.List, and set replaces an existing element, so rec must already
    * hold at least 16 elements or set throws IndexOutOfBoundsException.
    */
   public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      // Throws ClassCastException if b is any other concrete bean type.
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 mybean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) b;

      // Store the primary key. 
      rec.set(0, mybean.getMsgId());

      // Now insert the non-entity valued CMP fields.
      rec.set(1, mybean.getDestination_module_name());
      rec.set(2, mybean.getDestination_component_name());
      rec.set(3, mybean.getDestination_method_name());
      rec.set(4, mybean.getSource_module_name());
      rec.set(5, mybean.getSource_component_name());
      rec.set(6, mybean.getResubmitDestination());
      rec.set(7, mybean.getInteractionType());
      rec.set(8, mybean.getExceptionDetails());
      rec.set(9, mybean.getSessionId());
      rec.set(10, mybean.getCorrelationId());
      rec.set(11, mybean.getDeploymentTarget());
      rec.set(12, mybean.getFailureTime());
      // Primitives are boxed because the record holds objects; for example, a status of 2 is
      // stored as Integer 2.
      rec.set(13, new Integer(mybean.getStatus()));
      // The short flag is boxed the same way, into a Short.
      rec.set(14, new Short(mybean.getEsQualified()));
      rec.set(15, mybean.getEventType());

   }


   /**
    * Writes the same 16 slots in the same order as ejbCreate, so a new field must be added to both
    * lists and to ejbPartialStore at the same index.
    */
   public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  mybean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) b;

      // Store the primary key. 
      rec.set(0, mybean.getMsgId());

      // Now insert the non-entity valued CMP fields.
      rec.set(1, mybean.getDestination_module_name());
      rec.set(2, mybean.getDestination_component_name());
      rec.set(3, mybean.getDestination_method_name());
      rec.set(4, mybean.getSource_module_name());
      rec.set(5, mybean.getSource_component_name());
      rec.set(6, mybean.getResubmitDestination());
      rec.set(7, mybean.getInteractionType());
      rec.set(8, mybean.getExceptionDetails());
      rec.set(9, mybean.getSessionId());
      rec.set(10, mybean.getCorrelationId());
      rec.set(11, mybean.getDeploymentTarget());
      rec.set(12, mybean.getFailureTime());
      rec.set(13, new Integer(mybean.getStatus()));
      rec.set(14, new Short(mybean.getEsQualified()));
      rec.set(15, mybean.getEventType());

   }


   /**
    * Only the key slot is needed to identify the row to delete.
    */
   public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  mybean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) b;

      // Store the primary key. 
      rec.set(0, mybean.getMsgId());

   }


   public void ejbFindFailedEventsByException(String p0, IndexedRecord rec)
   {
      rec.set(0, p0);

   }


   public void ejbFindFailedEventsBySessionId(String p0, IndexedRecord rec)
   {
      rec.set(0, p0);

   }


   /**
    * Both arguments share one type, so swapping them at a call site compiles but binds each value
    * to the other placeholder.
    */
   public void ejbFindFailedEventsForTimeStamp(Timestamp p0, Timestamp p1, IndexedRecord rec)
   {
      rec.set(0, p0);
      rec.set(1, p1);

   }


   /**
    * All three strings bind strictly by position, so an argument swap is not caught by the
    * compiler.
    */
   public void ejbFindFailedEventsForDestination(String p0, String p1, String p2, IndexedRecord rec)
   {
      rec.set(0, p0);
      rec.set(1, p1);
      rec.set(2, p2);

   }


   public void ejbFindFailedEventsForSource(String p0, String p1, IndexedRecord rec)
   {
      rec.set(0, p0);
      rec.set(1, p1);

   }


   /**
    * Each short is boxed to a Short in slots 0 to 3, in the order given.
    */
   public void ejbFindFailedEventsByES(short p0, short p1, short p2, short p3, IndexedRecord rec)
   {
      rec.set(0, new Short(p0));
      rec.set(1, new Short(p1));
      rec.set(2, new Short(p2));
      rec.set(3, new Short(p3));

   }


   public void ejbFindByPrimaryKey(Object key, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey mykey = (com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey)key;

      // Store the primary key. 
      rec.set(0, mykey.msgId);

   }


   public void ejbFindFailedEventsQueryFilters(String p0, String p1, String p2, String p3, String p4, String p5, String p6, int p7, int p8, String p9, Timestamp p10, Timestamp p11, String p12, IndexedRecord rec)
   {
      // The last parameter is bound at index 7; the ones after p6 shift up by one.
      rec.set(0, p0);
      rec.set(1, p1);
      rec.set(2, p2);
      rec.set(3, p3);
      rec.set(4, p4);
      rec.set(5, p5);
      rec.set(6, p6);
      // Example: with p7 = 5, slot 8 holds Integer 5 and slot 7 holds p12. Slots 0 to 12 are all
      // filled, so the record needs at least 13 elements.
      rec.set(8, new Integer(p7));
      rec.set(9, new Integer(p8));
      rec.set(10, p9);
      rec.set(11, p10);
      rec.set(12, p11);
      // Because set replaces by index, writing slot 7 last yields the same record as writing it in
      // order.
      rec.set(7, p12);

   }


   public void ejbFindFailedEventsByType(String p0, IndexedRecord rec)
   {
      rec.set(0, p0);

   }


   public void ejbSelectFailedEventCountBySessionId(String p0, IndexedRecord rec)
   {
      rec.set(0, p0);

   }


   /**
    * Uses the same slot layout as ejbFindFailedEventsQueryFilters, so the two must change
    * together.
    */
   public void ejbSelectFailedEventCountByParameter(String p0, String p1, String p2, String p3, String p4, String p5, String p6, int p7, int p8, String p9, Timestamp p10, Timestamp p11, String p12, IndexedRecord rec)
   {
      // The last parameter is bound at index 7; the ones after p6 shift up by one.
      rec.set(0, p0);
      rec.set(1, p1);
      rec.set(2, p2);
      rec.set(3, p3);
      rec.set(4, p4);
      rec.set(5, p5);
      rec.set(6, p6);
      rec.set(8, new Integer(p7));
      rec.set(9, new Integer(p8));
      rec.set(10, p9);
      rec.set(11, p10);
      rec.set(12, p11);
      rec.set(7, p12);

   }


   public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey mykey, IndexedRecord rec)
   {
      // Store the primary key. 
      rec.set(0, mykey.msgId);
      // The two-part key fills two slots, with argument_position boxed into an Integer.
      rec.set(1, new Integer(mykey.argument_position));

   }


   /**
    * This key has one part, so only msgId is bound.
    */
   public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey mykey, IndexedRecord rec)
   {
      // Store the primary key. 
      rec.set(0, mykey.msgId);

   }


   public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey mykey, IndexedRecord rec)
   {
      // Store the primary key. 
      rec.set(0, mykey.msgId);

   }


   /**
    * The status is the only non-key field placed in the record here.
    */
   public void readReadChecking( com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  myBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) b;

      // Store the primary key. 
      rec.set(0, myBean.getMsgId());

      //Now read all the column which the cache wants to read
      rec.set(1,new Integer(myBean.getStatus()));

   }


   public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, IndexedRecord rec)
   {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  myBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) b;
      // Gives access to the per-field dirty flags checked below.
      com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension bei = 
            (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension) myBean._WSCB_getInstanceInfo();

      // Store the primary key. 
      rec.set(0, myBean.getMsgId());

      // Check the dirty flags for the basic CMP fields.
      if( bei.isDirty(1) ) {
         // Dirty flag n guards record slot n, the same index ejbCreate uses. If only the status
         // changed, only isDirty(13) is true, so slots 0 and 13 are written and every other slot
         // keeps its prior content.
         rec.set(1, myBean.getDestination_module_name());
      }
      if( bei.isDirty(2) ) {
         rec.set(2, myBean.getDestination_component_name());
      }
      if( bei.isDirty(3) ) {
         rec.set(3, myBean.getDestination_method_name());
      }
      if( bei.isDirty(4) ) {
         rec.set(4, myBean.getSource_module_name());
      }
      if( bei.isDirty(5) ) {
         rec.set(5, myBean.getSource_component_name());
      }
      if( bei.isDirty(6) ) {
         rec.set(6, myBean.getResubmitDestination());
      }
      if( bei.isDirty(7) ) {
         rec.set(7, myBean.getInteractionType());
      }
      if( bei.isDirty(8) ) {
         rec.set(8, myBean.getExceptionDetails());
      }
      if( bei.isDirty(9) ) {
         rec.set(9, myBean.getSessionId());
      }
      if( bei.isDirty(10) ) {
         rec.set(10, myBean.getCorrelationId());
      }
      if( bei.isDirty(11) ) {
         rec.set(11, myBean.getDeploymentTarget());
      }
      if( bei.isDirty(12) ) {
         rec.set(12, myBean.getFailureTime());
      }
      if( bei.isDirty(13) ) {
         rec.set(13, new Integer(myBean.getStatus()));
      }
      if( bei.isDirty(14) ) {
         rec.set(14, new Short(myBean.getEsQualified()));
      }
      if( bei.isDirty(15) ) {
         rec.set(15, myBean.getEventType());
      }

   }


   /**
    * The body is empty, so dirtyInfo is left exactly as passed.
    */
   public void ejbStoreGetDirtyColumnFields( com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean b, boolean[] dirtyInfo) 
   {
   }

}
