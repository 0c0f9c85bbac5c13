/*
 * Installs the BPC event collector for one topology component by building a parameter map and
 * running the installBPCEventCollector admin command. configure first calls the inherited
 * createJdbcProvider and createDataSource on the component's first data-source entry. It resolves
 * the JNDI name of the created data source through the inherited session and adds it to the map
 * with the schema name, the create-tables flag and six optional component properties. A
 * ConfigException from WBIAdminCmdUtil.invokeAdminCmd is recorded and rethrown. validate performs
 * no checks.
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
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class WBI_BPCEventCollector_Cmd extends WBIComponentBaseCmd {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-L01, 5655-N53\nCopyright Example Corp 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	private static final String SRC_CLASS = WBI_BPCEventCollector_Cmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * Admin command name passed to WBIAdminCmdUtil.invokeAdminCmd in configure.
	 */
	private String bpcEventCollectorCommandName = "installBPCEventCollector";
	
	public WBI_BPCEventCollector_Cmd (){
		super();
	}
	
	public boolean configure(WBITopology erParent,
			TopologyDefinitionMgr topMgr) throws WBINDConfigException
	{
		// The inherited topElement must hold a WBIComponent; any other type fails this cast with a
		// ClassCastException.
		WBIComponent component = (WBIComponent)this.topElement;
        logger.entering(SRC_CLASS, "configure");
        // The role's deployment target name is used for the start log here and, through
        // setTargetParameter, for the command's target parameters.
        WBITopologyRole role = TopologyUtil.getRoleByName(erParent, component.getTopologyRole());
        logConfigStart(logger, component.getName(), role.getDeploymentTarget().getName());
        
        // Only the first data-source entry is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        WBIDataSrc datasourceComp = (WBIDataSrc) component.getDataSrc().get(0); 
        WBIDBProvider provider = datasourceComp.getProvider();
		String scopedLocation = provider.getScope();
		// The provider must be created first because createDataSource takes its result; the data
		// source is created at the provider's scope, and its ObjectName is then resolved to a JNDI
		// name through the session.
		ObjectName dsObjName = createDataSource(datasourceComp, createJdbcProvider(provider), scopedLocation);
		String jndiLongName = TopologyUtil.getDatasourceJndiName(session, dsObjName);
		
		String bpcObssRvSchemaName = datasourceComp.getSchemaName(); 
		
		// The command expects a string: a missing create-table value becomes "false", otherwise
		// toString is used, so a TRUE value gives "true".
		String bpcObssRvCreateTablesValue = datasourceComp.getCreateTable() == null ? "false" : datasourceComp.getCreateTable().toString();

        Map<String, String> paramMap = new HashMap<String, String>(); 
        // Target parameters go in first; the three puts below replace any entry with the same key,
        // because HashMap.put overwrites.
        TopologyUtil.setTargetParameter(role, paramMap);
        paramMap.put("dataSource", jndiLongName);
        paramMap.put("observerSchemaName", bpcObssRvSchemaName);		
        paramMap.put("observerCreateTables", bpcObssRvCreateTablesValue);
        
		WBIProperty wbiProp = null;
        // Only six property names are copied and all others are ignored; each continue skips the
        // remaining name checks once one matches. If a name appears twice, the value seen last in
        // iteration order wins.
        for (Iterator<WBIProperty> iter = component.getProperties().iterator(); iter.hasNext();)
        {
        	wbiProp = iter.next();        	
        	if(wbiProp.getName().equals("async")){
        		paramMap.put("async", wbiProp.getValue());
        		continue;
        	}
        	
        	if(wbiProp.getName().equals("bpcEventTransformerEventCount")){
        		paramMap.put("bpcEventTransformerEventCount", wbiProp.getValue());
        		continue;
        	}
        	
        	if(wbiProp.getName().equals("bpcEventTransformerMaxWaitTime")){
        		paramMap.put("bpcEventTransformerMaxWaitTime", wbiProp.getValue());
        		continue;
        	}
        	
        	if(wbiProp.getName().equals("bpcEventTransformerToleranceTime")){
        		paramMap.put("bpcEventTransformerToleranceTime", wbiProp.getValue());
        		continue;
        	}
        	
        	if(wbiProp.getName().equals("eventGroupProfileJNDIName")){
        		paramMap.put("eventGroupProfileJNDIName", wbiProp.getValue());
        		continue;
        	}
        	
        	if(wbiProp.getName().equals("eventGroupSuffix")){
        		paramMap.put("eventGroupSuffix", wbiProp.getValue());
        	}
        }		        
           
        logger.logp(Level.FINE, SRC_CLASS, "configure", "BPCEventCollector Command Parameters : " +paramMap);
		try {						
			// The result is only logged; a failure reaches this method only as a ConfigException.
			Object result = WBIAdminCmdUtil.invokeAdminCmd(this.bpcEventCollectorCommandName, paramMap ,this.session); 
			logger.logp(Level.FINE, SRC_CLASS, "configure", "BPCEventCollector Command Result : " +result);						
		} catch (ConfigException ce) {
			// The failure is recorded with FFDC before it is converted, then rethrown, so the
			// exiting log and the true return are skipped on this path.
			FFDCFilter.processException(ce,
					this.getClass().getName(), "146", this); 
			throw (logConfigException(logger, component.getName(), ce));
		}
        logger.exiting(SRC_CLASS, "configure");
        
		// Reached only when the admin command did not throw.
		return true;
	}
	
	/**
	 * No checks are made; the result is always true.
	 */
	public boolean validate(WBITopology erParent, TopologyDefinitionMgr topMgr) throws WBINDValidateException
	{
		logger.logp(Level.FINE, SRC_CLASS, "validate", "Validating BPCEventCollector component");
		
		return true;
	}
}
