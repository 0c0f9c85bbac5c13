/*
 * Turns one raw result row of failed-event data into a cache entry and a primary key. The
 * constructor records which columns hold the key and which hold the sixteen data values;
 * extractData and extractPrimaryKey then read those column numbers back and index them
 * positionally. createDataCacheEntry supplies the empty entry that extractData fills, so the two
 * must agree on the concrete class.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventsBeanExtractor_27e43f40
  extends AbstractEJBExtractor
{
  public FailedEventsBeanExtractor_27e43f40()
  {
    // Column 1 holds the message id; it is also the first data column, so the key and the entry's
    // MSGID come from the same value.
    int[] pk = { 1 };
    setPrimaryKeyColumns(pk);
    
    // Position i of this array is read into the i-th field of the entry, so reordering it shifts
    // every value into a different field.
    int[] data = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
    setDataColumns(data);
  }
  
  public DataCacheEntry extractData(RawBeanData rs)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] data = getDataColumns();
    
    // The cast holds only because createDataCacheEntry below returns this concrete class.
    FailedEventsBeanCacheEntryImpl_27e43f40 entry = (FailedEventsBeanCacheEntryImpl_27e43f40)createDataCacheEntry();
    
    entry.setDataForMSGID(rs.getString(data[0]));
    entry.setDataForDESTINATION_MODULE_NAME(rs.getString(data[1]));
    entry.setDataForDESTINATION_COMPONENT_NAME(rs.getString(data[2]));
    entry.setDataForDESTINATION_METHOD_NAME(rs.getString(data[3]));
    entry.setDataForSOURCE_MODULE_NAME(rs.getString(data[4]));
    entry.setDataForSOURCE_COMPONENT_NAME(rs.getString(data[5]));
    entry.setDataForRESUBMITDESTINATION(rs.getString(data[6]));
    entry.setDataForINTERACTIONTYPE(rs.getString(data[7]));
    entry.setDataForEXCEPTIONDETAILS(rs.getString(data[8]));
    entry.setDataForSESSIONID(rs.getString(data[9]));
    entry.setDataForCORRELATIONID(rs.getString(data[10]));
    entry.setDataForDEPLOYMENTTARGET(rs.getString(data[11]));
    // data[12] is column 13, read as a timestamp into the failure time; data[13] and data[14] are
    // then read as int and short for status and the qualifier flag.
    entry.setDataForFAILURETIME(rs.getTimestamp(data[12]));
    entry.setDataForSTATUS(rs.getInt(data[13]));
    entry.setDataForESQUALIFIED(rs.getShort(data[14]));
    entry.setDataForEVENTTYPE(rs.getString(data[15]));
    
    return entry;
  }
  
  public Object extractPrimaryKey(RawBeanData rs)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
  {
    int[] pk = getPrimaryKeyColumns();
    
    FailedEventsKey key = new FailedEventsKey();
    // Only the message id makes up the key; no other column is read here.
    key.msgId = rs.getString(pk[0]);
    
    return key;
  }
  
  public String getHomeName()
  {
    return "FailedEvents";
  }
  
  public int getChunkLength()
  {
    // Matches the sixteen data columns set in the constructor.
    return 16;
  }
  
  public DataCacheEntry createDataCacheEntry()
  {
    return new FailedEventsBeanCacheEntryImpl_27e43f40();
  }
}
