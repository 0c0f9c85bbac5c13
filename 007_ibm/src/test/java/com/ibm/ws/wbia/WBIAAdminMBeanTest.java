/*
 * Binds an in-memory ActiveMQ connection factory and admin queues in JNDI, starts a listener that
 * plays the adapter on the admin-in queue, initializes the adapter service and binds an adapter
 * factory. It then finds the admin MBean in the platform MBean server. The tests call
 * executeCommand through the MBean server with a factory's JNDI name and a command, comparing the
 * reply with message keys or with bundle text. The listener, MBean name and resource manager are
 * static and shared, so the adapter state left by one test is what the next test starts from.
 */
package com.ibm.ws.wbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbia.connector.AdapterAdminListener;
import com.ibm.websphere.models.config.wbia.WebSphereBusinessIntegrationAdapterFactory;
import com.ibm.websphere.models.config.wbiaservice.WebSphereBusinessIntegrationAdapterService;
import com.ibm.ws.runtime.service.ResourceMgr;
import com.ibm.ws.runtime.service.ResourceMgrImpl;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.lang.management.ManagementFactory;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The adapter service binds an adapter factory and activates the adapter admin MBean, which sends the
 * commands to the adapter's admin queue and answers with the adapter's localized status.
 */
public class WBIAAdminMBeanTest {

    /**
     * Created once in startAdapterAndService and closed in stopAdapter.
     */
    private static AdapterAdminListener adapter;
    private static ObjectName mbean;
    /**
     * Kept so that a test can bind another factory after setup.
     */
    private static ResourceMgrImpl resources;

    @BeforeClass
    public static void startAdapterAndService() throws Exception {
        // The naming factory is set as a system property before the first InitialContext is
        // created, so that context and the later ones use it.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        ActiveMQConnectionFactory qcf = new ActiveMQConnectionFactory("vm://wbia?broker.persistent=false&broker.useJmx=false");
        InitialContext ctx = new InitialContext();
        // rebind replaces any earlier binding instead of failing on a name that is already bound.
        ctx.rebind("jms/OrderAdapterQCF", qcf);
        ctx.rebind("jms/OrderAdapterAdminIn", new ActiveMQQueue("OrderAdapter.AdminIn"));
        ctx.rebind("jms/OrderAdapterAdminOut", new ActiveMQQueue("OrderAdapter.AdminOut"));
        // The listener consumes the queue named OrderAdapter.AdminIn, the same destination the
        // factory's admin-in name is bound to.
        adapter = new AdapterAdminListener(qcf, new ActiveMQQueue("OrderAdapter.AdminIn"));

        resources = new ResourceMgrImpl();
        WsServiceRegistry.addService(resources, ResourceMgr.class);
        // The profile property is removed while initialize runs and put back in finally, even if
        // initialize throws, but only if it was set before.
        String profile = System.getProperty("com.ibm.wbiserver.profile");
        System.clearProperty("com.ibm.wbiserver.profile");
        try {
            // The anonymous service overrides only isEnable, returning true.
            new WBIAServiceImpl().initialize(new WebSphereBusinessIntegrationAdapterService() {
                public boolean isEnable() {
                    return true;
                }
            });
        } finally {
            if (profile != null) {
                System.setProperty("com.ibm.wbiserver.profile", profile);
            }
        }
        // Binding the factory is expected to register the admin MBean that the query below finds;
        // the factory names the connection factory and both admin queues and sets a message
        // timeout of 10.
        resources.bind(new WebSphereBusinessIntegrationAdapterFactory() {
            public String getName() {
                return "OrderAdapter";
            }

            public String getJndiName() {
                return "eis/OrderAdapter";
            }

            public String getQueueConnectionFactoryJNDIName() {
                return "jms/OrderAdapterQCF";
            }

            public String getAdminInQueueJNDIName() {
                return "jms/OrderAdapterAdminIn";
            }

            public String getAdminOutQueueJNDIName() {
                return "jms/OrderAdapterAdminOut";
            }

            public int getMessageTimeout() {
                return 10;
            }
        });
        // Exactly one MBean of this type must exist; the wildcard lets its name carry any other
        // keys.
        Set<ObjectName> names = ManagementFactory.getPlatformMBeanServer().queryNames(new ObjectName("WebSphere:type=WBIAAdminMBean,*"), null);
        assertEquals(1, names.size());
        mbean = names.iterator().next();
    }

    @AfterClass
    public static void stopAdapter() throws Exception {
        adapter.close();
    }

    /**
     * invoke needs the parameter class names to select the operation's signature; both arguments
     * are strings.
     */
    private static String run(String jndiName, String command) throws Exception {
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        return (String) mbs.invoke(mbean, "executeCommand", new Object[] { jndiName, command },
                new String[] { "java.lang.String", "java.lang.String" });
    }

    /**
     * Reads the text for a key from the service's message bundle in the default locale.
     */
    private static String text(String key) {
        return ResourceBundle.getBundle("com.ibm.ws.wbia.resource.WBIAMessages").getString(key);
    }

    @Test
    public void commandsChangeTheAdaptersStatus() throws Exception {
        // The order matters: before activation the status reply starts with WBIA0018I, activate
        // and suspend both answer WBIA0013I, and the status between them starts with WBIA0017I;
        // the first argument repeats the call so a failure shows the actual reply.
        assertTrue(run("eis/OrderAdapter", "status"), run("eis/OrderAdapter", "status").startsWith("WBIA0018I"));
        assertTrue(run("eis/OrderAdapter", "activate").startsWith("WBIA0013I"));
        assertTrue(run("eis/OrderAdapter", "status").startsWith("WBIA0017I"));
        assertTrue(run("eis/OrderAdapter", "suspend").startsWith("WBIA0013I"));
        assertTrue(run("eis/OrderAdapter", "status").contains("OrderAdapter"));
        // After suspend the listener itself reports PAUSED, so the command must have reached it
        // over the queue.
        assertEquals(AdapterAdminListener.PAUSED, adapter.getState());
    }

    @Test
    public void aFactoryWithoutAnAdminOutQueueGetsTheReplyOnATemporaryQueue() throws Exception {
        // This factory shares the connection factory and admin-in queue, but it returns null for
        // the admin-out queue and has a timeout of 3.
        resources.bind(new WebSphereBusinessIntegrationAdapterFactory() {
            public String getName() {
                return "OrderAdapterNoOutQueue";
            }

            public String getJndiName() {
                return "eis/OrderAdapterNoOutQueue";
            }

            public String getQueueConnectionFactoryJNDIName() {
                return "jms/OrderAdapterQCF";
            }

            public String getAdminInQueueJNDIName() {
                return "jms/OrderAdapterAdminIn";
            }

            public String getAdminOutQueueJNDIName() {
                return null;
            }

            public int getMessageTimeout() {
                return 3;
            }
        });
        String status = run("eis/OrderAdapterNoOutQueue", "status");
        // The reply must start with one of three status keys and name the factory, so the
        // assertion holds whatever state the shared adapter is in.
        assertTrue(status, status.matches("WBIA001[789]I.*OrderAdapterNoOutQueue.*"));
    }

    @Test
    public void unknownCommandsAndFactoriesGetTheServicesErrors() throws Exception {
        // An unknown command returns exactly the WBIA0022E text, and an unbound JNDI name returns
        // the WBIA0024E text.
        assertEquals(text("WBIA0022E"), run("eis/OrderAdapter", "restart"));
        assertEquals(text("WBIA0024E"), run("eis/NoSuchAdapter", "status"));
    }
}
