/*
 * Installs the BPC explorer for one topology component by running the installBPCExplorer admin
 * command with a parameter map built from the topology. configure requires a WBI_BPC dependency
 * and throws WBINDConfigException when it is missing. When that component is deployed on a
 * different target, remote target parameters are added. The report function is switched on only
 * when a WBI_BPCEventCollector dependency is named; its first data source then supplies the report
 * JNDI name, schema and create-tables flag. Selected non-empty component properties are copied in
 * before WBIAdminCmdUtil.invokeAdminCmd runs with the inherited session. validate performs no
 * checks.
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

public class WBI_BPCExplorer_Cmd extends WBIComponentBaseCmd
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-L01, 5655-N53\nCopyright Example Corp 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
	
	private static final String SRC_CLASS = WBI_BPCExplorer_Cmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	/**
	 * Admin command name passed to WBIAdminCmdUtil.invokeAdminCmd in configure.
	 */
	private String installBPCExplorerCmd = "installBPCExplorer";
	
	public WBI_BPCExplorer_Cmd ()
	{
		super();
	}
	
	
	public boolean configure(WBITopology erParent,
			TopologyDefinitionMgr topMgr) throws WBINDConfigException
	{
		String methodName = "configure";
		
		WBIComponent component = (WBIComponent)this.topElement;
        logger.entering(SRC_CLASS, methodName);
        
        WBITopologyRole role = TopologyUtil.
        		getRoleByName(erParent, component.getTopologyRole());
        // Later compared with the BPC component's target name to decide whether remote target
        // parameters are needed.
        String targetName = role.getDeploymentTarget().getName();
        logConfigStart(logger, component.getName(), targetName);
       
        // get the BPC component this explorer depends on; throw if it is not set
        WBIComponent bpcComponent = TopologyUtil.getComponentByName(erParent, 
        		TopologyUtil.getDependCompName(component, "WBI_BPC"));
        if(bpcComponent == null)
        {
        	// The same message is logged at FINE and becomes the exception text, so configuration
        	// stops before any parameters are built.
        	String reqCompNotSetForBPCExplorer = "Required BPC component is NOT set for the BPC explorer";
        	logger.logp(Level.FINE, SRC_CLASS, methodName, reqCompNotSetForBPCExplorer);
        	throw new WBINDConfigException(reqCompNotSetForBPCExplorer);
        }
        
        WBITopologyRole remoteBpcRole = TopologyUtil.
			getRoleByName(erParent, bpcComponent.getTopologyRole());
        
        String remoteBpcNodeName = remoteBpcRole.getDeploymentTarget().getName();
        
		// Only used inside the event-collector branch, where it is overwritten before it goes into
		// the map, so the empty value never reaches the command.
		String reportDataSourceJNDIName = "";
        
        Map<String, String> paramMap = new HashMap<String, String>(); 
        TopologyUtil.setTargetParameter(role, paramMap);
        
        // BPC deployed on a different target needs the remote target parameters
        if(!targetName.equalsIgnoreCase(remoteBpcNodeName)){
        	TopologyUtil.setRemoteTargetParameter(remoteBpcRole, paramMap);	
        }
        
        // A null name means there is no event collector dependency, and only reportFunction=false
        // is sent, without any report data-source keys.
        String bpcEventCollectorCompName = TopologyUtil.getDependCompName(component, "WBI_BPCEventCollector");
        
        if(bpcEventCollectorCompName != null){
        	// Only the collector's first data-source entry is used, which is the same entry the
        	// event collector's configure sets up; an empty list throws IndexOutOfBoundsException.
        	WBIDataSrc datasourceComp = (WBIDataSrc) TopologyUtil.getComponentByName(erParent, 
        			bpcEventCollectorCompName).getDataSrc().get(0); 
    		// The JNDI name comes from the model entry alone, through the overload without a
    		// session, unlike the event collector, which resolves it from the created data
    		// source's ObjectName.
    		reportDataSourceJNDIName = TopologyUtil.getDatasourceJndiName(datasourceComp);
    		
    		paramMap.put("reportFunction", "true");
            paramMap.put("reportDataSource", reportDataSourceJNDIName);
            
            String bpcObssRvSchemaName = datasourceComp.getSchemaName(); 
          		
    		// A missing create-table value becomes "false", otherwise toString is used, so a TRUE
    		// value gives "true".
    		String bpcObssRvCreateTablesValue = datasourceComp.getCreateTable() == null ? "false" : datasourceComp.getCreateTable().toString();
            
            paramMap.put("reportSchemaName", bpcObssRvSchemaName);
            paramMap.put("reportCreateTables", bpcObssRvCreateTablesValue);
        }else{
        	paramMap.put("reportFunction", "false");
        }
        
        //properties for bpcexplorer
        WBIProperty wbiProp = null;
        String wbiPropName = null;
        String wbiPropVal = null;
        // Five property names are copied; other names are ignored. When a name appears more than
        // once, the value seen last in iteration order is kept.
        for (Iterator<WBIProperty> iter = component.getProperties().iterator(); iter.hasNext();)
        {
        	wbiProp = iter.next();
        	wbiPropName = wbiProp.getName();
        	wbiPropVal = wbiProp.getValue();
        	// Properties with a null or empty value are skipped, so the command receives no key
        	// for them and its own handling of missing parameters applies.
        	if(null != wbiPropVal && !wbiPropVal.equals("")){
        		if(wbiPropName.equals("contextRoot")){
	        		paramMap.put("contextRoot", wbiPropVal);
	        		continue;
	        	}

	        	if(wbiPropName.equals("virtualHost")){
	        		paramMap.put("virtualHost", wbiPropVal);
	        		continue;
	        	}
	        	if(wbiProp.getName().equals("async")){
	        		paramMap.put("async", wbiProp.getValue());
	        		continue;
	        	}
	        	if(wbiProp.getName().equals("precompileJSPs")){
	        		paramMap.put("precompileJSPs", wbiProp.getValue());
	        		continue;
	        	}
	        	if(wbiProp.getName().equals("reportAtSnapshotRange")){
	        		paramMap.put("reportAtSnapshotRange", wbiProp.getValue());
	        	}	
        	}    		
        }
        
        logger.logp(Level.FINE, SRC_CLASS, methodName, "bpc explorer Command Parameters : " +paramMap);
		try 
		{						
			// The command's result is discarded; only a ConfigException signals failure.
			WBIAdminCmdUtil.invokeAdminCmd(this.installBPCExplorerCmd, paramMap ,this.session); 						
		} 
		catch (ConfigException ce) 
		{
			// The failure is recorded with FFDC and then rethrown, so the exiting log and the true
			// return are skipped on this path.
			FFDCFilter.processException(ce,
					this.getClass().getName(), "110", this); 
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
		logger.logp(Level.FINE, SRC_CLASS, "validate", "");
		return true;
	}
}
