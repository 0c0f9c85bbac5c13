package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;

/**
 *
 * Extractor for reading Key and Cache Data from a raw bean.
 */
public class  FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor {
      /**
    * constructor for generated extractor instance
    */   
    public FailedEventsBeanExtractor_27e43f40 () {
	
        // Column numbers are 1-based. MSGID, at column 1, is the only key column and also the
        // first data column.
        setPrimaryKeyColumns( new int[] { 1 } );
        // There are sixteen data columns, one per cache entry field. cols[i] in extractData reads
        // column i+1. This list, the reads there and getChunkLength must keep the same length and
        // order.
        setDataColumns( new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 } );
    }

    /**
     * data extractor. reads the data columns of the raw bean
     * into a new cache entry
     * 
     * @param com.ibm.ws.ejbpersistence.dataaccess.RawBeanData
     * @exception com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow
     * @exception com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
     * @return com.ibm.ws.ejbpersistence.cache.DataCacheEntry
     *
     */
    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData (
        com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData )
    throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError 
    {
        // Reads are typed by position: indexes 12, 13 and 14 are read as Timestamp, int and short.
        // Reordering columns means changing both this list and the getter used at each index.
        int[] cols = getDataColumns();
        // The cast relies on createDataCacheEntry returning this entry class. Any other type fails
        // here with a ClassCastException.
        FailedEventsBeanCacheEntryImpl_27e43f40 cacheData = ((FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry());

        // Store the field values that are read from the EJB raw bean into the data object.

        // extract data for MSGID column. 
        cacheData.setDataForMSGID (rawBeanData.getString(cols[0]));
        //extract data for DESTINATION_MODULE_NAME column. 
        cacheData.setDataForDESTINATION_MODULE_NAME (rawBeanData.getString(cols[1]));
        //extract data for DESTINATION_COMPONENT_NAME column. 
        cacheData.setDataForDESTINATION_COMPONENT_NAME (rawBeanData.getString(cols[2]));
        //extract data for DESTINATION_METHOD_NAME column. 
        cacheData.setDataForDESTINATION_METHOD_NAME (rawBeanData.getString(cols[3]));
        //extract data for SOURCE_MODULE_NAME column. 
        cacheData.setDataForSOURCE_MODULE_NAME (rawBeanData.getString(cols[4]));
        //extract data for SOURCE_COMPONENT_NAME column. 
        cacheData.setDataForSOURCE_COMPONENT_NAME (rawBeanData.getString(cols[5]));
        //extract data for RESUBMITDESTINATION column. 
        cacheData.setDataForRESUBMITDESTINATION (rawBeanData.getString(cols[6]));
        //extract data for INTERACTIONTYPE column. 
        cacheData.setDataForINTERACTIONTYPE (rawBeanData.getString(cols[7]));
        //extract data for EXCEPTIONDETAILS column. 
        cacheData.setDataForEXCEPTIONDETAILS (rawBeanData.getString(cols[8]));
        //extract data for SESSIONID column. 
        cacheData.setDataForSESSIONID (rawBeanData.getString(cols[9]));
        //extract data for CORRELATIONID column. 
        cacheData.setDataForCORRELATIONID (rawBeanData.getString(cols[10]));
        //extract data for DEPLOYMENTTARGET column. 
        cacheData.setDataForDEPLOYMENTTARGET (rawBeanData.getString(cols[11]));
        //extract data for FAILURETIME column. 
        cacheData.setDataForFAILURETIME (rawBeanData.getTimestamp(cols[12]));
        //extract data for STATUS column. 
        cacheData.setDataForSTATUS (rawBeanData.getInt(cols[13]));
        //extract data for ESQUALIFIED column. 
        cacheData.setDataForESQUALIFIED (rawBeanData.getShort(cols[14]));
        //extract data for EVENTTYPE column. 
        cacheData.setDataForEVENTTYPE (rawBeanData.getString(cols[15]));
        // Every field of the new entry has been set from the raw bean by this point. None keeps
        // its default.
        return cacheData;
    }

    /**
     * key extractor. reads the primary key columns of the raw bean
     * into a new key
     *
     * @param com.ibm.ws.ejbpersistence.dataaccess.RawBeanData
     * @exception com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow
     * @exception com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
     * @return Object
     */
    public java.lang.Object extractPrimaryKey (
        com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawBeanData )
    throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError 
    {
        // Only cols[0], the MSGID column, is read, and it fills msgId on the new key.
        int[] cols = getPrimaryKeyColumns();

        FailedEventsKey primaryKey = new FailedEventsKey ();

        // extract data for msgId column. 
        primaryKey.msgId = rawBeanData.getString(cols[0]);
        return primaryKey;
    }

    /**
     *  get home interface string
     *
     * @return String
     */
    public String getHomeName () {
        return "FailedEvents";
    }


    /**
     * Returns the number of fields (columns) in a database query
     * chunk for the data extractor.
     * @return The number of columns in the chunk.
     */
    public int getChunkLength() {
        // This matches the 16 data columns passed to setDataColumns in the constructor.
        return 16;
    }



    /**
     * create and return DataCacheEntry subclass 
     *
     * @return com.ibm.ws.ejbpersistence.cache.DataCacheEntry
     */
    public DataCacheEntry createDataCacheEntry () {
        // Each call returns a fresh, empty entry. extractData then fills every field before
        // returning it.
        return new FailedEventsBeanCacheEntryImpl_27e43f40 ();
    }


}
