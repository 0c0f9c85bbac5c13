// Stand-in for the server configuration model: ClusteredTarget.
package com.ibm.websphere.models.config.appdeployment;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ClusteredTarget extends DeploymentTarget {
    
}
