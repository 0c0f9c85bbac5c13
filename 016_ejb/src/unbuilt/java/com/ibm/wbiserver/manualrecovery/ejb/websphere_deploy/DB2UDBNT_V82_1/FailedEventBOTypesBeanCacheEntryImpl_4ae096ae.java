package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;

/**
 * Cache entry for one FAILEDEVENTBOTYPES row: the message id, the BO type and the argument
 * position.
 */
public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae
{
   static final long serialVersionUID = 61L;

	/** Column field definitions */
	
	/* The following is the CMP field that maps to: MSGID */
	private String MSGID_Data;
	
	/* The following is the CMP field that maps to: BOTYPE */
	private String BOTYPE_Data;
	
	/* The following is the CMP field that maps to: ARGUMENT_POSITION */
	private int ARGUMENT_POSITION_Data;
	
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

	/**
	 * The extractor calls the setDataFor setters when loading a row. They assign the same field as
	 * the plain setter.
	 */
	public void setDataForMSGID(String updateData)
	{
		
		this.MSGID_Data=updateData;
	}
	
	/** Accessor methods for the column BOTYPE */
	
	public String getBoType()
	{
		
		return this.BOTYPE_Data;
	}

	public void setBoType(String newValue)
	{
		
		this.BOTYPE_Data=newValue;
	}

	public void setDataForBOTYPE(String updateData)
	{
		
		this.BOTYPE_Data=updateData;
	}
	
	/** Accessor methods for the column ARGUMENT_POSITION */
	
	public int getArgument_position()
	{
		
		return this.ARGUMENT_POSITION_Data;
	}

	public void setArgument_position(int newValue)
	{
		
		this.ARGUMENT_POSITION_Data=newValue;
	}

	public void setDataForARGUMENT_POSITION(int updateData)
	{
		
		this.ARGUMENT_POSITION_Data=updateData;
	}
	
	/** Accessor methods for the relationship field failedeventbotypesFailedEventsInverse_msgId */
	
	public String getFailedeventbotypesFailedEventsInverse_msgId()
	{
		// The relationship field shares MSGID_Data with getMsgId, so setting either one changes
		// both.
		return this.MSGID_Data;
	}

	public void setFailedeventbotypesFailedEventsInverse_msgId(String newValue)
	{
		this.MSGID_Data=newValue;
	}
	
	/** There is no OCC column; always 0 */
	public long getOCCColumn()
	{
		
		return 0;
	}
	
	/* Accessor methods for the relationship failedeventbotypesFailedEventsInverse
	   with: FailedEvents, MSGID */
	
	public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey()
	{
	
		// A null message id yields no key at all, rather than a key whose msgId is null.
		if (MSGID_Data == null){return null;} 
		FailedEventsKey key = new FailedEventsKey();
		key.msgId=MSGID_Data;
		return key; 
		
	}

	public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey key)
	{
	
		// A null key clears the message id.
		if (key == null){MSGID_Data=null;} 
		else{
			MSGID_Data=key.msgId;
		}
			
	}

	public Object getForeignKey(String relationshipName){
	
		// Any other relationship name returns null. A null name throws NullPointerException.
		if (relationshipName.equals("failedeventbotypesFailedEventsInverse")){
			return getFailedeventbotypesFailedEventsInverseKey();
		}
		else
			return null;
	}

		
}
