/*
 * Turns one result row of the FailedEventMessage view into a cache entry and a primary key,
 * reading MSGID as a string and JSERVICEMESSAGE as bytes by column position.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

@SuppressWarnings("unchecked")
public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {

	/**
	 * Defaults to key column 1 and data columns 1 and 2; the binding's getExtractor replaces both
	 * arrays after construction.
	 */
	public FailedEventMessageBeanExtractor_21bd9b8d() {
		super();
		setPrimaryKeyColumns(new int[] {1 });

		setDataColumns(new int[] {1,2 });
	}

	/**
	 * Fills the entry that createDataCacheEntry returns, so the cast holds only while that method
	 * returns this entry type.
	 */
	public DataCacheEntry extractData(RawBeanData myInput)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
	{
		int myOutput[] = getDataColumns();
		FailedEventMessageBeanCacheEntryImpl_21bd9b8d myCache = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d) createDataCacheEntry();
		myCache.setDataForMSGID(myInput.getString(myOutput[0]));
		myCache.setDataForJSERVICEMESSAGE(myInput.getBytes(myOutput[1]));
		return myCache;
	}

	public Object extractPrimaryKey(RawBeanData myInput)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
	{
		// Reads the same column that fills the entry's MSGID, so the key and the entry agree.
		int myOutput[] = getPrimaryKeyColumns();
		com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey myPK = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey();
		myPK.msgId = (myInput.getString(myOutput[0]));
		return myPK;
	}

	public String getHomeName() {
		return "FailedEventMessage";
	}

	/**
	 * Equals the number of data columns the constructor sets.
	 */
	public int getChunkLength() {
		return 2;
	}

	public DataCacheEntry createDataCacheEntry() {
		return new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanCacheEntryImpl_21bd9b8d();
	}
}
