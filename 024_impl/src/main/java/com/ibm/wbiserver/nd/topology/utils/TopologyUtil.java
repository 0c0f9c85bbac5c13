package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.WBIConfigServiceHelper;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDeploymentTarget;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.Iterator;
import java.util.Map;

import javax.management.ObjectName;

/**
 * Looks up roles, components and buses in a topology and turns deployment targets into admin
 * command parameters.
 */
public class TopologyUtil {

    /**
     * @return the role of that name
     * @throws WBINDConfigException when the topology has no such role, or the role is mapped to no
     *             deployment target
     */
    public static WBITopologyRole getRoleByName(WBITopology topology, String roleName) throws WBINDConfigException {
        for (Iterator i = topology.getRoles().iterator(); i.hasNext();) {
            WBITopologyRole role = (WBITopologyRole) i.next();
            if (role.getName().equals(roleName)) {
                if (role.getDeploymentTarget() == null) {
                    throw new WBINDConfigException("Topology role " + roleName + " has no deployment target");
                }
                return role;
            }
        }
        throw new WBINDConfigException("Topology role " + roleName + " is not defined");
    }

    /**
     * @return the name of the component of that type (such as WBI_SCA) the component depends on,
     *         null when it depends on none
     */
    public static String getDependCompName(WBIComponent component, String componentType) {
        for (Iterator i = component.getDependencies().iterator(); i.hasNext();) {
            WBIComponent dependency = (WBIComponent) i.next();
            if (componentType.equals(dependency.getType())) {
                return dependency.getName();
            }
        }
        return null;
    }

    /**
     * @return the component of that name, null when there is none
     */
    public static WBIComponent getComponentByName(WBITopology topology, String componentName) {
        for (Iterator i = topology.getComponents().iterator(); i.hasNext();) {
            WBIComponent component = (WBIComponent) i.next();
            if (component.getName().equals(componentName)) {
                return component;
            }
        }
        return null;
    }

    /**
     * @return the component's bus of that name (such as SCA_system_bus)
     * @throws WBINDConfigException when the component is missing or has no such bus
     */
    public static WBI_SIB findSIBComp(WBIComponent component, String busName) throws WBINDConfigException {
        if (component != null) {
            for (Iterator i = component.getSiBuses().iterator(); i.hasNext();) {
                WBI_SIB sib = (WBI_SIB) i.next();
                if (busName.equals(sib.getBus().getName())) {
                    return sib;
                }
            }
        }
        throw new WBINDConfigException("Bus " + busName + " is not defined"
                + (component == null ? "" : " for component " + component.getName()));
    }

    /**
     * Puts the role's target into the parameters: clusterName for a cluster, nodeName and
     * serverName for a server.
     */
    public static void setTargetParameter(WBITopologyRole role, Map params) {
        WBIDeploymentTarget target = role.getDeploymentTarget();
        if (target instanceof WBICluster) {
            params.put("clusterName", target.getName());
        } else {
            params.put("nodeName", ((WBISingleServer) target).getNodeName());
            params.put("serverName", target.getName());
        }
    }

    /**
     * Puts the role's target into the parameters as the remote target: remoteClusterName, or
     * remoteNodeName and remoteServerName.
     */
    public static void setRemoteTargetParameter(WBITopologyRole role, Map params) {
        WBIDeploymentTarget target = role.getDeploymentTarget();
        if (target instanceof WBICluster) {
            params.put("remoteClusterName", target.getName());
        } else {
            params.put("remoteNodeName", ((WBISingleServer) target).getNodeName());
            params.put("remoteServerName", target.getName());
        }
    }

    /**
     * @return the configuration scope of the role's target: Cluster=name, or Node=node,Server=name
     */
    public static String getScopeForRole(WBITopologyRole role) {
        WBIDeploymentTarget target = role.getDeploymentTarget();
        if (target instanceof WBICluster) {
            return "Cluster=" + target.getName();
        }
        return "Node=" + ((WBISingleServer) target).getNodeName() + ",Server=" + target.getName();
    }

    /**
     * @return the JNDI name of a data source created in the configuration
     */
    public static String getDatasourceJndiName(Session session, ObjectName dataSource) throws WBINDConfigException {
        try {
            return WBIConfigServiceHelper.getDatasourceJndiName(session, dataSource);
        } catch (ConfigException e) {
            throw new WBINDConfigException(e.getMessage());
        }
    }

    /**
     * @return the JNDI name the topology gives the data source
     */
    public static String getDatasourceJndiName(WBIDataSrc dataSource) {
        return dataSource.getJndiName();
    }
}
