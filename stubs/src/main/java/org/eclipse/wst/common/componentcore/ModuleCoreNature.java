// Stand-in for the Eclipse web-tools module core nature (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry):
// a project whose description lists the nature is a module; its resource set reads the module's files from the workspace.
package org.eclipse.wst.common.componentcore;

import com.ibm.etools.commonarchive.CommonarchiveFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryRegistryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jem.internal.util.emf.workbench.ProjectResourceSetImpl;

public class ModuleCoreNature
{
    public static final String MODULE_NATURE_ID = "org.eclipse.wst.common.modulecore.ModuleCoreNature";

    private static final Map<IProject, ModuleCoreNature> natures = new HashMap<IProject, ModuleCoreNature>();

    private final IProject project;
    private ResourceSet resourceSet;

    private ModuleCoreNature(IProject project)
    {
        this.project = project;
    }

    /** Null unless the project is open and has the nature. */
    public static synchronized ModuleCoreNature getModuleCoreNature(IProject project)
    {
        try
        {
            if (project == null || !project.isAccessible() || !project.getDescription().hasNature(MODULE_NATURE_ID))
            {
                return null;
            }
        }
        catch (CoreException e)
        {
            return null;
        }
        ModuleCoreNature nature = natures.get(project);
        if (nature == null)
        {
            nature = new ModuleCoreNature(project);
            natures.put(project, nature);
        }
        return nature;
    }

    /**
     * The project's resource set: a relative URI such as META-INF/ejb-jar.xml names a file of the module's root folder; an EJB
     * deployment descriptor reads into the J2EE model, .xmi files into their EMF packages.
     */
    public synchronized ResourceSet getResourceSet()
    {
        if (resourceSet == null)
        {
            resourceSet = new ProjectResourceSetImpl(project);
            final URI root = URI.createPlatformResourceURI(
                ComponentCore.createComponent(project).getRootFolder().getUnderlyingResource().getFullPath() + "/", true);
            resourceSet.setURIConverter(new ExtensibleURIConverterImpl() {
                public URI normalize(URI uri)
                {
                    return super.normalize(uri.isRelative() ? uri.resolve(root) : uri);
                }
            });
            resourceSet.setResourceFactoryRegistry(new ResourceFactoryRegistryImpl() {
                public Resource.Factory getFactory(URI uri, String contentType)
                {
                    if ("ejb-jar.xml".equals(uri.lastSegment()))
                    {
                        return EJBJarResource::new;
                    }
                    return "xmi".equals(uri.fileExtension()) ? new XMIResourceFactoryImpl() : null;
                }
            });
        }
        return resourceSet;
    }

    static class EJBJarResource extends ResourceImpl
    {
        EJBJarResource(URI uri)
        {
            super(uri);
        }

        protected void doLoad(InputStream in, Map<?, ?> options) throws IOException
        {
            try
            {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);
                getContents().add(CommonarchiveFactory.readEJBJar(dbf.newDocumentBuilder().parse(in).getDocumentElement()));
            }
            catch (Exception e)
            {
                throw new IOException(getURI() + ": " + e.getMessage(), e);
            }
        }
    }
}
