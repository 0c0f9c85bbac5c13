/*
 * Holds one cached FAILEDEVENTDETAIL row as nine plain fields, one per column, which the extractor
 * fills through the setDataFor methods and callers read through the getters. Each column has two
 * setters that assign the same field, so either path leaves the same state. The message id is both
 * this row's key and the link to the related failed-events record, and it is exposed again through
 * the inverse key accessors and getForeignKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17 {

    static final long serialVersionUID = 61L;

    private java.lang.String MSGID_Data;
    /**
     * The byte arrays here and in the next two fields are stored as passed, with no copy, so later
     * changes to the caller's array show through this entry.
     */
    private byte[] MESSAGE_Data;
    private byte[] PARAMETERS_Data;
    private byte[] EXCEPTIONDETAIL_Data;
    /**
     * The extractor sets this to true only when the stored short equals 1.
     */
    private boolean WRAPPERTYPE_Data;
    private java.lang.String APPLICATIONNAME_Data;
    private java.lang.String CEITRACECONTROL_Data;
    private java.lang.String USERIDENTITY_Data;
    private java.sql.Timestamp EXPIRATIONTIME_Data;

    public java.lang.String getMsgId() {
        return MSGID_Data;
    }

    public void setMsgId(java.lang.String arg) {
        MSGID_Data = arg;
    }

    public void setDataForMSGID(java.lang.String arg) {
        MSGID_Data = arg;
    }

    public byte[] getMessage() {
        return MESSAGE_Data;
    }

    public void setMessage(byte[] arg) {
        MESSAGE_Data = arg;
    }

    public void setDataForMESSAGE(byte[] arg) {
        MESSAGE_Data = arg;
    }

    public byte[] getParameters() {
        return PARAMETERS_Data;
    }

    public void setParameters(byte[] arg) {
        PARAMETERS_Data = arg;
    }

    public void setDataForPARAMETERS(byte[] arg) {
        PARAMETERS_Data = arg;
    }

    public byte[] getExceptionDetail() {
        return EXCEPTIONDETAIL_Data;
    }

    public void setExceptionDetail(byte[] arg) {
        EXCEPTIONDETAIL_Data = arg;
    }

    public void setDataForEXCEPTIONDETAIL(byte[] arg) {
        EXCEPTIONDETAIL_Data = arg;
    }

    public boolean getWrapperType() {
        return WRAPPERTYPE_Data;
    }

    public void setWrapperType(boolean arg) {
        WRAPPERTYPE_Data = arg;
    }

    public void setDataForWRAPPERTYPE(boolean arg) {
        WRAPPERTYPE_Data = arg;
    }

    public java.lang.String getApplicationName() {
        return APPLICATIONNAME_Data;
    }

    public void setApplicationName(java.lang.String arg) {
        APPLICATIONNAME_Data = arg;
    }

    public void setDataForAPPLICATIONNAME(java.lang.String arg) {
        APPLICATIONNAME_Data = arg;
    }

    public java.lang.String getCeiTraceControl() {
        return CEITRACECONTROL_Data;
    }

    public void setCeiTraceControl(java.lang.String arg) {
        CEITRACECONTROL_Data = arg;
    }

    public void setDataForCEITRACECONTROL(java.lang.String arg) {
        CEITRACECONTROL_Data = arg;
    }

    public java.lang.String getUserIdentity() {
        return USERIDENTITY_Data;
    }

    public void setUserIdentity(java.lang.String arg) {
        USERIDENTITY_Data = arg;
    }

    public void setDataForUSERIDENTITY(java.lang.String arg) {
        USERIDENTITY_Data = arg;
    }

    public java.sql.Timestamp getExpirationTime() {
        return EXPIRATIONTIME_Data;
    }

    /**
     * Null and non-null arguments both end up assigned unchanged, so this acts as a plain
     * assignment.
     */
    public void setExpirationTime(java.sql.Timestamp arg) {
        if (arg == null)
        EXPIRATIONTIME_Data = null;
        else
        EXPIRATIONTIME_Data = arg;
    }

    public void setDataForEXPIRATIONTIME(java.sql.Timestamp arg) {
        if (arg == null)
        EXPIRATIONTIME_Data = null;
        else
        EXPIRATIONTIME_Data = arg;
    }

    /**
     * Reads and writes the same MSGID_Data field as getMsgId, so changing the inverse link also
     * changes this row's own key value.
     */
    public java.lang.String getFailedeventdetailFailedEventsInverse_msgId() {
        return MSGID_Data;
    }

    public void setFailedeventdetailFailedEventsInverse_msgId(java.lang.String arg) {
        MSGID_Data = arg;
    }

    /**
     * Always returns 0 whatever the row holds.
     */
    public long getOCCColumn() {
        return 0L;
    }

    /**
     * Builds a fresh key on each call from the message id, for example "A1" gives a key whose
     * msgId is "A1". A null id gives null instead of a key holding null.
     */
    public FailedEventsKey getFailedeventdetailFailedEventsInverseKey() {
        if (MSGID_Data == null) {
            return null;
        }

        FailedEventsKey key = new FailedEventsKey();

        key.msgId = MSGID_Data;

        return key;
    }

    /**
     * A null key clears the message id, and otherwise only its msgId is copied in.
     */
    public void setFailedeventdetailFailedEventsInverseKey(
    FailedEventsKey key) {
        if (key == null)
        MSGID_Data = null;
        else {
            MSGID_Data = key.msgId;
        }
    }

    /**
     * Only the one relationship name is recognised, and any other name gives null. A null name
     * throws NullPointerException, because equals is called on it.
     */
    public java.lang.Object getForeignKey(java.lang.String cmrFieldName) {
        if (cmrFieldName.equals("failedeventdetailFailedEventsInverse")) {
            return getFailedeventdetailFailedEventsInverseKey();
        } else
        return null;
    }
}
