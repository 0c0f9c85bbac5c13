package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInjector_27e43f40;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

/**
 *
 * Data injector that copies EJB bean fields and finder arguments into indexed records.
 */
public class  FailedEventsBeanInjectorImpl_27e43f40  implements  FailedEventsBeanInjector_27e43f40 {

    /**
     * data injector for ejbCreate method
     *
     * @param com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean 
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */ 
    public void ejbCreate (ConcreteBean bean, javax.resource.cci.IndexedRecord indexedRecord )   { 
      // The cast throws ClassCastException for any bean not of this concrete type. The same holds
      // in every injector method below that casts the bean.
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 FailedEventsBean = (( com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  )bean);



         // Record slots are 0-based. Slot i carries the column the extractor reads as column i+1,
         // so slot 0 is MSGID and slot 15 is EVENTTYPE.
         indexedRecord.set( 0, FailedEventsBean.getMsgId());
         indexedRecord.set( 1, FailedEventsBean.getDestination_module_name());
         indexedRecord.set( 2, FailedEventsBean.getDestination_component_name());
         indexedRecord.set( 3, FailedEventsBean.getDestination_method_name());
         indexedRecord.set( 4, FailedEventsBean.getSource_module_name());
         indexedRecord.set( 5, FailedEventsBean.getSource_component_name());
         indexedRecord.set( 6, FailedEventsBean.getResubmitDestination());
         indexedRecord.set( 7, FailedEventsBean.getInteractionType());
         indexedRecord.set( 8, FailedEventsBean.getExceptionDetails());
         indexedRecord.set( 9, FailedEventsBean.getSessionId());
         indexedRecord.set( 10, FailedEventsBean.getCorrelationId());
         indexedRecord.set( 11, FailedEventsBean.getDeploymentTarget());
         indexedRecord.set( 12, FailedEventsBean.getFailureTime());
         // IndexedRecord holds objects, so the int status is boxed to Integer and the short
         // esQualified to Short.
         indexedRecord.set( 13, new Integer(FailedEventsBean.getStatus()));
         indexedRecord.set( 14, new Short(FailedEventsBean.getEsQualified()));
         indexedRecord.set( 15, FailedEventsBean.getEventType());
    }

    /** 
     * ejb store data injector
     *
     * @param com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean 
     * @param javax.resource.cci.IndexedRecord indexedRecord  
     */ 
    public void ejbStore (ConcreteBean bean, javax.resource.cci.IndexedRecord indexedRecord)  { 
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 FailedEventsBean = (( com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  )bean);

         // This uses the same slot layout as ejbCreate. All sixteen slots are written whatever has
         // changed.
         indexedRecord.set( 0, FailedEventsBean.getMsgId());
         indexedRecord.set( 1, FailedEventsBean.getDestination_module_name());
         indexedRecord.set( 2, FailedEventsBean.getDestination_component_name());
         indexedRecord.set( 3, FailedEventsBean.getDestination_method_name());
         indexedRecord.set( 4, FailedEventsBean.getSource_module_name());
         indexedRecord.set( 5, FailedEventsBean.getSource_component_name());
         indexedRecord.set( 6, FailedEventsBean.getResubmitDestination());
         indexedRecord.set( 7, FailedEventsBean.getInteractionType());
         indexedRecord.set( 8, FailedEventsBean.getExceptionDetails());
         indexedRecord.set( 9, FailedEventsBean.getSessionId());
         indexedRecord.set( 10, FailedEventsBean.getCorrelationId());
         indexedRecord.set( 11, FailedEventsBean.getDeploymentTarget());
         indexedRecord.set( 12, FailedEventsBean.getFailureTime());
         indexedRecord.set( 13, new Integer(FailedEventsBean.getStatus()));
         indexedRecord.set( 14, new Short(FailedEventsBean.getEsQualified()));
         indexedRecord.set( 15, FailedEventsBean.getEventType());
    }



