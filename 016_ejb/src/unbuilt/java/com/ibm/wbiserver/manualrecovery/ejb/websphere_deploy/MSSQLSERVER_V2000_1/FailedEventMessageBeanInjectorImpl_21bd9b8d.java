package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Copies bean fields into CCI records using the fixed layout: msgId at index 0, jServiceMessage at
 * index 1. The function set reads those same indexes.
 */
public class FailedEventMessageBeanInjectorImpl_21bd9b8d implements FailedEventMessageBeanInjector_21bd9b8d {

	 public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean passedBeanInstance, javax.resource.cci.IndexedRecord passedObject)
    {
       com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d instance = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) passedBeanInstance;
        // Field msgId

        // Beginning of setter method for field  msgId
        passedObject.set(0, instance.getMsgId());
        // End of setter method for field msgId


        // Field jServiceMessage

        // Beginning of setter method for field  jServiceMessage
        passedObject.set(1, instance.getJServiceMessage());
        // End of setter method for field jServiceMessage


    }


    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean passedBeanInstance, javax.resource.cci.IndexedRecord passedObject)
    {
       com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d instance = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) passedBeanInstance;
        // Field msgId

        // Beginning of setter method for field  msgId
        passedObject.set(0, instance.getMsgId());
        // End of setter method for field msgId


        // Field jServiceMessage

        // Beginning of setter method for field  jServiceMessage
        passedObject.set(1, instance.getJServiceMessage());
        // End of setter method for field jServiceMessage


    }


    /**
     * Only the key is needed, because the DELETE binds just MSGID.
     */
    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean passedBeanInstance, javax.resource.cci.IndexedRecord passedObject)
    {
       com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d instance = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) passedBeanInstance;
        // Beginning of setter method for field column  MSGID
        passedObject.set(0, instance.getMsgId());
        // End of setter method for field column  MSGID


    }


    public void ejbFindByPrimaryKey(Object primaryKey, javax.resource.cci.IndexedRecord interaction)
    {
       com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey instance = (com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey) primaryKey;
        // Beginning of setter method for field  MSGID
        interaction.set(0, instance.msgId);
        // End of setter method for field msgId


    }


    /**
     * The msgId of a FailedEventsKey is used directly as this table's key, so both keys must carry
     * the same value.
     */
    public void findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey primaryKey, javax.resource.cci.IndexedRecord interaction)
    {
        
        interaction.set(0, primaryKey.msgId);
    }


    public void readReadChecking(ConcreteBean passedBeanInstance, IndexedRecord interaction)
    {
       com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d instance = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) passedBeanInstance;
        // Beginning of setter method for field column  MSGID
        interaction.set(0, instance.getMsgId());
        // End of setter method for field column  MSGID


    }


    /**
     * The key is always copied because the partial update's WHERE clause needs it. The payload is
     * copied only when field 1 is dirty, so an unchanged payload is left as it was in the record.
     */
    public void ejbPartialStore(ConcreteBean passedBeanInstance, IndexedRecord passedObject) {
       com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d instance = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventMessage_21bd9b8d) passedBeanInstance; com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension extension = (ConcreteBeanInstanceExtension) instance._WSCB_getInstanceInfo();
        
        // Field msgId

        // Beginning of setter method for field  msgId
        passedObject.set(0, instance.getMsgId());
        // End of setter method for field msgId


        
        // Field jServiceMessage

        // Beginning of setter method for field  jServiceMessage, only when it changed
        
               if (extension.isDirty(1)) {
                  passedObject.set(1, instance.getJServiceMessage());
              }
        // End of setter method for field jServiceMessage


    }


    public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] dirtyColumns) {

    }
}
