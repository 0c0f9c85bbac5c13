package com.ibm.wbiservers.storeandfwd.management;

import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.core.SecurityContext;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.management.ObjectName;

public class StoreAndForwardAdmin {
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";
	
	private static final String  className = StoreAndForwardAdmin.class.getName();
	
	private static final StoreAndForwardLogUtil logger =  new StoreAndForwardLogUtil();
	
	/**
	 * The wildcard pattern matches every store and forward MBean in the WebSphere domain, whatever
	 * its other key properties such as process or node, so each query below returns the MBeans of
	 * all processes the deployment manager can see.
	 */
	final private static String StoreAndForwardMBean = "WebSphere:*,type=StoreAndForwardInternalManager";


	
	/**
	 * Obtained once when the class loads, inside a privileged block, and shared by every method
	 * that discards a session.
	 */
	static ConfigService configService =  AccessController.doPrivileged(
			new PrivilegedAction<ConfigService>() {
		        public ConfigService run() {
		        		return ConfigServiceFactory.getConfigService();
		        }
			}); 

	/**
	 * This method is used to propagate the listener properties of a store and forward configuration
	 * to all the store and forward MBeans registered in the cell
	 * @param configurationName the name of the store and forward configuration
	 * @param inputString the properties to be propagated
	 */
	public static void propagateProperties(final String  configurationName, final String inputString)
	{
		
		logger.entering(className, "propagateProperties", inputString);
		try {
			//The deployment manager is calling the store and forward MBeans of the members in the cluster
			//so need to run the call as system
			SecurityContext.runAsSystem(new PrivilegedExceptionAction() {
				public Object run()
				{
					try {
							
							AdminService adminService = AdminServiceFactory.getAdminService();
							AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
							if (adminClient == null) {
								logger.logp(Level.FINE, className,"propagateProperties", "The deployment manager adminClient is null" +
										" hence cannot get the member and cluster information");
								return null;
							}
							ObjectName queryName = new ObjectName(StoreAndForwardMBean);
							logger.logp(Level.FINE, className,"propagateProperties", "QueryName is "+ queryName);
							Set<ObjectName> stfMBeans = null;
							stfMBeans =  adminClient.queryNames(queryName, null);
							if (stfMBeans.isEmpty()) {
								logger.logp(Level.FINE, className,"propagateProperties", 
										"This is no MBean registered for store and forward hence cannot propagate the changes");
								return null;
							}
							for (Iterator<ObjectName> itr = stfMBeans.iterator(); itr.hasNext();) {
								ObjectName stfMBean = itr.next();
								logger.logp(Level.FINE, className,"propagateProperties", "Mbean is "+ stfMBean);
								// Read only for the log message; unlike propagateToMembers, no
								// MBean is skipped here, so the calling process's own MBean is
								// updated as well.
								String processName = stfMBean.getKeyPropertyList().get("process");
								logger.logp(Level.FINE, className,"propagateProperties", "Process name is "+ processName);
								// The signature must list one type per argument in the same order,
								// or the operation on the MBean is not matched.
								adminClient.invoke(stfMBean, "updateListeners",new Object[]{configurationName, inputString}, new String[]{"java.lang.String", "java.lang.String"});
							}
						} 
						catch (Exception e) {
							logger.logp(Level.FINE, className,"propagateProperties", 
							"Unable to propagate the listener value to members of the cluster");
							FFDCFilter.processException(e, className + "propagateProperties", "100");
						}								
					return null;	
				}
			});
		} catch (PrivilegedActionException e) {
			logger.logp(Level.FINE, className,"propagateProperties", 
			"Unable to propagate the listener value to members of the cluster");
			FFDCFilter.processException(e, className + "propagateProperties", "100");
		}
		logger.exiting(className, "propagateProperties");
	}
	

	/**
	 * This method is used to check if the process is a stand alone process
	 * @return a boolean value indicating if this process is a standalone or not
	 */
	public static boolean isStandAlone() {
		logger.entering(className, "isStandAlone()");
		AdminService adminService = AdminServiceFactory.getAdminService();
		String processType = adminService.getProcessType();
		String processName = adminService.getProcessName();
		// Only the exact process type "UnManagedProcess" counts as standalone; any other value,
		// including null, gives false.
		if ("UnManagedProcess".equals(processType)) {
			logger.exiting(className, "isStandAlone()", "Process "+ processName +" is a standalone process");
			return true;
		}
		logger.exiting(className, "isStandAlone()", "Process "+ processName +" is not a standalone process");
		return false;
	} 
	
