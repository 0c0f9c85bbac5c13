package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * FailedEventsBeanExtractor_27e43f40 is a JDBC extractor
 */
public class FailedEventsBeanExtractor_27e43f40 extends AbstractEJBExtractor {

	/**
	 * Constructor for FailedEventsBeanExtractor_27e43f40
	 */
	public FailedEventsBeanExtractor_27e43f40() {
		// primary key column number set
		setPrimaryKeyColumns(new int[] { 1 });
		// all column numbers set
		setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
	}

	/**
	 * Extract the data columns from the rawBeanData.
	 * @return a constructed DataCacheEntry for the bean
	 */
	public DataCacheEntry extractData(RawBeanData rawBeanData)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		// The constructor sets 16 data columns, 1 to 16. Array index i (0 to 15) is read into the
		// i-th field below, so this order must match the cache entry's fields and the injectors'
		// slots.
		int[] dataCols = getDataColumns();
		// The cast holds because createDataCacheEntry returns this type. An override that returns
		// another DataCacheEntry would fail here with ClassCastException.
		FailedEventsBeanCacheEntryImpl_27e43f40 newData = (FailedEventsBeanCacheEntryImpl_27e43f40) createDataCacheEntry();
		newData.setDataForMSGID(rawBeanData.getString(dataCols[0]));

		newData.setDataForDESTINATION_MODULE_NAME(rawBeanData.getString(dataCols[1]));

		newData.setDataForDESTINATION_COMPONENT_NAME(rawBeanData.getString(dataCols[2]));

		newData.setDataForDESTINATION_METHOD_NAME(rawBeanData.getString(dataCols[3]));

		newData.setDataForSOURCE_MODULE_NAME(rawBeanData.getString(dataCols[4]));

		newData.setDataForSOURCE_COMPONENT_NAME(rawBeanData.getString(dataCols[5]));

		newData.setDataForRESUBMITDESTINATION(rawBeanData.getString(dataCols[6]));

		newData.setDataForINTERACTIONTYPE(rawBeanData.getString(dataCols[7]));

		newData.setDataForEXCEPTIONDETAILS(rawBeanData.getString(dataCols[8]));

		newData.setDataForSESSIONID(rawBeanData.getString(dataCols[9]));

		newData.setDataForCORRELATIONID(rawBeanData.getString(dataCols[10]));

		newData.setDataForDEPLOYMENTTARGET(rawBeanData.getString(dataCols[11]));

		// Column 13 is read as a Timestamp. Columns 14 and 15 are read as int and short, matching
		// the primitive fields they fill.
		newData.setDataForFAILURETIME(rawBeanData.getTimestamp(dataCols[12]));

		newData.setDataForSTATUS(rawBeanData.getInt(dataCols[13]));

		newData.setDataForESQUALIFIED(rawBeanData.getShort(dataCols[14]));

		newData.setDataForEVENTTYPE(rawBeanData.getString(dataCols[15]));

		return newData;
	}

	/**
	 * Extract the primary key from the rawBeanData.
	 * @return a FailedEventsKey holding the message id
	 */
	public Object extractPrimaryKey(RawBeanData rawBeanData)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		// There is one primary key column, column 1. It is the same column that dataCols[0] reads
		// as MSGID.
		int[] primKeyCols = getPrimaryKeyColumns();
		FailedEventsKey primKey = new FailedEventsKey();
		// The key carries only msgId, so two rows with the same MSGID give equal-looking keys.
		primKey.msgId = rawBeanData.getString(primKeyCols[0]);
		return primKey;
	}

	/**
	 * Get the name of the bean's home.
	 */
	public String getHomeName() {
		return "FailedEvents";
	}

	/**
	 * Get the length of the bean.
	 * @return int the length
	 */
	public int getChunkLength() {
		// 16 is equal to the number of entries passed to setDataColumns.
		return 16;
	}
	
	/**
	 * Create an empty cache entry for the bean.
	 */
	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventsBeanCacheEntryImpl_27e43f40();
	}

}
