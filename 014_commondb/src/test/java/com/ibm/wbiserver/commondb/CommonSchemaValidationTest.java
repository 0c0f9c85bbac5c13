/*
 * Checks that DatabaseValidation looks for a component's tables only in the configured common
 * schema. An in-memory Derby database is bound in JNDI and holds the table twice, once in the
 * common schema and once in another schema. The logger's messages are captured to show that a
 * check passes silently and a failure logs one message.
 */
package com.ibm.wbiserver.commondb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Test;

/**
 * The persistent lock manager's table is checked in the schema of the common database: a table of
 * that name in another schema does not count.
 */
public class CommonSchemaValidationTest {

    @Test
    public void persistentLockTableCountsOnlyInTheCommonSchema() throws Exception {
        // This factory serves every new InitialContext, both here and inside checkSchema.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource ds = new EmbeddedDataSource();
        ds.setDatabaseName("memory:commonSchemaValidation");
        ds.setCreateDatabase("create");
        // The persistent lock manager's data source must be bound under the JNDI name checkSchema
        // looks up for it.
        new InitialContext().rebind("jdbc/WPSDB", ds);
        final List<String> messages = new ArrayList<String>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                // formatMessage resolves the record's key through the logger's resource bundle, so
                // the captured text is the final message.
                messages.add(new SimpleFormatter().formatMessage(record));
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // This is the logger DatabaseValidation writes to, so the handler receives its records.
        Logger logger = Logger.getLogger("com.ibm.wbiserver.commondb");
        logger.addHandler(handler);
        // The schema is given in lower case; Derby stores identifiers in upper case, so
        // toStoredCase turns "wpsdb" into "WPSDB" before getTables is called.
        System.setProperty(CommonDBHelper.SCHEMA_PROPERTY, "wpsdb");
        try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE WPSDB.PERSISTENTLOCK (LOCKID INTEGER NOT NULL, SEQUENCEID INTEGER NOT NULL)");
            // A copy in another schema must not satisfy the check.
            s.execute("CREATE TABLE OTHER.PERSISTENTLOCK (LOCKID INTEGER NOT NULL, SEQUENCEID INTEGER NOT NULL)");
            assertTrue(DatabaseValidation.INSTANCE.checkSchema("persistentlockmanager"));
            assertEquals(new ArrayList<String>(), messages);

            // Only the OTHER copy is left, so the schema-qualified lookup finds nothing.
            s.execute("DROP TABLE WPSDB.PERSISTENTLOCK");
            assertFalse(DatabaseValidation.INSTANCE.checkSchema("persistentlockmanager"));
        } finally {
            System.clearProperty(CommonDBHelper.SCHEMA_PROPERTY);
            logger.removeHandler(handler);
        }
        // Exactly one record: the missing-table message, naming the schema as configured, with the
        // table after it.
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).startsWith("CWLDB0555E")
                && messages.get(0).contains("persistentlockmanager") && messages.get(0).contains("wpsdb.PERSISTENTLOCK"));
    }
}
