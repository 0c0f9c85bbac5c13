/*
 * Turns a result row from the FailedEventMessage select into a cache entry and a primary key. It
 * reads the message id as a string and the message body as bytes, at the column positions held by
 * the base class.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventMessageBeanExtractor_21bd9b8d
extends AbstractEJBExtractor
{
    public FailedEventMessageBeanExtractor_21bd9b8d()
    {
        setPrimaryKeyColumns(new int[] {1});
        // The binding's getExtractor overwrites these. extractData uses only the first two
        // positions either way.
        setDataColumns(new int[] {1,2 });
    }
    
    public DataCacheEntry extractData(RawBeanData row)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] columns = getDataColumns();
        // The cast relies on createDataCacheEntry below; returning another type there would throw
        // ClassCastException here.
        FailedEventMessageBeanCacheEntryImpl_21bd9b8d dest = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d) createDataCacheEntry();
        
        dest.setDataForMSGID(row.getString((columns[0])));
        dest.setDataForJSERVICEMESSAGE((row.getBytes(columns[1])));
        return dest;
    }
    
    public Object extractPrimaryKey(RawBeanData row)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] columns = getPrimaryKeyColumns();
        // Builds a FailedEventMessageKey, a different class from the FailedEventsKey that the
        // cache entry returns for the relationship.
        FailedEventMessageKey key = new FailedEventMessageKey();
        
        key.msgId = (row.getString((columns[0])));
        return key;}
    
    public String getHomeName()
    {
        return "FailedEventMessage";
    }
    
    public int getChunkLength() {
	return 2;
    }
    
    public DataCacheEntry createDataCacheEntry() {
	return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
    }
}
