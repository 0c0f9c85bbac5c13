/*
 * Copies a bean's CMP values into positional record slots for each persistence operation. Create
 * and full store fill all nine slots in column order: MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL,
 * APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY, the same order the
 * extractor reads. Remove and the two finders set only the id in slot 0. Partial store writes the
 * id plus only the fields that the bean instance marks as dirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17
  implements FailedEventDetailBeanInjector_9e454d17
{
  public void ejbCreate(ConcreteBean bean, IndexedRecord record)
  {
    ConcreteFailedEventDetail_9e454d17 detail = (ConcreteFailedEventDetail_9e454d17)bean;
    record.set(0, detail.getMsgId());

    record.set(1, detail.getMessage());

    record.set(2, detail.getParameters());

    record.set(3, detail.getExceptionDetail());

    record.set(4, detail.getApplicationName());

    record.set(5, detail.getCeiTraceControl());

    record.set(6, detail.getExpirationTime());

    // The boolean goes out boxed as a Boolean, while the extractor reads this column back as a
    // short and treats 1 as true.
    record.set(7, new Boolean(detail.getWrapperType()));

    record.set(8, detail.getUserIdentity());
  }

  public void ejbStore(ConcreteBean bean, IndexedRecord record)
  {
    ConcreteFailedEventDetail_9e454d17 detail = (ConcreteFailedEventDetail_9e454d17)bean;
    record.set(0, detail.getMsgId());

    record.set(1, detail.getMessage());

    record.set(2, detail.getParameters());

    record.set(3, detail.getExceptionDetail());

    record.set(4, detail.getApplicationName());

    record.set(5, detail.getCeiTraceControl());

    record.set(6, detail.getExpirationTime());

    record.set(7, new Boolean(detail.getWrapperType()));

    record.set(8, detail.getUserIdentity());
  }

  public void ejbRemove(ConcreteBean bean, IndexedRecord record)
  {
    ConcreteFailedEventDetail_9e454d17 detail = (ConcreteFailedEventDetail_9e454d17)bean;
    record.set(0, detail.getMsgId());
  }

  public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record)
  {
    FailedEventDetailKey key = (FailedEventDetailKey)primaryKey;
    record.set(0, key.msgId);
  }

  /**
   * The related FailedEventsKey's msgId is bound directly, because the detail row uses that same
   * id; a null key throws NullPointerException.
   */
  public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord record)
  {
    record.set(0, key.msgId);
  }

  public void readReadChecking(ConcreteBean bean, IndexedRecord record)
  {
    ConcreteFailedEventDetail_9e454d17 detail = (ConcreteFailedEventDetail_9e454d17)bean;
    // Only the id and WRAPPERTYPE are bound, matching the single WRAPPERTYPE predicate column in
    // the partial update template.
    record.set(0, detail.getMsgId());

    record.set(1, new Boolean(detail.getWrapperType()));
  }

  public void ejbPartialStore(ConcreteBean bean, IndexedRecord record)
  {
    ConcreteFailedEventDetail_9e454d17 detail = (ConcreteFailedEventDetail_9e454d17)bean;
    ConcreteBeanInstanceExtension extension = (ConcreteBeanInstanceExtension)detail._WSCB_getInstanceInfo();
    // Slot 0 is always filled because the partial update's WHERE clause matches on MSGID.
    record.set(0, detail.getMsgId());

    // dirty flags are indexed by CMP field, record slots by column
    if (extension.isDirty(1)) {
      record.set(1, detail.getMessage());
    }
    if (extension.isDirty(2)) {
      record.set(2, detail.getParameters());
    }
    if (extension.isDirty(3)) {
      record.set(3, detail.getExceptionDetail());
    }
    // For example, dirty field 5 (application name) lands in slot 4, matching fieldMap entry 3 in
    // the partial update helper; slots for clean fields are left unset.
    if (extension.isDirty(5)) {
      record.set(4, detail.getApplicationName());
    }
    if (extension.isDirty(6)) {
      record.set(5, detail.getCeiTraceControl());
    }
    if (extension.isDirty(8)) {
      record.set(6, detail.getExpirationTime());
    }
    if (extension.isDirty(4)) {
      record.set(7, new Boolean(detail.getWrapperType()));
    }
    if (extension.isDirty(7))
      record.set(8, detail.getUserIdentity());
  }

  public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] dirtyColumns)
  {
  }
}
