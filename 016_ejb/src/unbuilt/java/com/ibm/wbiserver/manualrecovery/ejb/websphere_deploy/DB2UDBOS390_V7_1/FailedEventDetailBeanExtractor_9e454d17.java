/*
 * Turns a raw FailedEventDetail result row into a cache entry holding nine values, and into a key
 * built from msgId alone. The constructor fixes data columns 1 through 9 and key column 1.
 * extractData reads the data columns in that order, taking three of them as BLOB byte arrays, one
 * as a timestamp and one as a short converted to boolean.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventDetailBeanExtractor_9e454d17 extends AbstractEJBExtractor {

	public DataCacheEntry extractData(RawBeanData rawBeanData)
	throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

	int[] columns = getDataColumns();

		FailedEventDetailBeanCacheEntryImpl_9e454d17 dataEntry =
			(FailedEventDetailBeanCacheEntryImpl_9e454d17) createDataCacheEntry();
		dataEntry.setDataForMSGID( rawBeanData.getString(columns[0]) );
		dataEntry.setDataForMESSAGE( rawBeanData.getBlobAsByteArray(columns[1]) );
		dataEntry.setDataForPARAMETERS( rawBeanData.getBlobAsByteArray(columns[2]) );
		dataEntry.setDataForEXCEPTIONDETAIL( rawBeanData.getBlobAsByteArray(columns[3]) );
		dataEntry.setDataForAPPLICATIONNAME( rawBeanData.getString(columns[4]) );
		dataEntry.setDataForCEITRACECONTROL( rawBeanData.getString(columns[5]) );
		dataEntry.setDataForEXPIRATIONTIME( rawBeanData.getTimestamp(columns[6]) );
		// Only a stored value of exactly 1 gives true; 0, 2 or -1 all give false.
		dataEntry.setDataForWRAPPERTYPE( ((rawBeanData.getShort(columns[7])==1) ? true : false) );
		dataEntry.setDataForUSERIDENTITY( rawBeanData.getString(columns[8]) );

		return dataEntry;
	}

	public Object extractPrimaryKey(RawBeanData rawBeanData)
	throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

		int[] keyColumns = getPrimaryKeyColumns();
		FailedEventDetailKey pk = new FailedEventDetailKey();
		// keyColumns[0] is column 1, the same column extractData stores as msgId, so the key and
		// the cache entry agree.
		pk.msgId = rawBeanData.getString( keyColumns[ 0 ] );

		return pk;
	}

	public String getHomeName() {
		return "FailedEventDetail";
	}

	public int getChunkLength() {
		// Matches the nine data columns set in the constructor.
		return 9;
	}

	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
	}

	public FailedEventDetailBeanExtractor_9e454d17() {
		// Changing the column order here shifts every index used in extractData.
		super.setPrimaryKeyColumns(new int[] {1} );
		super.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9} );
	}

}
