package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Turns one result row into a FailedEventBOTypes cache entry and its two-part key.
 */
public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor {

    public FailedEventBOTypesBeanExtractor_4ae096ae() {

        /*
        ** Set the Composite Primary Key Columns for this Extractor
        */
        int[] primaryKeyColumnsArray = new int[2];
        // Columns are 1-based result positions; the key is MSGID (1) and ARGUMENT_POSITION (3),
        // skipping BOTYPE (2).
        primaryKeyColumnsArray[0] = 1;
        primaryKeyColumnsArray[1] = 3;
        setPrimaryKeyColumns(primaryKeyColumnsArray);

        /*
        ** Set the Composite Data Columns for this Extractor
        */
        int[] dataColumnsArray = new int[3];
        // Keep this in the order extractData reads the columns: MSGID, BOTYPE, ARGUMENT_POSITION.
        dataColumnsArray[0] = 1;
        dataColumnsArray[1] = 2;
        dataColumnsArray[2] = 3;
        setDataColumns(dataColumnsArray);
    }

    public DataCacheEntry extractData(RawBeanData rawData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

        /*
        ** Get the Composite Data Columns for this Extractor
        */
        int[] dataColumns = getDataColumns();

        /*
        ** Create a FailedEventBOTypesBeanCacheEntry data structure
        */
        FailedEventBOTypesBeanCacheEntryImpl_4ae096ae eoData = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae)createDataCacheEntry();

        /*
        ** Extract fields from the raw bean data and
        ** put field values within the cache data object
        */
        eoData.setDataForMSGID(rawData.getString(dataColumns[0]));
        eoData.setDataForBOTYPE(rawData.getString(dataColumns[1]));
        eoData.setDataForARGUMENT_POSITION(rawData.getInt(dataColumns[2]));

        /*
        ** Return the data object that was created
        */
        return eoData;
    }

    public Object extractPrimaryKey(RawBeanData rawData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

        /*
        ** Get the Composite Primary Key Columns for this Extractor
        */
        int[] primaryKeyColumns = getPrimaryKeyColumns();

        /*
        ** Create a FailedEventBOTypesKey primary key
        */
        FailedEventBOTypesKey lockKey = new FailedEventBOTypesKey();

        /*
        ** Extract fields from the raw bean data and
        ** put field values within the primary key
        */
        lockKey.msgId = rawData.getString(primaryKeyColumns[0]);
        // The key fields are read in the same order as the two key columns set in the constructor.
        lockKey.argument_position = rawData.getInt(primaryKeyColumns[1]);

        /*
        ** Return the primary key that was created
        */
        return lockKey;
    }

    public String getHomeName()
    {
      return "FailedEventBOTypes";
    }

    public int getChunkLength()
    {
      // Equals the number of data columns set in the constructor; keep the two in step.
      return 3;
    }
    
    public DataCacheEntry createDataCacheEntry() {
      return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
    }

}
