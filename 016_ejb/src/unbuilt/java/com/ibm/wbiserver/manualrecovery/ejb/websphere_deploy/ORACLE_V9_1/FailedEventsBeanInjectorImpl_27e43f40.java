/*
 * Copies bean values or finder arguments into an IndexedRecord by slot position, for insert,
 * update, delete, finder, count and read-check statements. Each method's slot order must match the
 * parameter order of the statement it feeds, because values are placed by index, not by name.
 * Insert and update write all sixteen fields in slots 0 to 15, and delete writes only the key.
 * ejbPartialStore writes the key and then only the fields its bean extension reports as dirty.
 * Primitive int and short values are boxed before they are stored.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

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
    implements FailedEventsBeanInjector_27e43f40
{
    /**
     * Fills slots 0 to 15 with every field in column order; status and esQualified are boxed as
     * Integer and Short because the record holds objects.
     */
    public void ejbCreate(ConcreteBean pmBeanBase, IndexedRecord pmIrec)
    {
        ConcreteFailedEvents_27e43f40 pmBean =
            ((ConcreteFailedEvents_27e43f40)pmBeanBase);
        pmIrec.set(0, pmBean.getMsgId());
        pmIrec.set(1, pmBean.getDestination_module_name());
        pmIrec.set(2, pmBean.getDestination_component_name());
        pmIrec.set(3, pmBean.getDestination_method_name());
        pmIrec.set(4, pmBean.getSource_module_name());
        pmIrec.set(5, pmBean.getSource_component_name());
        pmIrec.set(6, pmBean.getResubmitDestination());
        pmIrec.set(7, pmBean.getInteractionType());
        pmIrec.set(8, pmBean.getExceptionDetails());
        pmIrec.set(9, pmBean.getSessionId());
        pmIrec.set(10, pmBean.getCorrelationId());
        pmIrec.set(11, pmBean.getDeploymentTarget());
        pmIrec.set(12, pmBean.getFailureTime());
        pmIrec.set(13, new Integer(pmBean.getStatus()));
        pmIrec.set(14, new Short(pmBean.getEsQualified()));
        pmIrec.set(15, pmBean.getEventType());
    }

    /**
     * Writes the same sixteen slots in the same order as ejbCreate, with the key in slot 0.
     */
    public void ejbStore(ConcreteBean pmBeanBase, IndexedRecord pmIrec)
    {
        ConcreteFailedEvents_27e43f40 pmBean =
            ((ConcreteFailedEvents_27e43f40)pmBeanBase);
        pmIrec.set(0, pmBean.getMsgId());
        pmIrec.set(1, pmBean.getDestination_module_name());
        pmIrec.set(2, pmBean.getDestination_component_name());
        pmIrec.set(3, pmBean.getDestination_method_name());
        pmIrec.set(4, pmBean.getSource_module_name());
        pmIrec.set(5, pmBean.getSource_component_name());
        pmIrec.set(6, pmBean.getResubmitDestination());
        pmIrec.set(7, pmBean.getInteractionType());
        pmIrec.set(8, pmBean.getExceptionDetails());
        pmIrec.set(9, pmBean.getSessionId());
        pmIrec.set(10, pmBean.getCorrelationId());
        pmIrec.set(11, pmBean.getDeploymentTarget());
        pmIrec.set(12, pmBean.getFailureTime());
        pmIrec.set(13, new Integer(pmBean.getStatus()));
        pmIrec.set(14, new Short(pmBean.getEsQualified()));
        pmIrec.set(15, pmBean.getEventType());
    }

    /**
     * Only the key goes into slot 0; no other field is written.
     */
    public void ejbRemove(ConcreteBean pmBeanBase, IndexedRecord pmIrec)
    {
        ConcreteFailedEvents_27e43f40 pmBean =
            ((ConcreteFailedEvents_27e43f40)pmBeanBase);
        pmIrec.set(0, pmBean.getMsgId());
    }

    public void ejbFindFailedEventsByException(String pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
    }

    public void ejbFindFailedEventsBySessionId(String pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
    }

    /**
     * The two timestamps go into slots 0 and 1 in argument order.
     */
    public void ejbFindFailedEventsForTimeStamp(Timestamp pmParam0, Timestamp pmParam1, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
        pmIrec.set(1, pmParam1);
    }

    public void ejbFindFailedEventsForDestination(String pmParam0, String pmParam1, String pmParam2, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
        pmIrec.set(1, pmParam1);
        pmIrec.set(2, pmParam2);
    }

    public void ejbFindFailedEventsForSource(String pmParam0, String pmParam1, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
        pmIrec.set(1, pmParam1);
    }

    /**
     * The four shorts are boxed into slots 0 to 3 in argument order.
     */
    public void ejbFindFailedEventsByES(short pmParam0, short pmParam1, short pmParam2, short pmParam3, IndexedRecord pmIrec)
    {
        pmIrec.set(0, new Short(pmParam0));
        pmIrec.set(1, new Short(pmParam1));
        pmIrec.set(2, new Short(pmParam2));
        pmIrec.set(3, new Short(pmParam3));
    }

    /**
     * Casts the key to FailedEventsKey, so any other key type throws ClassCastException; only
     * msgId is written.
     */
    public void ejbFindByPrimaryKey(Object pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, ((FailedEventsKey)pmParam0).msgId);
    }

    /**
     * Slots do not follow parameter order: pmParam12 goes to slot 7, and pmParam7 to pmParam11
     * shift up to slots 8 to 12. For example, pmParam9 lands in slot 10. The two ints are boxed as
     * Integer.
     */
    public void ejbFindFailedEventsQueryFilters(String pmParam0, String pmParam1, String pmParam2, String pmParam3, String pmParam4, String pmParam5, String pmParam6, int pmParam7, int pmParam8, String pmParam9, Timestamp pmParam10, Timestamp pmParam11, String pmParam12, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
        pmIrec.set(1, pmParam1);
        pmIrec.set(2, pmParam2);
        pmIrec.set(3, pmParam3);
        pmIrec.set(4, pmParam4);
        pmIrec.set(5, pmParam5);
        pmIrec.set(6, pmParam6);
        pmIrec.set(8, new Integer(pmParam7));
        pmIrec.set(9, new Integer(pmParam8));
        pmIrec.set(10, pmParam9);
        pmIrec.set(11, pmParam10);
        pmIrec.set(12, pmParam11);
        pmIrec.set(7, pmParam12);
    }

    public void ejbFindFailedEventsByType(String pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
    }

    public void ejbSelectFailedEventCountBySessionId(String pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
    }

    /**
     * Uses exactly the slot layout of ejbFindFailedEventsQueryFilters, with pmParam12 in slot 7
     * and the following parameters shifted up by one, so both statements receive the thirteen
     * values in the same positions.
     */
    public void ejbSelectFailedEventCountByParameter(String pmParam0, String pmParam1, String pmParam2, String pmParam3, String pmParam4, String pmParam5, String pmParam6, int pmParam7, int pmParam8, String pmParam9, Timestamp pmParam10, Timestamp pmParam11, String pmParam12, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0);
        pmIrec.set(1, pmParam1);
        pmIrec.set(2, pmParam2);
        pmIrec.set(3, pmParam3);
        pmIrec.set(4, pmParam4);
        pmIrec.set(5, pmParam5);
        pmIrec.set(6, pmParam6);
        pmIrec.set(8, new Integer(pmParam7));
        pmIrec.set(9, new Integer(pmParam8));
        pmIrec.set(10, pmParam9);
        pmIrec.set(11, pmParam10);
        pmIrec.set(12, pmParam11);
        pmIrec.set(7, pmParam12);
    }

    /**
     * This composite key fills two slots, msgId in 0 and argument_position boxed in 1; the two
     * methods below write only msgId.
     */
    public void findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0.msgId);
        pmIrec.set(1, new Integer(pmParam0.argument_position));
    }

    public void findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0.msgId);
    }

    public void findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey pmParam0, IndexedRecord pmIrec)
    {
        pmIrec.set(0, pmParam0.msgId);
    }

    /**
     * Leaves pmDirtyFields exactly as passed; no entry is set or cleared here.
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean pmBeanBase, boolean[] pmDirtyFields)
    {
    }

    /**
     * The post-increment places MSGID in slot 0 and STATUS in slot 1, and index finishes at 2.
     */
    public void readReadChecking(ConcreteBean pmBeanBase, IndexedRecord pmIrec)
    {
        ConcreteFailedEvents_27e43f40 pmBean = ((ConcreteFailedEvents_27e43f40)pmBeanBase);
        int index = 0;
        pmIrec.set(index++, pmBean.getMsgId());
        pmIrec.set(index++, new Integer(pmBean.getStatus()));
    }

    public void ejbPartialStore(ConcreteBean pmBeanBase, IndexedRecord pmIrec)
    {
        ConcreteFailedEvents_27e43f40 pmBean =
            ((ConcreteFailedEvents_27e43f40)pmBeanBase);
        // Dirty flags come from the bean's instance extension; for each field, the flag number
        // checked equals the record slot it fills.
        ConcreteBeanInstanceExtension pmExtn = (ConcreteBeanInstanceExtension)pmBean._WSCB_getInstanceInfo();

        //Key set in the first column.
        pmIrec.set(0, pmBean.getMsgId());

        //Each dirty CMP field is set at its own column.
        if(pmExtn.isDirty(1))
        {
            // Slots of clean fields are never written, so the record carries only the key plus
            // changed values; e.g. if only STATUS is dirty, just slots 0 and 13 are set.
            pmIrec.set(1, pmBean.getDestination_module_name());
        }
        if(pmExtn.isDirty(2))
        {
            pmIrec.set(2, pmBean.getDestination_component_name());
        }
        if(pmExtn.isDirty(3))
        {
            pmIrec.set(3, pmBean.getDestination_method_name());
        }
        if(pmExtn.isDirty(4))
        {
            pmIrec.set(4, pmBean.getSource_module_name());
        }
        if(pmExtn.isDirty(5))
        {
            pmIrec.set(5, pmBean.getSource_component_name());
        }
        if(pmExtn.isDirty(6))
        {
            pmIrec.set(6, pmBean.getResubmitDestination());
        }
        if(pmExtn.isDirty(7))
        {
            pmIrec.set(7, pmBean.getInteractionType());
        }
        if(pmExtn.isDirty(8))
        {
            pmIrec.set(8, pmBean.getExceptionDetails());
        }
        if(pmExtn.isDirty(9))
        {
            pmIrec.set(9, pmBean.getSessionId());
        }
        if(pmExtn.isDirty(10))
        {
            pmIrec.set(10, pmBean.getCorrelationId());
        }
        if(pmExtn.isDirty(11))
        {
            pmIrec.set(11, pmBean.getDeploymentTarget());
        }
        if(pmExtn.isDirty(12))
        {
            pmIrec.set(12, pmBean.getFailureTime());
        }
        if(pmExtn.isDirty(13))
        {
            pmIrec.set(13, new Integer(pmBean.getStatus()));
        }
        if(pmExtn.isDirty(14))
        {
            pmIrec.set(14, new Short(pmBean.getEsQualified()));
        }
        if(pmExtn.isDirty(15))
        {
            pmIrec.set(15, pmBean.getEventType());
        }
    }
}
