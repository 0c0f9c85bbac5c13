/*
 * Copies a failed-event message bean's msgId string and byte-array message body into numbered
 * IndexedRecord slots that the persistence runtime binds to its SQL. Create, full store and
 * partial store also write the body, but partial store writes it only when it is marked dirty.
 * Remove, the primary-key finder, the lookup from a FailedEventsKey and read checking put only a
 * msgId into slot 0.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * This class implements the methods in the FailedEventMessageBeanInjector_21bd9b8d
 * interface, which is used by generated JDBC code to insert new rows, delete
 * rows and generate queries.  
 */
public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements  FailedEventMessageBeanInjector_21bd9b8d {
	/**
	 * Constructor for FailedEventMessageBeanInjectorImpl_21bd9b8d
	 */
	public FailedEventMessageBeanInjectorImpl_21bd9b8d() {
		super();
	}

	public void ejbCreate(ConcreteBean sourceBean, IndexedRecord destination) {

		// The cast throws ClassCastException if any other ConcreteBean type is passed in, so each
		// caller must hand over this bean type.
		ConcreteFailedEventMessage_21bd9b8d concreteBean = ((ConcreteFailedEventMessage_21bd9b8d) sourceBean);
		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		// The body is passed on as the same array reference, with no copy, and may be null.
		destination.set(1, ((byte[]) concreteBean.getJServiceMessage()));

	}

	public void ejbStore(ConcreteBean sourceBean, IndexedRecord destination) {
		ConcreteFailedEventMessage_21bd9b8d concreteBean = ((ConcreteFailedEventMessage_21bd9b8d) sourceBean);
		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		destination.set(1, ((byte[]) concreteBean.getJServiceMessage()));

	}

	/**
	 * Only the key is needed to name the row, so slot 1 is left untouched.
	 */
	public void ejbRemove(ConcreteBean cb, IndexedRecord destination) {
		ConcreteFailedEventMessage_21bd9b8d concreteBean = ((ConcreteFailedEventMessage_21bd9b8d) cb);

		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));

	}

	public void ejbFindByPrimaryKey(java.lang.Object primaryKey, IndexedRecord destination) {
		FailedEventMessageKey pk = ((FailedEventMessageKey) primaryKey);
		// The key field is read directly, so a null pk.msgId reaches slot 0 as null, and a null
		// primaryKey throws NullPointerException.
		destination.set(0, ((java.lang.String) pk.msgId));

	}

	/**
	 * The msgId of the failed event becomes the search value, which links a message to its event
	 * through the same key string.
	 */
	public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey eobKey, IndexedRecord destination) {
		FailedEventsKey pk = eobKey;
		destination.set(0, pk.msgId);
	}

	public void readReadChecking(ConcreteBean originBean, javax.resource.cci.IndexedRecord destination) {
		ConcreteFailedEventMessage_21bd9b8d concreteBean = ((ConcreteFailedEventMessage_21bd9b8d) originBean);

		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));

	}

	public void ejbPartialStore(ConcreteBean sourceBean, IndexedRecord destination) {
		ConcreteFailedEventMessage_21bd9b8d concreteBean = ((ConcreteFailedEventMessage_21bd9b8d) sourceBean);
		ConcreteBeanInstanceExtension instanceExtension = ((ConcreteBeanInstanceExtension) concreteBean._WSCB_getInstanceInfo());
		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		// Dirty index 1 is the body field, matching slot 1. If only msgId is set, the record
		// carries slot 0 alone.
		if (instanceExtension.isDirty(1))
			destination.set(1, ((byte[]) concreteBean.getJServiceMessage()));
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean sourceBean, boolean[] dirtyCols) {
	}

}
