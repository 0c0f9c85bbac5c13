// Stand-in for the application server's deployment model: a deployed module and its URI.
package com.ibm.websphere.models.config.appdeployment;

public interface ModuleDeployment extends DeployedObject {
    String getUri();
}
