package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Binds bean values into 0-based record slots in the order msgId, message, parameters,
 * exceptionDetail, applicationName, ceiTraceControl, expirationTime, wrapperType, userIdentity.
 */
public class FailedEventDetailBeanInjectorImpl_9e454d17 implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17
{
    /**
     * Inserts one row of data for FailedEventDetailBean into the database
     *
     * @param ejbName The bean that contains the data
     * @param thePreparedStatement The record to store values into
     */
    public void ejbCreate(
        ConcreteBean ejbName,
        IndexedRecord thePreparedStatement) 
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17 actualBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17)ejbName;

        thePreparedStatement.set(0, actualBean.getMsgId());
        thePreparedStatement.set(1, actualBean.getMessage());
        thePreparedStatement.set(2, actualBean.getParameters());
        thePreparedStatement.set(3, actualBean.getExceptionDetail());
        thePreparedStatement.set(4, actualBean.getApplicationName());
        thePreparedStatement.set(5, actualBean.getCeiTraceControl());
        thePreparedStatement.set(6, actualBean.getExpirationTime());
        // wrapperType is bound as a Boolean object. The extractor reads this column back with
        // getShort and compares it to 1.
        thePreparedStatement.set(7, new Boolean( actualBean.getWrapperType()) );
        thePreparedStatement.set(8, actualBean.getUserIdentity());
        
    }

    /**
     * Updates one row of data for FailedEventDetailBean
     *
     * @param ejbName The bean that contains the data
     * @param thePreparedStatement The record to store values into
     */
    public void ejbStore(
        ConcreteBean ejbName,
        IndexedRecord thePreparedStatement) 
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17 actualBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17)ejbName;

        
        // Uses the same nine slots in the same order as ejbCreate.
        thePreparedStatement.set(0, actualBean.getMsgId());
        thePreparedStatement.set(1, actualBean.getMessage());
        thePreparedStatement.set(2, actualBean.getParameters());
        thePreparedStatement.set(3, actualBean.getExceptionDetail());
        thePreparedStatement.set(4, actualBean.getApplicationName());
        thePreparedStatement.set(5, actualBean.getCeiTraceControl());
        thePreparedStatement.set(6, actualBean.getExpirationTime());
        thePreparedStatement.set(7, new Boolean( actualBean.getWrapperType()) );
        thePreparedStatement.set(8, actualBean.getUserIdentity());
        
    }

    /**
     * Deletes a row of data for FailedEventDetailBean
     *
     * @param ejbName The bean to delete
     * @param thePreparedStatement The record to use
     */
    public void ejbRemove(
        ConcreteBean ejbName,
        IndexedRecord thePreparedStatement) 
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17 actualBean = (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17)ejbName;

        thePreparedStatement.set(0, actualBean.getMsgId());
    
    }

    /**
     * Sets a row of data for FailedEventDetailBean on a query
     *
     * @param thePK The primary key
     * @param thePreparedStatement The record to use
     */
    public void ejbFindByPrimaryKey(
        Object thePK,
        IndexedRecord thePreparedStatement) 
    {
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey pkValue = (com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey)thePK;

		thePreparedStatement.set(0, pkValue.msgId);
            
    }

    /**
     * Method to support finders on the failedeventdetailFailedEventsInverse foreign key.
     * 
     * @param foreignKey
     * @param thePreparedStatement
     */
    public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(
		com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey foreignKey,
		IndexedRecord thePreparedStatement) {
	
		// A null foreignKey throws NullPointerException.
		thePreparedStatement.set(0, foreignKey.msgId);
	}
	
	
     /** 
      * {@inheritDoc}
      */
    public void ejbStoreGetDirtyColumnFields(
        ConcreteBean ejbName,
        boolean[] dirtyFields) {
        // Leaves dirtyFields exactly as passed in.
        ;
    }   

    /**
     * Binds msgId first, then wrapperType. WRAPPERTYPE is also the only predicate column in the
     * partial update template.
     */
    public void readReadChecking(
            ConcreteBean ejbName,
            IndexedRecord thePreparedStatement)
    {
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17 actualBean = 
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17)ejbName;
        
        int listIndex = 0;
        thePreparedStatement.set(listIndex++, actualBean.getMsgId());
        thePreparedStatement.set(listIndex++, new Boolean( actualBean.getWrapperType()) );
        
    }

    
    /**
     * ejbStore partial update.
     */
    public void ejbPartialStore(
        ConcreteBean ejbName,
        IndexedRecord thePreparedStatement)
    {
        // Slots of fields that are not dirty are left unset.
        com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17 actualBean = 
            (com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17)ejbName;
        ConcreteBeanInstanceExtension instInfo = 
            (ConcreteBeanInstanceExtension)actualBean._WSCB_getInstanceInfo();

          // each field keeps its fixed record slot, whether or not earlier fields are dirty
          thePreparedStatement.set(0, actualBean.getMsgId());

          // isDirty takes the bean's field number, which is not always the slot number. Field 5
          // goes to slot 4, 6 to slot 5, 8 to slot 6, 4 to slot 7 and 7 to slot 8. cmpFieldMap in
          // the partial update helper holds the same mapping, and the two must change together.
          if (instInfo.isDirty(1)) {
            thePreparedStatement.set(1, actualBean.getMessage());
          }

          if (instInfo.isDirty(2)) {
            thePreparedStatement.set(2, actualBean.getParameters());
          }

          if (instInfo.isDirty(3)) {
            thePreparedStatement.set(3, actualBean.getExceptionDetail());
          }

          if (instInfo.isDirty(5)) {
            thePreparedStatement.set(4, actualBean.getApplicationName());
          }

          if (instInfo.isDirty(6)) {
            thePreparedStatement.set(5, actualBean.getCeiTraceControl());
          }

          if (instInfo.isDirty(8)) {
            thePreparedStatement.set(6, actualBean.getExpirationTime());
          }

          if (instInfo.isDirty(4)) {
            thePreparedStatement.set(7, new Boolean( actualBean.getWrapperType()) );
          }

          if (instInfo.isDirty(7)) {
            thePreparedStatement.set(8, actualBean.getUserIdentity());
          }
        
    }

}
