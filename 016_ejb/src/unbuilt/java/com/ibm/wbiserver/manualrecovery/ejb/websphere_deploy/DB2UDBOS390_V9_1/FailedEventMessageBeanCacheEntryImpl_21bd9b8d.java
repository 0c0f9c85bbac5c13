/*
 * Holds one cached row of failed event message data: a message id string and a byte array payload.
 * The extractor fills it through the setDataFor methods, and callers read it through the getters.
 * The message id field is also the foreign key to the related failed events record. So the
 * relationship accessors and the plain id accessors read and write the same value.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {
	 static final long serialVersionUID = 61L; 
	private String MSGID_Data;
	private byte[] JSERVICEMESSAGE_Data;

	
	public FailedEventMessageBeanCacheEntryImpl_21bd9b8d()
	{ 
		super();
	} 

	
	public String getMsgId() {
		return MSGID_Data;
	}
	public void setMsgId( String msgId ) {
		MSGID_Data = msgId;
	}
	/**
	 * Same effect as setMsgId. The extractor uses it when it loads a row.
	 */
	public void setDataForMSGID( String msgId ) {
		MSGID_Data = msgId;
	}


	public byte[] getJServiceMessage() {
		return JSERVICEMESSAGE_Data;
	}
	public void setJServiceMessage( byte[] jServiceMessage ) {
		JSERVICEMESSAGE_Data = jServiceMessage;
	}
	public void setDataForJSERVICEMESSAGE( byte[] jServiceMessage ) {
		JSERVICEMESSAGE_Data = jServiceMessage;
	}


	public String getFailedeventmessageFailedEventsInverse_msgId() {
		return MSGID_Data;
	}
	/**
	 * Writes the same MSGID_Data field as setMsgId, so changing the relationship id also changes
	 * the message id.
	 */
	public void setFailedeventmessageFailedEventsInverse_msgId( String msgId ) {
		MSGID_Data = msgId;
	}


	/**
	 * Returns a constant 0, because this entry stores no separate value for this column.
	 */
	public long getOCCColumn() {
		return 0L;
	}




	/**
	 * Returns null when no message id is set. Otherwise it builds a new key from the id; for
	 * example, a msgId of "m1" gives a FailedEventsKey whose msgId is "m1".
	 */
	public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
		if ( (MSGID_Data== null)) {
			return null ;
		} else {
			FailedEventsKey theKey = new FailedEventsKey();
			theKey.msgId		 =MSGID_Data	;
			return theKey;
		}
	}
	public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey intendedValue ) {
		
		// A null key clears the message id rather than leaving it unchanged.
		if (intendedValue == null )
		{
			MSGID_Data = null;
		}
		else
		{
			MSGID_Data = intendedValue.msgId ;
		}
	}

	
    public java.lang.Object getForeignKey( String cmrName )
    {
        // Only this one relationship name yields a key, and any other name returns null. A null
        // cmrName throws NullPointerException from equals.
        if( cmrName.equals( "failedeventmessageFailedEventsInverse" ) )
        {
            return getFailedeventmessageFailedEventsInverseKey();
        }
    
        return null;
    }

    }
