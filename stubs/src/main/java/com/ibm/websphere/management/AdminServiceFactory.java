// Stand-in for the application server's admin service factory: an unmanaged server whose JMX agent is the platform MBean server.
package com.ibm.websphere.management;

import java.lang.management.ManagementFactory;
import java.util.Set;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;

public class AdminServiceFactory {
    private static AdminService adminService;

    public static synchronized AdminService getAdminService() {
        if (adminService == null) {
            // Process, node and cell names come from system properties here, falling back to
            // server1, node1 and cell1, rather than from the server's own configuration.
            adminService = new Local(ManagementFactory.getPlatformMBeanServer(),
                    System.getProperty("server.name", "server1"), System.getProperty("node.name", "node1"),
                    System.getProperty("cell.name", "cell1"));
        }
        return adminService;
    }

    public static MBeanFactory getMBeanFactory() {
        return getAdminService().getMBeanFactory();
    }

    /** The admin service of this process: names are registered as WebSphere:...,process=,node=,cell=. */
    static class Local implements AdminService {
        private final MBeanServer mbs;
        private final String process, node, cell;
        private final MBeanFactory factory;

        Local(MBeanServer mbs, String process, String node, String cell) {
            this.mbs = mbs;
            this.process = process;
            this.node = node;
            this.cell = cell;
            this.factory = new MBeanFactory(mbs, "process=" + process + ",node=" + node + ",cell=" + cell);
        }

        public String getProcessName() { return process; }

        /**
         * Always UnManagedProcess in this stub; the server's admin service reports the type of the
         * process it runs in.
         */
        public String getProcessType() { return "UnManagedProcess"; }

        public String getNodeName() { return node; }

        public String getCellName() { return cell; }

        public MBeanFactory getMBeanFactory() { return factory; }

        public AdminClient getDeploymentManagerAdminClient() { return null; }

        public Set queryNames(ObjectName name, QueryExp query) { return mbs.queryNames(name, query); }

        public boolean isRegistered(ObjectName name) { return name != null && mbs.isRegistered(name); }

        public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception {
            return mbs.invoke(name, operationName, params, signature);
        }

        public Object getAttribute(ObjectName name, String attribute) throws Exception {
            return mbs.getAttribute(name, attribute);
        }

        public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter, Object handback) throws Exception {
            mbs.addNotificationListener(name, listener, filter, handback);
        }

        public void removeNotificationListener(ObjectName name, NotificationListener listener) throws Exception {
            mbs.removeNotificationListener(name, listener);
        }
    }
}
