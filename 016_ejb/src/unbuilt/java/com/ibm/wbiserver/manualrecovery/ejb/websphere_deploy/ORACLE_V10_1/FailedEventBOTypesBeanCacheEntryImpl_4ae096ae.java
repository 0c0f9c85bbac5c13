/*
 * Holds one row of the FailedEventBOTypes table in the persistence cache, with MSGID, BOTYPE and
 * ARGUMENT_POSITION each in its own field. MSGID_Data backs three views of one value: msgId, the
 * inverse relationship's msgId, and the FailedEventsKey built for that relationship. Setting any
 * of them changes all three.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae 
        extends DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae
{
    static final long serialVersionUID = 61L;
    private String MSGID_Data;
    private String BOTYPE_Data;
    private int ARGUMENT_POSITION_Data;

    public String getMsgId()
    {
        return MSGID_Data;
    }
    
    public void setMsgId(String value)
    {
        MSGID_Data = value;
    }
    
    /**
     * Column-named setter that writes the same field as setMsgId.
     */
    public void setDataForMSGID(String value)
    {
        MSGID_Data = value;
    }
    
    public String getBoType()
    {
        return BOTYPE_Data;
    }
    
    public void setBoType(String value)
    {
        BOTYPE_Data = value;
    }
    
    public void setDataForBOTYPE(String value)
    {
        BOTYPE_Data = value;
    }
    
    public int getArgument_position()
    {
        return ARGUMENT_POSITION_Data;
    }
    
    public void setArgument_position(int value)
    {
        ARGUMENT_POSITION_Data = value;
    }
    
    public void setDataForARGUMENT_POSITION(int value)
    {
        ARGUMENT_POSITION_Data = value;
    }
    
    public String getFailedeventbotypesFailedEventsInverse_msgId()
    {
        return MSGID_Data;
    }
    
    public void setFailedeventbotypesFailedEventsInverse_msgId(String value)
    {
        MSGID_Data = value;
    }

    /**
     * Always 0, since none of the three mapped columns holds a version number.
     */
    public long getOCCColumn()
    {
        return 0;
    }
    
    /**
     * Returns null while MSGID is unset; otherwise it builds a new key on each call, so changing
     * the returned key leaves the entry untouched.
     */
    public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey()
    {
        if (MSGID_Data == null) return null;
        FailedEventsKey key = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey();
        key.msgId = MSGID_Data;
        return key;
    }
    
    /**
     * A null key clears MSGID_Data, which also clears msgId itself.
     */
    public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey key)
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
     * Only failedeventbotypesFailedEventsInverse, the name in the binding's association list,
     * yields a key; any other name returns null.
     */
    public Object getForeignKey(String fkName)
    {
        if (fkName.equals("failedeventbotypesFailedEventsInverse"))
        {
            return getFailedeventbotypesFailedEventsInverseKey();
        }
        return null;
    }
}
