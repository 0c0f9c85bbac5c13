/*
 * Turns a raw result row into a FailedEventMessage cache entry and its primary key. The
 * constructor records column positions once, with column 1 as both the key and the first data
 * column and column 2 holding the message bytes. extractData and extractPrimaryKey read those
 * positions back, so the arrays must stay in step with the entry's setters.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

@SuppressWarnings("serial")
public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {

    public FailedEventMessageBeanExtractor_21bd9b8d() {
        int[] primaryKeyColumns = { 1 };
        setPrimaryKeyColumns( primaryKeyColumns );
        // Order matters here: extractData reads index 0 as the id string and index 1 as the bytes.
        int[] dataColumns = { 1, 2 };
        setDataColumns( dataColumns );
    }

    public DataCacheEntry extractData(RawBeanData rawBeanData)
            throws ErrorProcessingResultCollectionRow,
                   PersistenceManagerInternalError {
        int[] colMap = getDataColumns();
        // The cast holds because createDataCacheEntry below returns this entry type.
        FailedEventMessageBeanCacheEntryImpl_21bd9b8d e = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)createDataCacheEntry();
        e.setDataForMSGID( rawBeanData.getString( colMap[0]));
        e.setDataForJSERVICEMESSAGE( rawBeanData.getBytes( colMap[1]));
        return e;
    }

    public Object extractPrimaryKey(RawBeanData rawBeanData)
            throws ErrorProcessingResultCollectionRow,
                   PersistenceManagerInternalError
   {
        int[] colMap = getPrimaryKeyColumns();
        // The key is built from column 1 alone, the same column that supplies the entry's msgId.
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey pk = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey();
        pk.msgId = rawBeanData.getString( colMap[0]);
        return pk;
    }

    public String getHomeName() {
        return "FailedEventMessage";
    }

    public int getChunkLength() {
        // Equals the number of data columns set in the constructor.
        return 2;
    }

    public DataCacheEntry createDataCacheEntry() {
        return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
    }
}
