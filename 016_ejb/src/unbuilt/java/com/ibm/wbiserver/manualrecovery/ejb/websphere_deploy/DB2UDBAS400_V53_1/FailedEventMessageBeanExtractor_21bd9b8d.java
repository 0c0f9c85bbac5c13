/*
 * Turns one result row into a FailedEventMessage cache entry and a primary key. extractData reads
 * MSGID as a string and JSERVICEMESSAGE as bytes, at the positions held in the data column array.
 * extractPrimaryKey reads the key column into a FailedEventMessageKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor 
{
    /**
     * The defaults are key column 1 and data columns 1 and 2. The adaptor binding's getExtractor
     * replaces both arrays after construction.
     */
    public FailedEventMessageBeanExtractor_21bd9b8d() { 
        setPrimaryKeyColumns(new int[] {1});
        setDataColumns(new int[] {1, 2});
    }


    public DataCacheEntry extractData(RawBeanData rawBean) throws ErrorProcessingResultCollectionRow,
      PersistenceManagerInternalError 
    {

	int[] dataColumns = getDataColumns();

	// The cast holds because createDataCacheEntry below always returns this concrete type.
	FailedEventMessageBeanCacheEntryImpl_21bd9b8d cacheEntry_21bd9b8d = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)createDataCacheEntry();

	// Non-CMR fields

	cacheEntry_21bd9b8d.setDataForMSGID(rawBean.getString(dataColumns[0]));

	cacheEntry_21bd9b8d.setDataForJSERVICEMESSAGE(rawBean.getBytes(dataColumns[1]));

	return cacheEntry_21bd9b8d;
    }

    public Object extractPrimaryKey(RawBeanData rawBean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

	int[] primaryKeyColumns = getPrimaryKeyColumns();
			
	// The key class here is FailedEventMessageKey, unlike the FailedEventsKey that the cache entry
	// builds for the association.
	com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey primaryKey = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey();
	primaryKey.msgId = rawBean.getString(primaryKeyColumns[0]);

	return primaryKey;
    }

    public String getHomeName() { 
	return "FailedEventMessage"; 
    }

    public int getChunkLength() { 
	return 2; 
    }

    public DataCacheEntry createDataCacheEntry() { 
	return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d(); 
    }
}
