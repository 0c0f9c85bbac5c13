package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Turns one result row into a cache entry or a primary key for FailedEventDetail.
 */
public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {

	/**
	 ** Identity index list definition.
	 **/
	public FailedEventDetailBeanExtractor_9e454d17()
	{
		// Column 1 is MSGID, read both as the key and as the first data column.
		setPrimaryKeyColumns(new int[]{1});
		// Nine positions in the order extractData reads the fields; adding or reordering a field
		// means changing this array and getChunkLength together.
		setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
	}

	/**
	 * Returns the bean specific instance of a DataCacheEntry created from the raw column data.
	 * @param  rawData The raw column data to be extracted into the bean specific DataCacheEntry.
	 * @return DataCacheEntry
	 */
	public DataCacheEntry	extractData(RawBeanData rawData)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError	{
		// Extract positions
		int[] extractPos = getDataColumns();
		// Advances once per field, so each read below must stay in column order.
		int EPos = 0;

		FailedEventDetailBeanCacheEntryImpl_9e454d17 cacheEntry = (FailedEventDetailBeanCacheEntryImpl_9e454d17) createDataCacheEntry();
		String value;

		// Field MSGID - STRING

		value = rawData.getString(extractPos[EPos++]);
		cacheEntry.setDataForMSGID(value);

		// Field MESSAGE - BLOB

		byte[] byteValue = rawData.getBlobAsByteArray(extractPos[EPos++]);
		cacheEntry.setDataForMESSAGE(byteValue);

		// Field PARAMETERS - BLOB

		byteValue = rawData.getBlobAsByteArray(extractPos[EPos++]);
		cacheEntry.setDataForPARAMETERS(byteValue);

		// Field EXCEPTIONDETAIL - BLOB

		byteValue = rawData.getBlobAsByteArray(extractPos[EPos++]);
		cacheEntry.setDataForEXCEPTIONDETAIL(byteValue);

		// Field APPLICATIONNAME - VARCHAR

		value = rawData.getString(extractPos[EPos++]);
		cacheEntry.setDataForAPPLICATIONNAME(value);

		// Field CEITRACECONTROL - VARCHAR

		value = rawData.getString(extractPos[EPos++]);
		cacheEntry.setDataForCEITRACECONTROL(value);

		// Field EXPIRATIONTIME - TIMESTAMP

		java.sql.Timestamp timestampValue = rawData.getTimestamp(extractPos[EPos++]);
		cacheEntry.setDataForEXPIRATIONTIME(timestampValue);

		// Field WRAPPERTYPE - stored as short, 1 means true

		boolean primValue = rawData.getShort(extractPos[EPos++]) == 1 ? true : false;
		cacheEntry.setDataForWRAPPERTYPE(primValue);

		// Field USERIDENTITY - VARCHAR

		value = rawData.getString(extractPos[EPos++]);
		cacheEntry.setDataForUSERIDENTITY(value);

		return cacheEntry;
	}

	/**
	 * Returns the primary key object created from the raw column data.
	 * @param  rawData The raw column data to be extracted into a primary key object.
	 * @return Object
	 */
	public Object	extractPrimaryKey(RawBeanData rawData)
		throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError	{
		// Extract PK positions
		int[] extractPos = getPrimaryKeyColumns();
		int posIndex = 0;

		FailedEventDetailKey objectKey = new FailedEventDetailKey();
		// Reads the same column as the MSGID field, so key and cache entry always agree.
		objectKey.msgId = rawData.getString(extractPos[posIndex++]);

		return objectKey;
	}

	/**
	 * Returns the name of the bean home.
	 * @return String
	 */
	public String	getHomeName()
	{
		return "FailedEventDetail";
	}

	/** Returns the data column length.
	 * @return int
	 */
	public int		getChunkLength() {
		// Must equal the length of the data column array set in the constructor.
		return 9;
	}

	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
	}

}
