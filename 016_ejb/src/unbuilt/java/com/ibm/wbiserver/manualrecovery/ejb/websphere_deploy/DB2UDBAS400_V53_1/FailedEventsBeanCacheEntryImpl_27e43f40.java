/*
 * Holds one failed-event row as a persistence cache entry of sixteen values: thirteen strings, a
 * Timestamp, an int status and a short flag. The extractor gets an empty instance from
 * createDataCacheEntry and fills each field through its setDataFor method, reading data columns 1
 * to 16 in declaration order, so MSGID comes from column 1 and EVENTTYPE from column 16. Each
 * field also has a getter and a plain setter from the implemented interface. Both setters of a
 * field write the same slot, and neither validates, converts or copies its argument. Fields not
 * yet set read as null, or as 0 for the int status and the short flag.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

/**
 * FailedEventsBeanCacheEntryImpl_27e43f40 is a data cache entry
 */
public class FailedEventsBeanCacheEntryImpl_27e43f40 extends DataCacheEntry implements FailedEventsBeanCacheEntry_27e43f40 {

	/**
	 * Fixed serial version for the serialized form; if it changes, entries serialized under the
	 * old value no longer deserialize into this class.
	 */
	static final long serialVersionUID = 61L;

	/**
	 * the value for this EJB
	 */
	private String MSGID_Data;

	/**
	 * the value for this EJB
	 */
	private String DESTINATION_MODULE_NAME_Data;

	/**
	 * the value for this EJB
	 */
	private String DESTINATION_COMPONENT_NAME_Data;

	/**
	 * the value for this EJB
	 */
	private String DESTINATION_METHOD_NAME_Data;

	/**
	 * the value for this EJB
	 */
	private String SOURCE_MODULE_NAME_Data;

	/**
	 * the value for this EJB
	 */
	private String SOURCE_COMPONENT_NAME_Data;

	/**
	 * the value for this EJB
	 */
	private String RESUBMITDESTINATION_Data;

	/**
	 * the value for this EJB
	 */
	private String INTERACTIONTYPE_Data;

	/**
	 * the value for this EJB
	 */
	private String EXCEPTIONDETAILS_Data;

	/**
	 * the value for this EJB
	 */
	private String SESSIONID_Data;

	/**
	 * the value for this EJB
	 */
	private String CORRELATIONID_Data;

	/**
	 * the value for this EJB
	 */
	private String DEPLOYMENTTARGET_Data;

	/**
	 * the value for this EJB
	 */
	private Timestamp FAILURETIME_Data;

	/**
	 * the value for this EJB
	 */
	private int STATUS_Data;

	/**
	 * the value for this EJB
	 */
	private short ESQUALIFIED_Data;

