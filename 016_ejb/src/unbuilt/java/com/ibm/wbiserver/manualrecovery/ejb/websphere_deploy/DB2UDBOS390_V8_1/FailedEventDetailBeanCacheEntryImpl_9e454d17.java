/*
 * Holds one cached FAILEDEVENTDETAIL row in nine plain fields: message id, three byte-array
 * payloads (message, parameters, exception detail), application name, trace-control string,
 * expiration timestamp, a boolean wrapper flag and a user identity. Each column has a bean-style
 * setter and a setDataFor writer that assign the same field, so either path leaves the entry in
 * the same state. The inverse-relationship accessors reuse MSGID_Data, so the message id is both
 * the row's own id and its link to the failed event, which getForeignKey exposes as a
 * FailedEventsKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17 {
    static final long serialVersionUID = 61L;

    private String MSGID_Data;
    /**
     * Byte arrays are stored and returned by reference, not copied. A caller that changes an array
     * after passing it to setMessage, setParameters or setExceptionDetail, or changes one obtained
     * from a getter, also changes the cached data.
     */
    private byte[] MESSAGE_Data;
    private byte[] PARAMETERS_Data;
    private byte[] EXCEPTIONDETAIL_Data;
    private String APPLICATIONNAME_Data;
    private String CEITRACECONTROL_Data;
    private java.sql.Timestamp EXPIRATIONTIME_Data;
    private boolean WRAPPERTYPE_Data;
    private String USERIDENTITY_Data;

    public String getMsgId() {
        return MSGID_Data;
    }

    public void setMsgId(String value) {
        MSGID_Data = value;
    }

    public void setDataForMSGID(String value) {
        MSGID_Data = value;
    }

    public byte [] getMessage() {
        return MESSAGE_Data;
    }

    public void setMessage(byte [] value) {
        MESSAGE_Data = value;
    }

    public void setDataForMESSAGE(byte [] value) {
        MESSAGE_Data = value;
    }

    public byte [] getParameters() {
        return PARAMETERS_Data;
    }

    public void setParameters(byte [] value) {
        PARAMETERS_Data = value;
    }

    public void setDataForPARAMETERS(byte [] value) {
        PARAMETERS_Data = value;
    }

    public byte [] getExceptionDetail() {
        return EXCEPTIONDETAIL_Data;
    }

    public void setExceptionDetail(byte [] value) {
        EXCEPTIONDETAIL_Data = value;
    }

    public void setDataForEXCEPTIONDETAIL(byte [] value) {
        EXCEPTIONDETAIL_Data = value;
    }

    public String getApplicationName() {
        return APPLICATIONNAME_Data;
    }

    public void setApplicationName(String value) {
        APPLICATIONNAME_Data = value;
    }

    public void setDataForAPPLICATIONNAME(String value) {
        APPLICATIONNAME_Data = value;
    }

    public String getCeiTraceControl() {
        return CEITRACECONTROL_Data;
    }

    public void setCeiTraceControl(String value) {
        CEITRACECONTROL_Data = value;
    }

    public void setDataForCEITRACECONTROL(String value) {
        CEITRACECONTROL_Data = value;
    }

    public java.sql.Timestamp getExpirationTime() {
        return EXPIRATIONTIME_Data;
    }

    /**
     * Both branches simply assign the argument, so a null clears the field and any other value is
     * stored as the same Timestamp object.
     */
    public void setExpirationTime(java.sql.Timestamp value) {
        if (value == null) {
           EXPIRATIONTIME_Data = null;
        } else {
            EXPIRATIONTIME_Data = (java.sql.Timestamp)value;
        }
    }

    public void setDataForEXPIRATIONTIME(java.sql.Timestamp value) {
        EXPIRATIONTIME_Data = value;
    }

    public boolean getWrapperType() {
        return WRAPPERTYPE_Data;
    }

    public void setWrapperType(boolean value) {
        WRAPPERTYPE_Data = value;
    }

    public void setDataForWRAPPERTYPE(boolean value) {
        WRAPPERTYPE_Data = value;
    }

    public String getUserIdentity() {
        return USERIDENTITY_Data;
    }

    public void setUserIdentity(String value) {
        USERIDENTITY_Data = value;
    }

    public void setDataForUSERIDENTITY(String value) {
        USERIDENTITY_Data = value;
    }

    /**
     * Reads the same field as getMsgId, so a change made through either accessor is seen by the
     * other and by the foreign-key methods.
     */
    public String getFailedeventdetailFailedEventsInverse_msgId() {
        return MSGID_Data;
    }

    public void setFailedeventdetailFailedEventsInverse_msgId(String value) {
        MSGID_Data = value;
    }

    public long getOCCColumn() {
        return 0L;
    }

    /**
     * Returns null while no message id is set; otherwise returns a new FailedEventsKey holding
     * that id, e.g. id "M1" gives a key whose msgId is "M1".
     */
    public FailedEventsKey getFailedeventdetailFailedEventsInverseKey(){
       if (MSGID_Data == null) {
          return null;
       } else {
          FailedEventsKey pkt = new FailedEventsKey();
          pkt.msgId = MSGID_Data;
          return pkt;
       }
    }

    public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey fKey){
       if (fKey == null) {
          MSGID_Data = null;
       } else {
          MSGID_Data = fKey.msgId;
       }
    }

    /**
     * Recognizes only failedeventdetailFailedEventsInverse; other names return null, and a null
     * name throws NullPointerException.
     */
    public Object getForeignKey(String keyName) {
      if (keyName.equals("failedeventdetailFailedEventsInverse"))
      {
         return getFailedeventdetailFailedEventsInverseKey();
      }
      return null;
    }

}
