package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * This class is the data extractor for creating data cache entries.
 * It is a mapper class that takes raw bean data, and maps each relevant
 * field to its actual field in a data cache entry.
 * It also allows for creation of primary keys.
 */
public class FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor {
	public FailedEventsBeanExtractor_27e43f40() {
		// Column 1, MSGID, is both the only key column and the first data column.
		setPrimaryKeyColumns(new int[] { 1 });

		// The order of this list drives extractData, where each setter takes the next entry.
		// Inserting or moving a column shifts every later field: listing FAILURETIME's column 13
		// one place earlier would feed it to the DEPLOYMENTTARGET setter.
		setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
	}

	public DataCacheEntry extractData(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		int[] cols = getDataColumns();

		int idx = 0;

		// This cast holds because createDataCacheEntry returns this entry type.
		FailedEventsBeanCacheEntryImpl_27e43f40 entry = (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
		// single-valued CMP attributes
		entry.setDataForMSGID(data.getString(cols[idx++])); // 1
		entry.setDataForDESTINATION_MODULE_NAME(data.getString(cols[idx++])); // 2
		entry.setDataForDESTINATION_COMPONENT_NAME(data.getString(cols[idx++])); // 3
		entry.setDataForDESTINATION_METHOD_NAME(data.getString(cols[idx++])); // 4
		entry.setDataForSOURCE_MODULE_NAME(data.getString(cols[idx++])); // 5
		entry.setDataForSOURCE_COMPONENT_NAME(data.getString(cols[idx++])); // 6
		entry.setDataForRESUBMITDESTINATION(data.getString(cols[idx++])); // 7
		entry.setDataForINTERACTIONTYPE(data.getString(cols[idx++])); // 8
		entry.setDataForEXCEPTIONDETAILS(data.getString(cols[idx++])); // 9
		entry.setDataForSESSIONID(data.getString(cols[idx++])); // 10
		entry.setDataForCORRELATIONID(data.getString(cols[idx++])); // 11
		entry.setDataForDEPLOYMENTTARGET(data.getString(cols[idx++])); // 12
		// These three columns use typed getters, and each getter must match the setter's parameter
		// type: Timestamp, int and short.
		entry.setDataForFAILURETIME(data.getTimestamp(cols[idx++])); // 13
		entry.setDataForSTATUS(data.getInt(cols[idx++])); // 14
		entry.setDataForESQUALIFIED(data.getShort(cols[idx++])); // 15
		entry.setDataForEVENTTYPE(data.getString(cols[idx++])); // 16

		return entry;
	}

	public Object extractPrimaryKey(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		int[] cols = getPrimaryKeyColumns();

		int idx = 0;

		FailedEventsKey key = new FailedEventsKey();
		key.msgId = data.getString(cols[idx++]);	// 1

		return key;
	}

	public String getHomeName() {
		return "FailedEvents";
	}

	
	/**
	 * 16 is the number of data columns registered in the constructor.
	 */
	public int getChunkLength() {
		return 16;
	}

	/**
	 * This method returns a new, empty DataCacheEntry for this bean.
	 */
	public DataCacheEntry createDataCacheEntry() {
		return new  FailedEventsBeanCacheEntryImpl_27e43f40();
	}
}
