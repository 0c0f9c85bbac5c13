/*
 * Maps one raw result row of failed-event data into a cache entry and a key object. The
 * constructor registers column 1 as the key column and columns 1 to 16 as data columns.
 * extractData reads those columns by position through typed getters into the entry's setDataFor
 * methods, and extractPrimaryKey reads the key column into a FailedEventsKey. createDataCacheEntry
 * supplies the concrete entry type that extractData casts to.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor {
    public FailedEventsBeanExtractor_27e43f40() {
        super();
        // Column 1 is both the key column and the first data column, so the msgId in the key and
        // the msgId in the cache entry come from the same column.
        this.setPrimaryKeyColumns(new int[] { 1 });
        this.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
    }

    @Override
    public DataCacheEntry extractData(RawBeanData raw)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        // selectLists[i] holds column i+1; for example, selectLists[12] is 13, which is read as
        // the failure timestamp. The setter order below must follow the column order set in the
        // constructor.
        int[] selectLists = getDataColumns();
        // The cast holds because createDataCacheEntry returns this exact class.
        FailedEventsBeanCacheEntryImpl_27e43f40 dataCacheEntry = (FailedEventsBeanCacheEntryImpl_27e43f40) this
                .createDataCacheEntry();
        // copy all the fields from the rawbean to the data cache
        // entry for the persistent fields
        // copy all the data into Java data types
        dataCacheEntry.setDataForMSGID(raw.getString(selectLists[0]));
        dataCacheEntry.setDataForDESTINATION_MODULE_NAME(raw.getString(selectLists[1]));
        dataCacheEntry.setDataForDESTINATION_COMPONENT_NAME(raw.getString(selectLists[2]));
        dataCacheEntry.setDataForDESTINATION_METHOD_NAME(raw.getString(selectLists[3]));
        dataCacheEntry.setDataForSOURCE_MODULE_NAME(raw.getString(selectLists[4]));
        dataCacheEntry.setDataForSOURCE_COMPONENT_NAME(raw.getString(selectLists[5]));
        dataCacheEntry.setDataForRESUBMITDESTINATION(raw.getString(selectLists[6]));
        dataCacheEntry.setDataForINTERACTIONTYPE(raw.getString(selectLists[7]));
        dataCacheEntry.setDataForEXCEPTIONDETAILS(raw.getString(selectLists[8]));
        dataCacheEntry.setDataForSESSIONID(raw.getString(selectLists[9]));
        dataCacheEntry.setDataForCORRELATIONID(raw.getString(selectLists[10]));
        dataCacheEntry.setDataForDEPLOYMENTTARGET(raw.getString(selectLists[11]));
        dataCacheEntry.setDataForFAILURETIME(raw.getTimestamp(selectLists[12]));
        dataCacheEntry.setDataForSTATUS(raw.getInt(selectLists[13]));
        dataCacheEntry.setDataForESQUALIFIED(raw.getShort(selectLists[14]));
        dataCacheEntry.setDataForEVENTTYPE(raw.getString(selectLists[15]));
        return dataCacheEntry;
    }

    @Override
    public String getHomeName() {
        return "FailedEvents";
    }

    @Override
    public Object extractPrimaryKey(RawBeanData raw)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] pkColumns = getPrimaryKeyColumns();

        FailedEventsKey key = new FailedEventsKey();
        // msgId is the only key field set here.
        key.msgId = raw.getString(pkColumns[0]);
        return key;
    }

    @Override
    public int getChunkLength() {
        // Equals the number of data columns registered in the constructor.
        return 16;
    }

    @Override
    public DataCacheEntry createDataCacheEntry() {
        return new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanCacheEntryImpl_27e43f40();
    }

}
