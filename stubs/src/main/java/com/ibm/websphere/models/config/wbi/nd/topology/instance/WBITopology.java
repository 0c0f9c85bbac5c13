// Stand-in for the deployment-environment topology model: the roles and components of a topology, as given.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import java.util.ArrayList;
import java.util.List;

public class WBITopology {
    private final List<WBITopologyRole> roles = new ArrayList<WBITopologyRole>();
    private final List<WBIComponent> components = new ArrayList<WBIComponent>();

    public List<WBITopologyRole> getRoles() {
        return roles;
    }

    public List<WBIComponent> getComponents() {
        return components;
    }
}
