/*
 * Copies a failed event detail bean's values into an indexed record for the persistence layer.
 * Create and full store fill slots 0 to 8 in the extractor's column order. Partial store fills the
 * id and only the fields marked dirty. The remaining methods fill just the key slot, or the key
 * plus the wrapper flag for the concurrency check. Each method casts its argument, so a bean or
 * key of another type fails with a ClassCastException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17 {

  public FailedEventDetailBeanInjectorImpl_9e454d17 () {
    super();
  }

  public void ejbCreate (ConcreteBean bean, IndexedRecord inputRecord) {
    ConcreteFailedEventDetail_9e454d17 SEJB = (ConcreteFailedEventDetail_9e454d17) bean;
    inputRecord.set(0, SEJB.getMsgId());
    inputRecord.set(1, SEJB.getMessage());
    inputRecord.set(2, SEJB.getParameters());
    inputRecord.set(3, SEJB.getExceptionDetail());
    // The boolean is boxed here, while the extractor reads the same column back as a short
    // compared to 1.
    inputRecord.set(4,
      new Boolean(SEJB.getWrapperType()));
    inputRecord.set(5, SEJB.getApplicationName());
    inputRecord.set(6, SEJB.getCeiTraceControl());
    inputRecord.set(7, SEJB.getUserIdentity());
    inputRecord.set(8, SEJB.getExpirationTime());
  }


   /**
    * Empty, so the passed dirtyFields array comes back unchanged.
    */
   public void ejbStoreGetDirtyColumnFields (ConcreteBean bean, boolean [] dirtyFields)
   {
   }

  /**
   * Writes the same slots in the same order as ejbCreate, so the two must change together.
   */
  public void ejbStore (ConcreteBean bean, IndexedRecord inputRecord) {
    ConcreteFailedEventDetail_9e454d17 SEJB = (ConcreteFailedEventDetail_9e454d17) bean;
    inputRecord.set(0, SEJB.getMsgId());
    inputRecord.set(1, SEJB.getMessage());
    inputRecord.set(2, SEJB.getParameters());
    inputRecord.set(3, SEJB.getExceptionDetail());
    inputRecord.set(4,
      new Boolean(SEJB.getWrapperType()));
    inputRecord.set(5, SEJB.getApplicationName());
    inputRecord.set(6, SEJB.getCeiTraceControl());
    inputRecord.set(7, SEJB.getUserIdentity());
    inputRecord.set(8, SEJB.getExpirationTime());
  }

  /*
   * Partial store methods
   */
  public void ejbPartialStore (ConcreteBean bean, IndexedRecord inputRecord) {
    ConcreteFailedEventDetail_9e454d17 SEJB = (ConcreteFailedEventDetail_9e454d17) bean;
    ConcreteBeanInstanceExtension wsEJB =
      (ConcreteBeanInstanceExtension) SEJB._WSCB_getInstanceInfo();
    // The id is always written because it identifies the row. If only the message changed, slots 0
    // and 1 are set and slots 2 to 8 are left as they were in the record.
    inputRecord.set(0, SEJB.getMsgId());
    if (wsEJB.isDirty(1)) inputRecord.set(1, SEJB.getMessage());
    if (wsEJB.isDirty(2)) inputRecord.set(2, SEJB.getParameters());
    if (wsEJB.isDirty(3)) inputRecord.set(3, SEJB.getExceptionDetail());
    if (wsEJB.isDirty(4)) inputRecord.set(4,
      new Boolean(SEJB.getWrapperType()));
    if (wsEJB.isDirty(5)) inputRecord.set(5, SEJB.getApplicationName());
    if (wsEJB.isDirty(6)) inputRecord.set(6, SEJB.getCeiTraceControl());
    if (wsEJB.isDirty(7)) inputRecord.set(7, SEJB.getUserIdentity());
    if (wsEJB.isDirty(8)) inputRecord.set(8, SEJB.getExpirationTime());
  }
  /*
   * End of partial store methods
   */

  /*
   * Update for optimistic concurrency control
   */
  public void readReadChecking (ConcreteBean bean, IndexedRecord inputRecord) {
    ConcreteFailedEventDetail_9e454d17 SEJB = (ConcreteFailedEventDetail_9e454d17) bean;
    // This record has its own layout: the wrapper flag goes in slot 1 here, not slot 4.
    inputRecord.set(0, SEJB.getMsgId());
    inputRecord.set(1,
      new Boolean(SEJB.getWrapperType()));
  }
  /*
   * End of update for optimistic concurrency control
   */


  public void ejbRemove (ConcreteBean bean, IndexedRecord inputRecord) {
    // Deletion needs only the message id.
    inputRecord.set(0, ((ConcreteFailedEventDetail_9e454d17)bean).getMsgId());
  }

  public void ejbFindByPrimaryKey (Object key, IndexedRecord inputRecord) {
    // The key must be a FailedEventDetailKey.
    inputRecord.set(0, ((FailedEventDetailKey) key).msgId);
  }

  public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local
  (FailedEventsKey passedKey, IndexedRecord inputRecord) {
    // The related failed events id is used directly as the lookup value, because a detail row's
    // own id is the same value that serves as its link.
    inputRecord.set(0, passedKey.msgId);
  }

}
