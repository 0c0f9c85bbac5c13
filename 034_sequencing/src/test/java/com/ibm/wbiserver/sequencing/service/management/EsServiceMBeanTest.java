/*
 * Tests the EsServiceManager MBean through the EsAdmin command-line client, over JMX, against
 * locks stored in an in-memory Derby table. The class setup binds the data source and lock manager
 * home in JNDI, replaces EsBootStrap.ES_INSTANCE with a service that only records submitted work,
 * activates the MBean if it is not yet registered, and starts an RMI connector server on a free
 * port over the platform MBean server. esAdmin runs EsAdmin.main against that port and returns
 * what it printed. The test writes locks directly through the lock manager, then checks the
 * listing, unlock and delete commands against the table and the recorded work.
 */
package com.ibm.wbiserver.sequencing.service.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.DmgrEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.service.management.client.EsAdmin;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The EsServiceManager MBean over the lock manager on Derby, driven by the EsAdmin program over JMX. */
public class EsServiceMBeanTest {
    private static JMXConnectorServer jmx;
    private static int port;
    /**
     * Static because the replacement service, created once for the class, writes into it while the
     * tests read it.
     */
    private static final List<WorkContext> submitted = new ArrayList<WorkContext>();

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        EmbeddedDataSource derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:esadmin");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        // the event-sequencing service of the process only records the work it is given
        EsBootStrap.ES_INSTANCE = new DmgrEsService(new EsBootStrap()) {
            public void submitWork(WorkContext workCtx) throws WorkSubmissionException {
                submitted.add(workCtx);
            }
        };
        // the MBean the event-sequencing service activates when it starts (once per process)
        if (AdminServiceFactory.getAdminService().queryNames(new ObjectName("WebSphere:*,type=EsServiceManager"), null).isEmpty()) {
            MBeanFactory factory = AdminServiceFactory.getAdminService().getMBeanFactory();
            factory.activateMBean("EsServiceManager", new DefaultRuntimeCollaborator(new EsServiceMBean()), "EsServiceManager",
                    "com/ibm/wbiserver/sequencing/service/management/EsServiceManager.xml");
        }
        // Opening a server socket on port 0 makes the system pick a free port; the socket is
        // closed at once so the registry below can take that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port);
        // The connector server publishes the platform MBean server through the RMI registry just
        // created, under the name jmxrmi on the chosen port, with no extra environment.
        jmx = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"),
                null, ManagementFactory.getPlatformMBeanServer());
        jmx.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        jmx.stop();
    }

    /**
     * Prepends the host and port options to the command, for example esAdmin("unlock", "11") runs
     * EsAdmin.main with -h localhost -p followed by the port, then unlock and 11.
     */
    private static String esAdmin(String... args) {
        String[] all = new String[args.length + 4];
        all[0] = "-h";
        all[1] = "localhost";
        all[2] = "-p";
        all[3] = String.valueOf(port);
        System.arraycopy(args, 0, all, 4, args.length);
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out is swapped for an auto-flushing stream over a byte buffer, and the finally
        // block restores it even if main throws, so later output is not lost.
        System.setOut(new PrintStream(bytes, true));
        try {
            EsAdmin.main(all);
        } finally {
            System.setOut(out);
        }
        // The captured bytes are decoded with the platform default charset.
        return bytes.toString();
    }

    @Test
    public void esAdminListsTheLocksAndUnlocksOne() throws Exception {
        PersistentLockManagerLocal lkMgr = ((PersistentLockManagerLocalHome) new InitialContext()
                .lookup("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome")).create();
        // Lock id 11 is taken first for m1 and then for m2, so the listing shows m1 at position 1
        // and m2 at position 2; m3 is the first and only entry under lock id 22.
        lkMgr.lock("m1".hashCode(), 11, "Orders", "OrderComp", "place", "m1");
        lkMgr.lock("m2".hashCode(), 11, "Orders", "OrderComp", "place", "m2");
        lkMgr.lock("m3".hashCode(), 22, "Billing", "BillComp", "charge", "m3");

        String all = esAdmin("listAll");
        // listAll prints each lock as columns separated by two spaces: lock id, position, owner
        // hash, module, component, operation and message id.
        assertTrue(all, all.contains("11  1  " + "m1".hashCode() + "  Orders  OrderComp  place  m1"));
        assertTrue(all, all.contains("11  2  " + "m2".hashCode() + "  Orders  OrderComp  place  m2"));
        assertTrue(all, all.contains("22  1  "));
        // Filtering by module Orders and component OrderComp must show m2 and leave out m3 of
        // Billing.
        String orders = esAdmin("listLocks", "Orders", "OrderComp");
        assertTrue(orders, orders.contains("m2") && !orders.contains("m3"));

        // Unlocking lock id 11 releases m1's hold; the next message, m2, is handed to the recorded
        // service and the lock passes to position 2.
        String unlocked = esAdmin("unlock", "11");
        assertTrue(unlocked, unlocked.contains("submitted message m2"));
        assertEquals(1, submitted.size());
        assertEquals(2, submitted.get(0).getSeqCtx().getSequenceId());
        // One row remains for lock id 11, and it is the one at position 2.
        assertEquals(1, lkMgr.findByLockId(11).size());
        assertTrue(lkMgr.hasLock(11, 2));

        // Deleting the locks of module Billing removes m3, so every row left belongs to Orders.
        esAdmin("deleteLocks", "Billing");
        for (Object o : lkMgr.findAll()) {
            assertEquals("Orders", ((EsLockObject) o).getModuleName());
        }
    }
}
