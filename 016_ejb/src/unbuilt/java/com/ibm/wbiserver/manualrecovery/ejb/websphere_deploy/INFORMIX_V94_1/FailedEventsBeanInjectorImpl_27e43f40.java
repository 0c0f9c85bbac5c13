package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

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

public class FailedEventsBeanInjectorImpl_27e43f40 implements FailedEventsBeanInjector_27e43f40 {

    /**
     * Injector interface method for "ejbCreate".
     *
     * @generated
     */

    @Override
    public void ejbCreate(ConcreteBean pojo, IndexedRecord record) {
        ConcreteFailedEvents_27e43f40 entity = (ConcreteFailedEvents_27e43f40) pojo;

        record.set(0, entity.getMsgId());
        record.set(1, entity.getDestination_module_name());
        record.set(2, entity.getDestination_component_name());
        record.set(3, entity.getDestination_method_name());
        record.set(4, entity.getSource_module_name());
        record.set(5, entity.getSource_component_name());
        record.set(6, entity.getResubmitDestination());
        record.set(7, entity.getInteractionType());
        record.set(8, entity.getExceptionDetails());
        record.set(9, entity.getSessionId());
        record.set(10, entity.getCorrelationId());
        record.set(11, entity.getDeploymentTarget());
        record.set(12, entity.getFailureTime());
        record.set(13, new Integer(entity.getStatus()));
        record.set(14, new Short(entity.getEsQualified()));
        record.set(15, entity.getEventType());
    }

    /**
     * Injector interface method for "ejbStore".
     *
     * @generated
     */

    @Override
    public void ejbStore(ConcreteBean pojo, IndexedRecord record) {
        ConcreteFailedEvents_27e43f40 entity = (ConcreteFailedEvents_27e43f40) pojo;

        record.set(0, entity.getMsgId());
        record.set(1, entity.getDestination_module_name());
        record.set(2, entity.getDestination_component_name());
        record.set(3, entity.getDestination_method_name());
        record.set(4, entity.getSource_module_name());
        record.set(5, entity.getSource_component_name());
        record.set(6, entity.getResubmitDestination());
        record.set(7, entity.getInteractionType());
        record.set(8, entity.getExceptionDetails());
        record.set(9, entity.getSessionId());
        record.set(10, entity.getCorrelationId());
        record.set(11, entity.getDeploymentTarget());
        record.set(12, entity.getFailureTime());
        record.set(13, new Integer(entity.getStatus()));
        record.set(14, new Short(entity.getEsQualified()));
        record.set(15, entity.getEventType());
    }

    /**
     * Injector interface method for "ejbStoreGetDirtyColumnFields".
     *
     * @generated
     */

    @Override
    public void ejbStoreGetDirtyColumnFields(ConcreteBean pojo, boolean[] dirtyFields) {
        // Intentionally empty.
    }

    /**
     * Injector interface method for "ejbRemove".
     *
     * @generated
     */

    @Override
    public void ejbRemove(ConcreteBean pojo, IndexedRecord record) {
        ConcreteFailedEvents_27e43f40 entity = (ConcreteFailedEvents_27e43f40) pojo;

        record.set(0, entity.getMsgId());
    }

    /**
     * Injector interface method for "ejbFindFailedEventsByException".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsByException(String exceptionDetails, IndexedRecord record) {
        record.set(0, exceptionDetails);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsBySessionId".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsBySessionId(String sessionId, IndexedRecord record) {
        record.set(0, sessionId);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsForTimeStamp".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsForTimeStamp(Timestamp failureTimeFrom, Timestamp failureTimeTo, IndexedRecord record) {
        record.set(0, failureTimeFrom);
        record.set(1, failureTimeTo);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsForDestination".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsForDestination(String destinationModuleName, String destinationComponentName, String destinationMethodName, IndexedRecord record) {
        record.set(0, destinationModuleName);
        record.set(1, destinationComponentName);
        record.set(2, destinationMethodName);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsForSource".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsForSource(String sourceComponentName, String sourceModuleName, IndexedRecord record) {
        record.set(0, sourceComponentName);
        record.set(1, sourceModuleName);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsByES".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsByES(short esQualified0, short esQualified1, short esQualified2, short esQualified3, IndexedRecord record) {
        record.set(0, new Short(esQualified0));
        record.set(1, new Short(esQualified1));
        record.set(2, new Short(esQualified2));
        record.set(3, new Short(esQualified3));
    }

    /**
     * Injector interface method for "ejbFindByPrimaryKey".
     *
     * @generated
     */

