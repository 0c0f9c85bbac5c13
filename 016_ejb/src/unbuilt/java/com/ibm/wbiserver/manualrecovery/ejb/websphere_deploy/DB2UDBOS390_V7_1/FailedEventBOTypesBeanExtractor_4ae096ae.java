/*
 * Turns a raw FailedEventBOTypes result row into a cache entry and a composite key. The
 * constructor records which row columns hold the data and which hold the key. extractData and
 * extractPrimaryKey then read those positions through getDataColumns and getPrimaryKeyColumns, so
 * the two column lists must stay consistent with each other.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends AbstractEJBExtractor {

	public DataCacheEntry extractData(RawBeanData rawBeanData)
	throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

	int[] columns = getDataColumns();

		FailedEventBOTypesBeanCacheEntryImpl_4ae096ae dataEntry =
			(FailedEventBOTypesBeanCacheEntryImpl_4ae096ae) createDataCacheEntry();
		dataEntry.setDataForMSGID( rawBeanData.getString(columns[0]) );
		dataEntry.setDataForBOTYPE( rawBeanData.getString(columns[1]) );
		// columns[2] is row column 3, the same column extractPrimaryKey reads for
		// argument_position.
		dataEntry.setDataForARGUMENT_POSITION( rawBeanData.getInt(columns[2]) );

		return dataEntry;
	}

	public Object extractPrimaryKey(RawBeanData rawBeanData)
	throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {

		int[] keyColumns = getPrimaryKeyColumns();
		FailedEventBOTypesKey pk = new FailedEventBOTypesKey();
		pk.msgId = rawBeanData.getString( keyColumns[ 0 ] );
		pk.argument_position = rawBeanData.getInt( keyColumns[ 1 ] );

		return pk;
	}

	public String getHomeName() {
		return "FailedEventBOTypes";
	}

	public int getChunkLength() {
		// Equals the three data columns set in the constructor.
		return 3;
	}

	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
	}

	public FailedEventBOTypesBeanExtractor_4ae096ae() {
		// The key is msgId (column 1) plus argument_position (column 3); column 2, boType, is not
		// part of the key.
		super.setPrimaryKeyColumns(new int[] {1, 3} );
		super.setDataColumns(new int[] {1, 2, 3} );
	}

}
