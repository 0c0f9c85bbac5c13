package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Copies bean fields into IndexedRecord slots in the layout the function set reads: slot 0 is
 * msgId and slot 1 is the message bytes.
 */
public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements FailedEventMessageBeanInjector_21bd9b8d
{

	public FailedEventMessageBeanInjectorImpl_21bd9b8d()
	{
		super();
	}

	/**
	 * Inserts EJB fields into the generic Record (InputRecord).
	 */
	public void ejbCreate(ConcreteBean concreteBean, IndexedRecord inputRecord)
	{
		ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) concreteBean;

		// Both slots are filled, because Create binds both INSERT columns.
		String field0 = (String) bean.getMsgId();
		inputRecord.set(0, field0);
		byte[] field1 = (byte[]) bean.getJServiceMessage();
		inputRecord.set(1, field1);
	} // ejbCreate method

	/**
	 * Inserts EJB fields into the generic Record (InputRecord).
	 */
	public void ejbStore(ConcreteBean concreteBean, IndexedRecord inputRecord)
	{
		ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) concreteBean;
		// Both slots are filled, because Store binds slot 0 twice (new key and WHERE key) and slot
		// 1 once.
		String field0 = (String) bean.getMsgId();
		inputRecord.set(0, field0);
		byte[] field1 = (byte[]) bean.getJServiceMessage();
		inputRecord.set(1, field1);
	} // ejbStore method

	/**
	 * Inserts EJB fields into the generic Record (InputRecord).
	 */
	public void ejbRemove(ConcreteBean concreteBean, IndexedRecord inputRecord)
	{
		ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) concreteBean;
		// Remove needs only the key, so slot 1 is left unset.
		String field0 = (String) bean.getMsgId();
		inputRecord.set(0, field0);
	} // ejbRemove method

	/**
	 * Inserts the values from the find by primary key signature into the
	 * generic input Record (inputRecord).
	 */
	public void ejbFindByPrimaryKey(Object pKey, IndexedRecord inputRecord)
	{
		FailedEventMessageKey key = (FailedEventMessageKey) pKey;
		// A finder receives only the key object, so only slot 0 is filled.
		inputRecord.set(0, key.msgId);
	} // ejbFindByPrimaryKey method

	/**
	 * Inserts the values from the find by primary key signature into the
	 * generic input Record (inputRecord).
	 */
	public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey pKey, IndexedRecord inputRecord)
	{
		FailedEventsKey key = (FailedEventsKey) pKey;
		// The related key's msgId is used as the MSGID in the select.
		inputRecord.set(0, key.msgId);
	} // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local method

	/**
	 * Inserts the values from the concreteBean (primary key) into the generic
	 * Record (InputRecord) in order to perform ReadChecking on the row.
	 */
	public void readReadChecking(ConcreteBean concreteBean, IndexedRecord inputRecord)
	{
		ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) concreteBean;
		// Read checking selects by key alone.
		String field0 = (String) bean.getMsgId();
		inputRecord.set(0, field0);
	} // readReadChecking method

	/**
	 * Marks no columns as dirty; this bean has no column groups.
	 */
	public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] DirtyColumns)
	{
	}

	/**
	 * Fills slot 1 only when the bean marks it dirty. PartialStore reads slot 1 only when its
	 * changed flag is set, so an unset slot is never bound.
	 */
	public void ejbPartialStore(ConcreteBean concreteBean, IndexedRecord inputRecord)
	{

		ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) concreteBean;
		ConcreteBeanInstanceExtension beanExt = (ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();

		// Always set the pk fields
		String field0 = (String) bean.getMsgId();
		inputRecord.set(0, field0);

		// only set non-pk cmp fields that are dirty
		if (beanExt.isDirty(1)) // set the byte[] column
		{
			// Slot 1 matches the index passed to isDirty above.
			byte[] field1 = (byte[]) bean.getJServiceMessage();
			inputRecord.set(1, field1);
		}

	} // ejbPartialStore method

} // class FailedEventMessageBeanInjectorImpl_21bd9b8d
