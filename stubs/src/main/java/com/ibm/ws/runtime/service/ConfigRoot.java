// Stand-in for the application server's configuration root: reads the server's configuration documents from a folder.
package com.ibm.ws.runtime.service;

import com.ibm.websphere.models.config.coreserver.CoreServerExtension;
import com.ibm.websphere.models.config.eventsservice.EventsService;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Documents are XML files in the folder given at construction. server-core.xml is read into a
 * CoreServerExtension whose services are its child elements; a child whose name or xsi:type ends
 * in "EventsService" becomes an EventsService (attributes enable, eventInfrastructureEmitterFactoryJNDIName).
 */
public class ConfigRoot {

    public static final int SERVER = 4;

    private final File folder;

    public ConfigRoot(File folder) {
        this.folder = folder;
    }

    public Resource getResource(int type, String name) throws Exception {
        File file = new File(folder, name);
        Resource resource = new ResourceImpl(URI.createFileURI(file.getAbsolutePath()));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(file).getDocumentElement();
        if ("server-wbi.xml".equals(name)) {
            resource.getContents().add(readWbiServer(root));
            return resource;
        }
        if ("serverindex.xml".equals(name)) {
            resource.getContents().add(readServerIndex(root));
            return resource;
        }
        // Any document other than server-wbi.xml and serverindex.xml is read this way, keeping
        // only events services, in this stub; the server's configuration root loads each
        // document's full configuration model.
        CoreServerExtension extension = new CoreServerExtension();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element child = (Element) n;
            String kind = child.getAttributeNS("http://www.omg.org/XMI", "type");
            if (kind.isEmpty()) {
                kind = child.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
            }
            if (child.getLocalName().endsWith("EventsService") || kind.endsWith("EventsService")) {
                EventsService service = new EventsService();
                service.setEnable(Boolean.parseBoolean(child.getAttribute("enable")));
                service.setEventInfrastructureEmitterFactoryJNDIName(child.getAttribute("eventInfrastructureEmitterFactoryJNDIName"));
                extension.getServices().add(service);
            }
        }
        resource.getContents().add(extension);
        return resource;
    }

    /** server-wbi.xml: a child whose name or xsi:type ends in WebSphereBusinessIntegrationAdapterService (attribute enable) is the adapter service. */
    private static com.ibm.websphere.models.config.wbiserver.WBIServerExtension readWbiServer(Element root) {
        com.ibm.websphere.models.config.wbiserver.WBIServerExtension extension = new com.ibm.websphere.models.config.wbiserver.WBIServerExtension();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element child = (Element) n;
            String kind = child.getAttributeNS("http://www.omg.org/XMI", "type");
            if (kind.isEmpty()) {
                kind = child.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
            }
            if (child.getLocalName().endsWith("WebSphereBusinessIntegrationAdapterService")
                    || kind.endsWith("WebSphereBusinessIntegrationAdapterService")) {
                extension.getServices().add(new com.ibm.websphere.models.config.wbiaservice.WebSphereBusinessIntegrationAdapterServiceConfig(
                        Boolean.parseBoolean(child.getAttribute("enable"))));
            }
        }
        return extension;
    }

    /** serverindex.xml: each serverEntries child (attributes serverName, serverType; deployedApplications children) is a server of the node. */
    private static ServerIndexDocument readServerIndex(Element root) {
        ServerIndexDocument index = new ServerIndexDocument();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "serverEntries".equals(n.getLocalName())) {
                final Element entry = (Element) n;
                final java.util.List<String> applications = new java.util.ArrayList<String>();
                for (Node a = entry.getFirstChild(); a != null; a = a.getNextSibling()) {
                    if (a instanceof Element && "deployedApplications".equals(a.getLocalName())) {
                        applications.add(a.getTextContent().trim());
                    }
                }
                index.entries.add(new com.ibm.websphere.models.config.serverindex.ServerEntry() {
                    public String getServerName() {
                        return entry.getAttribute("serverName");
                    }

                    public String getServerType() {
                        return entry.getAttribute("serverType");
                    }

                    public java.util.List getDeployedApplications() {
                        return applications;
                    }
                });
            }
        }
        return index;
    }

    static class ServerIndexDocument extends org.eclipse.emf.ecore.impl.MinimalEObjectImpl.Container
            implements com.ibm.websphere.models.config.serverindex.ServerIndex {
        final org.eclipse.emf.common.util.EList<Object> entries = new org.eclipse.emf.common.util.BasicEList<Object>();

        public org.eclipse.emf.common.util.EList getServerEntries() {
            return entries;
        }
    }

    private final java.util.Map<Integer, String> values = new java.util.HashMap<Integer, String>();

    /** Sets the path segment of a configuration level (an application for level 1). */
    public void setValue(int type, String value) {
        values.put(type, value);
    }

    public String getAbsolutePath(int type, String name) {
        String value = values.get(type);
        return (value == null ? new File(folder, name) : new File(new File(folder, value), name)).getAbsolutePath();
    }

    public String getConfigRootPath() {
        return folder.getAbsolutePath();
    }

    /** @return the names of the documents' folders of a configuration level (the clusters for level 2), null when there are none */
    public String[] list(int type, Object filter) {
        File dir = new File(folder, type == 2 ? "clusters" : ".");
        return dir.isDirectory() ? dir.list() : null;
    }
}
