/*
 * Copies bean values and finder arguments into a positional javax.resource.cci IndexedRecord so
 * the persistence layer can bind them as statement parameters. Create and full store write all
 * sixteen columns at indexes 0 to 15, in the same order the extractor reads them back (column
 * number equals index plus one). Remove, primary-key and relationship finders bind only the key,
 * other finders bind their arguments, and the partial store writes the key plus only the fields
 * the bean's instance info marks dirty. Each method just fills the record; none runs a query
 * itself.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInjector_27e43f40;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

/**
 * This bean-specific implementation class contains code to inject data from
 * the bean class instances to the various JDBC FailedEventsBean tables within an 
 * indexed record accessible by position.
 */

public class FailedEventsBeanInjectorImpl_27e43f40 implements FailedEventsBeanInjector_27e43f40

{
    //
    // For EJB Create - insert all fields for the bean
    //
    public void ejbCreate(ConcreteBean aConcreteBean, IndexedRecord anIndexedRecord)
    {
        // The cast fails with ClassCastException for any other bean type; the getters then supply
        // the values in column order.
        ConcreteFailedEvents_27e43f40 myConcreteFailedEvents_27e43f40 = (ConcreteFailedEvents_27e43f40) aConcreteBean;

        // IndexedRecord is a java.util.List, and List.set replaces an existing element, so the
        // caller must pass a record that already has at least 16 slots or this throws
        // IndexOutOfBoundsException.
        anIndexedRecord.set(0, myConcreteFailedEvents_27e43f40.getMsgId());


        anIndexedRecord.set(1, myConcreteFailedEvents_27e43f40.getDestination_module_name());


        anIndexedRecord.set(2, myConcreteFailedEvents_27e43f40.getDestination_component_name());


        anIndexedRecord.set(3, myConcreteFailedEvents_27e43f40.getDestination_method_name());


        anIndexedRecord.set(4, myConcreteFailedEvents_27e43f40.getSource_module_name());


        anIndexedRecord.set(5, myConcreteFailedEvents_27e43f40.getSource_component_name());


        anIndexedRecord.set(6, myConcreteFailedEvents_27e43f40.getResubmitDestination());


        anIndexedRecord.set(7, myConcreteFailedEvents_27e43f40.getInteractionType());


        anIndexedRecord.set(8, myConcreteFailedEvents_27e43f40.getExceptionDetails());


        anIndexedRecord.set(9, myConcreteFailedEvents_27e43f40.getSessionId());


        anIndexedRecord.set(10, myConcreteFailedEvents_27e43f40.getCorrelationId());


        anIndexedRecord.set(11, myConcreteFailedEvents_27e43f40.getDeploymentTarget());


        anIndexedRecord.set(12, myConcreteFailedEvents_27e43f40.getFailureTime());


        // Primitive values are boxed because the record holds objects: status becomes an Integer
        // and esQualified a Short, matching the getInt and getShort reads in the extractor.
        anIndexedRecord.set(13, new java.lang.Integer(myConcreteFailedEvents_27e43f40.getStatus() ));


        anIndexedRecord.set(14, new java.lang.Short(myConcreteFailedEvents_27e43f40.getEsQualified() ));


        anIndexedRecord.set(15, myConcreteFailedEvents_27e43f40.getEventType());

    }

