/*
 * Copies a FailedEventDetail bean or key into an IndexedRecord at fixed positions for each
 * persistence operation. Create and store write all nine columns in the order the extractor reads
 * them: MSGID, MESSAGE, PARAMETERS, EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL,
 * EXPIRATIONTIME, WRAPPERTYPE, USERIDENTITY. Remove and the finders write only msgId at position
 * 0, and readReadChecking adds the wrapper type after it. Partial store writes a column only when
 * its dirty flag is set.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements
		FailedEventDetailBeanInjector_9e454d17 {

	public void ejbCreate(ConcreteBean bean, IndexedRecord iRec ){

		ConcreteFailedEventDetail_9e454d17 myBean = (ConcreteFailedEventDetail_9e454d17) bean;
		
		iRec.set(0, myBean.getMsgId());
		iRec.set(1, myBean.getMessage());
		iRec.set(2, myBean.getParameters());
		iRec.set(3, myBean.getExceptionDetail());
		iRec.set(4, myBean.getApplicationName());
		iRec.set(5, myBean.getCeiTraceControl());
		iRec.set(6, myBean.getExpirationTime());
		// The boolean wrapper type is boxed as a Boolean because the record holds objects; the
		// extractor reads this column back as a short, where 1 means true.
		iRec.set(7, new Boolean( myBean.getWrapperType()));
		iRec.set(8, myBean.getUserIdentity());
				
	}

	public void ejbStore(ConcreteBean bean, IndexedRecord iRec){

		ConcreteFailedEventDetail_9e454d17 myBean = (ConcreteFailedEventDetail_9e454d17) bean;
		
		iRec.set(0, myBean.getMsgId());
		iRec.set(1, myBean.getMessage());
		iRec.set(2, myBean.getParameters());
		iRec.set(3, myBean.getExceptionDetail());
		iRec.set(4, myBean.getApplicationName());
		iRec.set(5, myBean.getCeiTraceControl());
		iRec.set(6, myBean.getExpirationTime());
		iRec.set(7, new Boolean( myBean.getWrapperType()));
		iRec.set(8, myBean.getUserIdentity());
				
	}

	public void ejbRemove(ConcreteBean bean, IndexedRecord iRec){
		ConcreteFailedEventDetail_9e454d17 myBean = (ConcreteFailedEventDetail_9e454d17) bean;
		
		iRec.set(0, myBean.getMsgId());
				
	}

	public void ejbFindByPrimaryKey(Object primKeyObject, IndexedRecord iRec )  {


		FailedEventDetailKey primKey = (FailedEventDetailKey) primKeyObject;
		
		iRec.set(0, primKey.msgId);
				
	}


	public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey primKeyObject, IndexedRecord iRec ){

		FailedEventsKey primKey = (FailedEventsKey) primKeyObject;
		
		
		
		// A lookup by the parent FailedEvents key fills the same single slot, msgId at 0, as
		// ejbFindByPrimaryKey.
		iRec.set(0, primKey.msgId);
				
				
	}

	public void readReadChecking(ConcreteBean bean, IndexedRecord iRec){

		ConcreteFailedEventDetail_9e454d17 myBean = (ConcreteFailedEventDetail_9e454d17) bean;
		
		
		iRec.set(0, myBean.getMsgId());
				
		// The wrapper type goes at position 1, next to the key; WRAPPERTYPE is the predicate
		// column named in the partial update template.
		iRec.set(1, new Boolean( myBean.getWrapperType()));
				
	}

	public void ejbPartialStore(ConcreteBean bean, IndexedRecord iRec){

		ConcreteFailedEventDetail_9e454d17 myBean = (ConcreteFailedEventDetail_9e454d17) bean;
		ConcreteBeanInstanceExtension bInfo = (ConcreteBeanInstanceExtension) myBean
			._WSCB_getInstanceInfo();
		boolean isDirty;
		
		
		
		
		// dirty flags use the bean's CMP field numbers, which differ from the record positions
		iRec.set(0, myBean.getMsgId());
		// For example, a bean whose only changed field is WRAPPERTYPE has just flag 4 set, so only
		// positions 0 and 7 are written.
		isDirty = bInfo.isDirty(1);
		if (isDirty){
			iRec.set(1, myBean.getMessage());
		}
		
		isDirty = bInfo.isDirty(2);
		if (isDirty){
			iRec.set(2, myBean.getParameters());
		}
		
		isDirty = bInfo.isDirty(3);
		if (isDirty){
			iRec.set(3, myBean.getExceptionDetail());
		}
		
		isDirty = bInfo.isDirty(5);
		if (isDirty){
			iRec.set(4, myBean.getApplicationName());
		}
		
		isDirty = bInfo.isDirty(6);
		if (isDirty){
			iRec.set(5, myBean.getCeiTraceControl());
		}
		
		isDirty = bInfo.isDirty(8);
		if (isDirty){
			iRec.set(6, myBean.getExpirationTime());
		}
		
		// Field 4 is WRAPPERTYPE and feeds position 7 here; the helper's cmpFieldMap lists 5, 6,
		// 8, 4, 7 for the same column order.
		isDirty = bInfo.isDirty(4);
		if (isDirty){
			iRec.set(7, new Boolean( myBean.getWrapperType()));
		}
		
		isDirty = bInfo.isDirty(7);
		if (isDirty){
			iRec.set(8, myBean.getUserIdentity());
		}
		
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean bean,
			boolean[] isDirtyFieldIndexArray) {
		
	}
	
}
