/*
 * Prepares, once per JVM, the database and naming entries that the manual-recovery tests rely on,
 * and builds the bus messages and consumer sessions those tests feed to the recovery beans. The
 * database lives in memory under a fixed name and setUp does its work only once, so every test
 * class in the same JVM writes to the same tables. That is why the tests compare counts against a
 * value read first, or use message ids of their own.
 */
package com.ibm.wbiserver.manualrecovery;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBHome;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBLocalHome;

import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SICoreConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Scanner;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;

/**
 * The server's part for the recovery tests, done once: the four tables on an in-memory Derby database
 * at java:comp/env/jdbc/rcWPSDB, and the failed-event manager bean's remote and local homes in naming
 * (the local home also under the name the recovery message-driven bean refers to).
 */
public final class RecoveryTestDatabase {
    /**
     * The remote home is bound under this name, and the local home under the same name with a
     * local: prefix.
     */
    public static final String HOME = "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";

    private static boolean ready;

    private RecoveryTestDatabase() {
    }

    /**
     * Synchronized together with the ready flag, so concurrent or repeated calls do the work only
     * once. ready is set last, so a call that throws leaves it false and the next call tries
     * again.
     */
    public static synchronized void setUp() throws Exception {
        if (ready) {
            return;
        }
        // Both properties are set before any InitialContext is created, because the context reads
        // its factory class from the system properties.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        System.setProperty("com.ibm.wbiserver.profile", "ESB");
        EmbeddedDataSource ds = new EmbeddedDataSource();
        ds.setDatabaseName("memory:recoveryTest");
        // "create" makes Derby create the in-memory database on the first connection if it does
        // not exist yet.
        ds.setCreateDatabase("create");
        try (Connection c = ds.getConnection(); Statement s = c.createStatement();
                InputStream in = RecoveryTestDatabase.class.getResourceAsStream("/com/ibm/wbiservers/manualrecovery/db/FailedEvents.ddl")) {
            // The \A delimiter reads the whole script as one token. Line comments from -- to the
            // end of a line are removed, then the script is split on semicolons, so no statement
            // may contain a semicolon of its own. Empty pieces, such as the text after the last
            // semicolon, are skipped.
            String ddl = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("--[^\n]*\n", "");
            for (String statement : ddl.split(";")) {
                if (statement.trim().length() > 0) {
                    s.execute(statement);
                }
            }
        }
        InitialContext ctx = new InitialContext();
        // rebind replaces a binding that is already present, where bind would fail.
        ctx.rebind("java:comp/env/jdbc/rcWPSDB", ds);
        ctx.rebind(HOME, StatelessHome.create(FailedEventManagerEJBHome.class, FailedEventManagerEJBBean.class));
        FailedEventManagerEJBLocalHome localHome = StatelessHome.create(FailedEventManagerEJBLocalHome.class, FailedEventManagerEJBBean.class);
        ctx.rebind("local:" + HOME, localHome);
        ctx.rebind("java:comp/env/ejb/FailedEventManagerEJB", localHome);
        ready = true;
    }

    /** A bus message for the target destination, on its last delivery, carrying an SCA message (headers and body). */
    public static InMemoryBus.Message failedMessage(String target) throws Exception {
        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setBody("order 7");
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        // Headers and body are serialized separately: the body becomes the bus message's payload,
        // and the headers travel in the scaHeaders user property next to the target destination.
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        InMemoryBus.Message message = InMemoryBus.Message.create(body.toByteArray(), "SCA:request");
        message.setUserProperty("scaHeaders", headers.toByteArray());
        message.setUserProperty("scaTargetDestination", target);
        message.setRedeliveredCount(4);
        return message;
    }

    /** The consumer session of a destination, as the messaging engine hands it to the listener. */
    public static AbstractConsumerSession session(final String destination) {
        // One connection is made per session, and every getConnection call on that session returns
        // it.
        final SICoreConnection connection = InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null);
        return new AbstractConsumerSession() {
            public SIDestinationAddress getDestinationAddress() {
                return SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false);
            }

            public SICoreConnection getConnection() {
                return connection;
            }
        };
    }
}
