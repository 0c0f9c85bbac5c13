/*
 * Copies a failed-event BO-types bean's values, or its key, into the numbered slots of a connector
 * IndexedRecord for each persistence operation. Each method casts its argument to the concrete
 * bean or key type and fills fixed positions. Create, store and partial store use 0 for msgId, 1
 * for boType and 2 for argument position. Read checking and find-by-key put the two key values in
 * slots 0 and 1, while remove uses slots 0 and 2.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae
		implements FailedEventBOTypesBeanInjector_4ae096ae {
	public void ejbCreate(ConcreteBean cb_4ae096ae, IndexedRecord irec_4ae096ae) {
		ConcreteFailedEventBOTypes_4ae096ae cf_4ae096ae = (ConcreteFailedEventBOTypes_4ae096ae) cb_4ae096ae;
		irec_4ae096ae.set(0, cf_4ae096ae.getMsgId());
		irec_4ae096ae.set(1, cf_4ae096ae.getBoType());
		// The int position is boxed into an Integer because record slots hold objects.
		irec_4ae096ae.set(2, new Integer(cf_4ae096ae.getArgument_position()));
	}
	public void ejbStore(ConcreteBean cb_4ae096ae, IndexedRecord irec_4ae096ae) {
		ConcreteFailedEventBOTypes_4ae096ae cf_4ae096ae = (ConcreteFailedEventBOTypes_4ae096ae) cb_4ae096ae;
		irec_4ae096ae.set(0, cf_4ae096ae.getMsgId());
		irec_4ae096ae.set(1, cf_4ae096ae.getBoType());
		irec_4ae096ae.set(2, new Integer(cf_4ae096ae.getArgument_position()));
	}
	public void ejbStoreGetDirtyColumnFields(ConcreteBean cb_4ae096ae,
			boolean[] zarr_4ae096ae) {
	}
	public void ejbPartialStore(ConcreteBean cb_4ae096ae,
			IndexedRecord irec_4ae096ae) {
		ConcreteFailedEventBOTypes_4ae096ae cf_4ae096ae = (ConcreteFailedEventBOTypes_4ae096ae) cb_4ae096ae;
		ConcreteBeanInstanceExtension cbext_4ae096ae = (ConcreteBeanInstanceExtension) cf_4ae096ae
				._WSCB_getInstanceInfo();
		irec_4ae096ae.set(0, cf_4ae096ae.getMsgId());
		// Only boType depends on its dirty flag. Key values are always set because the
		// partial-update WHERE clause filters on MSGID and ARGUMENT_POSITION. When boType is
		// clean, slot 1 stays unset.
		if (cbext_4ae096ae.isDirty(1)) {
			irec_4ae096ae.set(1, cf_4ae096ae.getBoType());
		}
		irec_4ae096ae.set(2, new Integer(cf_4ae096ae.getArgument_position()));
	}
	public void readReadChecking(ConcreteBean cb_4ae096ae,
			IndexedRecord irec_4ae096ae) {
		ConcreteFailedEventBOTypes_4ae096ae cf_4ae096ae = (ConcreteFailedEventBOTypes_4ae096ae) cb_4ae096ae;
		irec_4ae096ae.set(0, cf_4ae096ae.getMsgId());
		// Here the position goes in slot 1, not 2, so the record holds just the two key values.
		irec_4ae096ae.set(1, new Integer(cf_4ae096ae.getArgument_position()));
	}
	public void ejbFindByPrimaryKey(Object pk_4ae096ae,
			IndexedRecord irec_4ae096ae) {
		FailedEventBOTypesKey bk_4ae096ae = (FailedEventBOTypesKey) pk_4ae096ae;
		irec_4ae096ae.set(0, bk_4ae096ae.msgId);
		irec_4ae096ae.set(1, new Integer(bk_4ae096ae.argument_position));
	}
	public void ejbRemove(ConcreteBean cb_4ae096ae, IndexedRecord irec_4ae096ae) {
		ConcreteFailedEventBOTypes_4ae096ae cf_4ae096ae = (ConcreteFailedEventBOTypes_4ae096ae) cb_4ae096ae;
		irec_4ae096ae.set(0, cf_4ae096ae.getMsgId());
		// Slot 1 is skipped, so the position keeps slot 2 as in store.
		irec_4ae096ae.set(2, new Integer(cf_4ae096ae.getArgument_position()));
	}
	public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(
			FailedEventsKey bk_4ae096ae, IndexedRecord irec_4ae096ae) {
		// Only msgId is set, so the lookup matches every BO-type row of one failed event.
		irec_4ae096ae.set(0, bk_4ae096ae.msgId);
	}
}