	/**
	 * This method asks one store and forward MBean per cluster for the configurations of a given module
	 * and returns the first non-empty result.
	 * @return  the configurations of the first cluster that has any for the module, "[]" if none are found or the
	 * retrieval fails, or null if the deployment manager admin client or the MBeans are not available.
	 */
	public static String retrieveAllConfigsForModuleFromCell(final String moduleName) {
		logger.entering(className, "retrieveAllConfigsForModuleFromCell(String)");
		final AdminService adminService = AdminServiceFactory.getAdminService();
		// This default is kept only when runAsSystem fails; otherwise the value returned by run
		// replaces it, which may be null.
		String storeAndForwardInfo = "[]";
		try {
			storeAndForwardInfo = (String) SecurityContext.runAsSystem(new PrivilegedExceptionAction()
			{
				public Object run()
				{
					try {
						AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
						if (adminClient == null) {
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "The adminClient is null");
							// A null here becomes the method result, which is why callers may see
							// null rather than "[]".
							return null;
						}
						ObjectName queryName = new ObjectName(StoreAndForwardMBean);
						logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "QueryName is "+ queryName);
						Set<ObjectName> stfMBeans = null;
						stfMBeans =  adminClient.queryNames(queryName, null);
						if (stfMBeans.isEmpty()) {
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "There is no MBean registered for store and forward" +
									" hence cannot retrieve the data");
							return null;
						}
						// The session is needed only to read cluster names, and it is discarded
						// straight after grouping so it is not left open; a failed discard is
						// logged and the retrieval goes on.
						Session session = new Session();
						HashMap<String, List<ObjectName>> uniqueClusterNames = getUniqueClusterMBeans(stfMBeans, session);
						try {
							configService.discard(session);
						} catch (Exception e) {
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", 
							"Unable to retrieve properties of the store and forward configuration from member of the cluster");
							FFDCFilter.processException(e, className + "retrieveAllConfigsForModuleFromCell(String)", "182");
						}
						// get the keys from the HashMap
						Iterator<String> itr = uniqueClusterNames.keySet().iterator();
						while (itr.hasNext()) {		
							String clusterName = itr.next();
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "Cluster name is "+ clusterName);
							// Each list holds at least one MBean because getUniqueClusterMBeans
							// creates a list only when it adds to it; the other members of the
							// cluster are not asked.
							ObjectName MBeanName = uniqueClusterNames.get(clusterName).get(0);
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "Mbean is "+ MBeanName);
							// This local belongs to run and is separate from the variable of the
							// same name in the enclosing method.
							String storeAndForwardInfo = (String)adminClient.invoke(MBeanName, "retrieveConfigurationsForModule", 
									new Object[]{moduleName}, new String[]{"java.lang.String"});
							// "[]" marks a cluster with no configurations for the module, so the
							// search moves on; a null reply throws here and ends in the catch,
							// giving "[]".
							if(!storeAndForwardInfo.equals("[]")) {
								return storeAndForwardInfo;
							}
						}
					}
					catch (Exception e)
					{		
						logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", 
						"Unable to retrieve the store and forward configuration for a module from member of the cluster");
						FFDCFilter.processException(e, className + "retrieveAllConfigsForModuleFromCell(String)", "167");
					}			
					return "[]";
				}
			});

			logger.exiting(className, "retrieveAllConfigsForModuleFromCell(String)");

		} catch (PrivilegedActionException e) {
			logger.logp(Level.FINE, className,"retrieveAllConfigsForModuleFromCell(String)", 
			"Unable to propagate the listener value to members of the cluster");
			FFDCFilter.processException(e, className + "retrieveAllConfigsForModuleFromCell(String)", "100");
		}
		logger.exiting(className, "retrieveAllConfigsForModuleFromCell(String)", storeAndForwardInfo);
		return storeAndForwardInfo;
	}
	/**
	 * This method asks one store and forward MBean per cluster for the properties of a given configuration of a module
	 * and returns the first non-empty result.
	 * @return  the properties from the first cluster that has any, or null if none are found, the retrieval fails
	 * or the deployment manager admin client or the MBeans are not available.
	 */
	public static String retrievePropertiesOfConfig(final String moduleName, final String configurationName) {
		logger.entering(className, "retrieveAllConfigsForModuleFromCell(String)");
		final AdminService adminService = AdminServiceFactory.getAdminService();
		// Unlike retrieveAllConfigsForModuleFromCell, the fallback is null, not an empty marker.
		String storeAndForwardInfo = null;
		try {
			storeAndForwardInfo = (String) SecurityContext.runAsSystem(new PrivilegedExceptionAction()
			{
				public Object run()
				{
					try {
						AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
						if (adminClient == null) {
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "The adminClient is null");
							return null;
						}
						ObjectName queryName = new ObjectName(StoreAndForwardMBean);
						logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "QueryName is "+ queryName);
						Set<ObjectName> stfMBeans = null;
						stfMBeans =  adminClient.queryNames(queryName, null);
						if (stfMBeans.isEmpty()) {
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "There is no MBean registered for store and forward" +
							" hence cannot retrieve the data");
							return null;
						}
						Session session = new Session();
						HashMap<String, List<ObjectName>> uniqueClusterNames = getUniqueClusterMBeans(stfMBeans, session);	
						try {
							configService.discard(session);
						} catch (Exception e) {
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "Unable to discard websphere management session "+ e.getMessage());
							FFDCFilter.processException(e, className + "retrieveAllConfigsForModuleFromCell(String)", "254");
						}
						// get the keys from the HashMap
						Iterator<String> itr = uniqueClusterNames.keySet().iterator();
						while (itr.hasNext()) {		
							String clusterName = itr.next();
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "Cluster name is "+ clusterName);
							ObjectName MBeanName = uniqueClusterNames.get(clusterName).get(0);
							logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", "Mbean is "+ MBeanName);
							String storeAndForwardInfo = (String)adminClient.invoke(MBeanName, "retrievePropertiesOfConfig", new Object[]
			                  	                               {moduleName, configurationName},
			                   	                               new String[]{"java.lang.String",
			                       	                           				"java.lang.String",});
							// For properties the empty reply is "{}", not "[]"; a null reply
							// throws here and ends in the catch, giving null.
							if(!storeAndForwardInfo.equals("{}")) {
								return storeAndForwardInfo;
							}
						}
					}
					catch (Exception e) {
						logger.logp(Level.FINE, className, "retrieveAllConfigsForModuleFromCell(String)", 
						"Unable to retrieve properties of the store and forward configuration from member of the cluster");
						FFDCFilter.processException(e, className + "retrieveAllConfigsForModuleFromCell(String)", "228");
					}			
					// Reached both when no cluster returned properties and after a failure, so
					// callers cannot tell the two apart.
					return null;
				}		
			});
		} catch (PrivilegedActionException e) {
			logger.logp(Level.FINE, className,"retrieveAllConfigsForModuleFromCell(String)", 
			"Unable to propagate the listener value to members of the cluster");
			FFDCFilter.processException(e, className + "retrieveAllConfigsForModuleFromCell(String)", "100");
		}
		logger.exiting(className, "retrieveAllConfigsForModuleFromCell(String)");
		return storeAndForwardInfo;
	}

	
	/**
	 * This method asks one store and forward MBean per cluster for all its configurations
	 * and returns a list containing all these.
	 * @return List<String> the configurations of each cluster, or null in case of failure or if the
	 * deployment manager admin client or the MBeans are not available.
	 */
	public static List<String> retrieveAllConfigsFromAllServersInCell() {
		logger.entering(className, "retrieveConfigsFromAllServersInCell()");
		final AdminService adminService = AdminServiceFactory.getAdminService();
		List<String> storeAndForwardInfoList = null;
		try {
			storeAndForwardInfoList = (List<String>) SecurityContext.runAsSystem(new PrivilegedExceptionAction()
			{
				public Object run()
				{					
					try {						
						AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
						if (adminClient == null) {
							logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", "The adminClient is null");
							return null;
						}
						ObjectName queryName = new ObjectName(StoreAndForwardMBean);
						logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", "QueryName is "+ queryName);
						Set<ObjectName> stfMBeans = null;
						stfMBeans =  adminClient.queryNames(queryName, null);
						if (stfMBeans.isEmpty()) {
							logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", "There is no MBean registered for store and forward" +
									" hence cannot retrieve the data");
							return null;
						}
						Session session = new Session();
						HashMap<String, List<ObjectName>> uniqueClusterNames = getUniqueClusterMBeans(stfMBeans, session);	
						try {
							configService.discard(session);
						} catch (Exception e) {
							logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", 
							"Unable to retrieve properties of the store and forward configuration from member of the cluster");
							FFDCFilter.processException(e, className + "retrieveConfigsFromAllServersInCell()", "182");
						}
						// get the keys from the HashMap
						Iterator<String> itr = uniqueClusterNames.keySet().iterator();
						// One entry per cluster, in HashMap key order; an entry may be null if an
						// MBean returns null, since nothing is checked before adding.
						List<String> storeAndForwardInfoList = new ArrayList<String>();
						while (itr.hasNext()) {	
							String clusterName = itr.next();
							logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", "Cluster name is "+ clusterName);
							ObjectName MBeanName = uniqueClusterNames.get(clusterName).get(0);
							logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", "Mbean is "+ MBeanName);
							// Null arguments and signature invoke the operation with no
							// parameters.
							String storeAndForwardInfo = (String)adminClient.invoke(MBeanName, "retrieveAllConfigurations", 
									null, null);
							storeAndForwardInfoList.add(storeAndForwardInfo);

						}
						logger.exiting(className, "run");
						// Any exception in the loop discards the entries gathered so far and the
						// caller gets null, not a partial list.
						return storeAndForwardInfoList;
					}
					catch (Exception e)	{		
						logger.logp(Level.FINE, className, "retrieveConfigsFromAllServersInCell()", 
						"Unable to retrieve all the store and forward configurations from members of the cluster");
						FFDCFilter.processException(e, className + "retrieveConfigsFromAllServersInCell()", "282");
					}			
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			logger.logp(Level.FINE, className,"retrieveConfigsFromAllServersInCell()", 
			"Unable to propagate the listener value to members of the cluster");
			FFDCFilter.processException(e, className + "retrieveConfigsFromAllServersInCell()", "100");
		}
		logger.exiting(className, "retrieveConfigsFromAllServersInCell()");
		return storeAndForwardInfoList;
	}


	/**
	 * This method is used to group the objectnames of StoreAndForward Mbeans by the cluster of their server
	 * @param stfMBeans the objectnames of the StoreAndForward Mbeans
	 * @param session the session used to read the configuration
	 * @return a map from cluster name to the objectnames of the Mbeans in that cluster
	 */
	public static HashMap<String, List<ObjectName>> getUniqueClusterMBeans(Set<?> stfMBeans, Session session)
	{
		logger.entering(className, "getUniqueClusterMBeans", stfMBeans);
		HashMap<String, List<ObjectName>> uniqueClusterNames = new HashMap<String, List<ObjectName>>();
		// The set must hold only ObjectName instances; anything else fails with a
		// ClassCastException on assignment from next.
		for (Iterator<ObjectName> itr = (Iterator<ObjectName>) stfMBeans.iterator(); itr.hasNext();) {
			ObjectName stfMBean = itr.next();
			// If the cluster name comes back null, HashMap accepts the null key, so all such
			// MBeans share one group.
			String clusterName = getClusterName(stfMBean, session);  
			List<ObjectName> mbeanList = null;
			// A list is created only on the first MBean of a cluster, so no list in the map is
			// ever empty.
			if (!uniqueClusterNames.containsKey(clusterName)) {
				mbeanList = new ArrayList<ObjectName>();
				uniqueClusterNames.put(clusterName, mbeanList);
			}
			else {
				mbeanList = uniqueClusterNames.get(clusterName);
			}
			mbeanList.add(stfMBean);
			}
		logger.exiting(className, "getUniqueClusterMBeans", uniqueClusterNames);
		return uniqueClusterNames;
	}

	/**
	 * This method is used to get the cluster name of a given ObjectName
	 * @param stfMBean the objectname of the StoreAndForward Mbean
	 * @param session the session used to read the configuration
	 * @return the cluster name of the server of the Mbean
	 */
	public static String getClusterName(ObjectName stfMBean, Session session)	{
		logger.entering(className, "getClusterName", stfMBean);  
		/*
		 * Get the process and node properties from the ObjectName and pass these to the WBIConfigServiceHelper in order to get the cluster name from the configuration.
		 * we need the session so that we can discard it later
		 */
		Hashtable<String, String> properties = stfMBean.getKeyPropertyList();
		// Both values come from the MBean's key properties; if a key is absent the value is null
		// and is passed on as it is.
		String processName = properties.get("process");
		String nodeName = properties.get("node");
		logger.logp(Level.FINE, className, "getClusterName", "The process name is "+ processName);
		logger.logp(Level.FINE, className, "getClusterName", "The node name is "+ nodeName);
		// The session is passed in rather than created here so the caller can discard it once
		// every MBean has been looked up.
		String clusterName = WBIConfigServiceHelper.getClusterNameOfServer(session,processName, nodeName);
		logger.exiting(className, "getClusterName", clusterName);
		return clusterName;

	}
	
	/**
	 * This method is used to propagate the store and forward state to all the store and forward MBeans registered in the cell
	 * @param httpString the state to be propagated
	 */
	public static void propagateState(final String httpString)	{
		logger.entering(className, "propagateState(String)", httpString );
		try {
			//The deployment manager is calling the store and forward MBeans of the members in the cluster
			//so need to run the call as system
			SecurityContext.runAsSystem(new PrivilegedExceptionAction() {
				public Object run()
				{
					try {
							AdminService adminService = AdminServiceFactory.getAdminService();
							AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
							if (adminClient == null) {
								logger.logp(Level.FINE, className,"propagateState(String)", "The deployment manager adminClient is null" +
										" hence cannot get the member and cluster information");
								return null;
							}
							ObjectName queryName = new ObjectName(StoreAndForwardMBean);
							logger.logp(Level.FINE, className,"propagateState(String)", "QueryName is "+ queryName);
							Set<ObjectName> stfMBeans = null;
							stfMBeans =  adminClient.queryNames(queryName, null);
							if (stfMBeans.isEmpty()) {
								logger.logp(Level.FINE, className,"propagateState(String)", 
										"This is no MBean registered for store and forward hence cannot propagate the changes");
								return null;
							}
							
							for (Iterator<ObjectName> itr = stfMBeans.iterator(); itr.hasNext();) {
								ObjectName stfMBean = itr.next();
								logger.logp(Level.FINE, className,"propagateState(String)", "Mbean is "+ stfMBean);
								String processName = stfMBean.getKeyPropertyList().get("process");
								logger.logp(Level.FINE, className,"propagateState(String)", "Process name is "+ processName);
								adminClient.invoke(stfMBean, "updateSFState",new Object[]{httpString}, new String[]{"java.lang.String"});	
								logger.exiting(className, "propagateState(String)");
							}
						} 
						catch (Exception e) {
							logger.logp(Level.FINE, className,"propagateState(String)", 
							"Unable to propagate the state to members of the cluster");
							FFDCFilter.processException(e, className + "propagateState(String)", "369");
						}								
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			logger.logp(Level.FINE, className,"propagateState(String)", 
			"Unable to propagate the listener value to members of the cluster");
			FFDCFilter.processException(e, className + "propagateState(String)", "100");
		}
	}
	
	/**
	 * This method is used to propagate a store state change to the other members of the cluster
	 * @param brokerUUID UUID of the broker. 
	 * @param messagingEngineName Messaging engine on the broker. 
	 * @param state the store state that selects the operation to invoke
	 */
	public static void propagateStateToMembers(final String brokerUUID, final String messagingEngineName, final StoreAndForwardStateManager.State state)
	{   
		logger.entering(className, "propagateStateToMembers", new Object[] {brokerUUID, messagingEngineName, state});
		 // The reported state selects the opposite action on the other members: STOPPED here leads
		 // to activateStore there and STARTED to deactivateStore. Any other state gives a null
		 // operation name, which is passed on unchanged.
		 propagateToMembers(getOperationName(state), new Object[]{brokerUUID, messagingEngineName},
				  new String[]{"java.lang.String", "java.lang.String"});
		logger.exiting(className, "propagateStateToMembers");
	}
	
	/**
	 * This method is used to invoke an operation on the store and forward MBeans of the other members of the cluster
	 * @param opName Operation name on the mbean
	 * @param params Parameter list for the operation 
	 * @param signature  Signature for the operation.
	 */
	public static void propagateToMembers(final String opName, 
								 final Object[] params,
								 final String[] signature )
	{   
		logger.entering(className, "propagateToMembers", new Object[] {opName,
																	   params,
			                                                           signature});
		final AdminService adminService = AdminServiceFactory.getAdminService();
		final String processType = adminService.getProcessType();
		final String processName = adminService.getProcessName();
		logger.logp(Level.FINER, className, "propagateToMembers", "process type is " + processType);
		
		// A standalone server has no other members to notify.
		if ("UnManagedProcess".equals(processType)) {
			logger.exiting(className, "This is a standalone process hence do not need to propagate the changes to other members in the cluster");
			return;
		}
		
		// Only a managed process propagates; any other process type falls through to the exit log
		// without invoking anything.
		if ("ManagedProcess".equals(processType)) {
			
			try {
				
				// The deployment manager is just calling the mbean/managed beans of other members in the cluster to change the 
				// state 
				SecurityContext.runAsSystem(new PrivilegedExceptionAction() {
					public Object run()	{
						try {
							AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
							if (adminClient == null) {
								logger.logp(Level.FINE, className,"propagateToMembers", "The adminClient is null");
								return null;
							}
							ObjectName queryName = new ObjectName(StoreAndForwardMBean);
							logger.logp(Level.FINE, className,"propagateToMembers", "QueryName is "+ queryName);
							Set<ObjectName> stfMBeans = null;
							stfMBeans =  adminClient.queryNames(queryName, null);
							if (stfMBeans.isEmpty()) {
								logger.logp(Level.FINE, className,"propagateToMembers", 
										"This is no MBean registered for store and forward hence cannot propagate the changes");
								return null;
							}
							
							for (Iterator<ObjectName> itr = stfMBeans.iterator(); itr.hasNext();) {
								ObjectName stfMBean = itr.next();
								logger.logp(Level.FINE, className,"propagateToMembers", "Mbean is "+ stfMBean);
								// A null process key throws on the comparison below and ends
								// propagation through the catch.
								String proc = stfMBean.getKeyPropertyList().get("process");
								logger.logp(Level.FINE, className,"propagateToMembers", "Process name is "+ proc);
								// Only the process name is compared, not the node, so an MBean of
								// a process with the same name on another node is skipped as well.
								if (proc.equals(processName)) {
									//skip notifying to itself
									logger.exiting(className, "This is the MBean of the same process that is propagating the changes to other" +
											" members in the cluster hence don't need to invoke this Mbean");
									continue;
								}
								// The same params and signature arrays go to every member, so they
								// must match the named operation on each MBean.
								adminClient.invoke(stfMBean, opName, params, signature);
							}
						} 
						catch (Exception e)	{		
							logger.logp(Level.FINE, className,"propagateToMembers", 
							"Unable to propagate the state to members of the cluster");
							FFDCFilter.processException(e, className + "propagateToMembers", "442");
						}								
							return null;
						}
					});
			} catch (PrivilegedActionException e) {
				logger.logp(Level.FINE, className,"propagateToMembers", "Unable to propagate the state to members of the cluster");
				FFDCFilter.processException(e, className + "propagateToMembers", "442");
			}
		}
		logger.exiting(className, "propagateToMembers");
	} 
	
	/**
	 * Returns the operation name based on the state.
	 * @param state the store state
	 * @return "activateStore" for STOPPED, "deactivateStore" for STARTED, otherwise null
	 */
	private static String getOperationName(final StoreAndForwardStateManager.State state)
	{   
		logger.entering(className, "getOperationName(String)", state );
		String opName = null;
		// The comparison uses == because State is compared as an enum constant; a null state
		// matches neither branch.
		if (state == StoreAndForwardStateManager.State.STOPPED) {
			opName = "activateStore";
			logger.exiting(className, "getOperationName(String)", opName);
			return opName;
		} else if (state == StoreAndForwardStateManager.State.STARTED) {
			opName = "deactivateStore";
			logger.exiting(className, "getOperationName(String)", opName);
			return opName;
		}
		
		logger.exiting(className, "getOperationName(String)");
		return opName;
	}

}
