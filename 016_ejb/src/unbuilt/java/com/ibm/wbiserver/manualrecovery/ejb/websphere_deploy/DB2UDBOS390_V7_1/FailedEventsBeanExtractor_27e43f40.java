/*
 * Turns one raw result row into a FailedEvents cache entry and a FailedEventsKey. The constructor
 * registers which row positions hold the key and which hold the data. extractData copies the
 * sixteen data positions into a new entry in a fixed order, and extractPrimaryKey builds the key
 * from the key position.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

public class FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor
{

    public FailedEventsBeanExtractor_27e43f40()
    {
        // Position 1 is both the only key column and the first data column, so the id is read
        // twice from the same place.
        int[] pkColumns = {1};
        int[] dataColumns = {1, 2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};         
	    setPrimaryKeyColumns(pkColumns);
	    setDataColumns(dataColumns);
	}

	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawbeandata)  throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
         // cols[i] feeds the i-th field in entry order: for example, cols[12] is position 13 and
         // fills FAILURETIME. Reordering the setters or the array shifts every later value into
         // the wrong field.
         int[] cols = getDataColumns();
         FailedEventsBeanCacheEntryImpl_27e43f40 finsdataobj =
              (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
         finsdataobj.setDataForMSGID(rawbeandata.getString( cols[0] ) );
         finsdataobj.setDataForDEST_MODULE_NAME(rawbeandata.getString( cols[1] ) );
         finsdataobj.setDataForDEST_COMP_NAME(rawbeandata.getString( cols[2] ) );
         finsdataobj.setDataForDEST_METHOD_NAME(rawbeandata.getString( cols[3] ) );
         finsdataobj.setDataForSOURCE_MODULE_NAME(rawbeandata.getString( cols[4] ) );
         finsdataobj.setDataForSOURCE_COMP_NAME(rawbeandata.getString( cols[5] ) );
         finsdataobj.setDataForRESUBDESTINATION(rawbeandata.getString( cols[6] ) );
         finsdataobj.setDataForINTERACTIONTYPE(rawbeandata.getString( cols[7] ) );
         finsdataobj.setDataForEXCEPTIONDETAILS(rawbeandata.getString( cols[8] ) );
         finsdataobj.setDataForSESSIONID(rawbeandata.getString( cols[9] ) );
         finsdataobj.setDataForCORRELATIONID(rawbeandata.getString( cols[10] ) );
         finsdataobj.setDataForDEPLOYMENTTARGET(rawbeandata.getString( cols[11] ) );
         finsdataobj.setDataForFAILURETIME(rawbeandata.getTimestamp( cols[12] ) );
         finsdataobj.setDataForSTATUS(rawbeandata.getInt( cols[13] ) );
         finsdataobj.setDataForESQUALIFIED(rawbeandata.getShort( cols[14] ) );
         finsdataobj.setDataForTYPE(rawbeandata.getString( cols[15] ) );
         return finsdataobj;
     }

     public Object extractPrimaryKey(RawBeanData rawbeandata) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
     {
        int[] cols = getPrimaryKeyColumns();
        FailedEventsKey key = new FailedEventsKey();
         key.msgId = rawbeandata.getString( cols[0] );
         return key;
     }

    public String getHomeName()
    {
        return "FailedEvents";
    }

    public int getChunkLength()
    {
        // Returns 16, the same as the number of data columns registered in the constructor.
        return 16;
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventsBeanCacheEntryImpl_27e43f40();
    }
}
