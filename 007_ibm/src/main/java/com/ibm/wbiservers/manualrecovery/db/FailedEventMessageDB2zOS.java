package com.ibm.wbiservers.manualrecovery.db;

/**
 * This is a EJB like class which maps to a unique failed event record in the
 * FailedEventMessage table of the FailedEventStoreDB, specific to DB2 on z/OS.
 * 
 * This class functions like a FailedEventMessage EJB.
 *
 */
public class FailedEventMessageDB2zOS extends FailedEventMessage {
	
	public static final String COPYRIGHT = "Copyright Acme Software 2004, 2007.";

	/**
	 * These fields hide the base fields of the same names; inherited methods read and write the
	 * base ones.
	 */
	String msgId;
	byte[] jServiceMessage;

	/**
	 * A cache separate from FailedEventMessage.tableName, holding the upper-case name.
	 */
	static String tableName = null;

    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();
	
	/**
	 * Create a new, empty instance of a FailedEventMessageDB2zOS.
	 */
	protected FailedEventMessageDB2zOS() {
		
	}
	
	/**
	 * This method returns the table name, prefixed with the schema when the
	 * table exists in that schema.
	 *  
	 * @return String tableName
	 */
	public static String getTableName() {
		if (tableName != null) return tableName;
		
		tableName = "FAILEDEVENTMESSAGE";

		String schema = FailedEventDBHelper.getSchemaName();
		if ((schema == null) || (schema.trim().length() == 0)) {
			return tableName;
		}

		String tmpName = schema.trim() + "." + tableName;
		boolean tableExists = FailedEventDBHelper.isTableInSchema(tmpName);
		if (tableExists) {
			tableName = tmpName;
		}
		return tableName;
	}
	
	/**
	 * Initialize all FailedEventMessage SQL statements.
	 * 
	 */	
	public void init() {
		// RETRIEVE_BY_ID and DELETE are the base class statics, so after init every
		// FailedEventMessage, base instances included, uses these statements.
		RETRIEVE_BY_ID = "SELECT * FROM " + getTableName() + " WHERE MSGID = ?";
	    DELETE = "DELETE FROM " + getTableName() + " WHERE MSGID = ?";
	}
}
