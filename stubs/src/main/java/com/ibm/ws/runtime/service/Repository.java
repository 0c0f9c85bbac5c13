// Stand-in for the application server's configuration repository service: the server's configuration documents.
package com.ibm.ws.runtime.service;

public class Repository {
    private final ConfigRoot configRoot;
    private final String serverName;
    private final String clusterName;

    /** The configuration of a server of this name, a member of the named cluster (null: none). */
    public Repository(ConfigRoot configRoot, String serverName, String clusterName) {
        this.configRoot = configRoot;
        this.serverName = serverName;
        this.clusterName = clusterName;
    }

    public ConfigRoot getConfigRoot() {
        return configRoot;
    }

    public String getServerName() {
        return serverName;
    }

    public String getClusterName() {
        return clusterName;
    }
}
