// Stand-in for the deployment-environment topology model: a cluster target and its member servers.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import java.util.Arrays;
import java.util.List;

public class WBICluster extends WBIDeploymentTarget {
    private final List<WBISingleServer> members;

    public WBICluster(String name, WBISingleServer... members) {
        super(name);
        this.members = Arrays.asList(members);
    }

    public List<WBISingleServer> getMembers() {
        return members;
    }
}
