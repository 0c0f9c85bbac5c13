package com.ibm.wbiserver.manualrecovery.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbiserver.manualrecovery.deployment.exdestination.FailedEventDestinationInstallTask;
import com.ibm.wbiserver.manualrecovery.deployment.exdestination.FailedEventDestinationTaskProvider;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * Installing a module with a store-and-forward qualified component creates the component's
 * destination with the failed-event exception destination and routes the component's export to it;
 * the failed-event destination task names that exception destination for the SCA install.
 */
public class RecoveryAppInstallTaskTest {
    private static final String SCDL = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"";

    private static AttributeList attrs(Object... nameValues) {
        AttributeList a = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            a.add(new Attribute((String) nameValues[i], nameValues[i + 1]));
        }
        return a;
    }

    private static byte[] zip(String[][] entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] e : entries) {
                zip.putNextEntry(new ZipEntry(e[0]));
                zip.write(e[1].getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return bytes.toByteArray();
    }

    private static <T extends AbstractTask> T task(Class<T> type, Vector<Object> tasks, InstallScheduler scheduler) throws Exception {
        T task = type.cast(Class.forName((String) tasks.get(0)).getDeclaredConstructor().newInstance());
        task.setScheduler(scheduler);
        return task;
    }

    @Test
    public void installCreatesTheQualifiedComponentsDestination() throws Exception {
        // the server registers the model packages of its qualifiers at start
        StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        ObjectName cell = cs.createConfigData(session, null, null, "Cell", attrs("name", "recoverycell"));
        try {
            ObjectName bus = cs.createConfigData(session, cell, "buses", "SIBus", attrs("name", "SCA.SYSTEM.recoverycell.Bus"));
            ObjectName export = cs.createConfigData(session, bus, "destinations", "SIBQueue", attrs("identifier", "sca/Billing/exportlink/InvoiceExport",
                    "defaultForwardRoutingPath", new Vector<Object>(Collections.singletonList(attrs("bus", "SCA.SYSTEM.recoverycell.Bus", "destination", "sca/Billing")))));

            String component = "<scdl:component " + SCDL + " xmlns:sf=\"" + StoreAndForwardPackage.eNS_URI + "\" name=\"%s\"><interfaces>"
                    + "<interface><method name=\"bill\">%s</method></interface></interfaces></scdl:component>";
            byte[] module = zip(new String[][] { { "sca.module", "<scdl:module " + SCDL + " name=\"Billing\"/>" },
                    { "InvoiceComp.component", String.format(component, "InvoiceComp", "<scdl:interfaceQualifier xsi:type=\"sf:StoreAndForwardQualifier\"/>") },
                    { "AuditComp.component", String.format(component, "AuditComp", "") },
                    { "InvoiceExport.export", "<scdl:export " + SCDL + " name=\"InvoiceExport\" target=\"InvoiceComp\"/>" } });
            final File ear = File.createTempFile("BillingApp", ".ear");
            try (FileOutputStream out = new FileOutputStream(ear)) {
                out.write(zip(new String[][] { { "META-INF/application.xml", "<application xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"1.4\">"
                        + "<display-name>BillingApp</display-name></application>" }, { "Billing.jar", new String(module, StandardCharsets.ISO_8859_1) } }));
            }
            final Hashtable<String, Object> properties = new Hashtable<String, Object>();
            properties.put("moduleToServer", new Hashtable<String, String>(Collections.singletonMap("Billing.jar+META-INF/ejb-jar.xml",
                    "WebSphere:cell=recoverycell,node=node1,server=server1")));
            final WorkSpace workspace = (WorkSpace) Proxy.newProxyInstance(WorkSpace.class.getClassLoader(), new Class<?>[] { WorkSpace.class },
                    (p, m, a) -> m.getName().equals("getUserName") ? "admin" : null);
            InstallScheduler install = (InstallScheduler) Proxy.newProxyInstance(InstallScheduler.class.getClassLoader(), new Class<?>[] { InstallScheduler.class },
                    (p, m, a) -> {
                        switch (m.getName()) {
                        case "getEarFile": return new EARFile(ear.getPath());
                        case "getProperties": return properties;
                        case "getAppName": return "BillingApp";
                        case "getWorkSpace": return workspace;
                        default: throw new UnsupportedOperationException(m.getName());
                        }
                    });

            Vector<Object> tasks = new Vector<Object>();
            new FailedEventDestinationTaskProvider().provideServerInstallExtensions(tasks, install);
            assertTrue(task(FailedEventDestinationInstallTask.class, tasks, install).performTask());
            assertEquals("WBI.FailedEvent.node1.server1", properties.get("SCA_EXCEPTION_DESTINATION"));

            tasks.clear();
            new RecoveryTaskProvider().provideServerInstallExtensions(tasks, install);
            assertTrue(task(RecoveryAppInstallTask.class, tasks, install).performTask());
            ObjectName[] queues = cs.queryConfigObjects(session, bus, ConfigServiceHelper.createObjectName(null, "SIBQueue"), null);
            assertEquals(2, queues.length);
            assertEquals("sca/Billing/component/InvoiceComp", cs.getAttribute(session, queues[1], "identifier"));
            assertEquals("WBI.FailedEvent.node1.server1", cs.getAttribute(session, queues[1], "exceptionDestination"));
            assertEquals(5, cs.getAttribute(session, queues[1], "maxFailedDeliveries"));
            assertNull(cs.getAttribute(session, queues[1], "defaultForwardRoutingPath"));
            List<?> path = (List<?>) cs.getAttribute(session, export, "defaultForwardRoutingPath");
            assertEquals("sca/Billing/component/InvoiceComp", ConfigServiceHelper.getAttributeValue((AttributeList) path.get(0), "destination"));

            tasks.clear();
            new RecoveryTaskProvider().provideServerUninstallExtensions(tasks, install);
            assertTrue(task(RecoveryAppUnInstallTask.class, tasks, install).performTask());
        } finally {
            // the configuration is the process's: leave it as found for the other install tests
            cs.deleteConfigData(session, cell);
        }
    }
}
