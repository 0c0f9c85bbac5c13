// Stand-in for the deployment-environment topology model: a deployment target (cluster or single server).
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public abstract class WBIDeploymentTarget {
    private final String name;

    protected WBIDeploymentTarget(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
