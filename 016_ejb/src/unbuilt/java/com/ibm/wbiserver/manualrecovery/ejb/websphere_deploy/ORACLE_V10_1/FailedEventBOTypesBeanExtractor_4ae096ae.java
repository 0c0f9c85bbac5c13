/*
 * Turns one result row of failed-event business-object-type records into a cache entry and a
 * composite key. The constructor fixes the column positions that extractData and extractPrimaryKey
 * read from the same row.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae
    extends AbstractEJBExtractor
{
    public FailedEventBOTypesBeanExtractor_4ae096ae()
    {
        // Columns 1 and 3 (message id and argument position) form the key, and column 2 (the
        // business-object type) stays out of it.
        setPrimaryKeyColumns(new int[] {
            1,
            3
        });
        setDataColumns(new int[] {
            1,
            2,
            3
        });
    }

    public DataCacheEntry extractData(RawBeanData rbd)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int dataColumns[] = getDataColumns();
        DataCacheEntry dce = createDataCacheEntry();
        // The cast always succeeds because createDataCacheEntry returns this implementation type.
        FailedEventBOTypesBeanCacheEntryImpl_4ae096ae fi = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae)dce;
        fi.setDataForMSGID(rbd.getString(dataColumns[0]));
        fi.setDataForBOTYPE(rbd.getString(dataColumns[1]));
        // dataColumns[2] is column 3, which is read as an int.
        fi.setDataForARGUMENT_POSITION(rbd.getInt(dataColumns[2]));
        return dce;
    }

    public Object extractPrimaryKey(RawBeanData rbd)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int primColumns[] = getPrimaryKeyColumns();
        FailedEventBOTypesKey objectForRet = new FailedEventBOTypesKey();
        objectForRet.msgId = rbd.getString(primColumns[0]);
        // primColumns[1] is column 3, the same column extractData stores as ARGUMENT_POSITION.
        objectForRet.argument_position = rbd.getInt(primColumns[1]);
        return objectForRet;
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
