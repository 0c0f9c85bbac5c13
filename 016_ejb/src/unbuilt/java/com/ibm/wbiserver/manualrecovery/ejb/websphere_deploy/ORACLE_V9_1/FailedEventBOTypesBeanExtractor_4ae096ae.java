package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 *  <p>Extractor class for:FailedEventBOTypesBean </p>
 */
public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor
{
    @Override
	public String getHomeName() {
		return "FailedEventBOTypes";
	}
    @Override
    public int getChunkLength() {
		return 3;
	}

	public FailedEventBOTypesBeanExtractor_4ae096ae()
    {
        super();

        // Columns follow the SELECT order in the function set: 1 MSGID, 2 BOTYPE, 3
        // ARGUMENT_POSITION. The key takes MSGID and ARGUMENT_POSITION and skips BOTYPE.
        setPrimaryKeyColumns(new int[]{1, 3});
        setDataColumns(new int[]{1, 2, 3});
    }
    
    @Override
	public Object extractPrimaryKey(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		FailedEventBOTypesKey key = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey();
		int[] primaryKeyColumns = this.getPrimaryKeyColumns();
	
		// primaryKeyColumns[0] must stay the MSGID column and [1] the ARGUMENT_POSITION column.
		// Swapping them in the constructor would read a string column as the int key field and the
		// reverse.
		key.msgId = rawBeanData.getString(primaryKeyColumns[0]); // extract and set the primary key 'msgId (String)' 
		key.argument_position = rawBeanData.getInt(primaryKeyColumns[1]); // extract and set the primary key 'argument_position (int)' 
		
		return key;
	}

	@Override
	public DataCacheEntry extractData(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        // retrieve dataColumns for this bean.
        int[] dataColumns = getDataColumns();

        // The cast relies on createDataCacheEntry returning this type. An override returning any
        // other DataCacheEntry would throw ClassCastException here.
        FailedEventBOTypesBeanCacheEntryImpl_4ae096ae result = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae) createDataCacheEntry();
        result.setDataForMSGID(rawBeanData.getString(dataColumns[0])); // extract and set data column 'msgId (java.lang.String)' 
		result.setDataForBOTYPE(rawBeanData.getString(dataColumns[1])); // extract and set data column 'botype (java.lang.String)' 
		result.setDataForARGUMENT_POSITION(rawBeanData.getInt(dataColumns[2])); // extract and set data column 'argument_position (int)' 
		
		return result;
	}

	@Override
	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
	}
}
