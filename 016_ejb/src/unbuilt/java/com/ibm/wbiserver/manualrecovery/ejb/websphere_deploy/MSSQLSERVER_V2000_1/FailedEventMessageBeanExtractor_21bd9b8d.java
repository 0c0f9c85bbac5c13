/*
 * Converts one result row into a FailedEventMessage cache entry and a FailedEventMessageKey,
 * reading columns by position through the configured index arrays. The binding creates this
 * extractor and then replaces the default column arrays set in the constructor.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {

	
    public FailedEventMessageBeanExtractor_21bd9b8d() {
         setPrimaryKeyColumns(new int[]{1}) ;
         // These are defaults only; the binding's getExtractor sets {1} and {1,2,1} after
         // construction.
         setDataColumns(new int[]{1,2}) ;
    }
    

    public DataCacheEntry extractData(RawBeanData rawData) throws ErrorProcessingResultCollectionRow,
                PersistenceManagerInternalError {
        int [] dataColumns = getDataColumns();
		// The cast works because createDataCacheEntry below returns this type; an override
		// returning anything else would throw ClassCastException here.
		FailedEventMessageBeanCacheEntryImpl_21bd9b8d dataCacheEntry = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)
                                                 createDataCacheEntry();
                        String msgId;
                        // With data columns {1,2,...}, the msgId value is read from row column 1.
                        msgId = rawData.getString(dataColumns[0]);

        dataCacheEntry.setDataForMSGID(msgId);
                        byte[] jServiceMessage;
                        // The jServiceMessage bytes are read from row column 2.
                        jServiceMessage = rawData.getBytes(dataColumns[1]);

        dataCacheEntry.setDataForJSERVICEMESSAGE(jServiceMessage);
        
        return dataCacheEntry;
    }
    
    public Object extractPrimaryKey(RawBeanData rawData) throws ErrorProcessingResultCollectionRow,
                PersistenceManagerInternalError {
       int [] primaryKeyColumns = getPrimaryKeyColumns();
       FailedEventMessageKey primaryKey = new FailedEventMessageKey();
       // The key is rebuilt from the same column 1 as msgId, so the key and the cached msgId
       // always agree.
       primaryKey.msgId = rawData.getString(primaryKeyColumns[0]);
       return primaryKey;
    }
    
    public String getHomeName() {
        return "FailedEventMessage";
    }

    public int getChunkLength() {
        // Returns 2, matching the two mapped columns.
        return 2;   
    }
    
    public DataCacheEntry createDataCacheEntry() {
        return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
    }
}
