// Stand-in for the application server's container-managed transaction: one per thread, holding the connections enlisted in it.
package com.ibm.ejs.container;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ContainerTx {
    private static final ThreadLocal<ContainerTx> CURRENT = new ThreadLocal<>();
    private final Map<Object, Connection> connections = new LinkedHashMap<>();
    private boolean rollbackOnly;

    /** Begins a transaction on this thread unless one is active; returns it only when it began here. */
    public static ContainerTx beginIfNone() {
        if (CURRENT.get() != null) {
            return null;
        }
        ContainerTx tx = new ContainerTx();
        CURRENT.set(tx);
        return tx;
    }

    public static ContainerTx current() {
        return CURRENT.get();
    }

    public void setRollbackOnly() {
        rollbackOnly = true;
    }

    public boolean getRollbackOnly() {
        return rollbackOnly;
    }

    /** The connection of this transaction for the given resource, or null. */
    public Connection connection(Object resource) {
        return connections.get(resource);
    }

    public void enlist(Object resource, Connection c) {
        connections.put(resource, c);
    }

    /** Commits (or, when marked rollback-only or failed, rolls back) and closes the enlisted connections. */
    public void end(boolean failed) throws SQLException {
        CURRENT.remove();
        SQLException first = null;
        for (Connection c : connections.values()) {
            try {
                if (failed || rollbackOnly) {
                    c.rollback();
                } else {
                    c.commit();
                }
            } catch (SQLException e) {
                first = first == null ? e : first;
            } finally {
                c.close();
            }
        }
        if (first != null) {
            throw first;
        }
    }
}
