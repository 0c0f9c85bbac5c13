/*
 * Supplies JDBC connections from the DataSource bound at java:comp/env/jdbc/rcWPSDB, which is
 * looked up through JNDI once and kept in a static field. Callers get the shared instance from
 * getInstance, take one connection per operation and hand it back to closeConnection.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class FailedEventDataSourceImpl implements FailedEventDataSource {
	private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	private static final String className = FailedEventDataSourceImpl.class.getName();

	private final static String dsRef = "java:comp/env/jdbc/rcWPSDB";
   
	private static DataSource wpsdbDS = null;
	
	private static FailedEventDataSource ds = null;
    
    /**
	 * @return The single instance.
	 */
	public static FailedEventDataSource getInstance() {
		if (ds == null) {
			ds = new FailedEventDataSourceImpl();
		}
    	return ds;
    }
    
   
	/**
	 * Get new JDBC datasource
	 * 
	 * @return DataSource The datasource
	 * @throws Exception 
	 */
	private DataSource getDataSource() throws Exception {
		
		// If the lookup throws, the field stays null and the next call tries again.
		if (wpsdbDS == null){
			InitialContext ic = new InitialContext();
			wpsdbDS = (DataSource)ic.lookup(dsRef);
		}
		return wpsdbDS;
	}
	
	public Connection getConnection() throws Exception {
		String methodName = "getConnection()";
		logger.entering(className, methodName);
		DataSource ds = getDataSource();
		Connection conn = ds.getConnection();
		logger.exiting(className, methodName, conn);
		return conn;
	}
	
	public void closeConnection(Connection conn) {
		String methodName = "closeConnection()";
		logger.entering(className, methodName, conn);
		// Accepts null so callers can release in a finally block even when getting the connection
		// failed; a close error is swallowed.
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				// nothing we can do
			}
		}
		logger.exiting(className, methodName);
	}
	
}
