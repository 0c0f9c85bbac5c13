/*
 * Configures recovery for a component by running one admin command, chosen by whether the
 * component's deployment target is a cluster or a single server. configure finds the component
 * this one depends on under "WBI_SCA" and takes that component's "SCA_system_bus" SI bus. The
 * deployment target of the bus's role serves as the messaging engine location. When that target's
 * name differs from the component's, a "remoteMELocation" parameter is added. A ConfigException
 * from the command is sent to FFDC and rethrown through logConfigException.
 */
package com.ibm.wbiserver.nd.topology.commands.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBI_RECOVERY_Cmd extends WBIComponentBaseCmd {

	public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-L01, 5655-N53\n" +
        "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	
	private static final String SRC_CLASS = WBI_RECOVERY_Cmd.class.getName();
    private static final Logger logger = Logger.getLogger(SRC_CLASS);
    /**
     * Reassigned on every configure call before being used as the command name.
     */
    private String recoveryCmd = null;
    
	public boolean configure(WBITopology wbiTopology, TopologyDefinitionMgr defMrg)
			throws WBINDConfigException {
		final String METHOD_NAME = "configure";
		WBIComponent compTop = (WBIComponent) topElement;
		logger.entering(SRC_CLASS, METHOD_NAME);
		
		WBITopologyRole r = TopologyUtil.getRoleByName(wbiTopology, compTop.getTopologyRole());
		String compTargetName = r.getDeploymentTarget().getName();
		logConfigStart(logger, compTop.getName(), compTargetName);
		
		
		// figure out the remote ME location
		String meDepName = TopologyUtil.getDependCompName(compTop, "WBI_SCA");
		WBIComponent meComp = TopologyUtil.getComponentByName(wbiTopology, meDepName);
	
		WBI_SIB sib = TopologyUtil.findSIBComp(meComp, "SCA_system_bus");
		String homeName = sib.getTopologyRole();
		WBITopologyRole wbiRole = TopologyUtil.getRoleByName(wbiTopology, homeName);
		String wbiTargetName = wbiRole.getDeploymentTarget().getName();
		
		
		// continue with the recovery configuration process
		Map params = new HashMap(); 
		
		// A cluster target is named by "clusterName"; any other target is cast to WBISingleServer
		// and named by "nodeName" and "serverName".
		if( r.getDeploymentTarget() instanceof WBICluster ){
			
			recoveryCmd = "configRecoveryForCluster";

			params.put("clusterName", compTargetName);
			
		}else{
			recoveryCmd = "configRecoveryForServer";
			
			params.put("nodeName", ((WBISingleServer) r.getDeploymentTarget()).getNodeName());
			params.put("serverName", compTargetName);
		}
		
		// set the ME location if they are different
		if( !compTargetName.equalsIgnoreCase( wbiTargetName ) )
		{
			if( wbiRole.getDeploymentTarget() instanceof WBICluster ){
				params.put("remoteMELocation", "WebSphere:cluster="+wbiTargetName);
			}else{
				String node = ((WBISingleServer) wbiRole.getDeploymentTarget()).getNodeName();
				params.put("remoteMELocation", "WebSphere:node="+node+","+"server="+wbiTargetName);
			}
			
		}
		
		logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "Recovery Command Parameters : "+params );

		// Only a ConfigException from the admin command itself is caught here.
		try {
			WBIAdminCmdUtil.invokeAdminCmd(recoveryCmd, params, session);
		} catch (ConfigException e) {
			FFDCFilter.processException( e, this.getClass().getName(), "106", this );
			throw logConfigException(logger,compTop.getName(),e);
		}
		
        logger.exiting(SRC_CLASS, METHOD_NAME);		
		return true;
	}
	
	/**
	 * Performs no checks and always returns true.
	 */
	public boolean validate(WBITopology wbiTopology, TopologyDefinitionMgr defMrg) throws WBINDValidateException{
		logger.logp(Level.FINE, SRC_CLASS, "validate", "");
		return true;
	}

}
