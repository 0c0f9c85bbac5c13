/*
 * Turns one result row of the FAILEDEVENTBOTYPES selects into a cache entry and a key object. The
 * constructor records which column positions hold the data and the key. extractData and
 * extractPrimaryKey read those positions back through the base-class getters.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
	public FailedEventBOTypesBeanExtractor_4ae096ae()
	{
		// Positions 1 and 3 are MSGID and ARGUMENT_POSITION in the finders' column order (MSGID,
		// BOTYPE, ARGUMENT_POSITION), so the key skips BOTYPE at position 2.
		setPrimaryKeyColumns(new int[] {1, 3});
		setDataColumns(new int[] {1, 2, 3});
	}
	
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData data) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
	{
		int[] FailedEventBOTypesBeanDataOrdinals = getDataColumns();
		FailedEventBOTypesBeanCacheEntryImpl_4ae096ae ret = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae)createDataCacheEntry();
		
		ret.setDataForMSGID(data.getString(FailedEventBOTypesBeanDataOrdinals[0]));
		ret.setDataForBOTYPE(data.getString(FailedEventBOTypesBeanDataOrdinals[1]));
		// The third data ordinal is read as an int, matching the integer ARGUMENT_POSITION column.
		ret.setDataForARGUMENT_POSITION(data.getInt(FailedEventBOTypesBeanDataOrdinals[2]));
		
		return ret;
	}

	public java.lang.Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData data) throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
	{
		int[] pkOrdinals = getPrimaryKeyColumns();
		FailedEventBOTypesKey ret = new FailedEventBOTypesKey();
		
		ret.msgId = data.getString(pkOrdinals[0]);
		ret.argument_position = data.getInt(pkOrdinals[1]);
		
		return ret;
	}
	
	public String getHomeName()
	{
		return "FailedEventBOTypes";
	}

	public int getChunkLength()
	{
		return 3;
	}

	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry()
	{
		return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
	}

}
