package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventsBeanCacheEntryImpl_27e43f40
        extends DataCacheEntry
        implements FailedEventsBeanCacheEntry_27e43f40 {
    static final long serialVersionUID = 61L;

    /**
     * Holder for the data for field, msgId
     */
    private String MSGID_Data;

    /**
     * Holder for the data for field, destination_module_name
     */
    private String DESTINATION_MODULE_NAME_Data;

    /**
     * Holder for the data for field, destination_component_name
     */
    private String DESTINATION_COMPONENT_NAME_Data;

    /**
     * Holder for the data for field, destination_method_name
     */
    private String DESTINATION_METHOD_NAME_Data;

    /**
     * Holder for the data for field, source_module_name
     */
    private String SOURCE_MODULE_NAME_Data;

    /**
     * Holder for the data for field, source_component_name
     */
    private String SOURCE_COMPONENT_NAME_Data;

    /**
     * Holder for the data for field, resubmitDestination
     */
    private String RESUBMITDESTINATION_Data;

    /**
     * Holder for the data for field, interactionType
     */
    private String INTERACTIONTYPE_Data;

    /**
     * Holder for the data for field, exceptionDetails
     */
    private String EXCEPTIONDETAILS_Data;

    /**
     * Holder for the data for field, sessionId
     */
    private String SESSIONID_Data;

    /**
     * Holder for the data for field, correlationId
     */
    private String CORRELATIONID_Data;

    /**
     * Holder for the data for field, deploymentTarget
     */
    private String DEPLOYMENTTARGET_Data;

    /**
     * Holder for the data for field, failureTime
     */
    private Timestamp FAILURETIME_Data;

    /**
     * Holder for the data for field, status
     */
    private int STATUS_Data;

    /**
     * Holder for the data for field, esQualified
     */
    private short ESQUALIFIED_Data;

    /**
     * Holder for the data for field, eventType
     */
    private String EVENTTYPE_Data;

    /**
     * Get method for the field msgId
     *
     * @generated
     */
    @Override
    public String getMsgId() {
        return MSGID_Data;
    }

    /**
     * Set method for the field msgId
     *
     * @generated
     */
    @Override
    public void setMsgId(String newValue) {
        MSGID_Data = newValue;
    }

    /**
     * Set method for the field msgId.
     *
     * @generated
     */
    @Override
    public void setDataForMSGID(String value0) {

        MSGID_Data = value0;

    }

    /**
     * Get method for the field destination_module_name
     *
     * @generated
     */
    @Override
    public String getDestination_module_name() {
        return DESTINATION_MODULE_NAME_Data;
    }

    /**
     * Set method for the field destination_module_name
     *
     * @generated
     */
    @Override
    public void setDestination_module_name(String newValue) {
        DESTINATION_MODULE_NAME_Data = newValue;
    }

    /**
     * Set method for the field destination_module_name.
     *
     * @generated
     */
    @Override
    public void setDataForDESTINATION_MODULE_NAME(String value1) {

        DESTINATION_MODULE_NAME_Data = value1;

    }

    /**
     * Get method for the field destination_component_name
     *
     * @generated
     */
    @Override
    public String getDestination_component_name() {
        return DESTINATION_COMPONENT_NAME_Data;
    }

    /**
     * Set method for the field destination_component_name
     *
     * @generated
     */
    @Override
    public void setDestination_component_name(String newValue) {
        DESTINATION_COMPONENT_NAME_Data = newValue;
    }

    /**
     * Set method for the field destination_component_name.
     *
     * @generated
     */
    @Override
    public void setDataForDESTINATION_COMPONENT_NAME(String value2) {

        DESTINATION_COMPONENT_NAME_Data = value2;

    }

    /**
     * Get method for the field destination_method_name
     *
     * @generated
     */
    @Override
    public String getDestination_method_name() {
        return DESTINATION_METHOD_NAME_Data;
    }

    /**
     * Set method for the field destination_method_name
     *
     * @generated
     */
    @Override
    public void setDestination_method_name(String newValue) {
        DESTINATION_METHOD_NAME_Data = newValue;
    }

    /**
     * Set method for the field destination_method_name.
     *
     * @generated
     */
    @Override
    public void setDataForDESTINATION_METHOD_NAME(String value3) {

        DESTINATION_METHOD_NAME_Data = value3;

    }

    /**
     * Get method for the field source_module_name
     *
     * @generated
     */
    @Override
    public String getSource_module_name() {
        return SOURCE_MODULE_NAME_Data;
    }

    /**
     * Set method for the field source_module_name
     *
     * @generated
     */
    @Override
    public void setSource_module_name(String newValue) {
        SOURCE_MODULE_NAME_Data = newValue;
    }

    /**
     * Set method for the field source_module_name.
     *
     * @generated
     */
    @Override
    public void setDataForSOURCE_MODULE_NAME(String value4) {

        SOURCE_MODULE_NAME_Data = value4;

    }

    /**
     * Get method for the field source_component_name
     *
     * @generated
     */
    @Override
    public String getSource_component_name() {
        return SOURCE_COMPONENT_NAME_Data;
    }

    /**
     * Set method for the field source_component_name
     *
     * @generated
     */
    @Override
    public void setSource_component_name(String newValue) {
        SOURCE_COMPONENT_NAME_Data = newValue;
    }

    /**
     * Set method for the field source_component_name.
     *
     * @generated
     */
    @Override
    public void setDataForSOURCE_COMPONENT_NAME(String value5) {

        SOURCE_COMPONENT_NAME_Data = value5;

    }

    /**
     * Get method for the field resubmitDestination
     *
     * @generated
     */
    @Override
    public String getResubmitDestination() {
        return RESUBMITDESTINATION_Data;
    }

    /**
     * Set method for the field resubmitDestination
     *
     * @generated
     */
    @Override
    public void setResubmitDestination(String newValue) {
        RESUBMITDESTINATION_Data = newValue;
    }

    /**
     * Set method for the field resubmitDestination.
     *
     * @generated
     */
    @Override
    public void setDataForRESUBMITDESTINATION(String value6) {

        RESUBMITDESTINATION_Data = value6;

    }

    /**
     * Get method for the field interactionType
     *
     * @generated
     */
    @Override
    public String getInteractionType() {
        return INTERACTIONTYPE_Data;
    }

    /**
     * Set method for the field interactionType
     *
     * @generated
     */
    @Override
    public void setInteractionType(String newValue) {
        INTERACTIONTYPE_Data = newValue;
    }

    /**
     * Set method for the field interactionType.
     *
     * @generated
     */
    @Override
    public void setDataForINTERACTIONTYPE(String value7) {

        INTERACTIONTYPE_Data = value7;

    }

    /**
     * Get method for the field exceptionDetails
     *
     * @generated
     */
    @Override
    public String getExceptionDetails() {
        return EXCEPTIONDETAILS_Data;
    }

    /**
     * Set method for the field exceptionDetails
     *
     * @generated
     */
    @Override
    public void setExceptionDetails(String newValue) {
        EXCEPTIONDETAILS_Data = newValue;
    }

    /**
     * Set method for the field exceptionDetails.
     *
     * @generated
     */
    @Override
    public void setDataForEXCEPTIONDETAILS(String value8) {

        EXCEPTIONDETAILS_Data = value8;

    }

    /**
     * Get method for the field sessionId
     *
     * @generated
     */
    @Override
    public String getSessionId() {
        return SESSIONID_Data;
    }

    /**
     * Set method for the field sessionId
     *
     * @generated
     */
    @Override
    public void setSessionId(String newValue) {
        SESSIONID_Data = newValue;
    }

    /**
     * Set method for the field sessionId.
     *
     * @generated
     */
    @Override
    public void setDataForSESSIONID(String value9) {

        SESSIONID_Data = value9;

    }

    /**
     * Get method for the field correlationId
     *
     * @generated
     */
    @Override
    public String getCorrelationId() {
        return CORRELATIONID_Data;
    }

    /**
     * Set method for the field correlationId
     *
     * @generated
     */
    @Override
    public void setCorrelationId(String newValue) {
        CORRELATIONID_Data = newValue;
    }

    /**
     * Set method for the field correlationId.
     *
     * @generated
     */
    @Override
    public void setDataForCORRELATIONID(String value10) {

        CORRELATIONID_Data = value10;

    }

    /**
     * Get method for the field deploymentTarget
     *
     * @generated
     */
    @Override
    public String getDeploymentTarget() {
        return DEPLOYMENTTARGET_Data;
    }

    /**
     * Set method for the field deploymentTarget
     *
     * @generated
     */
    @Override
    public void setDeploymentTarget(String newValue) {
        DEPLOYMENTTARGET_Data = newValue;
    }

    /**
     * Set method for the field deploymentTarget.
     *
     * @generated
     */
    @Override
    public void setDataForDEPLOYMENTTARGET(String value11) {

        DEPLOYMENTTARGET_Data = value11;

    }

    /**
     * Get method for the field failureTime
     *
     * @generated
     */
    @Override
    public Timestamp getFailureTime() {
        return FAILURETIME_Data;
    }

    /**
     * Set method for the field failureTime
     *
     * @generated
     */
    @Override
    public void setFailureTime(Timestamp newValue) {
        if (newValue == null)
            FAILURETIME_Data = null;
        else {
            FAILURETIME_Data = newValue;
        }
    }

    /**
     * Set method for the field failureTime.
     *
     * @generated
     */
    @Override
    public void setDataForFAILURETIME(Timestamp value12) {
        FAILURETIME_Data = value12;
    }

    /**
     * Get method for the field status
     *
     * @generated
     */
    @Override
    public int getStatus() {
        return STATUS_Data;
    }

    /**
     * Set method for the field status
     *
     * @generated
     */
    @Override
    public void setStatus(int newValue) {
        STATUS_Data = newValue;
    }

    /**
     * Set method for the field status.
     *
     * @generated
     */
    @Override
    public void setDataForSTATUS(int value13) {

        STATUS_Data = value13;

    }

    /**
     * Get method for the field esQualified
     *
     * @generated
     */
    @Override
    public short getEsQualified() {
        return ESQUALIFIED_Data;
    }

    /**
     * Set method for the field esQualified
     *
     * @generated
     */
    @Override
    public void setEsQualified(short newValue) {
        ESQUALIFIED_Data = newValue;
    }

    /**
     * Set method for the field esQualified.
     *
     * @generated
     */
    @Override
    public void setDataForESQUALIFIED(short value14) {

        ESQUALIFIED_Data = value14;

    }

    /**
     * Get method for the field eventType
     *
     * @generated
     */
    @Override
    public String getEventType() {
        return EVENTTYPE_Data;
    }

    /**
     * Set method for the field eventType
     *
     * @generated
     */
    @Override
    public void setEventType(String newValue) {
        EVENTTYPE_Data = newValue;
    }

    /**
     * Set method for the field eventType.
     *
     * @generated
     */
    @Override
    public void setDataForEVENTTYPE(String value15) {

        EVENTTYPE_Data = value15;

    }

    @Override
    public long getOCCColumn() {
        // This bean does not have version column
        return 0;
    }

}
