package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Turns result rows for FailedEventMessage into cache entries and primary keys.
 */
public class FailedEventMessageBeanExtractor_21bd9b8d extends AbstractEJBExtractor {
	/** constructor for the EJBExtractor */
    public FailedEventMessageBeanExtractor_21bd9b8d() {
		super();

		int[] parameterInt;
		int i, j;

		/** save length of primary key */
		parameterInt = new int[1];
		// Fills 1-based positions, giving primary key {1} and data {1, 2}. The binding's
		// getExtractor overrides these after construction.
		for (i = 0, j = 1; i < parameterInt.length; i++, j++) parameterInt[i] = j;
		setPrimaryKeyColumns(parameterInt);

		/** save length of data row */
		parameterInt = new int[2];
		for (i = 0, j = 1; i < parameterInt.length; i++, j++) parameterInt[i] = j;
		setDataColumns(parameterInt);
	}

	/** extract the data columns for the given found row into a DataCacheEntry */
	public DataCacheEntry extractData(RawBeanData bean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		/** Determine how little information this call needs to acquire. */
		int[] dataColumns = getDataColumns();

		/** a new cache entry for each row */
		FailedEventMessageBeanCacheEntryImpl_21bd9b8d buffer = (FailedEventMessageBeanCacheEntryImpl_21bd9b8d) createDataCacheEntry();
		// Index 0 must be MSGID and index 1 JSERVICEMESSAGE, matching the view projection order.
		buffer.setDataForMSGID(bean.getString(dataColumns[0]));
		buffer.setDataForJSERVICEMESSAGE(bean.getBytes(dataColumns[1]));

		return buffer;
	}

	/** extract the primary key for the given found row */
	public Object extractPrimaryKey(RawBeanData bean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		/** Determine how little information this call needs to acquire. */
		int[] primaryKeyColumns = getPrimaryKeyColumns();

		FailedEventMessageKey key = new FailedEventMessageKey();
		// The primary key reads the same column as the MSGID data, position 1 by default.
		key.msgId = bean.getString (primaryKeyColumns[0]);

        return key;
	}

	/** Identifies the home with which the extractor should be registered */
	public String getHomeName() { return "FailedEventMessage"; }

	/** chunk length of the result collection */
	public int getChunkLength() { return 2; }

	/** create a DataCacheEntry with fields matching this bean's data access methods */
	public DataCacheEntry createDataCacheEntry() { return new FailedEventMessageBeanCacheEntryImpl_21bd9b8d(); }
}
