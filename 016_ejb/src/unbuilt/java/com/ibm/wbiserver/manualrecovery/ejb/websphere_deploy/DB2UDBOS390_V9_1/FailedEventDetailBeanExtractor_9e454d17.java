/*
 * Reads one result row into a FailedEventDetailBeanCacheEntryImpl_9e454d17 and builds its
 * single-column key. The constructor sets nine data positions and one key position. extractData
 * walks them in field order, converting each column with the matching typed getter. getChunkLength
 * reports the same count of nine.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor
{
    public FailedEventDetailBeanExtractor_9e454d17()
    {
        // The key is position 1, the same message id that extractData reads as pos[0].
        setPrimaryKeyColumns(new int []{1});
        setDataColumns(new int []{1,2,3,4,5,6,7,8,9});
    }

    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(RawBeanData results)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] pos = getDataColumns();
        // The cast holds only while createDataCacheEntry returns this concrete type.
        FailedEventDetailBeanCacheEntryImpl_9e454d17 cacheEntry = (FailedEventDetailBeanCacheEntryImpl_9e454d17)createDataCacheEntry();

        cacheEntry.setDataForMSGID( (String)results.getString(pos[0]));
        cacheEntry.setDataForMESSAGE( (byte[])results.getBytes(pos[1]));
        cacheEntry.setDataForPARAMETERS( (byte[])results.getBytes(pos[2]));
        cacheEntry.setDataForEXCEPTIONDETAIL( (byte[])results.getBytes(pos[3]));
        // The short column becomes a boolean: 1 gives true, and any other value, such as 0 or 2,
        // gives false.
        cacheEntry.setDataForWRAPPERTYPE( (((short) results.getShort(pos[4]) == 1) ? true : false));
        cacheEntry.setDataForAPPLICATIONNAME( (String)results.getString(pos[5]));
        cacheEntry.setDataForCEITRACECONTROL( (String)results.getString(pos[6]));
        cacheEntry.setDataForUSERIDENTITY( (String)results.getString(pos[7]));
        // Position 9 is the last data column, so getChunkLength must stay at 9 to match.
        cacheEntry.setDataForEXPIRATIONTIME( (java.sql.Timestamp)results.getTimestamp(pos[8]));

        return cacheEntry;
    }

    public Object extractPrimaryKey(RawBeanData results)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] pos = getPrimaryKeyColumns();
    com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey localKey=new com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey();
        localKey.msgId=(String)results.getString(pos[0]);
        return localKey;
    }

    public String getHomeName()
    {
        return "FailedEventDetail";
    }

    public int getChunkLength()
    {
        return 9;
        
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
    }
}
