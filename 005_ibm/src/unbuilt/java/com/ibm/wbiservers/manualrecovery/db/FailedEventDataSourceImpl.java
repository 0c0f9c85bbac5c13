/*
 * Supplies JDBC connections from the container data source bound under the JNDI name in dsRef,
 * which is looked up once and then reused from a static field. getInstance hands out one shared
 * instance after it is first created, and closeConnection returns connections and tolerates null.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class FailedEventDataSourceImpl  implements FailedEventDataSource{

    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private static final String className = FailedEventDataSourceImpl.class.getName();
    private static final String dsRef = "java:comp/env/jdbc/rcWPSDB";

    private static DataSource wpsdbDS = null;

    private static FailedEventDataSource ds = null;

    public static FailedEventDataSource getInstance(){
        // Created on the first call; later calls return the same object.
        if(ds==null){
            ds = new FailedEventDataSourceImpl();
        }
        return ds;
    }
    
    private DataSource getDataSource() throws Exception {
        // The JNDI lookup happens only on first use. A failed lookup throws and leaves the field
        // null, so the next call tries again.
        if (wpsdbDS == null) {
            javax.naming.Context ctx = new InitialContext();
            wpsdbDS = (DataSource) ctx.lookup(dsRef);
        }
        return wpsdbDS;
    }

    /**
     * get a connection
     * 
     * @return
     * @throws Exception
     */
    public Connection getConnection() throws Exception {
        logger.entering(className, "getConnection()");
        Connection conn = getDataSource().getConnection();
        logger.exiting(className, "getConnection()", conn);
        return conn;
    }

    /**
     * close connection
     * 
     * @param conn
     */
    public void  closeConnection(Connection conn) {
        logger.entering(className, "closeConnection()", conn);
        try {
            // A null connection is skipped and an SQLException on close is discarded, so callers
            // can use this in finally blocks without extra handling.
            if (conn != null) {
                conn.close();
            }
        }
        catch (SQLException e) {
            // ignored
        }
        logger.exiting(className, "closeConnection()");
    }

}
