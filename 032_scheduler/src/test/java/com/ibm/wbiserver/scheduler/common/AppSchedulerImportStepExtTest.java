/*
 * Runs the ConfigDmgrAppScheduler step of importNode twice against the process's configuration
 * service and checks that the cell ends up with one scheduler work manager. Setup finds or creates
 * a cell in the deployment-manager session, makes sure it has a work manager provider, and deletes
 * any earlier AppSchedulerWorkManager. The node being imported is built in a separate archive
 * session, which the command receives as its configArchiveSession parameter. The finally block
 * deletes the node, or the whole cell when the test created it.
 */
package com.ibm.wbiserver.scheduler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import java.util.List;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import org.junit.Test;

/** The ConfigDmgrAppScheduler step of importNode: the scheduler's work manager defined once at the deployment manager's cell. */
public class AppSchedulerImportStepExtTest {
    /**
     * Builds the attribute list for createConfigData, holding only a name attribute.
     */
    private static AttributeList named(String name) {
        AttributeList a = new AttributeList();
        a.add(new Attribute("name", name));
        return a;
    }

    @Test
    public void importedStandaloneNodeGetsTheCellsSchedulerWorkManagerOnce() throws Exception {
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session dmgr = new Session();
        ObjectName[] cells = cs.queryConfigObjects(dmgr, null, ConfigServiceHelper.createObjectName(null, "Cell"), null);
        // Reuses the first existing cell so configuration made elsewhere stays. A cell is created
        // only when none exists, and cleanup then removes it whole.
        ObjectName cell = cells.length > 0 ? cells[0] : cs.createConfigData(dmgr, null, null, "Cell", named("dmgrCell"));
        // Ensures the cell has a WorkManagerProvider under resourceProviders; an existing one is
        // kept, not duplicated.
        if (cs.queryConfigObjects(dmgr, cell, ConfigServiceHelper.createObjectName(null, "WorkManagerProvider"), null).length == 0) {
            cs.createConfigData(dmgr, cell, "resourceProviders", "WorkManagerProvider", named("WorkManagerProvider"));
        }
        // Matches config objects named AppSchedulerWorkManager of any type. Deleting earlier ones
        // makes the count checked later depend only on this test's runs.
        ObjectName workManagers = ConfigServiceHelper.createObjectName(null, null, "AppSchedulerWorkManager");
        for (ObjectName old : cs.queryConfigObjects(dmgr, cell, workManagers, null)) {
            cs.deleteConfigData(dmgr, old);
        }
        // the standalone node being federated, with its servers
        Session archive = new Session();
        // The node and its two servers are created in the archive session, not the dmgr session,
        // as the configuration of the node before federation.
        ObjectName node = cs.createConfigData(archive, cell, "nodes", "Node", named("importedNode"));
        cs.createConfigData(archive, node, "servers", "Server", named("server1"));
        cs.createConfigData(archive, node, "servers", "Server", named("server2"));

        try {
            // Two runs of the same step: the second must not add another work manager.
            for (int run = 0; run < 2; run++) {
                AbstractTaskCommand importNode = new AbstractTaskCommand("importNode", cs, dmgr);
                importNode.setParameter("configArchiveSession", archive);
                new AppSchedulerConfigExtProvider().createCommandStep(importNode, "ConfigDmgrAppScheduler").execute();
                // On failure the assertion message carries the command result's exception.
                assertTrue(String.valueOf(importNode.getCommandResult().getException()), importNode.getCommandResult().isSuccessful());
            }

            ObjectName[] defined = cs.queryConfigObjects(dmgr, cell, workManagers, null);
            assertEquals(1, defined.length);
            assertEquals("wm/AppScheduler", cs.getAttribute(dmgr, defined[0], "jndiName"));
            assertEquals(4, ((List) cs.getAttribute(dmgr, defined[0], "serviceNames")).size());
        } finally {
            // the configuration is the process's: leave it as found for the other steps' tests
            cs.deleteConfigData(dmgr, cells.length > 0 ? node : cell);
        }
    }
}
