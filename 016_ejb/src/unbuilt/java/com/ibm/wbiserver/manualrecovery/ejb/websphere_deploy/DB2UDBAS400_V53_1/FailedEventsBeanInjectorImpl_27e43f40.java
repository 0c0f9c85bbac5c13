/*
 * Copies failed-event bean values and finder arguments into JCA IndexedRecord slots for the
 * persistence layer. Create and store write all sixteen bean properties into slots 0 to 15 in the
 * order the extractor reads columns 1 to 16, so slot n matches column n+1. Remove writes only the
 * message id, and read checking writes the message id plus status. Finder and select methods place
 * their arguments by parameter order, except the two filter queries, which put interactionType in
 * slot 7 and move status onward to slot 8. The partial store always writes the key and writes each
 * other property only when its dirty flag is set; int and short values are boxed first.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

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
 * RDB injectors for FailedEventsBean_27e43f40
 */
public class FailedEventsBeanInjectorImpl_27e43f40 implements
                FailedEventsBeanInjector_27e43f40 {

        /**
         * Casts to the concrete bean, so any other ConcreteBean type fails with
         * ClassCastException; slot 0 holds MSGID and each later slot follows the extractor's
         * column order.
         */
        public void ejbCreate(ConcreteBean concreteBean, IndexedRecord toRecord) {
                ConcreteFailedEvents_27e43f40 concreteEventsBean = (ConcreteFailedEvents_27e43f40)concreteBean;
                toRecord.set(0,concreteEventsBean.getMsgId());
                toRecord.set(1,concreteEventsBean.getDestination_module_name());
                toRecord.set(2,concreteEventsBean.getDestination_component_name());
                toRecord.set(3,concreteEventsBean.getDestination_method_name());
                toRecord.set(4,concreteEventsBean.getSource_module_name());
                toRecord.set(5,concreteEventsBean.getSource_component_name());
                toRecord.set(6,concreteEventsBean.getResubmitDestination());
                toRecord.set(7,concreteEventsBean.getInteractionType());
                toRecord.set(8,concreteEventsBean.getExceptionDetails());
                toRecord.set(9,concreteEventsBean.getSessionId());
                toRecord.set(10,concreteEventsBean.getCorrelationId());
                toRecord.set(11,concreteEventsBean.getDeploymentTarget());
                toRecord.set(12,concreteEventsBean.getFailureTime());
                // IndexedRecord holds objects, so status is boxed as Integer and esQualified as
                // Short; for example, an esQualified of 1 goes in as Short 1 at slot 14.
                toRecord.set(13,new Integer(concreteEventsBean.getStatus()));
                toRecord.set(14,new Short(concreteEventsBean.getEsQualified()));
                toRecord.set(15,concreteEventsBean.getEventType());
        }

        /**
         * Writes the same sixteen slots as ejbCreate, so a full store rewrites every property,
         * unchanged ones included.
         */
        public void ejbStore(ConcreteBean concreteBean, IndexedRecord toRecord) {
                ConcreteFailedEvents_27e43f40 concreteEventsBean = (ConcreteFailedEvents_27e43f40)concreteBean;
                toRecord.set(0,concreteEventsBean.getMsgId());
                toRecord.set(1,concreteEventsBean.getDestination_module_name());
                toRecord.set(2,concreteEventsBean.getDestination_component_name());
                toRecord.set(3,concreteEventsBean.getDestination_method_name());
                toRecord.set(4,concreteEventsBean.getSource_module_name());
                toRecord.set(5,concreteEventsBean.getSource_component_name());
                toRecord.set(6,concreteEventsBean.getResubmitDestination());
                toRecord.set(7,concreteEventsBean.getInteractionType());
                toRecord.set(8,concreteEventsBean.getExceptionDetails());
                toRecord.set(9,concreteEventsBean.getSessionId());
                toRecord.set(10,concreteEventsBean.getCorrelationId());
                toRecord.set(11,concreteEventsBean.getDeploymentTarget());
                toRecord.set(12,concreteEventsBean.getFailureTime());
                toRecord.set(13,new Integer(concreteEventsBean.getStatus()));
                toRecord.set(14,new Short(concreteEventsBean.getEsQualified()));
                toRecord.set(15,concreteEventsBean.getEventType());
        }

        /**
         * Only slot 0, the message id, is written, the same value the extractor uses as the
         * primary key.
         */
        public void ejbRemove(ConcreteBean concreteBean, IndexedRecord toRecord) {
                ConcreteFailedEvents_27e43f40 concreteEventsBean = (ConcreteFailedEvents_27e43f40)concreteBean;
                toRecord.set(0,concreteEventsBean.getMsgId());
        }

        /**
         * The exception text goes into slot 0 exactly as passed, null included.
         */
        public void ejbFindFailedEventsByException(String exceptionDetails, IndexedRecord toRecord) {
                toRecord.set(0,exceptionDetails);
        }

        public void ejbFindFailedEventsBySessionId(String sessionId, IndexedRecord toRecord) {
                toRecord.set(0,sessionId);
        }

        /**
         * Start time goes to slot 0 and end time to slot 1; swapping the two lines swaps which
         * bound each query parameter receives.
         */
        public void ejbFindFailedEventsForTimeStamp(Timestamp startTime, Timestamp endTime, IndexedRecord toRecord) {
                toRecord.set(0,startTime);
                toRecord.set(1,endTime);
        }

        /**
         * Module, component and method names go to slots 0, 1 and 2, in that order.
         */
        public void ejbFindFailedEventsForDestination(String destinationModuleName, String destinationComponentName, String destinationMethodName, IndexedRecord toRecord) {
                toRecord.set(0,destinationModuleName);
                toRecord.set(1,destinationComponentName);
                toRecord.set(2,destinationMethodName);
        }

        public void ejbFindFailedEventsForSource(String sourceModuleName, String sourceComponentName, IndexedRecord toRecord) {
                toRecord.set(0,sourceModuleName);
                toRecord.set(1,sourceComponentName);
        }

        /**
         * Each short is boxed into a Short; the status pair fills slots 0 and 1, and the
         * esQualified pair fills slots 2 and 3.
         */
        public void ejbFindFailedEventsByES(short status, short status1, short esQualified, short esQualified1, IndexedRecord toRecord) {
                toRecord.set(0,new Short(status));
                toRecord.set(1,new Short(status1));
                toRecord.set(2,new Short(esQualified));
                toRecord.set(3,new Short(esQualified1));
        }

        /**
         * The key must be a FailedEventsKey or the cast fails; its msgId goes to slot 0.
         */
        public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord toRecord) {
                FailedEventsKey pkk = (FailedEventsKey)primaryKey;
                toRecord.set(0,pkk.msgId);
        }

        /**
         * Slots are assigned by index, not by call order: interactionType is set last but lands in
         * slot 7, between resubmitDestination in 6 and status in 8. For example, status 2 and
         * esQualified 1 go in as Integer 2 at slot 8 and Integer 1 at slot 9, with startTime and
         * endTime in 11 and 12.
         */
        public void ejbFindFailedEventsQueryFilters(String msgId, String destinationModuleName, String destinationComponentName, String destinationMethodName, String sourceModuleName, String sourceComponentName, String resubmitDestination, int status, int esQualified, String sessionId, Timestamp startTime, Timestamp endTime, String interactionType, IndexedRecord toRecord) {
                toRecord.set(0,msgId);
                toRecord.set(1,destinationModuleName);
                toRecord.set(2,destinationComponentName);
                toRecord.set(3,destinationMethodName);
                toRecord.set(4,sourceModuleName);
                toRecord.set(5,sourceComponentName);
                toRecord.set(6,resubmitDestination);
                toRecord.set(8,new Integer(status));
                toRecord.set(9,new Integer(esQualified));
                toRecord.set(10,sessionId);
                toRecord.set(11,startTime);
                toRecord.set(12,endTime);
                // Moving this call changes nothing because the index fixes the slot; changing the
                // index 7 changes which parameter receives the value.
                toRecord.set(7,interactionType);
        }

        public void ejbFindFailedEventsByType(String eventType, IndexedRecord toRecord) {
                toRecord.set(0,eventType);
        }

        public void ejbSelectFailedEventCountBySessionId(String sessionId, IndexedRecord toRecord) {
                toRecord.set(0,sessionId);
        }

        /**
         * Fills exactly the same thirteen-slot layout as ejbFindFailedEventsQueryFilters, with
         * interactionType in slot 7 and status and esQualified boxed as Integer in slots 8 and 9.
         */
        public void ejbSelectFailedEventCountByParameter(String msgId, String destinationModuleName, String destinationComponentName, String destinationMethodName, String sourceModuleName, String sourceComponentName, String resubmitDestination, int status, int esQualified, String sessionId, Timestamp startTime, Timestamp endTime, String interactionType, IndexedRecord toRecord) {
                toRecord.set(0,msgId);
                toRecord.set(1,destinationModuleName);
                toRecord.set(2,destinationComponentName);
                toRecord.set(3,destinationMethodName);
                toRecord.set(4,sourceModuleName);
                toRecord.set(5,sourceComponentName);
                toRecord.set(6,resubmitDestination);
                toRecord.set(8,new Integer(status));
                toRecord.set(9,new Integer(esQualified));
                toRecord.set(10,sessionId);
                toRecord.set(11,startTime);
                toRecord.set(12,endTime);
                toRecord.set(7,interactionType);
        }

        /**
         * The two-part key puts msgId in slot 0 and argument_position, boxed as Integer, in slot
         * 1; a null key throws NullPointerException on the field access.
         */
        public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey failedeventbotypesPk, IndexedRecord toRecord) {
                toRecord.set(0,failedeventbotypesPk.msgId);
                toRecord.set(1,new Integer(failedeventbotypesPk.argument_position));
        }

        /**
         * Only the msgId of the message key is used.
         */
        public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey failedeventmessagePk, IndexedRecord toRecord) {
                toRecord.set(0,failedeventmessagePk.msgId);
        }

        public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey failedeventdetailPk, IndexedRecord toRecord) {
                toRecord.set(0,failedeventdetailPk.msgId);
        }

        /**
         * Writes the key to slot 0 and the current status, boxed as Integer, to slot 1; no other
         * property goes into the record.
         */
        public void readReadChecking(ConcreteBean concreteBean, IndexedRecord toRecord) {
                ConcreteFailedEvents_27e43f40 concreteEventsBean = (ConcreteFailedEvents_27e43f40)concreteBean;
                toRecord.set(0,concreteEventsBean.getMsgId());
                toRecord.set(1,new Integer(concreteEventsBean.getStatus()));
        }

        /**
         * Slot n carries the property whose dirty index is n, for n from 1 to 15, matching
         * ejbStore's layout, and slots of clean properties are not set at all. For example, if
         * only indexes 6 and 13 are dirty, the record gets msgId in 0, resubmitDestination in 6
         * and Integer status in 13.
         */
        public void ejbPartialStore(ConcreteBean concreteBean, IndexedRecord toRecord) {
                ConcreteFailedEvents_27e43f40 concreteEventsBean = (ConcreteFailedEvents_27e43f40)concreteBean;
                // The instance info must be a ConcreteBeanInstanceExtension or the cast fails; it
                // supplies the dirty flags checked below.
                ConcreteBeanInstanceExtension bix = (ConcreteBeanInstanceExtension) concreteEventsBean._WSCB_getInstanceInfo();
                // The key is written whatever the dirty flags say, so slot 0 is filled even when
                // no property is dirty.
                toRecord.set(0,concreteEventsBean.getMsgId());
                if (bix.isDirty(1))
                				toRecord.set(1,concreteEventsBean.getDestination_module_name());

                if (bix.isDirty(2))
                				toRecord.set(2,concreteEventsBean.getDestination_component_name());

                if (bix.isDirty(3))
                				toRecord.set(3,concreteEventsBean.getDestination_method_name());

                if (bix.isDirty(4))
                				toRecord.set(4,concreteEventsBean.getSource_module_name());

                if (bix.isDirty(5))
                				toRecord.set(5,concreteEventsBean.getSource_component_name());

                if (bix.isDirty(6))
                				toRecord.set(6,concreteEventsBean.getResubmitDestination());

                if (bix.isDirty(7))
                				toRecord.set(7,concreteEventsBean.getInteractionType());

                if (bix.isDirty(8))
                				toRecord.set(8,concreteEventsBean.getExceptionDetails());

                if (bix.isDirty(9))
                				toRecord.set(9,concreteEventsBean.getSessionId());

                if (bix.isDirty(10))
                				toRecord.set(10,concreteEventsBean.getCorrelationId());

                if (bix.isDirty(11))
                				toRecord.set(11,concreteEventsBean.getDeploymentTarget());

                if (bix.isDirty(12))
                				toRecord.set(12,concreteEventsBean.getFailureTime());

                if (bix.isDirty(13))
                				toRecord.set(13,new Integer(concreteEventsBean.getStatus()));

                if (bix.isDirty(14))
                				toRecord.set(14,new Short(concreteEventsBean.getEsQualified()));

                if (bix.isDirty(15))
                				toRecord.set(15,concreteEventsBean.getEventType());

        }

        /**
         * Leaves boolArray unchanged; no flags are written into it.
         */
        public void ejbStoreGetDirtyColumnFields(ConcreteBean concreteBean, boolean[] boolArray) {
        }
}
