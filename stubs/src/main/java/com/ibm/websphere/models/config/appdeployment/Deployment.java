// Stand-in for the server configuration model: Deployment.
package com.ibm.websphere.models.config.appdeployment;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface Deployment extends EObject {
    List getDeploymentTargets();

    DeployedObject getDeployedObject();
}
