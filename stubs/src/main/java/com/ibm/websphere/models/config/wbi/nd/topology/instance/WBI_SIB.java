// Stand-in for the deployment-environment topology model: a component's service integration bus and the role its messaging engines run in.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBI_SIB {
    private final String topologyRole;
    private final WBISIBus bus;

    public WBI_SIB(String topologyRole, WBISIBus bus) {
        this.topologyRole = topologyRole;
        this.bus = bus;
    }

    public String getTopologyRole() {
        return topologyRole;
    }

    public WBISIBus getBus() {
        return bus;
    }
}
