/*
 * Reads and writes one row per failed event in the failed-event detail table, keyed by MsgId. The
 * message, parameters and exception detail are binary columns; the wrapper flag, application name,
 * trace control, user identity and expiry time sit beside them. The static SQL strings are built
 * once during class initialization from getTableName, which resolves and caches a possibly
 * schema-qualified table name, so FailedEventDBHelper must already answer schema queries at that
 * point. Each data method takes a connection from the shared data source, runs one prepared
 * statement and hands both back through closeConnection in a finally block. Queries return new
 * FailedEventDetails value objects or raw byte arrays, or null when no row matches.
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

/**
 <p>
 Information about the failure, including the original message.
 */
public class FailedEventDetails   {
    static public final String COPYRIGHT =
        "Copyright Example Vendor 2004, 2007.";

    String msgId = null;

    /**
     * The binary fields stay null when the constructor or the row had none, and the writers map
     * null to an SQL NULL of BLOB type.
     */
    byte[] message = null;

    byte[] parameters = null;

    byte[] exceptionDetail = null;

    boolean wrapperType = false;

    String applicationName = null;

    String ceiTraceControl = null;

    String userIdentity = null;

    /**
     * Rows read back store a java.sql.Timestamp here, which is a Date subclass.
     */
    Date expirationTime = null;
    
    /**
     * Caches the resolved table name, and null means not yet resolved. Static fields are not
     * copied per subclass, so FailedEventDetailsDB2zOS reads and writes this same field.
     */
    static String tableName = null;

    /**
     * Every connection used by the data methods comes from this data source and is returned to it
     * through closeConnection.
     */
    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();
    /**
     * tableName must stay declared above these strings, because an initializer placed later would
     * reset the cache to null after getTableName filled it. These strings are public and
     * non-final, so FailedEventDetailsDB2zOS.init can replace them for every instance. The nine
     * placeholders follow the bind order in createFailedEventDetail.
     */
    public static  String CREATE =
        "INSERT into " + getTableName() +
        " (MsgId,Message,Parameters,ExceptionDetail,WrapperType, ApplicationName,CEITraceControl,UserIdentity,ExpirationTime) values (?,?,?,?,?,?,?,?,?)";

    public static String UPDATE_APPNAME =
        "UPDATE " + getTableName() + " SET ApplicationName = ? WHERE MsgId = ? ";

    public static String UPDATE_ALL =
        "UPDATE " + getTableName() + " SET Parameters = ?, WrapperType = ?, ApplicationName = ? WHERE MsgId = ? ";

    public static String DELETE =
        "DELETE FROM " + getTableName() + " WHERE MsgId = ?";

    public static String DELETE_ALL =
        "DELETE FROM " + getTableName();

    /**
     * SELECT * is read by position in selectById, so the table's columns must run in the INSERT's
     * order, with MsgId first and ExpirationTime ninth.
     */
    public static String RETRIEVE =
        "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";

    public static String RETRIEVE_PARAMETERS =
        "SELECT Parameters FROM " + getTableName() + " WHERE MsgId = ?";

    public static String RETRIEVE_MSG_APPNAME =
        "SELECT Message,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";

    public static String RETRIEVE_PARAMS_APPNAME =
        "SELECT Parameters,ApplicationName FROM " + getTableName() + " WHERE MsgId = ?";

    public static String RETRIEVE_EXCEPTION_DETAIL = 
        "SELECT ExceptionDetail FROM " + getTableName() + " WHERE MsgId = ?";
    
    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private static final String className = FailedEventDetails.class.getName();

    /**
     * Leaves every field at its default, and is reachable from FailedEventFactory through package
     * access. On objects built this way the data methods take the key as an argument instead of
     * reading fields.
     */
    protected FailedEventDetails() {
    }

    /**
     * The arrays and the Date are stored by reference, not copied.
     */
    public FailedEventDetails(String msgId,
                              byte[] message,
                              byte[] parameters,
                              byte[] exceptionDetail,
                              boolean wrapperType,
                              String applicationName,
                              String ceiTraceControl,
                              String userIdentity,
                              Date expirationTime) {

        this.msgId = msgId;
        this.message = message;
        this.parameters = parameters;
        this.exceptionDetail = exceptionDetail;
        this.wrapperType = wrapperType;
        this.applicationName = applicationName;
        this.ceiTraceControl = ceiTraceControl;
        this.userIdentity = userIdentity;
        this.expirationTime = expirationTime;
    }

    /**
     * Used by selectMessageAndAppNameById. Here the byte[] comes second, while in the next
     * overload it comes third, and that parameter order alone decides whether message or
     * parameters is set.
     */
    public FailedEventDetails(String msgId, byte[] message, String applicationName ){
        this.msgId = msgId;
        this.message = message;
        this.applicationName = applicationName;
    }

