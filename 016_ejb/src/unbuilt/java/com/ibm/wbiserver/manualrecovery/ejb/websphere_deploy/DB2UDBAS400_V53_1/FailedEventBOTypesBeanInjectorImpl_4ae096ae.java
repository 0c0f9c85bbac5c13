/*
 * Copies values between a failed-event business-object-type bean and JCA indexed records by
 * position, so each persistence operation gets its parameters in a fixed slot order. Create and
 * full store fill slots 0, 1 and 2 with the message id, business-object type and argument
 * position. Key lookup and read checking put the message id and argument position in slots 0 and
 * 1. Partial store checks the bean's instance extension to decide whether the type slot is filled.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements FailedEventBOTypesBeanInjector_4ae096ae {

	/**
	 * Argument position is a primitive int on the bean, so it is boxed into an Integer before it
	 * goes into the record.
	 */
	public void ejbCreate(ConcreteBean concreteBean, IndexedRecord inputRecord) {
		ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)concreteBean;
					inputRecord.set(0, bean.getMsgId());
					inputRecord.set(1, bean.getBoType());
					inputRecord.set(2, new Integer(bean.getArgument_position()));
	}

	public void ejbStore(ConcreteBean concreteBean, IndexedRecord inputRecord) {
			ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)concreteBean;
					inputRecord.set(0, bean.getMsgId());
					inputRecord.set(1, bean.getBoType());	
					inputRecord.set(2, new Integer(bean.getArgument_position()));
	}

	public void ejbRemove(ConcreteBean concreteBean, IndexedRecord inputRecord) {
			ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)concreteBean;
					inputRecord.set(0, bean.getMsgId());
					inputRecord.set(2, new Integer(bean.getArgument_position()));
	}

	/**
	 * Here the key's argument position goes into slot 1, not slot 2 as in the bean-based methods.
	 */
	public void ejbFindByPrimaryKey(Object key, IndexedRecord inputRecord) {
			FailedEventBOTypesKey keyObj = (FailedEventBOTypesKey) key;
					inputRecord.set(0, keyObj.msgId);
					inputRecord.set(1, new Integer(keyObj.argument_position));
    }

	/**
	 * Only the message id from the parent failed event's key is needed, and it fills slot 0.
	 */
	public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey primaryKey, IndexedRecord inputRecord) {
					inputRecord.set(0, primaryKey.msgId);
	}

    public void readReadChecking(ConcreteBean concreteBean, IndexedRecord inputRecord) {
			ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)concreteBean;
				inputRecord.set(0, bean.getMsgId());
				inputRecord.set(1, new Integer(bean.getArgument_position()));
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean concreteBean, boolean isDirtyField[]) {
		//this method doesn't do anything.
	}

	public void ejbPartialStore(ConcreteBean concreteBean, IndexedRecord inputRecord)
	{
    ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)concreteBean;
    ConcreteBeanInstanceExtension bix = (ConcreteBeanInstanceExtension)bean._WSCB_getInstanceInfo();
    inputRecord.set(0, bean.getMsgId());
    // Field index 1 is the business-object type. It is copied only when the extension marks it
    // dirty, so an unchanged type leaves slot 1 unset.
    if (bix.isDirty(1)) {
      inputRecord.set(1, bean.getBoType());
    }
	inputRecord.set(2, new Integer(bean.getArgument_position()));
	}
}
