/*
 * Checks that DatabaseValidation finds the recovery component's tables in an in-memory Derby
 * database bound in JNDI. With all four tables present the check passes. After one is dropped the
 * check fails and logs a single message, which is captured while the default locale is French.
 */
package com.ibm.wbiserver.commondb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Test;

/**
 * The recovery component's tables are checked in the common database; a missing one is reported with
 * the validators' message in the server's locale.
 */
public class DatabaseValidationTest {

    @Test
    public void reportsADroppedTableInTheServersLocale() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource ds = new EmbeddedDataSource();
        ds.setDatabaseName("memory:commonDbValidation");
        ds.setCreateDatabase("create");
        // The recovery component's data source must be bound under the JNDI name checkSchema looks
        // up for it.
        new InitialContext().rebind("java:comp/env/jdbc/rcWPSDB", ds);
        try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
            // Unquoted names are stored in upper case by Derby; checkSchema upper-cases the
            // configured names to match.
            s.execute("CREATE TABLE FailedEvents (MsgId VARCHAR(255) NOT NULL PRIMARY KEY)");
            s.execute("CREATE TABLE FailedEventDetail (MsgId VARCHAR(255) NOT NULL PRIMARY KEY)");
            s.execute("CREATE TABLE FailedEventMessage (MsgId VARCHAR(255) NOT NULL PRIMARY KEY)");
            s.execute("CREATE TABLE FailedEventBOTypes (MsgId VARCHAR(255) NOT NULL)");
        }
        // No schema property is set, so getTables is called with a null schema pattern and a table
        // in any schema counts.
        assertTrue(DatabaseValidation.INSTANCE.checkSchema("recovery.ejb"));

        final List<String> messages = new ArrayList<String>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                messages.add(new SimpleFormatter().formatMessage(record));
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger logger = Logger.getLogger("com.ibm.wbiserver.commondb");
        logger.addHandler(handler);
        Locale saved = Locale.getDefault();
        // The locale changes after the passing check, so only the failure message is formatted
        // under French.
        Locale.setDefault(Locale.FRENCH);
        try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
            s.execute("DROP TABLE FailedEventBOTypes");
            // Dropping one of the four tables is enough to fail the whole component.
            assertFalse(DatabaseValidation.INSTANCE.checkSchema("recovery.ejb"));
        } finally {
            // The default locale is restored in finally so later tests keep the JVM's own locale.
            Locale.setDefault(saved);
            logger.removeHandler(handler);
        }
        // Without a schema, the logged name is the table as listed for the component, unqualified.
        assertTrue(messages.toString(), messages.size() == 1 && messages.get(0).startsWith("CWLDB0555E")
                && messages.get(0).contains("FAILEDEVENTBOTYPES"));
        // Checks that the English wording of the message is absent while the locale is French.
        assertTrue(messages.toString(), !messages.get(0).contains("do not exists"));
    }
}