    /**
     * Same layout as ejbCreate, with the key included at index 0, and every column is written
     * whether or not it changed; ejbPartialStore is the variant that skips clean fields.
     */
    public void ejbStore(ConcreteBean aConcreteBean, IndexedRecord anIndexedRecord)
    {
        ConcreteFailedEvents_27e43f40 myConcreteFailedEvents_27e43f40 = (ConcreteFailedEvents_27e43f40) aConcreteBean;

        anIndexedRecord.set(0, myConcreteFailedEvents_27e43f40.getMsgId());


        anIndexedRecord.set(1, myConcreteFailedEvents_27e43f40.getDestination_module_name());


        anIndexedRecord.set(2, myConcreteFailedEvents_27e43f40.getDestination_component_name());


        anIndexedRecord.set(3, myConcreteFailedEvents_27e43f40.getDestination_method_name());


        anIndexedRecord.set(4, myConcreteFailedEvents_27e43f40.getSource_module_name());


        anIndexedRecord.set(5, myConcreteFailedEvents_27e43f40.getSource_component_name());


        anIndexedRecord.set(6, myConcreteFailedEvents_27e43f40.getResubmitDestination());


        anIndexedRecord.set(7, myConcreteFailedEvents_27e43f40.getInteractionType());


        anIndexedRecord.set(8, myConcreteFailedEvents_27e43f40.getExceptionDetails());


        anIndexedRecord.set(9, myConcreteFailedEvents_27e43f40.getSessionId());


        anIndexedRecord.set(10, myConcreteFailedEvents_27e43f40.getCorrelationId());


        anIndexedRecord.set(11, myConcreteFailedEvents_27e43f40.getDeploymentTarget());


        anIndexedRecord.set(12, myConcreteFailedEvents_27e43f40.getFailureTime());


        anIndexedRecord.set(13, new java.lang.Integer(myConcreteFailedEvents_27e43f40.getStatus() ));


        anIndexedRecord.set(14, new java.lang.Short(myConcreteFailedEvents_27e43f40.getEsQualified() ));


        anIndexedRecord.set(15, myConcreteFailedEvents_27e43f40.getEventType());

    }

    /**
     * Leaves the output array as passed; dirty state is instead read field by field in
     * ejbPartialStore.
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean aConcreteBean, boolean[] dirtyFieldsOutputParm) {}

    /**
     * Only the primary key is needed to identify the row, so just MSGID goes into slot 0.
     */
    public void ejbRemove(ConcreteBean aConcreteBean, IndexedRecord anIndexedRecord)
    {
        ConcreteFailedEvents_27e43f40 myConcreteFailedEvents_27e43f40 = (ConcreteFailedEvents_27e43f40) aConcreteBean;

        anIndexedRecord.set(0, myConcreteFailedEvents_27e43f40.getMsgId());

    }


    /**
     * Single-argument finders bind their only value at slot 0, so the record needs at least one
     * slot.
     */
    public void ejbFindFailedEventsByException(String exceptionDetails, IndexedRecord anIndexedRecord)
    {
      
        anIndexedRecord.set(0, exceptionDetails);

    }
    
    public void ejbFindFailedEventsBySessionId(String sessionId, IndexedRecord anIndexedRecord)
    {
      
        anIndexedRecord.set(0, sessionId);

    }
    
    
    /**
     * The bounds go in argument order, start at 0 and end at 1; swapping them swaps which value
     * binds to which placeholder.
     */
    public void ejbFindFailedEventsForTimeStamp(Timestamp startTime, Timestamp endTime, IndexedRecord anIndexedRecord)
    {
        
    	
        anIndexedRecord.set(0, startTime);
        anIndexedRecord.set(1, endTime);
        
        
        
    }


	public void ejbFindFailedEventsForDestination(String destModuleName, String destComponentName, String destMethod, IndexedRecord anIndexedRecord)
    {
        
    	
        anIndexedRecord.set(0, destModuleName);
        anIndexedRecord.set(1, destComponentName);
        anIndexedRecord.set(2, destMethod);
        
        
    }
    
    public void ejbFindFailedEventsForSource(String srcModuleName, String srcComponentName, IndexedRecord anIndexedRecord)
    {
        
    	
        anIndexedRecord.set(0, srcModuleName);
        anIndexedRecord.set(1, srcComponentName);
              
            
    }



	/**
	 * Each of the four short arguments is boxed into a Short and placed in parameter order, from
	 * run time at 0 through control at 3.
	 */
	public void ejbFindFailedEventsByES(short runTime_ESQualified,
			short availability_ESQualified, short performance_ESQualified,
			short control_ESQualified, IndexedRecord anIndexedRecord) {
		 
		

        anIndexedRecord.set(0, new java.lang.Short(runTime_ESQualified) );
        anIndexedRecord.set(1, new java.lang.Short(availability_ESQualified) );
        anIndexedRecord.set(2, new java.lang.Short(performance_ESQualified) );
        anIndexedRecord.set(3, new java.lang.Short(control_ESQualified) );

}
	
