/*
 * Moves failed-event beans and finder arguments into numbered IndexedRecord slots for the
 * persistence runtime's SQL. Create and store fill slots 0 to 15 in one fixed order from msgId to
 * eventType, boxing status as Integer and esQualified as Short. Partial store always writes msgId
 * and writes each other slot only when its dirty flag is set. The finders and selects place their
 * arguments slot by slot, the three key lookups copy parts of a related key, and remove puts only
 * msgId into slot 0.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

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

/**
 * This class implements the methods in the FailedEventsBeanInjector_27e43f40
 * interface, which is used by generated JDBC code to insert new rows, delete
 * rows and generate queries.  
 */
public class FailedEventsBeanInjectorImpl_27e43f40 implements  FailedEventsBeanInjector_27e43f40 {
	/**
	 * Constructor for FailedEventsBeanInjectorImpl_27e43f40
	 */
	public FailedEventsBeanInjectorImpl_27e43f40() {
		super();
	}

	/**
	 * Slot n holds extractor column n+1: msgId goes to slot 0 from column 1, and eventType goes to
	 * slot 15 from column 16. Keep both lists in step when adding a column.
	 */
	public void ejbCreate(ConcreteBean sourceBean, IndexedRecord destination) {

		ConcreteFailedEvents_27e43f40 concreteBean = ((ConcreteFailedEvents_27e43f40) sourceBean);
		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		destination.set(1, ((java.lang.String) concreteBean.getDestination_module_name()));
		destination.set(2, ((java.lang.String) concreteBean.getDestination_component_name()));
		destination.set(3, ((java.lang.String) concreteBean.getDestination_method_name()));
		destination.set(4, ((java.lang.String) concreteBean.getSource_module_name()));
		destination.set(5, ((java.lang.String) concreteBean.getSource_component_name()));
		destination.set(6, ((java.lang.String) concreteBean.getResubmitDestination()));
		destination.set(7, ((java.lang.String) concreteBean.getInteractionType()));
		destination.set(8, ((java.lang.String) concreteBean.getExceptionDetails()));
		destination.set(9, ((java.lang.String) concreteBean.getSessionId()));
		destination.set(10, ((java.lang.String) concreteBean.getCorrelationId()));
		destination.set(11, ((java.lang.String) concreteBean.getDeploymentTarget()));
		destination.set(12, ((java.sql.Timestamp) concreteBean.getFailureTime()));
		// Boxing a primitive never yields null, so slots 13 and 14 always carry a value, and an
		// unset status goes out as 0.
		destination.set(13, new Integer(concreteBean.getStatus()));
		destination.set(14, new Short(concreteBean.getEsQualified()));
		destination.set(15, ((java.lang.String) concreteBean.getEventType()));

	}

	/**
	 * Writes the same sixteen slots in the same order as ejbCreate, so any change to one must be
	 * made to the other.
	 */
	public void ejbStore(ConcreteBean sourceBean, IndexedRecord destination) {
		ConcreteFailedEvents_27e43f40 concreteBean = ((ConcreteFailedEvents_27e43f40) sourceBean);
		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		destination.set(1, ((java.lang.String) concreteBean.getDestination_module_name()));
		destination.set(2, ((java.lang.String) concreteBean.getDestination_component_name()));
		destination.set(3, ((java.lang.String) concreteBean.getDestination_method_name()));
		destination.set(4, ((java.lang.String) concreteBean.getSource_module_name()));
		destination.set(5, ((java.lang.String) concreteBean.getSource_component_name()));
		destination.set(6, ((java.lang.String) concreteBean.getResubmitDestination()));
		destination.set(7, ((java.lang.String) concreteBean.getInteractionType()));
		destination.set(8, ((java.lang.String) concreteBean.getExceptionDetails()));
		destination.set(9, ((java.lang.String) concreteBean.getSessionId()));
		destination.set(10, ((java.lang.String) concreteBean.getCorrelationId()));
		destination.set(11, ((java.lang.String) concreteBean.getDeploymentTarget()));
		destination.set(12, ((java.sql.Timestamp) concreteBean.getFailureTime()));
		destination.set(13, new Integer(concreteBean.getStatus()));
		destination.set(14, new Short(concreteBean.getEsQualified()));
		destination.set(15, ((java.lang.String) concreteBean.getEventType()));

	}

