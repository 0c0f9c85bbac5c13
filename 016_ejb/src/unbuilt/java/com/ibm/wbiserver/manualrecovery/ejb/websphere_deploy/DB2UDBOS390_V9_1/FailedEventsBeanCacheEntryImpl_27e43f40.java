/*
 * Holds one failed-events row in cached form. It has sixteen private fields, each with a getter, a
 * bean-style setter and a setDataFor setter that assign the same field.
 * FailedEventsBeanExtractor_27e43f40 creates the entry through createDataCacheEntry and fills
 * every field from data columns 1 to 16 through the setDataFor methods. The setters store each
 * value exactly as given, with no checks, and getOCCColumn reports 0 because no concurrency column
 * is kept.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry implements FailedEventsBeanCacheEntry_27e43f40
{
    static final long serialVersionUID = 61L;

   // Default empty constructor.
   public FailedEventsBeanCacheEntryImpl_27e43f40() {
      super();
   }


   //-------------------------------------------------------------------
   // Implementation of the data accessor methods for the redefined
   // entity class fields.
   //-------------------------------------------------------------------
      private String MSGID_Data;
      /**
       * Field order matches the extractor's data column array: MSGID is read from dc[0],
       * DEST_MODULE_NAME from dc[1], and so on through EVENTTYPE from dc[15].
       */
      private String DEST_MODULE_NAME_Data;
      private String DEST_COMP_NAME_Data;
      private String DEST_METHOD_NAME_Data;
      private String SOURCE_MODULE_NAME_Data;
      private String SOURCE_COMP_NAME_Data;
      private String RESUBDESTINATION_Data;
      private String INTERACTIONTYPE_Data;
      private String EXCEPTIONDETAILS_Data;
      private String SESSIONID_Data;
      private String CORRELATIONID_Data;
      private String DEPLOYMENTTARGET_Data;
      /**
       * Filled from rbd.getTimestamp, and the Timestamp reference is stored as returned, not
       * copied.
       */
      private Timestamp FAILURETIME_Data;
      /**
       * Primitive, so it cannot hold null and stays 0 until a setter runs.
       */
      private int STATUS_Data;
      /**
       * Primitive short, filled through rbd.getShort, and 0 until set.
       */
      private short ESQUALIFIED_Data;
      private String EVENTTYPE_Data;

   /**
    * The extractor reads the same id column again, separately, to build the FailedEventsKey
    * primary key.
    */
   public String getMsgId() {
      return MSGID_Data;
   }

   public void setMsgId(String value) {
      MSGID_Data = value;
   }

   /**
    * Performs the same assignment as setMsgId. The extractor uses the setDataFor form while
    * loading a row.
    */
   public void setDataForMSGID(String value) {
      MSGID_Data = value;
   }

   public String getDestination_module_name() {
      return DEST_MODULE_NAME_Data;
   }

   public void setDestination_module_name(String value) {
      DEST_MODULE_NAME_Data = value;
   }

   public void setDataForDEST_MODULE_NAME(String value) {
      DEST_MODULE_NAME_Data = value;
   }

   public String getDestination_component_name() {
      return DEST_COMP_NAME_Data;
   }

   public void setDestination_component_name(String value) {
      DEST_COMP_NAME_Data = value;
   }

   public void setDataForDEST_COMP_NAME(String value) {
      DEST_COMP_NAME_Data = value;
   }

   public String getDestination_method_name() {
      return DEST_METHOD_NAME_Data;
   }

   public void setDestination_method_name(String value) {
      DEST_METHOD_NAME_Data = value;
   }

   public void setDataForDEST_METHOD_NAME(String value) {
      DEST_METHOD_NAME_Data = value;
   }

   public String getSource_module_name() {
      return SOURCE_MODULE_NAME_Data;
   }

   public void setSource_module_name(String value) {
      SOURCE_MODULE_NAME_Data = value;
   }

   public void setDataForSOURCE_MODULE_NAME(String value) {
      SOURCE_MODULE_NAME_Data = value;
   }

   public String getSource_component_name() {
      return SOURCE_COMP_NAME_Data;
   }

   public void setSource_component_name(String value) {
      SOURCE_COMP_NAME_Data = value;
   }

   public void setDataForSOURCE_COMP_NAME(String value) {
      SOURCE_COMP_NAME_Data = value;
   }

   public String getResubmitDestination() {
      return RESUBDESTINATION_Data;
   }

   public void setResubmitDestination(String value) {
      RESUBDESTINATION_Data = value;
   }

   public void setDataForRESUBDESTINATION(String value) {
      RESUBDESTINATION_Data = value;
   }

   public String getInteractionType() {
      return INTERACTIONTYPE_Data;
   }

   public void setInteractionType(String value) {
      INTERACTIONTYPE_Data = value;
   }

   public void setDataForINTERACTIONTYPE(String value) {
      INTERACTIONTYPE_Data = value;
   }

   public String getExceptionDetails() {
      return EXCEPTIONDETAILS_Data;
   }

   public void setExceptionDetails(String value) {
      EXCEPTIONDETAILS_Data = value;
   }

   public void setDataForEXCEPTIONDETAILS(String value) {
      EXCEPTIONDETAILS_Data = value;
   }

   public String getSessionId() {
      return SESSIONID_Data;
   }

   public void setSessionId(String value) {
      SESSIONID_Data = value;
   }

   public void setDataForSESSIONID(String value) {
      SESSIONID_Data = value;
   }

   public String getCorrelationId() {
      return CORRELATIONID_Data;
   }

   public void setCorrelationId(String value) {
      CORRELATIONID_Data = value;
   }

   public void setDataForCORRELATIONID(String value) {
      CORRELATIONID_Data = value;
   }

   public String getDeploymentTarget() {
      return DEPLOYMENTTARGET_Data;
   }

   public void setDeploymentTarget(String value) {
      DEPLOYMENTTARGET_Data = value;
   }

   public void setDataForDEPLOYMENTTARGET(String value) {
      DEPLOYMENTTARGET_Data = value;
   }

   public Timestamp getFailureTime() {
      return FAILURETIME_Data;
   }

   /**
    * Both branches assign value, so a null argument stores null exactly as a plain assignment
    * would.
    */
   public void setFailureTime(Timestamp value) {
      if (value == null)
        FAILURETIME_Data = null;
      else
         FAILURETIME_Data = value;
   }

   public void setDataForFAILURETIME(Timestamp value) {
      FAILURETIME_Data = value;
   }

   /**
    * Returns 0 both for a stored status of 0 and for an entry whose status was never set.
    */
   public int getStatus() {
      return STATUS_Data;
   }

   public void setStatus(int value) {
      STATUS_Data = value;
   }

   public void setDataForSTATUS(int value) {
      STATUS_Data = value;
   }

   public short getEsQualified() {
      return ESQUALIFIED_Data;
   }

   public void setEsQualified(short value) {
      ESQUALIFIED_Data = value;
   }

   public void setDataForESQUALIFIED(short value) {
      ESQUALIFIED_Data = value;
   }

   public String getEventType() {
      return EVENTTYPE_Data;
   }

   public void setEventType(String value) {
      EVENTTYPE_Data = value;
   }

   public void setDataForEVENTTYPE(String value) {
      EVENTTYPE_Data = value;
   }

   

   // Implementation of the data accessor methods for any OCC column field used for optimistic concurrency check
   // Cache entry doesn't contains this field. Return 0 as default value
   public long getOCCColumn() {
      // This is a constant, so it is the same for every entry whatever data it holds.
      return 0;
   }

}
