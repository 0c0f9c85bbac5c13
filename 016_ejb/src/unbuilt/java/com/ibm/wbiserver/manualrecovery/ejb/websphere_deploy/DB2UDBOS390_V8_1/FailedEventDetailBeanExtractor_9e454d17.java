package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Reads one FAILEDEVENTDETAIL row into a cache entry; the key is MSGID alone.
 */
public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {

    public FailedEventDetailBeanExtractor_9e454d17() {

        /*
        ** Set the Composite Primary Key Columns for this Extractor
        */
        int[] primaryKeyColumnsArray = new int[1];
        // MSGID, result column 1, is both the whole primary key and the first data column.
        primaryKeyColumnsArray[0] = 1;
        setPrimaryKeyColumns(primaryKeyColumnsArray);

        /*
        ** Set the Composite Data Columns for this Extractor
        */
        int[] dataColumnsArray = new int[9];
        // Nine columns in the order extractData reads them: MSGID, MESSAGE, PARAMETERS,
        // EXCEPTIONDETAIL, APPLICATIONNAME, CEITRACECONTROL, EXPIRATIONTIME, WRAPPERTYPE,
        // USERIDENTITY.
        dataColumnsArray[0] = 1;
        dataColumnsArray[1] = 2;
        dataColumnsArray[2] = 3;
        dataColumnsArray[3] = 4;
        dataColumnsArray[4] = 5;
        dataColumnsArray[5] = 6;
        dataColumnsArray[6] = 7;
        dataColumnsArray[7] = 8;
        dataColumnsArray[8] = 9;
        setDataColumns(dataColumnsArray);
    }

    public DataCacheEntry extractData(RawBeanData rawData)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

        /*
        ** Get the Composite Data Columns for this Extractor
        */
        int[] dataColumns = getDataColumns();

        /*
        ** Create a FailedEventDetailBeanCacheEntry data structure
        */
        FailedEventDetailBeanCacheEntryImpl_9e454d17 eoData = (FailedEventDetailBeanCacheEntryImpl_9e454d17)createDataCacheEntry();

        /*
        ** Extract fields from the raw bean data and
        ** put field values within the cache data object
        */
        eoData.setDataForMSGID(rawData.getString(dataColumns[0]));
        // MESSAGE, PARAMETERS and EXCEPTIONDETAIL are each read whole as a byte array.
        eoData.setDataForMESSAGE(rawData.getBlobAsByteArray(dataColumns[1]));
        eoData.setDataForPARAMETERS(rawData.getBlobAsByteArray(dataColumns[2]));
        eoData.setDataForEXCEPTIONDETAIL(rawData.getBlobAsByteArray(dataColumns[3]));
        eoData.setDataForAPPLICATIONNAME(rawData.getString(dataColumns[4]));
        eoData.setDataForCEITRACECONTROL(rawData.getString(dataColumns[5]));
        eoData.setDataForEXPIRATIONTIME(rawData.getTimestamp(dataColumns[6]));
        // Only a stored 1 gives true; every other value, such as 0 or 2, gives false.
        eoData.setDataForWRAPPERTYPE((rawData.getShort(dataColumns[7]) == 1 ? true : false));
        eoData.setDataForUSERIDENTITY(rawData.getString(dataColumns[8]));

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
        ** Create a FailedEventDetailKey primary key
        */
        FailedEventDetailKey lockKey = new FailedEventDetailKey();

        /*
        ** Extract fields from the raw bean data and
        ** put field values within the primary key
        */
        lockKey.msgId = rawData.getString(primaryKeyColumns[0]);

        /*
        ** Return the primary key that was created
        */
        return lockKey;
    }

    public String getHomeName()
    {
      return "FailedEventDetail";
    }

    public int getChunkLength()
    {
      // Equals the nine data columns set in the constructor; keep the two in step when a column is
      // added.
      return 9;
    }
    
    public DataCacheEntry createDataCacheEntry() {
      return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
    }

}
