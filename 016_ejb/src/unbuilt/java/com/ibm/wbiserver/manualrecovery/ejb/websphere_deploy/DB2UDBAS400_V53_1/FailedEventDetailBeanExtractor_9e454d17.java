/*
 * Turns one result row into a cache entry and a primary key for the FailedEventDetail home. The
 * constructor records which columns hold the key and the data. extractData then reads the nine
 * data columns in order into the cache entry's setDataFor methods. createDataCacheEntry supplies
 * the empty entry that extractData fills.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {
    public FailedEventDetailBeanExtractor_9e454d17() {
        // Column 1 is both the key column and the first data column, so the message id is read
        // twice, once for the key and once for the entry.
        setPrimaryKeyColumns(new int[] { 1 });
        setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 });
    }

    public DataCacheEntry extractData(RawBeanData rbd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] cols = getDataColumns();

        // The cast needs createDataCacheEntry to return this entry type, so an override returning
        // another type would fail here with ClassCastException.
        FailedEventDetailBeanCacheEntryImpl_9e454d17 cacheEntry = (FailedEventDetailBeanCacheEntryImpl_9e454d17) createDataCacheEntry();

        cacheEntry.setDataForMSGID(rbd.getString(cols[0]));
        cacheEntry.setDataForMESSAGE(rbd.getBytes(cols[1]));
        cacheEntry.setDataForPARAMETERS(rbd.getBytes(cols[2]));
        cacheEntry.setDataForEXCEPTIONDETAIL(rbd.getBytes(cols[3]));
        // Only a stored 1 becomes true, and 0, 2 or any other short becomes false.
        cacheEntry.setDataForWRAPPERTYPE(rbd.getShort(cols[4]) == 1);
        cacheEntry.setDataForAPPLICATIONNAME(rbd.getString(cols[5]));
        cacheEntry.setDataForCEITRACECONTROL(rbd.getString(cols[6]));
        cacheEntry.setDataForUSERIDENTITY(rbd.getString(cols[7]));
        cacheEntry.setDataForEXPIRATIONTIME(rbd.getTimestamp(cols[8]));

        return cacheEntry;
    }

    public java.lang.Object extractPrimaryKey(RawBeanData rbd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] cols = getPrimaryKeyColumns();

        FailedEventDetailKey key = new FailedEventDetailKey();

        key.msgId = rbd.getString(cols[0]);

        return key;
    }

    public java.lang.String getHomeName() {
        return "FailedEventDetail";
    }

    /**
     * Matches the nine data columns set in the constructor.
     */
    public int getChunkLength() {
        return 9;
    }
    public DataCacheEntry createDataCacheEntry() {
        return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
    }
}
