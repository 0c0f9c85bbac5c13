/*
 * Copies a failed-event message bean's values into the indexed record that each persistence call
 * reads: slot 0 holds the message id and slot 1 the service message. Creates and full stores fill
 * both slots, while removes, finds and existence checks fill only the key. Partial stores always
 * set the key and set slot 1 only when the bean marks field 1 dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements
      FailedEventMessageBeanInjector_21bd9b8d {
  public void ejbCreate(ConcreteBean _T1_ConcreteBean,
      IndexedRecord _T2_IndexedRecord) {
    // The cast fails with ClassCastException for any other bean type.
    ConcreteFailedEventMessage_21bd9b8d _WSCR_cast_T1_Concretebean = (ConcreteFailedEventMessage_21bd9b8d) _T1_ConcreteBean;
    _T2_IndexedRecord.set(0, _WSCR_cast_T1_Concretebean.getMsgId());
    _T2_IndexedRecord.set(1,
        _WSCR_cast_T1_Concretebean.getJServiceMessage());
  }

  public void ejbStore(ConcreteBean _T1_ConcreteBean,
      IndexedRecord _T2_IndexedRecord) {
    ConcreteFailedEventMessage_21bd9b8d _WSCR_cast_T1_Concretebean = (ConcreteFailedEventMessage_21bd9b8d) _T1_ConcreteBean;
    _T2_IndexedRecord.set(0, _WSCR_cast_T1_Concretebean.getMsgId());
    _T2_IndexedRecord.set(1,
        _WSCR_cast_T1_Concretebean.getJServiceMessage());
  }

  public void ejbRemove(ConcreteBean _T1_ConcreteBean,
      IndexedRecord _T2_IndexedRecord) {
    ConcreteFailedEventMessage_21bd9b8d _WSCR_cast_T1_Concretebean = (ConcreteFailedEventMessage_21bd9b8d) _T1_ConcreteBean;
    // Only the key is needed, since the delete matches on MSGID alone.
    _T2_IndexedRecord.set(0, _WSCR_cast_T1_Concretebean.getMsgId());

  }

  public void ejbFindByPrimaryKey(Object primaryKey,
      IndexedRecord _T_IndexedRecord) {
    // Reads the key object's msgId field directly; a primaryKey of another type fails the cast.
    _T_IndexedRecord.set(0, ((FailedEventMessageKey) primaryKey).msgId);
  }

  public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(
      FailedEventsKey foreignKey, IndexedRecord _T_IndexedRecord) {
    // The related key supplies the msgId value that the lookup compares with MSGID.
    _T_IndexedRecord.set(0, foreignKey.msgId);
  }

  public void readReadChecking(ConcreteBean _T1_ConcreteBean,
      IndexedRecord _T2_IndexedRecord) {
    ConcreteFailedEventMessage_21bd9b8d _WSCR_cast_T1_Concretebean = (ConcreteFailedEventMessage_21bd9b8d) _T1_ConcreteBean;
    _T2_IndexedRecord.set(0, _WSCR_cast_T1_Concretebean.getMsgId());
  }

  public void ejbPartialStore(ConcreteBean _T1_ConcreteBean,
      IndexedRecord _T2_IndexedRecord) {

    ConcreteFailedEventMessage_21bd9b8d _WSCR_cast_T1_Concretebean = (ConcreteFailedEventMessage_21bd9b8d) _T1_ConcreteBean;
    ConcreteBeanInstanceExtension basicBeanInstanceExtension = (ConcreteBeanInstanceExtension) _WSCR_cast_T1_Concretebean
        ._WSCB_getInstanceInfo();

    // The key is set unconditionally because the partial update's WHERE clause always binds it.
    _T2_IndexedRecord.set(0, _WSCR_cast_T1_Concretebean.getMsgId());

    // Slot 1 is filled only when field 1 is dirty and is otherwise left as the record had it.
    if (basicBeanInstanceExtension.isDirty(1)) {

      _T2_IndexedRecord.set(1,
          _WSCR_cast_T1_Concretebean.getJServiceMessage());
    }
  }

  public void ejbStoreGetDirtyColumnFields(ConcreteBean bean,
      boolean[] isDirtyColumnFlags) {
  }
}
