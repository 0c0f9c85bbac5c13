// Stand-in for the Eclipse web-tools module core (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry):
// a project with the module core nature is a module; its component file (.settings/org.eclipse.wst.common.component) names the folder deployed
// as the module's root (wb-resource deploy-path="/"), the other folders it deploys (wb-resource source-path) and the modules it references
// (dependent-module handle="module:/resource/P/P").
package org.eclipse.wst.common.componentcore;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;
import org.eclipse.wst.common.componentcore.resources.IVirtualResource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ComponentCore
{
    static final String COMPONENT_FILE = ".settings/org.eclipse.wst.common.component";

    /** The project's module; null unless the project is open and has the module core nature. */
    public static IVirtualComponent createComponent(IProject project)
    {
        return ModuleCoreNature.getModuleCoreNature(project) == null ? null : new Component(project);
    }

    /** The module resource a workspace resource is deployed as: one when it lies in its module's root folder or another folder it deploys, else none. */
    public static IVirtualResource[] createResources(IResource resource)
    {
        Component component = (Component) createComponent(resource.getProject());
        if (component != null)
        {
            List<IResource> roots = new ArrayList<IResource>();
            roots.add(component.getRootFolder().getUnderlyingResource());
            for (Element e : component.elements("wb-resource"))
            {
                roots.add(e.getAttribute("source-path").length() > 1 ? component.project.getFolder(e.getAttribute("source-path")) : component.project);
            }
            for (IResource root : roots)
            {
                if (root.getFullPath().isPrefixOf(resource.getFullPath()))
                {
                    return new IVirtualResource[] { new Folder(component, resource) };
                }
            }
        }
        return new IVirtualResource[0];
    }

    static class Component implements IVirtualComponent
    {
        private final IProject project;

        Component(IProject project)
        {
            this.project = project;
        }

        public IProject getProject()
        {
            return project;
        }

        public IVirtualFolder getRootFolder()
        {
            IContainer root = project;
            for (Element e : elements("wb-resource"))
            {
                if ("/".equals(e.getAttribute("deploy-path")) && e.getAttribute("source-path").length() > 1)
                {
                    root = project.getFolder(e.getAttribute("source-path"));
                }
            }
            return new Folder(this, root);
        }

        public IVirtualReference[] getReferences()
        {
            List<IVirtualReference> references = new ArrayList<IVirtualReference>();
            for (Element e : elements("dependent-module"))
            {
                // Only a handle whose last path segment names a project with the module core
                // nature becomes a reference in this stub, so other dependent-module entries, such
                // as jar files on the module's classpath, are dropped; the web-tools module core
                // also returns references to such archives.
                String[] handle = e.getAttribute("handle").split("/");
                final IVirtualComponent referenced = createComponent(project.getWorkspace().getRoot().getProject(handle[handle.length - 1]));
                if (referenced != null)
                {
                    references.add(() -> referenced);
                }
            }
            return references.toArray(new IVirtualReference[references.size()]);
        }

        public IVirtualComponent[] getReferencingComponents()
        {
            List<IVirtualComponent> referencing = new ArrayList<IVirtualComponent>();
            for (IProject other : project.getWorkspace().getRoot().getProjects())
            {
                IVirtualComponent component = createComponent(other);
                if (component != null)
                {
                    for (IVirtualReference r : component.getReferences())
                    {
                        if (r.getReferencedComponent().getProject().equals(project))
                        {
                            referencing.add(component);
                        }
                    }
                }
            }
            return referencing.toArray(new IVirtualComponent[referencing.size()]);
        }

        private List<Element> elements(String name)
        {
            List<Element> list = new ArrayList<Element>();
            IFile file = project.getFile(COMPONENT_FILE);
            if (file.exists())
            {
                try (InputStream in = file.getContents())
                {
                    NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName(name);
                    for (int i = 0; i < nodes.getLength(); i++)
                    {
                        list.add((Element) nodes.item(i));
                    }
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(file.getFullPath() + ": " + e.getMessage(), e);
                }
            }
            return list;
        }
    }

    static class Folder implements IVirtualFolder
    {
        private final IVirtualComponent component;
        private final IResource resource;

        Folder(IVirtualComponent component, IResource resource)
        {
            this.component = component;
            this.resource = resource;
        }

        public IVirtualComponent getComponent()
        {
            return component;
        }

        public IResource getUnderlyingResource()
        {
            return resource;
        }
    }
}
