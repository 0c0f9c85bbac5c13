/*
 * Copies FailedEventBOTypes bean state or key values into an IndexedRecord for each persistence
 * operation. Create and store write msgId, boType and argument_position to slots 0, 1 and 2.
 * Find-by-key and read checking use a two-slot layout with argument_position in slot 1 instead.
 * Remove skips slot 1, and partial store fills it only on a condition. The int position is boxed
 * as Integer because the record holds objects.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventBOTypes_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventBOTypesBeanInjectorImpl_4ae096ae implements FailedEventBOTypesBeanInjector_4ae096ae {

	public void ejbCreate( ConcreteBean cbean, IndexedRecord record ) {
		ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) cbean;
		record.set( 0, concreteBean.getMsgId() );
		record.set( 1, concreteBean.getBoType() );
		record.set( 2, new Integer( concreteBean.getArgument_position() ) );
	}

	public void ejbStore( ConcreteBean cbean, IndexedRecord record ) {
		ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) cbean;
		record.set( 0, concreteBean.getMsgId() );
		record.set( 1, concreteBean.getBoType() );
		record.set( 2, new Integer( concreteBean.getArgument_position() ) );
	}

	public void ejbRemove( ConcreteBean cbean, IndexedRecord record ) {
		ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) cbean;
		record.set( 0, concreteBean.getMsgId() );
		// Slot 1 is left unset here; only the key fields msgId and argument_position are written.
		record.set( 2, new Integer( concreteBean.getArgument_position() ) );
	}

	public void ejbFindByPrimaryKey(Object key, IndexedRecord record) {
		FailedEventBOTypesKey primaryKey = (FailedEventBOTypesKey) key;
		record.set( 0, primaryKey.msgId );
		// The key record has two slots, so argument_position goes in slot 1 rather than slot 2 as
		// in ejbStore.
		record.set( 1, new Integer( primaryKey.argument_position ) );
	}

	/**
	 * Empty body: updateFields is left exactly as the caller passed it in.
	 */
	public void ejbStoreGetDirtyColumnFields(ConcreteBean cbean, boolean [] updateFields)
	{
	}

	public void findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local( FailedEventsKey key, IndexedRecord record ) {
		record.set( 0, key.msgId );
	}

	public void readReadChecking( ConcreteBean cbean, IndexedRecord record) {
		ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) cbean;
		record.set( 0, concreteBean.getMsgId() );
		record.set( 1, new Integer ( concreteBean.getArgument_position()) ) ;
	}
	
	public void ejbPartialStore(ConcreteBean cbean, IndexedRecord record) {
		ConcreteFailedEventBOTypes_4ae096ae concreteBean = (ConcreteFailedEventBOTypes_4ae096ae) cbean;
		
		ConcreteBeanInstanceExtension info = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
		
		record.set ( 0 , concreteBean.getMsgId() );
		// boType (field 1) is written only when it is marked dirty; otherwise slot 1 keeps
		// whatever the record already held, while key slots 0 and 2 are always filled.
		if ( info.isDirty( 1 ) )
			record.set ( 1 , concreteBean.getBoType() );
		record.set ( 2 , new Integer ( concreteBean.getArgument_position()) );
	}

}
