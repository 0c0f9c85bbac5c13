/*
 * Stores and reads the business object type recorded for each argument position of a failed
 * message. The SQL strings are built during class initialization from getTableName. That method
 * prefixes the configured schema only when FailedEventDBHelper finds the table under it. Each
 * method takes a fresh connection from the shared data source, runs one prepared statement and
 * releases both through closeConnection in a finally block. The statements are public non-final
 * statics, so reassigning them changes the SQL used by every instance.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.FinderException;

public class FailedEventBOTypes {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2007.";

	FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();

	/**
	 * Built while the class initializes; this first getTableName call computes the name and may
	 * probe the database, and the three statements below reuse the cached result.
	 */
	static public String CREATE =
		"INSERT into " + getTableName() + " (MsgId,Argument_Position,BOType) values (?,?,?)";

	static public String RETRIEVE_BOTYPES =
		"SELECT BOType FROM " + getTableName();

	static  public String DELETE =
		"DELETE FROM " + getTableName() + " WHERE MsgId = ?";

	static public String DELETE_ALL = "DELETE FROM " + getTableName();

	private static final Logger logger =
		Logger.getLogger(
			"Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	private static final String className =
		FailedEventBOTypes.class.getName();

	/**
	 * This initializer runs after the statements above, so it clears the name they cached, and the
	 * next getTableName call computes it again.
	 */
	static String tableName = null;

	protected FailedEventBOTypes() {
	}

	/**
	 * Inserts the business object type of one argument of a failed event.
	 *
	 * @exception Exception Thrown if there are problems with database
	 */
	public void create(String msgId, int position, String type)
		throws Exception {
		String methodName = "create";
		logger.entering(className, "create");
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		try {

			pstmt = conn.prepareStatement(CREATE);
			pstmt.setString(1, msgId);
			pstmt.setInt(2, position);
			pstmt.setString(3, type);
			pstmt.execute();

		} catch (SQLException e) {
			throw new Exception(e);
		} finally {
			closeConnection(pstmt, conn);
		}
		logger.exiting(className, "create");
	}

	/**
	 * Returns every distinct BOType across all messages; any failure, including getting the
	 * connection, is rethrown as a FinderException carrying the original as its cause.
	 */
	public Set<String> getFailedEventBOTypeNames()
		throws javax.ejb.FinderException, Exception {
		String methodName = "getFailedEventBOTypeNames";
		logger.entering(className, "getFailedEventBOTypeNames");
		Connection conn = null;
		PreparedStatement pstmt = null;

		try {
			conn = ds.getConnection();
			pstmt = conn.prepareStatement(RETRIEVE_BOTYPES);

			ResultSet rs = pstmt.executeQuery();
			Set<String> set = prepareResult(rs);

			logger.exiting(className, "getFailedEventBOTypeNames", set);
		
			return set;

		} catch (Exception e) {
			FinderException finderException = new FinderException();
			finderException.initCause(e);
			throw finderException;
		} finally {
			closeConnection(pstmt, conn);
		}
	}

	void closeConnection(PreparedStatement pstmt, Connection conn)
		throws Exception {
		try {
			if (pstmt != null)
				pstmt.close();
		} finally {
			ds.closeConnection(conn);
		}
	}

	Set<String> prepareResult(ResultSet rs) throws Exception 
	{
		String methodName = "prepareResult";
		logger.entering(className, "prepareResult");
		// A TreeSet drops duplicates and sorts in natural String order, e.g. rows b, a, b give [a,
		// b]; a null BOType makes add throw NullPointerException, which the caller turns into a
		// FinderException.
		Set<String> set = new TreeSet<String>();
		while (rs.next())
		{
			String name = rs.getString(1);
			set.add(name);
		}
		logger.exiting(className, "prepareResult", set);
		return set;
	}

	public void remove(String msgId) throws Exception {

		String methodName = "remove(msgId)";
		logger.entering(className, "remove(msgId)");
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		try {

			pstmt = conn.prepareStatement(DELETE);
			pstmt.setString(1, msgId);

			int deletedRecords = pstmt.executeUpdate();
			// Deleting nothing is not an error; an unknown msgId is only logged at FINER.
			if (deletedRecords == 0) {
				logger.logp(
					Level.FINER,
					className,
					"remove(msgId)",
					"No records were deleted");
			}

		} catch (SQLException e) {
			throw new Exception(e);
		} finally {
			closeConnection(pstmt, conn);
		}
		
		logger.exiting(className, "remove(msgId)");
	}
	
	/**
	 * Get table name for FailedEventBOTypes
	 * 
	 * @return The table name.
	 */
	 static public String getTableName() 
	 {
		if (tableName != null) 
		{
			return tableName;
		}
		tableName = "FailedEventBOTypes";
			
		String schema = FailedEventDBHelper.getSchemaName();
		if ((schema == null) || (schema.trim().length() == 0))
		{
			return tableName;
		} 
		else 
		{
			// Example: schema S with the table found gives S.FailedEventBOTypes; if the probe
			// fails, the bare FailedEventBOTypes stays cached.
			String intermediateTableName = schema.trim() + "." + tableName;
			boolean isTableInSchema = FailedEventDBHelper.isTableInSchema(intermediateTableName);
			if (isTableInSchema) 
			{
				tableName = intermediateTableName;
			}
			return tableName;
		}
	 }
}
