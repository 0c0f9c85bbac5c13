// Stand-in for the deployment-environment topology model: a named component property.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBIProperty {
    private final String name;
    private final String value;

    public WBIProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
