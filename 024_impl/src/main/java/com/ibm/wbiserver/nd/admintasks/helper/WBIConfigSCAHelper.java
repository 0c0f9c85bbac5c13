package com.ibm.wbiserver.nd.admintasks.helper;

import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Map;

/**
 * Configures SCA on a deployment target through the SCA admin commands: asynchronous invocation
 * on the system bus, JMS on the application bus. The parameters name the target (clusterName, or
 * nodeName and serverName) and carry the command's other parameters.
 */
public class WBIConfigSCAHelper {

    private final Map params;

    public WBIConfigSCAHelper(Map params) {
        this.params = params;
    }

    /** Runs configSCAAsyncForCluster or configSCAAsyncForServer. */
    public void configSCAAsynch(Session session) throws AdminException {
        invoke("configSCAAsync", session);
    }

    /** Runs configSCAJMSForCluster or configSCAJMSForServer. */
    public void configSCAJMS(Session session) throws AdminException {
        invoke("configSCAJMS", session);
    }

    private void invoke(String command, Session session) throws AdminException {
        String commandName = command + (params.containsKey("clusterName") ? "ForCluster" : "ForServer");
        try {
            WBIAdminCmdUtil.invokeAdminCmd(commandName, params, session);
        } catch (ConfigException e) {
            throw new AdminException(e.getMessage(), e);
        }
    }
}
