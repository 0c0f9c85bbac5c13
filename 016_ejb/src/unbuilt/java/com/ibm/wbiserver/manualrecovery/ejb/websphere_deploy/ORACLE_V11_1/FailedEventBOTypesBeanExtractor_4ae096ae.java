/*
 * Turns one result row of FAILEDEVENTBOTYPES into a cache entry and a compound key object. The row
 * is read in the column order MSGID, BOTYPE, ARGUMENT_POSITION, which is the order the finder
 * queries select. extractData and extractPrimaryKey both index the row through column arrays fixed
 * in the constructor, so those arrays and the SELECT list must change together.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor
{
    public FailedEventBOTypesBeanExtractor_4ae096ae()
    {
        super();
        // Key columns are 1 (MSGID) and 3 (ARGUMENT_POSITION). BOTYPE at column 2 is data only and
        // not part of the key.
        setPrimaryKeyColumns(new int[]{1,3});
        setDataColumns(new int[]{1,2,3});
    }

    public DataCacheEntry extractData(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int dataColumns[] = getDataColumns();
        // The cast holds because createDataCacheEntry below always builds this concrete type.
        FailedEventBOTypesBeanCacheEntryImpl_4ae096ae entry = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae)createDataCacheEntry();
        entry.setDataForMSGID(data.getString(dataColumns[0]));
        entry.setDataForBOTYPE(data.getString(dataColumns[1]));
        entry.setDataForARGUMENT_POSITION(data.getInt(dataColumns[2]));
        return entry;
    }

    public Object extractPrimaryKey(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int primaryKeyColumns[] = getPrimaryKeyColumns();
        FailedEventBOTypesKey compoundKey = new FailedEventBOTypesKey();
        compoundKey.msgId = data.getString(primaryKeyColumns[0]);
        compoundKey.argument_position = data.getInt(primaryKeyColumns[1]);
        return compoundKey;
    }

    public String getHomeName()
    {
        return "FailedEventBOTypes";
    }

    public int getChunkLength()
    {
        return 3;
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
    }
}
