/*
 * Starts the recovery component with a registered Repository and security service, and stores one
 * failed event through the bean directly. The test then reaches that event only through the
 * platform MBean server, by object-name query and reflective invoke, and discards it the same way.
 */
package com.ibm.wbiserver.manualrecovery.admin;

import static org.junit.Assert.assertEquals;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.security.service.LocalSecurityService;
import com.ibm.ws.security.service.SecurityService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * At server start the recovery component activates the failed-event manager and store-and-forward
 * MBeans; a JMX client then reads the failed events through them.
 */
public class RecoveryComponentImplTest {

    @Test
    public void startActivatesTheFailedEventManagerMBean() throws Exception {
        // Sets up the shared database and naming entries first, before the component starts and
        // the bean is created.
        RecoveryTestDatabase.setUp();
        File config = Files.createTempDirectory("config").toFile();
        WsServiceRegistry.addService(new Repository(new ConfigRoot(config), "server1", null), Repository.class);
        WsServiceRegistry.addService(new LocalSecurityService("localRealm"), SecurityService.class);
        RecoveryComponentImpl component = new RecoveryComponentImpl();
        // initialize is called before start, and start is what the test expects to register the
        // MBeans queried below.
        component.initialize(null);
        component.start();

        // The bean is created directly instead of through its home, and ejbCreate is called by
        // hand before the first business call.
        FailedEventManagerEJBBean bean = new FailedEventManagerEJBBean();
        bean.ejbCreate();
        FailedEventDetail detail = new FailedEventDetail();
        detail.init();
        detail.setMsgId("jmx-1");
        detail.setType(FailedEvent.TYPE_SCA);
        detail.setDestinationModuleName("Shipping");
        detail.setDestinationComponentName("ShipComponent");
        detail.setFailureMessage("ServiceRuntimeException: carrier unreachable");
        detail.setFailureDateTime(new Date());
        bean.createFailedEvent(detail);

        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        // The trailing ,* lets the pattern match whatever other key properties the registered name
        // carries; exactly one match is expected.
        Set<ObjectName> names = mbs.queryNames(new ObjectName("WebSphere:type=FailedEventManager,*"), null);
        assertEquals(1, names.size());
        ObjectName manager = names.iterator().next();
        // The signature array names each parameter type so JMX can pick the operation. "int" is
        // the primitive type for the 10, which is autoboxed to an Integer in the argument array,
        // and the third argument is null.
        List<?> events = (List<?>) mbs.invoke(manager, "getFailedEventsForDestination", new Object[] { "Shipping", "ShipComponent", null, 10 },
                new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "int" });
        assertEquals(1, events.size());
        assertEquals("jmx-1", ((FailedEvent) events.get(0)).getMsgId());
        assertEquals(1, mbs.queryNames(new ObjectName("WebSphere:type=StoreAndForwardManager,*"), null).size());
        assertEquals(1, mbs.queryNames(new ObjectName("WebSphere:type=StoreAndForwardInternalManager,*"), null).size());

        // [Ljava.lang.String; is the JVM name for String[]. The String array is wrapped in an
        // Object array so that it is passed as one argument.
        mbs.invoke(manager, "discardFailedEvents", new Object[] { new String[] { "jmx-1" } }, new String[] { "[Ljava.lang.String;" });
        assertEquals(0, ((List<?>) mbs.invoke(manager, "getFailedEventsForDestination", new Object[] { "Shipping", "ShipComponent", null, 10 },
                new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "int" })).size());
    }
}
