/*
 * Holds one cached FAILEDEVENTDETAIL row as plain fields, one per column. The extractor fills
 * these fields through the setDataFor methods, and callers read them through the getters. MSGID
 * also serves as the foreign key to the related failed-events record, so the relationship
 * accessors and getForeignKey read and write the same value as getMsgId and setMsgId.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17 {
	static final long serialVersionUID = 61L;

	/**
	 * Serves as both the bean's own key and the relationship key; every MSGID setter and every
	 * inverse-key setter writes here.
	 */
	private String MSGID_Data;
	/**
	 * Byte arrays are stored and returned by reference; no copy is taken in either direction.
	 */
	private byte[] MESSAGE_Data;
	private byte[] PARAMETERS_Data;
	private byte[] EXCEPTIONDETAIL_Data;
	private String APPLICATIONNAME_Data;
	private String CEITRACECONTROL_Data;
	private Timestamp EXPIRATIONTIME_Data;
	/**
	 * The extractor reads the stored short and sets this to true only when the short equals 1.
	 */
	private boolean WRAPPERTYPE_Data;
	private String USERIDENTITY_Data;

	public String getMsgId() {
		return MSGID_Data;
	}

	public void setMsgId(String data) {
		MSGID_Data = data;
	}

	/**
	 * The extractor calls the setDataFor methods while loading a row; each assigns the same field
	 * as the matching public setter.
	 */
	public void setDataForMSGID(String data) {
		MSGID_Data = data;
	}

	public byte[] getMessage() {
		return MESSAGE_Data;
	}

	public void setMessage(byte[] data) {
		MESSAGE_Data = data;
	}

	public void setDataForMESSAGE(byte[] data) {
		MESSAGE_Data = data;
	}

	public byte[] getParameters() {
		return PARAMETERS_Data;
	}

	public void setParameters(byte[] data) {
		PARAMETERS_Data = data;
	}

	public void setDataForPARAMETERS(byte[] data) {
		PARAMETERS_Data = data;
	}

	public byte[] getExceptionDetail() {
		return EXCEPTIONDETAIL_Data;
	}

	public void setExceptionDetail(byte[] data) {
		EXCEPTIONDETAIL_Data = data;
	}

	public void setDataForEXCEPTIONDETAIL(byte[] data) {
		EXCEPTIONDETAIL_Data = data;
	}

	public String getApplicationName() {
		return APPLICATIONNAME_Data;
	}

	public void setApplicationName(String data) {
		APPLICATIONNAME_Data = data;
	}

	public void setDataForAPPLICATIONNAME(String data) {
		APPLICATIONNAME_Data = data;
	}

	public String getCeiTraceControl() {
		return CEITRACECONTROL_Data;
	}

	public void setCeiTraceControl(String data) {
		CEITRACECONTROL_Data = data;
	}

	public void setDataForCEITRACECONTROL(String data) {
		CEITRACECONTROL_Data = data;
	}

	public Timestamp getExpirationTime() {
		return EXPIRATIONTIME_Data;
	}

	public void setExpirationTime(Timestamp data) {
		EXPIRATIONTIME_Data = (data == null ? null : data);
	}

	public void setDataForEXPIRATIONTIME(Timestamp data) {
		EXPIRATIONTIME_Data = data;
	}

	public boolean getWrapperType() {
		return WRAPPERTYPE_Data;
	}

	public void setWrapperType(boolean data) {
		WRAPPERTYPE_Data = data;
	}

	public void setDataForWRAPPERTYPE(boolean data) {
		WRAPPERTYPE_Data = data;
	}

	public String getUserIdentity() {
		return USERIDENTITY_Data;
	}

	public void setUserIdentity(String data) {
		USERIDENTITY_Data = data;
	}

	public void setDataForUSERIDENTITY(String data) {
		USERIDENTITY_Data = data;
	}

	// CMR foreign key getters and setters

	public String getFailedeventdetailFailedEventsInverse_msgId() {
		return MSGID_Data;
	}

	/**
	 * Writes MSGID_Data, so it also changes what getMsgId returns.
	 */
	public void setFailedeventdetailFailedEventsInverse_msgId(String data) {
		MSGID_Data = data;
	}

	// no optimistic concurrency column
	public long getOCCColumn() {
		return 0;
	}

	public FailedEventsKey getFailedeventdetailFailedEventsInverseKey() {
		FailedEventsKey result = null;
		// A null MSGID yields a null key, not a key that holds null; for MSGID "A" the result is a
		// key whose msgId is "A".
		if (MSGID_Data != null) {
			result = new FailedEventsKey();
			result.msgId = MSGID_Data;
		}

		return result;
	}

	public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey target) {
		// A null target clears MSGID_Data, which also clears this entry's own id.
		MSGID_Data = (target == null ? null : target.msgId);
	}

	public Object getForeignKey(String cmrName) {
		// Only this relationship name gets a key and any other name returns null; a null name
		// throws NullPointerException.
		if (cmrName.equals("failedeventdetailFailedEventsInverse"))
			return getFailedeventdetailFailedEventsInverseKey();
		else
			return null;
	}
}
