/*
 * Holds one FailedEventMessage row in memory: the message id string and the message body bytes,
 * filled by the extractor through the setDataFor methods. The inverse-relationship key has no
 * field of its own. Its getters and setters read and write MSGID, so the key carries the row's own
 * id, or is null when none is set.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {

    static final long serialVersionUID = 61l;

    private java.lang.String MSGID_Data;

    private byte[] JSERVICEMESSAGE_Data;

    public java.lang.String getMsgId() {
        return this.MSGID_Data;
    }

    public void setMsgId(String msgId) {
        MSGID_Data = msgId;
    }

    public void setDataForMSGID(String msgId) {
        MSGID_Data = msgId;
    }

    public byte[] getJServiceMessage() {
        return this.JSERVICEMESSAGE_Data;
    }

    public void setJServiceMessage(byte[] jServiceMessage) {
        JSERVICEMESSAGE_Data = jServiceMessage;
    }

    public void setDataForJSERVICEMESSAGE(byte[] jServiceMessage) {
        JSERVICEMESSAGE_Data = jServiceMessage;
    }

    public String getFailedeventmessageFailedEventsInverse_msgId() {
        return this.MSGID_Data;
    }

    public void setFailedeventmessageFailedEventsInverse_msgId(String msgId) {
        MSGID_Data = msgId;
    }

    /**
     * No OCC column is kept, so this returns the constant 0.
     */
    public long getOCCColumn() {
        return 0L;
    }

    /**
     * Builds a new FailedEventsKey on each call, or returns null when no id is set. Passing null
     * to the setter below clears the id.
     */
    public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
        if (MSGID_Data == null) {
            return null;
        }
        FailedEventsKey keyObj = new FailedEventsKey();
        keyObj.msgId = MSGID_Data;
        return keyObj;
    }

    public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey keyObj) {
        if (keyObj == null) {
            MSGID_Data = null;
        } else {
            MSGID_Data =  keyObj.msgId;
        }
    }

    /**
     * Only "failedeventmessageFailedEventsInverse" is recognized and other names give null. A null
     * name throws NullPointerException because equals is called on it.
     */
    public java.lang.Object getForeignKey(java.lang.String foreignKeyName) {
        if (foreignKeyName.equals("failedeventmessageFailedEventsInverse")) {
            return getFailedeventmessageFailedEventsInverseKey();
        }
        return null;
    }

}
