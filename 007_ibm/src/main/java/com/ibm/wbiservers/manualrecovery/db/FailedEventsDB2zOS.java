/*
 * Replaces the inherited FailedEvents SQL with DB2 on z/OS text that uses upper-case column names
 * such as MSGID and FAILURETIME. getTableName resolves and caches the table name once, and init
 * then builds every statement and condition fragment from it. FailedEventFactory creates this
 * object and calls init immediately, so the strings are replaced before the object is returned.
 * Three of the statements end in an open AND and are incomplete until a condition is appended.
 */
package com.ibm.wbiservers.manualrecovery.db;

/**
 * This class is the implementation of the FailedEvents class specific
 * to z/OS and DB2.  It replaces the SQL statements of FailedEvents with
 * versions using the z/OS table and column names.
 * 
 */
public class FailedEventsDB2zOS extends FailedEvents {
	
	public static final String COPYRIGHT = "Copyright Acme Software 2004, 2007.";

	/**
	 * Protected so that FailedEventFactory, in the same package, can construct it and then call
	 * init.
	 */
	protected FailedEventsDB2zOS() {
	}
	
	/**
	 * Get FailedEvents table name.  Specifically for z/OS+DB2
	 * 
	 * @return String Table name
	 */
	public static String getTableName() {
		// Cached after the first call, so the schema probe is not repeated.
		if (tableName != null) return tableName;
		
		tableName = "FAILEDEVENTS";

		String schema = FailedEventDBHelper.getSchemaName();
		// With a null or blank schema, the unqualified upper-case name stays cached.
		if ((schema == null) || (schema.trim().length() == 0)) {
			return tableName;
		}

		// The probe and the qualified result use the mixed-case spelling FailedEvents, while the
		// unqualified fallback is upper case. For example, schema RECOV gives RECOV.FailedEvents
		// when that table exists, and FAILEDEVENTS otherwise.
		String tmpName = schema.trim() + ".FailedEvents";
		boolean tableExists = FailedEventDBHelper.isTableInSchema(tmpName);
		if (tableExists) {
			tableName = tmpName;
		}
		return tableName;
	}

