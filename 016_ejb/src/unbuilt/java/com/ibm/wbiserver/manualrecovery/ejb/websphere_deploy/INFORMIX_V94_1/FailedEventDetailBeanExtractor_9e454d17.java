/*
 * Turns a raw result row into a cached FailedEventDetail entry and into its primary key. The
 * constructor records which column positions hold the key and the data, extractData reads the nine
 * data columns in a fixed order into a new entry from createDataCacheEntry, and extractPrimaryKey
 * reads the key column alone.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;

/**
 * Data Accessor Implementation for persistence type IBM INFORMIX DYNAMIC SERVER V9.4
 */

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {

    public FailedEventDetailBeanExtractor_9e454d17() {

        super();
        // Column 1 is both the only key column and the first data column, so the message id is
        // read for the key and again as data.
        setPrimaryKeyColumns(new int[] {
            1
        });
        setDataColumns(new int[] {
            1, 2, 3, 4, 5, 6, 7, 8,
            9
        });

    }

    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawData)
                    throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
                    com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {

        int[] data = getDataColumns();

        // The cast holds because createDataCacheEntry below always returns this package's cache
        // entry type.
        FailedEventDetailBeanCacheEntryImpl_9e454d17 dce = (FailedEventDetailBeanCacheEntryImpl_9e454d17)createDataCacheEntry();

        dce.setDataForMSGID(rawData.getString(data[0]));
        dce.setDataForMESSAGE(rawData.getBytes(data[1]));
        dce.setDataForPARAMETERS(rawData.getBytes(data[2]));
        dce.setDataForEXCEPTIONDETAIL(rawData.getBytes(data[3]));
        dce.setDataForAPPLICATIONNAME(rawData.getString(data[4]));
        dce.setDataForCEITRACECONTROL(rawData.getString(data[5]));
        dce.setDataForEXPIRATIONTIME(rawData.getTimestamp(data[6]));
        // The flag is stored as a short; 1 becomes true and any other value, such as 0 or 2,
        // becomes false.
        dce.setDataForWRAPPERTYPE(rawData.getShort(data[7]) == 1);
        dce.setDataForUSERIDENTITY(rawData.getString(data[8]));

        return dce;
    }

    public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawData)
                    throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
                    com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError {

        int[] pk = getPrimaryKeyColumns();
        FailedEventDetailKey primaryKey = new FailedEventDetailKey();
        primaryKey.msgId = rawData.getString(pk[0]);

        return primaryKey;
    }

    public java.lang.String getHomeName() {
        return "FailedEventDetail";
    }

    /**
     * Nine matches the count of data columns set in the constructor.
     */
    public int getChunkLength() {
        return 9;
    }

    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry() {

        return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
    }
}
