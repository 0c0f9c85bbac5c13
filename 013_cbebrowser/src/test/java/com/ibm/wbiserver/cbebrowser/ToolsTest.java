/*
 * Tests the browser's XML tools and the Ant task that names the deployment manager server. The
 * transform test feeds an inline payload through the generic stylesheet and checks the escaped,
 * marked-up HTML. The handler tests parse inline strings through CBEBrowserXMLUtilities.isXML and
 * read what each handler recorded. The determinator test drives the task through system properties
 * and a temporary serverindex.xml and reads the Ant property it sets.
 */
package com.ibm.wbiserver.cbebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.cbebrowser.install.DmgrServerNameDeterminator;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLHandler;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLUtilities;
import com.ibm.wbiserver.cbebrowser.ui.XSLTransform;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserXMLHandlerForBPELProcess;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/** The XML tools and the profile creation Ant task. */
public class ToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clear() {
        // Clears the two properties the tests switch the determinator with, so a later run does
        // not see them.
        System.clearProperty("augmentOnly");
        System.clearProperty("serverName");
    }

    @Test
    public void payloadThroughGenericStylesheet() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stylesheet path is relative, so the test must run with the module directory as the
        // working directory.
        new XSLTransform().transformXML(new java.io.ByteArrayInputStream("<order id=\"7\"><item>pen &amp; ink</item></order>".getBytes("UTF-8")),
                new FileInputStream("src/main/webapp/resources/xsl/generic.xsl"), out);
        String html = out.toString("UTF-8");
        // The element must appear as escaped text, with its name in bold and the attribute value
        // in italics.
        assertTrue(html, html.contains("&lt;<b>order</b> id=\"<i>7</i>\"&gt;"));
        // The entity must stay escaped in the HTML, not decoded to a bare ampersand.
        assertTrue(html, html.contains("pen &amp; ink"));
    }

    @Test
    public void xmlHandlerTellsServerEventsApart() {
        CBEBrowserXMLHandler handler = new CBEBrowserXMLHandler();
        // A root element in this namespace makes the handler flag a server event; a plain root
        // leaves the flag false and keeps its name.
        assertTrue(CBEBrowserXMLUtilities.isXML(new InputSource(new StringReader(
                "<wbi:event xmlns:wbi=\"http://www.acme.example/xmlns/prod/websphere/monitoring/6.1\"><a/></wbi:event>")), handler));
        assertTrue(handler.isWbiEvent());
        handler = new CBEBrowserXMLHandler();
        assertTrue(CBEBrowserXMLUtilities.isXML(new InputSource(new StringReader("<order><a/></order>")), handler));
        assertFalse(handler.isWbiEvent());
        assertEquals("order", handler.getRootNodeName());
        // Plain text is not XML, so isXML returns false.
        assertFalse(CBEBrowserXMLUtilities.isXML(new InputSource(new StringReader("Tables")), new CBEBrowserXMLHandler()));
    }

    @Test
    public void processHandlerReadsWholeProcessName() {
        CBEBrowserXMLHandlerForBPELProcess handler = new CBEBrowserXMLHandlerForBPELProcess();
        // SAX parsers may hand element text to the handler in several chunks, for example around
        // an entity, so this checks the handler joins them into one name.
        assertTrue(CBEBrowserXMLUtilities.isXML(new InputSource(new StringReader(
                "<event><processTemplateName>Order &amp; Ship</processTemplateName></event>")), handler));
        assertEquals("Order & Ship", handler.getProcessName());
    }

    /**
     * Uses a fresh Project on each call because an Ant property keeps the first value set, so a
     * reused project would hide the next result.
     */
    private String runDeterminator() {
        Project project = new Project();
        project.init();
        DmgrServerNameDeterminator task = new DmgrServerNameDeterminator();
        task.setProject(project);
        task.execute();
        return project.getProperty("cbeDmgrServerName");
    }

    @Test
    public void dmgrServerNameForNewAndAugmentedProfiles() throws Exception {
        // With no properties set, the task falls back to "dmgr".
        assertEquals("dmgr", runDeterminator());
        System.setProperty("serverName", "manager1");
        assertEquals("manager1", runDeterminator());

        File profile = tmp.newFolder("dmgrProfile");
        File index = new File(profile, "config/cells/c1/nodes/n1/serverindex.xml");
        index.getParentFile().mkdirs();
        Files.write(index.toPath(), ("<serverindex:ServerIndex xmlns:serverindex=\"http://www.ibm.com/websphere/appserver/schemas/5.0/serverindex.xmi\">"
                + "<serverEntries serverName=\"nodeagent\" serverType=\"NODE_AGENT\"/>"
                + "<serverEntries serverName=\"theDmgr\" serverType=\"DEPLOYMENT_MANAGER\"/>"
                + "</serverindex:ServerIndex>").getBytes("UTF-8"));
        // In augment mode the task reads serverindex.xml under the profile, cell and node given,
        // and picks the entry of type DEPLOYMENT_MANAGER, so the node agent entry is passed over.
        System.setProperty("augmentOnly", "true");
        System.setProperty("profilePath", profile.getPath());
        System.setProperty("cellName", "c1");
        System.setProperty("nodeName", "n1");
        assertEquals("theDmgr", runDeterminator());
        // No index exists for this node, so the result falls back to "dmgr" even though serverName
        // is still set.
        System.setProperty("nodeName", "missing");
        assertEquals("dmgr", runDeterminator());
    }
}
