// Stand-in for the application server's connection manager: within a container transaction every getConnection shares one connection, committed when the transaction ends.
package com.ibm.ws.rsadapter;

import com.ibm.ejs.container.ContainerTx;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;
import javax.sql.DataSource;

public class SharedConnectionDataSource implements DataSource {
    private final DataSource physical;

    public SharedConnectionDataSource(DataSource physical) {
        this.physical = physical;
    }

    public Connection getConnection() throws SQLException {
        ContainerTx tx = ContainerTx.current();
        if (tx == null) {
            return physical.getConnection();
        }
        Connection c = tx.connection(this);
        if (c == null) {
            c = physical.getConnection();
            c.setAutoCommit(false);
            tx.enlist(this, c);
        }
        final Connection shared = c;
        // a handle: close, commit and rollback belong to the transaction
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "close":
                case "commit":
                case "rollback":
                case "setAutoCommit":
                    return null;
                // isClosed reports the shared connection's state, so it stays false after the
                // handle's close, unlike a JDBC Connection, whose isClosed returns true once close
                // has been called.
                case "isClosed":
                    return shared.isClosed();
                default:
                    try {
                        return m.invoke(shared, a);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
            }
        });
    }

    /**
     * The user and password are ignored here and the connection comes through getConnection(),
     * unlike the JDBC DataSource contract, which connects as the given user.
     */
    public Connection getConnection(String user, String password) throws SQLException {
        return getConnection();
    }

    public PrintWriter getLogWriter() throws SQLException { return physical.getLogWriter(); }
    public void setLogWriter(PrintWriter out) throws SQLException { physical.setLogWriter(out); }
    public void setLoginTimeout(int seconds) throws SQLException { physical.setLoginTimeout(seconds); }
    public int getLoginTimeout() throws SQLException { return physical.getLoginTimeout(); }
    public Logger getParentLogger() throws SQLFeatureNotSupportedException { return physical.getParentLogger(); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return physical.unwrap(iface); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return physical.isWrapperFor(iface); }
}
