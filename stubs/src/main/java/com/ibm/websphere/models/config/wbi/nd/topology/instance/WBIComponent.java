// Stand-in for the deployment-environment topology model: a component of a type (WBI_SCA, WBI_RECOVERY, ...) placed in a role.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import java.util.ArrayList;
import java.util.List;

public class WBIComponent {
    private final String name;
    private final String type;
    private final String topologyRole;
    private final List<WBIComponent> dependencies = new ArrayList<WBIComponent>();
    private final List<WBIAuthAlias> authAliases = new ArrayList<WBIAuthAlias>();
    private final List<WBIDataSrc> dataSrc = new ArrayList<WBIDataSrc>();
    private final List<WBI_SIB> siBuses = new ArrayList<WBI_SIB>();
    private final List<WBIProperty> properties = new ArrayList<WBIProperty>();

    public WBIComponent(String name, String type, String topologyRole) {
        this.name = name;
        this.type = type;
        this.topologyRole = topologyRole;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTopologyRole() {
        return topologyRole;
    }

    /** The components this one depends on. */
    public List<WBIComponent> getDependencies() {
        return dependencies;
    }

    public List<WBIAuthAlias> getAuthAliases() {
        return authAliases;
    }

    public List<WBIDataSrc> getDataSrc() {
        return dataSrc;
    }

    public List<WBI_SIB> getSiBuses() {
        return siBuses;
    }

    public List<WBIProperty> getProperties() {
        return properties;
    }
}
