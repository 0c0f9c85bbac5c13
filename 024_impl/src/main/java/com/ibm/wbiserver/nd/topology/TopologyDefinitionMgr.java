package com.ibm.wbiserver.nd.topology;

/**
 * Manages the definitions of the deployment environments. The component commands are handed it
 * along with the topology they configure.
 */
public class TopologyDefinitionMgr {
}
