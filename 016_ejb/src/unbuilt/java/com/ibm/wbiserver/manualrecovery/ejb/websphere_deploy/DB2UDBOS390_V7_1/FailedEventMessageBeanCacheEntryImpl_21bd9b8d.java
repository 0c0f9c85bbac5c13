package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Data cache entry for bean FailedEventMessage.
 * 
 * This class is used to hold the data fields (including foreign keys) and primary key
 * of the entity bean FailedEventMessage.
 */
public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {
    static final long serialVersionUID = 61L;
    
    // Primary key fields for bean FailedEventMessage
    private String MSGID_Data;

    // Data fields for bean FailedEventMessage
    private byte[] JSERVICEMESSAGE_Data;

     /**
      * MSGID_Data backs both the primary key and the foreign key accessors below, so setting
      * either one changes the other.
      */
     public String getMsgId() {
        return MSGID_Data;
        
    }
    public void setMsgId( String msgId) {
        MSGID_Data = msgId;
        
    }

    /**
     * Set the primary key field MSGID in this cache entry.
     */
    public void setDataForMSGID(String msgId) { MSGID_Data = msgId; }

     public byte[] getJServiceMessage() {
        return JSERVICEMESSAGE_Data;
    
    }
    /**
     * The array is stored as given, not copied, so later changes to the caller's array show
     * through this entry.
     */
    public void setJServiceMessage( byte[] jServiceMessage) {
        JSERVICEMESSAGE_Data = jServiceMessage;
        
    }

    /**
     * Set the data field JSERVICEMESSAGE in this cache entry.
     */
    public void setDataForJSERVICEMESSAGE(byte[] jServiceMessage) { JSERVICEMESSAGE_Data = jServiceMessage; }

     /**
     * These methods retrieve values for the foreign key fields.
     */
    public String getFailedeventmessageFailedEventsInverse_msgId() {
        return MSGID_Data;
        
    }
    public void setFailedeventmessageFailedEventsInverse_msgId(String msgId) {
        MSGID_Data = msgId;
        
    }
    /**
     * Always 0, so this entry carries no optimistic-concurrency value.
     */
    public long getOCCColumn() {
        return 0;
    }

    /**
     * Returns the foreign key for this relationship, or null if MSGID is not set.
     */
    public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
        // An unset MSGID means there is no related key. Otherwise a new key is built on each call,
        // so callers can change it without touching this entry.
        if (MSGID_Data == null)
            return null;
        
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey primaryKey1 = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey();
        primaryKey1.msgId = MSGID_Data;
        
        return primaryKey1;
        
    }
    public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey primaryKey1) {
        // A null key also clears the primary key field, because both share MSGID_Data.
        if (primaryKey1 == null) {
            MSGID_Data = null;
        }
        else {
            MSGID_Data = primaryKey1.msgId;
        }
    }
    /**
     * Returns the foreign key of the named relationship.
     * If the relationship name is unknown, returns null.
     */
    public Object getForeignKey(String relationshipName) {
        // The match is exact and case-sensitive. A null name throws NullPointerException.
        if      (relationshipName.equals("failedeventmessageFailedEventsInverse"))
            return getFailedeventmessageFailedEventsInverseKey();
        else    return null;
    }
}