    /** 
     * dataInjector for ejbPartialStore
     *
     * @param com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbPartialStore( ConcreteBean bean, javax.resource.cci.IndexedRecord indexedRecord ) 
    {
      com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 FailedEventsBean = (( com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  )bean);
      // instanceInfo records which fields changed. Its index n matches record slot n and the
      // cmpFieldMap entries of the partial update template. Slot 0 is always set because MSGID is
      // the key in that template's WHERE clause.
      com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceInfo = (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension)FailedEventsBean._WSCB_getInstanceInfo();

        // update all key fields
        indexedRecord.set( 0, FailedEventsBean.getMsgId());
        // Slots for fields that are not dirty are left untouched in the record, so they keep
        // whatever they held before this call.
        if (instanceInfo.isDirty(1) ) {
            indexedRecord.set( 1, FailedEventsBean.getDestination_module_name());
        }
        if (instanceInfo.isDirty(2) ) {
            indexedRecord.set( 2, FailedEventsBean.getDestination_component_name());
        }
        if (instanceInfo.isDirty(3) ) {
            indexedRecord.set( 3, FailedEventsBean.getDestination_method_name());
        }
        if (instanceInfo.isDirty(4) ) {
            indexedRecord.set( 4, FailedEventsBean.getSource_module_name());
        }
        if (instanceInfo.isDirty(5) ) {
            indexedRecord.set( 5, FailedEventsBean.getSource_component_name());
        }
        if (instanceInfo.isDirty(6) ) {
            indexedRecord.set( 6, FailedEventsBean.getResubmitDestination());
        }
        if (instanceInfo.isDirty(7) ) {
            indexedRecord.set( 7, FailedEventsBean.getInteractionType());
        }
        if (instanceInfo.isDirty(8) ) {
            indexedRecord.set( 8, FailedEventsBean.getExceptionDetails());
        }
        if (instanceInfo.isDirty(9) ) {
            indexedRecord.set( 9, FailedEventsBean.getSessionId());
        }
        if (instanceInfo.isDirty(10) ) {
            indexedRecord.set( 10, FailedEventsBean.getCorrelationId());
        }
        if (instanceInfo.isDirty(11) ) {
            indexedRecord.set( 11, FailedEventsBean.getDeploymentTarget());
        }
        if (instanceInfo.isDirty(12) ) {
            indexedRecord.set( 12, FailedEventsBean.getFailureTime());
        }
        if (instanceInfo.isDirty(13) ) {
            indexedRecord.set( 13, new Integer(FailedEventsBean.getStatus()));
        }
        if (instanceInfo.isDirty(14) ) {
            indexedRecord.set( 14, new Short(FailedEventsBean.getEsQualified()));
        }
        if (instanceInfo.isDirty(15) ) {
            indexedRecord.set( 15, FailedEventsBean.getEventType());
        }
    }

    /** 
     * dirty column fields for partial store; nothing is marked here
     *
     * @param com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean
     * @param boolean[] dirtyColumns
     */
    public void ejbStoreGetDirtyColumnFields( ConcreteBean bean, boolean[] dirtyColumns ) {}

    
     /**
      * data injector for read checking - sets the key and the STATUS column. 
      *
      * @param com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean
      * @param javax.resource.cci.IndexedRecord indexedRecord
      */
      public void readReadChecking (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, javax.resource.cci.IndexedRecord indexedRecord) { 
        // Only two slots are written: slot 0 gets MSGID and slot 1 gets STATUS. These are the
        // columns the partial update template names in its WHERE clause and predicate.
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 FailedEventsBean = (( com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40  )bean);

        indexedRecord.set( 0, FailedEventsBean.getMsgId());
        indexedRecord.set( 1, new Integer(FailedEventsBean.getStatus()));
       }


