/*
 * Holds one row of FAILEDEVENTDETAIL data as cached field values: the extractor in this package
 * fills it through the setDataFor methods while reading a result row, and the get methods expose
 * the values. The message id is both this entry's own key and the key of the related failed-events
 * parent, so the plain, setDataFor and inverse-relationship accessors all read or write the same
 * field.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17 {

    static final long serialVersionUID = 61L;

    /**
     * Holds the message id; setMsgId, setDataForMSGID, the inverse msgId setter and
     * setFailedeventdetailFailedEventsInverseKey all write this one field, so changing the parent
     * key also changes this entry's own id.
     */
    private String MSGID_Data;

    private byte[] MESSAGE_Data;

    private byte[] PARAMETERS_Data;

    private byte[] EXCEPTIONDETAIL_Data;

    private String APPLICATIONNAME_Data;

    private String CEITRACECONTROL_Data;

    private java.sql.Timestamp EXPIRATIONTIME_Data;

    /**
     * Stored as a boolean, but the extractor reads it from a short column, where only the value 1
     * yields true.
     */
    private boolean WRAPPERTYPE_Data;

    private String USERIDENTITY_Data;

    public String getMsgId() {
        return MSGID_Data;
    }

    public void setMsgId(String mSGID_) {
        MSGID_Data = mSGID_;
    }

    /**
     * The setDataFor methods assign exactly as the plain setters do; the extractor calls these
     * forms when loading a row.
     */
    public void setDataForMSGID(String mSGID_) {
        MSGID_Data = mSGID_;
    }

    public byte[] getMessage() {
        return MESSAGE_Data;
    }

    public void setMessage(byte[] mESSAGE_) {
        MESSAGE_Data = mESSAGE_;
    }

    public void setDataForMESSAGE(byte[] mESSAGE_) {
        MESSAGE_Data = mESSAGE_;
    }

    public byte[] getParameters() {
        return PARAMETERS_Data;
    }

    public void setParameters(byte[] pARAMETERS_) {
        PARAMETERS_Data = pARAMETERS_;
    }

    public void setDataForPARAMETERS(byte[] pARAMETERS_) {
        PARAMETERS_Data = pARAMETERS_;
    }

    public byte[] getExceptionDetail() {
        return EXCEPTIONDETAIL_Data;
    }

    public void setExceptionDetail(byte[] eXCEPTIONDETAIL_) {
        EXCEPTIONDETAIL_Data = eXCEPTIONDETAIL_;
    }

    public void setDataForEXCEPTIONDETAIL(byte[] eXCEPTIONDETAIL_) {
        EXCEPTIONDETAIL_Data = eXCEPTIONDETAIL_;
    }

    public String getApplicationName() {
        return APPLICATIONNAME_Data;
    }

    public void setApplicationName(String aPPLICATIONNAME_) {
        APPLICATIONNAME_Data = aPPLICATIONNAME_;
    }

    public void setDataForAPPLICATIONNAME(String aPPLICATIONNAME_) {
        APPLICATIONNAME_Data = aPPLICATIONNAME_;
    }

    public String getCeiTraceControl() {
        return CEITRACECONTROL_Data;
    }

    public void setCeiTraceControl(String cEITRACECONTROL_) {
        CEITRACECONTROL_Data = cEITRACECONTROL_;
    }

    public void setDataForCEITRACECONTROL(String cEITRACECONTROL_) {
        CEITRACECONTROL_Data = cEITRACECONTROL_;
    }

    public java.sql.Timestamp getExpirationTime() {
        return EXPIRATIONTIME_Data;
    }

    public void setExpirationTime(java.sql.Timestamp time) {
        if (time == null)
            EXPIRATIONTIME_Data = null;
        else
            EXPIRATIONTIME_Data = time;
    }

    public void setDataForEXPIRATIONTIME(java.sql.Timestamp eXPIRATIONTIME_) {
        EXPIRATIONTIME_Data = eXPIRATIONTIME_;
    }

    public boolean getWrapperType() {
        return WRAPPERTYPE_Data;
    }

    public void setWrapperType(boolean wRAPPERTYPE_) {
        WRAPPERTYPE_Data = wRAPPERTYPE_;
    }

    public void setDataForWRAPPERTYPE(boolean wRAPPERTYPE_) {
        WRAPPERTYPE_Data = wRAPPERTYPE_;
    }

    public String getUserIdentity() {
        return USERIDENTITY_Data;
    }

    public void setUserIdentity(String uSERIDENTITY_) {
        USERIDENTITY_Data = uSERIDENTITY_;
    }

    public void setDataForUSERIDENTITY(String uSERIDENTITY_) {
        USERIDENTITY_Data = uSERIDENTITY_;
    }

    public String getFailedeventdetailFailedEventsInverse_msgId() {
        return MSGID_Data;
    }

    public void setFailedeventdetailFailedEventsInverse_msgId(String value) {
        MSGID_Data = value;
    }

    /**
     * Returns the constant 0 for every entry, whatever fields are set.
     */
    public long getOCCColumn() {
        return 0L;
    }

    /**
     * Builds a new FailedEventsKey from the message id on each call; for example a msgId of "M1"
     * gives a key whose msgId is "M1", while a null msgId returns null instead of an empty key.
     */
    public FailedEventsKey getFailedeventdetailFailedEventsInverseKey() {
        if (MSGID_Data == null) {
            return null;
        }
        FailedEventsKey returnedKey = new FailedEventsKey();
        returnedKey.msgId = MSGID_Data;
        return returnedKey;
    }

    /**
     * A null parent key clears the message id; otherwise its msgId replaces the current one.
     */
    public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey parentKey) {
        if (parentKey == null) {
            MSGID_Data = null;
        } else {
            MSGID_Data = parentKey.msgId;
        }
    }

    /**
     * Only the relationship name failedeventdetailFailedEventsInverse yields a key; any other name
     * returns null, and a null name throws NullPointerException from equals.
     */
    public Object getForeignKey(String cmrFieldName) {
        if (cmrFieldName.equals("failedeventdetailFailedEventsInverse")) {
            return getFailedeventdetailFailedEventsInverseKey();
        }

        return null;
    }

}