    @Override
    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record) {
        FailedEventsKey key = (FailedEventsKey) primaryKey;

        record.set(0, key.msgId);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsQueryFilters".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsQueryFilters(String msgId, String destinationModuleName, String destinationComponentName, String destinationMethodName, String sourceModuleName,
                                                String sourceComponentName, String resubmitDestination, int status, int esQualified, String correlationId, Timestamp failureTimeFrom,
                                                Timestamp failureTimeTo, String interactionType, IndexedRecord record) {
        record.set(0, msgId);
        record.set(1, destinationModuleName);
        record.set(2, destinationComponentName);
        record.set(3, destinationMethodName);
        record.set(4, sourceModuleName);
        record.set(5, sourceComponentName);
        record.set(6, resubmitDestination);
        record.set(8, new Integer(status));
        record.set(9, new Integer(esQualified));
        record.set(10, correlationId);
        record.set(11, failureTimeFrom);
        record.set(12, failureTimeTo);
        record.set(7, interactionType);
    }

    /**
     * Injector interface method for "ejbFindFailedEventsByType".
     *
     * @generated
     */

    @Override
    public void ejbFindFailedEventsByType(String eventType, IndexedRecord record) {
        record.set(0, eventType);
    }

    /**
     * Injector interface method for "ejbSelectFailedEventCountBySessionId".
     *
     * @generated
     */

    @Override
    public void ejbSelectFailedEventCountBySessionId(String sessionId, IndexedRecord record) {
        record.set(0, sessionId);
    }

    /**
     * Injector interface method for "ejbSelectFailedEventCountByParameter".
     *
     * @generated
     */

    @Override
    public void ejbSelectFailedEventCountByParameter(String msgId, String destinationModuleName, String destinationComponentName, String destinationMethodName, String sourceModuleName,
                                                     String sourceComponentName, String resubmitDestination, int status, int esQualified, String correlationId, Timestamp failureTimeFrom,
                                                     Timestamp failureTimeTo, String interactionType, IndexedRecord record) {
        record.set(0, msgId);
        record.set(1, destinationModuleName);
        record.set(2, destinationComponentName);
        record.set(3, destinationMethodName);
        record.set(4, sourceModuleName);
        record.set(5, sourceComponentName);
        record.set(6, resubmitDestination);
        record.set(8, new Integer(status));
        record.set(9, new Integer(esQualified));
        record.set(10, correlationId);
        record.set(11, failureTimeFrom);
        record.set(12, failureTimeTo);
        record.set(7, interactionType);
    }

    /**
     * Injector interface method for "findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local".
     *
     * @generated
     */

    @Override
    public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey key, IndexedRecord record) {
        record.set(0, key.msgId);
        record.set(1, new Integer(key.argument_position));
    }

    /**
     * Injector interface method for "findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local".
     *
     * @generated
     */

    @Override
    public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey key, IndexedRecord record) {
        record.set(0, key.msgId);
    }

    /**
     * Injector interface method for "findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local".
     *
     * @generated
     */

    @Override
    public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey key, IndexedRecord record) {
        record.set(0, key.msgId);
    }

    /**
     * Injector interface method for "readReadChecking".
     *
     * @generated
     */

    @Override
    public void readReadChecking(ConcreteBean pojo, IndexedRecord record) {
        ConcreteFailedEvents_27e43f40 entity = (ConcreteFailedEvents_27e43f40) pojo;
        record.set(0, entity.getMsgId());
        record.set(1, new Integer(entity.getStatus()));
    }

    /**
     * Injector interface method for "ejbPartialStore".
     *
     * @generated
     */

    @Override
    public void ejbPartialStore(ConcreteBean pojo, IndexedRecord record) {
        ConcreteFailedEvents_27e43f40 entity = (ConcreteFailedEvents_27e43f40) pojo;
        ConcreteBeanInstanceExtension cbie = (ConcreteBeanInstanceExtension) entity._WSCB_getInstanceInfo();
        // the key is always set; other columns only when dirty
        record.set(0, entity.getMsgId());

        if (cbie.isDirty(1)) {
            record.set(1, entity.getDestination_module_name());
        }

        if (cbie.isDirty(2)) {
            record.set(2, entity.getDestination_component_name());
        }

        if (cbie.isDirty(3)) {
            record.set(3, entity.getDestination_method_name());
        }

        if (cbie.isDirty(4)) {
            record.set(4, entity.getSource_module_name());
        }

        if (cbie.isDirty(5)) {
            record.set(5, entity.getSource_component_name());
        }

        if (cbie.isDirty(6)) {
            record.set(6, entity.getResubmitDestination());
        }

        if (cbie.isDirty(7)) {
            record.set(7, entity.getInteractionType());
        }

        if (cbie.isDirty(8)) {
            record.set(8, entity.getExceptionDetails());
        }

        if (cbie.isDirty(9)) {
            record.set(9, entity.getSessionId());
        }

        if (cbie.isDirty(10)) {
            record.set(10, entity.getCorrelationId());
        }

        if (cbie.isDirty(11)) {
            record.set(11, entity.getDeploymentTarget());
        }

        if (cbie.isDirty(12)) {
            record.set(12, entity.getFailureTime());
        }

        if (cbie.isDirty(13)) {
            record.set(13, new Integer(entity.getStatus()));
        }

        if (cbie.isDirty(14)) {
            record.set(14, new Short(entity.getEsQualified()));
        }

        if (cbie.isDirty(15)) {
            record.set(15, entity.getEventType());
        }
    }

}
