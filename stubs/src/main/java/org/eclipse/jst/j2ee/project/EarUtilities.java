// Stand-in for the Eclipse web-tools EAR utilities (not served by Maven Central): the J2EE modules an EAR references.
package org.eclipse.jst.j2ee.project;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

public class EarUtilities {
    /** The EAR's references to EJB, web and application-client modules; utility jars are left out. */
    public static IVirtualReference[] getJ2EEModuleReferences(IVirtualComponent earComponent) {
        List<IVirtualReference> modules = new ArrayList<IVirtualReference>();
        IVirtualReference[] references = earComponent.getReferences();
        for (int i = 0; i < references.length; i++) {
            IProject project = references[i].getReferencedComponent().getProject();
            if (JavaEEProjectUtilities.isEJBProject(project) || JavaEEProjectUtilities.isDynamicWebProject(project)
                    || JavaEEProjectUtilities.isApplicationClientProject(project)) {
                modules.add(references[i]);
            }
        }
        return modules.toArray(new IVirtualReference[modules.size()]);
    }
}
