/*
 * Copies values from a ConcreteFailedEventMessage_21bd9b8d bean or a key object into the
 * IndexedRecord that the function set binds, using slot 0 for the message id and slot 1 for the
 * service message. The create and store fillers set both slots, while the remove, finder and
 * read-check fillers set only slot 0, the key the SQL needs.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements FailedEventMessageBeanInjector_21bd9b8d {

	public FailedEventMessageBeanInjectorImpl_21bd9b8d() {
	}

	public void ejbCreate(ConcreteBean conBean, IndexedRecord indexRec) {
		ConcreteFailedEventMessage_21bd9b8d cb = (ConcreteFailedEventMessage_21bd9b8d) conBean;

		indexRec.set(0, cb.getMsgId());
		indexRec.set(1, cb.getJServiceMessage());
	}

	/**
	 * Both slots are written even when unchanged, because Store binds both columns and also uses
	 * slot 0 as its key.
	 */
	public void ejbStore(ConcreteBean conBean, IndexedRecord indexRec) {
		ConcreteFailedEventMessage_21bd9b8d cb = (ConcreteFailedEventMessage_21bd9b8d) conBean;

		indexRec.set(0, cb.getMsgId());
		indexRec.set(1, cb.getJServiceMessage());
	}

	public void ejbRemove(ConcreteBean conBean, IndexedRecord indexRec) {
		ConcreteFailedEventMessage_21bd9b8d cb = (ConcreteFailedEventMessage_21bd9b8d) conBean;

		indexRec.set(0, cb.getMsgId());
	}

	/**
	 * The primary-key object is cast to FailedEventMessageKey, so any other key type throws a
	 * ClassCastException.
	 */
	public void ejbFindByPrimaryKey(Object pk, IndexedRecord indexRec) {
		FailedEventMessageKey key = (FailedEventMessageKey) pk;

		indexRec.set(0, key.msgId);
	}


	public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord indexRec) {

		indexRec.set(0, key.msgId);
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean ejbImpl, boolean[] dirtyfields) {
	}

	public void readReadChecking(ConcreteBean ejbImpl, IndexedRecord indexRec) {
		ConcreteFailedEventMessage_21bd9b8d bean = (ConcreteFailedEventMessage_21bd9b8d) ejbImpl;
		indexRec.set(0, bean.getMsgId());
	}

	/**
	 * Slot 0 is always set, because the partial update reuses it as the WHERE key. Slot 1 is set
	 * only when field 1 is dirty, which matches the flag that decides whether the message column
	 * is bound.
	 */
	public void ejbPartialStore(ConcreteBean conBean, IndexedRecord record) {
		ConcreteFailedEventMessage_21bd9b8d cb = (ConcreteFailedEventMessage_21bd9b8d) conBean;
		ConcreteBeanInstanceExtension beanExtension = (ConcreteBeanInstanceExtension) cb._WSCB_getInstanceInfo();

		record.set(0, cb.getMsgId());
		if (beanExtension.isDirty(1)) {
			record.set(1, cb.getJServiceMessage());
		}
	}
}
