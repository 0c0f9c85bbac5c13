/*
 * Turns one result row of the FailedEventMessage query into a cache entry and a primary key. Both
 * methods read column positions from the lists set by this constructor or later replaced by the
 * binding's getExtractor. Those lists therefore decide which result columns feed MSGID,
 * JSERVICEMESSAGE and the key.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;

public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {

    public FailedEventMessageBeanExtractor_21bd9b8d() {
        setPrimaryKeyColumns(new int[] {1});
        setDataColumns(new int[] {1, 2});
    }

    public DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData) 
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        int[] data = getDataColumns();
        // The cast requires createDataCacheEntry to return this implementation class. A subclass
        // returning another DataCacheEntry would fail here with ClassCastException.
        FailedEventMessageBeanCacheEntryImpl_21bd9b8d entry = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)createDataCacheEntry();
        entry.setDataForMSGID(rawBeanData.getString(data[0]));
        entry.setDataForJSERVICEMESSAGE(rawBeanData.getBytes(data[1]));
        return entry;
    }

    public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData) 
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {
        int[] primaryKey = getPrimaryKeyColumns();
        // The key type is FailedEventMessageKey, unlike the FailedEventsKey the cache entry builds
        // for the inverse relation.
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey value = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey();
        value.msgId = rawBeanData.getString(primaryKey[0]);
        return value;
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
