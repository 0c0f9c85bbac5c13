package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Cache copy of one failed event's detail row. It holds the msgId key, three binary payloads and
 * descriptive fields.
 */
public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17 {

	static final long serialVersionUID = 61L;

	/** mapped to attribute msgId */
	private String MSGID_Data;

	/** mapped to attribute message */
	private byte[] MESSAGE_Data;

	/** mapped to attribute parameters */
	private byte[] PARAMETERS_Data;

	/** mapped to attribute exceptionDetail */
	private byte[] EXCEPTIONDETAIL_Data;

	/** mapped to attribute applicationName */
	private String APPLICATIONNAME_Data;

	/** mapped to attribute ceiTraceControl */
	private String CEITRACECONTROL_Data;

	/** mapped to attribute expirationTime */
	private java.sql.Timestamp EXPIRATIONTIME_Data;

	/** mapped to attribute wrapperType */
	private boolean WRAPPERTYPE_Data;

	/** mapped to attribute userIdentity */
	private String USERIDENTITY_Data;

	// Accessors:
	/** mapped to attribute msgId */
	public String getMsgId() {
		return MSGID_Data;
	}

	/** mapped to attribute msgId */
	public void setMsgId(String v) {
		MSGID_Data = v;
	}

	/** mapped to attribute msgId */
	public void setDataForMSGID(String v) {
		MSGID_Data = v;
	}

	/** mapped to attribute message */
	public byte[] getMessage() {
		// Returns the stored array itself, so writes by the caller change this entry.
		return MESSAGE_Data;
	}

	/** mapped to attribute message */
	public void setMessage(byte[] v) {
		// Keeps the caller's array without copying it. Later changes to that array show here.
		MESSAGE_Data = v;
	}

	/** mapped to attribute message */
	public void setDataForMESSAGE(byte[] v) {
		MESSAGE_Data = v;
	}

	/** mapped to attribute parameters */
	public byte[] getParameters() {
		// The same array is returned, not a copy.
		return PARAMETERS_Data;
	}

	/** mapped to attribute parameters */
	public void setParameters(byte[] v) {
		PARAMETERS_Data = v;
	}

	/** mapped to attribute parameters */
	public void setDataForPARAMETERS(byte[] v) {
		PARAMETERS_Data = v;
	}

	/** mapped to attribute exceptionDetail */
	public byte[] getExceptionDetail() {
		// The same array is returned, not a copy.
		return EXCEPTIONDETAIL_Data;
	}

	/** mapped to attribute exceptionDetail */
	public void setExceptionDetail(byte[] v) {
		EXCEPTIONDETAIL_Data = v;
	}

	/** mapped to attribute exceptionDetail */
	public void setDataForEXCEPTIONDETAIL(byte[] v) {
		EXCEPTIONDETAIL_Data = v;
	}

	/** mapped to attribute applicationName */
	public String getApplicationName() {
		return APPLICATIONNAME_Data;
	}

	/** mapped to attribute applicationName */
	public void setApplicationName(String v) {
		APPLICATIONNAME_Data = v;
	}

	/** mapped to attribute applicationName */
	public void setDataForAPPLICATIONNAME(String v) {
		APPLICATIONNAME_Data = v;
	}

	/** mapped to attribute ceiTraceControl */
	public String getCeiTraceControl() {
		return CEITRACECONTROL_Data;
	}

	/** mapped to attribute ceiTraceControl */
	public void setCeiTraceControl(String v) {
		CEITRACECONTROL_Data = v;
	}

	/** mapped to attribute ceiTraceControl */
	public void setDataForCEITRACECONTROL(String v) {
		CEITRACECONTROL_Data = v;
	}

	/** mapped to attribute expirationTime */
	public java.sql.Timestamp getExpirationTime() {
		return EXPIRATIONTIME_Data;
	}

	/** mapped to attribute expirationTime */
	public void setExpirationTime(java.sql.Timestamp v) {
		// Null and non-null values are stored the same way. No default time is put in place of
		// null.
		if ( v == null)
			EXPIRATIONTIME_Data = null;
		else
			EXPIRATIONTIME_Data = v;
	}

	/** mapped to attribute expirationTime */
	public void setDataForEXPIRATIONTIME(java.sql.Timestamp v) {
		EXPIRATIONTIME_Data = v;
	}

	/** mapped to attribute wrapperType */
	public boolean getWrapperType() {
		// false until set, the default for a new entry.
		return WRAPPERTYPE_Data;
	}

	/** mapped to attribute wrapperType */
	public void setWrapperType(boolean v) {
		WRAPPERTYPE_Data = v;
	}

	/** mapped to attribute wrapperType */
	public void setDataForWRAPPERTYPE(boolean v) {
		WRAPPERTYPE_Data = v;
	}

	/** mapped to attribute userIdentity */
	public String getUserIdentity() {
		return USERIDENTITY_Data;
	}

	/** mapped to attribute userIdentity */
	public void setUserIdentity(String v) {
		USERIDENTITY_Data = v;
	}

	/** mapped to attribute userIdentity */
	public void setDataForUSERIDENTITY(String v) {
		USERIDENTITY_Data = v;
	}

	/** The foreign key shares the MSGID column. */
	public String getFailedeventdetailFailedEventsInverse_msgId() {
		return MSGID_Data;
	}

	public void setFailedeventdetailFailedEventsInverse_msgId(String v) {
		// Setting the relationship value overwrites msgId, which is this row's whole key.
		MSGID_Data = v;
	}

	public long getOCCColumn() {
		// Always 0: this entry keeps no optimistic-concurrency column.
		return 0L;
	}

	/** Defines and accesses relationship: failedeventdetailFailedEventsInverse */
	/** Access to foreign key column: failedeventdetailFailedEventsInverse */
	public FailedEventsKey getFailedeventdetailFailedEventsInverseKey() {

		// A null msgId means no related FailedEvents row, so null is returned rather than a key
		// holding null.
		if (MSGID_Data == null)
			return null;

		// A new key is built on each call, so a caller changing it does not touch this entry.
		FailedEventsKey best = new FailedEventsKey();
		best.msgId = MSGID_Data;
		return best;
	}

	/** Access to foreign key column: failedeventdetailFailedEventsInverse */
	public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey failedeventdetailFailedEventsInverses_) {

		// A null key clears msgId, the row's own key.
		if (failedeventdetailFailedEventsInverses_ == null)
			MSGID_Data = null;
		else
			MSGID_Data = failedeventdetailFailedEventsInverses_.msgId;
	}

	public Object getForeignKey(String fkName) {
		// Only this one relationship name is known, and any other name gives null. A null fkName
		// throws NullPointerException.
		if (fkName.equals("failedeventdetailFailedEventsInverse"))
			return getFailedeventdetailFailedEventsInverseKey();
		else
			return null;
	}

}
