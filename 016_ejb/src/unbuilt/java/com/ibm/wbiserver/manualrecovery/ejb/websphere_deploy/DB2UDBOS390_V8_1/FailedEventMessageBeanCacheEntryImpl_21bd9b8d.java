/*
 * Holds one cached row of failed-event message data: a message id string and the message bytes.
 * The extractor fills it through the setDataFor methods, and callers can also use the plain
 * setters. The same msgId field doubles as the key of the related FailedEvents bean, so setting
 * the message id or the inverse key overwrites the other. getForeignKey returns that key when
 * asked for the relationship by name.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

@SuppressWarnings("serial")
public  class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry
  implements FailedEventMessageBeanCacheEntry_21bd9b8d {

    static final long serialVersionUID = 61L;
    private String MSGID_Data;
    private byte[] JSERVICEMESSAGE_Data;

    public FailedEventMessageBeanCacheEntryImpl_21bd9b8d() {
    }

    public String getMsgId() {
        return MSGID_Data;
    }

    public void setMsgId(String aValue) {
        this.MSGID_Data = aValue;
    }

    public void setDataForMSGID(String aValue) {
        this.MSGID_Data = aValue;
    }

    public byte[] getJServiceMessage() {
        return JSERVICEMESSAGE_Data;
    }

    public void setJServiceMessage(byte[] aValue) {
        this.JSERVICEMESSAGE_Data = aValue;
    }

    public void setDataForJSERVICEMESSAGE(byte[] aValue) {
        this.JSERVICEMESSAGE_Data = aValue;
    }

    public String getFailedeventmessageFailedEventsInverse_msgId() {
        return MSGID_Data;
    }

    public void setFailedeventmessageFailedEventsInverse_msgId(String aValue) {
        this.MSGID_Data = aValue;
    }
    
    /**
     * Always reports 0, whatever data the entry holds.
     */
    public long getOCCColumn() {
        return 0;
    }

    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
        // A null message id yields a null key rather than a key wrapping null; for example, msgId
        // "A1" gives a FailedEventsKey whose msgId is "A1".
        if (MSGID_Data == null) {
            return null;
        } else {
            com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey result = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey();
            result.msgId = MSGID_Data;
            return result;
        }
    }

    public void setFailedeventmessageFailedEventsInverseKey(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey aValue) {
        // A null key clears the message id as well, because both share one field.
        if (aValue == null) {
            MSGID_Data = null;
        } else {
            MSGID_Data = aValue.msgId;
        }
    }
    
    /**
     * return the cmr key
     */
    public Object getForeignKey(String collectionFieldName) {
        // Only the name failedeventmessageFailedEventsInverse is recognised and any other name
        // returns null; a null name throws NullPointerException from equals.
        if (collectionFieldName.equals("failedeventmessageFailedEventsInverse")) {
            return getFailedeventmessageFailedEventsInverseKey();
        }
        return null;
    }
}
