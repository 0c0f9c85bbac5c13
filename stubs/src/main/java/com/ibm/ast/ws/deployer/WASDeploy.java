// Stand-in for the tooling's web-services deploy engine (not served by any registry): records a module as deployed; it generates no code.
package com.ibm.ast.ws.deployer;

import com.ibm.etools.environment.common.Environment;
import com.ibm.etools.environment.common.Status;

import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;

public class WASDeploy {
    private final EnterpriseArtifactEdit edit;
    private Set affectedProjects;

    public WASDeploy(EnterpriseArtifactEdit edit) {
        this.edit = edit;
    }

    public void setAffectedProjects(Set affectedProjects) {
        this.affectedProjects = affectedProjects;
    }

    /** Deploys a module not yet flagged as deployed: flags it, stamps it and names its project as affected. */
    public Status execute(Environment environment) {
        try {
            IResource root = ComponentCore.createComponent(edit.getProject()).getRootFolder().getUnderlyingResource().getParent();
            if (root.getSessionProperty(WASDeploymentModule.DEPLOYED_FLAG) != null) {
                return new Status(Status.OK, "", null);
            }
            root.setSessionProperty(WASDeploymentModule.MAX_TRIGGER_TIMESTAMP, Long.valueOf(root.getLocalTimeStamp()));
            root.setSessionProperty(WASDeploymentModule.DEPLOYED_FLAG, Boolean.TRUE);
            if (affectedProjects != null) {
                affectedProjects.add(edit.getProject().getName());
            }
            return new Status(Status.OK, "", null);
        } catch (CoreException e) {
            return new Status(Status.ERROR, e.getMessage(), e);
        }
    }
}
