/*
 * Holds one failed-event row in memory as sixteen private fields, one per column. Each field has a
 * getter, a bean-style setter and a setDataFor setter, and both setters write the same field. The
 * extractor makes an empty instance through createDataCacheEntry and fills it with the setDataFor
 * methods, in the column order that the injector uses for its record slots. Values are stored by
 * reference without checks or copies. String and Timestamp fields start as null, while the int and
 * short fields read 0 until they are set.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

/**
 * This class is a row of data, represented as an object instance.
 */
public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry implements  FailedEventsBeanCacheEntry_27e43f40 {
	/**
	 * A fixed serialVersionUID stops Java serialization from computing one from the class shape.
	 * Without it, a class change could make stored entries fail to deserialize.
	 */
	static final long serialVersionUID = 61L;


	/**
	 * This is the key column. Its field order, msgId through eventType, matches extractor columns
	 * 1 to 16 and injector slots 0 to 15.
	 */
	private String  MSGID_Data;
	// index 1	
	private String  DESTINATION_MODULE_NAME_Data;
	// index 2	
	private String  DESTINATION_COMPONENT_NAME_Data;
	// index 3	
	private String  DESTINATION_METHOD_NAME_Data;
	// index 4	
	private String  SOURCE_MODULE_NAME_Data;
	// index 5	
	private String  SOURCE_COMPONENT_NAME_Data;
	// index 6	
	private String  RESUBMITDESTINATION_Data;
	// index 7	
	private String  INTERACTIONTYPE_Data;
	// index 8	
	private String  EXCEPTIONDETAILS_Data;
	// index 9	
	private String  SESSIONID_Data;
	// index 10	
	private String  CORRELATIONID_Data;
	// index 11	
	private String  DEPLOYMENTTARGET_Data;
	// index 12	
	private java.sql.Timestamp  FAILURETIME_Data;
	// index 13	
	private int  STATUS_Data;
	// index 14	
	private short  ESQUALIFIED_Data;
	// index 15	
	private String  EVENTTYPE_Data;
	// index 16	
	
	
	
 /* End of single-valued  CMP fields */

	public String  getMsgId() {
		// Returns null when the row held no msgId, because the extractor passes getString results
		// straight through.
		return  MSGID_Data;
	}
	public void setMsgId(String v) {
	 	MSGID_Data = v;

	}
	/**
	 * The setDataFor methods are the extractor's fill path. They write the same field as the
	 * matching bean-style setter, so either one overwrites the other.
	 */
	public void setDataForMSGID(java.lang.String v) {
		MSGID_Data = v;

	}
	public String  getDestination_module_name() {
		return  DESTINATION_MODULE_NAME_Data;
	}
	public void setDestination_module_name(String v) {
	 	DESTINATION_MODULE_NAME_Data = v;

	}
	public void setDataForDESTINATION_MODULE_NAME(java.lang.String v) {
		DESTINATION_MODULE_NAME_Data = v;

	}
	public String  getDestination_component_name() {
		return  DESTINATION_COMPONENT_NAME_Data;
	}
	public void setDestination_component_name(String v) {
	 	DESTINATION_COMPONENT_NAME_Data = v;

	}
	public void setDataForDESTINATION_COMPONENT_NAME(java.lang.String v) {
		DESTINATION_COMPONENT_NAME_Data = v;

	}
	public String  getDestination_method_name() {
		return  DESTINATION_METHOD_NAME_Data;
	}
	public void setDestination_method_name(String v) {
	 	DESTINATION_METHOD_NAME_Data = v;

	}
	public void setDataForDESTINATION_METHOD_NAME(java.lang.String v) {
		DESTINATION_METHOD_NAME_Data = v;

	}
	public String  getSource_module_name() {
		return  SOURCE_MODULE_NAME_Data;
	}
	public void setSource_module_name(String v) {
	 	SOURCE_MODULE_NAME_Data = v;

	}
	public void setDataForSOURCE_MODULE_NAME(java.lang.String v) {
		SOURCE_MODULE_NAME_Data = v;

	}
	public String  getSource_component_name() {
		return  SOURCE_COMPONENT_NAME_Data;
	}
	public void setSource_component_name(String v) {
	 	SOURCE_COMPONENT_NAME_Data = v;

	}
	public void setDataForSOURCE_COMPONENT_NAME(java.lang.String v) {
		SOURCE_COMPONENT_NAME_Data = v;

	}
	public String  getResubmitDestination() {
		return  RESUBMITDESTINATION_Data;
	}
	public void setResubmitDestination(String v) {
	 	RESUBMITDESTINATION_Data = v;

	}
	public void setDataForRESUBMITDESTINATION(java.lang.String v) {
		RESUBMITDESTINATION_Data = v;

	}
	public String  getInteractionType() {
		return  INTERACTIONTYPE_Data;
	}
	public void setInteractionType(String v) {
	 	INTERACTIONTYPE_Data = v;

	}
	public void setDataForINTERACTIONTYPE(java.lang.String v) {
		INTERACTIONTYPE_Data = v;

	}
	public String  getExceptionDetails() {
		return  EXCEPTIONDETAILS_Data;
	}
	public void setExceptionDetails(String v) {
	 	EXCEPTIONDETAILS_Data = v;

	}
	public void setDataForEXCEPTIONDETAILS(java.lang.String v) {
		EXCEPTIONDETAILS_Data = v;

	}
	public String  getSessionId() {
		return  SESSIONID_Data;
	}
	public void setSessionId(String v) {
	 	SESSIONID_Data = v;

	}
	public void setDataForSESSIONID(java.lang.String v) {
		SESSIONID_Data = v;

	}
	public String  getCorrelationId() {
		return  CORRELATIONID_Data;
	}
	public void setCorrelationId(String v) {
	 	CORRELATIONID_Data = v;

	}
	public void setDataForCORRELATIONID(java.lang.String v) {
		CORRELATIONID_Data = v;

	}
	public String  getDeploymentTarget() {
		return  DEPLOYMENTTARGET_Data;
	}
	public void setDeploymentTarget(String v) {
	 	DEPLOYMENTTARGET_Data = v;

	}
	public void setDataForDEPLOYMENTTARGET(java.lang.String v) {
		DEPLOYMENTTARGET_Data = v;

	}
	public java.sql.Timestamp  getFailureTime() {
		return  FAILURETIME_Data;
	}
	/**
	 * Both branches store v as given, so passing null clears the failure time.
	 */
	public void setFailureTime(java.sql.Timestamp v) {
		if (v == null) {
		 	FAILURETIME_Data = null;
		} else {
			FAILURETIME_Data = v;
		}

	}
	public void setDataForFAILURETIME(java.sql.Timestamp v) {
		FAILURETIME_Data = v;

	}
	/**
	 * A primitive int cannot be null, so an unset or SQL-null status reads as 0 here.
	 */
	public int  getStatus() {
		return  STATUS_Data;
	}
	public void setStatus(int v) {
	 	STATUS_Data = v;

	}
	public void setDataForSTATUS(int v) {
		STATUS_Data = v;

	}
	/**
	 * A short field, so an unset value reads as 0, just like status.
	 */
	public short  getEsQualified() {
		return  ESQUALIFIED_Data;
	}
	public void setEsQualified(short v) {
	 	ESQUALIFIED_Data = v;

	}
	public void setDataForESQUALIFIED(short v) {
		ESQUALIFIED_Data = v;

	}
	/**
	 * This is the last of the sixteen columns, extractor column 16. Adding a field means updating
	 * the extractor's column list and chunk length to match.
	 */
	public String  getEventType() {
		return  EVENTTYPE_Data;
	}
	public void setEventType(String v) {
	 	EVENTTYPE_Data = v;

	}
	public void setDataForEVENTTYPE(java.lang.String v) {
		EVENTTYPE_Data = v;

	}
	
			/**
	* @return  always 0; no OCC column is mapped for this bean.
	*/
	public long getOCCColumn() {
		long v = 0;
	        return v;
	}
}
