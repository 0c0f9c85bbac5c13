/*
 * Holds one cached FailedEventMessage row: a message id string and a message byte array. The
 * extractor fills it through the setDataFor methods, and the bean side uses the named accessors.
 * The relationship key accessors read and write that same message id field, so setting the inverse
 * key also changes what getMsgId returns.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d
    extends DataCacheEntry
    implements FailedEventMessageBeanCacheEntry_21bd9b8d
{
    static final long serialVersionUID = 61;
    private String MSGID_Data;
    private byte[] JSERVICEMESSAGE_Data;
    
    public String getMsgId()
    {
        return MSGID_Data;
    }
    
    public void setMsgId(String data)
    {
        MSGID_Data = data;
    }
    
    public void setDataForMSGID(String data)
    {
        MSGID_Data = data;
    }
    
    public byte[] getJServiceMessage()
    {
        return JSERVICEMESSAGE_Data;
    }
    
    /**
     * Stores the array reference as passed. No copy is made, so later changes to the caller's
     * array show through.
     */
    public void setJServiceMessage(byte[] data)
    {
        JSERVICEMESSAGE_Data = data;
    }
    
    public void setDataForJSERVICEMESSAGE(byte[] data)
    {
        JSERVICEMESSAGE_Data = data;
    }
    public String getFailedeventmessageFailedEventsInverse_msgId()
    {
        return MSGID_Data;
    }
    public void setFailedeventmessageFailedEventsInverse_msgId(String data)
    {
        MSGID_Data = data;
    }
    /**
     * Returns a constant 0 whatever the row holds.
     */
    public long getOCCColumn()
    {
        return 0;
    }
    /**
     * Returns null while no message id is set. Otherwise it builds a new key on each call that
     * carries the current id.
     */
    public FailedEventsKey getFailedeventmessageFailedEventsInverseKey()
    {
        FailedEventsKey key = null;
        if (MSGID_Data != null) {
            key = new FailedEventsKey();
            key.msgId = MSGID_Data;
        }
        return key;
    }
    public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey key)
    {
        if (key == null)
        {
            MSGID_Data = null;
        }
        else
        {
            MSGID_Data = key.msgId;
        }
    }
    /**
     * Only the relationship name also used in the binding's association list yields a key. Any
     * other name gives null, and a null name throws NullPointerException.
     */
    public Object getForeignKey(String cmrName)
    {
        if (cmrName.equals("failedeventmessageFailedEventsInverse"))
        {
            return getFailedeventmessageFailedEventsInverseKey();
        }
        else
        {
            return null;
        }
    }
}
