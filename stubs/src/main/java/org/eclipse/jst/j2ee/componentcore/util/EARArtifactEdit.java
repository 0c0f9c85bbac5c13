// Stand-in for the Eclipse web-tools EAR artifact edit (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry): the edit model of an EAR project.
package org.eclipse.jst.j2ee.componentcore.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class EARArtifactEdit extends EnterpriseArtifactEdit
{
    public EARArtifactEdit(IProject project, boolean toAccessAsReadOnly)
    {
        super(project, toAccessAsReadOnly);
    }

    public static EARArtifactEdit getEARArtifactEditForRead(IVirtualComponent component)
    {
        return new EARArtifactEdit(component.getProject(), true);
    }

    public Resource getDeploymentDescriptorResource()
    {
        return getResource(URI.createURI("META-INF/application.xml"));
    }

    public Application getApplication()
    {
        return (Application) getDeploymentDescriptorRoot();
    }
}
