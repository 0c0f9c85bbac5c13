// Stand-in for the server configuration model: ServerTarget.
package com.ibm.websphere.models.config.appdeployment;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ServerTarget extends DeploymentTarget {
    String getNodeName();
}
