/*
 * Keeps one row's three column values in plain fields, with two setters per column that write the
 * same field. The FailedEventsKey foreign key is not stored separately. It is built from MSGID on
 * demand and written back into MSGID, so the relationship and the column can never disagree.
 * getForeignKey chooses the key by association name.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
  * Cache entry holding the persistent column data of the FailedEventBOTypesBean class.
  */

public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae
{
   static final long serialVersionUID = 61L;

    private String MSGID_Data;

    private String BOTYPE_Data;

    private int ARGUMENT_POSITION_Data;


    public java.lang.String getMsgId() {return MSGID_Data;}
    public void setMsgId(java.lang.String cmp_MSGID) {MSGID_Data = cmp_MSGID;}

    public void setDataForMSGID(java.lang.String cmp_MSGID) {MSGID_Data = cmp_MSGID;}

    public java.lang.String getBoType() {return BOTYPE_Data;}
    public void setBoType(java.lang.String cmp_BOTYPE) {BOTYPE_Data = cmp_BOTYPE;}

    public void setDataForBOTYPE(java.lang.String cmp_BOTYPE) {BOTYPE_Data = cmp_BOTYPE;}

    public int getArgument_position() {return ARGUMENT_POSITION_Data;}
    public void setArgument_position(int cmp_ARGUMENT_POSITION) {ARGUMENT_POSITION_Data = cmp_ARGUMENT_POSITION;}

    public void setDataForARGUMENT_POSITION(int cmp_ARGUMENT_POSITION) {ARGUMENT_POSITION_Data = cmp_ARGUMENT_POSITION;}


	// 1:M foreign key accessor methods.

    public java.lang.String getFailedeventbotypesFailedEventsInverse_msgId() {return MSGID_Data;}
    public void setFailedeventbotypesFailedEventsInverse_msgId(java.lang.String cmp_MSGID) {MSGID_Data = cmp_MSGID;}
    /**
     * Always returns 0, since no version column is kept here.
     */
    public long getOCCColumn() {return 0;}
	
	public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey()
	{
		// A missing MSGID gives a null key rather than a key holding null.
		if ( MSGID_Data == null ) return null;
		FailedEventsKey key = new FailedEventsKey();

		key.msgId = MSGID_Data;
		return key;
	}

	public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey key)
	{
		// A null key clears MSGID, which also clears the MSGID column value.
		if ( key == null )
		{
			MSGID_Data = null;
		}
		else
		{
			MSGID_Data = key.msgId;
		}
	}	

   public Object getForeignKey(java.lang.String associationFieldName)
   {
   		// The name must match the association named in the binding's finder specs. Any other name
   		// yields null, and a null name throws NullPointerException.
   		if (associationFieldName.equals("failedeventbotypesFailedEventsInverse"))
   			return getFailedeventbotypesFailedEventsInverseKey();
		return null;    	
   }
}
