package com.ibm.wbiserver.manualrecovery;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBHome;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBLocalHome;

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
    public static final String HOME = "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";

    private static boolean ready;

    private RecoveryTestDatabase() {
    }

    public static synchronized void setUp() throws Exception {
        if (ready) {
            return;
        }
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        System.setProperty("com.ibm.wbiserver.profile", "ESB");
        EmbeddedDataSource ds = new EmbeddedDataSource();
        ds.setDatabaseName("memory:recoveryTest");
        ds.setCreateDatabase("create");
        try (Connection c = ds.getConnection(); Statement s = c.createStatement();
                InputStream in = RecoveryTestDatabase.class.getResourceAsStream("/com/ibm/wbiservers/manualrecovery/db/FailedEvents.ddl")) {
            String ddl = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("--[^\n]*\n", "");
            for (String statement : ddl.split(";")) {
                if (statement.trim().length() > 0) {
                    s.execute(statement);
                }
            }
        }
        InitialContext ctx = new InitialContext();
        ctx.rebind("java:comp/env/jdbc/rcWPSDB", ds);
        ctx.rebind(HOME, StatelessHome.create(FailedEventManagerEJBHome.class, FailedEventManagerEJBBean.class));
        FailedEventManagerEJBLocalHome localHome = StatelessHome.create(FailedEventManagerEJBLocalHome.class, FailedEventManagerEJBBean.class);
        ctx.rebind("local:" + HOME, localHome);
        ctx.rebind("java:comp/env/ejb/FailedEventManagerEJB", localHome);
        ready = true;
    }
}
