// Stand-in for the deployment-environment topology model: a role and the deployment target it is mapped to.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBITopologyRole {
    private final String name;
    private final WBIDeploymentTarget deploymentTarget;

    public WBITopologyRole(String name, WBIDeploymentTarget deploymentTarget) {
        this.name = name;
        this.deploymentTarget = deploymentTarget;
    }

    public String getName() {
        return name;
    }

    public WBIDeploymentTarget getDeploymentTarget() {
        return deploymentTarget;
    }
}
