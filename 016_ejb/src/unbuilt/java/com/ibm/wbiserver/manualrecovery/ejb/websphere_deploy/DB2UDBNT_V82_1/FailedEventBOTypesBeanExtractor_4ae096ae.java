package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Reads one selected row into a cache entry, and into a composite key of message id and argument
 * position.
 */
public class FailedEventBOTypesBeanExtractor_4ae096ae extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor {
	
	/** Defines which columns are to be used to identify the bean.
	 *  These are the columns from the sql select clause [required field]
	 */
	
	/* The following shows the index number of the column list to refer to the Primary Key
	 * that follows the order in the private int[] m_primKeyColumns
	 */
	private final int INDEX_primKeyColumn_msgId = 0;
	/**
	 * These are positions in m_primKeyColumns, not select column numbers. Position 1 holds 3, so
	 * the argument position is read from select column 3.
	 */
	private final int INDEX_primKeyColumn_argument_position = 1;
	
	/* The following shows the actual primary key column list */
	private final int[] m_primKeyColumns = {1,3};
	
	/** Defines which columns are to be used to retrieve the data of the bean.
	 *  These are the columns from the sql select clause 
	 */
	
	/* The following shows the index number of the column list
	 * that follows the order in the private int[] m_dataColumns
	 */
	private final int INDEX_dataColumn_MSGID = 0;
	/**
	 * Data positions 0, 1 and 2 read select columns 1, 2 and 3, which are MSGID, BOTYPE and
	 * ARGUMENT_POSITION.
	 */
	private final int INDEX_dataColumn_BOTYPE = 1;
	private final int INDEX_dataColumn_ARGUMENT_POSITION = 2;
	
	/* The following shows the actual data column list */
	private final int[] m_dataColumns = {1,2,3};

	/** Default constructor */
	public FailedEventBOTypesBeanExtractor_4ae096ae()
	{
		super();
		// Both column lists must be set here, because extractData and extractPrimaryKey read them
		// back through the getters.
		setPrimaryKeyColumns(m_primKeyColumns);
		setDataColumns(m_dataColumns);
	}

	/** This method extracts from a RawBeanData object and
	creates a FailedEventBOTypesBeanCacheEntry object. */
	public com.ibm.ws.ejbpersistence.cache.DataCacheEntry
		extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rbd)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
		com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		int[] selColumns = getDataColumns();
		String newData;
		
		FailedEventBOTypesBeanCacheEntryImpl_4ae096ae dce = (FailedEventBOTypesBeanCacheEntryImpl_4ae096ae) createDataCacheEntry();
		
		/* Retrieve the column data from the RawBeanData object */
		
		newData = rbd.getString(selColumns[INDEX_dataColumn_MSGID]);
		dce.setDataForMSGID(newData);
		
		newData = rbd.getString(selColumns[INDEX_dataColumn_BOTYPE]);
		dce.setDataForBOTYPE(newData);
		
		// The value is kept as a primitive int, so the entry cannot hold a missing position.
		dce.setDataForARGUMENT_POSITION(rbd.getInt(selColumns[INDEX_dataColumn_ARGUMENT_POSITION]));
		
		return dce;
	}

	/** Extract the primary key from a RawBeanData object. */
	public Object
		extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rbd)
		throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
		com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
	{
		int[] primColumns = getPrimaryKeyColumns();

		FailedEventBOTypesKey primKey = new FailedEventBOTypesKey();
		// msgId comes from select column 1 and argument_position from column 3. These are the same
		// columns the data values use.
		primKey.msgId = rbd.getString(primColumns[INDEX_primKeyColumn_msgId]);
		primKey.argument_position = rbd.getInt(primColumns[INDEX_primKeyColumn_argument_position]);
		

		return primKey;
	}

	/**
	   This method returns the ejb home name of this bean.
	   @return String home name of this bean.
	*/
	public java.lang.String getHomeName() {

		return "FailedEventBOTypes";
	}
	
	/** Get the number of the extracted columns per bean.
	* @return the number of the extracted columns.
	*/
	public int getChunkLength()
	{
		// Three columns per bean, matching the length of m_dataColumns.
		return 3;
	}
	
	
	/** Create an instance of a data cache entry. */
	public DataCacheEntry createDataCacheEntry() {
		return new FailedEventBOTypesBeanCacheEntryImpl_4ae096ae();
	}

}
