package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;

/**
 * Cache entry for one FailedEventDetail row. MSGID_Data is its key and also the foreign key to the
 * owning FailedEvents row.
 */
public  class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17
{
    static final long serialVersionUID=61L;


    //Container Managed Fields

    private String MSGID_Data;
    /**
     * The byte arrays are stored and returned by reference, not copied, so callers share the same
     * array with the entry.
     */
    private byte[] MESSAGE_Data;
    private byte[] PARAMETERS_Data;
    private byte[] EXCEPTIONDETAIL_Data;
    /**
     * The extractor sets this from a short column: exactly 1 gives true, any other value gives
     * false.
     */
    private boolean WRAPPERTYPE_Data;
    private String APPLICATIONNAME_Data;
    private String CEITRACECONTROL_Data;
    private String USERIDENTITY_Data;
    /**
     * The Timestamp is kept by reference; a caller that mutates it changes the cached value.
     */
    private java.sql.Timestamp EXPIRATIONTIME_Data;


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
     * The setDataFor* setters are used by the extractor when loading a row. They write the same
     * fields as the plain setters.
     */
    public void setDataForMSGID(String newValue)
    {
        MSGID_Data = newValue;
    }

    // 'getter' and 'setter' methods for MESSAGE
    public byte[] getMessage()
    {
        return MESSAGE_Data;
    }

    public void setMessage(byte[] newValue)
    {
        MESSAGE_Data = newValue;
    }

    public void setDataForMESSAGE(byte[] newValue)
    {
        MESSAGE_Data = newValue;
    }

    // 'getter' and 'setter' methods for PARAMETERS
    public byte[] getParameters()
    {
        return PARAMETERS_Data;
    }

    public void setParameters(byte[] newValue)
    {
        PARAMETERS_Data = newValue;
    }

    public void setDataForPARAMETERS(byte[] newValue)
    {
        PARAMETERS_Data = newValue;
    }

    // 'getter' and 'setter' methods for EXCEPTIONDETAIL
    public byte[] getExceptionDetail()
    {
        return EXCEPTIONDETAIL_Data;
    }

    public void setExceptionDetail(byte[] newValue)
    {
        EXCEPTIONDETAIL_Data = newValue;
    }

    public void setDataForEXCEPTIONDETAIL(byte[] newValue)
    {
        EXCEPTIONDETAIL_Data = newValue;
    }

    // 'getter' and 'setter' methods for WRAPPERTYPE
    public boolean getWrapperType()
    {
        return WRAPPERTYPE_Data;
    }

    public void setWrapperType(boolean newValue)
    {
        WRAPPERTYPE_Data = newValue;
    }

    public void setDataForWRAPPERTYPE(boolean newValue)
    {
        WRAPPERTYPE_Data = newValue;
    }

    // 'getter' and 'setter' methods for APPLICATIONNAME
    public String getApplicationName()
    {
        return APPLICATIONNAME_Data;
    }

    public void setApplicationName(String newValue)
    {
        APPLICATIONNAME_Data = newValue;
    }

    public void setDataForAPPLICATIONNAME(String newValue)
    {
        APPLICATIONNAME_Data = newValue;
    }

    // 'getter' and 'setter' methods for CEITRACECONTROL
    public String getCeiTraceControl()
    {
        return CEITRACECONTROL_Data;
    }

    public void setCeiTraceControl(String newValue)
    {
        CEITRACECONTROL_Data = newValue;
    }

    public void setDataForCEITRACECONTROL(String newValue)
    {
        CEITRACECONTROL_Data = newValue;
    }

    // 'getter' and 'setter' methods for USERIDENTITY
    public String getUserIdentity()
    {
        return USERIDENTITY_Data;
    }

    public void setUserIdentity(String newValue)
    {
        USERIDENTITY_Data = newValue;
    }

    public void setDataForUSERIDENTITY(String newValue)
    {
        USERIDENTITY_Data = newValue;
    }

    // 'getter' and 'setter' methods for EXPIRATIONTIME
    public java.sql.Timestamp getExpirationTime()
    {
        return EXPIRATIONTIME_Data;
    }

    /**
     * Both branches store newValue as given, so null stays null.
     */
    public void setExpirationTime(java.sql.Timestamp newValue)
    {
        // Setting the cache entry field.
        if ( newValue == null)
            EXPIRATIONTIME_Data = null;
        else
            EXPIRATIONTIME_Data = newValue;
    }

    public void setDataForEXPIRATIONTIME(java.sql.Timestamp newValue)
    {
        EXPIRATIONTIME_Data = newValue;
    }


    // 'getter' and 'setter' methods for failedeventdetailFailedEventsInverse
    public String getFailedeventdetailFailedEventsInverse_msgId()
    {
        // Shares MSGID_Data with getMsgId, so setting the inverse msgId also changes this entry's
        // key.
        return MSGID_Data;
    }

    public void setFailedeventdetailFailedEventsInverse_msgId(String newValue)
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
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey getFailedeventdetailFailedEventsInverseKey()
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
    public void setFailedeventdetailFailedEventsInverseKey(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey localKey)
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
        if (cmrField.equals("failedeventdetailFailedEventsInverse"))
            return getFailedeventdetailFailedEventsInverseKey();
        else
            return null;
    }

}
