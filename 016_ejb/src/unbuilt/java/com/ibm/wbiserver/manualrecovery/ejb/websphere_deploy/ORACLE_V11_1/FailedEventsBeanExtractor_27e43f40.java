package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

/**
 * This concrete data extractor implementation contains code to extract
 * the data for all fields of the FailedEventsBean Enterprise Bean.
 *
 */

public class FailedEventsBeanExtractor_27e43f40
                           extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
    

    /**
     * Constructor.
     * This constructor will pass the primary key and data column
     * information to its AbstractEJBExtractor base class.
     */
    public FailedEventsBeanExtractor_27e43f40() 
    {
        super();

        // The key is a single column: MSGID, column 1. It is also the first data column, so the
        // key and the entry's msgId come from the same value.
        int[] primarykeyColumns = new int[1] ;

                primarykeyColumns[0] = 1;                                         // Column number for the MSGID column

        setPrimaryKeyColumns(primarykeyColumns);

        // Column numbers are 1-based result-set positions, and slot i holds column i + 1; for
        // example, slot 12 is column 13, FAILURETIME. This order matches the setDataFor calls in
        // extractData and the record positions used by the injector.
        int[] dataColumns = new int[16] ;

                dataColumns[0] = 1;                                         // Column number for the MSGID column
                dataColumns[1] = 2;                                         // Column number for the DESTINATION_MODULE_NAME column
                dataColumns[2] = 3;                                         // Column number for the DESTINATION_COMPONENT_NAME column
                dataColumns[3] = 4;                                         // Column number for the DESTINATION_METHOD_NAME column
                dataColumns[4] = 5;                                         // Column number for the SOURCE_MODULE_NAME column
                dataColumns[5] = 6;                                         // Column number for the SOURCE_COMPONENT_NAME column
                dataColumns[6] = 7;                                         // Column number for the RESUBMITDESTINATION column
                dataColumns[7] = 8;                                         // Column number for the INTERACTIONTYPE column
                dataColumns[8] = 9;                                         // Column number for the EXCEPTIONDETAILS column
                dataColumns[9] = 10;                                         // Column number for the SESSIONID column
                dataColumns[10] = 11;                                         // Column number for the CORRELATIONID column
                dataColumns[11] = 12;                                         // Column number for the DEPLOYMENTTARGET column
                dataColumns[12] = 13;                                         // Column number for the FAILURETIME column
                dataColumns[13] = 14;                                         // Column number for the STATUS column
                dataColumns[14] = 15;                                         // Column number for the ESQUALIFIED column
                dataColumns[15] = 16;                                         // Column number for the EVENTTYPE column
        
        setDataColumns(dataColumns);
    }

    /**
     * @return the name of the bean.
     */
    public String getHomeName() {
        return "FailedEvents";
    }

    /**
     * Extract the data for all fields for this
     * Enterprise Bean instance from a result set row.
     */
    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(
                                                com.ibm.ws.ejbpersistence.dataaccess.RawBeanData aRawBeanData)
           throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
                  com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
    {
    	
        // Positions are read back from the base class, so the mapping set in the constructor is
        // the only place column numbers are defined.
        int myColumns[] = getDataColumns();

        // This cast holds only because createDataCacheEntry below returns this type. If it
        // returned another type, this line would throw ClassCastException.
        FailedEventsBeanCacheEntryImpl_27e43f40 myDataCacheEntry = (FailedEventsBeanCacheEntryImpl_27e43f40)
                                                 createDataCacheEntry();

        myDataCacheEntry.setDataForMSGID(aRawBeanData.getString(myColumns[0]));

        myDataCacheEntry.setDataForDESTINATION_MODULE_NAME(aRawBeanData.getString(myColumns[1]));

        myDataCacheEntry.setDataForDESTINATION_COMPONENT_NAME(aRawBeanData.getString(myColumns[2]));

        myDataCacheEntry.setDataForDESTINATION_METHOD_NAME(aRawBeanData.getString(myColumns[3]));

        myDataCacheEntry.setDataForSOURCE_MODULE_NAME(aRawBeanData.getString(myColumns[4]));

        myDataCacheEntry.setDataForSOURCE_COMPONENT_NAME(aRawBeanData.getString(myColumns[5]));

        myDataCacheEntry.setDataForRESUBMITDESTINATION(aRawBeanData.getString(myColumns[6]));

        myDataCacheEntry.setDataForINTERACTIONTYPE(aRawBeanData.getString(myColumns[7]));

        myDataCacheEntry.setDataForEXCEPTIONDETAILS(aRawBeanData.getString(myColumns[8]));

        myDataCacheEntry.setDataForSESSIONID(aRawBeanData.getString(myColumns[9]));

        myDataCacheEntry.setDataForCORRELATIONID(aRawBeanData.getString(myColumns[10]));

        myDataCacheEntry.setDataForDEPLOYMENTTARGET(aRawBeanData.getString(myColumns[11]));

        // STATUS and ESQUALIFIED below are read as primitives, so the entry never holds null for
        // them; only FAILURETIME and the strings can be null.
        myDataCacheEntry.setDataForFAILURETIME(aRawBeanData.getTimestamp(myColumns[12]));

        myDataCacheEntry.setDataForSTATUS(aRawBeanData.getInt(myColumns[13]));

        myDataCacheEntry.setDataForESQUALIFIED(aRawBeanData.getShort(myColumns[14]));

        myDataCacheEntry.setDataForEVENTTYPE(aRawBeanData.getString(myColumns[15]));

        return myDataCacheEntry;
    }

    /**
     * Extract the primary key fields for this Entity Bean from a result set row.
     */
    public Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData aRawBeanData)
           throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
                  com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
    {
        // A new key object is built for each row, and only its msgId is filled.
        FailedEventsKey aKey = new FailedEventsKey();
        int keyColumns[] = getPrimaryKeyColumns();

        aKey.msgId = aRawBeanData.getString(keyColumns[0]);

        return aKey;
    }

    /**
     * Creates the cache entry type used by this extractor.
     */
    public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry()
    {
        return new FailedEventsBeanCacheEntryImpl_27e43f40();
    }
    
    /**
     * Method getChunkLength
     *
     * This method returns the length of the Chunk associated with get methods
     * used by this extractor
     *
     * @return int
     */
    public int getChunkLength() {
        // Equals the number of data columns mapped in the constructor.
        return 16;
    }

}
