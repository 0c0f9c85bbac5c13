/*
 * Writes the shared example settings, without applications.dir, to backend.properties in the Derby
 * home. It then runs the topology example on that file and on the cluster and server samples, and
 * checks the captured report. Each component's "configured" line must be followed by its created
 * or changed objects, the Monitor role's failure must be printed, and the server's SCA queue must
 * be changed but never created.
 */
package backend.examples;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Test;

public class TopologyExampleTest {

    @Test
    public void configuresEachComponentOfTheTopologiesOnTheServersConfiguration() throws Exception {
        Properties settings = FailedEventCaptureExampleTest.settings();
        settings.remove("applications.dir");
        File file = new File(settings.getProperty("derby.home"), "backend.properties");
        try (OutputStream out = new FileOutputStream(file)) {
            // A null comment still leaves the timestamp line that Properties.store writes, which
            // loading ignores.
            settings.store(out, null);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            TopologyExample.main(new String[] { file.getPath(), "samples/topology/cluster.properties", "samples/topology/server.properties" });
        } finally {
            System.setOut(out);
        }
        String printed = captured.toString("UTF-8");
        // These are substring checks, so other output may come between blocks, but each block's
        // lines must be adjacent and in this order; the whole output is the failure message.
        assertTrue(printed, printed.contains("WBI_SCA: configured\n  created Security\n  created JDBCProvider Derby JDBC Provider (AppTarget)\n"
                + "  created SIBusMember AppCluster\n  created SIBQueue sca/WLE_AppCluster\n"));
        assertTrue(printed, printed.contains("  created EventServiceDatabase\n  created EventService\n  created EventServiceJmsAuthAlias\n"));
        assertTrue(printed, printed.contains("WBI_RECOVERY: configured\n  created SIBQueue WBI.FailedEvent.AppCluster\n"
                + "  created J2CActivationSpec failedevent_AS\n  changed SIBQueue sca/WLE_AppCluster [exceptionDestination]\n"));
        assertTrue(printed, printed.contains("WBI_BPCEventCollector: configured\n  created DataSource BPCEventCollectorDB\n  created BPCEventCollector\n"
                + "WBI_BPCObserver: configured\n  created BPCObserver\nWBI_BPCExplorer: configured\n  created BPCExplorer\n"));
        // main has to return normally for these checks to run, so the WBINDConfigException shows
        // up as a printed line after the BPCObserver report rather than being thrown.
        assertTrue(printed, printed.contains("  changed SIBQueue sca/WLE_node1_server1 [exceptionDestination]\n"
                + "WBI_BPCObserver: com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException: Topology role Monitor has no deployment target\n"));
        assertFalse(printed, printed.contains("created SIBQueue sca/WLE_node1_server1"));
    }
}
