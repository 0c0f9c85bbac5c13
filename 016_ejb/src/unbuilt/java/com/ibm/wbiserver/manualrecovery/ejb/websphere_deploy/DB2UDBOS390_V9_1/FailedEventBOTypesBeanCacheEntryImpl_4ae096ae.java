package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;

/**
 * Cache entry for one FailedEventBOTypes row. MSGID_Data is both part of this row's key and the
 * foreign key to the owning FailedEvents row.
 */
public  class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae
{
    static final long serialVersionUID=61L;


    //Container Managed Fields

    private String MSGID_Data;
    private String BOTYPE_Data;
    private int ARGUMENT_POSITION_Data;


    // 'getter' and 'setter' methods for MSGID
    public String getMsgId()
    {
        return MSGID_Data;
    }

    public void setMsgId(String newValue)
    {
        MSGID_Data = newValue;
    }

    /**
     * The setDataFor* setters are what the extractor calls when filling the entry from a result
     * row. They write the same field as the plain setters.
     */
    public void setDataForMSGID(String newValue)
    {
        MSGID_Data = newValue;
    }

    // 'getter' and 'setter' methods for BOTYPE
    public String getBoType()
    {
        return BOTYPE_Data;
    }

    public void setBoType(String newValue)
    {
        BOTYPE_Data = newValue;
    }

    public void setDataForBOTYPE(String newValue)
    {
        BOTYPE_Data = newValue;
    }

    // 'getter' and 'setter' methods for ARGUMENT_POSITION
    public int getArgument_position()
    {
        return ARGUMENT_POSITION_Data;
    }

    public void setArgument_position(int newValue)
    {
        ARGUMENT_POSITION_Data = newValue;
    }

    public void setDataForARGUMENT_POSITION(int newValue)
    {
        ARGUMENT_POSITION_Data = newValue;
    }


    // 'getter' and 'setter' methods for failedeventbotypesFailedEventsInverse
    public String getFailedeventbotypesFailedEventsInverse_msgId()
    {
        // The inverse-relationship msgId has no field of its own. It reads and writes MSGID_Data,
        // so changing it changes this entry's MSGID too.
        return MSGID_Data;
    }

    public void setFailedeventbotypesFailedEventsInverse_msgId(String newValue)
    {
        // Setting the cache entry field.
        MSGID_Data = newValue;
    }

    // 'getter' and 'setter' methods for OCC Field.
    public long getOCCColumn()
    {
        // Always 0, so no optimistic-concurrency value is held for this entry.
        return 0;
    }

    /**
     * Returns null when MSGID is null; otherwise it returns a new FailedEventsKey carrying only
     * msgId.
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey getFailedeventbotypesFailedEventsInverseKey()
    {
        // getting the ForeignKey Fields if the EJB has the 1:M Associations.
        if ( MSGID_Data ==null )
            return null;
    com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey localKey=new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey();
        localKey.msgId = MSGID_Data;

        return localKey;
    }

    /**
     * A null key clears MSGID_Data.
     */
    public void setFailedeventbotypesFailedEventsInverseKey(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey localKey)
    {
        // setting the ForeignKey value if the ejb has the 1:M Associations.
        if (localKey == null )
            MSGID_Data = null;
        else
            MSGID_Data = localKey.msgId;
    }

    public Object getForeignKey(String cmrField)
    {
        // Any other relationship name yields null. A null cmrField throws NullPointerException.
        if (cmrField.equals("failedeventbotypesFailedEventsInverse"))
            return getFailedeventbotypesFailedEventsInverseKey();
        else
            return null;
    }

}
