/*
 * Turns one raw result row into a failed event detail cache entry or into its primary key. The
 * constructor fixes the column positions. extractData then reads positions 1 to 9 in order into an
 * empty entry from createDataCacheEntry. extractPrimaryKey reads only position 1. The read order
 * must match the slot order the injector writes.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {

  public FailedEventDetailBeanExtractor_9e454d17 () {
    // Position 1 is both the key column and the first data column, so the message id is read by
    // both extract methods.
    setPrimaryKeyColumns(new int[] {1});
    setDataColumns(new int[] {
      1, 2, 3, 4, 5, 6, 7, 8, 9  });
  }

  public DataCacheEntry extractData (RawBeanData from)
    throws ErrorProcessingResultCollectionRow,
           PersistenceManagerInternalError {
    // columns[i] holds position i+1, so columns[4] is position 5, the wrapper type.
    int[] columns = getDataColumns();
    FailedEventDetailBeanCacheEntryImpl_9e454d17 result =
      (FailedEventDetailBeanCacheEntryImpl_9e454d17 )createDataCacheEntry();

    result.setDataForMSGID (
      from.getString ( columns[0] ));

    result.setDataForMESSAGE (
      from.getBytes ( columns[1] ));

    result.setDataForPARAMETERS (
      from.getBytes ( columns[2] ));

    result.setDataForEXCEPTIONDETAIL (
      from.getBytes ( columns[3] ));

    // The flag is read as a short, and only the value 1 gives true. For example, 0 or 2 both give
    // false.
    result.setDataForWRAPPERTYPE (
      from.getShort ( columns[4] ) == 1 );

    result.setDataForAPPLICATIONNAME (
      from.getString ( columns[5] ));

    result.setDataForCEITRACECONTROL (
      from.getString ( columns[6] ));

    result.setDataForUSERIDENTITY (
      from.getString ( columns[7] ));

    result.setDataForEXPIRATIONTIME (
      from.getTimestamp ( columns[8] ));
    return ((DataCacheEntry)result);
  }

  public Object extractPrimaryKey (RawBeanData from)
    throws ErrorProcessingResultCollectionRow,
           PersistenceManagerInternalError {
    int[] columns = getPrimaryKeyColumns();
    FailedEventDetailKey result = new FailedEventDetailKey();

    result.msgId =
      (String)
      from.getString(columns[0]);

    return result;
  }

  /**
   * return the home name associated with this extractor
   */
  public String getHomeName() {
    return "FailedEventDetail";
  }

  public int getChunkLength () {
    // Nine, matching the nine data columns listed in the constructor.
    return 9;
  }

  /**
   * extractData casts this result to the concrete entry class, so returning any other type would
   * fail with a ClassCastException.
   */
  public DataCacheEntry createDataCacheEntry () {
    return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
  }
}
