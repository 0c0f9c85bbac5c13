// Stand-in for the deployment-environment topology model: a bus and its messaging engines.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import java.util.ArrayList;
import java.util.List;

public class WBISIBus {
    private final String name;
    private final List<WBIME> wbiMEs = new ArrayList<WBIME>();

    public WBISIBus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<WBIME> getWbiMEs() {
        return wbiMEs;
    }
}
