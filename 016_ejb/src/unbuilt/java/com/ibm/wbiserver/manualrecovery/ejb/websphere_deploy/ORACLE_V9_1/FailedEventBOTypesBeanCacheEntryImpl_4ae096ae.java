/*
 * Holds one cached FailedEventBOTypes row as three fields. Each field is reachable through a
 * bean-style getter and setter and through a setDataFor setter named after its column. Both routes
 * write the same field. MSGID doubles as the foreign key of the
 * failedeventbotypesFailedEventsInverse relationship, exposed both as a raw string and wrapped in
 * a FailedEventsKey. getForeignKey selects that key by relationship name. Setting the relationship
 * key therefore also changes getMsgId.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae {
	static final long serialVersionUID = 61L;

	private String MSGID_Data;
	public String getMsgId() {
		return MSGID_Data;
	}	
	public void setMsgId(String msgId) {
		MSGID_Data = msgId;
	}
	public void setDataForMSGID(String MSGID) {
		MSGID_Data = MSGID;
	}

	private String BOTYPE_Data;
	public String getBoType() {
		return BOTYPE_Data;
	}	
	public void setBoType(String boType) {
		BOTYPE_Data = boType;
	}
	public void setDataForBOTYPE(String BOTYPE) {
		BOTYPE_Data = BOTYPE;
	}

	private int ARGUMENT_POSITION_Data;
	public int getArgument_position() {
		return ARGUMENT_POSITION_Data;
	}	
	public void setArgument_position(int argument_position) {
		ARGUMENT_POSITION_Data = argument_position;
	}
	public void setDataForARGUMENT_POSITION(int ARGUMENT_POSITION) {
		ARGUMENT_POSITION_Data = ARGUMENT_POSITION;
	}

	public String getFailedeventbotypesFailedEventsInverse_msgId() {
		return MSGID_Data;
	}
	public void setFailedeventbotypesFailedEventsInverse_msgId(String msgId) {
		MSGID_Data = msgId;
	}
	/**
	 * Returns a fixed 0, since no field here holds a version value.
	 */
	public long getOCCColumn() {
		return 0;
	}

	/**
	 * A null MSGID yields a null key rather than a key with a null msgId. The setter mirrors this:
	 * a null key clears MSGID.
	 */
	public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey() {
		if (MSGID_Data == null) {
			return null;
		}
		FailedEventsKey key = new FailedEventsKey();
		key.msgId = MSGID_Data;
		return key;
	}
	public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey key) {
		if (key == null) {
			MSGID_Data = null;
		}
		else {
			MSGID_Data = key.msgId;
		}
	}
	/**
	 * Any other relationship name returns null. A null cmrName throws NullPointerException from
	 * equals.
	 */
	public Object getForeignKey(String cmrName) {
		if (cmrName.equals("failedeventbotypesFailedEventsInverse"))
			return getFailedeventbotypesFailedEventsInverseKey();
		return null;
	}
}
