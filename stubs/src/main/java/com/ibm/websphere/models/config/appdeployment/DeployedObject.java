// Stand-in for the application server's deployment model: the object a deployment.xml deploys.
package com.ibm.websphere.models.config.appdeployment;

public interface DeployedObject {
}
