/*
 * Turns one result row of the three-column FAILEDEVENTBOTYPES select into a key object and a cache
 * entry. The constructor fixes the column positions once, and both extract methods read them back
 * through the getters, so the positions must follow the select-list order MSGID, BOTYPE,
 * ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor
{

  public FailedEventBOTypesBeanExtractor_4ae096ae()
  {
    // Positions are 1-based: the key uses MSGID (1) and ARGUMENT_POSITION (3) and skips BOTYPE
    // (2), while the data uses all three.
    setPrimaryKeyColumns(new int[] { 1, 3 });
    setDataColumns(new int[] { 1, 2, 3 });
  }

  public Object extractPrimaryKey(RawBeanData rawBeanData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] pkCols = getPrimaryKeyColumns();

    FailedEventBOTypesKey primaryKey = new FailedEventBOTypesKey();

    primaryKey.msgId = rawBeanData.getString(pkCols[0]);
    primaryKey.argument_position = rawBeanData.getInt(pkCols[1]);

    return primaryKey;
  }

  public String getHomeName() {
    return "FailedEventBOTypes";
  }

  public int getChunkLength() {
    return 3;
  }

  public DataCacheEntry extractData(RawBeanData rawBeanData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] dataCols = getDataColumns();

    // The cast holds because createDataCacheEntry below returns this cache entry type.
    FailedEventBOTypesBeanCacheEntryImpl_4ae096ae dataObject = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae)createDataCacheEntry();

    dataObject.setDataForMSGID(rawBeanData.getString(dataCols[0]));
    dataObject.setDataForBOTYPE(rawBeanData.getString(dataCols[1]));
    dataObject.setDataForARGUMENT_POSITION(rawBeanData.getInt(dataCols[2]));

    return dataObject;
  }

  public DataCacheEntry createDataCacheEntry() {
    return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
  }

}
