// Stand-in for the integration tooling's WSDL resolver: finds a WSDL message by QName in the .wsdl files beside the context.
package com.ibm.wbit.model.resolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.ecore.resource.Resource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WSDLResolverUtil {
    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    /** The message element of that name in a WSDL file of that target namespace, or null. */
    public static Object getMessage(Object qName, Object context) {
        if (qName == null) return null;
        QName name = qName instanceof QName ? (QName) qName : QName.valueOf(qName.toString());
        Resource r = Resolver.contextResource(context);
        if (r == null || !r.getURI().isFile()) return null;
        List<File> files = new ArrayList<File>();
        collect(new File(r.getURI().toFileString()).getAbsoluteFile().getParentFile(), files);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        for (File f : files) {
            try {
                Element root = factory.newDocumentBuilder().parse(f).getDocumentElement();
                if (!name.getNamespaceURI().equals(root.getAttribute("targetNamespace"))) continue;
                NodeList messages = root.getElementsByTagNameNS(WSDL_NS, "message");
                for (int i = 0; i < messages.getLength(); i++) {
                    Element m = (Element) messages.item(i);
                    if (name.getLocalPart().equals(m.getAttribute("name"))) return m;
                }
            } catch (Exception e) {
                // a file that is no WSDL document holds no message
            }
        }
        return null;
    }

    private static void collect(File dir, List<File> files) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) collect(f, files);
            else if (f.getName().endsWith(".wsdl")) files.add(f);
        }
    }
}
