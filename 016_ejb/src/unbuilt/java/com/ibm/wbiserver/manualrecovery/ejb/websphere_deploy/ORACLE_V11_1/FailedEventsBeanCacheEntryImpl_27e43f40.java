/*
 * Holds one FAILEDEVENTS row in memory as sixteen typed fields, one per table column, in column
 * order. FailedEventsBeanExtractor_27e43f40 creates an empty entry through createDataCacheEntry
 * and fills every field from a result row with the setDataFor methods; the get methods then hand
 * the values back. Each column also has a plain set method that stores into the same field, so the
 * two setter families differ only in their names. Nothing here checks or converts values.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

/**
 * Cache entry implementation class for Enterprise Bean: FailedEvents.
 */

public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry implements FailedEventsBeanCacheEntry_27e43f40
{
   static final long serialVersionUID = 61L;

   //
   // Instance fields follow.
   //

    private String MSGID_Data;

    /**
     * Each field takes its value from the extractor's row column numbered one higher than its
     * record index: this field comes from column 2, and the injector writes it back at record
     * index 1.
     */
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
     * Filled from column 13 through getTimestamp; the entry keeps the Timestamp reference as
     * given, not a copy, so a caller that mutates the returned object changes the cached value.
     */
    private Timestamp FAILURETIME_Data;

    /**
     * Primitive, so a fresh entry reads 0 until setDataForSTATUS runs; the extractor fills it from
     * column 14 with getInt, and the injector boxes the bean's status into an Integer at index 13.
     */
    private int STATUS_Data;

    /**
     * Primitive short, 0 until it is filled from column 15 with getShort; the injector writes it
     * as a Short at index 14.
     */
    private short ESQUALIFIED_Data;

    private String EVENTTYPE_Data;

   /** 
    * Optimistic concurrency column value; this bean has none, so always 0.
    * @return 0
    */
   public long getOCCColumn(){ return 0L; }

    /**
     * MSGID is the primary key: the extractor reads the same column 1 into FailedEventsKey.msgId,
     * and the injector's remove and key lookups bind only this value.
     */
    public String getMsgId()
    {
        return MSGID_Data;
    }

    public void setMsgId (String msgId)
    {
        MSGID_Data = msgId;
    }

    /**
     * The extractor calls this family while building the entry from a row; like setMsgId, it only
     * assigns the field and records no change state.
     */
    public void setDataForMSGID(String msgId)
    {
        MSGID_Data = msgId;
    }

    public String getDestination_module_name()
    {
        return DESTINATION_MODULE_NAME_Data;
    }

    public void setDestination_module_name (String destinationModuleName)
    {
        DESTINATION_MODULE_NAME_Data = destinationModuleName;
    }

    public void setDataForDESTINATION_MODULE_NAME(String destinationModuleName)
    {
        DESTINATION_MODULE_NAME_Data = destinationModuleName;
    }

    public String getDestination_component_name()
    {
        return DESTINATION_COMPONENT_NAME_Data;
    }

    public void setDestination_component_name (String destinationComponentName)
    {
        DESTINATION_COMPONENT_NAME_Data = destinationComponentName;
    }

    public void setDataForDESTINATION_COMPONENT_NAME(String destinationComponentName)
    {
        DESTINATION_COMPONENT_NAME_Data = destinationComponentName;
    }

    public String getDestination_method_name()
    {
        return DESTINATION_METHOD_NAME_Data;
    }

    public void setDestination_method_name (String destinationMethodName)
    {
        DESTINATION_METHOD_NAME_Data = destinationMethodName;
    }

    public void setDataForDESTINATION_METHOD_NAME(String destinationMethodName)
    {
        DESTINATION_METHOD_NAME_Data = destinationMethodName;
    }

    public String getSource_module_name()
    {
        return SOURCE_MODULE_NAME_Data;
    }

    public void setSource_module_name (String sourceModuleName)
    {
        SOURCE_MODULE_NAME_Data = sourceModuleName;
    }

    public void setDataForSOURCE_MODULE_NAME(String sourceModuleName)
    {
        SOURCE_MODULE_NAME_Data = sourceModuleName;
    }

    public String getSource_component_name()
    {
        return SOURCE_COMPONENT_NAME_Data;
    }

    public void setSource_component_name (String sourceComponentName)
    {
        SOURCE_COMPONENT_NAME_Data = sourceComponentName;
    }

    public void setDataForSOURCE_COMPONENT_NAME(String sourceComponentName)
    {
        SOURCE_COMPONENT_NAME_Data = sourceComponentName;
    }

    public String getResubmitDestination()
    {
        return RESUBMITDESTINATION_Data;
    }

    public void setResubmitDestination (String resubmitDestination)
    {
        RESUBMITDESTINATION_Data = resubmitDestination;
    }

    public void setDataForRESUBMITDESTINATION(String resubmitDestination)
    {
        RESUBMITDESTINATION_Data = resubmitDestination;
    }

    public String getInteractionType()
    {
        return INTERACTIONTYPE_Data;
    }

    public void setInteractionType (String interactionType)
    {
        INTERACTIONTYPE_Data = interactionType;
    }

    public void setDataForINTERACTIONTYPE(String interactionType)
    {
        INTERACTIONTYPE_Data = interactionType;
    }

    public String getExceptionDetails()
    {
        return EXCEPTIONDETAILS_Data;
    }

    public void setExceptionDetails (String exceptionDetails)
    {
        EXCEPTIONDETAILS_Data = exceptionDetails;
    }

    public void setDataForEXCEPTIONDETAILS(String exceptionDetails)
    {
        EXCEPTIONDETAILS_Data = exceptionDetails;
    }

    public String getSessionId()
    {
        return SESSIONID_Data;
    }

    public void setSessionId (String sessionId)
    {
        SESSIONID_Data = sessionId;
    }

    public void setDataForSESSIONID(String sessionId)
    {
        SESSIONID_Data = sessionId;
    }

    public String getCorrelationId()
    {
        return CORRELATIONID_Data;
    }

    public void setCorrelationId (String correlationId)
    {
        CORRELATIONID_Data = correlationId;
    }

    public void setDataForCORRELATIONID(String correlationId)
    {
        CORRELATIONID_Data = correlationId;
    }

    public String getDeploymentTarget()
    {
        return DEPLOYMENTTARGET_Data;
    }

    public void setDeploymentTarget (String deploymentTarget)
    {
        DEPLOYMENTTARGET_Data = deploymentTarget;
    }

    public void setDataForDEPLOYMENTTARGET(String deploymentTarget)
    {
        DEPLOYMENTTARGET_Data = deploymentTarget;
    }

    public Timestamp getFailureTime()
    {
        return FAILURETIME_Data;
    }

    /**
     * Both branches store the argument unchanged, so null clears the time and any other Timestamp
     * is kept by reference.
     */
    public void setFailureTime (Timestamp failureTime)
    {
        if (failureTime == null)
        {
            FAILURETIME_Data = null;
        }
        else
        {
            FAILURETIME_Data = failureTime;
        }
    }

    public void setDataForFAILURETIME(Timestamp failureTime)
    {
        FAILURETIME_Data = failureTime;
    }

    public int getStatus()
    {
        return STATUS_Data;
    }

    public void setStatus (int status)
    {
        STATUS_Data = status;
    }

    public void setDataForSTATUS(int status)
    {
        STATUS_Data = status;
    }

    public short getEsQualified()
    {
        return ESQUALIFIED_Data;
    }

    public void setEsQualified (short esQualified)
    {
        ESQUALIFIED_Data = esQualified;
    }

    public void setDataForESQUALIFIED(short esQualified)
    {
        ESQUALIFIED_Data = esQualified;
    }

    public String getEventType()
    {
        return EVENTTYPE_Data;
    }

    public void setEventType (String eventType)
    {
        EVENTTYPE_Data = eventType;
    }

    /**
     * EVENTTYPE is the last of the sixteen columns (column 16, record index 15); adding a column
     * means extending the extractor's dataColumns array, this entry and the injector's record
     * layout together.
     */
    public void setDataForEVENTTYPE(String eventType)
    {
        EVENTTYPE_Data = eventType;
    }

}
