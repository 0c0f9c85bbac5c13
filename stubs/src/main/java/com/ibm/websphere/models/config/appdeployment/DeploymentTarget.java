// Stand-in for the server configuration model: DeploymentTarget.
package com.ibm.websphere.models.config.appdeployment;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DeploymentTarget extends EObject {
    String getName();
}
