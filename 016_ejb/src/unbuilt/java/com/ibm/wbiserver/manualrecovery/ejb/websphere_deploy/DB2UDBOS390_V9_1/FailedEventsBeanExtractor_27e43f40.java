package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Builds FailedEvents cache entries and primary keys from result rows.
 */
public class FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor {

	/** Default constructor */
	public FailedEventsBeanExtractor_27e43f40() {
      super();

      // Init the primary key and data columns in the base class.
      setPrimaryKeyColumns( new int[] {1} );
      // Sixteen data columns, one per cache field, read as dc[0] to dc[15] below. Column 1 (MSGID)
      // is both the key column and the first data column.
      setDataColumns( new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16} );
	}



   public DataCacheEntry extractData(RawBeanData rbd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
	int[] dc = this.getDataColumns();

      // Create the data cache entries.
      FailedEventsBeanCacheEntryImpl_27e43f40 ce = (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
      
      //Call ce set method to set each data.
      ce.setDataForMSGID(rbd.getString(dc[0]));
      
      // Each dc index equals the record slot the injector uses for the same field; for example,
      // dc[12] and slot 12 are both FailureTime.
      ce.setDataForDEST_MODULE_NAME(rbd.getString(dc[1]));
      
      ce.setDataForDEST_COMP_NAME(rbd.getString(dc[2]));
      
      ce.setDataForDEST_METHOD_NAME(rbd.getString(dc[3]));
      
      ce.setDataForSOURCE_MODULE_NAME(rbd.getString(dc[4]));
      
      ce.setDataForSOURCE_COMP_NAME(rbd.getString(dc[5]));
      
      ce.setDataForRESUBDESTINATION(rbd.getString(dc[6]));
      
      ce.setDataForINTERACTIONTYPE(rbd.getString(dc[7]));
      
      ce.setDataForEXCEPTIONDETAILS(rbd.getString(dc[8]));
      
      ce.setDataForSESSIONID(rbd.getString(dc[9]));
      
      ce.setDataForCORRELATIONID(rbd.getString(dc[10]));
      
      ce.setDataForDEPLOYMENTTARGET(rbd.getString(dc[11]));
      
      ce.setDataForFAILURETIME(rbd.getTimestamp(dc[12]));
      
      // STATUS and ESQUALIFIED are stored as int and short, so the entry has no way to hold null
      // for them.
      ce.setDataForSTATUS(rbd.getInt(dc[13]));
      
      ce.setDataForESQUALIFIED(rbd.getShort(dc[14]));
      
      ce.setDataForEVENTTYPE(rbd.getString(dc[15]));
      

      // Return the newly set data cache entry.
      return ce; 
    }

    public Object extractPrimaryKey(RawBeanData rbd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
	int[] pkc = this.getPrimaryKeyColumns();

      // Create the key object.
      FailedEventsKey pKey = new FailedEventsKey();

      // Grab the primary key fields for the object key.
      
      pKey.msgId = rbd.getString(pkc[0]);
      

      // Return the newly created key object.
      return pKey;
   }

   public String getHomeName() {
      return "FailedEvents";
   }

   public int getChunkLength() {
      // Equals the number of data columns set in the constructor.
      return 16;
   }

    /**
    * Returns a new instance of the cache entry for the record type
    * returned by this extractor.
    */
   public DataCacheEntry createDataCacheEntry() {
      return new FailedEventsBeanCacheEntryImpl_27e43f40();
   }

}
