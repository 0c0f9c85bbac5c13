// Stand-in for the Eclipse web-tools J2EE artifact edit (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry):
// the files of a module project, read through the project's module core resource set, relative to the module's root folder.
package org.eclipse.jst.j2ee.componentcore;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.ModuleCoreNature;

public abstract class EnterpriseArtifactEdit
{
    private final IProject project;

    public EnterpriseArtifactEdit(IProject project, boolean toAccessAsReadOnly) throws IllegalArgumentException
    {
        if (ModuleCoreNature.getModuleCoreNature(project) == null)
        {
            throw new IllegalArgumentException("Project does not have ModuleCoreNature: " + project);
        }
        this.project = project;
    }

    public IProject getProject()
    {
        return project;
    }

    /** The resource of a module-relative URI such as META-INF/ejb-jar.xml, loaded; null when the module has no such file. */
    public Resource getResource(URI uri)
    {
        IResource file = ((org.eclipse.core.resources.IContainer) ComponentCore.createComponent(project).getRootFolder().getUnderlyingResource())
            .getFile(new org.eclipse.core.runtime.Path(uri.toString()));
        if (!file.exists())
        {
            return null;
        }
        return ModuleCoreNature.getModuleCoreNature(project).getResourceSet()
            .getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
    }

    public EObject getDeploymentDescriptorRoot()
    {
        Resource resource = getDeploymentDescriptorResource();
        return resource == null || resource.getContents().isEmpty() ? null : resource.getContents().get(0);
    }

    public abstract Resource getDeploymentDescriptorResource();

    public void dispose()
    {
    }
}
