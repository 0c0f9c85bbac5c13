/*
 * Fills IndexedRecords with FAILEDEVENTS bean values or finder arguments. Bean data uses a fixed
 * slot order: 0 MSGID, 1 to 5 the destination and source names, 6 resubmit destination, 7
 * interaction type, 8 exception details, 9 session id, 10 correlation id, 11 deployment target, 12
 * failure time, 13 status, 14 ESQUALIFIED, 15 event type. This matches the extractor's data-column
 * order. Create and store write all sixteen slots, remove and key lookups write only the message
 * id, finders copy their arguments, and the partial store writes the key plus the dirty fields.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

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

public class FailedEventsBeanInjectorImpl_27e43f40
    implements FailedEventsBeanInjector_27e43f40 {

    public void ejbCreate(final ConcreteBean cb, final IndexedRecord rec) {
        ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) cb;
        rec.set(0, bean.getMsgId());
        rec.set(1, bean.getDestination_module_name());
        rec.set(2, bean.getDestination_component_name());
        rec.set(3, bean.getDestination_method_name());
        rec.set(4, bean.getSource_module_name());
        rec.set(5, bean.getSource_component_name());
        rec.set(6, bean.getResubmitDestination());
        rec.set(7, bean.getInteractionType());
        rec.set(8, bean.getExceptionDetails());
        rec.set(9, bean.getSessionId());
        rec.set(10, bean.getCorrelationId());
        rec.set(11, bean.getDeploymentTarget());
        rec.set(12, bean.getFailureTime());
        // The primitive int and short are boxed because IndexedRecord.set takes an Object.
        rec.set(13, new Integer(bean.getStatus()));
        rec.set(14, new Short(bean.getEsQualified()));
        rec.set(15, bean.getEventType());
    }


    /**
     * Writes every column regardless of dirty state; ejbPartialStore is the variant that skips
     * clean fields.
     */
    public void ejbStore(final ConcreteBean cb, final IndexedRecord rec) {
        ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) cb;
        rec.set(0, bean.getMsgId());
        rec.set(1, bean.getDestination_module_name());
        rec.set(2, bean.getDestination_component_name());
        rec.set(3, bean.getDestination_method_name());
        rec.set(4, bean.getSource_module_name());
        rec.set(5, bean.getSource_component_name());
        rec.set(6, bean.getResubmitDestination());
        rec.set(7, bean.getInteractionType());
        rec.set(8, bean.getExceptionDetails());
        rec.set(9, bean.getSessionId());
        rec.set(10, bean.getCorrelationId());
        rec.set(11, bean.getDeploymentTarget());
        rec.set(12, bean.getFailureTime());
        rec.set(13, new Integer(bean.getStatus()));
        rec.set(14, new Short(bean.getEsQualified()));
        rec.set(15, bean.getEventType());
    }


    /**
     * Only the message id goes into the record for a delete.
     */
    public void ejbRemove(final ConcreteBean cb, final IndexedRecord rec) {
        ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) cb;
        rec.set(0, bean.getMsgId());
    }

    public void ejbFindFailedEventsByException(final String p1, final IndexedRecord rec) {
        rec.set(0, p1);
    }


    public void ejbFindFailedEventsBySessionId(final String p1, final IndexedRecord rec) {
        rec.set(0, p1);
    }

    /**
     * The two timestamps occupy slots 0 and 1 in argument order.
     */
    public void ejbFindFailedEventsForTimeStamp(final Timestamp p1, final Timestamp p2, final IndexedRecord rec) {
        rec.set(0, p1);
        rec.set(1, p2);
    }

    public void ejbFindFailedEventsForDestination(final String p1, final String p2, final String p3,
                                                  final IndexedRecord rec) {
        rec.set(0, p1);
        rec.set(1, p2);
        rec.set(2, p3);
    }

    public void ejbFindFailedEventsForSource(final String p1, final String p2, final IndexedRecord rec) {
        rec.set(0, p1);
        rec.set(1, p2);
    }

    /**
     * Each short is boxed into its own slot, so four values are always passed even when they are
     * equal.
     */
    public void ejbFindFailedEventsByES(final short p1, final short p2, final short p3, final short p4,
                                        final IndexedRecord rec) {
        rec.set(0, new Short(p1));
        rec.set(1, new Short(p2));
        rec.set(2, new Short(p3));
        rec.set(3, new Short(p4));
    }


    public void ejbFindByPrimaryKey(final Object pk, final IndexedRecord rec) {
        FailedEventsKey key = (FailedEventsKey) pk;
        rec.set(0, key.msgId);
    }


    /**
     * Slots follow the query's parameter order rather than argument order: p13 goes to slot 7,
     * which moves p8 and p9 to slots 8 and 9, so p8 = 3 lands in slot 8 as Integer 3. Setting slot
     * 7 last is harmless because each set names its index.
     */
    public void ejbFindFailedEventsQueryFilters(final String p1, final String p2, final String p3, final String p4,
                                                final String p5, final String p6, final String p7, final int p8,
                                                final int p9, final String p10, final Timestamp p11,
                                                final Timestamp p12, final String p13, final IndexedRecord rec) {
        rec.set(0, p1);
        rec.set(1, p2);
        rec.set(2, p3);
        rec.set(3, p4);
        rec.set(4, p5);
        rec.set(5, p6);
        rec.set(6, p7);
        rec.set(8, new Integer(p8));
        rec.set(9, new Integer(p9));
        rec.set(10, p10);
        rec.set(11, p11);
        rec.set(12, p12);
        rec.set(7, p13);
    }

    public void ejbFindFailedEventsByType(final String p1, final IndexedRecord rec) {
        rec.set(0, p1);
    }

    public void ejbSelectFailedEventCountBySessionId(final String p1,
                                                     final IndexedRecord rec) {
        rec.set(0, p1);
    }

    /**
     * Uses the same slot layout as ejbFindFailedEventsQueryFilters, with p13 again in slot 7 and
     * p8 and p9 boxed into slots 8 and 9.
     */
    public void ejbSelectFailedEventCountByParameter(final String p1, final String p2, final String p3,
                                                     final String p4, final String p5, final String p6,
                                                     final String p7, final int p8, final int p9, final String p10,
                                                     final Timestamp p11, final Timestamp p12, final String p13,
                                                     final IndexedRecord rec) {
        rec.set(0, p1);
        rec.set(1, p2);
        rec.set(2, p3);
        rec.set(3, p4);
        rec.set(4, p5);
        rec.set(5, p6);
        rec.set(6, p7);
        rec.set(8, new Integer(p8));
        rec.set(9, new Integer(p9));
        rec.set(10, p10);
        rec.set(11, p11);
        rec.set(12, p12);
        rec.set(7, p13);
    }

    /**
     * The BO types key has two parts, so msgId fills slot 0 and argument_position, boxed, fills
     * slot 1.
     */
    public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(final FailedEventBOTypesKey key, final IndexedRecord rec) {
        rec.set(0, key.msgId);
        rec.set(1, new Integer(key.argument_position));
    }

    /**
     * The message and detail keys carry only msgId, so these lookups fill a single slot.
     */
    public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(final FailedEventMessageKey key, final IndexedRecord rec) {
        rec.set(0, key.msgId);
    }

    public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(final FailedEventDetailKey key, final IndexedRecord rec) {
        rec.set(0, key.msgId);
    }


    /**
     * Read checking passes the key and the status; status sits in slot 1 here, unlike slot 13 in
     * create and store.
     */
    public void readReadChecking(final ConcreteBean cb, final IndexedRecord rec) {
        ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) cb;
        rec.set(0, bean.getMsgId());
        rec.set(1, new Integer(bean.getStatus()));
    }


    public void ejbPartialStore(final ConcreteBean cb, final IndexedRecord rec) {
        ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) cb;
        // Dirty flags use the same numbering as the record slots, so isDirty(n) guards slot n; for
        // example, a changed status sets flag 13 and fills slot 13.
        ConcreteBeanInstanceExtension bixn = (ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();

        // The key is written unconditionally because it locates the row even when no other field
        // changed.
        rec.set(0, bean.getMsgId());

        if (bixn.isDirty(1))
            rec.set(1, bean.getDestination_module_name());

        if (bixn.isDirty(2))
            rec.set(2, bean.getDestination_component_name());

        if (bixn.isDirty(3))
            rec.set(3, bean.getDestination_method_name());

        if (bixn.isDirty(4))
            rec.set(4, bean.getSource_module_name());

        if (bixn.isDirty(5))
            rec.set(5, bean.getSource_component_name());

        if (bixn.isDirty(6))
            rec.set(6, bean.getResubmitDestination());

        if (bixn.isDirty(7))
            rec.set(7, bean.getInteractionType());

        if (bixn.isDirty(8))
            rec.set(8, bean.getExceptionDetails());

        if (bixn.isDirty(9))
            rec.set(9, bean.getSessionId());

        if (bixn.isDirty(10))
            rec.set(10, bean.getCorrelationId());

        if (bixn.isDirty(11))
            rec.set(11, bean.getDeploymentTarget());

        if (bixn.isDirty(12))
            rec.set(12, bean.getFailureTime());

        if (bixn.isDirty(13))
            rec.set(13, new Integer(bean.getStatus()));

        if (bixn.isDirty(14))
            rec.set(14, new Short(bean.getEsQualified()));

        // A clean field leaves its slot untouched, so with only status dirty the record gets slots
        // 0 and 13.
        if (bixn.isDirty(15))
            rec.set(15, bean.getEventType());
    }


    public void ejbStoreGetDirtyColumnFields(final ConcreteBean cb, final boolean[] dirty) {
    }


}
