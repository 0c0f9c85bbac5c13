package com.ibm.wbiserver.sequencing.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.InstallScheduler;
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

/** The install step of an application whose module has a sequenced component: its destination, and its export routed to it. */
public class EsAppDeploymentTaskTest {
    private static final String SCDL = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"";

    private static AttributeList attrs(Object... nameValues) {
        AttributeList a = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            a.add(new Attribute((String) nameValues[i], nameValues[i + 1]));
        }
        return a;
    }

    private static String component(String name, String qualifier) {
        return "<scdl:component " + SCDL + " xmlns:es=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0\" name=\"" + name
                + "\"><interfaces><interface><method name=\"bill\">" + qualifier + "</method></interface></interfaces></scdl:component>";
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

    @Test
    public void sequencedComponentGetsItsDestinationAndItsExportIsRoutedThere() throws Exception {
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        ObjectName cell = cs.createConfigData(session, null, null, "Cell", attrs("name", "deploycell"));
        try {
            ObjectName bus = cs.createConfigData(session, cell, "buses", "SIBus", attrs("name", "SCA.SYSTEM.deploycell.Bus"));
            ObjectName export = cs.createConfigData(session, bus, "destinations", "SIBQueue", attrs("identifier", "sca/Billing/exportlink/InvoiceExport",
                    "defaultForwardRoutingPath", new Vector<Object>(Collections.singletonList(attrs("bus", "SCA.SYSTEM.deploycell.Bus", "destination", "sca/Billing")))));

            String sequenced = "<scdl:interfaceQualifier xsi:type=\"es:EventSequencingQualifier\"><eventSequencing><keySpecification>"
                    + "<parameter name=\"invoice\"><xpath>customerId</xpath></parameter></keySpecification></eventSequencing></scdl:interfaceQualifier>";
            byte[] module = zip(new String[][] {{"sca.module", "<scdl:module " + SCDL + " name=\"Billing\"/>"},
                    {"InvoiceComp.component", component("InvoiceComp", sequenced)},
                    {"AuditComp.component", component("AuditComp", "")},
                    {"InvoiceExport.export", "<scdl:export " + SCDL + " name=\"InvoiceExport\" target=\"InvoiceComp\"/>"}});
            File ear = File.createTempFile("BillingApp", ".ear");
            ear.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(ear)) {
                out.write(zip(new String[][] {{"META-INF/application.xml", "<application xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"1.4\">"
                        + "<display-name>BillingApp</display-name></application>"}, {"Billing.jar", new String(module, StandardCharsets.ISO_8859_1)}}));
            }
            final Hashtable<String, Object> properties = new Hashtable<String, Object>();
            properties.put("moduleToServer", new Hashtable<String, String>(Collections.singletonMap("Billing.jar+META-INF/ejb-jar.xml",
                    "WebSphere:cell=deploycell,node=node1,server=server1")));
            final WorkSpace workspace = (WorkSpace) Proxy.newProxyInstance(WorkSpace.class.getClassLoader(), new Class<?>[] {WorkSpace.class},
                    (p, m, a) -> m.getName().equals("getUserName") ? "admin" : null);
            InstallScheduler install = (InstallScheduler) Proxy.newProxyInstance(InstallScheduler.class.getClassLoader(), new Class<?>[] {InstallScheduler.class},
                    (p, m, a) -> {
                        switch (m.getName()) {
                            case "getEarPath": return ear.getPath();
                            case "getProperties": return properties;
                            case "getAppName": return "BillingApp";
                            case "getWorkSpace": return workspace;
                            default: throw new UnsupportedOperationException(m.getName());
                        }
                    });

            Vector<Object> tasks = new Vector<Object>();
            new EsAppDeploymentTaskProvider().provideServerInstallExtensions(tasks, install);
            EsAppDeploymentTask task = (EsAppDeploymentTask) Class.forName((String) tasks.get(0)).getDeclaredConstructor().newInstance();
            task.setScheduler(install);
            assertTrue(task.performTask());

            ObjectName[] queues = cs.queryConfigObjects(session, bus, ConfigServiceHelper.createObjectName(null, "SIBQueue"), null);
            assertEquals(2, queues.length);
            assertEquals("sca/Billing/component/InvoiceComp", cs.getAttribute(session, queues[1], "identifier"));
            assertEquals("node=node1,server=server1", cs.getAttribute(session, queues[1], "localizationPoint"));
            List<?> path = (List<?>) cs.getAttribute(session, export, "defaultForwardRoutingPath");
            assertEquals("sca/Billing/component/InvoiceComp", ConfigServiceHelper.getAttributeValue((AttributeList) path.get(0), "destination"));
        } finally {
            // the configuration is the process's: leave it as found for the other install tests
            cs.deleteConfigData(session, cell);
        }
    }
}
