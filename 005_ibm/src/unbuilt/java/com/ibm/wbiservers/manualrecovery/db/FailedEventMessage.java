/*
 * Looks up and deletes the stored message of a failed event, keyed by MsgId. getTableName resolves
 * the table name once during class initialization, and that name is built into the package-visible
 * static SQL strings, which FailedEventMessageDB2zOS.init can replace. Each method borrows a
 * connection from the shared data source and returns it through closeConnection in a finally
 * block. findById reports a missing row by throwing FinderException rather than returning null.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.ejb.FinderException;

public class FailedEventMessage {
    static public final String COPYRIGHT =
        "Copyright Example Vendor 2004, 2007.";

    String msgId;
    byte[] jServiceMessage;
    
    /**
     * Caches the resolved name. It is declared above the SQL strings so its null initializer runs
     * before getTableName fills it.
     */
    static String tableName = null;
    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();

    /**
     * @return	Returns the jServiceMessage.
     */
    public byte[] getJServiceMessage() {
        return jServiceMessage;
    }

    /**
     * Non-final and package-visible so the subclass's init can overwrite it for all instances.
     * SELECT * is read by position, so MsgId must be column 1 and the message column 2.
     */
    static String RETRIEVE_BY_ID =
        "SELECT * FROM " + getTableName() + " WHERE MsgId = ?";

    static String DELETE =
        "DELETE FROM " + getTableName() + " WHERE MsgId = ?";

    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private static final String className = FailedEventMessage.class.getName();

    /**
     * findById uses this constructor and then sets the fields directly.
     */
    protected FailedEventMessage(){}
    public FailedEventMessage( String msgId, byte[] jServiceMessage ) {
        this.msgId = msgId;
        this.jServiceMessage = jServiceMessage;
    }

    public FailedEventMessage findById(String msgId) 
        throws Exception, FinderException { 

        final String methodName = "findById(String)";
        logger.entering( className, methodName );


        // Obtained before the try, so a failure here skips closeConnection.
        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( RETRIEVE_BY_ID );
            stmt.setString( 1, msgId );

            ResultSet results = stmt.executeQuery();

            if ( results.next() ) {
                FailedEventMessage fem = new FailedEventMessage();
                    fem.msgId = results.getString(1);
                    fem.jServiceMessage = results.getBytes(2);

                // Closing here and again in closeConnection does no harm, since JDBC treats
                // closing an already closed statement as a no-op.
                stmt.close();
                logger.exiting( className, methodName );
                return fem; 
            } else {
                stmt.close();
                // FinderException is not an SQLException, so it passes the catch and reaches the
                // caller after the finally has released the connection.
                throw new FinderException( "Failed event message for "+msgId+" does not exist.");
            }
        } catch ( SQLException e ) { throw new Exception( e );
        } finally { closeConnection( stmt, con); }
    }

    public void remove( String msgId ) throws Exception  {
        logger.entering( className, "remove(String)", msgId );

        Connection con = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( DELETE );
            stmt.setString( 1, msgId );

            // The deleted count is only traced, and removing zero rows is not an error.
            int nrRemoved = stmt.executeUpdate();
            logger.exiting( className, "remove(String)", nrRemoved );
        } catch ( SQLException e ) {
            throw new Exception( e );
        } finally { closeConnection( stmt, con); }

    }

    /**
     * Like FailedEventDetails.closeConnection, this returns the connection even when closing the
     * statement throws.
     */
    void closeConnection( PreparedStatement stmt, Connection con ) throws Exception {
        try {
            if ( null != stmt ) stmt.close();
        } finally {
            ds.closeConnection(con);
        }
    }

    /**
     * Public here, unlike in the details class. "FailedEventMessage" is cached before the schema
     * check, so once the name is set FailedEventDBHelper is never queried again. A non-blank
     * schema qualifies the name only when that qualified table is confirmed; for example, schema
     * "APP" gives "APP.FailedEventMessage".
     */
    public static String getTableName() {
        //If already set, then we're all set.
        if (null != FailedEventMessage.tableName)
            return FailedEventMessage.tableName;
        //Set as default, before we check for schema name.
        FailedEventMessage.tableName = "FailedEventMessage";

        String schemaName = FailedEventDBHelper.getSchemaName();

        //If schemaName wasnt set then no qualifier required.
        if ((null == schemaName) || (0 == schemaName.trim().length()))
            return FailedEventMessage.tableName;

        String nameWithSchema = schemaName.trim() + "." + FailedEventMessage.tableName;
        if (FailedEventDBHelper.isTableInSchema(nameWithSchema))
            FailedEventMessage.tableName = nameWithSchema;

        return FailedEventMessage.tableName;
    }
}
