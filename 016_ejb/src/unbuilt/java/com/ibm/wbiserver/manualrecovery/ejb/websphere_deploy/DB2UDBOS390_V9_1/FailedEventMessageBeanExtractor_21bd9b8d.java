/*
 * Turns a result row into a message cache entry and its primary key. The constructor fixes the
 * column positions: column 1 holds the message id, which is both the key and the first data
 * column, and column 2 holds the byte payload. extractData and extractPrimaryKey read those
 * positions in array order. The arrays must therefore stay in step with the order of the setter
 * calls.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {

        public FailedEventMessageBeanExtractor_21bd9b8d() {
                // Column 1 alone forms the key, and extractData reads it again as data.
                setPrimaryKeyColumns(new int[] {1});
                setDataColumns(new int[] {1,2});
        }

        public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(RawBeanData rs) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
                int[] dataColumns = getDataColumns();
                // The cast holds because createDataCacheEntry in this class builds exactly this
                // entry type.
                FailedEventMessageBeanCacheEntryImpl_21bd9b8d beanData = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d) createDataCacheEntry();
                // i walks dataColumns in order: index 0 (column 1) goes to the id, then index 1
                // (column 2) goes to the bytes.
                int i = 0;
                beanData.setDataForMSGID(rs.getString(dataColumns[i++])); 
                beanData.setDataForJSERVICEMESSAGE(rs.getBytes(dataColumns[i++])); 
                return beanData;
        }

        public Object extractPrimaryKey(RawBeanData rs) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        int[] primaryKeyColumns = getPrimaryKeyColumns();
    	FailedEventMessageKey primaryKey = null;
        primaryKey = new FailedEventMessageKey();;
        int i = 0;
    	// The key's msgId comes from column 1, the same value stored as the entry's message id.
    	primaryKey.msgId = rs.getString(primaryKeyColumns[i++]);
        return primaryKey;
        }

        public String getHomeName() {
                return "FailedEventMessage";
        }

        public int getChunkLength() {
                return 2;
        }


    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry()
    {
        // Changing the returned type would break the cast in extractData.
        com.ibm.ws.ejbpersistence.cache.DataCacheEntry dce = new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
        return dce;
    }
}
