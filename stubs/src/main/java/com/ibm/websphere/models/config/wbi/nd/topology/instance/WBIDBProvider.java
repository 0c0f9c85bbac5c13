// Stand-in for the deployment-environment topology model: a JDBC provider definition and the scope it is created in.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBIDBProvider {
    private final String name;
    private final String scope;
    private final String providerType;
    private final String implementationClassName;

    public WBIDBProvider(String name, String scope, String providerType, String implementationClassName) {
        this.name = name;
        this.scope = scope;
        this.providerType = providerType;
        this.implementationClassName = implementationClassName;
    }

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getImplementationClassName() {
        return implementationClassName;
    }
}
