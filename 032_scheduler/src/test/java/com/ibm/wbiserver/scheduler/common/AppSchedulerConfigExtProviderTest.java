package com.ibm.wbiserver.scheduler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import java.lang.management.ManagementFactory;
import java.util.Hashtable;
import java.util.List;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import org.junit.Test;

public class AppSchedulerConfigExtProviderTest {
    private static AttributeList named(String name) {
        AttributeList a = new AttributeList();
        a.add(new Attribute("name", name));
        return a;
    }

    @Test
    public void createServerStepConfiguresTheSchedulerAndInstallsItsApplication() throws Exception {
        System.setProperty("was.install.root", System.getProperty("java.io.tmpdir"));
        AppManagementProxy.registerMBean(ManagementFactory.getPlatformMBeanServer(), AdminServiceFactory.getAdminService().getProcessName());
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        ObjectName cell = cs.createConfigData(session, null, null, "Cell", named("cell1"));
        ObjectName node = cs.createConfigData(session, cell, "nodes", "Node", named("node1"));
        ObjectName server = cs.createConfigData(session, node, "servers", "Server", named("server1"));
        cs.createConfigData(session, server, "resourceProviders", "SchedulerProvider", named("SchedulerProvider"));
        cs.createConfigData(session, cell, "resourceProviders", "WorkManagerProvider", named("WorkManagerProvider"));

        AbstractTaskCommand cmd = new AbstractTaskCommand("createApplicationServer", cs, session);
        cmd.getCommandResult().setResult(server);
        cmd.setParameter("templateName", "defaultProcessServer");
        new AppSchedulerConfigExtProvider().createCommandStep(cmd, "ConfigAppScheduler").execute();

        ObjectName[] schedulers = cs.queryConfigObjects(session, cell, ConfigServiceHelper.createObjectName(null, null, "AppScheduler"), null);
        assertEquals(1, schedulers.length);
        assertEquals("jdbc/WPSDB", cs.getAttribute(session, schedulers[0], "datasourceJNDIName"));
        assertEquals("WSCH_", cs.getAttribute(session, schedulers[0], "tablePrefix"));
        assertEquals("wm/AppScheduler", cs.getAttribute(session, schedulers[0], "workManagerInfoJNDIName"));

        ObjectName[] workManagers = cs.queryConfigObjects(session, cell, ConfigServiceHelper.createObjectName(null, null, "AppSchedulerWorkManager"), null);
        assertEquals(1, workManagers.length);
        assertEquals("wm/AppScheduler", cs.getAttribute(session, workManagers[0], "jndiName"));
        assertEquals(4, ((List) cs.getAttribute(session, workManagers[0], "serviceNames")).size());

        assertTrue(AppManagementProxy.getJMXProxyForServer().checkIfAppExists("AppScheduler", new Hashtable(), null));
    }

    @Test
    public void stepsOfOtherCommandsAreNotProvided() {
        AppSchedulerConfigExtProvider provider = new AppSchedulerConfigExtProvider();
        for (String[] taskAndStep : new String[][] {{"createApplicationServer", "ConfigDmgrAppScheduler"}, {"importNode", "ConfigAppScheduler"}}) {
            try {
                provider.createCommandStep(new AbstractTaskCommand(taskAndStep[0], null, null), taskAndStep[1]);
                fail(taskAndStep[0] + "/" + taskAndStep[1]);
            } catch (CommandNotFoundException expected) {
            }
        }
    }
}
