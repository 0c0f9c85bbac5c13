/*
 * Caches, in static fields, the schema name and whether the failed-event tables can be queried
 * under it, and holds the database type setting. The table-name builders in this package call
 * getSchemaName and, when a schema is set, isTableInSchema to choose between a qualified and a
 * bare name. Both lookups are synchronized and keep their answer after the first conclusive call.
 */
package com.ibm.wbiservers.manualrecovery.db;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Helper for the failed event database schema and type settings.
 */
public class FailedEventDBHelper {
	
	
	static String schemaName = null;
	static boolean schemaNameInitialized = false;
	static boolean tableInSchemaInitialized = false;
	static boolean tableInSchema = true;
	private static String dbType = "derby";
	
	public static final String DB2zOS = "DB2zOS";
	
	public static final Logger logger =
		Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	
	public static final String CLASSNAME = FailedEventDBHelper.class.getName();	


	/**
	 * The flag, not the value, marks completion, so a null schema from CommonDBHelper is cached
	 * too and never looked up again.
	 */
	static public synchronized String getSchemaName() {
		if (schemaNameInitialized)
		{	
			return schemaName;
		}
		
		schemaName = CommonDBHelper.getSchemaName( null);
		schemaNameInitialized = true;
		return schemaName;
	}
	
	/**
	 * An instance method that writes the shared statics; statement strings already built from an
	 * earlier schema are not rebuilt by it.
	 */
	public void setSchemaName(String newSchemaName)
	{
		schemaName = newSchemaName;
		schemaNameInitialized = true;
	}	
	
	/**
	 * @param tableName Get whether tableName was found in 'schemaName'.
	 * 
	 * @return boolean result
	 */
	public synchronized static boolean isTableInSchema(String tableName) {
		String methodName = "isTableInSchema(String)";
		logger.entering(CLASSNAME, methodName, tableName);
		
		String COUNT = "SELECT COUNT(*) FROM "+tableName;
		// The cached answer is a single pair of statics, not one per table name, so once a probe
		// has concluded every later call returns that answer whatever name it receives.
		if (tableInSchemaInitialized)
		{
			logger.entering(CLASSNAME, methodName, tableInSchema+"already initialized");
			return tableInSchema;
		}
		
		FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();
		PreparedStatement pstmt = null;
		Connection conn = null;
		try 
		{
			conn = ds.getConnection();
			// The probe just runs a count on the qualified name; any SQLException, such as an
			// unknown table, caches false.
			pstmt = conn.prepareStatement(COUNT);			
			pstmt.executeQuery();
		} 
		catch (SQLException e) 
		{
			FFDCFilter.processException(e, "com.ibm.wbiservers.manualrecovery.db.FailedEventDBHelper.isTableInSchema", "57");
			tableInSchemaInitialized = true;
			tableInSchema = false;
			logger.exiting(CLASSNAME, methodName, tableInSchema);
			return false;
		} 
		catch (Exception e) 
		{
			// Any other failure, such as failing to get a connection, counts as the table
			// being absent for this call only; it is not cached, so a later call probes again.
			FFDCFilter.processException(e, "com.ibm.wbiservers.manualrecovery.db.FailedEventDBHelper.isTableInSchema", "63");
			tableInSchemaInitialized = false;
			tableInSchema = false;
			logger.exiting(CLASSNAME, methodName, tableInSchema);
			return false;
		} 
		finally 
		{
			if (pstmt != null) 
			{
				try 
				{
					pstmt.close();
				} 
				catch (SQLException e) 
				{
					//this is ok
				}
			}
			ds.closeConnection(conn);

		}
		// Reached only when the query ran, so the table exists under the schema and true is
		// cached.
		tableInSchemaInitialized = true;
		tableInSchema = true;
		logger.exiting(CLASSNAME, methodName, tableInSchema);
		return true;		
	}
	
	public static void setDBType(String str)
	{
		dbType = str;
	}
	
	public static String getDBType()
	{
		return dbType;
	}
	
}
