package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Extractor for bean FailedEventMessage.
 * 
 * This class is used to extract RawBeanData into a
 * a data cache entry. 
 */
public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {
    /**
     * Constructor sets the primary key and data field columns.
     */
    public FailedEventMessageBeanExtractor_21bd9b8d() {
        // Add primary key columns in proper sequence order
        int cols1[]  = new int[1];
        // MSGID is row column 1.
        cols1[0] = 1;
        setPrimaryKeyColumns(cols1);

        // Add data field columns in proper sequence order

        int cols2[] = new int[2];
    
        // Column 1 is listed again here because MSGID is both key and data. JSERVICEMESSAGE is
        // column 2.
        cols2[0] = 1;
        cols2[1] = 2;
        setDataColumns(cols2);
    }
    

    /**
     * Get data fields from RawBeanData result row and 
     * populate a data cache entry.
     */
    public DataCacheEntry extractData(RawBeanData result) 
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        // Indexes 0 and 1 below are MSGID and JSERVICEMESSAGE, in the order set in the
        // constructor. Reordering the constructor requires changing these reads.
        int[] dataCols = getDataColumns();

        // Create new instance of data cache entry
        FailedEventMessageBeanCacheEntryImpl_21bd9b8d entry = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d)createDataCacheEntry();

            // Set field values for MSGID in result into fields of cache entry.
            entry.setDataForMSGID(result.getString(dataCols[0]));

        
            // Set field values for JSERVICEMESSAGE in result into fields of cache entry.
            entry.setDataForJSERVICEMESSAGE(result.getBytes(dataCols[1]));

                
        return entry;
    }
    
    /**
     * Build the primary key from the RawBeanData result row.
     */
    public Object extractPrimaryKey(RawBeanData result) 
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] pkCols = getPrimaryKeyColumns();
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey primaryKey1 = 
            new com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey();
        
            // This reads the same row column as the MSGID data field, so the key and the cache
            // entry agree.
            primaryKey1.msgId = result.getString(pkCols[0]);
  
       
        return primaryKey1;
     }
     
      /* 
       * Get the home name.
      */
      public String getHomeName() {
        return "FailedEventMessage";
     }

     /*
      * Get the length of the row (in columns) that this extractor will
      * process.
      */
      public int getChunkLength() {
          // This matches the two distinct columns read above. Adding or removing a column requires
          // updating it.
          return 2;
     }

     /*
      * Create data cache entry.
      */
     public DataCacheEntry createDataCacheEntry() {
         // extractData casts this result, so returning any other type causes a ClassCastException.
         return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
     }
}
