// Stand-in for the server's business-integration extension helper factory: reads an EJB jar's push-down extension document
// (META-INF/ibm-ejb-jar-ext-pushdown.xmi) into the push-down model.
package com.ibm.websphere.models.extensions.helpers.wbi;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.etools.commonarchive.EJBJarFile;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownCMPAttribute;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownConnectionSpecProperty;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownEJBJarExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownMethodElement;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EjbFactory;
import org.eclipse.jst.j2ee.ejb.MethodElement;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WBIExtensionHelperFactory
{
    public static final String PUSHDOWN_EXTENSION = "META-INF/ibm-ejb-jar-ext-pushdown.xmi";

    public static WBIEJBJarExtensionHelper createWBIEJBJarExtensionHelper(EJBJarFile jarFile, boolean create)
    {
        try (InputStream in = jarFile.getInputStream(PUSHDOWN_EXTENSION))
        {
            return new WBIEJBJarExtensionHelper(read(jarFile.getDeploymentDescriptor(), in));
        }
        catch (FileNotFoundException e)
        {
            return new WBIEJBJarExtensionHelper(create ? new PushDownEJBJarExtension() : null);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(jarFile.getName() + ": " + PUSHDOWN_EXTENSION, e);
        }
    }

    /**
     * For a workspace project: the deployment descriptor and the extension are read through the project's resource set,
     * their URIs mapped by its URI converter's map, as the workspace resource set maps the URI of a resource it creates.
     */
    public static WBIEJBJarExtensionHelper createWBIEJBJarExtensionHelper(ResourceSet resourceSet, boolean create)
    {
        Resource dd = resourceSet.getResource(URI.createURI("META-INF/ejb-jar.xml"), true);
        EJBJar jar = null;
        for (EObject o : dd.getContents())
        {
            if (o instanceof EJBJar)
            {
                jar = (EJBJar) o;
            }
        }
        URIConverter converter = resourceSet.getURIConverter();
        try (InputStream in = converter.createInputStream(((ExtensibleURIConverterImpl.URIMap) converter.getURIMap()).getURI(URI.createURI(PUSHDOWN_EXTENSION))))
        {
            return new WBIEJBJarExtensionHelper(read(jar, in));
        }
        catch (Exception e)
        {
            return new WBIEJBJarExtensionHelper(create ? new PushDownEJBJarExtension() : null);
        }
    }

    /**
     * The document holds one pushDownBeans element per bean (attribute ejb = the bean's ejb-name,
     * the other attributes are its settings), with pushDownMethods (name, parms, backEndMethodName,
     * preflush, customExtractor), pushDownAttributes (name, backEndAttributeName) and
     * connSpecProperties (name, value, type) inside.
     */
    private static PushDownEJBJarExtension read(EJBJar jar, InputStream in) throws Exception
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
        EJBJarExtension jarExt = EjbExtensionsHelper.getEJBJarExtension(jar);
        if (jarExt == null)
        {
            jarExt = new EJBJarExtension(jar);
        }
        PushDownEJBJarExtension pdJar = new PushDownEJBJarExtension();
        NodeList beans = root.getElementsByTagNameNS("*", "pushDownBeans");
        for (int i = 0; i < beans.getLength(); i++)
        {
            Element bean = (Element) beans.item(i);
            ContainerManagedEntity cmp = (ContainerManagedEntity) jar.getEnterpriseBeanNamed(bean.getAttribute("ejb"));
            if (cmp == null)
            {
                throw new IllegalArgumentException("No entity bean named " + bean.getAttribute("ejb"));
            }
            ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension) EjbExtensionsHelper.getEjbExtension(cmp);
            if (cmpExt == null)
            {
                cmpExt = new ContainerManagedEntityExtension(jarExt, cmp);
            }
            PushDownContainerManagedEntityExtension pd = new PushDownContainerManagedEntityExtension(cmpExt, attributes(bean));
            pdJar.getPushDownBeans().add(pd);
            for (Node n = bean.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (!(n instanceof Element))
                {
                    continue;
                }
                Element e = (Element) n;
                if ("pushDownMethods".equals(e.getLocalName()))
                {
                    MethodElement me = EjbFactory.eINSTANCE.createMethodElement();
                    me.setName(e.getAttribute("name"));
                    me.setParms(e.getAttribute("parms"));
                    me.setEnterpriseBean(cmp);
                    pd.getPushDownMethods().add(new PushDownMethodElement(me, e.getAttribute("backEndMethodName"),
                        Boolean.parseBoolean(e.getAttribute("preflush")), Boolean.parseBoolean(e.getAttribute("customExtractor"))));
                }
                else if ("pushDownAttributes".equals(e.getLocalName()))
                {
                    pd.getPushDownAttributes().add(new PushDownCMPAttribute(cmp.getPersistentAttribute(e.getAttribute("name")),
                        e.getAttribute("backEndAttributeName")));
                }
                else if ("connSpecProperties".equals(e.getLocalName()))
                {
                    pd.getConnSpecProperties().add(new PushDownConnectionSpecProperty(e.getAttribute("name"),
                        e.getAttribute("value"), e.getAttribute("type")));
                }
            }
        }
        return pdJar;
    }

    private static Map<String, String> attributes(Element e)
    {
        Map<String, String> map = new HashMap<String, String>();
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            map.put(a.getLocalName() == null ? a.getName() : a.getLocalName(), a.getValue());
        }
        return map;
    }
}
