/*
 * Configures the event service component of a topology by running a series of admin commands
 * against the shared session. configure resolves the component's role and deployment target. It
 * creates the component's first auth alias, plus a JDBC provider and data source for its first
 * data source. It then builds a second provider and data source from the first messaging engine of
 * the SI bus named "CEI_bus". Last, it runs the event service database command, the deploy command
 * and the JMS auth alias command, each aimed at the role's target through
 * TopologyUtil.setTargetParameter. Any exception in these steps is passed to FFDC and rethrown as
 * the result of logConfigException.
 */
package com.ibm.wbiserver.nd.topology.commands.impl;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.wbiserver.db.utilities.WBIAdminCmdUtil;
import com.ibm.wbiserver.db.utilities.WBIConfigServiceHelper;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.LogUtil;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class WBI_CEI_Cmd extends WBIComponentBaseCmd {

	public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-L01, 5655-N53\n" +
        "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	
	private static final String SRC_CLASS = WBI_CEI_Cmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * Admin command names that configEventServiceDB and deployEventService hand to
	 * WBIAdminCmdUtil.invokeAdminCmd.
	 */
	private String configEventServiceCmd = "configWBIEventServiceDB";
	private String deployEventServiceCmd = "deployWBIEventService";
	
	/**
	 * Returns true only when every step completes; otherwise the exception built by
	 * logConfigException is thrown instead. topElement must hold a WBIComponent, or the cast fails
	 * before any logging or configuration starts.
	 */
	public boolean configure(WBITopology wbiTopology, TopologyDefinitionMgr defMrg) throws WBINDConfigException{
		final String METHOD_NAME = "configure";
		WBIComponent compTop = (WBIComponent)(topElement);
		
		logger.entering(SRC_CLASS, METHOD_NAME);
		
		// The role named on the component supplies the deployment target used for logging, and r
		// is reused to aim every admin command below.
		WBITopologyRole r = TopologyUtil.getRoleByName(wbiTopology, compTop.getTopologyRole());
		String compTargetName = r.getDeploymentTarget().getName();
		logConfigStart(logger, compTop.getName(), compTargetName);
		
		try{
			
			// create authentication alias
			List aliasList = compTop.getAuthAliases();
			
			// Only the first alias is used: it is created here and reused at the end as the JMS
			// user name and password. An empty list throws IndexOutOfBoundsException, which the
			// catch below turns into a config exception.
			WBIAuthAlias sibAlias = (WBIAuthAlias)aliasList.get(0);
			
			createAuthAlias(sibAlias);

			// Only the first data source is used, and its provider's own scope is passed on as the
			// scope for the new data source.
			WBIDataSrc ds = (WBIDataSrc)compTop.getDataSrc().get(0);
			
			WBIDBProvider provider = ds.getProvider();
			String scope = provider.getScope();
			ObjectName dbPv = createJdbcProvider(provider);
			ObjectName data = createDataSource(ds,dbPv,scope);
			

			// The messaging engine settings come from the component's SI bus named "CEI_bus"; only
			// that bus's first ME is used.
			WBI_SIB sib = TopologyUtil.findSIBComp(compTop, "CEI_bus");

			WBIME me = (WBIME) ((WBI_SIB) sib).getBus().getWbiMEs().get(0);						
			
			if ( me == null ) {
				logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "CEI Bus ME configuration not found");
	    		throw new WBINDConfigException("CEI Bus ME configuration not found");
			}

			// The ME gets a JDBC provider and data source of its own, built from the ME's data
			// source rather than the component's.
			WBIDBProvider meProvider = me.getDataSrc().getProvider();
			ObjectName meDB = createJdbcProvider(meProvider);
			
			// create the data source for CEI Bus
			ObjectName meDataSource = createDataSourceForME(me, meDB, meProvider.getScope());
			
			
			// event service database, tables created only when the data source asks for it
			configEventServiceDB(r, ds.getCreateTable()==null?Boolean.FALSE:ds.getCreateTable());
			
			// event service on the ME data source, tables created only when the ME data source asks for it
			deployEventService(wbiTopology,r, meDataSource, me.getDataSrc().getCreateTable()==null?Boolean.FALSE:me.getDataSrc().getCreateTable() );
			
			// Runs after the database and deploy commands, reusing the user name and password of
			// the component's first alias.
			setJMSAuthAlias(r,sibAlias);
		}
		catch( Exception e ) {
			// Every failure inside the try, including cast and index errors, is reported to FFDC
			// with this object before being wrapped.
			FFDCFilter.processException( e, this.getClass().getName(), "117", this );
			throw logConfigException(logger, compTop.getName(), e);	
		}	
		

        logger.exiting(SRC_CLASS, METHOD_NAME);		
		return true;
	}
	
	/**
	 * createTable is passed as "createDB", so FALSE asks the command not to create the database;
	 * the target comes from the role r.
	 */
	private void configEventServiceDB(WBITopologyRole r, Boolean createTable) throws ConfigException{
		final String METHOD_NAME = "configEventServiceDB";
		
		logger.entering(SRC_CLASS, METHOD_NAME);

		Map params = new HashMap();
		TopologyUtil.setTargetParameter(r, params);
		params.put("createDB",createTable);		
	
		logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "configEventServiceCmd parameters " + params);
		WBIAdminCmdUtil.invokeAdminCmd(configEventServiceCmd, params, session);		
		
		logger.exiting(SRC_CLASS, METHOD_NAME);
	}
	
	/**
	 * Always enables the event service with useDefaultDatasource false, pointing it at the JNDI
	 * name of meDataSource together with the ME's schema name and auth alias.
	 */
	private void deployEventService(WBITopology wbiTopology, WBITopologyRole r, ObjectName meDataSource,Boolean createTables) throws WBINDException, ConfigException{
		final String METHOD_NAME = "deployEventService";
		logger.entering(SRC_CLASS, METHOD_NAME);

		WBIComponent compTop = (WBIComponent) topElement;
		String compHome = compTop.getTopologyRole();
		
		Map params = new HashMap();					
		TopologyUtil.setTargetParameter(r, params);
		
		params.put("enable", new Boolean(true));
		params.put("useDefaultDatasource", new Boolean(false));
		
		
		// This takes the component's SI bus named "CEI_bus", as configure does, and also uses that
		// bus's first ME.
		WBI_SIB sib = TopologyUtil.findSIBComp(compTop, "CEI_bus");		
		String sibHome = sib.getTopologyRole();
		
		// When the bus lives in a different role from the component (names compared ignoring
		// case), the bus role's scope is sent as "remote_ME"; otherwise that parameter is absent.
		if( !sibHome.equalsIgnoreCase( compHome ) )
		{
			WBITopologyRole r1 = TopologyUtil.getRoleByName(wbiTopology, sibHome);
			
			String sibTargetName = TopologyUtil.getScopeForRole(r1);
			
			params.put("remote_ME", sibTargetName);
			
		}
		
		WBIME me = (WBIME) sib.getBus().getWbiMEs().get(0);
		
		// The ME's alias is created before its name is passed as "meAuthalias".
		createAuthAlias( me.getAuthAlias() );
	
		params.put("meAuthalias", me.getAuthAlias().getName());		
		params.put("schemaName", me.getDataSrc().getSchemaName());		
		// The JNDI name is read back through the session from the data source created in
		// configure, so this must run after createDataSourceForME.
		params.put("meDataSourceJndi", WBIConfigServiceHelper.getDatasourceJndiName(session, meDataSource));		
		params.put("createTables", createTables);
		
		logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, 
				"deployEventServiceCmd parameters " + params);
		
		WBIAdminCmdUtil.invokeAdminCmd( deployEventServiceCmd, params, session );
			
		logger.exiting(SRC_CLASS, METHOD_NAME);
	}

	/**
	 * Runs "setEventServiceJmsAuthAlias" at the role's target with the user name and password from
	 * the given alias; the parameters are logged through LogUtil.getMessageFromMap.
	 */
	private void setJMSAuthAlias(WBITopologyRole r, WBIAuthAlias alias) throws ConfigException{
		final String METHOD_NAME = "setJMSAuthAlias";

		logger.exiting(SRC_CLASS, METHOD_NAME);
		
		Map params = new HashMap();
		TopologyUtil.setTargetParameter(r, params);
		params.put("userName", alias.getUserName());
		params.put("password", alias.getPassword());
	
		logger.logp(Level.FINE, SRC_CLASS, METHOD_NAME, "setEventServiceJmsAuthAlias parameters " + LogUtil.getMessageFromMap(params));
		WBIAdminCmdUtil.invokeAdminCmd("setEventServiceJmsAuthAlias", params, session);	

	}
	
	/**
	 * Performs no checks and always returns true.
	 */
	public boolean validate(WBITopology wbiTopology, TopologyDefinitionMgr defMrg) throws WBINDValidateException{
		logger.logp(Level.FINE, SRC_CLASS, "validate", "");
		return true;
	}
	

}
