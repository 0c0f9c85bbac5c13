/*
 * Turns one result row into a FailedEvents cache entry and its key. The constructor records the
 * key column (1) and the sixteen data columns (1 to 16). extractData walks the data-column array
 * in field order, so position i feeds the i-th field. extractPrimaryKey builds the key from column
 * 1, the same column that supplies MSGID. extractData casts whatever createDataCacheEntry returns,
 * so those two methods must stay in step.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor
{
    public FailedEventsBeanExtractor_27e43f40()
    {
        setPrimaryKeyColumns(new int[] {
            1
        });
        // Array position is the field index and the value is the row column; e.g. position 12
        // holds 13, so FAILURETIME is read from column 13 as a Timestamp.
        setDataColumns(new int[] {
            1, 2, 3, 4, 5, 6, 
            7, 8, 9, 10, 11, 12, 13, 14, 
            15, 16
        });
    }

    public DataCacheEntry extractData(RawBeanData rawBeanData)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int fieldToColumnMap[] = getDataColumns();
        // A createDataCacheEntry that returned any other entry type would make this cast throw
        // ClassCastException.
        FailedEventsBeanCacheEntryImpl_27e43f40 retValue =
                    (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
        retValue.setDataForMSGID(rawBeanData.getString(fieldToColumnMap[0]));
        retValue.setDataForDESTINATION_MODULE_NAME(rawBeanData.getString(fieldToColumnMap[1]));
        retValue.setDataForDESTINATION_COMPONENT_NAME(rawBeanData.getString(fieldToColumnMap[2]));
        retValue.setDataForDESTINATION_METHOD_NAME(rawBeanData.getString(fieldToColumnMap[3]));
        retValue.setDataForSOURCE_MODULE_NAME(rawBeanData.getString(fieldToColumnMap[4]));
        retValue.setDataForSOURCE_COMPONENT_NAME(rawBeanData.getString(fieldToColumnMap[5]));
        retValue.setDataForRESUBMITDESTINATION(rawBeanData.getString(fieldToColumnMap[6]));
        retValue.setDataForINTERACTIONTYPE(rawBeanData.getString(fieldToColumnMap[7]));
        retValue.setDataForEXCEPTIONDETAILS(rawBeanData.getString(fieldToColumnMap[8]));
        retValue.setDataForSESSIONID(rawBeanData.getString(fieldToColumnMap[9]));
        retValue.setDataForCORRELATIONID(rawBeanData.getString(fieldToColumnMap[10]));
        retValue.setDataForDEPLOYMENTTARGET(rawBeanData.getString(fieldToColumnMap[11]));
        retValue.setDataForFAILURETIME(rawBeanData.getTimestamp(fieldToColumnMap[12]));
        retValue.setDataForSTATUS(rawBeanData.getInt(fieldToColumnMap[13]));
        retValue.setDataForESQUALIFIED(rawBeanData.getShort(fieldToColumnMap[14]));
        retValue.setDataForEVENTTYPE(rawBeanData.getString(fieldToColumnMap[15]));
        return retValue;
    }

    public Object extractPrimaryKey(RawBeanData rawBeanData)
        throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int fieldToColumnMap[] = getPrimaryKeyColumns();
        FailedEventsKey keyValue = new FailedEventsKey();
        // Only msgId is set, since the key has a single column.
        keyValue.msgId = rawBeanData.getString(fieldToColumnMap[0]);
        return keyValue;
    }

    public String getHomeName()
    {
        return "FailedEvents";
    }

    public int getChunkLength()
    {
        // Equals the number of data columns listed in the constructor.
        return 16;
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventsBeanCacheEntryImpl_27e43f40();
    }

}
