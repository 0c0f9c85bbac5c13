/*
 * Installs the BPC observer for one topology component by running the installBPCObserver admin
 * command with a parameter map built from the topology. configure adds the component's target
 * parameters and requires a WBI_BPCEventCollector dependency. That component's first data source
 * supplies the JNDI name, schema and create-tables flag, so the observer uses the same data-source
 * entry that the event collector's configure sets up. Five optional component properties are
 * copied before WBIAdminCmdUtil.invokeAdminCmd runs with the inherited session, and a
 * ConfigException is recorded and rethrown. validate performs no checks.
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
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBI_BPCObserver_Cmd extends WBIComponentBaseCmd {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-L01, 5655-N53\nCopyright Example Corp 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	private static final String SRC_CLASS = WBI_BPCObserver_Cmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	/**
	 * Admin command name passed to WBIAdminCmdUtil.invokeAdminCmd in configure.
	 */
	private String bpcObserverCommandName = "installBPCObserver";
	
	public WBI_BPCObserver_Cmd (){
		super();
	}
	
	public boolean configure(WBITopology erParent,
			TopologyDefinitionMgr topMgr) throws WBINDConfigException
	{
		String methodName = "configure";
		WBIComponent component = (WBIComponent)this.topElement;
        logger.entering(SRC_CLASS, methodName);
        WBITopologyRole role = TopologyUtil.getRoleByName(erParent, component.getTopologyRole());
        logConfigStart(logger, component.getName(), role.getDeploymentTarget().getName());
        
        Map<String, String> paramMap = new HashMap<String, String>(); 
        TopologyUtil.setTargetParameter(role, paramMap);
        
        // The event collector dependency is required here, because the looked-up component is used
        // directly on the next line.
        WBIComponent obsRvComp = TopologyUtil.getComponentByName(erParent, 
        		TopologyUtil.getDependCompName(component, "WBI_BPCEventCollector"));
        
        // Only the first data-source entry is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        WBIDataSrc obsRvdataSrc = (WBIDataSrc) obsRvComp.getDataSrc().get(0);
        // The JNDI name is derived from the model entry without a session; no provider or data
        // source is created by this command.
        paramMap.put("dataSource", TopologyUtil.getDatasourceJndiName(obsRvdataSrc));
        
		String observerSrvSchemaName = obsRvdataSrc.getSchemaName(); 
		// A missing create-table value becomes "false", otherwise toString is used, so a TRUE
		// value gives "true".
		String observerSrvTablesValue = obsRvdataSrc.getCreateTable() == null ? "false" : obsRvdataSrc.getCreateTable().toString();
		paramMap.put("observerSchemaName", observerSrvSchemaName);
        paramMap.put("observerCreateTables", observerSrvTablesValue);
        
		WBIProperty wbiProp = null;
		// Five property names are copied with their values as they stand, including null or empty
		// ones, unlike the explorer, which skips those. A repeated name keeps the value seen last.
		for (Iterator<WBIProperty> iter = component.getProperties().iterator(); iter.hasNext();)
        {
        	wbiProp = iter.next();        	
        	if(wbiProp.getName().equals("async")){
        		paramMap.put("async", wbiProp.getValue());
        		continue;
        	}        	
        	if(wbiProp.getName().equals("contextRoot")){
        		paramMap.put("contextRoot", wbiProp.getValue());
        		continue;
        	}        
        	if(wbiProp.getName().equals("precompileJSPs")){
        		paramMap.put("precompileJSPs", wbiProp.getValue());
        		continue;
        	}
        	if(wbiProp.getName().equals("reportAtSnapshotRange")){
        		paramMap.put("reportAtSnapshotRange", wbiProp.getValue());
        		continue;
        	}
        	if(wbiProp.getName().equals("virtualHost")){
        		paramMap.put("virtualHost", wbiProp.getValue());
        	}       		
        }
		logger.logp(Level.FINE, SRC_CLASS, methodName, "BPC Observer Command Parameters : " +paramMap);
		try {						
			// The result is discarded; only a ConfigException signals failure.
			WBIAdminCmdUtil.invokeAdminCmd(this.bpcObserverCommandName, paramMap ,this.session); 			
		} catch (ConfigException ce) {
			// The failure is recorded with FFDC and then rethrown, so the exiting log and the true
			// return are skipped on this path.
			FFDCFilter.processException(ce,
					this.getClass().getName(), "117", this); 
			throw (logConfigException(logger, component.getName(), ce));
		}
        logger.exiting(SRC_CLASS, methodName);
		return true;
	}
	
	/**
	 * No checks are made; the result is always true.
	 */
	public boolean validate(WBITopology erParent, TopologyDefinitionMgr topMgr) throws WBINDValidateException
	{
		logger.logp(Level.FINE, SRC_CLASS, "validate", "Validating BPCObserver component");
		return true;
	}
}
