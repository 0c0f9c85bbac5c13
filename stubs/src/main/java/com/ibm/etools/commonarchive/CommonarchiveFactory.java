// Stand-in for the server's archive model factory: opens EJB jars and EARs and reads each jar's META-INF/ejb-jar.xml into the J2EE model.
package com.ibm.etools.commonarchive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EjbFactory;
import org.eclipse.jst.j2ee.ejb.Query;
import org.eclipse.jst.j2ee.ejb.QueryMethod;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CommonarchiveFactory
{
    static final String EJB_JAR_DD = "META-INF/ejb-jar.xml";

    public EJBJarFile openEJBJarFile(String path) throws OpenFailureException
    {
        try (InputStream in = new FileInputStream(path))
        {
            return createEJBJarFile(path, readEntries(in));
        }
        catch (IOException e)
        {
            throw new OpenFailureException(path, e);
        }
    }

    public EARFile openEARFile(String path) throws OpenFailureException
    {
        try (InputStream in = new FileInputStream(path))
        {
            List<EJBJarFile> jars = new ArrayList<EJBJarFile>();
            for (Map.Entry<String, byte[]> e : readEntries(in).entrySet())
            {
                if (e.getKey().endsWith(".jar"))
                {
                    Map<String, byte[]> entries = readEntries(new ByteArrayInputStream(e.getValue()));
                    if (entries.containsKey(EJB_JAR_DD))
                    {
                        jars.add(createEJBJarFile(e.getKey(), entries));
                    }
                }
            }
            return new EARFile(jars);
        }
        catch (IOException e)
        {
            throw new OpenFailureException(path, e);
        }
    }

    private static Map<String, byte[]> readEntries(InputStream in) throws IOException
    {
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
        {
            if (!entry.isDirectory())
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                zip.transferTo(out);
                entries.put(entry.getName(), out.toByteArray());
            }
        }
        return entries;
    }

    private static EJBJarFile createEJBJarFile(String name, Map<String, byte[]> entries) throws OpenFailureException
    {
        byte[] dd = entries.get(EJB_JAR_DD);
        if (dd == null)
        {
            throw new OpenFailureException(name + " has no " + EJB_JAR_DD);
        }
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Element root = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(dd)).getDocumentElement();
            return new EJBJarFile(name, entries, readEJBJar(root));
        }
        catch (Exception e)
        {
            throw new OpenFailureException(name, e);
        }
    }

    /** The entity beans of the descriptor, with CMP fields, queries and EJB references. */
    public static EJBJar readEJBJar(Element root)
    {
        EjbFactory f = EjbFactory.eINSTANCE;
        EJBJar jar = f.createEJBJar();
        // Only entity beans are read, found at any depth under the root; session and
        // message-driven beans, relationships and assembly data are left out, so the model holds
        // less than the full descriptor that the J2EE archive library loads.
        for (Element entity : children(root, "entity", true))
        {
            ContainerManagedEntity cmp = f.createContainerManagedEntity();
            cmp.setName(text(entity, "ejb-name"));
            cmp.setEjbClassName(text(entity, "ejb-class"));
            if (text(entity, "home") != null)
            {
                cmp.setHomeInterfaceName(text(entity, "home"));
                cmp.setRemoteInterfaceName(text(entity, "remote"));
            }
            if (text(entity, "local-home") != null)
            {
                cmp.setLocalHomeInterfaceName(text(entity, "local-home"));
                cmp.setLocalInterfaceName(text(entity, "local"));
            }
            cmp.setVersion(text(entity, "cmp-version") == null ? "2.x" : text(entity, "cmp-version"));
            cmp.setAbstractSchemaName(text(entity, "abstract-schema-name"));
            jar.getEnterpriseBeans().add(cmp);
            for (Element field : children(entity, "cmp-field", false))
            {
                CMPAttribute attr = f.createCMPAttribute();
                attr.setName(text(field, "field-name"));
                cmp.getPersistentAttributes().add(attr);
                if (attr.getName().equals(text(entity, "primkey-field")))
                {
                    cmp.setPrimKeyField(attr);
                }
            }
            for (Element q : children(entity, "query", false))
            {
                Query query = f.createQuery();
                QueryMethod method = f.createQueryMethod();
                Element qm = children(q, "query-method", false).get(0);
                method.setName(text(qm, "method-name"));
                for (Element p : children(qm, "method-param", true))
                {
                    method.addMethodParams(p.getTextContent().trim());
                }
                query.setQueryMethod(method);
                query.setEjbQL(text(q, "ejb-ql"));
                cmp.getQueries().add(query);
            }
            for (Element r : children(entity, "ejb-ref", false))
            {
                EjbRef ref = CommonFactory.eINSTANCE.createEjbRef();
                ref.setName(text(r, "ejb-ref-name"));
                ref.setHome(text(r, "home"));
                ref.setRemote(text(r, "remote"));
                cmp.getEjbRefs().add(ref);
            }
        }
        return jar;
    }

    private static List<Element> children(Element parent, String localName, boolean deep)
    {
        List<Element> result = new ArrayList<Element>();
        NodeList list = deep ? parent.getElementsByTagNameNS("*", localName) : parent.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node n = list.item(i);
            if (n instanceof Element && localName.equals(n.getLocalName()))
            {
                result.add((Element) n);
            }
        }
        return result;
    }

    private static String text(Element parent, String localName)
    {
        List<Element> list = children(parent, localName, false);
        return list.isEmpty() ? null : list.get(0).getTextContent().trim();
    }
}
