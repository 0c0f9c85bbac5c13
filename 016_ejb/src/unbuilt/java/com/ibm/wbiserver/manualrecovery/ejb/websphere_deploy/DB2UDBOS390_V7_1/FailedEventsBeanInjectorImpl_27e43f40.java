/*
 * Copies a failed-event bean's values, or a finder's arguments, into an IndexedRecord slot by slot
 * for each persistence operation. For the full row, slots 0 to 15 hold the sixteen columns in the
 * order the extractor reads them, from msgId to event type, with status and esQualified boxed as
 * Integer and Short. Remove, key lookups and relationship finders fill only the key slots, and
 * each finder writes its arguments in its own layout. Every bean-taking method first casts the
 * ConcreteBean to ConcreteFailedEvents_27e43f40, so another bean type throws ClassCastException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

public class FailedEventsBeanInjectorImpl_27e43f40
    implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInjector_27e43f40
{

    public FailedEventsBeanInjectorImpl_27e43f40()
    {
    }

    public void ejbCreate(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) abstractbean;
        // ejbStore and ejbPartialStore use the same slot for each column, so these three methods
        // need to stay in step.
        indexedrecord.set( 0, bean.getMsgId());
        indexedrecord.set( 1, bean.getDestination_module_name());
        indexedrecord.set( 2, bean.getDestination_component_name());
        indexedrecord.set( 3, bean.getDestination_method_name());
        indexedrecord.set( 4, bean.getSource_module_name());
        indexedrecord.set( 5, bean.getSource_component_name());
        indexedrecord.set( 6, bean.getResubmitDestination());
        indexedrecord.set( 7, bean.getInteractionType());
        indexedrecord.set( 8, bean.getExceptionDetails());
        indexedrecord.set( 9, bean.getSessionId());
        indexedrecord.set( 10, bean.getCorrelationId());
        indexedrecord.set( 11, bean.getDeploymentTarget());
        indexedrecord.set( 12, bean.getFailureTime());
        // Primitive getters are wrapped because the record holds objects, so a status of 0 is
        // written as Integer 0.
        indexedrecord.set( 13, new Integer(bean.getStatus()));
        indexedrecord.set( 14, new Short(bean.getEsQualified()));
        indexedrecord.set( 15, bean.getEventType());
    }

    public void ejbStore(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) abstractbean;
        indexedrecord.set( 0, bean.getMsgId());
        indexedrecord.set( 1, bean.getDestination_module_name());
        indexedrecord.set( 2, bean.getDestination_component_name());
        indexedrecord.set( 3, bean.getDestination_method_name());
        indexedrecord.set( 4, bean.getSource_module_name());
        indexedrecord.set( 5, bean.getSource_component_name());
        indexedrecord.set( 6, bean.getResubmitDestination());
        indexedrecord.set( 7, bean.getInteractionType());
        indexedrecord.set( 8, bean.getExceptionDetails());
        indexedrecord.set( 9, bean.getSessionId());
        indexedrecord.set( 10, bean.getCorrelationId());
        indexedrecord.set( 11, bean.getDeploymentTarget());
        indexedrecord.set( 12, bean.getFailureTime());
        indexedrecord.set( 13, new Integer( bean.getStatus()));
        indexedrecord.set( 14, new Short( bean.getEsQualified()));
        indexedrecord.set( 15, bean.getEventType());
    }

    public void ejbRemove(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) abstractbean;

        // Only the key is written, since the row is identified by msgId alone.
        indexedrecord.set(0, bean.getMsgId());
    }

    /**
     * Single-argument finders place their argument in slot 0. The multi-argument finders below
     * keep argument order, so slot i holds argument i.
     */
    public void ejbFindFailedEventsByException(String p0, IndexedRecord indexedrecord)
    {
        indexedrecord.set(0, p0);
    }

    public void ejbFindFailedEventsBySessionId(String p0, IndexedRecord indexedrecord)
    {
        indexedrecord.set(0, p0);
    }

    public void ejbFindFailedEventsForTimeStamp(Timestamp p0, Timestamp p1, IndexedRecord indexedrecord)
    {
        indexedrecord.set(0, p0);
        indexedrecord.set(1, p1);
    }

    public void ejbFindFailedEventsForDestination(String p0, String p1, String p2, IndexedRecord indexedrecord)
    {
        indexedrecord.set(0, p0);
        indexedrecord.set(1, p1);
        indexedrecord.set(2, p2);
    }

    public void ejbFindFailedEventsForSource(String p0, String p1, IndexedRecord indexedrecord)
    {
        indexedrecord.set(0, p0);
        indexedrecord.set(1, p1);
    }

    public void ejbFindFailedEventsByES(short p0, short p1, short p2, short p3, IndexedRecord indexedrecord)
    {
        // Each short is boxed as Short before it is stored, in the same slot order as the
        // arguments.
        indexedrecord.set(0, new Short(p0));
        indexedrecord.set(1, new Short(p1));
        indexedrecord.set(2, new Short(p2));
        indexedrecord.set(3, new Short(p3));

    }

    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey keyObj =
            (com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey) primaryKey;
        // A null key passes the cast but throws NullPointerException when msgId is read.
        indexedrecord.set(0, keyObj.msgId);
    }


    public void ejbFindFailedEventsQueryFilters(
        String parameter0,
        String parameter1,
        String parameter2,
        String parameter3,
        String parameter4,
        String parameter5,
        String parameter6,
        int parameter7,
        int parameter8,
        String parameter9,
        Timestamp parameter10,
        Timestamp parameter11,
        String parameter12,
        IndexedRecord indexedrecord)
    {
      // Argument order and slot order differ here. Parameters 0 to 6 go to slots 0 to 6,
      // parameters 7 and 8 go to slots 8 and 9, parameters 9 to 11 go to slots 10 to 12, and slot
      // 7 is filled last.
      indexedrecord.set (0, parameter0);
      indexedrecord.set (1, parameter1);
      indexedrecord.set (2, parameter2);
      indexedrecord.set (3, parameter3);
      indexedrecord.set (4, parameter4);
      indexedrecord.set (5, parameter5);
      indexedrecord.set (6, parameter6);
      indexedrecord.set (8, new Integer(parameter7));
      indexedrecord.set (9, new Integer(parameter8));
      indexedrecord.set (10, parameter9);
      indexedrecord.set (11, parameter10);
      indexedrecord.set (12, parameter11);
      // the last parameter binds to the eighth query marker
      indexedrecord.set (7, parameter12);
    }

  public void ejbFindFailedEventsByType(String p0, IndexedRecord indexedrecord)
  {
    indexedrecord.set(0, p0);
  }

	public void ejbSelectFailedEventCountBySessionId(String parameter0, IndexedRecord indexedrecord)
	{
    indexedrecord.set(0, parameter0);
	}

