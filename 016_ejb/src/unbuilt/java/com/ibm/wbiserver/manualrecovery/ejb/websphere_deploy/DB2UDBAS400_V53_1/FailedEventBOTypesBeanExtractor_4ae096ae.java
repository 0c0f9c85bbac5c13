/*
 * Turns one result row from a FAILEDEVENTBOTYPES select into a cache entry and a key object. It
 * reads columns by the 1-based positions that the constructor registers, so those positions must
 * follow the select lists the finder queries use.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

public class FailedEventBOTypesBeanExtractor_4ae096ae extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor{
	
	public FailedEventBOTypesBeanExtractor_4ae096ae () {
		// The finder queries select MSGID, BOTYPE, ARGUMENT_POSITION in that order, so key columns
		// 1 and 3 pick MSGID and ARGUMENT_POSITION and skip BOTYPE at column 2.
		this.setPrimaryKeyColumns(new int[] { 1, 3 });
		this.setDataColumns(new int[] {1, 2, 3});
	}

	
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData theRawBeanData)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
			   com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
	
		int[] cmpColumns = getDataColumns();
		com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanCacheEntryImpl_4ae096ae dc = (com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanCacheEntryImpl_4ae096ae) createDataCacheEntry(); 
		// cmpColumns holds {1, 2, 3}, so entries 0, 1 and 2 read MSGID, BOTYPE and
		// ARGUMENT_POSITION; reordering the data columns would store values in the wrong fields.
		dc.setDataForMSGID(theRawBeanData.getString(cmpColumns[0]));		
		dc.setDataForBOTYPE(theRawBeanData.getString(cmpColumns[1]));		
		dc.setDataForARGUMENT_POSITION(theRawBeanData.getInt(cmpColumns[2]));		
		return dc;
	}

	public java.lang.Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData theRawBeanData)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
			   com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{

		int[] pkColumns = getPrimaryKeyColumns();
		com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey temp = 
		   new com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey();
		// pkColumns holds {1, 3}: entry 0 reads the MSGID string and entry 1 reads
		// ARGUMENT_POSITION as an int.
		temp.msgId = theRawBeanData.getString(pkColumns[0]);
		temp.argument_position = theRawBeanData.getInt(pkColumns[1]);

		return temp;
	}
	
	public java.lang.String getHomeName()
	{
		return "FailedEventBOTypes" ;
	}

	public int getChunkLength()
	{
		// Equals the three columns each finder query selects.
		return 3 ;
	}
	
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry() {
		return new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
	}
}
