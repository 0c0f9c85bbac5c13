/*
 * Holds one FailedEventMessage row in cache: the msgId string and the jServiceMessage bytes. The
 * primary-key setters, the setDataFor setters used by the extractor, and the inverse-relationship
 * setters all write the same MSGID_Data field. As a result, the relationship key always equals the
 * message key.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d
extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {
static final long serialVersionUID = 61L;

private String MSGID_Data;
/**
 * The array is stored and returned by reference, so changes made through it by a caller show up in
 * this entry.
 */
private byte[] JSERVICEMESSAGE_Data;

public String getMsgId() {
	return MSGID_Data;
}

//setMsgId(String)
public void setMsgId(String target) {
	MSGID_Data = target;
}

public void setDataForMSGID(String target) {
	MSGID_Data = target;
}

public byte[] getJServiceMessage() {
	return JSERVICEMESSAGE_Data;
}

//setJServiceMessage(byte[])
public void setJServiceMessage(byte[] target) {
	JSERVICEMESSAGE_Data = target;
}

public void setDataForJSERVICEMESSAGE(byte[] target) {
	JSERVICEMESSAGE_Data = target;
}

public String getFailedeventmessageFailedEventsInverse_msgId() {
       return MSGID_Data;
}

public void setFailedeventmessageFailedEventsInverse_msgId(String value) {
       MSGID_Data = value;
}

/**
 * Always 0, since no OCC column is mapped for this bean.
 */
public long getOCCColumn() {
	return (long)0;
}

public FailedEventsKey getFailedeventmessageFailedEventsInverseKey(){
     // A null msgId yields a null key rather than a key with a null field.
     if (MSGID_Data==null) return null;
		FailedEventsKey tempKey = new FailedEventsKey();
	tempKey.msgId =    MSGID_Data;
	return tempKey;
}

public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey primKey){
	if (primKey==null){
	MSGID_Data=null;
	return;
	}
	MSGID_Data=primKey.msgId;
}

/**
 * This method returns the cmr primary key
 */
public Object getForeignKey(String fkName) {
	// Only this one relationship name is recognised; any other name returns null, and a null
	// fkName throws NullPointerException.
	if (fkName.equals("failedeventmessageFailedEventsInverse")) return getFailedeventmessageFailedEventsInverseKey();

	return null;
}
}
