/*
 * Turns one FAILEDEVENTBOTYPES result row into a cache entry and a composite key. The constructor
 * fixes which row positions are read. extractData and extractPrimaryKey fetch those positions
 * through the inherited getters. createDataCacheEntry supplies the concrete entry that extractData
 * casts to.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor
{
    public FailedEventBOTypesBeanExtractor_4ae096ae()
    {
        // Key positions 1 and 3 are the message id and the argument position; position 2, the BO
        // type, is data only.
        setPrimaryKeyColumns(new int []{1,3});
        setDataColumns(new int []{1,2,3});
    }

    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(RawBeanData results)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] pos = getDataColumns();
        // The cast holds only while createDataCacheEntry returns this concrete type.
        FailedEventBOTypesBeanCacheEntryImpl_4ae096ae cacheEntry = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae)createDataCacheEntry();

        cacheEntry.setDataForMSGID( (String)results.getString(pos[0]));
        cacheEntry.setDataForBOTYPE( (String)results.getString(pos[1]));
        cacheEntry.setDataForARGUMENT_POSITION( (int)results.getInt(pos[2]));

        return cacheEntry;
    }

    public Object extractPrimaryKey(RawBeanData results)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] pos = getPrimaryKeyColumns();
    com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey localKey=new com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey();
        localKey.msgId=(String)results.getString(pos[0]);
        // pos[1] is row position 3, not 2, because the key array skips BOTYPE.
        localKey.argument_position=(int)results.getInt(pos[1]);
        return localKey;
    }

    public String getHomeName()
    {
        return "FailedEventBOTypes";
    }

    public int getChunkLength()
    {
        // Matches the three entries given to setDataColumns; keep the two equal if a column is
        // added.
        return 3;
        
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
    }
}
