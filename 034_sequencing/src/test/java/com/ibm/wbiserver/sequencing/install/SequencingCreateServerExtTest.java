package com.ibm.wbiserver.sequencing.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import java.lang.management.ManagementFactory;
import java.util.Hashtable;
import java.util.Vector;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import org.junit.Test;

/** The ConfigEventSequencing step of createApplicationServer, run by the command framework on the configuration. */
public class SequencingCreateServerExtTest {
    private static AttributeList attrs(String... nameValues) {
        AttributeList a = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            a.add(new Attribute(nameValues[i], nameValues[i + 1]));
        }
        return a;
    }

    @Test
    public void newServerGetsTheLockManagerApplicationAndTheWorkManager() throws Exception {
        String process = AdminServiceFactory.getAdminService().getProcessName();
        if (AdminServiceFactory.getAdminService().queryNames(new ObjectName("WebSphere:*,type=AppManagement"), null).isEmpty()) {
            AppManagementProxy.registerMBean(ManagementFactory.getPlatformMBeanServer(), process);
        }
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        String node = AdminServiceFactory.getAdminService().getNodeName();
        ObjectName cell = cs.createConfigData(session, null, null, "Cell", attrs("name", "escell"));
        ObjectName nodeObj = cs.createConfigData(session, cell, "nodes", "Node", attrs("name", node));
        ObjectName variables = cs.createConfigData(session, nodeObj, "variableMaps", "VariableMap", attrs());
        cs.createConfigData(session, variables, "entries", "VariableSubstitutionEntry", attrs("symbolicName", "WAS_INSTALL_ROOT", "value", "/opt/was"));
        ObjectName server = cs.createConfigData(session, nodeObj, "servers", "Server", attrs("name", "esserver"));
        cs.createConfigData(session, cell, "resourceProviders", "WorkManagerProvider", attrs("name", "WorkManagerProvider"));

        AbstractTaskCommand cmd = new AbstractTaskCommand("createApplicationServer", cs, session);
        cmd.getCommandResult().setResult(server);
        new SequencingConfigExtProvider().createCommandStep(cmd, "ConfigEventSequencing").execute();

        assertTrue(AppManagementProxy.getJMXProxyForServer().checkIfAppExists("persistentLkMgr", new Hashtable(), null));
        Vector tasks = AppManagementProxy.getJMXProxyForServer().getApplicationInfo("persistentLkMgr", new Hashtable(), null);
        String[][] mapping = ((AppDeploymentTask) tasks.get(0)).getTaskData();
        assertEquals("WebSphere:cell=escell,node=" + node + ",server=esserver", mapping[1][2]);

        ObjectName[] workManagers = cs.queryConfigObjects(session, cell, ConfigServiceHelper.createObjectName(null, "WorkManagerInfo", null), null);
        assertEquals(1, workManagers.length);
        assertEquals("wm/ESWorkManager", cs.getAttribute(session, workManagers[0], "jndiName"));
    }
}
