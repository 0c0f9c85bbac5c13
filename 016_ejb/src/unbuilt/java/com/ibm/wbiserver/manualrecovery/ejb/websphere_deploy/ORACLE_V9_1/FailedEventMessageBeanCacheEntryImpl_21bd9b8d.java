package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Cached copy of one FailedEventMessage row: the MSGID string and the JSERVICEMESSAGE bytes.
 */
@SuppressWarnings("unchecked")
public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry
	implements FailedEventMessageBeanCacheEntry_21bd9b8d
{
	/**
	 * A fixed value keeps serialized entries readable as long as the fields stay the same.
	 */
	static final long serialVersionUID = 61L;

	public String getMsgId() {
		return MSGID_Data;
	}
	public void setMsgId(String Data) {
		MSGID_Data = Data;
	}
	public void setDataForMSGID(String Data) {
		MSGID_Data = Data;
	}
	public byte[] getJServiceMessage() {
		return JSERVICEMESSAGE_Data;
	}
	/**
	 * Stores the array reference as given. Neither the setter nor the getter copies it.
	 */
	public void setJServiceMessage(byte[] Data) {
		JSERVICEMESSAGE_Data = Data;
	}
	public void setDataForJSERVICEMESSAGE(byte[] Data) {
		JSERVICEMESSAGE_Data = Data;
	}

	// A method to get the foreign key data for this CacheEntry for the corresponding relationship.
	public String getFailedeventmessageFailedEventsInverse_msgId() {
		return MSGID_Data;
	}

	// A method to set the foreign key data field(s) for this CacheEntry for the corresponding relationship.
	public void setFailedeventmessageFailedEventsInverse_msgId(String local) {
		// MSGID serves as both the primary key and this foreign key, so this setter also changes
		// the entry's own key.
		MSGID_Data = local;
	}

	// No OCC column is mapped for this bean, so the value is always 0
	public long getOCCColumn() {
		return 0L;
	}

	// A method to get the key object from the foreign key data for this CacheEntry for the corresponding relationship.
	public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
		if (MSGID_Data == null)
			return null;
		com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey l1 = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey();
		l1.msgId = MSGID_Data;
		return l1;
	}
	// A method to set the foreign key data fields for this CacheEntry for the corresponding relationship using information from a key object.
	public void setFailedeventmessageFailedEventsInverseKey(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey local) {
		// A null key clears MSGID. This matches the getter, which returns null when MSGID is null.
		if (local == null)
		{
			MSGID_Data = null;
			return;
		}
		MSGID_Data = local.msgId;
		return;
	}

	/**
	 * Method to provide generic access to the foreign key(s) by specifying only the logicalRole name of the
	 * relationship.
	 */
	public Object getForeignKey(String role) {
		// A null role throws NullPointerException.
		if (role.equals("failedeventmessageFailedEventsInverse"))
			return getFailedeventmessageFailedEventsInverseKey();
		return null;
	}

	private String MSGID_Data;
	private byte [] JSERVICEMESSAGE_Data;
}
