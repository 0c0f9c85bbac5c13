/*
 * Copies a bean's fields into the IndexedRecord rows used for create, store, remove, find by key,
 * find by parent key, read checking and partial store. Every method that fills a row puts MSGID at
 * position 0, then the data columns MESSAGE through USERIDENTITY at fixed positions. The partial
 * store writes only the fields whose dirty flag is set, and it indexes those flags by the bean
 * field numbers that the update helper's cmpFieldMap also uses.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17 {

	/**
	 * ejbCreate Inject
	 */
	public void ejbCreate(ConcreteBean bean, IndexedRecord row) {
		// The cast throws ClassCastException if the bean is not this concrete type.
		ConcreteFailedEventDetail_9e454d17 obj = (ConcreteFailedEventDetail_9e454d17) bean;

		// Primary Key Data
		row.set(0, obj.getMsgId());

		// Column Data

		row.set(1, obj.getMessage());

		row.set(2, obj.getParameters());

		row.set(3, obj.getExceptionDetail());

		row.set(4, obj.getApplicationName());

		row.set(5, obj.getCeiTraceControl());

		row.set(6, obj.getExpirationTime());

		// The boolean is boxed as a Boolean; the extractor reads this column back as a short,
		// where 1 means true.
		row.set(7, new Boolean(obj.getWrapperType()));

		row.set(8, obj.getUserIdentity());

	}

	/**
	 * ejbStore Inject
	 */
	public void ejbStore(ConcreteBean bean, IndexedRecord row) {
		ConcreteFailedEventDetail_9e454d17 obj = (ConcreteFailedEventDetail_9e454d17) bean;


		// Column Data
		int runtimeIndex = 0;

		// Uses the same column order as ejbCreate, with the key written as the first value.
		row.set(runtimeIndex++, obj.getMsgId());
		row.set(runtimeIndex++, obj.getMessage());
		row.set(runtimeIndex++, obj.getParameters());
		row.set(runtimeIndex++, obj.getExceptionDetail());
		row.set(runtimeIndex++, obj.getApplicationName());
		row.set(runtimeIndex++, obj.getCeiTraceControl());
		row.set(runtimeIndex++, obj.getExpirationTime());
		row.set(runtimeIndex++, new Boolean(obj.getWrapperType()));
		row.set(runtimeIndex++, obj.getUserIdentity());

	}

	/**
	 * ejbRemove Inject
	 */
	public void ejbRemove(ConcreteBean bean, IndexedRecord row) {
		row.set(0, ((ConcreteFailedEventDetail_9e454d17) bean).getMsgId());
	}

	/**
	 * ejbFindByPrimaryKey Inject
	 */
	public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord row) {
		FailedEventDetailKey objectKey = (FailedEventDetailKey)primaryKey;

		row.set(0, objectKey.msgId);

	}

	/**
	 * getEntityFromParent Inject
	 */
	public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey parentKey, IndexedRecord row) {
		// The parent key's msgId is used directly as the MSGID to match, because the detail row
		// holds the same key value as its parent.
		FailedEventsKey objectKey = parentKey;

		row.set(0, objectKey.msgId);

	}

	/**
	 * read Inject
	 */
	public void readReadChecking(ConcreteBean bean, IndexedRecord predRow) {
		// Puts the key at 0 and the current WRAPPERTYPE at 1, matching the single predicate column
		// that the update helper registers.
		ConcreteFailedEventDetail_9e454d17 obj = (ConcreteFailedEventDetail_9e454d17) bean;

		// Primary Key Data
		predRow.set(0, obj.getMsgId());

		// Read check predicates
		predRow.set(1, new Boolean(obj.getWrapperType()));

	}
	/**
	 * partial storeData Inject
	 */
	public void ejbPartialStore(ConcreteBean bean, IndexedRecord row) {
		ConcreteFailedEventDetail_9e454d17 obj = (ConcreteFailedEventDetail_9e454d17) bean;
		// Supplies the per-field dirty flags checked below.
		ConcreteBeanInstanceExtension cbInstance = (ConcreteBeanInstanceExtension) obj._WSCB_getInstanceInfo();
		
		// Primary Key Data
		row.set(0, obj.getMsgId());

		// Column Data: dirty flags use the bean field index, the row keeps fixed column positions
			if (cbInstance.isDirty(1)) {
			row.set(1, obj.getMessage());
		}

			if (cbInstance.isDirty(2)) {
			row.set(2, obj.getParameters());
		}

			if (cbInstance.isDirty(3)) {
			row.set(3, obj.getExceptionDetail());
		}

			// Bean field 4 is checked later, so APPLICATIONNAME, which is bean field 5, lands at
			// row position 4.
			if (cbInstance.isDirty(5)) {
			row.set(4, obj.getApplicationName());
		}

			if (cbInstance.isDirty(6)) {
			row.set(5, obj.getCeiTraceControl());
		}

			if (cbInstance.isDirty(8)) {
			row.set(6, obj.getExpirationTime());
		}

			// WRAPPERTYPE is bean field 4 but goes to row position 7, which matches the seventh
			// entry, 4, in the helper's cmpFieldMap.
			if (cbInstance.isDirty(4)) {
			row.set(7, new Boolean(obj.getWrapperType()));
		}

			if (cbInstance.isDirty(7)) {
			row.set(8, obj.getUserIdentity());
		}

	}
	/**
	 * getDirtyColumnFields for each Store Method
	 */
	public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] dirtyCols) {
	}

}