public void ejbSelectFailedEventCountByParameter(
        String parameter0,
        String parameter1,
        String parameter2,
        String parameter3,
        String parameter4,
        String parameter5,
        String parameter6,
        int parameter7,
        int parameter8,
        String parameter9,
        java.sql.Timestamp parameter10,
        java.sql.Timestamp parameter11,
        String parameter12,
        IndexedRecord indexedrecord)
	{
      // Uses the same slot layout as ejbFindFailedEventsQueryFilters, for example parameter12 in
      // slot 7 and parameter7 in slot 8, so the same argument list fills both records identically.
      indexedrecord.set (0, parameter0);
      indexedrecord.set (1, parameter1);
      indexedrecord.set (2, parameter2);
      indexedrecord.set (3, parameter3);
      indexedrecord.set (4, parameter4);
      indexedrecord.set (5, parameter5);
      indexedrecord.set (6, parameter6);
      indexedrecord.set (8, new Integer(parameter7));
      indexedrecord.set (9, new Integer(parameter8));
      indexedrecord.set (10, parameter9);
      indexedrecord.set (11, parameter10);
      indexedrecord.set (12, parameter11);  
      indexedrecord.set (7, parameter12);  
	}

  public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(
          com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey orp,
          IndexedRecord indexedrecord)
	{
		// This key has two parts: slot 0 takes msgId and slot 1 takes argument_position boxed as
		// Integer.
		indexedrecord.set(0, orp.msgId);
    indexedrecord.set(1, new Integer(orp.argument_position));		
	}

  public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(
          com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey orp,
          IndexedRecord indexedrecord)
	{
		// Message keys and detail keys carry only msgId, so one slot is enough for each.
		indexedrecord.set(0, orp.msgId);
	}

  public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(
          com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey orp,
          IndexedRecord indexedrecord)
	{
		indexedrecord.set(0, orp.msgId);
	}

	public void readReadChecking(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) abstractbean;
        // Here slot 1 holds status, not the destination module name it holds in ejbCreate. Read
        // checking therefore has its own layout, with the key in slot 0 and status in slot 1.
        indexedrecord.set(0, bean.getMsgId());
        indexedrecord.set(1, new Integer(bean.getStatus()));
    }

    public void ejbPartialStore(ConcreteBean abstractbean, IndexedRecord indexedrecord)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40 bean=
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEvents_27e43f40) abstractbean;
        com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceinfo = 
            (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();
        // Dirty index i matches slot i and the ejbCreate column order; for example, index 13 is
        // status. A clean field leaves its slot as the caller passed it.
        indexedrecord.set(0, bean.getMsgId());

        // only fields changed since load are written
        if(instanceinfo.isDirty(1)) {
        	indexedrecord.set(1, bean.getDestination_module_name());
        }
        if(instanceinfo.isDirty(2)) {
        	indexedrecord.set(2, bean.getDestination_component_name());
        }
        if(instanceinfo.isDirty(3)) {
        	indexedrecord.set(3, bean.getDestination_method_name());
        }
        if(instanceinfo.isDirty(4)) {
        	indexedrecord.set(4, bean.getSource_module_name());
        }
        if(instanceinfo.isDirty(5)) {
    	    indexedrecord.set(5, bean.getSource_component_name());
        }
        if(instanceinfo.isDirty(6)) {
    	    indexedrecord.set(6, bean.getResubmitDestination());
        } 
        if(instanceinfo.isDirty(7)) {

    	    indexedrecord.set(7, bean.getInteractionType());
        }
        if(instanceinfo.isDirty(8)) {

    	    indexedrecord.set(8, bean.getExceptionDetails());
        }
        if(instanceinfo.isDirty(9)) {

    	    indexedrecord.set(9, bean.getSessionId());
        }
        if(instanceinfo.isDirty(10)) {
    	    indexedrecord.set(10, bean.getCorrelationId());
        }
        if(instanceinfo.isDirty(11)) {
    	    indexedrecord.set(11, bean.getDeploymentTarget());
        }
        if(instanceinfo.isDirty(12)) {
    	    indexedrecord.set(12, bean.getFailureTime());
        }
        // Status is boxed only when dirty, so an unchanged status is not written at all.
        if(instanceinfo.isDirty(13)) {
    	    indexedrecord.set(13, new Integer(bean.getStatus()));
        }
        if(instanceinfo.isDirty(14)) {
    	    indexedrecord.set(14, new Short(bean.getEsQualified()));
        }
        if(instanceinfo.isDirty(15)) {
    	    indexedrecord.set(15, bean.getEventType());
        }
    }

    public void ejbStoreGetDirtyColumnFields( ConcreteBean abstractbean, boolean[] flags )
    {
    }


}
