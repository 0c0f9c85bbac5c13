// Stand-in for the Eclipse web-tools web artifact edit (not served by Maven Central): the edit model of a web project.
package org.eclipse.jst.j2ee.web.componentcore.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class WebArtifactEdit extends EnterpriseArtifactEdit {
    public WebArtifactEdit(IProject project, boolean toAccessAsReadOnly) {
        super(project, toAccessAsReadOnly);
    }

    public static WebArtifactEdit getWebArtifactEditForRead(IVirtualComponent component) {
        return new WebArtifactEdit(component.getProject(), true);
    }

    public Resource getDeploymentDescriptorResource() {
        return getResource(URI.createURI("WEB-INF/web.xml"));
    }
}
