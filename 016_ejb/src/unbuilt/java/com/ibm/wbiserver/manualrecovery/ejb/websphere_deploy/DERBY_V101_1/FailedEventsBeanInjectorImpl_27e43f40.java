/*
 * Copies bean state and finder arguments into JCA IndexedRecord slots for the failed-events bean.
 * Create and store write all sixteen values in the order the extractor reads them, so record slot
 * i matches result column i+1. Remove and primary-key lookup write only the message id, and each
 * finder writes its arguments by position. Primitive int and short values are boxed because a
 * record holds objects. ejbPartialStore writes the key plus only the fields that the bean's
 * instance extension reports as dirty. readReadChecking writes the key and status.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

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

public class FailedEventsBeanInjectorImpl_27e43f40 implements
		FailedEventsBeanInjector_27e43f40 {
	public void ejbCreate(ConcreteBean bean, IndexedRecord record) {
		// The cast assumes the bean is this concrete class; any other bean type throws
		// ClassCastException.
		ConcreteFailedEvents_27e43f40 concreteBean = (ConcreteFailedEvents_27e43f40) bean;

		// Slots 0 to 15 follow the extractor's column order; for example, slot 12 holds the
		// failure time, which the extractor reads from column 13.
		record.set(0, concreteBean.getMsgId());

		record.set(1, concreteBean.getDestination_module_name());

		record.set(2, concreteBean.getDestination_component_name());

		record.set(3, concreteBean.getDestination_method_name());

		record.set(4, concreteBean.getSource_module_name());

		record.set(5, concreteBean.getSource_component_name());

		record.set(6, concreteBean.getResubmitDestination());

		record.set(7, concreteBean.getInteractionType());

		record.set(8, concreteBean.getExceptionDetails());

		record.set(9, concreteBean.getSessionId());

		record.set(10, concreteBean.getCorrelationId());

		record.set(11, concreteBean.getDeploymentTarget());

		record.set(12, concreteBean.getFailureTime());

		// Status and esQualified are primitives, boxed here, so these two slots are never null.
		record.set(13, new Integer(concreteBean.getStatus()));

		record.set(14, new Short(concreteBean.getEsQualified()));

		record.set(15, concreteBean.getEventType());
	}

	public void ejbStore(ConcreteBean bean, IndexedRecord record) {
		ConcreteFailedEvents_27e43f40 concreteBean = (ConcreteFailedEvents_27e43f40) bean;

		// Unlike ejbPartialStore, every column is written, including unchanged ones; the key stays
		// at slot 0.
		record.set(0, concreteBean.getMsgId());

		record.set(1, concreteBean.getDestination_module_name());

		record.set(2, concreteBean.getDestination_component_name());

		record.set(3, concreteBean.getDestination_method_name());

		record.set(4, concreteBean.getSource_module_name());

		record.set(5, concreteBean.getSource_component_name());

		record.set(6, concreteBean.getResubmitDestination());

		record.set(7, concreteBean.getInteractionType());

		record.set(8, concreteBean.getExceptionDetails());

		record.set(9, concreteBean.getSessionId());

		record.set(10, concreteBean.getCorrelationId());

		record.set(11, concreteBean.getDeploymentTarget());

		record.set(12, concreteBean.getFailureTime());

		record.set(13, new Integer(concreteBean.getStatus()));

		record.set(14, new Short(concreteBean.getEsQualified()));

		record.set(15, concreteBean.getEventType());
	}

	public void ejbRemove(ConcreteBean bean, IndexedRecord record) {
		ConcreteFailedEvents_27e43f40 concreteBean = (ConcreteFailedEvents_27e43f40) bean;

		// Only the key is needed to identify the row to delete.
		record.set(0, concreteBean.getMsgId());
	}

	public void ejbFindFailedEventsByException(String parameter,
			IndexedRecord record) {
		record.set(0, parameter);
	}

	public void ejbFindFailedEventsBySessionId(String parameter,
			IndexedRecord record) {
		record.set(0, parameter);
	}

	public void ejbFindFailedEventsForTimeStamp(Timestamp dateTime1,
			Timestamp dateTime2, IndexedRecord record) {
		// Slot order follows argument order: dateTime1 goes to slot 0 and dateTime2 to slot 1.
		record.set(0, dateTime1);
		record.set(1, dateTime2);
	}

	public void ejbFindFailedEventsForDestination(String destModuleName,
			String destCompName, String destMethodName, IndexedRecord record) {
		// Module, component and method names fill slots 0 to 2 in argument order.
		record.set(0, destModuleName);
		record.set(1, destCompName);
		record.set(2, destMethodName);
	}

	public void ejbFindFailedEventsForSource(String srcModuleName,
			String srcCompName, IndexedRecord record) {
		record.set(0, srcModuleName);
		record.set(1, srcCompName);
	}

	public void ejbFindFailedEventsByES(short ess1, short ess2, short ess3,
			short ess4, IndexedRecord record) {
		// The four short arguments are boxed into slots 0 to 3 in argument order.
		record.set(0, new Short(ess1));
		record.set(1, new Short(ess2));
		record.set(2, new Short(ess3));
		record.set(3, new Short(ess4));
	}

	public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record) {
		// The cast requires a FailedEventsKey; any other key type throws ClassCastException.
		record.set(0, ((FailedEventsKey) primaryKey).msgId);
	}

	public void ejbFindFailedEventsQueryFilters(String attribute1,
			String attribute2, String attribute3, String attribute4,
			String attribute5, String attribute6, String attribute7,
			int attribute8, int attribute9, String attribute10,
			Timestamp attribute11, Timestamp attribute12,
			String attribute13, IndexedRecord record) {
		record.set(0, attribute1);
		record.set(1, attribute2);
		record.set(2, attribute3);
		record.set(3, attribute4);
		record.set(4, attribute5);
		record.set(5, attribute6);
		record.set(6, attribute7);
		// Slot 7 is skipped here; attribute8 and attribute9 are boxed into slots 8 and 9.
		record.set(8, new Integer(attribute8));
		record.set(9, new Integer(attribute9));
		record.set(10, attribute10);
		record.set(11, attribute11);
		record.set(12, attribute12);
		// attribute13 is set last but fills slot 7, so the record order is attribute1 to 7, then
		// attribute13, then attribute8 to 12. The caller's 13th argument becomes the 8th value.
		record.set(7, attribute13);
	}

	public void ejbFindFailedEventsByType(String parameter, IndexedRecord record) {
		record.set(0, parameter);
	}

	public void ejbSelectFailedEventCountBySessionId(String parameter,
			IndexedRecord record) {
		record.set(0, parameter);
	}

	public void ejbSelectFailedEventCountByParameter(String attribute1,
			String attribute2, String attribute3, String attribute4,
			String attribute5, String attribute6, String attribute7,
			int attribute8, int attribute9, String attribute10,
			Timestamp attribute11, Timestamp attribute12,
			String attribute13, IndexedRecord record) {
		record.set(0, attribute1);
		record.set(1, attribute2);
		record.set(2, attribute3);
		record.set(3, attribute4);
		record.set(4, attribute5);
		record.set(5, attribute6);
		record.set(6, attribute7);
		record.set(8, new Integer(attribute8));
		record.set(9, new Integer(attribute9));
		record.set(10, attribute10);
		record.set(11, attribute11);
		record.set(12, attribute12);
		// Same reordering as the query-filter finder: attribute13 fills slot 7 between attribute7
		// and attribute8.
		record.set(7, attribute13);
	}

	public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(
			FailedEventBOTypesKey key, IndexedRecord record) {
		record.set(0, key.msgId);
		// This key is composite: the message id in slot 0 and argument_position, boxed to Integer,
		// in slot 1.
		record.set(1, new Integer(key.argument_position));
	}

	public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(
			FailedEventMessageKey key, IndexedRecord record) {
		record.set(0, key.msgId);
	}

	public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(
			FailedEventDetailKey key, IndexedRecord record) {
		record.set(0, key.msgId);
	}

	public void readReadChecking(ConcreteBean bean, IndexedRecord record) {
		ConcreteFailedEvents_27e43f40 concreteBean = (ConcreteFailedEvents_27e43f40) bean;
		// Only the key and the status are written, with status boxed to Integer in slot 1; no
		// other field takes part.
		record.set(0, concreteBean.getMsgId());
		record.set(1, new Integer(concreteBean.getStatus()));
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean bean,
			boolean[] dirtyColumnArray) {
	}

	public void ejbPartialStore(ConcreteBean bean, IndexedRecord record) {
		ConcreteFailedEvents_27e43f40 concreteBean = (ConcreteFailedEvents_27e43f40) bean;

		// The instance extension tracks which fields changed; the isDirty indices used below equal
		// the record slots they guard.
		ConcreteBeanInstanceExtension ext = (ConcreteBeanInstanceExtension) concreteBean
				._WSCB_getInstanceInfo();
		// The primary key column is always set.
		record.set(0, concreteBean.getMsgId());

		// -----------------------------------------
		// Columns and values for FAILEDEVENTS table
		// -----------------------------------------
		if (ext.isDirty(1)) {
			// A slot whose field is not dirty is never set by this method, so only changed columns
			// receive values.
			record.set(1, concreteBean.getDestination_module_name());
		}

		if (ext.isDirty(2)) {
			record.set(2, concreteBean.getDestination_component_name());
		}

		if (ext.isDirty(3)) {
			record.set(3, concreteBean.getDestination_method_name());
		}

		if (ext.isDirty(4)) {
			record.set(4, concreteBean.getSource_module_name());
		}

		if (ext.isDirty(5)) {
			record.set(5, concreteBean.getSource_component_name());
		}

		if (ext.isDirty(6)) {
			record.set(6, concreteBean.getResubmitDestination());
		}

		if (ext.isDirty(7)) {
			record.set(7, concreteBean.getInteractionType());
		}

		if (ext.isDirty(8)) {
			record.set(8, concreteBean.getExceptionDetails());
		}

		if (ext.isDirty(9)) {
			record.set(9, concreteBean.getSessionId());
		}

		if (ext.isDirty(10)) {
			record.set(10, concreteBean.getCorrelationId());
		}

		if (ext.isDirty(11)) {
			record.set(11, concreteBean.getDeploymentTarget());
		}

		if (ext.isDirty(12)) {
			record.set(12, concreteBean.getFailureTime());
		}

		if (ext.isDirty(13)) {
			// Example: if only the status changed, this method writes just slot 0, the msgId, and
			// slot 13, the Integer status.
			record.set(13, new Integer(concreteBean.getStatus()));
		}

		if (ext.isDirty(14)) {
			record.set(14, new Short(concreteBean.getEsQualified()));
		}

		if (ext.isDirty(15)) {
			record.set(15, concreteBean.getEventType());
		}
	}
}
