/*
 * Turns one raw result row for a failed-event detail into a cache entry and a primary key. The
 * constructor records which row columns hold the key and which hold the data. extractData then
 * reads them in a fixed order into a new FailedEventDetailBeanCacheEntryImpl_9e454d17, and
 * extractPrimaryKey reads the key column into a FailedEventDetailKey. Both read the column arrays
 * back from the base class, so the order set up here must match the column order of the rows
 * handed in.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {
    
    public  FailedEventDetailBeanExtractor_9e454d17(){
        // Column 1 is both the key column and the first data column, so the message id is read
        // from the same place twice.
        int primaryKeyColumns[] = new int[1];
        primaryKeyColumns[0] = 1;
                
        setPrimaryKeyColumns(primaryKeyColumns);
        
        // Nine data columns, one per cache entry field; slot i of this array feeds the i-th
        // setDataFor call in extractData.
        int dataColumns[] = new int[9];
        dataColumns[0] = 1;
        dataColumns[1] = 2;
        dataColumns[2] = 3;
        dataColumns[3] = 4;
        dataColumns[4] = 5;
        dataColumns[5] = 6;
        dataColumns[6] = 7;
        dataColumns[7] = 8;
        dataColumns[8] = 9;
                
        setDataColumns(dataColumns);
    }
    
    /**
     * Matches the nine data columns read per row.
     */
    public int getChunkLength(){
        return 9;
    }
    
    public String getHomeName(){
        return "FailedEventDetail";
    }
    
    public DataCacheEntry createDataCacheEntry(){
        return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
    }
    
    public DataCacheEntry extractData(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError{
        int dataColumns[] = getDataColumns();
        FailedEventDetailBeanCacheEntryImpl_9e454d17 dce = (FailedEventDetailBeanCacheEntryImpl_9e454d17) createDataCacheEntry();

        
        dce.setDataForMSGID( rawBeanData.getString(dataColumns[0]) );
        
        
        dce.setDataForMESSAGE( rawBeanData.getBlobAsByteArray(dataColumns[1]) );
        
        
        dce.setDataForPARAMETERS( rawBeanData.getBlobAsByteArray(dataColumns[2]) );
        
        
        dce.setDataForEXCEPTIONDETAIL( rawBeanData.getBlobAsByteArray(dataColumns[3]) );
        
        
        dce.setDataForAPPLICATIONNAME( rawBeanData.getString(dataColumns[4]) );
        
        
        dce.setDataForCEITRACECONTROL( rawBeanData.getString(dataColumns[5]) );
        
        
        dce.setDataForEXPIRATIONTIME( rawBeanData.getTimestamp(dataColumns[6]) );
        
        
        // the boolean is stored as a numeric column
        dce.setDataForWRAPPERTYPE( rawBeanData.getShort(dataColumns[7])==1);
        
        
        dce.setDataForUSERIDENTITY( rawBeanData.getString(dataColumns[8]) );
        
        
        return dce;
    }
    
    /**
     * Creates a new key for each row and fills only its msgId, from the same column the data
     * extraction uses for the message id.
     */
    public java.lang.Object extractPrimaryKey(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError{
        
        int primaryKeyColumns[] = getPrimaryKeyColumns();
        
         FailedEventDetailKey ejb_primaryKey = new FailedEventDetailKey();
        
        
        
        ejb_primaryKey.msgId = rawBeanData.getString(primaryKeyColumns[0]);
                
        return ejb_primaryKey;
    }
}
