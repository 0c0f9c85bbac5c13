package com.ibm.wbiservers.manualrecovery.db;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Caches the schema name and the table-in-schema answer in static fields for the whole process.
 */
public class FailedEventDBHelper {
    static String schemaName = null;

    static boolean schemaNameInitialized = false;

    static boolean tableInSchemaInitialized = false;

    static boolean tableInSchema = true;

    // default DBType is derby
    private static String dbType = "derby";

    public static final String DB2zOS = "DB2zOS";

    public static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    public static final String CLASSNAME = FailedEventDBHelper.class.getName();

    public synchronized static String getSchemaName() {
        if (schemaNameInitialized) {
            return schemaName;
        }
        // The initialized flag, not the value, marks the lookup as done, so a null schema name is
        // also cached and never looked up again.
        schemaName = CommonDBHelper.getSchemaName(null);
        schemaNameInitialized = true;
        return schemaName;
    }

    /**
     * set schemaName
     * 
     * @param name
     */
    public void setSchemaName(String name) {
        // This writes the static fields, so getSchemaName then returns this name without calling
        // CommonDBHelper.
        schemaName = name;
        schemaNameInitialized = true;
    }

    /**
     * Perform a test on a table to see if it is in the WPSDB database.
     * 
     * @param tableName
     *            - table name
     * @return boolean, perform a test on a table to see if it is in the WPSDB database.
     */
    public synchronized static boolean isTableInSchema(String tableName) {
        // A single flag caches the answer, not one per table name. The first call decides the
        // result for every later table name.
        final String methodName = "isTableInSchema(String)";
        logger.entering(CLASSNAME, methodName, tableName);

        Connection conn = null;
        PreparedStatement stmt = null;
        // The query only tests that the table exists; the count is never read.
        String testQuery = "SELECT COUNT(*) FROM " + tableName;

        if (tableInSchemaInitialized) {
            // No need to initialize as it has already been initialized
            logger.entering(CLASSNAME, methodName, tableInSchema + "already initialized");
            return tableInSchema;
        }
        FailedEventDataSource ds = FailedEventDataSourceImpl.getInstance();
        // Make sure statement is closed and returned to the connection pool
        try {
            conn = ds.getConnection();
            stmt = conn.prepareStatement(testQuery);
            stmt.executeQuery();
            // Table is defined in schemaName
        } catch (SQLException e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiservers.manualrecovery.db.FailedEventDBHelper.isTableInSchema",
                    "57");
            // Otherwise the table is not defined in the schemaName
            tableInSchemaInitialized = true;
            // Any failure counts as not in schema, including failing to get a connection. It is
            // cached like a success.
            tableInSchema = false;
            logger.exiting(CLASSNAME, methodName, Boolean.valueOf(tableInSchema));
            return tableInSchema;
        } catch (Exception e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiservers.manualrecovery.db.FailedEventDBHelper.isTableInSchema",
                    "63");
            // Otherwise the table is not defined in the schemaName
            tableInSchemaInitialized = false;
            tableInSchema = false;
            logger.exiting(CLASSNAME, methodName, Boolean.valueOf(tableInSchema));
            return tableInSchema;
        } finally {
            // The statement is closed and the connection returned on every path. Errors from
            // closing the statement are ignored.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    // nothing
                }
            }
            ds.closeConnection(conn);
        }
        // Reached only when the test query succeeded.
        tableInSchemaInitialized = true;
        tableInSchema = true;
        logger.exiting(CLASSNAME, methodName, Boolean.valueOf(tableInSchema));
        return tableInSchema;
    }

    /**
     * Set the DBType <br>
     * 
     * @param dbType
     *            type
     */
    public static void setDBType(String dbType) {
        FailedEventDBHelper.dbType = dbType;
    }

    /**
     * Get the DBType of current connection
     * 
     * @return the DBType
     */
    public static String getDBType() {
        // Returns "derby" until setDBType is called.
        return dbType;
    }
}
