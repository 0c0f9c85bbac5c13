package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Holds one row's column values for the FailedEventMessage bean.
 */
public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {
	/** Make sure our Serializable objects maintain compatible ids across recompilation, as needed. */
	static final long serialVersionUID = 61L;

	/** Persistent fields */
	private String MSGID_Data;
	/**
	 * Setters store the array reference as given; no copy is taken.
	 */
	private byte[] JSERVICEMESSAGE_Data;

	/** CMP access methods */
	public String getMsgId() { return (MSGID_Data); }
	public void setMsgId(String msgId) { MSGID_Data = msgId; }
	/**
	 * setMsgId, this setter and the foreign key setters all write MSGID_Data, so the primary key
	 * and foreign key always change together.
	 */
	public void setDataForMSGID(String dataForMSGID) { MSGID_Data = dataForMSGID; }
	public byte[] getJServiceMessage() { return (JSERVICEMESSAGE_Data); }
	public void setJServiceMessage(byte[] jServiceMessage) { JSERVICEMESSAGE_Data = jServiceMessage; }
	public void setDataForJSERVICEMESSAGE(byte[] dataForJSERVICEMESSAGE) { JSERVICEMESSAGE_Data = dataForJSERVICEMESSAGE; }

	/** Get methods for foreign keys */
	public String getFailedeventmessageFailedEventsInverse_msgId() { return MSGID_Data; }
	
	/** Set methods for foreign keys */
	public void setFailedeventmessageFailedEventsInverse_msgId(String dataForOnewayForeignKey) { this.MSGID_Data = dataForOnewayForeignKey; }
	
    /**
     * The mapped table has only MSGID and JSERVICEMESSAGE, so this always reports 0.
     */
    public long getOCCColumn() { return (long) 0; }

	/** Get methods for foreign key accessor methods */
	public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
        // A null msgId yields a null key, never a key holding null.
        if (MSGID_Data == null) return null;
		FailedEventsKey onewayForeignKey = new FailedEventsKey();
		onewayForeignKey.msgId = MSGID_Data;
		return onewayForeignKey;
	}
	
	/** Set methods for foreign key accessor methods */
	public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey dataForOnewayForeignKey) {
        // A null key clears msgId, which is also the primary key field.
        if (dataForOnewayForeignKey == null) { MSGID_Data = null; return; }
		this.MSGID_Data = dataForOnewayForeignKey.msgId;
	}
	
	/** get value of this foreign key relationship */
	public Object getForeignKey (String associationName) {
		// A null association name throws NullPointerException. Any unknown name returns null.
		if (associationName.equals("failedeventmessageFailedEventsInverse")) {
			return getFailedeventmessageFailedEventsInverseKey();
		}

		/** no match */
		return null;
	}

}
