/*
 * Holds one cached row of a failed event detail: a message id, three byte-array payloads, an
 * application name, a trace-control string, an expiration timestamp, a boolean flag and a user
 * identity. The extractor in this document fills an entry through the setDataFor* methods as it
 * reads a row. The get/set pairs read and replace the same fields, so both paths share one set of
 * state. The message id also acts as the link to the failed events record: the inverse-key
 * accessors and getForeignKey build or unpack a FailedEventsKey from that same field, so changing
 * one changes the other. No value is validated or copied on the way in or out.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17
{
    /**
     * Fixed serialization id: changing it makes entries serialized with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 61L;
    private String MSGID_Data;
    private byte[] MESSAGE_Data;
    private byte[] PARAMETERS_Data;
    private byte[] EXCEPTIONDETAIL_Data;
    private String APPLICATIONNAME_Data;
    private String CEITRACECONTROL_Data;
    private java.sql.Timestamp EXPIRATIONTIME_Data;
    /**
     * Filled by the extractor from a numeric column: only a stored 1 becomes true.
     */
    private boolean WRAPPERTYPE_Data;
    private String USERIDENTITY_Data;    
    
    public String getMsgId()
    {
        return MSGID_Data;
    }
        
    public void setMsgId(String value)
    {
        MSGID_Data = value;
    }
    
    /**
     * Used while populating from a result row; it has the same effect as setMsgId.
     */
    public void setDataForMSGID(String value)
    {
        MSGID_Data = value;   
    }
        
    public byte[] getMessage()
    {
        return MESSAGE_Data;
    }
        
    public void setMessage(byte[] value)
    {
        MESSAGE_Data = value;
    }
    
    public void setDataForMESSAGE(byte[] value)
    {
        MESSAGE_Data = value;   
    }
        
    public byte[] getParameters()
    {
        return PARAMETERS_Data;
    }
        
    public void setParameters(byte[] value)
    {
        PARAMETERS_Data = value;
    }
    
    public void setDataForPARAMETERS(byte[] value)
    {
        PARAMETERS_Data = value;   
    }
        
    public byte[] getExceptionDetail()
    {
        return EXCEPTIONDETAIL_Data;
    }
        
    public void setExceptionDetail(byte[] value)
    {
        EXCEPTIONDETAIL_Data = value;
    }
    
    public void setDataForEXCEPTIONDETAIL(byte[] value)
    {
        EXCEPTIONDETAIL_Data = value;   
    }
        
    public String getApplicationName()
    {
        return APPLICATIONNAME_Data;
    }
        
    public void setApplicationName(String value)
    {
        APPLICATIONNAME_Data = value;
    }
    
    public void setDataForAPPLICATIONNAME(String value)
    {
        APPLICATIONNAME_Data = value;   
    }
        
    public String getCeiTraceControl()
    {
        return CEITRACECONTROL_Data;
    }
        
    public void setCeiTraceControl(String value)
    {
        CEITRACECONTROL_Data = value;
    }
    
    public void setDataForCEITRACECONTROL(String value)
    {
        CEITRACECONTROL_Data = value;   
    }
        
    public java.sql.Timestamp getExpirationTime()
    {
        return EXPIRATIONTIME_Data;
    }
        
    public void setExpirationTime(java.sql.Timestamp value)
    {
        // Both branches store value unchanged, so passing null simply clears the timestamp.
        if (value == null) EXPIRATIONTIME_Data = null;
        else EXPIRATIONTIME_Data = value;
    }
    
    public void setDataForEXPIRATIONTIME(java.sql.Timestamp value)
    {
        EXPIRATIONTIME_Data = value;   
    }
        
    public boolean getWrapperType()
    {
        return WRAPPERTYPE_Data;
    }
        
    public void setWrapperType(boolean value)
    {
        WRAPPERTYPE_Data = value;
    }
    
    public void setDataForWRAPPERTYPE(boolean value)
    {
        WRAPPERTYPE_Data = value;   
    }
        
    public String getUserIdentity()
    {
        return USERIDENTITY_Data;
    }
        
    public void setUserIdentity(String value)
    {
        USERIDENTITY_Data = value;
    }
    
    public void setDataForUSERIDENTITY(String value)
    {
        USERIDENTITY_Data = value;   
    }

    /**
     * Alias for the message id under the relationship's name; writing through the setter below
     * also changes what getMsgId returns.
     */
    public String getFailedeventdetailFailedEventsInverse_msgId()
    {
        return MSGID_Data;
    }
    
    public void setFailedeventdetailFailedEventsInverse_msgId(String value)
    {
        MSGID_Data = value;
    }

    /**
     * Always returns 0, because the entry holds no separate concurrency column value.
     */
    public long getOCCColumn()
    {
        return 0;
    }
    
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey getFailedeventdetailFailedEventsInverseKey(){
    	// A missing message id yields no key at all rather than a key whose msgId is null, so
    	// callers see no related failed event.
    	if(MSGID_Data==null) return null;
    	com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey key=new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey();
    	key.msgId=MSGID_Data;
    	return key;
    }
    
    /**
     * A null key clears the message id itself, so getMsgId also returns null afterwards.
     */
    public void setFailedeventdetailFailedEventsInverseKey(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey key){
    	if(key==null){
    		MSGID_Data=null;
    	}
    	else{
	    	MSGID_Data=key.msgId;
    	}
    }
    

	public Object getForeignKey(String relationshipName) {
		// Only this exact relationship name matches, and any other name returns null. A null name
		// throws NullPointerException because equals is called on it.
		if (relationshipName.equals("failedeventdetailFailedEventsInverse")){
			return getFailedeventdetailFailedEventsInverseKey();
		}
		else{
			return null;
		}
	}
}