	/**
	 * the value for this EJB
	 */
	private String EVENTTYPE_Data;

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getMsgId()
	 */
	public String getMsgId() {
		// Returns the message id, which comes from column 1, the same column extractPrimaryKey
		// reads to build the FailedEventsKey, so this value and the key's msgId always come from
		// the same column.
		return MSGID_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setMsgId(java.lang.String)
	 */
	public void setMsgId(String new_value) {
		// Interface setter that writes the same field as setDataForMSGID, so whichever of the two
		// runs last decides the stored id.
		MSGID_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForMSGID(java.lang.String)
	 */
	public void setDataForMSGID(String new_value) {
		// Called by extractData with dataCols[0]; the constructor's column array makes that column
		// 1.
		MSGID_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getDestination_module_name()
	 */
	public String getDestination_module_name() {
		// Null until one of the two setters below runs.
		return DESTINATION_MODULE_NAME_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDestination_module_name(java.lang.String)
	 */
	public void setDestination_module_name(String new_value) {
		DESTINATION_MODULE_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForDESTINATION_MODULE_NAME(java.lang.String)
	 */
	public void setDataForDESTINATION_MODULE_NAME(String new_value) {
		// Filled by extractData from dataCols[1], which is column 2 because the column array holds
		// 1 to 16 in order.
		DESTINATION_MODULE_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getDestination_component_name()
	 */
	public String getDestination_component_name() {
		return DESTINATION_COMPONENT_NAME_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDestination_component_name(java.lang.String)
	 */
	public void setDestination_component_name(String new_value) {
		DESTINATION_COMPONENT_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForDESTINATION_COMPONENT_NAME(java.lang.String)
	 */
	public void setDataForDESTINATION_COMPONENT_NAME(String new_value) {
		// Filled by extractData from dataCols[2], column 3.
		DESTINATION_COMPONENT_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getDestination_method_name()
	 */
	public String getDestination_method_name() {
		return DESTINATION_METHOD_NAME_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDestination_method_name(java.lang.String)
	 */
	public void setDestination_method_name(String new_value) {
		DESTINATION_METHOD_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForDESTINATION_METHOD_NAME(java.lang.String)
	 */
	public void setDataForDESTINATION_METHOD_NAME(String new_value) {
		// Filled by extractData from dataCols[3], column 4.
		DESTINATION_METHOD_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getSource_module_name()
	 */
	public String getSource_module_name() {
		return SOURCE_MODULE_NAME_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setSource_module_name(java.lang.String)
	 */
	public void setSource_module_name(String new_value) {
		SOURCE_MODULE_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForSOURCE_MODULE_NAME(java.lang.String)
	 */
	public void setDataForSOURCE_MODULE_NAME(String new_value) {
		// Filled by extractData from dataCols[4], column 5.
		SOURCE_MODULE_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getSource_component_name()
	 */
	public String getSource_component_name() {
		return SOURCE_COMPONENT_NAME_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setSource_component_name(java.lang.String)
	 */
	public void setSource_component_name(String new_value) {
		SOURCE_COMPONENT_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForSOURCE_COMPONENT_NAME(java.lang.String)
	 */
	public void setDataForSOURCE_COMPONENT_NAME(String new_value) {
		// Filled by extractData from dataCols[5], column 6.
		SOURCE_COMPONENT_NAME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getResubmitDestination()
	 */
	public String getResubmitDestination() {
		return RESUBMITDESTINATION_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setResubmitDestination(java.lang.String)
	 */
	public void setResubmitDestination(String new_value) {
		// Same slot as setDataForRESUBMITDESTINATION, so the value from the later call is the one
		// kept.
		RESUBMITDESTINATION_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForRESUBMITDESTINATION(java.lang.String)
	 */
	public void setDataForRESUBMITDESTINATION(String new_value) {
		// Filled by extractData from dataCols[6], column 7.
		RESUBMITDESTINATION_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getInteractionType()
	 */
	public String getInteractionType() {
		return INTERACTIONTYPE_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setInteractionType(java.lang.String)
	 */
	public void setInteractionType(String new_value) {
		INTERACTIONTYPE_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForINTERACTIONTYPE(java.lang.String)
	 */
	public void setDataForINTERACTIONTYPE(String new_value) {
		// Filled by extractData from dataCols[7], column 8, which sits before the exception
		// details in the row layout.
		INTERACTIONTYPE_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getExceptionDetails()
	 */
	public String getExceptionDetails() {
		return EXCEPTIONDETAILS_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setExceptionDetails(java.lang.String)
	 */
	public void setExceptionDetails(String new_value) {
		EXCEPTIONDETAILS_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForEXCEPTIONDETAILS(java.lang.String)
	 */
	public void setDataForEXCEPTIONDETAILS(String new_value) {
		// Filled by extractData from dataCols[8], column 9.
		EXCEPTIONDETAILS_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getSessionId()
	 */
	public String getSessionId() {
		return SESSIONID_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setSessionId(java.lang.String)
	 */
	public void setSessionId(String new_value) {
		SESSIONID_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForSESSIONID(java.lang.String)
	 */
	public void setDataForSESSIONID(String new_value) {
		// Filled by extractData from dataCols[9], column 10.
		SESSIONID_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getCorrelationId()
	 */
	public String getCorrelationId() {
		return CORRELATIONID_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setCorrelationId(java.lang.String)
	 */
	public void setCorrelationId(String new_value) {
		CORRELATIONID_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForCORRELATIONID(java.lang.String)
	 */
	public void setDataForCORRELATIONID(String new_value) {
		// Filled by extractData from dataCols[10], column 11.
		CORRELATIONID_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getDeploymentTarget()
	 */
	public String getDeploymentTarget() {
		return DEPLOYMENTTARGET_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDeploymentTarget(java.lang.String)
	 */
	public void setDeploymentTarget(String new_value) {
		DEPLOYMENTTARGET_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForDEPLOYMENTTARGET(java.lang.String)
	 */
	public void setDataForDEPLOYMENTTARGET(String new_value) {
		// Filled by extractData from dataCols[11], column 12, the last string column before the
		// time, status and flag values.
		DEPLOYMENTTARGET_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getFailureTime()
	 */
	public Timestamp getFailureTime() {
		// Returns the stored Timestamp object itself, not a copy, so a caller that changes it also
		// changes what this entry holds.
		return FAILURETIME_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setFailureTime(java.sql.Timestamp)
	 */
	public void setFailureTime(Timestamp new_value) {
		// A null argument clears the stored time; any other value is kept by reference, so later
		// changes the caller makes to that Timestamp show through getFailureTime.
		if (new_value == null) {
			FAILURETIME_Data = null;
		} else {
			FAILURETIME_Data = new_value;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForFAILURETIME(java.sql.Timestamp)
	 */
	public void setDataForFAILURETIME(Timestamp new_value) {
		// Filled by extractData from column 13 through getTimestamp, and kept by reference like
		// setFailureTime does.
		FAILURETIME_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getStatus()
	 */
	public int getStatus() {
		// Returns the status read from column 14; a new entry returns 0 until a setter runs, since
		// int fields default to 0.
		return STATUS_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setStatus(int)
	 */
	public void setStatus(int new_value) {
		STATUS_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForSTATUS(int)
	 */
	public void setDataForSTATUS(int new_value) {
		// Filled by extractData from dataCols[13], column 14, through getInt, so the value arrives
		// as a primitive int.
		STATUS_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getEsQualified()
	 */
	public short getEsQualified() {
		// Returns the flag read from column 15; 0 until set, the default for a short field.
		return ESQUALIFIED_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setEsQualified(short)
	 */
	public void setEsQualified(short new_value) {
		ESQUALIFIED_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForESQUALIFIED(short)
	 */
	public void setDataForESQUALIFIED(short new_value) {
		// Filled by extractData from dataCols[14], column 15, through getShort.
		ESQUALIFIED_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getEventType()
	 */
	public String getEventType() {
		// Null until set; this is the only string column placed after the numeric ones.
		return EVENTTYPE_Data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setEventType(java.lang.String)
	 */
	public void setEventType(String new_value) {
		EVENTTYPE_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#setDataForEVENTTYPE(java.lang.String)
	 */
	public void setDataForEVENTTYPE(String new_value) {
		// Filled by extractData from dataCols[15], column 16, the last entry of the data column
		// array.
		EVENTTYPE_Data = new_value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40#getOCCColumn()
	 */
	public long getOCCColumn() {
		// Returns the constant 0 whatever the fields hold; none of the sixteen fields is read
		// here.
		return 0;
	}

}
