/*
 * Turns one fetched row of the failed event message table into a cache entry and a primary-key
 * object. The constructor records which column positions to read, and extractData and
 * extractPrimaryKey read those positions back from the raw row. Both extract methods therefore
 * depend on the constructor's settings.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor
{
  public FailedEventMessageBeanExtractor_21bd9b8d()
  {
    // The key and the data's message id both read position 1, so a row's key always equals its
    // cached id.
    int[] primaryKey = new int[1];
    primaryKey[0] = 1 ;
    setPrimaryKeyColumns(primaryKey);
    int[] data = new int[2];
    data[0] = 1 ;    // for MSGID
    data[1] = 2 ;    // for JSERVICEMESSAGE
    setDataColumns(data);
  }

  public DataCacheEntry extractData(RawBeanData rd)
      throws ErrorProcessingResultCollectionRow
      , PersistenceManagerInternalError
  {
    int[] data = getDataColumns();
    // The cast holds because createDataCacheEntry below always returns this entry type.
    FailedEventMessageBeanCacheEntryImpl_21bd9b8d ce
      = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)createDataCacheEntry();

    ce.setDataForMSGID(rd.getString(data[0]));
    ce.setDataForJSERVICEMESSAGE(rd.getBytes(data[1]));
    return ce;
  }

  public Object extractPrimaryKey(RawBeanData rd)
      throws ErrorProcessingResultCollectionRow
      , PersistenceManagerInternalError
  {
    int[] primaryKey = getPrimaryKeyColumns();
    FailedEventMessageKey pkObject = new FailedEventMessageKey();
    // A new key object is built per row, holding only the message id string.
    pkObject.msgId = rd.getString(primaryKey[0]) ;
    return pkObject;
  }

  public String getHomeName() { return "FailedEventMessage"; }

  public int getChunkLength() { return 2; }

  public DataCacheEntry createDataCacheEntry() {
    return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
  }
}
