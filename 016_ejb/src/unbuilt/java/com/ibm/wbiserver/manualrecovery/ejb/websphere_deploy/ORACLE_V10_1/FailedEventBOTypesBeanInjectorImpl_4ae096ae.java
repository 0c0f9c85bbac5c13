/*
 * Copies a failed-event BO-type bean's persistent fields, or a key's fields, into an IndexedRecord
 * for create, store, remove, primary-key lookup, lookup by failed-event key, read checking and
 * partial store. Each method casts its argument to the concrete bean or key type and writes values
 * at fixed slots. A value of another type raises ClassCastException. Bean-based writes put msgId
 * in slot 0, boType in slot 1 and argument_position in slot 2. Key-based writes pack msgId and
 * argument_position into slots 0 and 1.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae{

    public void ejbCreate(ConcreteBean con_bean, IndexedRecord record) {

        ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)con_bean;

        // bean.getMsgId() returns String - cmpField
        record.set(0, (bean.getMsgId()));


        // bean.getBoType() returns String - cmpField
        record.set(1, (bean.getBoType()));


        // bean.getArgument_position() returns int - pk
        record.set(2, new Integer(bean.getArgument_position()));

}

    public void ejbStore(ConcreteBean con_bean, IndexedRecord record) {

     ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)con_bean;

        // bean.getMsgId() returns String - cmpField
        record.set(0, (bean.getMsgId()));


        // bean.getBoType() returns String - cmpField
        record.set(1, (bean.getBoType()));


            // bean.getArgument_position() returns int - pk
            record.set(2, new Integer(bean.getArgument_position()));
}

    /**
     * Slot 1 is left unset. Only the two key values are written, and they keep slots 0 and 2 from
     * the full layout.
     */
    public void ejbRemove(ConcreteBean con_bean, IndexedRecord record) {

   ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)con_bean;

        // bean.getMsgId() returns String - pk
        record.set(0, (bean.getMsgId()));


        // bean.getArgument_position() returns int - pk
        record.set(2, new Integer(bean.getArgument_position()));
}

    /**
     * Unlike the bean-based methods, argument_position goes to slot 1, because this record holds
     * only the two key values.
     */
    public void ejbFindByPrimaryKey(Object key, IndexedRecord record) {


	FailedEventBOTypesKey pk = (FailedEventBOTypesKey) key;

        // pk.msgId - pk
        record.set(0, (pk.msgId));


        // pk.argument_position - pk
        record.set(1, new Integer(pk.argument_position));
}

    /**
     * Only msgId is written, so this lookup matches every BO-type row of one failed event.
     */
    public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey key, IndexedRecord record) {


        FailedEventsKey fEKey = (FailedEventsKey) key;
        record.set(0, fEKey.msgId);

    }

    public void readReadChecking(ConcreteBean con_bean, IndexedRecord record) {

        ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)con_bean;

        record.set(0, (bean.getMsgId()));
        record.set(1, new Integer(bean.getArgument_position()));

     }

    /**
     * Both key fields are always written. boType is written only when the instance extension
     * reports field 1 dirty; otherwise slot 1 is left as it was.
     */
    public void ejbPartialStore(ConcreteBean con_bean, IndexedRecord record) {

         ConcreteFailedEventBOTypes_4ae096ae bean = (ConcreteFailedEventBOTypes_4ae096ae)con_bean;
         ConcreteBeanInstanceExtension cbie =
           (ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();

         // bean.getMsgId() returns String - pk
         record.set(0, (bean.getMsgId()));



         // bean.getBoType() returns String - cmpField
         if (cbie.isDirty(1))
             record.set(1, (bean.getBoType()));

          // bean.getArgument_position() returns int - pk
         record.set(2, new Integer(bean.getArgument_position()));

	}

	/**
	 * Does nothing, so dirty_columns is left as passed in.
	 */
	public void ejbStoreGetDirtyColumnFields(ConcreteBean con_bean, boolean[] dirty_columns)
	{
		// No-op
	}

}
