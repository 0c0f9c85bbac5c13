/*
 * Holds one FAILEDEVENTDETAIL row in the EJB persistence data cache as nine plain fields, one per
 * column. The extractor fills it through the setDataFor methods when a row is read, and the set
 * methods write the same fields by property name. Each pair assigns the very same field, so either
 * path leaves the same state. The message id is both the row's own key and the link to the parent
 * failed-events record, which getForeignKey exposes by role name. Arrays and timestamps are stored
 * and returned as the same references, with no copying or checking.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry 
  implements FailedEventDetailBeanCacheEntry_9e454d17{
    static final long serialVersionUID = 61L;
    //Begin Data Member Declarations;
    private String MSGID_Data;	
    
    private byte [] MESSAGE_Data;
    
    private byte [] PARAMETERS_Data;    
    
    private byte [] EXCEPTIONDETAIL_Data;
    
    private String APPLICATIONNAME_Data;	
    
    private String CEITRACECONTROL_Data;	
    
    private Timestamp EXPIRATIONTIME_Data;
    
    /**
     * Held as a Java boolean; the extractor derives it from a numeric column by testing for 1.
     */
    private boolean WRAPPERTYPE_Data;	
    
    private String USERIDENTITY_Data;	
    
    //End Data Member Declarations;
    
    
    //Data Accessor Declarations;
    public String getMsgId(){
        return MSGID_Data;
    }
    
    public void setMsgId(String DataValue) {
        MSGID_Data = DataValue;
    }
    
    /**
     * Same effect as setMsgId; this form is the one the extractor calls when copying a result row.
     */
    public void setDataForMSGID(String DataValue) {
        MSGID_Data = DataValue;
    }
    
    public byte [] getMessage(){
        return MESSAGE_Data;
    }
    
    public void setMessage(byte [] DataValue) {
        MESSAGE_Data = DataValue;
    }
    
    public void setDataForMESSAGE(byte [] DataValue) {
        MESSAGE_Data = DataValue;
    }
    
    public byte [] getParameters(){
        return PARAMETERS_Data;
    }
    
    public void setParameters(byte [] DataValue) {
        PARAMETERS_Data = DataValue;
    }
    
    public void setDataForPARAMETERS(byte [] DataValue) {
        PARAMETERS_Data = DataValue;
    }    
    
    public byte [] getExceptionDetail(){
        return EXCEPTIONDETAIL_Data;
    }
    
    public void setExceptionDetail(byte [] DataValue) {
        EXCEPTIONDETAIL_Data = DataValue;
    }
    
    public void setDataForEXCEPTIONDETAIL(byte [] DataValue) {
        EXCEPTIONDETAIL_Data = DataValue;
    }
    
    public String getApplicationName(){
        return APPLICATIONNAME_Data;
    }
    
    public void setApplicationName(String DataValue) {
        APPLICATIONNAME_Data = DataValue;
    }
    
    public void setDataForAPPLICATIONNAME(String DataValue) {
        APPLICATIONNAME_Data = DataValue;
    }
    
    public String getCeiTraceControl(){
        return CEITRACECONTROL_Data;
    }
    
    public void setCeiTraceControl(String DataValue) {
        CEITRACECONTROL_Data = DataValue;
    }
    
    public void setDataForCEITRACECONTROL(String DataValue) {
        CEITRACECONTROL_Data = DataValue;
    }
    
    public Timestamp getExpirationTime(){
        return EXPIRATIONTIME_Data;
    }
    
    public void setExpirationTime(Timestamp DataValue) {
        if (DataValue == null) {
            EXPIRATIONTIME_Data = null;
        } else {
        	EXPIRATIONTIME_Data = DataValue;
        }
    }
    
    public void setDataForEXPIRATIONTIME(Timestamp DataValue) {
        EXPIRATIONTIME_Data = DataValue;
    }
    
    public boolean getWrapperType(){
        return WRAPPERTYPE_Data;
    }
    
    public void setWrapperType(boolean DataValue) {
        WRAPPERTYPE_Data = DataValue;
    }
    
    public void setDataForWRAPPERTYPE(boolean DataValue) {
        WRAPPERTYPE_Data = DataValue;
    }
    
    public String getUserIdentity(){
        return USERIDENTITY_Data;
    }
    
    public void setUserIdentity(String DataValue) {
        USERIDENTITY_Data = DataValue;
    }
    
    public void setDataForUSERIDENTITY(String DataValue) {
        USERIDENTITY_Data = DataValue;
    }
    
    /**
     * Reads the message id under the relationship's name; there is no separate foreign-key field.
     */
    public String getFailedeventdetailFailedEventsInverse_msgId(){
        return MSGID_Data;
    }
    
    public void setFailedeventdetailFailedEventsInverse_msgId(String DataValue){
        MSGID_Data = DataValue;
    }
    
    /**
     * Always returns 0; no field of this entry backs it.
     */
    public long getOCCColumn() {
        return 0;
    }
    
    /**
     * Builds a new FailedEventsKey on each call from the message id, e.g. msgId "A1" gives a key
     * whose msgId is "A1"; a null id yields null rather than a key with a null field.
     */
    public FailedEventsKey getFailedeventdetailFailedEventsInverseKey(){
        if (MSGID_Data==null){return null;}
        FailedEventsKey dce_key =  new FailedEventsKey();    
        dce_key.msgId = MSGID_Data;
        return dce_key;
    }
    
    /**
     * Inverse of the getter: a null key clears the message id, otherwise only the key's msgId is
     * copied.
     */
    public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey dce_key){
        if (dce_key == null) {
            MSGID_Data = null;
        } else {
            MSGID_Data = dce_key.msgId;
        }
    }
    
    //ForeignKey Accessor
    public Object getForeignKey(String roleName) {
        
        // Only this one role name is known, and any other name returns null; a null roleName
        // throws NullPointerException because equals is called on it.
        if (roleName.equals("failedeventdetailFailedEventsInverse")) {
            return getFailedeventdetailFailedEventsInverseKey();
        }
        return null;
    }
    
    
}
