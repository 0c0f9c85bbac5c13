/*
 * Contract for getting a database connection and handing it back when done.
 */
package com.ibm.wbiservers.manualrecovery.db;

import java.sql.Connection;

public interface FailedEventDataSource {
    Connection getConnection() throws Exception;
    void closeConnection(Connection conn);
}