      /**
       * Only parameters and applicationName are filled, so the other fields keep null or false.
       */
      public FailedEventDetails(String msgId, String applicationName, byte[] parameters ){
        this.msgId = msgId;
        this.parameters = parameters;
        this.applicationName = applicationName;
    }

    /**
     * Create the records in the FailedEventDetail table.
     *
     * @param msgId               Value for msgId
     * @param message             Value for message
     * @param parameters          Value for parameters
     * @param exceptionDetail     Value for exception detail
     * @param wrapperType         Value for wrapperType
     * @param applicationName     Value for applicationName
     * @param ceiTraceControl     Value for ceiTraceControl
     * @param userIdentity        Value for userIdentity
     * @param expirationTime      Value for expirationTime
     * @exception Exception       Failed to insert into the database
     */

    public void createFailedEventDetail(String msgId,
                                        byte[] message,
                                        byte[] parameters,
                                        byte[] exceptionDetail,
                                        boolean wrapperType,
                                        String applicationName,
                                        String ceiTraceControl,
                                        String userIdentity,
                                        Date expirationTime)
            throws Exception {

        final String methodName = "createFailedEventDetail";
        logger.entering(className, methodName);

        // Taken before the try, so a failure here propagates directly without closeConnection
        // being called.
        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(CREATE);
            stmt.setString(1, msgId);
            // A null array is bound as an SQL NULL of type BLOB. A non-null array is streamed with
            // its exact length, so a zero-length array stores an empty value rather than NULL.
            if (message != null) {
                stmt.setBinaryStream(2, new ByteArrayInputStream(message), message.length);
            } else {
                stmt.setNull(2, Types.BLOB);
            }
            if (parameters != null) {
                stmt.setBinaryStream(3, new ByteArrayInputStream(parameters), parameters.length);
            } else {
                stmt.setNull(3, Types.BLOB);
            }
            if (exceptionDetail != null) {
                stmt.setBinaryStream(4, new ByteArrayInputStream(exceptionDetail), exceptionDetail.length);
            } else {
                stmt.setNull(4, Types.BLOB);
            }
            stmt.setBoolean(5, wrapperType);
            stmt.setString(6, applicationName);
            stmt.setString(7, ceiTraceControl);
            stmt.setString(8, userIdentity);
            if (expirationTime != null) {
                // The conversion goes through epoch milliseconds, so a Date at 1500 ms becomes a
                // Timestamp at 1500 ms and sub-second precision is kept.
                stmt.setTimestamp(9, new Timestamp(expirationTime.getTime()));
            } else {
                stmt.setNull(9, Types.TIMESTAMP);
            }
            
            // The boolean result of execute is ignored, and any database failure arrives as the
            // SQLException below.
            stmt.execute();
        } catch (SQLException e) {
            // Like remove, this wraps the error in a plain Exception. The select and update
            // methods rethrow SQLException unchanged, so a caller catching SQLException only
            // catches theirs.
            throw new Exception(e);
        } finally {
            closeConnection(stmt, con);
        }
        // Reached only on success, so the exit trace is skipped when an exception leaves the try.
        logger.exiting(className, methodName);
    }

    /**
     * Retrieve the FailedEventDetail matching the given msgId.
     *
     * @param msgId               Value for msgId
     * @return                    FailedEventDetail for given msgId, or null if it does not exist
     * @exception SQLException    Failed to select a record from the database
     */
    public FailedEventDetails selectById(String msgId)
        throws Exception {
        final String methodName = "selectById()";
        logger.entering(className, methodName);

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(RETRIEVE);
            stmt.setString(1, msgId);
            // The ResultSet is not closed directly; closing the statement in closeConnection
            // closes it too under JDBC rules.
            ResultSet results = stmt.executeQuery();

            if (results.next()) {
                // Columns are read by position 1 to 9, and the Timestamp in column 9 becomes the
                // expirationTime Date.
                FailedEventDetails fed = new FailedEventDetails(
                                                                results.getString(1),
                                                                results.getBytes(2),
                                                                results.getBytes(3),
                                                                results.getBytes(4),
                                                                results.getBoolean(5),
                                                                results.getString(6),
                                                                results.getString(7),
                                                                results.getString(8),
                                                                results.getTimestamp(9));

                logger.logp(Level.FINER, className, methodName, "msgId: " + fed.msgId);
                // Byte arrays concatenate using their default toString, so these FINER lines show
                // the array type and identity hash rather than the bytes.
                logger.logp(Level.FINER, className, methodName, "message: " + fed.message);
                logger.logp(Level.FINER, className, methodName, "parameters: " + fed.parameters);
                logger.logp(Level.FINER, className, methodName, "exceptionDetail: " + fed.exceptionDetail);
                logger.logp(Level.FINER, className, methodName, "applicationName: " + fed.applicationName);
                logger.logp(Level.FINER, className, methodName, "ceiTraceControl: " + fed.ceiTraceControl);
                logger.logp(Level.FINER, className, methodName, "expirationTime: " + fed.expirationTime);
                logger.logp(Level.FINER, className, methodName, "wrapperType: " + fed.wrapperType);
                logger.logp(Level.FINER, className, methodName, "userIdentity: " + fed.userIdentity);
                logger.exiting(className, methodName);

                // The finally block still runs after this return and releases the statement and
                // connection.
                return fed;
            } else {
                logger.exiting(className, methodName);
                return null;
            }
        } catch (SQLException e) {
            throw e;
        } finally {
            closeConnection(stmt, con);
        }
    }

    /**
     * @return	Returns the parameters.
     */
    public byte[] getParameters() {
        return parameters;
    }

     /**
     * Retrieve the parameters for the given msgId.
     * @param eventID
     * @return the parameter for the corresponding msgId
     * @throws Exception
     */

    public byte[] selectParametersById( String eventID )
        throws Exception{
        final String methodName = "selectParametersById";
        logger.entering( className, methodName );

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( RETRIEVE_PARAMETERS );
            stmt.setString( 1, eventID );

            ResultSet results = stmt.executeQuery();
            if ( results.next() ) {
                // getBytes yields null for an SQL NULL column, so a null return from this method
                // means either no matching row or an empty Parameters column.
                byte[] result = results.getBytes(1);

                logger.exiting( className, methodName, result );
                return result;
            }
        } catch ( SQLException e ) {
            throw e;
        } finally { closeConnection( stmt, con ); }

        // Reached only when no row matched, after the finally above has already released the
        // statement and connection.
        logger.exiting( className, methodName );
        return null;
    }

    /**
     * Fetches only Message and ApplicationName for one MsgId into a partial object; parameters,
     * exceptionDetail and the rest stay at their defaults. Returns null when no row matches.
     */
    public FailedEventDetails selectMessageAndAppNameById( String msgId )
        throws Exception {
        final String methodName = "selectMessageAndAppNameById";
        logger.entering( className, methodName );

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( RETRIEVE_MSG_APPNAME );
            stmt.setString( 1, msgId );

            ResultSet results = stmt.executeQuery();

            if ( results.next() ) {
                FailedEventDetails fed =
                    new FailedEventDetails( msgId, results.getBytes(1), results.getString(2) );
                logger.exiting( className, methodName, fed.getApplicationName() );
                return fed;
            }
        } catch ( SQLException e ) { throw e;
        } finally {  closeConnection( stmt, con); }

        logger.exiting( className, methodName );
        return null;
    }

    /**
     * Works the same way as selectMessageAndAppNameById but reads Parameters instead of Message,
     * and returns null when no row matches.
     */
    public FailedEventDetails selectParametersAndAppNameById( String msgId )
        throws Exception {
        final String methodName = "selectParametersAndAppNameById";
        logger.entering( className, methodName );

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( RETRIEVE_PARAMS_APPNAME );
            stmt.setString( 1, msgId );

            ResultSet results = stmt.executeQuery();

            if ( results.next() ) {
                FailedEventDetails fed =
                    new FailedEventDetails( msgId, results.getString(2), results.getBytes(1) );
                logger.exiting( className, methodName, fed.getApplicationName() );
                return fed;
            }
        } catch ( SQLException e ) { throw e;
        } finally { closeConnection( stmt, con); }

        logger.exiting( className, methodName );
        return null;
    }

    /**
     * @return	Returns the message.
     */
    public byte[] getMessage() {
        return message;
    }

    /**
     * @return	Returns the applicationName.
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * Updates the ApplicationName in the FailedEventDetail table.
     *
     * @param msgId               Value for msgId
     * @param applicationName     Value for applicationName
     * @exception Exception       Failed to update the database
     */
    public void updateApplicationName(String msgId, String applicationName) throws Exception  {
        final String methodName = "updateApplicationName()";
        logger.entering(className, methodName, new Object[] {msgId, applicationName});

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(UPDATE_APPNAME);
            stmt.setString(1, applicationName);
            stmt.setString(2, msgId);

            // The updated row count is ignored, so an unknown msgId changes nothing and raises no
            // error.
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw e;
        } finally {
            closeConnection(stmt, con);
        }

        logger.exiting(className, methodName);
    }

    /**
     * @return    Returns the wrapper type
     */
    public boolean getWrapperType() {
        return this.wrapperType;
    }

    /**
     * @return	Returns the exception detail
     */
    public byte[] getExceptionDetail() {
        return exceptionDetail;
    }

    /**
     * @return	Returns the expiration time
     */
    public Date getExpirationTime() {
        return this.expirationTime;
    }

    /**
     * @return	Returns the ceiTraceControl
     */
    public String getCeiTraceControl() {
        return this.ceiTraceControl;
    }

    /**
     * @return	Returns the msgId.
     */
    public String getMsgId() {
        return msgId;
    }

    /**
     * Deletes the detail row for msgId. A missing row is only traced at FINER and is not reported
     * to the caller.
     */
    public void remove( String msgId ) throws Exception  {
        logger.entering( className, "remove(msgId)");

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( DELETE );
            stmt.setString( 1, msgId );
            int nrRemoved = stmt.executeUpdate();

            if ( 0 == nrRemoved )
                logger.logp( Level.FINER, className, "remove(msgId)", "No records were deleted" );
        } catch ( SQLException e ) {
            throw new Exception( e );
        } finally { closeConnection( stmt, con); }

        logger.exiting( className, "remove(msgId)" );
    }

    /**
     * Resolves the table name once and caches it in tableName. The unqualified name is stored
     * before the schema lookup, so later calls return it without rechecking even when the check
     * below fails. A schema is used only when it is non-blank after trimming and
     * FailedEventDBHelper confirms the qualified table exists. For example, schema " RECOV " with
     * the table present yields "RECOV.FailedEventDetail", while schema "  " yields
     * "FailedEventDetail".
     */
    private static String getTableName() {
        //If already set, then we're all set.
        if (null != FailedEventDetails.tableName)
            return FailedEventDetails.tableName;
        //Set as default, before we check for schema name.
        FailedEventDetails.tableName = "FailedEventDetail";

        String schemaName = FailedEventDBHelper.getSchemaName();

        //If schemaName wasnt set then no qualifier required.
        if ((null == schemaName) || (0 == schemaName.trim().length()))
            return FailedEventDetails.tableName;

        String nameWithSchema = schemaName.trim() + "." + FailedEventDetails.tableName;
        if (FailedEventDBHelper.isTableInSchema(nameWithSchema))
            FailedEventDetails.tableName = nameWithSchema;

        return FailedEventDetails.tableName;
    }
    /**
     * Updates the parameters, WrapperType and ApplicationName in the FailedEventDetail table.
     *
     * @param msgId               Value for msgId
     * @param parameters          Value for parameters
     * @param wrapperType         Value for wrapperType
     * @param applicationName     Value for application name
     * @exception Exception       Failed to update the database
     */
    public void updateAll(String msgId, byte[] parameters, boolean wrapperType,String applicationName) throws Exception  {
        final String methodName = "updateAll()";
        logger.entering(className, methodName, new Object[] {msgId, wrapperType, applicationName});

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(UPDATE_ALL);
    
            // As in createFailedEventDetail, null parameters become an SQL NULL, and the stored
            // Parameters value is overwritten in both cases.
            if (parameters != null) {
                stmt.setBinaryStream(1, new ByteArrayInputStream(parameters), parameters.length);
            } else {
                stmt.setNull(1, Types.BLOB);
            }
            stmt.setBoolean(2, wrapperType);
            stmt.setString(3, applicationName);
            stmt.setString(4, msgId);
            // The row count is ignored, so a msgId without a row is updated silently with no
            // effect.
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw e;
        } finally {
            closeConnection(stmt, con);
        }

        logger.exiting(className, methodName);
    }
    /**
     * Closes the statement if one was prepared, then returns the connection to the data source.
     * stmt is null when prepareStatement failed. The inner finally hands the connection back even
     * when closing the statement throws.
     */
    void closeConnection( PreparedStatement stmt, Connection con ) throws Exception {
        try {
            if ( null != stmt ) stmt.close();
        } finally {
            ds.closeConnection(con);
        }
    }

    /**
     * Retrieve the exception detail column for record with the given msgId
     *
     * @param msgId               Value for msgId
     * @return <code>byte[]</code> of serialized exception detail, or null if it does not exist
     * @exception SQLException    Failed to select a record from the database
     */

    public byte[] selectExceptionDetail(String msgId) throws Exception {
        final String methodName = "selectExceptionDetail";
        logger.entering(className, methodName);

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(RETRIEVE_EXCEPTION_DETAIL);
            stmt.setString(1, msgId);
            ResultSet results = stmt.executeQuery();

            if (results.next()) {
                // Null here can also mean the row exists but its ExceptionDetail column is SQL
                // NULL.
                byte[] exceptionDetail = results.getBytes(1);
                // The exit trace records a fixed marker only, not the bytes.
                logger.exiting(className, methodName, "Exception details found");
                return exceptionDetail;
            } else {
                logger.exiting(className, methodName);
                return null; 
            }
        } catch (SQLException e) {
            throw e;
        } finally {
            closeConnection(stmt, con);
        }
    }
}
