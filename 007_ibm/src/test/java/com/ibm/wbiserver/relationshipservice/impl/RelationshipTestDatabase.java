package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.relationship.startup.WASBootstrap;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;

import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Test set-up shared by the relationship tests: the service in J2SE mode (RelnConfig.txt of the
 * test resources) on an in-memory Derby database holding the relationship metadata tables, and
 * the business objects of relationship/app/Customer.xsd.
 */
public final class RelationshipTestDatabase {

    public static final String URL = "jdbc:derby:memory:relationshipTest";

    private static boolean started;

    private static boolean componentsStarted;

    private RelationshipTestDatabase() {
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        File config = new File(RelationshipTestDatabase.class.getResource("/relationship/config/RelnConfig.txt").toURI()).getParentFile();
        System.setProperty("wbiserver.reln.config.dir", config.getAbsolutePath());
        // the stored procedures are compiled in the temporary folder: one of this build's own, not shared with other builds
        File tmp = new File(config.getParentFile().getParentFile().getParentFile(), "tmp");
        tmp.mkdirs();
        System.setProperty("java.io.tmpdir", tmp.getAbsolutePath());

        Connection con = DriverManager.getConnection(URL + ";create=true");
        InputStream ddl = RelationshipTestDatabase.class.getResourceAsStream("/com/ibm/wbiserver/relationshipservice/dblayer/RelationshipMetadata.ddl");
        Statement stmt = con.createStatement();
        for (String sql : new String(ddl.readAllBytes(), "UTF-8").replaceAll("--[^\n]*\n", "").split(";")) {
            if (sql.trim().length() > 0) stmt.execute(sql);
        }
        con.close();

        BORuntime.registerServices(ServiceManager.INSTANCE);
        BORuntime.INSTANCE.loadXSD(RelationshipTestDatabase.class.getResource("/relationship/app/Customer.xsd"));
        started = true;
    }

    /** The database, then the startup components the server creates: the bootstrap and the relationship manager. */
    public static synchronized void startComponents() throws Exception {
        start();
        if (componentsStarted) return;
        WASBootstrap bootstrap = new WASBootstrap();
        bootstrap.initialize(null);
        bootstrap.start();
        RelationshipManagerStartup startup = new RelationshipManagerStartup();
        startup.initialize(null);
        startup.start();
        componentsStarted = true;
    }

    /** The folder holding the test application's relationship definition and schema. */
    public static File applicationFolder() throws Exception {
        return new File(RelationshipTestDatabase.class.getResource("/relationship/app/CustomerRel.rel").toURI()).getParentFile();
    }
}
