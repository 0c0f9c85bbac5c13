package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;

/**
 * Cache entry for one FAILEDEVENTDETAIL row. The message id is both its key and its link to the
 * failed event.
 */
public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17
{
   static final long serialVersionUID = 61L;

	/** Column field definitions */
	
	/* The following is the CMP field that maps to: MSGID */
	private String MSGID_Data;
	
	/* The following is the CMP field that maps to: MESSAGE */
	private byte[] MESSAGE_Data;
	
	/* The following is the CMP field that maps to: PARAMETERS */
	private byte[] PARAMETERS_Data;
	
	/* The following is the CMP field that maps to: EXCEPTIONDETAIL */
	private byte[] EXCEPTIONDETAIL_Data;
	
	/* The following is the CMP field that maps to: APPLICATIONNAME */
	private String APPLICATIONNAME_Data;
	
	/* The following is the CMP field that maps to: CEITRACECONTROL */
	private String CEITRACECONTROL_Data;
	
	/* The following is the CMP field that maps to: EXPIRATIONTIME */
	private java.sql.Timestamp EXPIRATIONTIME_Data;
	
	/* The following is the CMP field that maps to: WRAPPERTYPE */
	private boolean WRAPPERTYPE_Data;
	
	/* The following is the CMP field that maps to: USERIDENTITY */
	private String USERIDENTITY_Data;
	
	/** Accessor methods */
	
	/** Accessor methods for the column MSGID */
	
	public String getMsgId()
	{
		
		return this.MSGID_Data;
	}

	public void setMsgId(String newValue)
	{
		
		this.MSGID_Data=newValue;
	}

	public void setDataForMSGID(String updateData)
	{
		
		this.MSGID_Data=updateData;
	}
	
	/** Accessor methods for the column MESSAGE */
	
	public byte[] getMessage()
	{
		
		// The byte arrays are stored and returned as the same objects. A caller that changes an
		// array changes the cached entry.
		return this.MESSAGE_Data;
	}

	public void setMessage(byte[] newValue)
	{
		
		this.MESSAGE_Data=newValue;
	}

	public void setDataForMESSAGE(byte[] updateData)
	{
		
		this.MESSAGE_Data=updateData;
	}
	
	/** Accessor methods for the column PARAMETERS */
	
	public byte[] getParameters()
	{
		
		return this.PARAMETERS_Data;
	}

	public void setParameters(byte[] newValue)
	{
		
		this.PARAMETERS_Data=newValue;
	}

	public void setDataForPARAMETERS(byte[] updateData)
	{
		
		this.PARAMETERS_Data=updateData;
	}
	
	/** Accessor methods for the column EXCEPTIONDETAIL */
	
	public byte[] getExceptionDetail()
	{
		
		return this.EXCEPTIONDETAIL_Data;
	}

	public void setExceptionDetail(byte[] newValue)
	{
		
		this.EXCEPTIONDETAIL_Data=newValue;
	}

	public void setDataForEXCEPTIONDETAIL(byte[] updateData)
	{
		
		this.EXCEPTIONDETAIL_Data=updateData;
	}
	
	/** Accessor methods for the column APPLICATIONNAME */
	
	public String getApplicationName()
	{
		
		return this.APPLICATIONNAME_Data;
	}

	public void setApplicationName(String newValue)
	{
		
		this.APPLICATIONNAME_Data=newValue;
	}

	public void setDataForAPPLICATIONNAME(String updateData)
	{
		
		this.APPLICATIONNAME_Data=updateData;
	}
	
	/** Accessor methods for the column CEITRACECONTROL */
	
	public String getCeiTraceControl()
	{
		
		return this.CEITRACECONTROL_Data;
	}

	public void setCeiTraceControl(String newValue)
	{
		
		this.CEITRACECONTROL_Data=newValue;
	}

	public void setDataForCEITRACECONTROL(String updateData)
	{
		
		this.CEITRACECONTROL_Data=updateData;
	}
	
	/** Accessor methods for the column EXPIRATIONTIME */
	
	public java.sql.Timestamp getExpirationTime()
	{
		
		return this.EXPIRATIONTIME_Data;
	}

	public void setExpirationTime(java.sql.Timestamp newValue)
	{
		
		// Both branches assign newValue, so passing null simply clears the time.
		if (newValue == null){this.EXPIRATIONTIME_Data=null;} 
		else{
			this.EXPIRATIONTIME_Data=newValue;
		}
	}

	public void setDataForEXPIRATIONTIME(java.sql.Timestamp updateData)
	{
		
		this.EXPIRATIONTIME_Data=updateData;
	}
	
	/** Accessor methods for the column WRAPPERTYPE */
	
	public boolean getWrapperType()
	{
		
		// The extractor reads this from a short column, where only 1 gives true.
		return this.WRAPPERTYPE_Data;
	}

	public void setWrapperType(boolean newValue)
	{
		
		this.WRAPPERTYPE_Data=newValue;
	}

	public void setDataForWRAPPERTYPE(boolean updateData)
	{
		
		this.WRAPPERTYPE_Data=updateData;
	}
	
	/** Accessor methods for the column USERIDENTITY */
	
	public String getUserIdentity()
	{
		
		return this.USERIDENTITY_Data;
	}

	public void setUserIdentity(String newValue)
	{
		
		this.USERIDENTITY_Data=newValue;
	}

	public void setDataForUSERIDENTITY(String updateData)
	{
		
		this.USERIDENTITY_Data=updateData;
	}
	
	/** Accessor methods for the relationship field failedeventdetailFailedEventsInverse_msgId */
	
	public String getFailedeventdetailFailedEventsInverse_msgId()
	{
		// The relationship field shares MSGID_Data with getMsgId, so setting either one changes
		// both.
		return this.MSGID_Data;
	}

	public void setFailedeventdetailFailedEventsInverse_msgId(String newValue)
	{
		this.MSGID_Data=newValue;
	}
	
	/** There is no OCC column; always 0 */
	public long getOCCColumn()
	{
		
		return 0;
	}
	
	/* Accessor methods for the relationship failedeventdetailFailedEventsInverse
	   with: FailedEvents, MSGID */
	
	public FailedEventsKey getFailedeventdetailFailedEventsInverseKey()
	{
	
		// A null message id yields no key at all, rather than a key whose msgId is null.
		if (MSGID_Data == null){return null;} 
		FailedEventsKey key = new FailedEventsKey();
		key.msgId=MSGID_Data;
		return key; 
		
	}

	public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey key)
	{
	
		// A null key clears the message id.
		if (key == null){MSGID_Data=null;} 
		else{
			MSGID_Data=key.msgId;
		}
			
	}

	public Object getForeignKey(String relationshipName){
	
		// Any other relationship name returns null. A null name throws NullPointerException.
		if (relationshipName.equals("failedeventdetailFailedEventsInverse")){
			return getFailedeventdetailFailedEventsInverseKey();
		}
		else
			return null;
	}

		
}