	/**
	 * Initialize all FailedEvents SQL statements.
	 * 
	 */
	public void init() {
		// Sixteen columns are bound by sixteen placeholders in the listed order, so FAILURETIME is
		// parameter thirteen and EventType is parameter sixteen.
		CREATE = "INSERT into " + getTableName()
				+ " (MSGID,DEST_MODULE_NAME,DEST_COMP_NAME,DEST_METHOD_NAME,SOURCE_MODULE_NAME,SOURCE_COMP_NAME,RESUBDESTINATION,INTERACTIONTYPE,EXCEPTIONDETAILS,SESSIONID, CORRELATIONID, DEPLOYMENTTARGET, FAILURETIME, STATUS,EsQualified,EventType) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	    COUNT = "SELECT COUNT(*) FROM " + getTableName() + " WHERE STATUS in (1,3)";
		
		// Thirteen parameters, in order: three destination like patterns, five EventType values,
		// two STATUS values, one deployment target pattern, and the start and end of the
		// FAILURETIME range.
		COUNT_PARAM = "SELECT COUNT(*) from " + getTableName() + " WHERE DEST_MODULE_NAME like ? AND DEST_COMP_NAME like ? AND DEST_METHOD_NAME like ? AND EventType in (?,?,?,?,?) AND STATUS in (?,?) AND DEPLOYMENTTARGET like ? AND (FAILURETIME between ? and ?)";

		COUNT_SESSIONID = "SELECT COUNT(*) FROM " + getTableName() + " WHERE SESSIONID = ? AND STATUS in (1, 3)";
		
		RETRIEVE_ALL = "SELECT * FROM " + getTableName() + " WHERE STATUS in (1,3) ORDER by FAILURETIME DESC";
		
		RETRIEVE = "SELECT * FROM " + getTableName() + " ORDER by FAILURETIME DESC";

		RETRIEVE_BY_ID = "SELECT * FROM " + getTableName() + " WHERE MSGID = ?";

		// Ends in an open "and", so it is not valid SQL until another condition is appended after
		// the type, status and time parameters.
		RETRIEVE_BY_QUERY = "SELECT * FROM " + getTableName() + " WHERE EventType in (?,?,?,?,?) and STATUS in (?,?) and (FAILURETIME between ? and ?) and ";

		// Joins on MSGID using FailedEventBOTypes.getTableName() for the second table, and BOType
		// is the only bound parameter.
		RETRIEVE_BY_BOTYPE = "SELECT * FROM " + getTableName() + "," + FailedEventBOTypes.getTableName() 
						+ " WHERE " + FailedEventBOTypes.getTableName() + ".BOType like ? AND " 
						+ getTableName() + ".STATUS in (1, 3) AND "
						+ FailedEventBOTypes.getTableName() + ".MSGID=" + getTableName() + ".MSGID";
		
		// Fixes STATUS to 1 or 3 and ends in AND, so a destination condition must be appended.
		// RETRIEVE_BY_SOURCE below works the same way for source conditions.
		RETRIEVE_BY_DEST = "SELECT * FROM " + getTableName() + " WHERE STATUS in (1, 3) AND ";
		
		RETRIEVE_BY_SOURCE = "SELECT * FROM " + getTableName() + " WHERE STATUS in (1, 3) AND ";

		RETRIEVE_BY_TIMESTAMP = "SELECT * FROM " + getTableName() + " WHERE FAILURETIME between ? and ? and STATUS in (1, 3) ORDER by FAILURETIME DESC";
		
		RETRIEVE_BY_EXCEPTION = "SELECT * FROM " + getTableName() + " where  EXCEPTIONDETAILS like ? and STATUS in (1, 3) ORDER by FAILURETIME DESC";
		
		RETRIEVE_BY_SESSION_ID = "SELECT * FROM " + getTableName() + " WHERE  SESSIONID = ? and STATUS in (1, 3) ORDER by FAILURETIME DESC";
		
		// Exactly four EsQualified values must be bound. Rows whose EsQualified is null never
		// match here and are returned only by RETRIEVE_BY_ESNULL.
		RETRIEVE_BY_ES = "SELECT * FROM " + getTableName() + " where  EsQualified in (?, ?, ?, ?) and STATUS in (1, 3) order by FAILURETIME DESC";
		
		RETRIEVE_BY_ESNULL = "select * from " + getTableName() + " where STATUS in (1, 3) and EsQualified is null order by FAILURETIME DESC";

		RETRIEVE_DEST_MODULE = "SELECT DEST_MODULE_NAME FROM " + getTableName() + " WHERE  MSGID = ?";

		RETRIEVE_STATUS = "SELECT STATUS FROM " + getTableName() + " WHERE  MSGID = ?";

		RETRIEVE_EVENT_TYPE = "SELECT EventType FROM " + getTableName() + " WHERE  MSGID = ?";

		UPDATE_STATUS = "UPDATE " + getTableName() + " SET STATUS = ? WHERE MSGID = ?";
		
		UPDATE_ESQUALIFIED = "UPDATE " + getTableName() + " SET EsQualified = ? WHERE MSGID = ?";
        
        UPDATE_DEPLOYMENT_TARGET = "UPDATE " + getTableName() + " SET DEPLOYMENTTARGET = ? WHERE MSGID = ?";

		UPDATE_ALL = "UPDATE " + getTableName() + " SET DEST_METHOD_NAME = ?, SOURCE_MODULE_NAME = ?, SOURCE_COMP_NAME = ?, INTERACTIONTYPE=?, SESSIONID = ?, CORRELATIONID = ? , DEPLOYMENTTARGET = ? WHERE MSGID = ?";

		DELETE = "DELETE FROM " + getTableName() + " WHERE MSGID = ?";
		
		DELETE_ALL = "DELETE FROM " + getTableName();
		
		// The NULL_ fragments also accept rows where the column is null, whereas the plain
		// fragments below drop those rows because like never matches null. Each fragment ends with
		// a space so it can be concatenated directly.
		NULL_DEST_MOD = "(DEST_MODULE_NAME like ? OR DEST_MODULE_NAME is null) ";
		
		NULL_DEST_COMP = "(DEST_COMP_NAME like ? OR DEST_COMP_NAME is null) ";
		
		NULL_DEST_METHOD = "(DEST_METHOD_NAME like ? OR DEST_METHOD_NAME is null) ";
		
		NULL_DEPLOY_TARGET = "(DEPLOYMENTTARGET like ? OR DEPLOYMENTTARGET is null) ";
		
		DEST_MOD = "DEST_MODULE_NAME like ? ";
		
		DEST_COMP = "DEST_COMP_NAME like ? ";
		
		DEST_METHOD = "DEST_METHOD_NAME like ? ";

		DEPLOY_TARGET = "DEPLOYMENTTARGET like ? ";
		
		NULL_SOURCE_MOD = "(SOURCE_MODULE_NAME is null OR SOURCE_MODULE_NAME like ?) ";
		
		NULL_SOURCE_COMP = "(SOURCE_COMP_NAME is null OR SOURCE_COMP_NAME like ?) ";
		
		SOURCE_MOD = "SOURCE_MODULE_NAME like ? ";
		
		SOURCE_COMP = "SOURCE_COMP_NAME like ? ";
	}	

}
