/*
 * Serves both as the data access object for the failed event detail table, keyed by MsgId, and as
 * the value object its queries return. An instance made with the protected constructor runs the
 * statements. Each select builds a new instance holding only the columns it read, leaving the
 * other fields null or false. The SQL strings are public statics built during class initialization
 * from getTableName, and every method takes its own connection and releases it through
 * closeConnection in a finally block.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FailedEventDetails {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2007.";
	
	/**
	 * Row values held when the instance is a query result; an instance used only to run statements
	 * leaves them at these defaults.
	 */
	String msgId = null;
	byte[] message = null;
	byte[] parameters = null;
	byte[] exceptionDetail = null;
	boolean wrapperType = false;
	String applicationName = null;
	String ceiTraceControl = null;
	String userIdentity = null;
	Date expirationTime = null;
	
	/**
	 * Declared before the statement strings, so its null initializer runs first and the name
	 * cached by the first getTableName call survives class initialization; every statement below
	 * uses that same name.
	 */
	static String tableName = null;
	
	/**
	 * Each instance, including those used only as results, takes the shared data source.
	 */
	FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();

	/**
	 * The column order here fixes parameter indexes 1 to 9 in createFailedEventDetail.
	 */
	static public String CREATE =
		"INSERT into " + getTableName() + " (MsgId,Message,Parameters,ExceptionDetail,WrapperType, ApplicationName,CEITraceControl,UserIdentity,ExpirationTime) values (?,?,?,?,?,?,?,?,?)";

	static public String UPDATE_APPNAME =
		"UPDATE " + getTableName() + " SET ApplicationName = ? WHERE MsgId = ? ";

	/**
	 * Leaves Message, ExceptionDetail, CEITraceControl, UserIdentity and ExpirationTime untouched.
	 */
	static public String UPDATE_ALL =
		"UPDATE " + getTableName() + " SET Parameters = ?, WrapperType = ?, ApplicationName = ? WHERE MsgId = ? ";

	static  public String DELETE =
		"DELETE FROM " + getTableName() + " WHERE MsgId = ?";

	static public String DELETE_ALL = "DELETE FROM " + getTableName();

	/** The SELECT statement when MsgId searching */
	static public String RETRIEVE = "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";

	static public String RETRIEVE_PARAMETERS = "SELECT Parameters FROM " + getTableName() + " WHERE MsgId = ?";

	static public String RETRIEVE_MSG_APPNAME = "SELECT Message,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";

	static public String RETRIEVE_PARAMS_APPNAME = "SELECT Parameters,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";

	static public String RETRIEVE_EXCEPTION_DETAIL =
		"SELECT ExceptionDetail FROM " + getTableName() + " WHERE MsgId = ?";

	private static final Logger logger =
		Logger.getLogger(
			"Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	private static final String className =
		FailedEventDetails.class.getName();

	protected FailedEventDetails() {
	}

	/**
	 * Stores the arrays and date as given, without copying; traceControl goes into
	 * ceiTraceControl.
	 */
	public FailedEventDetails(String msgId, byte[] message, byte[] parameters, byte[] exceptionDetail, boolean wrapperType, String applicationName,
		String traceControl, String userIdentity, Date expirationTime) {
		this.msgId = msgId;
		this.message = message;
		this.parameters = parameters;
		this.exceptionDetail = exceptionDetail;
		this.wrapperType = wrapperType;
		this.applicationName = applicationName;
		this.ceiTraceControl = traceControl;
		this.userIdentity = userIdentity;
		this.expirationTime = expirationTime;
	}

	/**
	 * Overloads are told apart by argument order: this one fills message, the next one fills
	 * parameters.
	 */
	public FailedEventDetails(String msgId, byte[] message, String applicationName) {
		this.msgId = msgId;
		this.message = message;
		this.applicationName = applicationName;
	}

	public FailedEventDetails(String msgId, String applicationName, byte[] param) {
		this.msgId = msgId;
		this.parameters = param;
		this.applicationName = applicationName;
	}

	/**
	 * Inserts the details of a failed event.
	 *
	 * @exception Exception Thrown if there are problems with database
	 */
	public void createFailedEventDetail(String msgId, byte[] message, byte[] parameters, 
	byte[] exceptionDetail, boolean wrapperType, String applicationName, 
	String traceControl, String userIdentity, Date expirationTime ) throws Exception {
		String methodName = "createFailedEventDetail";
		logger.entering(className, methodName);
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		try {

			pstmt = conn.prepareStatement(CREATE);
			pstmt.setString(1, msgId);
			// A null array is bound as a typed BLOB NULL; otherwise the bytes are streamed with
			// their exact length.
			if (message != null) {
				pstmt.setBinaryStream(2, new ByteArrayInputStream(message), message.length);
			}
			else {
        		pstmt.setNull(2, Types.BLOB);
			}
			if (parameters != null) {
				pstmt.setBinaryStream(3, new ByteArrayInputStream(parameters), parameters.length);
			}
			else {
        		pstmt.setNull(3, Types.BLOB);
			}
			if (exceptionDetail != null) {
				pstmt.setBinaryStream(4, new ByteArrayInputStream(exceptionDetail), exceptionDetail.length);
			}
			else {
        		pstmt.setNull(4, Types.BLOB);
			}
			pstmt.setBoolean(5, wrapperType);
			pstmt.setString(6, applicationName);
			pstmt.setString(7, traceControl);
			pstmt.setString(8, userIdentity);

			// The Date is converted through its millisecond value, and a null expiration is stored
			// as a TIMESTAMP NULL instead.
			if (expirationTime != null) {
  		  		pstmt.setTimestamp(9, new java.sql.Timestamp(expirationTime.getTime()));
			}
			else {
				pstmt.setNull(9, Types.TIMESTAMP);
			}
			
			pstmt.execute();
		} catch (SQLException e) {
			// Only SQL errors are wrapped in a plain Exception; a failure in getConnection above
			// propagates as thrown.
			throw new Exception(e);
		} finally {
			closeConnection(pstmt, conn);
		}
		logger.exiting(className, methodName);
	}

	public FailedEventDetails selectById(String msgId) throws Exception {

		String methodName = "selectById()";
		logger.entering(className, methodName);
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		try {
			// SELECT * is read by position, so this relies on the table's columns being in the
			// same order as the CREATE column list.
			pstmt = conn.prepareStatement(RETRIEVE);
			pstmt.setString(1, msgId);
			ResultSet rs = pstmt.executeQuery();

			// Note: only one record retrieved from database
			if (rs.next()) {
				// Prepare instance with data from the row
				FailedEventDetails feDetailTable = 
					new FailedEventDetails(rs.getString(1), rs.getBytes(2), rs.getBytes(3), rs.getBytes(4), rs.getBoolean(5), rs.getString(6),rs.getString(7),rs.getString(8), rs.getTimestamp(9));
				
				// Concatenating the byte arrays logs their type and identity hash, not their
				// bytes.
				logger.logp(Level.FINER, className, methodName, "msgId: " + feDetailTable.msgId);
				logger.logp(Level.FINER, className, methodName, "message: " + feDetailTable.message);
				logger.logp(Level.FINER, className, methodName, "parameters: " + feDetailTable.parameters);
				logger.logp(Level.FINER, className, methodName, "exceptionDetail: " + feDetailTable.exceptionDetail);
				logger.logp(Level.FINER, className, methodName, "applicationName: " + feDetailTable.applicationName);
				logger.logp(Level.FINER, className, methodName, "ceiTraceControl: " + feDetailTable.ceiTraceControl);
				logger.logp(Level.FINER, className, methodName, "expirationTime: " + feDetailTable.expirationTime);
				logger.logp(Level.FINER, className, methodName, "wrapperType: " + feDetailTable.wrapperType);
				logger.logp(Level.FINER, className, methodName, "userIdentity: " + feDetailTable.userIdentity);
				
				logger.exiting(className, methodName);
				// The caller gets a new instance; this object's own fields are left unchanged.
				return feDetailTable;

			} else {

				logger.exiting(className, methodName);

				return null;
			}
		} catch (SQLException e) {
			// Unlike the insert and remove methods, the selects and updates let SQL errors
			// propagate unwrapped.
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}
	
	}

	public byte[] getParameters() {
		return parameters;
	}

	/**
	 * Returns null both when no row matches and when the matching row's Parameters column is NULL.
	 */
	public byte[] selectParametersById(String msgId) throws Exception {
		
		String methodName = "selectParametersById";
		logger.entering(className, methodName);
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		
		try {
			
			pstmt = conn.prepareStatement(RETRIEVE_PARAMETERS);
			pstmt.setString(1, msgId);
			ResultSet rs = pstmt.executeQuery();

			// msgId is the PK and unique
			// So either there will only be one or no records retrieved from database
			if (rs.next()) {
				
				byte[] parameters = rs.getBytes(1);
				logger.exiting(className, methodName, parameters);
				return parameters;
				
			} else {

				logger.exiting(className, methodName);

				return null;
			}
			
		} catch (SQLException e) {
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}

	}

	public FailedEventDetails selectMessageAndAppNameById(String msgId) throws Exception {

		String methodName = "selectMessageAndAppNameById";
		logger.entering(className, methodName);

		FailedEventDetails feDetailTable = null;
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;

		try {

			pstmt = conn.prepareStatement(RETRIEVE_MSG_APPNAME);
			pstmt.setString(1, msgId);
			ResultSet rs = pstmt.executeQuery();

			// msgId is the PK and unique
			// So either there will only be one or no records retrieved from database
			if (rs.next()) {

				// Only message and application name are filled; parameters, exception detail and
				// expiration stay null and wrapperType stays false.
				feDetailTable = new FailedEventDetails(msgId, rs.getBytes(1), rs.getString(2));
				logger.exiting(className, methodName, feDetailTable.getApplicationName());
				return feDetailTable;

			} else {
				logger.exiting(className, methodName);
				return null;
			}

		} catch (SQLException e) {
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}

	}

	public FailedEventDetails selectParametersAndAppNameById(String msgId) throws Exception {
		
		String methodName = "selectParametersAndAppNameById";
		logger.entering(className, methodName);

		FailedEventDetails feDetailTable = null;
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;

		try {

			pstmt = conn.prepareStatement(RETRIEVE_PARAMS_APPNAME);
			pstmt.setString(1, msgId);
			ResultSet rs = pstmt.executeQuery();

			// Note: only one record retrieved from database
			if (rs.next()) {

				// The query lists Parameters first, so column 1 is the bytes and column 2 the
				// name; this argument order picks the constructor that stores them as parameters.
				feDetailTable = new FailedEventDetails(msgId, rs.getString(2), rs.getBytes(1));
				logger.exiting(className, methodName, feDetailTable.getApplicationName());
				return feDetailTable;

			} else {

				logger.exiting(className, methodName);
				return null;
			}

		} catch (SQLException e) {
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}

	} 

	public byte[] getMessage() {
		return message;
	}

	public String getApplicationName() {
		return applicationName;
	}

	// Updates the application name of a failed event.
	public void updateApplicationName(String msgId, String appName) throws Exception {

		String methodName = "updateApplicationName()";
		logger.entering(className, methodName, new Object[] { msgId, appName });
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		
		try {
			
			pstmt = conn.prepareStatement(UPDATE_APPNAME);
			pstmt.setString(1, appName);
			pstmt.setString(2, msgId);
			// The update count is ignored, so an unknown msgId changes nothing and raises no
			// error.
			pstmt.executeUpdate();
			
		} catch (SQLException e) {
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}
		logger.exiting(className, methodName);
	}

	public boolean getWrapperType() {
		return wrapperType;
	}

	public byte[] getExceptionDetail() {
	    return exceptionDetail;
	}

	/**
	 * When built by selectById this holds the Timestamp read from the row, which works because
	 * Timestamp extends Date.
	 */
	public Date getExpirationTime(){
	    return expirationTime;
	}

	public String getCeiTraceControl() {
		return ceiTraceControl;
	}

	public String getMsgId() {
		return msgId;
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
			// Zero deleted rows is only logged at FINER, not reported to the caller.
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
	 * Get table name for FailedEventDetail
	 * 
	 * @return The table name.
	 */
	 private static String getTableName() 
	 {
		// Called only from the static initializers above; the first call may open a connection to
		// probe the schema.
		if (tableName != null) 
		{
			return tableName;
		}
		tableName = "FailedEventDetail";
			
		String schema = FailedEventDBHelper.getSchemaName();
		if ((schema == null) || (schema.trim().length() == 0))
		{
			return tableName;
		} 
		else 
		{
			String intermediateTableName = schema.trim() + "." + tableName;
			// FailedEventDBHelper caches this probe for every table, so whichever table is probed
			// first decides the answer the other name builders get.
			boolean isTableInSchema = FailedEventDBHelper.isTableInSchema(intermediateTableName);
			if (isTableInSchema) 
			{
				tableName = intermediateTableName;
			}
			return tableName;
		}
	 }
	 
	 public void updateAll(String msgId, byte[] parameters, boolean wrapperType, String applicationName) throws Exception {

		String methodName = "updateAll()";
		logger.entering(className, methodName, new Object[] { msgId, Boolean.valueOf(wrapperType), applicationName });
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		
		try {
			
			pstmt = conn.prepareStatement(UPDATE_ALL);
			// Null parameters become a BLOB NULL, as in the insert; the update count is ignored,
			// so a missing row goes unnoticed.
			if (parameters != null) {
				pstmt.setBinaryStream(1, new ByteArrayInputStream(parameters), parameters.length);
			}
			else {
        		pstmt.setNull(1, Types.BLOB);
			}
			pstmt.setBoolean(2, wrapperType);
			pstmt.setString(3, applicationName);
			pstmt.setString(4, msgId);
			pstmt.executeUpdate();
			
		} catch (SQLException e) {
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}
		logger.exiting(className, methodName);
	}


	void closeConnection(PreparedStatement pstmt, Connection conn)
		throws Exception {
		// The connection is released in the finally block even if closing the statement throws.
		// Closing the statement also closes the ResultSet it produced, which is why the select
		// methods never close theirs.
		try {
			if (pstmt != null)
				pstmt.close();
		} finally {
			ds.closeConnection(conn);
		}
	}

	public byte[] selectExceptionDetail(String id) throws Exception {
		String methodName = "selectExceptionDetail";
		logger.entering(className, methodName);
		Connection conn = ds.getConnection();
		PreparedStatement pstmt = null;
		try {
			pstmt = conn.prepareStatement(RETRIEVE_EXCEPTION_DETAIL);
			pstmt.setString(1, id);
			ResultSet rs = pstmt.executeQuery();

			// Returns null when no row matches or when ExceptionDetail is NULL in the matching
			// row.
			if (rs.next()) {
				byte[] exceptionDetails = rs.getBytes(1);
				logger.exiting(className, methodName, "Exception details found");
				return exceptionDetails;
			} else {
				logger.exiting(className, methodName);
				return null;
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			closeConnection(pstmt, conn);
		}
	}
}
