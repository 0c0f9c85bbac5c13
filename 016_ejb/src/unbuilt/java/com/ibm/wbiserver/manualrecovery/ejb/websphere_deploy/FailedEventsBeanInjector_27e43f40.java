/*
 * Extends EJBPartialInjector with finder and select hooks for failed events. Every method returns
 * void and takes an IndexedRecord as its last parameter, so the other parameters are filter values
 * and any result passes through that record.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

public interface FailedEventsBeanInjector_27e43f40 extends EJBPartialInjector {

    /**
     * Takes four separate esQualified values as shorts; this interface does not say how they
     * combine.
     */
    void ejbFindFailedEventsByES(short esQualified1, short esQualified2, short esQualified3, short esQualified4, IndexedRecord entityRecord);

    void ejbFindFailedEventsByException(String exceptionDetails, IndexedRecord entityRecord);

    void ejbFindFailedEventsBySessionId(String sessionId, IndexedRecord entityRecord);

    void ejbFindFailedEventsByType(String eventType, IndexedRecord entityRecord);

    void ejbFindFailedEventsForDestination(String destination_module_name, String destination_component_name, String destination_method_name, IndexedRecord entityRecord);

    void ejbFindFailedEventsForSource(String source_module_name, String source_component_name, IndexedRecord entityRecord);

    /**
     * The time range is given as two Timestamps, from then to.
     */
    void ejbFindFailedEventsForTimeStamp(Timestamp fromTime, Timestamp toTime, IndexedRecord entityRecord);

    /**
     * The filter set mixes strings with an int status and an int esQualified, unlike the short
     * values used by ejbFindFailedEventsByES and by the cache entry.
     */
    void ejbFindFailedEventsQueryFilters(String destination_module_name,
			String destination_component_name,
			String destination_method_name, String source_module_name,
			String source_component_name, String interactionType,
			String eventType, int status, int esQualified, String exception,
			Timestamp timestampFrom, Timestamp timestampTo,
			String sessionId, IndexedRecord entityRecord);

    void ejbSelectFailedEventCountBySessionId(String sessionId, IndexedRecord entityRecord);

    /**
     * Takes the same thirteen filters, in the same order, as ejbFindFailedEventsQueryFilters,
     * under different parameter names.
     */
    void ejbSelectFailedEventCountByParameter(String destinationModuleName, String destinationComponentName, String destinationMethodName, String sourceModuleName, String sourceComponentName, String interactionType, String eventType, int status, int esQualified, String exceptionDetails, Timestamp failureTimeFrom, Timestamp failureTimeTo, String sessionId, IndexedRecord entityRecord);

    /**
     * The three inverse lookups each take a key of a different row kind: BO-type, message or
     * detail.
     */
    void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey key, IndexedRecord entityRecord);

    void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey key, IndexedRecord entityRecord);

    void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey key, IndexedRecord entityRecord);

}
