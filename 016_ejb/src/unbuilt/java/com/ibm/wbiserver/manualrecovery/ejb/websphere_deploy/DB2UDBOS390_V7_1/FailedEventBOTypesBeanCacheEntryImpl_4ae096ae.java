package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Cache copy of one failed-event BO type row, holding msgId, boType and argument_position.
 */
public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae {

	static final long serialVersionUID = 61L;

	/** mapped to attribute msgId */
	private String MSGID_Data;

	/** mapped to attribute boType */
	private String BOTYPE_Data;

	/** mapped to attribute argument_position */
	private int ARGUMENT_POSITION_Data;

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

	/** mapped to attribute boType */
	public String getBoType() {
		return BOTYPE_Data;
	}

	/** mapped to attribute boType */
	public void setBoType(String v) {
		BOTYPE_Data = v;
	}

	/** mapped to attribute boType */
	public void setDataForBOTYPE(String v) {
		BOTYPE_Data = v;
	}

	/** mapped to attribute argument_position */
	public int getArgument_position() {
		return ARGUMENT_POSITION_Data;
	}

	/** mapped to attribute argument_position */
	public void setArgument_position(int v) {
		ARGUMENT_POSITION_Data = v;
	}

	/** mapped to attribute argument_position */
	public void setDataForARGUMENT_POSITION(int v) {
		ARGUMENT_POSITION_Data = v;
	}

	/** The foreign key shares the MSGID column. */
	public String getFailedeventbotypesFailedEventsInverse_msgId() {
		return MSGID_Data;
	}

	/**
	 * Setting the relationship value overwrites msgId, because both share MSGID_Data. msgId is
	 * also part of this row's own key.
	 */
	public void setFailedeventbotypesFailedEventsInverse_msgId(String v) {
		MSGID_Data = v;
	}

	public long getOCCColumn() {
		// Always 0: this entry keeps no optimistic-concurrency column.
		return 0L;
	}

	/** Defines and accesses relationship: failedeventbotypesFailedEventsInverse */
	/** Access to foreign key column: failedeventbotypesFailedEventsInverse */
	public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey() {

		// A null msgId means no related FailedEvents row, so null is returned rather than a key
		// holding null.
		if (MSGID_Data == null)
			return null;

		// A new key is built on each call, so a caller changing it does not touch this entry.
		FailedEventsKey best = new FailedEventsKey();
		best.msgId = MSGID_Data;
		return best;
	}

	/** Access to foreign key column: failedeventbotypesFailedEventsInverse */
	public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey failedeventbotypesFailedEventsInverses_) {

		// A null key clears msgId, which also clears part of this row's own key.
		if (failedeventbotypesFailedEventsInverses_ == null)
			MSGID_Data = null;
		else
			MSGID_Data = failedeventbotypesFailedEventsInverses_.msgId;
	}

	public Object getForeignKey(String fkName) {
		// Only this one relationship name is known, and any other name gives null. A null fkName
		// throws NullPointerException.
		if (fkName.equals("failedeventbotypesFailedEventsInverse"))
			return getFailedeventbotypesFailedEventsInverseKey();
		else
			return null;
	}

}
