/*
 * Copies a failed-event-detail bean's values into indexed records used by its persistence
 * operations. Create and full store fill all nine slots in one fixed order, message id first and
 * user identity last. Remove, find by primary key and find by foreign key fill only slot 0 with a
 * message id. Partial store fills slot 0 and then only the slots whose bean fields are marked
 * dirty. Each bean method casts its ConcreteBean argument to ConcreteFailedEventDetail_9e454d17,
 * so any other bean type fails with ClassCastException.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.ConcreteFailedEventDetail_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class FailedEventDetailBeanInjectorImpl_9e454d17 implements FailedEventDetailBeanInjector_9e454d17 {
    
    
    public FailedEventDetailBeanInjectorImpl_9e454d17() {
    }
    
    /**
     * Slot order must line up with the statement's parameter order; slot 7 is the only one whose
     * value is boxed, turning the primitive wrapper type into a Boolean.
     */
    public void ejbCreate(ConcreteBean ejb_extension, IndexedRecord injectorRecord) {
        
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) ejb_extension;
        
		injectorRecord.set(0, bean.getMsgId() );
		
		injectorRecord.set(1, bean.getMessage() );        
		 
        injectorRecord.set(2, bean.getParameters() );  
        injectorRecord.set(3, bean.getExceptionDetail() );  
        injectorRecord.set(4, bean.getApplicationName() );  
        injectorRecord.set(5, bean.getCeiTraceControl() );             
        injectorRecord.set(6, bean.getExpirationTime() );
		
		injectorRecord.set(7, new Boolean(bean.getWrapperType()) );
		
		injectorRecord.set(8, bean.getUserIdentity() );
    }
    
    public void ejbStore(ConcreteBean ejb_extension, IndexedRecord injectorRecord) {
        
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) ejb_extension;
        
		injectorRecord.set(0, bean.getMsgId() );
		
		injectorRecord.set(1, bean.getMessage() );
		
		injectorRecord.set(2, bean.getParameters() );
		
		injectorRecord.set(3, bean.getExceptionDetail() );
		
		injectorRecord.set(4, bean.getApplicationName() );
		
		injectorRecord.set(5, bean.getCeiTraceControl() );
		
		injectorRecord.set(6, bean.getExpirationTime() );
		
		injectorRecord.set(7, new Boolean(bean.getWrapperType()) );
		
		injectorRecord.set(8, bean.getUserIdentity() );
        
    }
    
    public void ejbRemove(ConcreteBean ejb_extension, IndexedRecord injectorRecord) {
        
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) ejb_extension;
        
		injectorRecord.set(0, bean.getMsgId() );
        
    }
    
    /**
     * Leaves dirtyFields untouched, so no dirty columns are reported through this method; partial
     * store asks the bean's instance extension instead.
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean beanRef, boolean[] dirtyFields) {
    }
    
    /**
     * The argument must be a FailedEventDetailKey; its msgId goes into slot 0.
     */
    public void ejbFindByPrimaryKey(Object findByPrimaryKeyArgument, IndexedRecord injectorRecord) {
        
        FailedEventDetailKey pk = (FailedEventDetailKey) findByPrimaryKeyArgument;
        
        injectorRecord.set(0,pk.msgId);
        
    }
    
    /**
     * Fills two slots: the message id, and in slot 1 the wrapper type boxed as a Boolean, the same
     * column the partial update helper registers as its predicate.
     */
    public void readReadChecking(ConcreteBean ejb_extension, IndexedRecord injectorRecord) {
        
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) ejb_extension;
               
		injectorRecord.set(0, bean.getMsgId());
		
		injectorRecord.set(1, new Boolean(bean.getWrapperType()) );
        
    }
    
    public void ejbPartialStore(ConcreteBean ejb_extension, IndexedRecord injectorRecord){
        
        ConcreteFailedEventDetail_9e454d17 bean = (ConcreteFailedEventDetail_9e454d17) ejb_extension;
        // The instance extension answers isDirty for each bean field number.
        ConcreteBeanInstanceExtension beanInstExt = (ConcreteBeanInstanceExtension) bean._WSCB_getInstanceInfo();
        
		// Slot 0 is always set, so the key is present even when no field is dirty.
		injectorRecord.set(0, bean.getMsgId() );
        
            // isDirty takes a bean field number, not a record slot, and the two orders differ:
            // field 5 fills slot 4, field 8 fills slot 6 and field 4 fills slot 7. These numbers
            // agree with cmpFieldToColumnMap in the partial update helper; its clause 6,
            // WRAPPERTYPE, maps to 4. Slots of clean fields are left unset.
            if( beanInstExt.isDirty(1) ){
                
        injectorRecord.set(1, bean.getMessage() );        
        
            }
            if( beanInstExt.isDirty(2) ){
                
        injectorRecord.set(2, bean.getParameters() );        
        
            }
            if( beanInstExt.isDirty(3) ){
                
        injectorRecord.set(3, bean.getExceptionDetail() );        
        
            }
            if( beanInstExt.isDirty(5) ){
                
        injectorRecord.set(4, bean.getApplicationName() );        
        
            }
            if( beanInstExt.isDirty(6) ){
                
        injectorRecord.set(5, bean.getCeiTraceControl() );        
        
            }
            if( beanInstExt.isDirty(8) ){
                
        injectorRecord.set(6, bean.getExpirationTime() );        
        
            }
            if( beanInstExt.isDirty(4) ){
                
        injectorRecord.set(7, new Boolean(bean.getWrapperType()) );        
        
            }
            if( beanInstExt.isDirty(7) ){
                
        injectorRecord.set(8, bean.getUserIdentity() );        
        
            }
            
        
    }
    
    /**
     * The foreign key's msgId goes into slot 0, the same slot a primary-key find uses.
     */
    public void findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey foreignKey, IndexedRecord injectorRecord) {
        injectorRecord.set(0, foreignKey.msgId);
    }
}
