/*
 * Turns one fetched row into a cache entry and a primary key for the FailedEventDetail home. The
 * constructor fixes the column positions: the key is column 1 and the nine data columns run from 1
 * to 9, so MSGID is read both as the key and as data. extractData reads the columns in that order
 * into an entry from createDataCacheEntry, and getChunkLength reports the same nine columns per
 * row.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor
{
  public FailedEventDetailBeanExtractor_9e454d17()
  {
    int[] primaryKeyColumns = { 1 };
    setPrimaryKeyColumns(primaryKeyColumns);
    int[] dataColumns = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    setDataColumns(dataColumns);
  }

  public DataCacheEntry extractData(RawBeanData rawData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] dataColumns = getDataColumns();

    // The cast depends on createDataCacheEntry returning this package's entry type; an override
    // that returned another type would fail here with ClassCastException.
    FailedEventDetailBeanCacheEntryImpl_9e454d17 entry = (FailedEventDetailBeanCacheEntryImpl_9e454d17)createDataCacheEntry();
    entry.setDataForMSGID(rawData.getString(dataColumns[0]));
    entry.setDataForMESSAGE(rawData.getBlobAsByteArray(dataColumns[1]));
    entry.setDataForPARAMETERS(rawData.getBlobAsByteArray(dataColumns[2]));
    entry.setDataForEXCEPTIONDETAIL(rawData.getBlobAsByteArray(dataColumns[3]));
    entry.setDataForAPPLICATIONNAME(rawData.getString(dataColumns[4]));
    entry.setDataForCEITRACECONTROL(rawData.getString(dataColumns[5]));
    entry.setDataForEXPIRATIONTIME(rawData.getTimestamp(dataColumns[6]));
    // WRAPPERTYPE is stored as a short; 1 means true
    int wrapperTypeValue = rawData.getShort(dataColumns[7]);
    // Any other stored value, such as 0 or 2, gives false.
    boolean wrapperType = wrapperTypeValue == 1;
    entry.setDataForWRAPPERTYPE(wrapperType);
    entry.setDataForUSERIDENTITY(rawData.getString(dataColumns[8]));

    return entry;
  }

  public Object extractPrimaryKey(RawBeanData rawData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] primaryKeyColumns = getPrimaryKeyColumns();

    FailedEventDetailKey key = new FailedEventDetailKey();
    // Only msgId is set, and each row gets a fresh key object.
    key.msgId = rawData.getString(primaryKeyColumns[0]);

    return key;
  }

  public String getHomeName() {
    return "FailedEventDetail";
  }

  public int getChunkLength() {
    return 9;
  }

  public DataCacheEntry createDataCacheEntry() {
    return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
  }
}
