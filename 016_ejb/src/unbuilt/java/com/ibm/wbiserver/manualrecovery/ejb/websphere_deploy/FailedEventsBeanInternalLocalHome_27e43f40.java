/*
 * Declares local-home finders for failed events, each of which throws FinderException. Three map a
 * BO-type, message or detail key to a single FailedEventsLocal, one maps a FailedEventsKey to a
 * FailedEventsLocal, and three return long values.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsLocal;

import java.sql.Timestamp;

import javax.ejb.FinderException;

public interface FailedEventsBeanInternalLocalHome_27e43f40 {

    FailedEventsLocal findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey key) throws FinderException;
    FailedEventsLocal findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey key) throws FinderException;
    FailedEventsLocal findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey key) throws FinderException;
    FailedEventsLocal findByPrimaryKeyForCMR(FailedEventsKey key) throws FinderException;
    /**
     * Returns a long and takes no arguments, so no filter is applied to it.
     */
    long findForSelectFailedEventNumber() throws FinderException;
    long findForSelectFailedEventCountBySessionId(String sessionId) throws FinderException;
    /**
     * Takes the same thirteen parameters, in the same order, as
     * ejbSelectFailedEventCountByParameter in the injector, without the IndexedRecord.
     */
    long findForSelectFailedEventCountByParameter(String destinationModuleName, String destinationComponentName, String destinationMethodName, String sourceModuleName, String sourceComponentName, String interactionType, String eventType, int status, int esQualified, String exceptionDetails, Timestamp failureTimeFrom, Timestamp failureTimeTo, String sessionId) throws FinderException;
}
