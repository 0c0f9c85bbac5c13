/*
 * Copies a FailedEventBOTypes bean or key into an IndexedRecord at fixed positions, with one
 * method per persistence operation. Create and store write all three columns in the MSGID, BOTYPE,
 * ARGUMENT_POSITION order that the extractor reads. Key lookups and the read check write msgId and
 * argument position. Partial store writes BOTYPE only when its dirty flag is set.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements
		FailedEventBOTypesBeanInjector_4ae096ae {

	public void ejbCreate(ConcreteBean bean, IndexedRecord iRec ){

		ConcreteFailedEventBOTypes_4ae096ae myBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;
		
		iRec.set(0, myBean.getMsgId());
		iRec.set(1, myBean.getBoType());
		// The int is boxed as an Integer because the record holds objects.
		iRec.set(2, new Integer(myBean.getArgument_position()));
				
	}

	public void ejbStore(ConcreteBean bean, IndexedRecord iRec){

		ConcreteFailedEventBOTypes_4ae096ae myBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;
		
		iRec.set(0, myBean.getMsgId());
		iRec.set(1, myBean.getBoType());
		iRec.set(2, new Integer(myBean.getArgument_position()));
				
	}

	public void ejbRemove(ConcreteBean bean, IndexedRecord iRec){
		ConcreteFailedEventBOTypes_4ae096ae myBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;
		
		iRec.set(0, myBean.getMsgId());
				
		// Remove keeps the create layout, so the argument position goes to position 2 here and
		// position 1 is not written.
		iRec.set(2, new Integer(myBean.getArgument_position()));
		
	}

	public void ejbFindByPrimaryKey(Object primKeyObject, IndexedRecord iRec )  {


		FailedEventBOTypesKey primKey = (FailedEventBOTypesKey) primKeyObject;
		
		iRec.set(0, primKey.msgId);
		
		// Key lookups use a two-slot layout, unlike create, store and remove: the argument
		// position sits at 1, not 2.
		iRec.set(1, new Integer(primKey.argument_position));
	}


	public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey primKeyObject, IndexedRecord iRec ){

		FailedEventsKey primKey = (FailedEventsKey) primKeyObject;
		
		
		
		// Only the parent's msgId is supplied, and no argument position is set.
		iRec.set(0, primKey.msgId);
				
				
	}

	public void readReadChecking(ConcreteBean bean, IndexedRecord iRec){

		ConcreteFailedEventBOTypes_4ae096ae myBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;
		
		
		iRec.set(0, myBean.getMsgId());
				
		iRec.set(1, new Integer(myBean.getArgument_position()));
				
	}

	public void ejbPartialStore(ConcreteBean bean, IndexedRecord iRec){

		ConcreteFailedEventBOTypes_4ae096ae myBean = (ConcreteFailedEventBOTypes_4ae096ae) bean;
		ConcreteBeanInstanceExtension bInfo = (ConcreteBeanInstanceExtension) myBean
			._WSCB_getInstanceInfo();
		boolean isDirty;
		
		
		
		
		// Both key values are written regardless of dirty flags, because the partial update's
		// WHERE clause compares MSGID and ARGUMENT_POSITION.
		iRec.set(0, myBean.getMsgId());
		// field 1 is BOTYPE
		isDirty = bInfo.isDirty(1);
		if (isDirty){
			iRec.set(1, myBean.getBoType());
		}
		
		iRec.set(2, new Integer(myBean.getArgument_position()));
		
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean bean,
			boolean[] isDirtyFieldIndexArray) {
		
	}
	
}
