/*
 * Turns one raw result row of the failed-events table into a cache entry and a primary key for the
 * EJB persistence layer. The constructor records which 1-based columns hold the key and the data.
 * extractData and extractPrimaryKey then read those positions from RawBeanData.
 * createDataCacheEntry supplies the concrete entry type that extractData casts to.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventsBeanExtractor_27e43f40 extends
		AbstractEJBExtractor {
	public FailedEventsBeanExtractor_27e43f40() {
		int[] primaryKeyColumns = { 1 };
		// Only column 1 forms the key, and that column is read again as the first data column.
		setPrimaryKeyColumns(primaryKeyColumns);

		int[] dataColumns = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
				15, 16 };
		// Index i of this array feeds the i-th setDataFor* call below; for example,
		// dataColumns[12] is 13, read as a Timestamp for the failure time.
		setDataColumns(dataColumns);
	}

	public DataCacheEntry extractData(RawBeanData data)
			throws ErrorProcessingResultCollectionRow,
			PersistenceManagerInternalError {
		int[] dataColumns = getDataColumns();
		// The cast holds because createDataCacheEntry below returns this class; an override
		// returning another type would throw ClassCastException here.
		FailedEventsBeanCacheEntryImpl_27e43f40 buffer = (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
		buffer.setDataForMSGID(data.getString(dataColumns[0]));
		buffer.setDataForDESTINATION_MODULE_NAME(data
				.getString(dataColumns[1]));
		buffer.setDataForDESTINATION_COMPONENT_NAME(data
				.getString(dataColumns[2]));
		buffer.setDataForDESTINATION_METHOD_NAME(data.getString(dataColumns[3]));
		buffer.setDataForSOURCE_MODULE_NAME(data.getString(dataColumns[4]));
		buffer
				.setDataForSOURCE_COMPONENT_NAME(data.getString(dataColumns[5]));
		buffer.setDataForRESUBMITDESTINATION(data.getString(dataColumns[6]));
		buffer.setDataForINTERACTIONTYPE(data.getString(dataColumns[7]));
		buffer.setDataForEXCEPTIONDETAILS(data.getString(dataColumns[8]));
		buffer.setDataForSESSIONID(data.getString(dataColumns[9]));
		buffer.setDataForCORRELATIONID(data.getString(dataColumns[10]));
		buffer.setDataForDEPLOYMENTTARGET(data.getString(dataColumns[11]));
		buffer.setDataForFAILURETIME(data.getTimestamp(dataColumns[12]));
		buffer.setDataForSTATUS(data.getInt(dataColumns[13]));
		buffer.setDataForESQUALIFIED(data.getShort(dataColumns[14]));
		buffer.setDataForEVENTTYPE(data.getString(dataColumns[15]));
		return buffer;
	}

	public Object extractPrimaryKey(RawBeanData data)
			throws ErrorProcessingResultCollectionRow,
			PersistenceManagerInternalError {
		int[] primaryKeyColumns = getPrimaryKeyColumns();
		FailedEventsKey primaryKey = new FailedEventsKey();
		// The key is built from msgId alone, matching the single key column set in the
		// constructor.
		primaryKey.msgId = data.getString(primaryKeyColumns[0]);
		return primaryKey;
	}

	public String getHomeName() {
		return "FailedEvents";
	}

	public int getChunkLength() {
		// Returns 16, the same count as the data columns set in the constructor.
		return 16;
	}

	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventsBeanCacheEntryImpl_27e43f40();
	}
}
