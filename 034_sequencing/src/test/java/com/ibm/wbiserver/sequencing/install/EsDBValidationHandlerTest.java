/*
 * Binds an in-memory Derby database as jdbc/WPSDB and checks that the validation handler reports
 * false while the database has no tables. It then applies the lock manager's DDL resource and
 * checks that the handler reports true.
 */
package com.ibm.wbiserver.sequencing.install;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Test;

/** The lock manager's schema check on the common database: its table comes from the shipped DDL. */
public class EsDBValidationHandlerTest {
    @Test
    public void lockTableIsFoundOnceTheShippedDdlIsApplied() throws Exception {
        // The WebSphere naming factory makes each new InitialContext resolve the binding made
        // below.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:esValidation");
        // "create" makes Derby build the in-memory database on first connection.
        derby.setCreateDatabase("create");
        new InitialContext().rebind("jdbc/WPSDB", derby);
        EsDBValidationHandler handler = new EsDBValidationHandler();
        assertFalse(handler.validate());

        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // Line comments are stripped and semicolons removed so the resource runs as one
            // statement, which works only while the DDL holds a single statement.
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        assertTrue(handler.validate());
    }
}
