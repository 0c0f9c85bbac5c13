/*
 * Holds one row of failed-event data as sixteen plain fields, one per table column, for use as a
 * persistence cache entry. Each field has a getter and two setters: a bean-style setter and a
 * setDataFor setter. Both setters write the same field. The extractor in this package fills a
 * fresh instance through the setDataFor methods. No method checks, converts or copies its value:
 * nulls are kept, and the Timestamp is held by reference. Nothing here synchronizes access, so an
 * entry shared between threads needs outside coordination.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry implements FailedEventsBeanCacheEntry_27e43f40 {

    static final long serialVersionUID = 61L;

    /**
     * Message id; the extractor fills it from row column 1, the same column it uses for the
     * primary key, so this value matches the entry's key.
     */
    private String MSGID_Data;
    private String DESTINATION_MODULE_NAME_Data;
    private String DESTINATION_COMPONENT_NAME_Data;
    private String DESTINATION_METHOD_NAME_Data;
    private String SOURCE_MODULE_NAME_Data;
    private String SOURCE_COMPONENT_NAME_Data;
    private String RESUBMITDESTINATION_Data;
    private String INTERACTIONTYPE_Data;
    private String EXCEPTIONDETAILS_Data;
    private String SESSIONID_Data;
    private String CORRELATIONID_Data;
    private String DEPLOYMENTTARGET_Data;
    /**
     * May be null; both of its setters store a null argument as given.
     */
    private java.sql.Timestamp FAILURETIME_Data;
    /**
     * Primitive, so it reads 0 until set and can never hold null; what a null column becomes
     * depends on the raw data's getInt.
     */
    private int STATUS_Data;
    /**
     * Primitive short with the same rules as STATUS_Data: 0 until set, never null.
     */
    private short ESQUALIFIED_Data;
    private String EVENTTYPE_Data;

    public String getMsgId() {
        return MSGID_Data;
    }

    public void setMsgId(String x0) {
        MSGID_Data = x0;
    }

    /**
     * Writes the same field as setMsgId; this name is the one the extractor calls when loading a
     * row.
     */
    public void setDataForMSGID(String x0) {
        MSGID_Data = x0;
    }

    public String getDestination_module_name() {
        return DESTINATION_MODULE_NAME_Data;
    }

    public void setDestination_module_name(String x0) {
        DESTINATION_MODULE_NAME_Data = x0;
    }

    public void setDataForDESTINATION_MODULE_NAME(String x0) {
        DESTINATION_MODULE_NAME_Data = x0;
    }

    public String getDestination_component_name() {
        return DESTINATION_COMPONENT_NAME_Data;
    }

    public void setDestination_component_name(String x0) {
        DESTINATION_COMPONENT_NAME_Data = x0;
    }

    public void setDataForDESTINATION_COMPONENT_NAME(String x0) {
        DESTINATION_COMPONENT_NAME_Data = x0;
    }

    public String getDestination_method_name() {
        return DESTINATION_METHOD_NAME_Data;
    }

    public void setDestination_method_name(String x0) {
        DESTINATION_METHOD_NAME_Data = x0;
    }

    public void setDataForDESTINATION_METHOD_NAME(String x0) {
        DESTINATION_METHOD_NAME_Data = x0;
    }

    public String getSource_module_name() {
        return SOURCE_MODULE_NAME_Data;
    }

    public void setSource_module_name(String x0) {
        SOURCE_MODULE_NAME_Data = x0;
    }

    public void setDataForSOURCE_MODULE_NAME(String x0) {
        SOURCE_MODULE_NAME_Data = x0;
    }

    public String getSource_component_name() {
        return SOURCE_COMPONENT_NAME_Data;
    }

    public void setSource_component_name(String x0) {
        SOURCE_COMPONENT_NAME_Data = x0;
    }

    public void setDataForSOURCE_COMPONENT_NAME(String x0) {
        SOURCE_COMPONENT_NAME_Data = x0;
    }

    public String getResubmitDestination() {
        return RESUBMITDESTINATION_Data;
    }

    public void setResubmitDestination(String x0) {
        RESUBMITDESTINATION_Data = x0;
    }

    public void setDataForRESUBMITDESTINATION(String x0) {
        RESUBMITDESTINATION_Data = x0;
    }

    public String getInteractionType() {
        return INTERACTIONTYPE_Data;
    }

    public void setInteractionType(String x0) {
        INTERACTIONTYPE_Data = x0;
    }

    public void setDataForINTERACTIONTYPE(String x0) {
        INTERACTIONTYPE_Data = x0;
    }

    public String getExceptionDetails() {
        return EXCEPTIONDETAILS_Data;
    }

    public void setExceptionDetails(String x0) {
        EXCEPTIONDETAILS_Data = x0;
    }

    public void setDataForEXCEPTIONDETAILS(String x0) {
        EXCEPTIONDETAILS_Data = x0;
    }

    public String getSessionId() {
        return SESSIONID_Data;
    }

    public void setSessionId(String x0) {
        SESSIONID_Data = x0;
    }

    public void setDataForSESSIONID(String x0) {
        SESSIONID_Data = x0;
    }

    public String getCorrelationId() {
        return CORRELATIONID_Data;
    }

    public void setCorrelationId(String x0) {
        CORRELATIONID_Data = x0;
    }

    public void setDataForCORRELATIONID(String x0) {
        CORRELATIONID_Data = x0;
    }

    public String getDeploymentTarget() {
        return DEPLOYMENTTARGET_Data;
    }

    public void setDeploymentTarget(String x0) {
        DEPLOYMENTTARGET_Data = x0;
    }

    public void setDataForDEPLOYMENTTARGET(String x0) {
        DEPLOYMENTTARGET_Data = x0;
    }

    public java.sql.Timestamp getFailureTime() {
        return FAILURETIME_Data;
    }

    /**
     * Both branches store x0 unchanged, so null clears the field and a non-null value is kept by
     * reference.
     */
    public void setFailureTime(java.sql.Timestamp x0) {
        if (x0 == null) {
            FAILURETIME_Data = null;
        } else {
            FAILURETIME_Data = x0;
        }
    }

    public void setDataForFAILURETIME(java.sql.Timestamp x0) {
        FAILURETIME_Data = x0;
    }

    public int getStatus() {
        return STATUS_Data;
    }

    public void setStatus(int x0) {
        STATUS_Data = x0;
    }

    public void setDataForSTATUS(int x0) {
        STATUS_Data = x0;
    }

    public short getEsQualified() {
        return ESQUALIFIED_Data;
    }

    public void setEsQualified(short x0) {
        ESQUALIFIED_Data = x0;
    }

    public void setDataForESQUALIFIED(short x0) {
        ESQUALIFIED_Data = x0;
    }

    public String getEventType() {
        return EVENTTYPE_Data;
    }

    public void setEventType(String x0) {
        EVENTTYPE_Data = x0;
    }

    public void setDataForEVENTTYPE(String x0) {
        EVENTTYPE_Data = x0;
    }

    /**
     * Returns the constant 0 and reads no field of this entry, STATUS_Data included.
     */
    public long getOCCColumn() {
        return 0;
    }
}
