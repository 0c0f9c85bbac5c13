/*
 * Turns one raw FAILEDEVENTS result row into a cache entry and a primary key. The constructor
 * registers column positions: column 1 as the key and columns 1 to 16 as data. extractData reads
 * the data columns in that order, so j[0] is MSGID and j[15] is EVENTTYPE, each read with the
 * getter matching its field type. extractPrimaryKey reads column 1 again into a new
 * FailedEventsKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventsBeanExtractor_27e43f40 extends
    AbstractEJBExtractor {

    public FailedEventsBeanExtractor_27e43f40() {
        super();
        // Column 1 serves as both the key column and the first data column, so the key and the
        // cached MSGID always agree.
        setPrimaryKeyColumns(new int[] {1});
        setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
    }

    public DataCacheEntry extractData(final RawBeanData rbd) throws ErrorProcessingResultCollectionRow,
                    PersistenceManagerInternalError {

        // Indexes come from the registered array, so reordering the constructor list changes which
        // column each setter receives.
        int[] j = getDataColumns();

        // The cast holds because createDataCacheEntry below returns this concrete type.
        FailedEventsBeanCacheEntryImpl_27e43f40 ce = (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
        ce.setDataForMSGID(rbd.getString(j[0]));
        ce.setDataForDEST_MODULE_NAME(rbd.getString(j[1]));
        ce.setDataForDEST_COMP_NAME(rbd.getString(j[2]));
        ce.setDataForDEST_METHOD_NAME(rbd.getString(j[3]));
        ce.setDataForSOURCE_MODULE_NAME(rbd.getString(j[4]));
        ce.setDataForSOURCE_COMP_NAME(rbd.getString(j[5]));
        ce.setDataForRESUBDESTINATION(rbd.getString(j[6]));
        ce.setDataForINTERACTIONTYPE(rbd.getString(j[7]));
        ce.setDataForEXCEPTIONDETAILS(rbd.getString(j[8]));
        ce.setDataForSESSIONID(rbd.getString(j[9]));
        ce.setDataForCORRELATIONID(rbd.getString(j[10]));
        ce.setDataForDEPLOYMENTTARGET(rbd.getString(j[11]));
        // The failure time and the numeric columns use typed getters; for example, j[13] is column
        // 14, read as an int into STATUS.
        ce.setDataForFAILURETIME(rbd.getTimestamp(j[12]));
        ce.setDataForSTATUS(rbd.getInt(j[13]));
        ce.setDataForESQUALIFIED(rbd.getShort(j[14]));
        ce.setDataForEVENTTYPE(rbd.getString(j[15]));

        return ce;
    }

    public Object extractPrimaryKey(final RawBeanData rbd) throws ErrorProcessingResultCollectionRow,
                    PersistenceManagerInternalError {

        int[] k = getPrimaryKeyColumns();

        FailedEventsKey key = new FailedEventsKey();
        key.msgId = rbd.getString(k[0]);

        return key;
    }

    public String getHomeName() {
        return "FailedEvents";
    }

    /**
     * Returns 16, the same count as the data columns registered in the constructor.
     */
    public int getChunkLength() {
        return 16;
    }

    public DataCacheEntry createDataCacheEntry() {
        return new FailedEventsBeanCacheEntryImpl_27e43f40();
    }

}
