/*
 * Runs the repository migration end to end and checks what it writes. Most tests build a small
 * repository as an ordered map from jar entry names to XML text, pack it into a jar in a temporary
 * folder, and call ReposMigrate.main with System.out captured. They then unpack the per-module
 * jars from the output folder and inspect the files with DOM, EMF schema loading or plain text
 * search. Other tests call single pieces directly: the Java AST converters, the MQ header
 * emitters, a JET template and the adapter models. Tests that run without -cf first clear the
 * binding configuration file on the shared Parameters instance.
 */
package com.ibm.wbiserver.migration.ics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.migration.ics.adapter.models.EJBConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.JMSConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.MQConnector;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicJavaImplJET;
import com.ibm.wbiserver.migration.ics.mapper.emitter.JavaSnippetEmitter;
import com.ibm.wbiserver.migration.ics.mapper.emitter.MQHeaderEmitter;
import com.ibm.wbiserver.migration.ics.mapper.emitter.MQJMSHeaderEmitter;
import com.ibm.wbiserver.migration.ics.parser.converters.ResolveVariablesParser;
import com.ibm.wbiserver.migration.ics.parser.converters.TargetBOOpsParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ReposMigrateTest
{
    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards, so every
     * test can reuse names such as "out", "conn" or "repos.jar" without clashing.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Namespace of the component schemas. It is the default namespace of the Collaboration and
     * Connector documents and is bound to the cs prefix in the repository summary.
     */
    private static final String CS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";

    /**
     * Builds a business object schema whose target namespace ends with the name and which declares
     * one element of that name. The element carries a key attribute "id", an "ObjectEventId"
     * string, and a required "verb" attribute restricted to Create and Update.
     */
    private static String bo(String name)
    {
        return "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:bx=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema\""
            + " targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/" + name + "\" elementFormDefault=\"qualified\">"
            + "<xsd:element name=\"" + name + "\"><xsd:annotation><xsd:appinfo><bx:boDefinition><bx:appSpecificInfo>x</bx:appSpecificInfo>"
            + "</bx:boDefinition></xsd:appinfo></xsd:annotation><xsd:complexType><xsd:sequence>"
            + "<xsd:element name=\"id\" type=\"xsd:string\" minOccurs=\"0\"><xsd:annotation><xsd:appinfo><bx:attributeInfo isKey=\"true\"/>"
            + "</xsd:appinfo></xsd:annotation></xsd:element><xsd:element name=\"ObjectEventId\" type=\"xsd:string\" minOccurs=\"0\"/>"
            + "</xsd:sequence><xsd:attribute name=\"verb\" use=\"required\"><xsd:simpleType><xsd:restriction base=\"xsd:string\">"
            + "<xsd:enumeration value=\"Create\"/><xsd:enumeration value=\"Update\"/></xsd:restriction></xsd:simpleType></xsd:attribute>"
            + "</xsd:complexType></xsd:element></xsd:schema>";
    }

    /**
     * Builds a native map whose two DLMParmRef entries are named "Obj" plus the type. ParmUsage 1
     * marks the source and 2 the target. For example, map("M", "AppCustomer", "Customer") yields
     * parameters ObjAppCustomer and ObjCustomer, the names the BOPath entries in
     * aMapStepThatNoLinkReachesIsStillMigrated refer to. The diagram holds only a start node.
     */
    private static String map(String name, String from, String to)
    {
        return "<Map Name=\"" + name + "\"><TraceLevel>0</TraceLevel>"
            + "<DLMParmRef DLMParmName=\"Obj" + from + "\"><ParmUsage>1</ParmUsage><SeqNo>0</SeqNo><ParmObjType>" + from + "</ParmObjType></DLMParmRef>"
            + "<DLMParmRef DLMParmName=\"Obj" + to + "\"><ParmUsage>2</ParmUsage><SeqNo>0</SeqNo><ParmObjType>" + to + "</ParmObjType></DLMParmRef>"
            + "<Diagram><Section1/><Section2/><InitialNode><ModelActivityElement UniqID=\"1\"><Label>Start</Label></ModelActivityElement></InitialNode>"
            + "</Diagram></Map>";
    }

    /**
     * Uses the hp prefix without declaring it, so the output is only valid inside a document that
     * binds hp, as the connector document does.
     */
    private static String property(String name, String value)
    {
        return "<hp:property><hp:name>" + name + "</hp:name><hp:value>" + value + "</hp:value></hp:property>";
    }

    /** A repository with a generic and an application business object, the maps between them, a JMS connector and a collaboration. */
    private static Map<String, String> repository()
    {
        // LinkedHashMap keeps insertion order, so jar() writes the entries in exactly this order.
        Map<String, String> files = new LinkedHashMap<String, String>();
        files.put("BusinessObject/Customer.xsd", bo("Customer"));
        files.put("BusinessObject/AppCustomer.xsd", bo("AppCustomer"));
        files.put("NativeMap/Map_AppCustomer_to_Customer.xml", map("Map_AppCustomer_to_Customer", "AppCustomer", "Customer"));
        files.put("NativeMap/Map_Customer_to_AppCustomer.xml", map("Map_Customer_to_AppCustomer", "Customer", "AppCustomer"));
        // The template has one port, "From", of type Customer; its Create verb starts scenario
        // Main. Main's diagram is a start node linked to a success end node by one transition with
        // an empty guard.
        files.put("CollaborationTemplate/CustSync.cwt", "<CollabTemplate Name=\"CustSync\">"
            + "<BusObjRef Name=\"From\" BusObjType=\"Customer\"><Verb Name=\"Create\"><ScenarioName>Main</ScenarioName></Verb></BusObjRef>"
            + "<GUITemplateDefinition><GUIUserSection1/><GUIUserSection2/></GUITemplateDefinition>"
            + "<Scenario Name=\"Main\"><GUIUserSection1/><Diagram Name=\"Main\"><Nodes>"
            + "<InitialNode><ModelActivityElement UniqID=\"1\"><Label>Start</Label></ModelActivityElement></InitialNode>"
            + "<SuccessEndNode><ModelActivityElement UniqID=\"2\"><Label>End</Label></ModelActivityElement></SuccessEndNode></Nodes>"
            + "<Links><TransitionLink><ModelActivityElement UniqID=\"3\"><Label>go</Label></ModelActivityElement><Connect From=\"1\" To=\"2\"/>"
            + "<GuardCondition/></TransitionLink></Links></Diagram></Scenario></CollabTemplate>");
        // The collaboration instantiates CustSync and binds its From port to CustConnector.
        files.put("Collaboration/CustCollab.xml", "<Collaboration xmlns=\"" + CS + "\" name=\"CustCollab\">"
            + "<configuration fromTemplate=\"CustSync\" traceLevel=\"0\"/>"
            + "<port name=\"From\" busObjType=\"Customer\" connectorName=\"CustConnector\"/></Collaboration>");
        // A JMS connector whose user properties name the context factory, provider, queues and
        // data handler. It supports AppCustomer and lists the AppCustomer-to-Customer map. Tests
        // below rename it or strip some of these properties by text replacement.
        files.put("Connector/CustConnector.con", "<Connector xmlns=\"" + CS + "\" xmlns:hp=\"http://www.ibm.com/websphere/crossworlds/2002/HierarchicalProperties\">"
            + "<header><name>CustConnector</name></header><std_properties>" + property("DeliveryQueue", "CUST/DELIVERY") + "</std_properties>"
            + "<user_properties>" + property("CTX_InitialContextFactory", "com.example.Factory") + property("CTX_ProviderURL", "iiop://host:2809")
            + property("ConnectionFactoryName", "jms/CustQCF") + property("InputDestination", "jms/CustIn") + property("ReplyToDestination", "jms/CustReply")
            + property("ConfigurationMetaObject", "MO_JMS") + property("DataHandlerConfigMO", "MO_DH") + property("DataHandlerMimeType", "text/xml")
            + property("DataHandlerClassName", "com.example.XmlDataHandler") + "</user_properties>"
            + "<supportedBusinessObjects><boDetails><name>AppCustomer</name><isMappingRequired>false</isMappingRequired></boDetails></supportedBusinessObjects>"
            + "<associatedMaps><mapDescription name=\"Map_AppCustomer_to_Customer\"><description>AppCustomer</description></mapDescription></associatedMaps>"
            + "</Connector>");
        // The summary lists every artifact by type and name.
        // aRepositoryWithoutItsSummaryStopsWithTheMessage shows the migration stops without it.
        StringBuffer summary = new StringBuffer("<RepositorySummary xmlns:cs=\"" + CS + "\">");
        String[][] artifacts = { { "BusinessObject", "Customer" }, { "BusinessObject", "AppCustomer" }, { "NativeMap", "Map_AppCustomer_to_Customer" },
            { "NativeMap", "Map_Customer_to_AppCustomer" }, { "CollaborationTemplate", "CustSync" }, { "Collaboration", "CustCollab" }, { "Connector", "CustConnector" } };
        // Emits one cs:artifact element per row, e.g. type "NativeMap" with name
        // "Map_Customer_to_AppCustomer", seven in all.
        for (int i = 0; i < artifacts.length; i++)
        {
            summary.append("<cs:artifact type=\"").append(artifacts[i][0]).append("\" name=\"").append(artifacts[i][1]).append("\"/>");
        }
        files.put("RepositorySummary.xml", summary.append("</RepositorySummary>").toString());
        return files;
    }

    /**
     * Writes the map as a jar with one file entry per key and no directory entries. The
     * try-with-resources close finishes the zip before the file is returned.
     */
    private File jar(String name, Map<String, String> files) throws Exception
    {
        File jar = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
        {
            for (Map.Entry<String, String> e : files.entrySet())
            {
                out.putNextEntry(new ZipEntry(e.getKey()));
                // Entry contents are written as UTF-8 bytes.
                out.write(e.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
        return jar;
    }

    /** Runs the command and returns what it printed. */
    private static String run(String... args)
    {
        // Saves the real stream so it can be put back after main returns.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so everything printed reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try
        {
            ReposMigrate.main(args);
        }
        finally
        {
            // Restored in finally, so an exception from main does not leave later tests printing
            // into this buffer.
            System.setOut(stdout);
        }
        // Decodes the captured bytes with the platform default charset.
        return printed.toString();
    }

    /**
     * Extracts every entry of the jar under dir and returns dir. Files.copy refuses to overwrite,
     * so dir must not already hold these files; the tests always pass a newly created folder.
     */
    private static File unjar(File jar, File dir) throws Exception
    {
        try (ZipFile zip = new ZipFile(jar))
        {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();)
            {
                ZipEntry entry = en.nextElement();
                File f = new File(dir, entry.getName());
                if (entry.isDirectory())
                {
                    f.mkdirs();
                    continue;
                }
                // File entries can appear without their directory entries, so parent folders are
                // created first.
                f.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry))
                {
                    Files.copy(in, f.toPath());
                }
            }
        }
        return dir;
    }

    private static Element root(File f) throws Exception
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getLocalName, which returns null on nodes built by a
        // parser that is not namespace aware.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f);
        return doc.getDocumentElement();
    }

    private static XSDSchema schema(File f)
    {
        ResourceSet rs = new ResourceSetImpl();
        // Registering the XSD resource factory for the .xsd extension makes EMF load the file as
        // an XSDSchema, which is the first content object of the resource.
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
        Resource r = rs.getResource(URI.createFileURI(f.getAbsolutePath()), true);
        return (XSDSchema) r.getContents().get(0);
    }

    @Test
    public void migratesARepositoryIntoOneJarPerModule() throws Exception
    {
        // Only this test passes -cf; the configuration gives CustConnector the "JMS Binding" of
        // connector type JMS, with no skeleton data handler.
        File repos = jar("repos.jar", repository());
        File config = tmp.newFile("bindings.xml");
        Files.write(config.toPath(), ("<config><connectors><connector name=\"CustConnector\"><connectorType name=\"JMS\">"
            + "<binding name=\"JMS Binding\" createSkeletonDataHandler=\"false\"/></connectorType></connector></connectors></config>")
            .getBytes(StandardCharsets.UTF_8));
        File out = tmp.newFolder("out");
        // Arguments are -cf with its file, then the input repository and the output directory,
        // matching the usage text checked in noArgumentsPrintsTheHelp.
        run("-cf", config.getPath(), repos.getPath(), out.getPath());

        // The migration is expected to write one jar per collaboration and one per connector,
        // named after them.
        File collab = unjar(new File(out, "CustCollab.jar"), tmp.newFolder("collab"));
        File conn = unjar(new File(out, "CustConnector.jar"), tmp.newFolder("conn"));

        // the library travels with each module: business objects and graphs load as schemas
        XSDSchema customer = schema(new File(collab, "Customer.xsd"));
        // resolveComplexTypeDefinition returns an unattached placeholder when the type is not
        // declared. A non-null container therefore proves the type really exists in the loaded
        // schema.
        XSDComplexTypeDefinition type = customer.resolveComplexTypeDefinition(customer.getTargetNamespace(), "Customer");
        assertNotNull(type.getContainer());
        XSDSchema graph = schema(new File(collab, "CustomerBG.xsd"));
        XSDComplexTypeDefinition bg = graph.resolveComplexTypeDefinition(graph.getTargetNamespace(), "CustomerBG");
        assertNotNull(bg.getContainer());
        // The business graph's namespace is Customer's target namespace with "/CustomerBG"
        // appended.
        assertEquals("http://www.ibm.com/websphere/crossworlds/2002/BOSchema/Customer/CustomerBG", graph.getTargetNamespace());

        // the collaboration module: the process component exposes the triggering port's interface
        Element component = root(new File(collab, "CustCollab_Main_From.component"));
        assertEquals("component", component.getLocalName());
        assertEquals("CustCollab_Main_From", component.getAttribute("name"));
        // The process file is named after the template rather than the collaboration:
        // CustSync_Main_From.
        assertTrue(new File(collab, "CustSync_Main_From.bpel").isFile());
        assertEquals("CustCollab_Main_From", root(new File(collab, "From.export")).getAttribute("target"));

        // the connector module: mediation component, export of the generic object, maps
        assertEquals("CustConnector", root(new File(conn, "CustConnector.component")).getAttribute("name"));
        assertEquals("CustConnector", root(new File(conn, "CustomerBG.export")).getAttribute("target"));
        // getTagName gives the qualified name, so this also checks the ecore prefix.
        assertEquals("ecore:EPackage", root(new File(conn, "CustConnector.medflow")).getTagName());
        // The mediation map is named source type, "TO", target type, then
        // "Async_Inbound_Request_SMO_Map".
        Element smoMap = root(new File(conn, "AppCustomer_TO_Customer_Async_Inbound_Request_SMO_Map.map"));
        assertEquals("businessObjectMap", smoMap.getLocalName());
        assertEquals("businessObjectMap", root(new File(conn, "Map_AppCustomer_to_Customer.map")).getLocalName());
    }

    @Test
    public void theMediationFlowOfASyncConnectorNamesOnlyWrittenMaps() throws Exception
    {
        File out = tmp.newFolder("out");
        // Runs without -cf, so no binding configuration from another test applies.
        Parameters.INSTANCE.setbindingConfigFile(null);
        // a connector without a binding, under a name the other migrations did not bind
        Map<String, String> files = new LinkedHashMap<String, String>();
        // Renaming in both keys and values moves the connector's file, the collaboration's port
        // and the summary entry to SyncConnector together.
        for (Map.Entry<String, String> e : repository().entrySet())
        {
            files.put(e.getKey().replace("CustConnector", "SyncConnector"),
                e.getValue().replace("CustConnector", "SyncConnector").replaceAll("<associatedMaps>.*</associatedMaps>", ""));
        }
        run(jar("repos.jar", files).getPath(), out.getPath());
        File conn = unjar(new File(out, "SyncConnector.jar"), tmp.newFolder("conn"));
        String flow = new String(Files.readAllBytes(new File(conn, "SyncConnector.medflow").toPath()), StandardCharsets.UTF_8);
        // Every mappingFile attribute of the flow is checked against the unpacked files, so the
        // flow may name only maps the migration actually wrote.
        Matcher m = Pattern.compile("mappingFile=\"([^\"]+)\"").matcher(flow);
        assertTrue(flow.contains("_Sync_WICSFault_SMO_Map.map"));
        while (m.find())
        {
            assertTrue(m.group(1), new File(conn, m.group(1)).isFile());
        }
    }

    /** The type of the node's terminal of the given kind and id. */
    private static String terminalType(Element flow, String node, String kind, String terminal)
    {
        // getElementsByTagName matches the qualified name, so only unprefixed "nodes" elements are
        // searched.
        NodeList nodes = flow.getElementsByTagName("nodes");
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Element n = (Element) nodes.item(i);
            // getAttribute returns an empty string, not null, for a missing attribute, so nodes
            // without an id are skipped here.
            if (!node.equals(n.getAttribute("xmi:id")))
            {
                continue;
            }
            NodeList terminals = n.getElementsByTagName(kind);
            for (int j = 0; j < terminals.getLength(); j++)
            {
                Element t = (Element) terminals.item(j);
                if (terminal == null || terminal.equals(t.getAttribute("terminalNodeID")))
                {
                    return t.getAttribute("type");
                }
            }
        }
        return null;
    }

    @Test
    public void theFaultMappersOfASyncConnectorGiveTheTypeOfTheirInputFault() throws Exception
    {
        File out = tmp.newFolder("out");
        Parameters.INSTANCE.setbindingConfigFile(null);
        Map<String, String> files = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : repository().entrySet())
        {
            // Same renaming as above but keeping the associated maps, so the map's fault path
            // appears in the flow.
            files.put(e.getKey().replace("CustConnector", "SyncConnector"), e.getValue().replace("CustConnector", "SyncConnector"));
        }
        run(jar("repos.jar", files).getPath(), out.getPath());
        File conn = unjar(new File(out, "SyncConnector.jar"), tmp.newFolder("conn"));
        Element flow = root(new File(conn, "SyncConnector.medflow"));
        NodeList connections = flow.getElementsByTagName("connections");
        int faults = 0;
        for (int i = 0; i < connections.getLength(); i++)
        {
            Element c = (Element) connections.item(i);
            // Only connections ending at an InputFault_ node are checked.
            if (c.getAttribute("targetNode").startsWith("InputFault_"))
            {
                faults++;
                // Compares the type of the fault node's input terminal with the type of the
                // source's named output terminal. The source node id is the failure message.
                assertEquals(c.getAttribute("sourceNode"), terminalType(flow, c.getAttribute("targetNode"), "inTerminals", null),
                    terminalType(flow, c.getAttribute("sourceNode"), "outTerminals", c.getAttribute("sourceTerminalName")));
            }
        }
        // Without this, a flow with no fault connections would pass the loop without checking
        // anything.
        assertTrue(faults > 0);
    }

    @Test
    public void aJmsConnectorWithoutDataHandlerPropertiesIsMigrated() throws Exception
    {
        Map<String, String> files = repository();
        // The reluctant .*? stops at the first closing tag, so each match removes a single
        // property. ConfigurationMetaObject and the three DataHandler properties go; the
        // connection properties stay.
        files.put("Connector/CustConnector.con", files.get("Connector/CustConnector.con")
            .replaceAll("<hp:property><hp:name>(ConfigurationMetaObject|DataHandler\\w+)</hp:name>.*?</hp:property>", ""));
        File out = tmp.newFolder("out");
        Parameters.INSTANCE.setbindingConfigFile(null);
        run(jar("repos.jar", files).getPath(), out.getPath());
        File conn = unjar(new File(out, "CustConnector.jar"), tmp.newFolder("conn"));
        assertEquals("CustConnector", root(new File(conn, "CustConnector.component")).getAttribute("name"));
    }

    /**
     * The test fails if the run takes more than 60000 milliseconds.
     */
    @Test(timeout = 60000)
    public void aMapStepThatNoLinkReachesIsStillMigrated() throws Exception
    {
        Map<String, String> files = repository();
        // Adds a BaseAttr that maps ObjAppCustomer.id to ObjCustomer.id and refers to step 2. It
        // also adds step 2 as an action node holding a Java code fragment. No TransitionLink
        // reaches that step.
        files.put("NativeMap/Map_AppCustomer_to_Customer.xml", files.get("NativeMap/Map_AppCustomer_to_Customer.xml")
            .replace("<Diagram>", "<BaseAttr UniqIDRef=\"2\"><BOPathSrcs><BOPath AttrType=\"String\"><Path>ObjAppCustomer.id</Path></BOPath></BOPathSrcs>"
                + "<BOPathDst><BOPath AttrType=\"String\"><Path>ObjCustomer.id</Path></BOPath></BOPathDst></BaseAttr><Diagram>")
            .replace("</InitialNode>", "</InitialNode><ActionNode><ModelActivityElement UniqID=\"2\"><Label>Step</Label></ModelActivityElement>"
                + "<CodeFragment Type=\"Java\">int stepCount = 41 + 1;</CodeFragment></ActionNode>"));
        File out = tmp.newFolder("out");
        Parameters.INSTANCE.setbindingConfigFile(null);
        run(jar("repos.jar", files).getPath(), out.getPath());
        File conn = unjar(new File(out, "CustConnector.jar"), tmp.newFolder("conn"));
        String map = new String(Files.readAllBytes(new File(conn, "Map_AppCustomer_to_Customer.map").toPath()), StandardCharsets.UTF_8);
        // The code fragment must reach the written map unchanged.
        assertTrue(map, map.contains("int stepCount = 41 + 1;"));
    }

    @Test
    public void aTemplateWhoseScenarioCodeCallsTheSuperclassIsMigrated() throws Exception
    {
        Map<String, String> files = repository();
        // Puts a call through super into the scenario's user section.
        files.put("CollaborationTemplate/CustSync.cwt", files.get("CollaborationTemplate/CustSync.cwt")
            .replace("<Scenario Name=\"Main\"><GUIUserSection1/>", "<Scenario Name=\"Main\"><GUIUserSection1>super.logInfo(\"started\");</GUIUserSection1>"));
        File out = tmp.newFolder("out");
        Parameters.INSTANCE.setbindingConfigFile(null);
        run(jar("repos.jar", files).getPath(), out.getPath());
        File collab = unjar(new File(out, "CustCollab.jar"), tmp.newFolder("collab"));
        String bpel = new String(Files.readAllBytes(new File(collab, "CustSync_Main_From.bpel").toPath()), StandardCharsets.UTF_8);
        // The migrated process is expected to make the call through proxy instead of super.
        assertTrue(bpel, bpel.contains("proxy.logInfo(\"started\");"));
    }

    @Test
    public void aRepositoryWithoutItsSummaryStopsWithTheMessage() throws Exception
    {
        Map<String, String> files = new LinkedHashMap<String, String>();
        // The repository holds a single business object and no RepositorySummary.xml.
        files.put("BusinessObject/Customer.xsd", bo("Customer"));
        File out = tmp.newFolder("out");
        Parameters.INSTANCE.setbindingConfigFile(null);
        String printed = run(jar("nosummary.jar", files).getPath(), out.getPath());
        assertTrue(printed, printed.contains("The RepositorySummary artifact could not be found."));
        // Nothing at all may be written to the output directory.
        assertEquals(0, out.list().length);
    }

    @Test
    public void noArgumentsPrintsTheHelp() throws Exception
    {
        // With no arguments the command is expected to print the help.
        String printed = run();
        // The output must start with message CWWIC0006E and must not include CWWIC0020I.
        assertTrue(printed, printed.startsWith("CWWIC0006E"));
        assertTrue(printed, printed.contains("Usage: reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>"));
        assertFalse(printed.contains("CWWIC0020I"));
    }

    /** Runs the target BO converter alone on a method body whose target BO is t; returns the converted tree as text. */
    private static String convertTargetSets(String body)
    {
        // Wraps the statements into method m of class C and parses them at the JLS2 level.
        // createAST is given no progress monitor.
        ASTParser parser = ASTParser.newParser(AST.JLS2);
        parser.setSource(("class C { void m() { " + body + " } }").toCharArray());
        CompilationUnit cu = (CompilationUnit) parser.createAST(null);
        // The converter must report success. cu.toString() prints the tree in the AST's own
        // layout, without spaces after commas, which is why the expected texts read
        // "t.set(\"id\",tmp_target_set2);".
        assertTrue(new TargetBOOpsParser(new String[] { "s", "t" }, new String[] { "s", "t" }).execute(cu, null));
        return cu.toString();
    }

    @Test
    public void aSetOnTheTargetAsAnUnbracedIfBranchSetsTheStringifiedValue()
    {
        // An unbraced branch offers no block for temporaries, yet the converted set on t must
        // still appear.
        String code = convertTargetSets("if (n > 0) t.set(\"id\", n);");
        assertTrue(code, code.contains("t.set(\"id\",tmp_target_set2);"));
    }

    @Test
    public void twoSetsOnTheTargetInOneBlockDeclareTemporariesOfTheirOwn()
    {
        // Each test uses a new converter, and the expected names advance by two per set. The first
        // set passes tmp_target_set2; the second declares tmp_target_set3 holding m and passes
        // tmp_target_set4.
        String code = convertTargetSets("t.set(\"id\", n); t.set(\"name\", m);");
        assertTrue(code, code.contains("Object tmp_target_set3=m;") && code.contains("t.set(\"name\",tmp_target_set4);"));
    }

    @Test
    public void callsOnOtherReceiversAreLeftAsTheyAreByTheTargetConverter()
    {
        // foo() and a.b.c() must come out unchanged, with the set on t still converted.
        String code = convertTargetSets("foo(); a.b.c(); t.set(\"id\", n);");
        assertTrue(code, code.contains("foo();") && code.contains("a.b.c();") && code.contains("t.set(\"id\",tmp_target_set2);"));
    }

    @Test
    public void aCallWithoutAReceiverAbortsTheVariableResolver()
    {
        ASTParser parser = ASTParser.newParser(AST.JLS2);
        parser.setSource("class C { void m() { foo(); } }".toCharArray());
        // The resolver's execute is expected to return false for foo(), which has no receiver.
        assertFalse(new ResolveVariablesParser(new String[] { "s", "t" }, new String[] { "s", "t" }).execute((CompilationUnit) parser.createAST(null), null));
    }

    @Test
    public void theDynamicMetaObjectOfAnMqConnectorWithoutStaticMetaObjectNeedsNoStaticEntry() throws Exception
    {
        // Sets up DmoOrder with attribute MO of type DmoOrderMO, whose only attribute is
        // OutputQueue. The application information "cw_mo_conn=MO" points at that attribute.
        Attribute mo = new Attribute();
        mo.setType("DmoOrderMO");
        LinkedHashMap<String, Attribute> order = new LinkedHashMap<String, Attribute>();
        order.put("MO", mo);
        LinkedHashMap<String, Attribute> dmo = new LinkedHashMap<String, Attribute>();
        dmo.put("OutputQueue", new Attribute());
        BOManager.INSTANCE.getBoAttrs().put("DmoOrder", order);
        BOManager.INSTANCE.getBoAttrs().put("DmoOrderMO", dmo);
        BOManager.INSTANCE.getBoASI().put("DmoOrder", "cw_mo_conn=MO");
        // Both header emitters must map the same object the same way.
        for (JavaSnippetEmitter emitter : new JavaSnippetEmitter[] { new MQHeaderEmitter(), new MQJMSHeaderEmitter() })
        {
            emitter.setBoTypeName("DmoOrder");
            emitter.setBoRefName("DmoOrder");
            emitter.setAdapter(new MQConnector());
            String code = emitter.emitBoToSmoMapping(false);
            // The output queue must be read from the dynamic meta object, with no code using an
            // "attr." reference.
            assertTrue(code, code.contains("dmo.getString(\"OutputQueue\")"));
            assertFalse(code, code.contains("attr."));
        }
    }

    @Test
    public void theAsyncOperationOfAPolymorphicMapComponentPassesOnItsFailure()
    {
        // Generates the polymorphic map component's Java from a list holding "Conn", "PolyMap", a
        // one-element array, an empty map and "Source".
        String java = new PolymorphicJavaImplJET().generate(new ArrayList<Object>(
            Arrays.asList("Conn", "PolyMap", new Object[] { "Target" }, new LinkedHashMap<String, String>(), "Source")));
        // Cuts out the text from the async operation up to the sync one. This relies on the async
        // method being generated first; otherwise substring throws.
        String async = java.substring(java.indexOf("void Async_SourceBG"), java.indexOf("DataObject Sync_SourceBG"));
        // The async operation must throw a ServiceBusinessException rather than swallow the
        // failure.
        assertTrue(async, async.contains("throw new ServiceBusinessException("));
    }

    @Test
    public void theJmsAndEjbAdaptersReportTheirTypeAndMigrationOptions()
    {
        // The JMS connector offers exactly these three options, in this order.
        assertArrayEquals(new String[] { "JMS to JMS WBI Adapter", "Generic JMS", "JMS" }, new JMSConnector().getMigrationOptions());
        assertEquals("EJBConnector", new EJBConnector().getType());
        assertArrayEquals(new String[] { "EJB" }, new EJBConnector().getMigrationOptions());
    }
}
