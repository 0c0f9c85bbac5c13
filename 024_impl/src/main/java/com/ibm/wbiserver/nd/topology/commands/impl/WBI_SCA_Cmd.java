/*
 * Configures the SCA component in up to four stages run against the shared session. The first ME
 * of "SCA_system_bus" gets a JDBC provider, an auth alias and a data source, and
 * WBIConfigSCAHelper.configSCAAsynch runs at the system bus role's target. The first ME of
 * "SCA_app_bus" then gets its own alias and data source on the same provider, and configSCAJMS
 * runs at the app bus role's target. If the component's target differs from the system bus target,
 * both helpers run again at the component's target with a remote ME location. If a dependent
 * WBI_CEI component lives in another role, the CEI destination is pointed at that role's emitter
 * factory JNDI name.
 */
package com.ibm.wbiserver.nd.topology.commands.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.wbiserver.nd.admintasks.helper.WBIConfigSCAHelper;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class WBI_SCA_Cmd extends WBIComponentBaseCmd {

	public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-L01, 5655-N53\n" +
        "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	
	private static final String SRC_CLASS = WBI_SCA_Cmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);	
	
	/**
	 * Returns true when every stage completes. Helper and admin command failures go to FFDC and
	 * are rethrown through logConfigException, while a missing ME or alias throws
	 * WBINDConfigException directly.
	 */
	public boolean configure(WBITopology wbiTopology, TopologyDefinitionMgr defMrg) throws WBINDConfigException{
		final String METHOD_NAME = "configure";
		WBIComponent compTop = (WBIComponent)(topElement);

		logger.entering(SRC_CLASS, METHOD_NAME);
		
		String compHome = compTop.getTopologyRole();
		WBITopologyRole r = TopologyUtil.getRoleByName(wbiTopology, compHome);
		String compTargetName = r.getDeploymentTarget().getName();
		logConfigStart(logger, compTop.getName(), compTargetName);
		
		// start to configure the system bus resources
		
		// create the authentication alias
		List aliasList = compTop.getAuthAliases();
		// Unlike the ME aliases below, the component alias is optional: an empty list or a null
		// first entry skips it.
		if (!aliasList.isEmpty()) {
			WBIAuthAlias sibAlias = (WBIAuthAlias)aliasList.get(0);
			if(sibAlias !=null)
				createAuthAlias(sibAlias);			
		}	

		
		WBI_SIB sib= TopologyUtil.findSIBComp(compTop, "SCA_system_bus");
		// The system bus may live in a different role from the component; sysRole is both the
		// target for the system bus stage and the reference for the remote ME check later.
		WBITopologyRole sysRole = TopologyUtil.getRoleByName(wbiTopology, sib.getTopologyRole());
				
		WBIME me = (WBIME) ((WBI_SIB) sib).getBus().getWbiMEs().get(0);						
		
		if ( me == null ) {
			logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "System Bus ME configuration not found");
    		throw new WBINDConfigException("System Bus ME configuration not found");
		}
		
		// This provider and its scope are reused for the application bus data source, so both bus
		// data sources sit on one JDBC provider.
		WBIDBProvider provider = me.getDataSrc().getProvider();
		String scope = provider.getScope();
		ObjectName provObj = createJdbcProvider(provider);
		
		// The ME's own alias is used first, with the data source alias as fallback. With neither,
		// configuration stops before any data source is created.
		WBIAuthAlias alias = me.getAuthAlias();
		if (null == alias) {
			alias = me.getDataSrc().getAuthAlias();
		}
		if (null == alias) {
			String message = "Authentication Alias not specified in ME and Data Source";
			logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, message);
    		throw new WBINDConfigException(message);
		}
			
		createAuthAlias(alias);
		
		// create data source for the system bus		
		ObjectName sysData = createDataSourceForME(me, provObj, scope);			
		
		// configure the system bus
		
		
		Map params = new HashMap();				
		
		TopologyUtil.setTargetParameter(sysRole, params);
		
		params.put("meAuthAlias", alias.getName());
		// The JNDI name is read back through the session from the data source created just above;
		// a missing createTable flag is sent as FALSE.
		params.put("systemBusDataSource", TopologyUtil.getDatasourceJndiName(session, sysData));
		params.put("systemBusSchemaName", me.getDataSrc().getSchemaName());
		params.put("createTables", me.getDataSrc().getCreateTable()==null?Boolean.FALSE:me.getDataSrc().getCreateTable());
		
		logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "SCA Sys Command Parameters : "+params );		
		
		WBIConfigSCAHelper sysWBIHelper = new WBIConfigSCAHelper(params);
		try{
			sysWBIHelper.configSCAAsynch(session);
		}catch( AdminException e){
			FFDCFilter.processException( e, this.getClass().getName(), "127", this );
			throw logConfigException(logger, compTop.getName(), e);	
		}
		
		// The application bus repeats the system bus steps for its first ME, but reuses provObj
		// and scope from the system bus provider.
		WBI_SIB sib1= TopologyUtil.findSIBComp(compTop, "SCA_app_bus");
		WBITopologyRole appRole = TopologyUtil.getRoleByName(wbiTopology, sib1.getTopologyRole());
				
		WBIME me1 = (WBIME) ((WBI_SIB) sib1).getBus().getWbiMEs().get(0);						
		
		if ( me1 == null ) {
			logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "Application Bus ME configuration not found");
    		throw new WBINDConfigException("Application Bus ME configuration not found");
		}
		
		// alias is reassigned with the same precedence, so the app bus may use a different alias
		// from the system bus.
		alias = me1.getAuthAlias();
		if (null == alias) {
			alias = me1.getDataSrc().getAuthAlias();
		}
		if (null == alias) {
			String message = "Authentication Alias not specified in ME and Data Source";
			logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, message);
    		throw new WBINDConfigException(message);
		}
			
		createAuthAlias(alias);
		
		Map params1 = new HashMap();
		
		TopologyUtil.setTargetParameter(appRole, params1);
		params1.put("meAuthAlias", alias.getName());
		
		// create data source for the application bus		
		ObjectName appData = createDataSourceForME(me1, provObj,scope);				
		params1.put("appBusDataSource", TopologyUtil.getDatasourceJndiName(session, appData));
		params1.put("appBusSchemaName", me1.getDataSrc().getSchemaName());		
		params1.put("createTables", me1.getDataSrc().getCreateTable()==null?Boolean.FALSE:me1.getDataSrc().getCreateTable());
		
		logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "SCA App Command Parameters : "+params1 );
		

		WBIConfigSCAHelper appWBIHelper = new WBIConfigSCAHelper(params1);
		try{
			// The application bus stage runs configSCAJMS, not configSCAAsynch.
			appWBIHelper.configSCAJMS(session);
		}catch( AdminException e){
			
			FFDCFilter.processException( e, this.getClass().getName(), "167", this );
			throw logConfigException(logger, compTop.getName(), e);	
		}
		
		
		// Target names are compared case-sensitively here, unlike the CEI role check below. For a
		// system bus on server "s1" of node "n1", remoteLocation becomes
		// "WebSphere:node=n1,server=s1".
		if( !compTargetName.equals( sysRole.getDeploymentTarget().getName() ))
		{
			// configure the ME for remote location
			Map params2 = new HashMap();
			TopologyUtil.setTargetParameter(r, params2);
			
			String remoteLocation = "WebSphere:";
			
			if( sysRole.getDeploymentTarget() instanceof WBICluster )
			{
				remoteLocation = remoteLocation + "cluster=" +sysRole.getDeploymentTarget().getName();
			}
			else
			{
				remoteLocation = remoteLocation + "node=" + ((WBISingleServer) sysRole.getDeploymentTarget()).getNodeName() + ",";
				remoteLocation = remoteLocation + "server=" + sysRole.getDeploymentTarget().getName();
			}
			
			params2.put("remoteMELocation", remoteLocation);

			
			logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "configSCAAsynch "+params2);
			
			WBIConfigSCAHelper wbiHelper = new WBIConfigSCAHelper(params2);			
			try {
				// params2 holds only the component's target and "remoteMELocation"; both helpers
				// run with it, asynch first.
				wbiHelper.configSCAAsynch(session);
				wbiHelper.configSCAJMS(session);				
			} catch (AdminException e) {
				FFDCFilter.processException( e, this.getClass().getName(), "192", this );
				throw logConfigException(logger, compTop.getName(), e);
			}

			
		}
		// when CEI runs in another role, point the CEI destination at its emitter factory
		WBIComponent ceiComp = TopologyUtil.getComponentByName(wbiTopology, TopologyUtil.getDependCompName(compTop, "WBI_CEI"));
		// This stage is skipped when ceiComp is null or when CEI shares the component's role
		// (names compared ignoring case).
		if(ceiComp != null && !compHome.equalsIgnoreCase(ceiComp.getTopologyRole())){
			String ht = ceiComp.getTopologyRole();
			WBITopologyRole ceiRole = TopologyUtil.getRoleByName(wbiTopology, ht);

			String ceiTargetName = ceiRole.getDeploymentTarget().getName();
			// For a CEI cluster "c2" this gives
			// "cell/clusters/c2/com/ibm/events/configuration/emitter/Default".
			String emitterJndi;
			if( ceiRole.getDeploymentTarget() instanceof WBICluster )
			{
				emitterJndi = "cell/clusters/" + ceiTargetName + "/com/ibm/events/configuration/emitter/Default";
			}
			else
			{
				// For server "s1" on node "n1" this gives
				// "cell/nodes/n1/servers/s1/com/ibm/events/configuration/emitter/Default".
				emitterJndi = "cell/nodes/" + ((WBISingleServer) ceiRole.getDeploymentTarget()).getNodeName()
					+ "/servers/" + ceiTargetName + "/com/ibm/events/configuration/emitter/Default";
			}

			Map map = new HashMap();
			// The command targets the SCA component's own role r, not the CEI role.
			TopologyUtil.setTargetParameter(r, map);
			map.put("emitterFactoryJndi", emitterJndi);

			logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "configCEIDestination parameters " + map);

			try {
				WBIAdminCmdUtil.invokeAdminCmd("configCEIDestination", map, session);
			} catch (ConfigException e) {
				FFDCFilter.processException( e, this.getClass().getName(), "218", this );
				throw logConfigException(logger, compTop.getName(), e);
			}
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