    /** 
     * ejb remove data injector
     *
     * @param com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbRemove (ConcreteBean bean, javax.resource.cci.IndexedRecord indexedRecord) { 
	com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 failedEventsBean = 
           (( com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 )bean);

         // Removal needs only the key, so the single slot 0 carries MSGID.
         indexedRecord.set( 0, failedEventsBean.getMsgId());
    }


 
    /**
     * stores data used for findFailedEventsByException in the indexRecord.
     *
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsByException (java.lang.String exception, javax.resource.cci.IndexedRecord indexedRecord) {
        // Each single-argument finder puts its one value in slot 0. Null is stored as given.
        indexedRecord.set( 0, exception);

    }



    /**
     * stores data used for findFailedEventsBySessionId in the indexRecord.
     *
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsBySessionId (java.lang.String sessionId, javax.resource.cci.IndexedRecord indexedRecord) {
        indexedRecord.set( 0, sessionId);

    }



    /**
     * stores data used for findFailedEventsForTimeStamp in the indexRecord.
     *
     * @param java.sql.Timestamp
     * @param java.sql.Timestamp
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsForTimeStamp (java.sql.Timestamp start, java.sql.Timestamp end, javax.resource.cci.IndexedRecord indexedRecord) {
        // Order matters here. start fills slot 0 and end fills slot 1, so swapping the arguments
        // swaps the bounds of the query.
        indexedRecord.set( 0, start);
        indexedRecord.set( 1, end);

    }



    /**
     * stores data used for findFailedEventsForDestination in the indexRecord.
     *
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsForDestination (java.lang.String moduleName, java.lang.String componentName, java.lang.String methodName, javax.resource.cci.IndexedRecord indexedRecord) {
        // moduleName, componentName and methodName fill slots 0 to 2 in that order.
        indexedRecord.set( 0, moduleName);
        indexedRecord.set( 1, componentName);
        indexedRecord.set( 2, methodName);

    }



    /**
     * stores data used for findFailedEventsForSource in the indexRecord.
     *
     * @param java.lang.String
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsForSource (java.lang.String moduleName, java.lang.String componentName, javax.resource.cci.IndexedRecord indexedRecord) {
        indexedRecord.set( 0, moduleName);
        indexedRecord.set( 1, componentName);

    }



    /**
     * stores data used for findFailedEventsByES in the indexRecord.
     *
     * @param short
     * @param short
     * @param short
     * @param short
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsByES (short es1, short es2, short es3, short es4,  javax.resource.cci.IndexedRecord indexedRecord) {
        // Each short is boxed to Short in its own slot, following argument order from es1 to es4.
        indexedRecord.set( 0, new Short(es1));
        indexedRecord.set( 1, new Short(es2));
        indexedRecord.set( 2, new Short(es3));
        indexedRecord.set( 3, new Short(es4));

    }



    /**
     * stores data used for findByPrimaryKey in the indexRecord.
     *
     * @param com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindByPrimaryKey (Object pk, javax.resource.cci.IndexedRecord indexedRecord) {
       // The cast accepts only a FailedEventsKey. Another key type throws ClassCastException, and
       // a null pk throws NullPointerException, before anything is stored.
       FailedEventsKey primaryKey = ((FailedEventsKey) pk);
        indexedRecord.set( 0, primaryKey.msgId);


    }






    /**
     * stores data used for findFailedEventsQueryFilters in the indexRecord.
     *
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param int
     * @param int
     * @param java.lang.String
     * @param java.sql.Timestamp
     * @param java.sql.Timestamp
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsQueryFilters (java.lang.String msgId, java.lang.String moduleName, java.lang.String componentName, java.lang.String methodName, java.lang.String sourceModuleName, java.lang.String sourceComponentName, java.lang.String destinationName, int status, int esQualified, java.lang.String correlationId, java.sql.Timestamp start, java.sql.Timestamp end, java.lang.String interactionType, javax.resource.cci.IndexedRecord indexedRecord) {
        // Slot indexes, not call order, place each value. interactionType is set last but lands in
        // slot 7, between destinationName in slot 6 and status in slot 8.
        indexedRecord.set( 0, msgId);
        indexedRecord.set( 1, moduleName);
        indexedRecord.set( 2, componentName);
        indexedRecord.set( 3, methodName);
        indexedRecord.set( 4, sourceModuleName);
        indexedRecord.set( 5, sourceComponentName);
        indexedRecord.set( 6, destinationName);
        // status and esQualified arrive as int and are boxed to Integer here. ejbCreate and
        // ejbStore box ESQUALIFIED to Short instead.
        indexedRecord.set( 8, new Integer(status));
        indexedRecord.set( 9, new Integer(esQualified));
        indexedRecord.set( 10, correlationId);
        indexedRecord.set( 11, start);
        indexedRecord.set( 12, end);
        indexedRecord.set( 7, interactionType);

    }



    /**
     * stores data used for findFailedEventsByType in the indexRecord.
     *
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbFindFailedEventsByType (java.lang.String eventType, javax.resource.cci.IndexedRecord indexedRecord) {
        indexedRecord.set( 0, eventType);

    }



    /**
     * selectFailedEventCountBySessionId - stores data used for selectFailedEventCountBySessionId in the indexRecord.
     *
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbSelectFailedEventCountBySessionId (java.lang.String sesid, javax.resource.cci.IndexedRecord indexedRecord) {
        indexedRecord.set( 0, sesid);

    }

    /**
     * selectFailedEventCountByParameter - stores data used for selectFailedEventCountByParameter in the indexRecord.
     *
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param java.lang.String
     * @param int
     * @param int
     * @param java.lang.String
     * @param java.sql.Timestamp
     * @param java.sql.Timestamp
     * @param java.lang.String
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void ejbSelectFailedEventCountByParameter (java.lang.String msgId, java.lang.String moduleName, java.lang.String componentName, java.lang.String methodName, java.lang.String sourceModuleName, java.lang.String sourceComponentName, java.lang.String destinationName, int status, int esQualified, java.lang.String correlationId, java.sql.Timestamp start, java.sql.Timestamp end, java.lang.String interactionType, javax.resource.cci.IndexedRecord indexedRecord){
        // This uses the same slot layout as ejbFindFailedEventsQueryFilters, including
        // interactionType in slot 7. Keep the two methods in step if either changes.
        indexedRecord.set( 0, msgId);
        indexedRecord.set( 1, moduleName);
        indexedRecord.set( 2, componentName);
        indexedRecord.set( 3, methodName);
        indexedRecord.set( 4, sourceModuleName);
        indexedRecord.set( 5, sourceComponentName);
        indexedRecord.set( 6, destinationName);
        indexedRecord.set( 8, new Integer(status));
        indexedRecord.set( 9, new Integer(esQualified));
        indexedRecord.set( 10, correlationId);
        indexedRecord.set( 11, start);
        indexedRecord.set( 12, end);
        indexedRecord.set( 7, interactionType);

    }

    /**
     * set the inverse key
     * 
     * @param com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey inverseKey
     * @param javax.resource.cci.IndexedRecord indexedRecord 
     */
    public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local (FailedEventBOTypesKey inverseKey, javax.resource.cci.IndexedRecord indexedRecord) {
        // update all key fields
        indexedRecord.set( 0, inverseKey.msgId);
        // argument_position is boxed into slot 1, so this inverse key has two parts. The message
        // and detail inverse keys below set only msgId.
        indexedRecord.set( 1, new Integer(inverseKey.argument_position));
    }
     

    /**
     * set the inverse key
     * 
     * @param com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey inverseKey
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local (FailedEventMessageKey inverseKey, javax.resource.cci.IndexedRecord indexedRecord) {
        // update all key fields
        indexedRecord.set( 0, inverseKey.msgId);
    }
     

    /**
     * set the inverse key
     * 
     * @param com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey inverseKey
     * @param javax.resource.cci.IndexedRecord indexedRecord
     */
    public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local (FailedEventDetailKey inverseKey, javax.resource.cci.IndexedRecord indexedRecord) {
        // update all key fields
        indexedRecord.set( 0, inverseKey.msgId);
    }
     
}
