/*
 * Stores, lists and deletes the business object type recorded for each argument position of a
 * failed event, one table row per message id and position. The SQL strings are built once, when
 * the class is initialized, by calling getTableName, which may put a schema in front of the name
 * after checking the database. Each operation borrows a connection from the shared data source and
 * returns it through closeConnection in a finally block, so the statement and connection are
 * released whether the operation succeeds or fails.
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

/**
 * FailedEventBOTypes - the BO types for Arguments at each argument position for a particular Failed Event. <br>
 * A failed event may have two or more BO arguments. For each argument, this class is used to store its BO type.
 * 
 */
public class FailedEventBOTypes {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();

    /*
     * Table name for FailedEventBOTypes and SQL query definition
     */

    public static String CREATE = "INSERT into " + getTableName() + " (MsgId,Argument_Position,BOType) values (?,?,?)";

    /**
     * These strings are not final. FailedEventBOTypesDB2zOS.init replaces them with upper-case
     * column names, and every instance then uses the replaced text.
     */
    public static String RETRIEVE_BOTYPES = "SELECT BOType FROM " + getTableName();

    public static String DELETE = "DELETE FROM " + getTableName() + " WHERE MsgId = ?";

    public static String DELETE_ALL = "DELETE FROM " + getTableName();

    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    private static final String className = FailedEventBOTypes.class.getName();

    /**
     * Resolved table name, shared by this class and its subclass; once it is set, getTableName
     * returns it without any further lookup.
     */
    static String tableName = null;

    /**
     * Empty Constructor <br>
     * 
     */
    protected FailedEventBOTypes() {

    }

    /**
     * Stores the BO type of the argument at the given position of a failed event <br>
     * 
     */
    public void create(String MsgId, int ArgPosition, String BoType) throws Exception {
        logger.entering(className, "create");

        // The connection is taken before the try, so a failure here propagates directly and there
        // is nothing to close.
        Connection conn = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement(CREATE);
            stmt.setString(1, MsgId);
            stmt.setInt(2, ArgPosition);
            stmt.setString(3, BoType);
            stmt.execute();
        } catch (SQLException e) {
            // SQL errors are wrapped in a plain Exception that keeps the original as its cause.
            throw new Exception(e);
        } finally {
            closeConnection(stmt, conn);
        }
        logger.exiting(className, "create");
    }

    /**
     * Returns the set of FailedEventBOTypes names <br>
     * 
     */
    public Set<String> getFailedEventBOTypeNames() throws FinderException, Exception {
        logger.entering(className, "getFailedEventBOTypeNames");
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = ds.getConnection();
            stmt = conn.prepareStatement(RETRIEVE_BOTYPES);
            Set<String> types = prepareResult(stmt.executeQuery());
            logger.exiting(className, "getFailedEventBOTypeNames", types);
            return types;
        } catch (Exception e) {
            FinderException ex = new FinderException();
            ex.initCause(e);
            throw ex;
        } finally {
            closeConnection(stmt, conn);
        }
    }

    /**
     * close the connection <br>
     * 
     * @throws Exception
     */
    void closeConnection(PreparedStatement stmt, Connection conn) throws Exception {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } finally {
            ds.closeConnection(conn);
        }
    }

    Set<String> prepareResult(ResultSet rs) throws Exception {
        logger.entering(className, "prepareResult");

        // A TreeSet sorts the names and drops duplicates. Because the query has no WHERE clause,
        // rows A, B, A across all messages give {A, B}.
        Set<String> result = new TreeSet<String>();

        while (rs.next()) {
            result.add(rs.getString(1));
        }

        logger.exiting(className, "prepareResult", result);
        return result;
    }

    public void remove(String msgId) throws Exception {
        logger.entering(className, "remove(msgId)");

        Connection conn = ds.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement(DELETE);
            stmt.setString(1, msgId);
            // Deleting zero rows for an unknown msgId is only logged at FINER and is not reported
            // as an error.
            if (stmt.executeUpdate() == 0) {
                logger.logp(Level.FINER, className, "remove(msgId)", "No records were deleted");
            }
        } catch (SQLException e) {
            throw new Exception(e);
        } finally {
            closeConnection(stmt, conn);
        }
        logger.exiting(className, "remove(msgId)");
    }

    public static String getTableName() {
        if (tableName != null) {
            return tableName;
        }
        // The plain name is stored first. With no usable schema name it stays the result for all
        // later calls.
        tableName = "FailedEventBOTypes";
        String schemaName = FailedEventDBHelper.getSchemaName();
        if (schemaName == null || schemaName.trim().length() == 0) {
            return tableName;
        }
        // Check whether we need prepend the schemaName to the table name
        schemaName = schemaName.trim() + "." + tableName;
        // With schema S, the candidate is "S.FailedEventBOTypes". It is used only if
        // isTableInSchema reports that a query against it succeeded; otherwise the unqualified
        // name stays cached.
        if (FailedEventDBHelper.isTableInSchema(schemaName)) {
            tableName = schemaName;
        }
        return tableName;
    }

}