	/**
	 * Only the key is written, since removal needs nothing else to name the row.
	 */
	public void ejbRemove(ConcreteBean cb, IndexedRecord destination) {
		ConcreteFailedEvents_27e43f40 concreteBean = ((ConcreteFailedEvents_27e43f40) cb);

		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));

	}

	public void ejbFindFailedEventsByException(java.lang.String exceptionDetails, IndexedRecord destination) {
		destination.set(0, exceptionDetails);
	}

	public void ejbFindFailedEventsBySessionId(java.lang.String sessionId, IndexedRecord destination) {
		destination.set(0, sessionId);
	}

	/**
	 * Start goes in slot 0 and end in slot 1. Neither is checked for null or for order, so a start
	 * later than end passes through as given.
	 */
	public void ejbFindFailedEventsForTimeStamp(java.sql.Timestamp startTime, java.sql.Timestamp endTime, IndexedRecord destination) {
		destination.set(0, startTime);
		destination.set(1, endTime);
	}

	public void ejbFindFailedEventsForDestination(java.lang.String destinationModuleName, java.lang.String destinationComponentName, java.lang.String destinationMethodName, IndexedRecord destination) {
		destination.set(0, destinationModuleName);
		destination.set(1, destinationComponentName);
		destination.set(2, destinationMethodName);
	}

	public void ejbFindFailedEventsForSource(java.lang.String sourceModuleName, java.lang.String sourceComponentName, IndexedRecord destination) {
		destination.set(0, sourceModuleName);
		destination.set(1, sourceComponentName);
	}

	/**
	 * Each of the four shorts is boxed into its own slot. Repeated values are allowed and simply
	 * appear twice.
	 */
	public void ejbFindFailedEventsByES(short esQualified1, short esQualified2, short esQualified3, short esQualified4, IndexedRecord destination) {
		destination.set(0, new Short(esQualified1));
		destination.set(1, new Short(esQualified2));
		destination.set(2, new Short(esQualified3));
		destination.set(3, new Short(esQualified4));
	}

	public void ejbFindByPrimaryKey(java.lang.Object primaryKey, IndexedRecord destination) {
		FailedEventsKey pk = ((FailedEventsKey) primaryKey);
		destination.set(0, ((java.lang.String) pk.msgId));

	}

	/**
	 * Arguments land in slots 0 to 12 by index, not by call order. InteractionType is written last
	 * but goes to slot 7, and status and esQual, boxed as Integer, take slots 8 and 9. For
	 * example, a call with status 2 and esQual 1 sets slot 8 to 2 and slot 9 to 1.
	 */
	public void ejbFindFailedEventsQueryFilters(java.lang.String msgId, java.lang.String moduleName, java.lang.String componentName, java.lang.String method, java.lang.String srcModuleName, java.lang.String srcComponentName, java.lang.String resubmitDestination, int status, int esQual, java.lang.String corrId, java.sql.Timestamp start, java.sql.Timestamp end, java.lang.String interactionType, IndexedRecord destination) {
		destination.set(0, msgId);
		destination.set(1, moduleName);
		destination.set(2, componentName);
		destination.set(3, method);
		destination.set(4, srcModuleName);
		destination.set(5, srcComponentName);
		destination.set(6, resubmitDestination);
		destination.set(8, new Integer(status));
		destination.set(9, new Integer(esQual));
		destination.set(10, corrId);
		destination.set(11, start);
		destination.set(12, end);
		destination.set(7, interactionType);
	}

	public void ejbFindFailedEventsByType(java.lang.String eventType, IndexedRecord destination) {
		destination.set(0, eventType);
	}

	public void ejbSelectFailedEventCountBySessionId(java.lang.String sessionId, IndexedRecord destination) {
		destination.set(0, sessionId);
	}

	/**
	 * Uses exactly the same thirteen-slot layout as ejbFindFailedEventsQueryFilters. Keep the two
	 * in step so one set of arguments fills both queries alike.
	 */
	public void ejbSelectFailedEventCountByParameter(java.lang.String msgId, java.lang.String moduleName, java.lang.String componentName, java.lang.String method, java.lang.String srcModuleName, java.lang.String srcComponentName, java.lang.String resubmitDestination, int status, int esQual, java.lang.String corrId, java.sql.Timestamp start, java.sql.Timestamp end, java.lang.String interactionType, IndexedRecord destination) {
		destination.set(0, msgId);
		destination.set(1, moduleName);
		destination.set(2, componentName);
		destination.set(3, method);
		destination.set(4, srcModuleName);
		destination.set(5, srcComponentName);
		destination.set(6, resubmitDestination);
		destination.set(8, new Integer(status));
		destination.set(9, new Integer(esQual));
		destination.set(10, corrId);
		destination.set(11, start);
		destination.set(12, end);
		destination.set(7, interactionType);
	}

	/**
	 * This is a two-part key: msgId goes in slot 0, and argument_position is boxed as an Integer
	 * in slot 1. A FailedEventBOTypesKey with msgId "m" and position 3 gives slots ["m", 3].
	 */
	public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey eobKey, IndexedRecord destination) {
		FailedEventBOTypesKey pk = eobKey;
		destination.set(0, pk.msgId);
		destination.set(1, new Integer(pk.argument_position));
	}

	/**
	 * Only msgId is copied, because FailedEventMessageKey holds no other field that is read here.
	 */
	public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey eobKey, IndexedRecord destination) {
		FailedEventMessageKey pk = eobKey;
		destination.set(0, pk.msgId);
	}

	/**
	 * As with the message key, only msgId is copied from FailedEventDetailKey into slot 0.
	 */
	public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey eobKey, IndexedRecord destination) {
		FailedEventDetailKey pk = eobKey;
		destination.set(0, pk.msgId);
	}

	/**
	 * Writes msgId and the boxed status into slots 0 and 1. The status slot is always filled, with
	 * 0 if status was never set.
	 */
	public void readReadChecking(ConcreteBean originBean, javax.resource.cci.IndexedRecord destination) {
		ConcreteFailedEvents_27e43f40 concreteBean = ((ConcreteFailedEvents_27e43f40) originBean);

		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		destination.set(1, new Integer(concreteBean.getStatus()));
	}

	/**
	 * Slot 0 is always the key, and dirty index i matches slot i for slots 1 to 15. For example,
	 * if only status changed, only slots 0 and 13 are set.
	 */
	public void ejbPartialStore(ConcreteBean sourceBean, IndexedRecord destination) {
		ConcreteFailedEvents_27e43f40 concreteBean = ((ConcreteFailedEvents_27e43f40) sourceBean);
		ConcreteBeanInstanceExtension instanceExtension = ((ConcreteBeanInstanceExtension) concreteBean._WSCB_getInstanceInfo());
		destination.set(0, ((java.lang.String) concreteBean.getMsgId()));
		if (instanceExtension.isDirty(1))
			destination.set(1, ((java.lang.String) concreteBean.getDestination_module_name()));
		if (instanceExtension.isDirty(2))
			destination.set(2, ((java.lang.String) concreteBean.getDestination_component_name()));
		if (instanceExtension.isDirty(3))
			destination.set(3, ((java.lang.String) concreteBean.getDestination_method_name()));
		if (instanceExtension.isDirty(4))
			destination.set(4, ((java.lang.String) concreteBean.getSource_module_name()));
		if (instanceExtension.isDirty(5))
			destination.set(5, ((java.lang.String) concreteBean.getSource_component_name()));
		if (instanceExtension.isDirty(6))
			destination.set(6, ((java.lang.String) concreteBean.getResubmitDestination()));
		if (instanceExtension.isDirty(7))
			destination.set(7, ((java.lang.String) concreteBean.getInteractionType()));
		if (instanceExtension.isDirty(8))
			destination.set(8, ((java.lang.String) concreteBean.getExceptionDetails()));
		if (instanceExtension.isDirty(9))
			destination.set(9, ((java.lang.String) concreteBean.getSessionId()));
		if (instanceExtension.isDirty(10))
			destination.set(10, ((java.lang.String) concreteBean.getCorrelationId()));
		if (instanceExtension.isDirty(11))
			destination.set(11, ((java.lang.String) concreteBean.getDeploymentTarget()));
		if (instanceExtension.isDirty(12))
			destination.set(12, ((java.sql.Timestamp) concreteBean.getFailureTime()));
		if (instanceExtension.isDirty(13))
			destination.set(13, new Integer(concreteBean.getStatus()));
		if (instanceExtension.isDirty(14))
			destination.set(14, new Short(concreteBean.getEsQualified()));
		if (instanceExtension.isDirty(15))
			destination.set(15, ((java.lang.String) concreteBean.getEventType()));
	}

	public void ejbStoreGetDirtyColumnFields(ConcreteBean sourceBean, boolean[] dirtyCols) {
	}

}
