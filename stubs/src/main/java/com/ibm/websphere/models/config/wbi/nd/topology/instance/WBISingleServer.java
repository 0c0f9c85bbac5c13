// Stand-in for the deployment-environment topology model: a server target on a node.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBISingleServer extends WBIDeploymentTarget {
    private final String nodeName;

    public WBISingleServer(String nodeName, String name) {
        super(name);
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }
}
