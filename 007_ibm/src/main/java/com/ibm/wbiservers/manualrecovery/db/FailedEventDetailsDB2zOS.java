/*
 * Supplies the DB2 on z/OS version of the failed event details SQL. init overwrites the inherited
 * statement strings with versions built on the FailedEventDetail table name, which getTableName
 * resolves once and caches.
 */
package com.ibm.wbiservers.manualrecovery.db;

public class FailedEventDetailsDB2zOS extends FailedEventDetails {

	public static final String COPYRIGHT = "Copyright Acme Software 2004, 2007.";

	protected FailedEventDetailsDB2zOS() {
	}

	/**
	 * Get FailedEventDetails table name.  For z/OS database.
	 * 
	 * @return String Table name.
	 */
	private  static String getTableName() {
		// The resolved name is cached in tableName, so the schema lookup runs only on the first
		// call and later schema changes are not seen.
		if (tableName != null) return tableName;
		
		tableName = "FailedEventDetail";

		String schema = FailedEventDBHelper.getSchemaName();
		// A null or blank schema leaves the plain name cached. For example, schema " RECOV " trims
		// to RECOV and probes RECOV.FailedEventDetail, and the qualified name replaces the plain
		// one only if that table exists.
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
	 * Initialize all FailedEventDetails SQL statements.
	 * 
	 */
	public void init() {
		CREATE = "INSERT into " + getTableName()
				+ " (MsgId,Message,Parameters,ExceptionDetail,WrapperType, ApplicationName,CEITraceControl,UserIdentity,ExpirationTime) values (?,?,?,?,?,?,?,?,?)";

		UPDATE_APPNAME = "UPDATE " + getTableName() + " SET ApplicationName = ? WHERE MsgId = ? ";

		UPDATE_ALL = "UPDATE " + getTableName() + " SET Parameters = ?, WrapperType = ?, ApplicationName = ? WHERE MsgId = ? ";

		DELETE = "DELETE FROM " + getTableName() + " WHERE MsgId = ?";

		DELETE_ALL = "DELETE FROM " + getTableName();

		RETRIEVE = "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";

		RETRIEVE_PARAMETERS =  "SELECT Parameters FROM " + getTableName() + " WHERE MsgId = ?";

		RETRIEVE_MSG_APPNAME = "SELECT Message,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";

		RETRIEVE_PARAMS_APPNAME = "SELECT Parameters,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";
	}
}
