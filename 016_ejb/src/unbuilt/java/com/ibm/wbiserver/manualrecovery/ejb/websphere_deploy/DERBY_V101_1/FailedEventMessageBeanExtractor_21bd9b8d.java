/*
 * Turns one result row of the FailedEventMessage view into a cache entry and a primary key. It
 * reads columns by position from arrays set in the constructor, which the binding's getExtractor
 * replaces afterwards. Position 1 holds MSGID and position 2 holds JSERVICEMESSAGE.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {
   public FailedEventMessageBeanExtractor_21bd9b8d() {
      int[] columns = new int[]{1};
      this.setPrimaryKeyColumns(columns);
      columns = new int[]{1, 2};
      this.setDataColumns(columns);
   }

   public DataCacheEntry extractData(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
      int[] dataColumns = this.getDataColumns();
      FailedEventMessageBeanCacheEntryImpl_21bd9b8d entry = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)this.createDataCacheEntry();
      // dataColumns[0] must point at MSGID, read as a string, and dataColumns[1] at
      // JSERVICEMESSAGE, read from a blob into bytes; with the default {1, 2} these are positions
      // 1 and 2.
      entry.setDataForMSGID(data.getString(dataColumns[0]));
      entry.setDataForJSERVICEMESSAGE(data.getBlobAsByteArray(dataColumns[1]));
      return entry;
   }

   public Object extractPrimaryKey(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
      int[] primaryKeyColumns = this.getPrimaryKeyColumns();
      // The key is a FailedEventMessageKey built from the MSGID position alone.
      FailedEventMessageKey key = new FailedEventMessageKey();
      key.msgId = data.getString(primaryKeyColumns[0]);
      return key;
   }

   public String getHomeName() {
      return "FailedEventMessage";
   }

   public int getChunkLength() {
      return 2;
   }

   /**
    * extractData casts this result to FailedEventMessageBeanCacheEntryImpl_21bd9b8d, so any
    * override must keep returning that type.
    */
   public DataCacheEntry createDataCacheEntry() {
      return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
   }
}
