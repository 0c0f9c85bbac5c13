/*
 * Holds the sixteen column values of one failed-events row in memory as a persistence cache entry.
 * The extractor in this package fills the entry after it reads a result row, using the
 * column-named setDataFor* methods. The bean-named get/set pairs expose the same values through
 * the interface the class implements. Each column has exactly one private field, so both setters
 * for a column overwrite the same value. No setter checks or converts its argument.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventsBeanCacheEntryImpl_27e43f40 extends
		DataCacheEntry implements FailedEventsBeanCacheEntry_27e43f40 {
	static final long serialVersionUID = 61L;
	/**
	 * Message id, the only primary-key column; the extractor reads it from result column 1 both as
	 * key and as data.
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
	 * May be null; setters store the same Timestamp reference they receive, with no copy made
	 * here.
	 */
	private Timestamp FAILURETIME_Data;
	/**
	 * Primitive, so an entry never holds a null status; it reads 0 until a setter runs.
	 */
	private int STATUS_Data;
	/**
	 * Primitive short like status: 0 by default, never null.
	 */
	private short ESQUALIFIED_Data;
	private String EVENTTYPE_Data;

	public String getMsgId() {
		return MSGID_Data;
	}

	public void setMsgId(String msgId) {
		MSGID_Data = msgId;
	}

	/**
	 * Column-named twin of setMsgId, used by the extractor when it loads a row; both methods write
	 * the same field, so whichever runs last wins.
	 */
	public void setDataForMSGID(String msgId) {
		MSGID_Data = msgId;
	}

	public String getDestination_module_name() {
		return DESTINATION_MODULE_NAME_Data;
	}

	public void setDestination_module_name(String destinationModuleName) {
		DESTINATION_MODULE_NAME_Data = destinationModuleName;
	}

	public void setDataForDESTINATION_MODULE_NAME(String destinationModuleName) {
		DESTINATION_MODULE_NAME_Data = destinationModuleName;
	}

	public String getDestination_component_name() {
		return DESTINATION_COMPONENT_NAME_Data;
	}

	public void setDestination_component_name(String destinationComponentName) {
		DESTINATION_COMPONENT_NAME_Data = destinationComponentName;
	}

	public void setDataForDESTINATION_COMPONENT_NAME(
			String destinationComponentName) {
		DESTINATION_COMPONENT_NAME_Data = destinationComponentName;
	}

	public String getDestination_method_name() {
		return DESTINATION_METHOD_NAME_Data;
	}

	public void setDestination_method_name(String destinationMethodName) {
		DESTINATION_METHOD_NAME_Data = destinationMethodName;
	}

	public void setDataForDESTINATION_METHOD_NAME(String destinationMethodName) {
		DESTINATION_METHOD_NAME_Data = destinationMethodName;
	}

	public String getSource_module_name() {
		return SOURCE_MODULE_NAME_Data;
	}

	public void setSource_module_name(String sourceModuleName) {
		SOURCE_MODULE_NAME_Data = sourceModuleName;
	}

	public void setDataForSOURCE_MODULE_NAME(String sourceModuleName) {
		SOURCE_MODULE_NAME_Data = sourceModuleName;
	}

	public String getSource_component_name() {
		return SOURCE_COMPONENT_NAME_Data;
	}

	public void setSource_component_name(String sourceComponentName) {
		SOURCE_COMPONENT_NAME_Data = sourceComponentName;
	}

	public void setDataForSOURCE_COMPONENT_NAME(String sourceComponentName) {
		SOURCE_COMPONENT_NAME_Data = sourceComponentName;
	}

	public String getResubmitDestination() {
		return RESUBMITDESTINATION_Data;
	}

	public void setResubmitDestination(String resubmitDestination) {
		RESUBMITDESTINATION_Data = resubmitDestination;
	}

	public void setDataForRESUBMITDESTINATION(String resubmitDestination) {
		RESUBMITDESTINATION_Data = resubmitDestination;
	}

	public String getInteractionType() {
		return INTERACTIONTYPE_Data;
	}

	public void setInteractionType(String interactionType) {
		INTERACTIONTYPE_Data = interactionType;
	}

	public void setDataForINTERACTIONTYPE(String interactionType) {
		INTERACTIONTYPE_Data = interactionType;
	}

	public String getExceptionDetails() {
		return EXCEPTIONDETAILS_Data;
	}

	public void setExceptionDetails(String exceptionDetails) {
		EXCEPTIONDETAILS_Data = exceptionDetails;
	}

	public void setDataForEXCEPTIONDETAILS(String exceptionDetails) {
		EXCEPTIONDETAILS_Data = exceptionDetails;
	}

	public String getSessionId() {
		return SESSIONID_Data;
	}

	public void setSessionId(String sessionId) {
		SESSIONID_Data = sessionId;
	}

	public void setDataForSESSIONID(String sessionId) {
		SESSIONID_Data = sessionId;
	}

	public String getCorrelationId() {
		return CORRELATIONID_Data;
	}

	public void setCorrelationId(String correlationId) {
		CORRELATIONID_Data = correlationId;
	}

	public void setDataForCORRELATIONID(String correlationId) {
		CORRELATIONID_Data = correlationId;
	}

	public String getDeploymentTarget() {
		return DEPLOYMENTTARGET_Data;
	}

	public void setDeploymentTarget(String deploymentTarget) {
		DEPLOYMENTTARGET_Data = deploymentTarget;
	}

	public void setDataForDEPLOYMENTTARGET(String deploymentTarget) {
		DEPLOYMENTTARGET_Data = deploymentTarget;
	}

	public Timestamp getFailureTime() {
		return FAILURETIME_Data;
	}

	/**
	 * Both branches store the argument unchanged, so passing null clears the failure time exactly
	 * as setDataForFAILURETIME does.
	 */
	public void setFailureTime(Timestamp failureTime) {
		if (failureTime == null) {
			FAILURETIME_Data = null;
		} else {
			FAILURETIME_Data = failureTime;
		}
	}

	/**
	 * Stores the value that RawBeanData.getTimestamp returned, which may be null.
	 */
	public void setDataForFAILURETIME(Timestamp failureTime) {
		FAILURETIME_Data = failureTime;
	}

	public int getStatus() {
		return STATUS_Data;
	}

	public void setStatus(int status) {
		STATUS_Data = status;
	}

	/**
	 * Takes the int that RawBeanData.getInt read for the status column.
	 */
	public void setDataForSTATUS(int status) {
		STATUS_Data = status;
	}

	public short getEsQualified() {
		return ESQUALIFIED_Data;
	}

	public void setEsQualified(short esQualified) {
		ESQUALIFIED_Data = esQualified;
	}

	/**
	 * Takes the short that RawBeanData.getShort read for the esQualified column.
	 */
	public void setDataForESQUALIFIED(short esQualified) {
		ESQUALIFIED_Data = esQualified;
	}

	public String getEventType() {
		return EVENTTYPE_Data;
	}

	public void setEventType(String eventType) {
		EVENTTYPE_Data = eventType;
	}

	public void setDataForEVENTTYPE(String eventType) {
		EVENTTYPE_Data = eventType;
	}

	/**
	 * Returns a constant 0 whatever values the entry holds; it reads no field.
	 */
	public long getOCCColumn() {
		return 0;
	}
}
