/*
 * Copies values into an IndexedRecord by slot number so the persistence layer can bind them to its
 * SQL statements. Create and full store write all sixteen bean fields into slots 0 to 15 in the
 * same order the extractor reads them; remove and key lookup write only the message id. Finder and
 * select methods copy their arguments, while ejbPartialStore writes the key plus only fields the
 * bean extension marks dirty, which lines up with the partial update template built elsewhere in
 * this package.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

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

public class FailedEventsBeanInjectorImpl_27e43f40
  implements FailedEventsBeanInjector_27e43f40
{
  public void ejbCreate(ConcreteBean _argConcreteBean, IndexedRecord dataRecord)
  {
    ConcreteFailedEvents_27e43f40 cb = (ConcreteFailedEvents_27e43f40)_argConcreteBean;
    
    // Slot 0 is always the message id, the key used by the WHERE MSGID clause of the update
    // template.
    dataRecord.set(0, cb.getMsgId());
    dataRecord.set(1, cb.getDestination_module_name());
    dataRecord.set(2, cb.getDestination_component_name());
    dataRecord.set(3, cb.getDestination_method_name());
    dataRecord.set(4, cb.getSource_module_name());
    dataRecord.set(5, cb.getSource_component_name());
    dataRecord.set(6, cb.getResubmitDestination());
    dataRecord.set(7, cb.getInteractionType());
    dataRecord.set(8, cb.getExceptionDetails());
    dataRecord.set(9, cb.getSessionId());
    dataRecord.set(10, cb.getCorrelationId());
    dataRecord.set(11, cb.getDeploymentTarget());
    dataRecord.set(12, cb.getFailureTime());
    // The record holds objects, so primitive status and qualifier values are boxed before being
    // set.
    dataRecord.set(13, new Integer(cb.getStatus()));
    dataRecord.set(14, new Short(cb.getEsQualified()));
    dataRecord.set(15, cb.getEventType());
  }
  
  /**
   * Same slot layout as ejbCreate, so a record built by either method carries every column,
   * changed or not.
   */
  public void ejbStore(ConcreteBean _argConcreteBean, IndexedRecord dataRecord)
  {
    ConcreteFailedEvents_27e43f40 cb = (ConcreteFailedEvents_27e43f40)_argConcreteBean;
    
    dataRecord.set(0, cb.getMsgId());
    dataRecord.set(1, cb.getDestination_module_name());
    dataRecord.set(2, cb.getDestination_component_name());
    dataRecord.set(3, cb.getDestination_method_name());
    dataRecord.set(4, cb.getSource_module_name());
    dataRecord.set(5, cb.getSource_component_name());
    dataRecord.set(6, cb.getResubmitDestination());
    dataRecord.set(7, cb.getInteractionType());
    dataRecord.set(8, cb.getExceptionDetails());
    dataRecord.set(9, cb.getSessionId());
    dataRecord.set(10, cb.getCorrelationId());
    dataRecord.set(11, cb.getDeploymentTarget());
    dataRecord.set(12, cb.getFailureTime());
    dataRecord.set(13, new Integer(cb.getStatus()));
    dataRecord.set(14, new Short(cb.getEsQualified()));
    dataRecord.set(15, cb.getEventType());
  }
  
  public void ejbRemove(ConcreteBean _argConcreteBean, IndexedRecord dataRecord)
  {
    // Only the key is needed to identify the row to delete.
    dataRecord.set(0, ((ConcreteFailedEvents_27e43f40)_argConcreteBean).getMsgId());
  }
  
  public void ejbFindFailedEventsByException(String value, IndexedRecord dataRecord)
  {
    dataRecord.set(0, value);
  }
  
  public void ejbFindFailedEventsBySessionId(String value, IndexedRecord dataRecord)
  {
    dataRecord.set(0, value);
  }
  
  /**
   * The two timestamps fill slots 0 and 1 in argument order.
   */
  public void ejbFindFailedEventsForTimeStamp(Timestamp value1, Timestamp value2, IndexedRecord dataRecord)
  {
    dataRecord.set(0, value1);
    dataRecord.set(1, value2);
  }
  
  public void ejbFindFailedEventsForDestination(String value1, String value2, String value3, IndexedRecord dataRecord)
  {
    dataRecord.set(0, value1);
    dataRecord.set(1, value2);
    dataRecord.set(2, value3);
  }
  
  public void ejbFindFailedEventsForSource(String value1, String value2, IndexedRecord dataRecord)
  {
    dataRecord.set(0, value1);
    dataRecord.set(1, value2);
  }
  
  /**
   * All four short arguments are boxed into slots 0 to 3 in argument order.
   */
  public void ejbFindFailedEventsByES(short value1, short value2, short value3, short value4, IndexedRecord dataRecord)
  {
    dataRecord.set(0, new Short(value1));
    dataRecord.set(1, new Short(value2));
    dataRecord.set(2, new Short(value3));
    dataRecord.set(3, new Short(value4));
  }
  
  public void ejbFindByPrimaryKey(Object _arg0, IndexedRecord dataRecord)
  {
    FailedEventsKey key = (FailedEventsKey)_arg0;
    dataRecord.set(0, key.msgId);
  }
  
  /**
   * Slots are not filled in parameter order: exception details goes to slot 7 while the integer
   * interaction type and event type go to 8 and 9. Callers reading this record must use that
   * layout, not the entity's column order.
   */
  public void ejbFindFailedEventsQueryFilters(String MSGID, String DESTINATION_MODULE_NAME, String DESTINATION_COMPONENT_NAME, String DESTINATION_METHOD_NAME, String SOURCE_MODULE_NAME, String SOURCE_COMPONENT_NAME, String RESUBMITDESTINATION, int INTERACTIONTYPE, int EVENTTYPE, String SESSIONID, Timestamp FAILURETIME, Timestamp FAILURETIME1, String EXCEPTIONDETAILS, IndexedRecord dataRecord)
  {
    dataRecord.set(0, MSGID);
    dataRecord.set(1, DESTINATION_MODULE_NAME);
    dataRecord.set(2, DESTINATION_COMPONENT_NAME);
    dataRecord.set(3, DESTINATION_METHOD_NAME);
    dataRecord.set(4, SOURCE_MODULE_NAME);
    dataRecord.set(5, SOURCE_COMPONENT_NAME);
    dataRecord.set(6, RESUBMITDESTINATION);
    // Interaction and event type arrive here as ints and are boxed as Integer, unlike the String
    // values the entity stores for these columns.
    dataRecord.set(8, new Integer(INTERACTIONTYPE));
    dataRecord.set(9, new Integer(EVENTTYPE));
    dataRecord.set(10, SESSIONID);
    dataRecord.set(11, FAILURETIME);
    dataRecord.set(12, FAILURETIME1);
    dataRecord.set(7, EXCEPTIONDETAILS);
  }
  
  public void ejbFindFailedEventsByType(String value, IndexedRecord dataRecord)
  {
    dataRecord.set(0, value);
  }
  
  public void ejbSelectFailedEventCountBySessionId(String SessionId, IndexedRecord dataRecord)
  {
    dataRecord.set(0, SessionId);
  }
  
  /**
   * Uses exactly the same slot layout as ejbFindFailedEventsQueryFilters, so the count and the
   * list for one filter set bind identically.
   */
  public void ejbSelectFailedEventCountByParameter(String MSGID, String DESTINATION_MODULE_NAME, String DESTINATION_COMPONENT_NAME, String DESTINATION_METHOD_NAME, String SOURCE_MODULE_NAME, String SOURCE_COMPONENT_NAME, String RESUBMITDESTINATION, int INTERACTIONTYPE, int EVENTTYPE, String SESSIONID, Timestamp FAILURETIME, Timestamp FAILURETIME1, String EXCEPTIONDETAILS, IndexedRecord dataRecord)
  {
    dataRecord.set(0, MSGID);
    dataRecord.set(1, DESTINATION_MODULE_NAME);
    dataRecord.set(2, DESTINATION_COMPONENT_NAME);
    dataRecord.set(3, DESTINATION_METHOD_NAME);
    dataRecord.set(4, SOURCE_MODULE_NAME);
    dataRecord.set(5, SOURCE_COMPONENT_NAME);
    dataRecord.set(6, RESUBMITDESTINATION);
    dataRecord.set(8, new Integer(INTERACTIONTYPE));
    dataRecord.set(9, new Integer(EVENTTYPE));
    dataRecord.set(10, SESSIONID);
    dataRecord.set(11, FAILURETIME);
    dataRecord.set(12, FAILURETIME1);
    dataRecord.set(7, EXCEPTIONDETAILS);
  }
  
  public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey key, IndexedRecord dataRecord)
  {
    // The related key has two parts, so both the message id and the boxed argument position are
    // written.
    dataRecord.set(0, key.msgId);
    dataRecord.set(1, new Integer(key.argument_position));
  }
  
  public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey key, IndexedRecord dataRecord)
  {
    dataRecord.set(0, key.msgId);
  }
  
  public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey key, IndexedRecord dataRecord)
  {
    dataRecord.set(0, key.msgId);
  }
  
  /**
   * Writes the key and the current status, the same STATUS column that the partial update template
   * registers as its predicate column.
   */
  public void readReadChecking(ConcreteBean _argConcreteBean, IndexedRecord dataRecord)
  {
    ConcreteFailedEvents_27e43f40 cb = (ConcreteFailedEvents_27e43f40)_argConcreteBean;
    
    dataRecord.set(0, cb.getMsgId());
    dataRecord.set(1, new Integer(cb.getStatus()));
  }
  
  public void ejbPartialStore(ConcreteBean _argConcreteBean, IndexedRecord dataRecord)
  {
    ConcreteFailedEvents_27e43f40 cb = (ConcreteFailedEvents_27e43f40)_argConcreteBean;
    // The instance extension tracks which fields changed; its dirty indexes use the same numbers
    // as the record slots below.
    ConcreteBeanInstanceExtension cbExt = (ConcreteBeanInstanceExtension)cb._WSCB_getInstanceInfo();
    
    // The key is written unconditionally because the update's WHERE clause always needs it.
    dataRecord.set(0, cb.getMsgId());
    // Each later slot is set only when its field is dirty; for example, if only the status
    // changed, just slots 0 and 13 are filled and the rest stay untouched.
    if (cbExt.isDirty(1)) {
      dataRecord.set(1, cb.getDestination_module_name());
    }
    if (cbExt.isDirty(2)) {
      dataRecord.set(2, cb.getDestination_component_name());
    }
    if (cbExt.isDirty(3)) {
      dataRecord.set(3, cb.getDestination_method_name());
    }
    if (cbExt.isDirty(4)) {
      dataRecord.set(4, cb.getSource_module_name());
    }
    if (cbExt.isDirty(5)) {
      dataRecord.set(5, cb.getSource_component_name());
    }
    if (cbExt.isDirty(6)) {
      dataRecord.set(6, cb.getResubmitDestination());
    }
    if (cbExt.isDirty(7)) {
      dataRecord.set(7, cb.getInteractionType());
    }
    if (cbExt.isDirty(8)) {
      dataRecord.set(8, cb.getExceptionDetails());
    }
    if (cbExt.isDirty(9)) {
      dataRecord.set(9, cb.getSessionId());
    }
    if (cbExt.isDirty(10)) {
      dataRecord.set(10, cb.getCorrelationId());
    }
    if (cbExt.isDirty(11)) {
      dataRecord.set(11, cb.getDeploymentTarget());
    }
    if (cbExt.isDirty(12)) {
      dataRecord.set(12, cb.getFailureTime());
    }
    if (cbExt.isDirty(13)) {
      dataRecord.set(13, new Integer(cb.getStatus()));
    }
    if (cbExt.isDirty(14)) {
      dataRecord.set(14, new Short(cb.getEsQualified()));
    }
    if (cbExt.isDirty(15)) {
      dataRecord.set(15, cb.getEventType());
    }
  }
  
  public void ejbStoreGetDirtyColumnFields(ConcreteBean _argConcreteBean, boolean[] anArrayOfBooleanValues) {}
}
