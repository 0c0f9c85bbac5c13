package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Reads one FAILEDEVENTDETAIL row into a cache entry, and into a key made of the message id alone.
 */
public class FailedEventDetailBeanExtractor_9e454d17 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor {
	
	/** Defines which columns are to be used to identify the bean.
	 *  These are the columns from the sql select clause [required field]
	 */
	
	/* The following shows the index number of the column list to refer to the Primary Key
	 * that follows the order in the private int[] m_primKeyColumns
	 */
	private final int INDEX_primKeyColumn_msgId = 0;
	
	/* The following shows the actual primary key column list */
	private final int[] m_primKeyColumns = {1};
	
	/** Defines which columns are to be used to retrieve the data of the bean.
	 *  These are the columns from the sql select clause 
	 */
	
	/* The following shows the index number of the column list
	 * that follows the order in the private int[] m_dataColumns
	 */
	private final int INDEX_dataColumn_MSGID = 0;
	/**
	 * Index n reads select column n+1. For example, EXPIRATIONTIME at index 6 reads column 7, and
	 * USERIDENTITY at index 8 reads column 9.
	 */
	private final int INDEX_dataColumn_MESSAGE = 1;
	private final int INDEX_dataColumn_PARAMETERS = 2;
	private final int INDEX_dataColumn_EXCEPTIONDETAIL = 3;
	private final int INDEX_dataColumn_APPLICATIONNAME = 4;
	private final int INDEX_dataColumn_CEITRACECONTROL = 5;
	private final int INDEX_dataColumn_EXPIRATIONTIME = 6;
	private final int INDEX_dataColumn_WRAPPERTYPE = 7;
	private final int INDEX_dataColumn_USERIDENTITY = 8;
	
	/* The following shows the actual data column list */
	private final int[] m_dataColumns = {1,2,3,4,5,6,7,8,9};

	/** Default constructor */
	public FailedEventDetailBeanExtractor_9e454d17()
	{
		super();
		// Both lists must be set before the extract methods read them back through the getters.
		setPrimaryKeyColumns(m_primKeyColumns);
		setDataColumns(m_dataColumns);
	}

	/** This method extracts from a RawBeanData object and
	creates a FailedEventDetailBeanCacheEntry object. */
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry
		extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rbd)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
		com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		int[] selColumns = getDataColumns();
		String newData;
		
		FailedEventDetailBeanCacheEntryImpl_9e454d17 dce = (FailedEventDetailBeanCacheEntryImpl_9e454d17) createDataCacheEntry();
		
		/* Retrieve the column data from the RawBeanData object */
		
		newData = rbd.getString(selColumns[INDEX_dataColumn_MSGID]);
		dce.setDataForMSGID(newData);
		
		byte[] m_data;
		// MESSAGE, PARAMETERS and EXCEPTIONDETAIL are read as BLOBs into byte arrays.
		m_data = rbd.getBlobAsByteArray(selColumns[INDEX_dataColumn_MESSAGE]);
		dce.setDataForMESSAGE(m_data);
		
		byte[] p_data;
		p_data = rbd.getBlobAsByteArray(selColumns[INDEX_dataColumn_PARAMETERS]);
		dce.setDataForPARAMETERS(p_data);
		
		byte[] ed_data;
		ed_data = rbd.getBlobAsByteArray(selColumns[INDEX_dataColumn_EXCEPTIONDETAIL]);
		dce.setDataForEXCEPTIONDETAIL(ed_data);
		
		newData = rbd.getString(selColumns[INDEX_dataColumn_APPLICATIONNAME]);
		dce.setDataForAPPLICATIONNAME(newData);
		
		newData = rbd.getString(selColumns[INDEX_dataColumn_CEITRACECONTROL]);
		dce.setDataForCEITRACECONTROL(newData);
		
		java.sql.Timestamp newTimeStamp;
		
		newTimeStamp = rbd.getTimestamp(selColumns[INDEX_dataColumn_EXPIRATIONTIME]);
		dce.setDataForEXPIRATIONTIME(newTimeStamp);
		
		boolean newBoolean;
		
		// The comparison is against exactly 1, so stored values such as 2 or -1 also load as
		// false.
		newBoolean = (rbd.getShort(selColumns[INDEX_dataColumn_WRAPPERTYPE])==1);//1 = true otherwise false
		
		dce.setDataForWRAPPERTYPE(newBoolean);
		
		newData = rbd.getString(selColumns[INDEX_dataColumn_USERIDENTITY]);
		dce.setDataForUSERIDENTITY(newData);
		
		
		return dce;
	}

	/** Extract the primary key from a RawBeanData object. */
	public Object
		extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rbd)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
		com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		int[] primColumns = getPrimaryKeyColumns();

		FailedEventDetailKey primKey = new FailedEventDetailKey();
		// The key is read from select column 1, the same column as the MSGID data value.
		primKey.msgId = rbd.getString(primColumns[INDEX_primKeyColumn_msgId]);
		

		return primKey;
	}

	/**
	   This method returns the ejb home name of this bean.
	   @return String home name of this bean.
	*/
	public java.lang.String getHomeName() {

		return "FailedEventDetail";
	}
	
	/** Get the number of the extracted columns per bean.
	* @return the number of the extracted columns.
	*/
	public int getChunkLength()
	{
		// Nine columns per bean, matching the length of m_dataColumns.
		return 9;
	}
	
	
	/** Create an instance of a data cache entry. */
	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventDetailBeanCacheEntryImpl_9e454d17();
	}

}
