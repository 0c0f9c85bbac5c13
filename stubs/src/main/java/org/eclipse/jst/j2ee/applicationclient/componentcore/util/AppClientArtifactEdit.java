// Stand-in for the Eclipse web-tools application client artifact edit (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry):
// the edit model of an application client project.
package org.eclipse.jst.j2ee.applicationclient.componentcore.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class AppClientArtifactEdit extends EnterpriseArtifactEdit
{
    public AppClientArtifactEdit(IProject project, boolean toAccessAsReadOnly)
    {
        super(project, toAccessAsReadOnly);
    }

    public static AppClientArtifactEdit getAppClientArtifactEditForRead(IVirtualComponent component)
    {
        return new AppClientArtifactEdit(component.getProject(), true);
    }

    public Resource getDeploymentDescriptorResource()
    {
        return getResource(URI.createURI("META-INF/application-client.xml"));
    }
}
