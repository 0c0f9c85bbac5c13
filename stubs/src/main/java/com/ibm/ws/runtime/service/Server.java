// Stand-in for the application server runtime: the server process's identity (cluster name null outside a cluster).
package com.ibm.ws.runtime.service;

public interface Server {
    String getName();

    String getNodeName();

    String getClusterName();
}