    /**
     * The key object must be a FailedEventsKey or the cast throws; its msgId is bound at 0, the
     * same column the extractor uses to rebuild the key.
     */
    public void ejbFindByPrimaryKey(Object aPrimaryKey, IndexedRecord anIndexedRecord)
    {
        FailedEventsKey aPK = (FailedEventsKey) aPrimaryKey;
        anIndexedRecord.set(0, aPK.msgId);
    }
    
    
    
    /**
     * The record order differs from the parameter order: intType, the thirteenth argument, goes to
     * slot 7, and status and etsQualified shift to 8 and 9. For example, status 2 and etsQualified
     * 1 end up as Integer 2 at slot 8 and Integer 1 at slot 9, with the correlation id and the two
     * times at slots 10 to 12.
     */
    public void ejbFindFailedEventsQueryFilters(String msgId, String destModule,
			String destComp, String destMethod, String sourceModule,
			String sourceComp, String resDest, int status, int etsQualified, String cId, Timestamp sTime,
			Timestamp eTime, String intType, IndexedRecord anIndexedRecord) {
		    
    	
        anIndexedRecord.set(0, msgId);
        anIndexedRecord.set(1, destModule);
        anIndexedRecord.set(2, destComp);
        anIndexedRecord.set(3, destMethod);
        anIndexedRecord.set(4, sourceModule);
        anIndexedRecord.set(5, sourceComp);
        anIndexedRecord.set(6, resDest);
        anIndexedRecord.set(8, new java.lang.Integer(status));
        // etsQualified is an int here, so it is bound as an Integer even though the ESQUALIFIED
        // column is read and written as a short elsewhere.
        anIndexedRecord.set(9, new java.lang.Integer(etsQualified));
        anIndexedRecord.set(10, cId);
        anIndexedRecord.set(11, sTime);
        anIndexedRecord.set(12, eTime);
        // Set last but at an explicit index, so the order of these calls does not matter; only the
        // index values do.
        anIndexedRecord.set(7, intType);
		
	}

    
    /**
     * Same single-slot pattern, written through the parameter named anIndIndexedRecord.
     */
    public void ejbFindFailedEventsByType(String eventType, IndexedRecord anIndIndexedRecord)
    {
      
    	anIndIndexedRecord.set(0, eventType);
    	
    }
    
    public void ejbSelectFailedEventCountBySessionId(String sessionId, IndexedRecord anIndexedRecord)
    {
      
        anIndexedRecord.set(0, sessionId);

    }
    
    /**
     * Uses exactly the same slot layout as ejbFindFailedEventsQueryFilters, including intType at
     * 7, so a change to one layout must be made in both.
     */
    public void ejbSelectFailedEventCountByParameter(String msgId, String destModule,
			String destComp, String destMethod, String sourceModule,
			String sourceComp, String resDest, int status, int etsQualified, String cId, Timestamp sTime,
			Timestamp eTime, String intType, IndexedRecord anIndexedRecord) {
		    
    	
        anIndexedRecord.set(0, msgId);
        anIndexedRecord.set(1, destModule);
        anIndexedRecord.set(2, destComp);
        anIndexedRecord.set(3, destMethod);
        anIndexedRecord.set(4, sourceModule);
        anIndexedRecord.set(5, sourceComp);
        anIndexedRecord.set(6, resDest);
        anIndexedRecord.set(8, new java.lang.Integer(status));
        anIndexedRecord.set(9, new java.lang.Integer(etsQualified));
        anIndexedRecord.set(10, cId);
        anIndexedRecord.set(11, sTime);
        anIndexedRecord.set(12, eTime);
        anIndexedRecord.set(7, intType);
		
	}
	    

