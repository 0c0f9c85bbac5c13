package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17
{
	/**
	 * ejbCreate bean-specific CMP field insertion logic.
	 */
	public void ejbCreate(ConcreteBean bean, IndexedRecord record)
	{
		// The cast throws ClassCastException for any other bean type, and every method here relies
		// on the same cast.
		ConcreteFailedEventDetail_9e454d17 entityBean = (ConcreteFailedEventDetail_9e454d17)bean;

		// Insert the primary key column values.
		record.set(0, entityBean.getMsgId()); // key column
		
		// Insert the concrete update columns.
		record.set(1, entityBean.getMessage()); // MESSAGE
		// Positions 1 to 8 follow the column order of the update template in
		// FailedEventDetailBeanPartialUpdateQueryHelper, so keep the two in the same order.
		record.set(2, entityBean.getParameters()); // PARAMETERS
		record.set(3, entityBean.getExceptionDetail()); // EXCEPTIONDETAIL
		record.set(4, entityBean.getApplicationName()); // APPLICATIONNAME
		record.set(5, entityBean.getCeiTraceControl()); // CEITRACECONTROL
		record.set(6, entityBean.getExpirationTime()); // EXPIRATIONTIME
		// getWrapperType is boxed here because the record holds objects.
		record.set(7, new Boolean(entityBean.getWrapperType())); // WRAPPERTYPE
		record.set(8, entityBean.getUserIdentity()); // USERIDENTITY
	}
	
	/**
	 * ejbStore bean-specific CMP field update logic.
	 */
	public void ejbStore(ConcreteBean bean, IndexedRecord record)
	{
		// Every column is written whatever its dirty state, in the same layout as ejbCreate.
		ConcreteFailedEventDetail_9e454d17 entityBean = (ConcreteFailedEventDetail_9e454d17)bean;
		
		// Insert the concrete update columns.
		record.set(0, entityBean.getMsgId()); // key column
		record.set(1, entityBean.getMessage()); // MESSAGE
		record.set(2, entityBean.getParameters()); // PARAMETERS
		record.set(3, entityBean.getExceptionDetail()); // EXCEPTIONDETAIL
		record.set(4, entityBean.getApplicationName()); // APPLICATIONNAME
		record.set(5, entityBean.getCeiTraceControl()); // CEITRACECONTROL
		record.set(6, entityBean.getExpirationTime()); // EXPIRATIONTIME
		record.set(7, new Boolean(entityBean.getWrapperType())); // WRAPPERTYPE
		record.set(8, entityBean.getUserIdentity()); // USERIDENTITY
	}
	
	/**
	 * ejbRemove bean-specific CMP field insertion logic.
	 */
	public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, javax.resource.cci.IndexedRecord record)
	{	
		ConcreteFailedEventDetail_9e454d17 entityBean = (ConcreteFailedEventDetail_9e454d17)bean;
		
		// Insert the primary key column values.
		record.set(0, entityBean.getMsgId()); // key column
	}
	/**
	 * Does nothing for this bean.
	 */
	public void ejbStoreGetDirtyColumnFields(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean, boolean[] isDirty)
	{		
		;
	}	

	/**
	 * Bean-specific CMP field extraction logic for the ejbFindByPrimaryKey() method.
	 */
	public void ejbFindByPrimaryKey(Object key, IndexedRecord record)
	{
		// Insert the primary key column values.
		record.set(0, ((FailedEventDetailKey)key).msgId); // key column
	}
	/**
	 * The owning FailedEvents key's msgId fills the key position, so a detail row is found through
	 * the message id of its failed event.
	 */
	public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord record)
	{
		// Insert the column values for the named finder
		record.set(0, key.msgId); // key column
	}
	
	/**
	 * Bean-specific CMP field extraction logic for the ejbLoad() method when used for checking.
	 */
	public void readReadChecking(ConcreteBean bean, IndexedRecord record)
	{
		// Position 1 carries the current WRAPPERTYPE value for the single predicate column set up
		// in the update helper.
		ConcreteFailedEventDetail_9e454d17 entityBean = (ConcreteFailedEventDetail_9e454d17)bean;

		// Insert the primary key column values.
		record.set(0, entityBean.getMsgId()); // key column

		// Insert the predicate column values used in the key update statement.
		record.set(1, new Boolean(entityBean.getWrapperType())); // WRAPPERTYPE [ = ? ]
	}
	
	/**
	 * Bean-specific CMP field update logic for the ejbStore() method that executes a partial update.
	 */
	public void ejbPartialStore(ConcreteBean bean, IndexedRecord record)
	{
		ConcreteFailedEventDetail_9e454d17 entityBean = (ConcreteFailedEventDetail_9e454d17)bean;
		// isDirty takes the CMP field number, not the record position, and the two differ from
		// field 4 on. For example, field 5 (APPLICATIONNAME) goes to position 4 and field 4
		// (WRAPPERTYPE) to position 7. Positions of clean fields are left unset.
		ConcreteBeanInstanceExtension exten = (ConcreteBeanInstanceExtension)entityBean._WSCB_getInstanceInfo();

		// Insert the primary key column values.
		record.set(0, entityBean.getMsgId()); // key column

		// Insert the dirty column values used in the partial update.
		if (exten.isDirty(1)) {
		    // Set MESSAGE
		    record.set(1, entityBean.getMessage());
		}
		if (exten.isDirty(2)) {
		    // Set PARAMETERS
		    record.set(2, entityBean.getParameters());
		}
		if (exten.isDirty(3)) {
		    // Set EXCEPTIONDETAIL
		    record.set(3, entityBean.getExceptionDetail());
		}
		// This field-to-position pairing must match bmpmapping in the update helper.
		if (exten.isDirty(5)) {
		    // Set APPLICATIONNAME
		    record.set(4, entityBean.getApplicationName());
		}
		if (exten.isDirty(6)) {
		    // Set CEITRACECONTROL
		    record.set(5, entityBean.getCeiTraceControl());
		}
		if (exten.isDirty(8)) {
		    // Set EXPIRATIONTIME
		    record.set(6, entityBean.getExpirationTime());
		}
		if (exten.isDirty(4)) {
		    // Set WRAPPERTYPE
		    record.set(7, new Boolean(entityBean.getWrapperType()));
		}
		if (exten.isDirty(7)) {
		    // Set USERIDENTITY
		    record.set(8, entityBean.getUserIdentity());
		}
	}
}
