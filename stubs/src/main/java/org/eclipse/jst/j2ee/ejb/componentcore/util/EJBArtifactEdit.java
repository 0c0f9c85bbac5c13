// Stand-in for the Eclipse web-tools EJB artifact edit (not served by Maven Central): the edit model of an EJB project.
package org.eclipse.jst.j2ee.ejb.componentcore.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class EJBArtifactEdit extends EnterpriseArtifactEdit
{
    public EJBArtifactEdit(IProject project, boolean toAccessAsReadOnly)
    {
        super(project, toAccessAsReadOnly);
    }

    public static EJBArtifactEdit getEJBArtifactEditForRead(IVirtualComponent component)
    {
        return new EJBArtifactEdit(component.getProject(), true);
    }

    public Resource getDeploymentDescriptorResource()
    {
        return getResource(URI.createURI("META-INF/ejb-jar.xml"));
    }

    public EJBJar getEJBJar()
    {
        return (EJBJar) getDeploymentDescriptorRoot();
    }
}
