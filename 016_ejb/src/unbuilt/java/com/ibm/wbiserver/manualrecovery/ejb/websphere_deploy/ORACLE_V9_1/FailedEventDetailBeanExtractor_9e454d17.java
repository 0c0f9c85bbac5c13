/*
 * Turns one row of failed event detail query results into a cache entry and a primary key. The
 * constructor records which result columns hold the key and which hold the data. extractData and
 * extractPrimaryKey then read by position through those arrays, so the column order must match the
 * order of the setDataFor* calls. createDataCacheEntry supplies the entry type that extractData
 * casts to, and getChunkLength reports the per-row column count.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor
{
    public FailedEventDetailBeanExtractor_9e454d17()
    {
        // The key is the first column alone, which is also the first data column (the message id).
        int[] tempArray_FailedEventDetailBean_PKEY = new int[]{1
        };

        setPrimaryKeyColumns(tempArray_FailedEventDetailBean_PKEY);

        // Data positions follow the entry's field order: tempArray[0] is column 1 for MSGID and
        // tempArray[8] is column 9 for USERIDENTITY.
        int[] tempArray_FailedEventDetailBean_DKEY = new int[]{1
                                                               , 2
                                                               , 3
                                                               , 4
                                                               , 5
                                                               , 6
                                                               , 7
                                                               , 8
                                                               , 9
        };
        setDataColumns(tempArray_FailedEventDetailBean_DKEY);
    }

    /**
     * This method takes one row of data for FailedEventDetailBean and populates
     * a data cache entry object from that row.
     *
     * @param aResultSet The resultset containing the data
     * @return DataCacheEntry The data
     */
    public DataCacheEntry extractData(
        RawBeanData aResultSet)
        throws ErrorProcessingResultCollectionRow, 
               PersistenceManagerInternalError
    {
        int[] tempArray = getDataColumns();

        // The cast holds because createDataCacheEntry below returns this exact type. An override
        // returning another type would throw ClassCastException here.
        FailedEventDetailBeanCacheEntryImpl_9e454d17 entry = (FailedEventDetailBeanCacheEntryImpl_9e454d17)createDataCacheEntry();

        entry.setDataForMSGID(aResultSet.getString(tempArray[0]));
        entry.setDataForMESSAGE(aResultSet.getBlobAsByteArray(tempArray[1]));
        entry.setDataForPARAMETERS(aResultSet.getBlobAsByteArray(tempArray[2]));
        entry.setDataForEXCEPTIONDETAIL(aResultSet.getBlobAsByteArray(tempArray[3]));
        entry.setDataForAPPLICATIONNAME(aResultSet.getString(tempArray[4]));
        entry.setDataForCEITRACECONTROL(aResultSet.getString(tempArray[5]));
        entry.setDataForEXPIRATIONTIME(aResultSet.getTimestamp(tempArray[6]));
        // The flag column is read as a number, and only exactly 1 becomes true: for example, 0 or
        // 2 both give false.
        entry.setDataForWRAPPERTYPE(aResultSet.getShort(tempArray[7]) == 1);
        entry.setDataForUSERIDENTITY(aResultSet.getString(tempArray[8]));
        
        return entry;
    }

    
    /**
     * This method extracts the primary key for FailedEventDetailBean
     *
     * @param aResultSet The resultset containing the data
     */
    public Object extractPrimaryKey(
        RawBeanData aResultSet)
        throws ErrorProcessingResultCollectionRow, 
               PersistenceManagerInternalError
    {
        int[] tempArray = getPrimaryKeyColumns();

        FailedEventDetailKey pkey = new FailedEventDetailKey();
		// This reads the same column as MSGID in extractData, so the key and the cached entry
		// always carry the same message id.
		pkey.msgId=aResultSet.getString(tempArray[0]);
		
        return pkey;
    }


    /** 
     * {@inheritDoc}
     */
    public java.lang.String getHomeName()
    {
        return "FailedEventDetail";
    }

    /** 
     * {@inheritDoc}
     */
    public int getChunkLength()
    {
        // Must equal the nine entries in the data column array. Keep the two in step when adding
        // or removing a column.
        return 9 ;
    }

    /**
     * This method creates an empty DataCacheEntry object
     */
    public DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventDetailBeanCacheEntryImpl_9e454d17();    
    }

}
