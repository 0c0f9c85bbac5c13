/*
 * Carries one cached FAILEDEVENTS row as sixteen typed values: thirteen strings, a Timestamp, an
 * int and a short. FailedEventsBeanExtractor_27e43f40 builds an entry through
 * createDataCacheEntry. It then fills the entry by calling each setDataFor method with the
 * matching raw-bean column, in order from MSGID to EVENTTYPE. Each column has a getter and two
 * setters, and both setters store the argument directly with no conversion, copying or checks, so
 * the last call wins whichever setter made it. No field is derived from another, and getOCCColumn
 * reports a constant.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * 
 * Bean cache entry field default value and data value carrier
 */
public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry implements  FailedEventsBeanCacheEntry_27e43f40 {

    /**
     * If an entry is serialized, this fixed value must match between the writer and the reader, or
     * reading the entry back fails.
     */
    static final long serialVersionUID = 61L;
    /**
     * Filled from raw-bean data column 1, the same column the extractor reads into
     * FailedEventsKey.msgId, so it holds the row's key value.
     */
    private  String  MSGID_Data;
    /**
     * Data columns 2 to 16 feed the fields below in declaration order: column 2 goes here and
     * column 16 goes into EVENTTYPE_Data.
     */
    private  String  DESTINATION_MODULE_NAME_Data;
    private  String  DESTINATION_COMPONENT_NAME_Data;
    private  String  DESTINATION_METHOD_NAME_Data;
    private  String  SOURCE_MODULE_NAME_Data;
    private  String  SOURCE_COMPONENT_NAME_Data;
    private  String  RESUBMITDESTINATION_Data;
    private  String  INTERACTIONTYPE_Data;
    private  String  EXCEPTIONDETAILS_Data;
    private  String  SESSIONID_Data;
    private  String  CORRELATIONID_Data;
    private  String  DEPLOYMENTTARGET_Data;
    /**
     * Read with getTimestamp; a null from the row is stored as null, so callers of getFailureTime
     * must allow for it.
     */
    private  java.sql.Timestamp  FAILURETIME_Data;
    /**
     * Primitive, so it starts at 0 and can never be null; the injector boxes it as an Integer at
     * record index 13.
     */
    private  int  STATUS_Data;
    /**
     * Kept as a short end to end: the extractor reads it with getShort and the injector boxes it
     * as a Short at record index 14.
     */
    private  short  ESQUALIFIED_Data;
    private  String  EVENTTYPE_Data;
    
    /**
     * MSGID - GsetAccessor
     */
    public String getMsgId() {
       // Returns the stored reference itself, which stays null until one of the two MSGID setters
       // has run.
       return MSGID_Data; }



    /**
     * MSGID - SsetAccessor
     */
    public void setMsgId (String msgId) {
       // Does the same single assignment as setDataForMSGID; nothing here records that the field
       // changed.
       MSGID_Data = msgId; 
    }

    /**
     * MSGID - DsetAccessor
     */
    public void setDataForMSGID (String msgId) {
       // Called by the extractor with the value of data column 1.
       MSGID_Data = msgId;
    }


    /**
     * DESTINATION_MODULE_NAME - GsetAccessor
     */
    public String getDestination_module_name() {
       return DESTINATION_MODULE_NAME_Data; }



    /**
     * DESTINATION_MODULE_NAME - SsetAccessor
     */
    public void setDestination_module_name (String destination_module_name) {
       // Has the same effect as setDataForDESTINATION_MODULE_NAME, which the extractor calls with
       // data column 2.
       DESTINATION_MODULE_NAME_Data = destination_module_name; 
    }

    /**
     * DESTINATION_MODULE_NAME - DsetAccessor
     */
    public void setDataForDESTINATION_MODULE_NAME (String destination_module_name) {
       DESTINATION_MODULE_NAME_Data = destination_module_name;
    }


    /**
     * DESTINATION_COMPONENT_NAME - GsetAccessor
     */
    public String getDestination_component_name() {
       return DESTINATION_COMPONENT_NAME_Data; }



    /**
     * DESTINATION_COMPONENT_NAME - SsetAccessor
     */
    public void setDestination_component_name (String destination_component_name) {
       DESTINATION_COMPONENT_NAME_Data = destination_component_name; 
    }

    /**
     * DESTINATION_COMPONENT_NAME - DsetAccessor
     */
    public void setDataForDESTINATION_COMPONENT_NAME (String destination_component_name) {
       DESTINATION_COMPONENT_NAME_Data = destination_component_name;
    }


    /**
     * DESTINATION_METHOD_NAME - GsetAccessor
     */
    public String getDestination_method_name() {
       return DESTINATION_METHOD_NAME_Data; }



    /**
     * DESTINATION_METHOD_NAME - SsetAccessor
     */
    public void setDestination_method_name (String destination_method_name) {
       DESTINATION_METHOD_NAME_Data = destination_method_name; 
    }

    /**
     * DESTINATION_METHOD_NAME - DsetAccessor
     */
    public void setDataForDESTINATION_METHOD_NAME (String destination_method_name) {
       DESTINATION_METHOD_NAME_Data = destination_method_name;
    }


    /**
     * SOURCE_MODULE_NAME - GsetAccessor
     */
    public String getSource_module_name() {
       return SOURCE_MODULE_NAME_Data; }



    /**
     * SOURCE_MODULE_NAME - SsetAccessor
     */
    public void setSource_module_name (String source_module_name) {
       SOURCE_MODULE_NAME_Data = source_module_name; 
    }

    /**
     * SOURCE_MODULE_NAME - DsetAccessor
     */
    public void setDataForSOURCE_MODULE_NAME (String source_module_name) {
       SOURCE_MODULE_NAME_Data = source_module_name;
    }


    /**
     * SOURCE_COMPONENT_NAME - GsetAccessor
     */
    public String getSource_component_name() {
       // Returns null when the row's SOURCE_COMPONENT_NAME value was null, because the extractor
       // stores whatever getString gave it.
       return SOURCE_COMPONENT_NAME_Data; }



    /**
     * SOURCE_COMPONENT_NAME - SsetAccessor
     */
    public void setSource_component_name (String source_component_name) {
       SOURCE_COMPONENT_NAME_Data = source_component_name; 
    }

    /**
     * SOURCE_COMPONENT_NAME - DsetAccessor
     */
    public void setDataForSOURCE_COMPONENT_NAME (String source_component_name) {
       SOURCE_COMPONENT_NAME_Data = source_component_name;
    }


    /**
     * RESUBMITDESTINATION - GsetAccessor
     */
    public String getResubmitDestination() {
       return RESUBMITDESTINATION_Data; }



    /**
     * RESUBMITDESTINATION - SsetAccessor
     */
    public void setResubmitDestination (String resubmitdestination) {
       // Plain assignment with no trimming or length check, so any string, including an empty one,
       // is kept as given.
       RESUBMITDESTINATION_Data = resubmitdestination; 
    }

    /**
     * RESUBMITDESTINATION - DsetAccessor
     */
    public void setDataForRESUBMITDESTINATION (String resubmitdestination) {
       RESUBMITDESTINATION_Data = resubmitdestination;
    }


    /**
     * INTERACTIONTYPE - GsetAccessor
     */
    public String getInteractionType() {
       return INTERACTIONTYPE_Data; }



    /**
     * INTERACTIONTYPE - SsetAccessor
     */
    public void setInteractionType (String interactionType) {
       INTERACTIONTYPE_Data = interactionType; 
    }

    /**
     * INTERACTIONTYPE - DsetAccessor
     */
    public void setDataForINTERACTIONTYPE (String interactionType) {
       INTERACTIONTYPE_Data = interactionType;
    }


    /**
     * EXCEPTIONDETAILS - GsetAccessor
     */
    public String getExceptionDetails() {
       return EXCEPTIONDETAILS_Data; }



    /**
     * EXCEPTIONDETAILS - SsetAccessor
     */
    public void setExceptionDetails (String exceptiondetails) {
       EXCEPTIONDETAILS_Data = exceptiondetails; 
    }

    /**
     * EXCEPTIONDETAILS - DsetAccessor
     */
    public void setDataForEXCEPTIONDETAILS (String exceptiondetails) {
       // Receives data column 9 from the extractor, stored without change.
       EXCEPTIONDETAILS_Data = exceptiondetails;
    }


    /**
     * SESSIONID - GsetAccessor
     */
    public String getSessionId() {
       return SESSIONID_Data; }



    /**
     * SESSIONID - SsetAccessor
     */
    public void setSessionId (String sessionId) {
       SESSIONID_Data = sessionId; 
    }

    /**
     * SESSIONID - DsetAccessor
     */
    public void setDataForSESSIONID (String sessionId) {
       SESSIONID_Data = sessionId;
    }


    /**
     * CORRELATIONID - GsetAccessor
     */
    public String getCorrelationId() {
       return CORRELATIONID_Data; }



    /**
     * CORRELATIONID - SsetAccessor
     */
    public void setCorrelationId (String correlationId) {
       CORRELATIONID_Data = correlationId; 
    }

    /**
     * CORRELATIONID - DsetAccessor
     */
    public void setDataForCORRELATIONID (String correlationId) {
       CORRELATIONID_Data = correlationId;
    }


    /**
     * DEPLOYMENTTARGET - GsetAccessor
     */
    public String getDeploymentTarget() {
       return DEPLOYMENTTARGET_Data; }



    /**
     * DEPLOYMENTTARGET - SsetAccessor
     */
    public void setDeploymentTarget (String deploymentTarget) {
       DEPLOYMENTTARGET_Data = deploymentTarget; 
    }

    /**
     * DEPLOYMENTTARGET - DsetAccessor
     */
    public void setDataForDEPLOYMENTTARGET (String deploymentTarget) {
       DEPLOYMENTTARGET_Data = deploymentTarget;
    }


    /**
     * FAILURETIME - GsetAccessor
     */
    public java.sql.Timestamp getFailureTime() {
       return FAILURETIME_Data; }



    /**
     * FAILURETIME - SsetAccessor
     */
    public void setFailureTime (java.sql.Timestamp failureTime) {
       // Both branches store the argument as given, so null and non-null values end up exactly as
       // they would through setDataForFAILURETIME.
       if ((failureTime == null)) {
          FAILURETIME_Data = null; 
       } else { 
          FAILURETIME_Data = failureTime; 
       }
    }

    /**
     * FAILURETIME - DsetAccessor
     */
    public void setDataForFAILURETIME (java.sql.Timestamp failureTime) {
       // Keeps the Timestamp reference read from data column 13 rather than a copy, so later
       // changes to that object show through getFailureTime.
       FAILURETIME_Data = failureTime;
    }


    /**
     * STATUS - GsetAccessor
     */
    public int getStatus() {
       // Returns 0 for an entry that was created but never filled.
       return STATUS_Data; }



    /**
     * STATUS - SsetAccessor
     */
    public void setStatus (int status) {
       STATUS_Data = status; 
    }

    /**
     * STATUS - DsetAccessor
     */
    public void setDataForSTATUS (int status) {
       // The extractor passes rawBeanData.getInt of data column 14.
       STATUS_Data = status;
    }


    /**
     * ESQUALIFIED - GsetAccessor
     */
    public short getEsQualified() {
       return ESQUALIFIED_Data; }



    /**
     * ESQUALIFIED - SsetAccessor
     */
    public void setEsQualified (short esQualified) {
       ESQUALIFIED_Data = esQualified; 
    }

    /**
     * ESQUALIFIED - DsetAccessor
     */
    public void setDataForESQUALIFIED (short esQualified) {
       // The extractor passes rawBeanData.getShort of data column 15.
       ESQUALIFIED_Data = esQualified;
    }


    /**
     * EVENTTYPE - GsetAccessor
     */
    public String getEventType() {
       return EVENTTYPE_Data; }



    /**
     * EVENTTYPE - SsetAccessor
     */
    public void setEventType (String eventType) {
       EVENTTYPE_Data = eventType; 
    }

    /**
     * EVENTTYPE - DsetAccessor
     */
    public void setDataForEVENTTYPE (String eventType) {
       // The last value the extractor sets, taken from data column 16, the final entry of its data
       // column list.
       EVENTTYPE_Data = eventType;
    }






    /**
     * getOCCColumn - no OCC column is used, so 0L is returned.
     */
    public long getOCCColumn()
    {
        // The result ignores every stored field, so it is the same for all entries.
        return 0L;
    }

}