    /**
     * This related key has two parts, so msgId goes to slot 0 and argument_position, boxed to an
     * Integer, to slot 1.
     */
    public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey aPrimaryKey, IndexedRecord anIndexedRecord)
    {

        anIndexedRecord.set(0, aPrimaryKey.msgId);


        anIndexedRecord.set(1, new java.lang.Integer(aPrimaryKey.argument_position ));

    }
    /**
     * These two related keys carry only msgId, which alone is bound at slot 0.
     */
    public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey aPrimaryKey, IndexedRecord anIndexedRecord)
    {

        anIndexedRecord.set(0, aPrimaryKey.msgId);

    }
    public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey aPrimaryKey, IndexedRecord anIndexedRecord)
    {

        anIndexedRecord.set(0, aPrimaryKey.msgId);

    }


    /**
     * Binds MSGID and the current STATUS as an Integer: two values rather than the full row.
     */
    public void readReadChecking(ConcreteBean aConcreteBean, IndexedRecord anIndexedRecord)
    {
        ConcreteFailedEvents_27e43f40 myConcreteFailedEvents_27e43f40 = (ConcreteFailedEvents_27e43f40) aConcreteBean;

        anIndexedRecord.set(0, myConcreteFailedEvents_27e43f40.getMsgId());

        anIndexedRecord.set(1, new java.lang.Integer(myConcreteFailedEvents_27e43f40.getStatus() ));

    }
    
    //
    // For EJB Partial Store - update those fields which were dirty
    //
    public void ejbPartialStore(ConcreteBean aConcreteBean, IndexedRecord anIndexedRecord)
    {
        ConcreteFailedEvents_27e43f40 myConcreteFailedEvents_27e43f40 = (ConcreteFailedEvents_27e43f40) aConcreteBean;
        // The instance info tracks which fields changed; its field numbers are the same as the
        // record indexes here, 1 through 15.
        ConcreteBeanInstanceExtension myInstanceInfo = (ConcreteBeanInstanceExtension) myConcreteFailedEvents_27e43f40._WSCB_getInstanceInfo();

        // ALWAYS setting primary key
        anIndexedRecord.set(0, myConcreteFailedEvents_27e43f40.getMsgId());

        // A clean field's slot is not touched, so it keeps whatever the caller's record already
        // held at that index.
        if(myInstanceInfo.isDirty(1))
            anIndexedRecord.set(1, myConcreteFailedEvents_27e43f40.getDestination_module_name());


        if(myInstanceInfo.isDirty(2))
            anIndexedRecord.set(2, myConcreteFailedEvents_27e43f40.getDestination_component_name());


        if(myInstanceInfo.isDirty(3))
            anIndexedRecord.set(3, myConcreteFailedEvents_27e43f40.getDestination_method_name());


        if(myInstanceInfo.isDirty(4))
            anIndexedRecord.set(4, myConcreteFailedEvents_27e43f40.getSource_module_name());


        if(myInstanceInfo.isDirty(5))
            anIndexedRecord.set(5, myConcreteFailedEvents_27e43f40.getSource_component_name());


        if(myInstanceInfo.isDirty(6))
            anIndexedRecord.set(6, myConcreteFailedEvents_27e43f40.getResubmitDestination());


        if(myInstanceInfo.isDirty(7))
            anIndexedRecord.set(7, myConcreteFailedEvents_27e43f40.getInteractionType());


        if(myInstanceInfo.isDirty(8))
            anIndexedRecord.set(8, myConcreteFailedEvents_27e43f40.getExceptionDetails());


        if(myInstanceInfo.isDirty(9))
            anIndexedRecord.set(9, myConcreteFailedEvents_27e43f40.getSessionId());


        if(myInstanceInfo.isDirty(10))
            anIndexedRecord.set(10, myConcreteFailedEvents_27e43f40.getCorrelationId());


        if(myInstanceInfo.isDirty(11))
            anIndexedRecord.set(11, myConcreteFailedEvents_27e43f40.getDeploymentTarget());


        if(myInstanceInfo.isDirty(12))
            anIndexedRecord.set(12, myConcreteFailedEvents_27e43f40.getFailureTime());


        if(myInstanceInfo.isDirty(13))
            anIndexedRecord.set(13, new java.lang.Integer(myConcreteFailedEvents_27e43f40.getStatus() ));


        if(myInstanceInfo.isDirty(14))
            anIndexedRecord.set(14, new java.lang.Short(myConcreteFailedEvents_27e43f40.getEsQualified() ));


        // EVENTTYPE, field 15, is the last one checked; field 0, the key, is never tested because
        // it was written unconditionally above.
        if(myInstanceInfo.isDirty(15))
            anIndexedRecord.set(15, myConcreteFailedEvents_27e43f40.getEventType());

    }
}
