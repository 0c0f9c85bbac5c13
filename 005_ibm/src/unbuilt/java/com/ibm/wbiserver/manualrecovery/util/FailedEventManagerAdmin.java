package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.wlm.ClusterData;
import com.ibm.websphere.management.wlm.ClusterMemberData;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.core.ContextManagerFactory;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.security.auth.Subject;

/**
 * This is a class that contains methods that will be used to interact with WAS admin.
 **/
public class FailedEventManagerAdmin {
    private static final String className = FailedEventManagerAdmin.class.getName();
    private static Logger logger = Logger.getLogger(
                              "Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    // map containing the target significance found for each target,
    // keyed by cluster, node and server name.
    private static Map<String, String> targetSignificanceMap =
                                  new ConcurrentHashMap<String, String>();
   
    /**
     * Shared by every static method here. It may be null if the factory has no config service in
     * this process; methods that query configuration create a local one on demand with "location"
     * set to "local".
     */
    static ConfigService configService = AccessController.doPrivileged(
                         new PrivilegedAction<ConfigService>() {
                         public ConfigService run() {
                                return ConfigServiceFactory.getConfigService();
                         }});

    /**
     * Retrieve the cell name from the server
     */
    public static String getCellName() {
        return AdminServiceFactory.getAdminService().getCellName();        
    }

    /**
     * Gets the deployment target for this server.  ex)node=nodeName,server=serverName or
     * cluster=clusterName
     *  
     * @return The deployment target for this server.
     */
    public static String getDeploymentTarget() {
        logger.entering(className, "getDeploymentTarget");
        String deploymentTarget = "";
        try {
            AdminService adminService = AdminServiceFactory.getAdminService();
            String processType = adminService.getProcessType();
            String serverName = adminService.getProcessName();
            String nodeName = adminService.getNodeName();
            logger.logp(Level.FINER, className, "getDeploymentTarget",
                               "process type is {0}", processType);

          // The result is "node=<node>,server=<server>" for a standalone server or for a managed
          // server outside any cluster, and "cluster=<cluster>" for a cluster member. A deployment
          // manager process, a missing ClusterMgr MBean or any failure leaves the empty string.
          if ("UnManagedProcess".equals(processType)) {
                // The server in standalone node 
                deploymentTarget = "node=" + nodeName + "," + "server=" + serverName;
          } else if ("ManagedProcess".equals(processType)) {
                // The server is in a managed node
                AdminClient dmgrClient =
                          adminService.getDeploymentManagerAdminClient();
                   // Get ClusterMgr MBean
                Set clusterMgrs = dmgrClient.queryNames(new ObjectName("WebSphere:*,type=ClusterMgr"), null);
                // Only the first ClusterMgr MBean returned by the deployment manager is consulted.
                if(!clusterMgrs.isEmpty()) {                        
                    Object varg[] = new Object[] {serverName, nodeName};
                    String[] sig = new String[] {"java.lang.String", "java.lang.String"};
                    ClusterData clusterData = (ClusterData)
                     dmgrClient.invoke((ObjectName)clusterMgrs.iterator().next(), "retrieveClusterByMember", varg, sig);
                    // A null ClusterData means the server is not a member of any cluster, so it is
                    // addressed by node and server.
                    if (clusterData != null) {
                        deploymentTarget = "cluster=" + clusterData.clusterName;
                    } else {
                        deploymentTarget = "node=" + nodeName + "," + "server=" + serverName;                
                    }
                } else {
                    logger.logp(Level.FINER, className, "getDeploymentTarget",
                            "ClusterMgr MBean was not found.");
                }
            }
        } catch (Exception e) {
            logger.logp(Level.FINER, className, "getDeploymentTarget",
                    "Encountered errors while trying to obtain deployment target", (Throwable)e);
        }

        logger.exiting(className, "getDeploymentTarget", deploymentTarget);
        return deploymentTarget;
    }

    /**
     * Gets the deployment target for this application, i.e. the module mapping
     * after the module name, ex) WebSphere:cluster=clusterName
     * 
     * @param applicationName The applcation to query
     * @return The deployment target for this application.
     */

    public static String getDeploymentTarget(String applicationName) {
        logger.entering(className, "getDeploymentTarget", applicationName);
        String deploymentTarget = null;
        try {
            AdminService adminService = AdminServiceFactory.getAdminService();
            String processType = adminService.getProcessType();

            logger.logp(Level.FINER, className, "getDeploymentTarget",
                    "The process type is {0}", processType);

            //Get the correct MBean for the process type
            AppManagementProxy proxy = null;
            // Standalone servers and the deployment manager can query application management
            // locally. A managed node has to go through the deployment manager's admin client.
            if ("UnManagedProcess".equals(processType) ||
                    "DeploymentManager".equals(processType)) {
                proxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForServer();              
            } else if ("ManagedProcess".equals(processType)) {
                AdminClient dmgrClient = null;
                dmgrClient = adminService.getDeploymentManagerAdminClient();

                proxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForClient(dmgrClient);
            } else {
                // Any other process type returns null at once, without querying.
                logger.exiting(className, "getDeploymentTarget", deploymentTarget);
                return null;
            }

            //Setup the options, cell name and app locale
            Hashtable options = new Hashtable();
            options.put( "app.client.locale", Locale.getDefault());
            String cellName = adminService.getCellName();
            options.put( "cell.name", cellName);

            //Get the app info
            Vector appInfo = proxy.getApplicationInfo(applicationName, options, null);

            //Look at each app deployment task to find which one has the information
            //about the module mapping including the target
            Iterator appDeplIterator = appInfo.iterator();
            // Only the first task named MapModulesToServers with non-null data is used. If none
            // matches, or indexing the task data fails inside the try, the method returns null.
            while(appDeplIterator.hasNext()) {
                AppDeploymentTask task = (AppDeploymentTask) appDeplIterator.next();
                if (task.getName().equals("MapModulesToServers")) {
                    String[][] taskMapInfo = task.getTaskData();
                    if (taskMapInfo == null) {
                        continue;
                    }
                    String mappingInfo = taskMapInfo[1][2]; // target mapping of the first module

                    // The mapping starts with the module name, ex) scaMod.jar,WebSphere:cluster=sibCluster;
                    // keep everything after the first comma.
                    deploymentTarget = mappingInfo.substring(mappingInfo.indexOf(',')+1);
                    break;
                }                
            }
        } catch (Exception e) {
            logger.logp(Level.FINER, className, "getDeploymentTarget",
                    "Encountered errors while trying to obtain deployment target",
                    (Throwable)e);
        }
        logger.exiting(className, "getDeploymentTarget", deploymentTarget);
        return deploymentTarget;        
    }
    
    /**
     * Gets the members for this deployment target.
     * 
     * @param target The target for the server in the form of node=nodeName,server=serverName
     * or for the cluster in the form of cluster=clusterName
     * @return List containing all of the members for this deployment target in the form of nodeName, serverName.
     */
    public static List getDeploymentTargetMembers(String target) {
        logger.entering(className, "getDeploymentTargetMembers", target);
        List<String> memberNames = new ArrayList<String>();

        // Parsing runs before the try, so a null target throws to the caller instead of being
        // logged. Example: for "node=n1,server=s1", len is 7 and eqindex is 4, so nodeName is
        // "n1", serverName is "s1" and the single entry is "n1,s1".
        int len = target.indexOf(',');
        int eqindex = target.indexOf('=');        
        if (len != -1) {
            // server
            String nodeName = target.substring(eqindex + 1, len);
            String serverName = target.substring(target.lastIndexOf('=') + 1);
            memberNames.add(nodeName + "," + serverName);
            logger.exiting(className, "getDeploymentTargetMembers", memberNames);
            return memberNames;
        }

        // cluster
        String clusterName = target.substring(eqindex + 1);
        logger.logp(Level.FINER, className, "getDeploymentTargetMembers",
                    "cluster name is {0}", clusterName);
        try {
            AdminService adminService = AdminServiceFactory.getAdminService();
            // Get DMGR and corresponding ClusterMgr MBean's ObjectName
            AdminClient dmgrClient = adminService.getDeploymentManagerAdminClient();
            Set clusterMgrs = dmgrClient.queryNames(new ObjectName("WebSphere:*,type=ClusterMgr"), null);                

            // With no ClusterMgr MBean, or on any failure, the list is returned empty, or holding
            // only the members added before the failure.
            if(!clusterMgrs.isEmpty()) {                        
                Object varg[] = new Object[] {clusterName};
                String[] sig = new String[] {"java.lang.String"};
                ClusterData clusterData = (ClusterData)
                  dmgrClient.invoke((ObjectName)clusterMgrs.iterator().next(), "retrieveCluster", 
                                    varg, sig);
                ClusterMemberData[] members = clusterData.clusterMembers;
                for (int i=0; i < members.length; i++) {
                    ClusterMemberData member = members[i];
                    // Each entry has the same "node,server" form as the non-cluster branch, so
                    // callers can treat both alike.
                    memberNames.add(member.nodeName + "," + member.memberName);
                }
            }        
        } catch (Exception e) {
            logger.logp(Level.FINER, className, "getDeploymentTarget",
                    "Encounter errors while trying to obtain deployment target",  (Throwable)e);
        }
        logger.exiting(className, "getDeploymentTargetMembers", memberNames);
        return memberNames;
    }

    /**
     * Gets the SCA modules by running the listSCAModules admin command.
     * 
     * @param mapping 
     * @param configSession
     * @return the result of the listSCAModules command, or null if it could not be run.
     */
    public static List getSCAModules(Properties mapping, Session configSession) {
        logger.entering(className, "getSCAModules");
        try {
            AdminService adminService = AdminServiceFactory.getAdminService();
            String processType = adminService.getProcessType();

            CommandMgr commandMgr;
            // standalone or dmgr process
            if ("UnManagedProcess".equals(processType)||
                "DeploymentManager".equals(processType)) {
                commandMgr = CommandMgr.getCommandMgr();
                ConfigServiceFactory.getConfigService();
            } else if ("ManagedProcess".equals(processType)) {
                AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
                commandMgr = CommandMgr.getClientCommandMgr(adminClient);

                new ConfigServiceProxy(adminClient);
            } else {
                // Any other process type gets null, the same as a failed command.
                logger.logp(Level.FINER, className, "getSCAModules",
                        "The process type is {0}", processType);                

                logger.exiting(className, "getSCAModules");
                logger.exiting(className, "getSCAModuleAppMapping()", mapping);

                return null;
            }
            
            // Create an admin command and execute it.
            String commandName = "listSCAModules";
            // Instantiate command
            AdminCommand adminCommand = commandMgr.createCommand(commandName);
            // The command runs inside the caller's session, so it sees that session's unsaved
            // changes. The caller keeps ownership of the session and discards it through
            // discardConfigSession.
            adminCommand.setConfigSession(configSession);
            // Perform the actual execution
            adminCommand.execute();
            // Process the result, if any.
            return (List)adminCommand.getCommandResult().getResult();
        } catch (AdminException e) {
            logger.logp(Level.FINER, className, "getSCAModules",
            		"Errors encountered while obtaining application from sca module name.", (Throwable)e);
        } catch (InstanceNotFoundException e) {
            logger.logp(Level.FINER, className, "getSCAModules",
            		"Errors encountered while obtaining application from sca module name.", (Throwable)e);
        } catch (ConnectorException e) {
            logger.logp(Level.FINER, className, "getSCAModules",
            		"Errors encountered while obtaining application from sca module name.", (Throwable)e);                
        }
        return null;
    }
    
    /**
     * Discards the given configuration session.
     * 
     * @param configSession
     */
    public static void discardConfigSession(Session configSession) {
        logger.entering(className, "getSCAModules");        
        // Every failure is logged at FINER and nothing is thrown, so discarding an already
        // discarded session is harmless to the caller.
        try {
			getConfigService().discard(configSession);
			logger.exiting(className, "getSCAModules");
        } catch (ConfigServiceException e) {
            logger.logp(Level.FINER, className, "getSCAModules",
            		"Errors encountered while obtaining application from sca module name.", (Throwable)e);
        } catch (ConnectorException e) {
            logger.logp(Level.FINER, className, "getSCAModules",
            		"Errors encountered while obtaining application from sca module name.", (Throwable)e);                
        } catch (Exception e) {
            logger.logp(Level.FINER, className, "getSCAModules",
                    "Errors encountered while obtaining application from sca module name.",
                    (Throwable)e);
        }
    }

	/**
	 * Lazily creates a local config service. If creation fails, the stack trace is printed and
	 * null is returned.
	 */
	public static ConfigService getConfigService() {
    	if (configService == null) {
    		Properties props = new Properties();
    		props.put("location", "local");
			try {
				configService = ConfigServiceFactory.createConfigService(true, props);
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}

    	return configService;
    }
	
	/**
	 * Retrieves the value of the SCA_TARGET_SIGNIFICANCE environment var.  
	 * See method impl for priority of retreival.
	 */
    @SuppressWarnings("unchecked")
    protected static String getTargetSignificance(String clusterName,
                                               String nodeName,
                                               String serverName) {
        logger.entering(className, "getTargetSignificance", new Object[] {clusterName,
                                                                              nodeName,
                                                                              serverName});

        // The key used to cache the significance for the target.
        String tKey = clusterName + nodeName + serverName;
        String targetSignificance = targetSignificanceMap.get(tKey);
        if (targetSignificance != null) {
            logger.exiting(className, "getTargetSignificance()", targetSignificance);
            return targetSignificance;
        } else {
            targetSignificance = "Preferred";
        }

        // A fresh session is opened for each uncached lookup and always discarded in the finally
        // block.
        Session session = new Session();
        final String cellName = getCellName();

        try {
        		String targetSigVal=null;
            // A null clusterName selects the unclustered path, which starts at server scope.
            if (clusterName == null) {
              // check server level first
                  if (configService == null) {
            		Properties props = new Properties();
            		props.put("location", "local");
    					configService = ConfigServiceFactory.createConfigService(true, props);
            	}
            	// The lookup runs as the server subject. Security or action failures are rethrown
            	// as RuntimeException, and the outer catch turns them into "Preferred", not cached.
            	targetSigVal = (String) AccessController.doPrivileged(new PrivilegedAction<Object>() {
            		public Object run() {
                    	Subject subject = null;
                    try {
                        subject = ContextManagerFactory.getInstance().getServerSubject();
                    } catch (WSSecurityException e1) {
                        FFDCFilter.processException(e1,"com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()","108",this);
                        logger.logp(Level.FINER, className, "getTargetSignificance", "WSSecurityException caught resolving WAS environment variable", e1);
                        throw new RuntimeException(e1);
                    }
                    try {
                        return (String) ContextManagerFactory.getInstance().runAsSpecified(subject, new PrivilegedExceptionAction<Object>() {
                            @SuppressWarnings("unused")
                            @Override
                            public Object run() throws Exception {
                            	ObjectName[] srcfgRoots;
            					// The containment path has the form "Cell=c1:Node=n1:Server=s1".
            					// When nothing resolves, rootMap stays null and null is returned,
            					// which sends the search on to node scope.
            					srcfgRoots = configService.resolve(session, "Cell="+cellName+":Node="+nodeName+":Server="+serverName);
                            	ObjectName rootMap = null;
                            	if (srcfgRoots.length != 0)
                            		rootMap = (ObjectName)srcfgRoots[0];
                            	if (rootMap == null)
                            		return null;

                        		String wasVarVal = FailedEventManagerAdmin.getWasVariable(session, (ObjectName)rootMap, serverName,"SCA_TARGET_SIGNIFICANCE");

                                return wasVarVal;
                            }
                        });
                    } catch (PrivilegedActionException e) {
                        FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()","208",this);
                        logger.logp(Level.FINER, className, "getTargetSignificance", "PrivilegedActionException Exception caught resolving WAS environment variable", e);
                        throw new RuntimeException(e);
                    }
                    }});
            	logger.logp(Level.FINER, className, "getTargetSignificance", "SCA_TARGET_SIGNIFICANCE found at server scope with value "+targetSigVal);
              // Node scope is only consulted when the server scope gave no value.
              if (targetSigVal == null) {
                  // server level retrieval failed, checking node level
            	targetSigVal = FailedEventManagerAdmin.resolveWASVariable(session, "Node", nodeName, "SCA_TARGET_SIGNIFICANCE");
                logger.logp(Level.FINER, className, "getTargetSignificance",
                            "SCA_TARGET_SIGNIFICANCE found at node scope with value " + targetSigVal);
            }
          } else {
              targetSigVal = FailedEventManagerAdmin.resolveWASVariable(session, "ServerCluster",clusterName, "SCA_TARGET_SIGNIFICANCE");
              logger.logp(Level.FINER, className, "getTargetSignificance",
                          "SCA_TARGET_SIGNIFICANCE found at cluster scope with value " + targetSigVal);
            }

            // Cell scope is the last fallback for both the clustered and the unclustered path.
            if (targetSigVal == null) {
                  targetSigVal = FailedEventManagerAdmin.resolveWASVariable(session, "Cell", cellName, "SCA_TARGET_SIGNIFICANCE");
                  logger.logp(Level.FINER, className, "getTargetSignificance",
                              "SCA_TARGET_SIGNIFICANCE found at cell scope with value " + targetSigVal);
              if (targetSigVal == null) {
                  logger.logp(Level.FINER, className, "getTargetSignificance",
                              "SCA_TARGET_SIGNIFICANCE environment variable not found, using default 'prefered' significance");
                }
            }

            if (targetSigVal != null) {
                // The comparison ignores case, so "REQUIRED" and "Required" both count.
                if (targetSigVal.equalsIgnoreCase("required")) {
                    logger.logp(Level.FINER, className, "getTargetSignificance", "Setting TARGET_SIGNIFICANCE to Required.");
                    logger.exiting(className, "getTargetSignificance", "Required");
                    targetSignificance = "Required";
                } else if (!targetSigVal.equalsIgnoreCase("preferred")) {
                    logger.logp(Level.FINE, className, "getTargetSignificance", "Invalid value found for SCA_TARGET_SIGNIFICANCE, defaulting to 'preferred' setting");
                }
            } 
            targetSignificanceMap.put(tKey, targetSignificance);
        } catch (Exception e) {
            FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()","108");
            logger.logp(Level.FINE, className, "getTargetSignificance", "Exception caught retrieving WAS environment variable, using preferred target significance");
        } finally {
            // Only a lookup that completed is cached; one that failed is read again. Later calls
            // with a cached key return it without querying configuration again.
            try {
                configService.discard(session);
            } catch (ConfigServiceException e) {
                logger.logp(Level.WARNING, className, "getTargetSignificance",
                            "WBIRecovery.SessionDiscard.Failed", e.getMessage());
            } catch (ConnectorException e) {
                logger.logp(Level.WARNING, className, "getTargetSignificance",
                            "WBIRecovery.SessionDiscard.Failed", e.getMessage());
            }
        }

        logger.exiting(className, "getTargetSignificance", "Preferred");
        return targetSignificance;
    }
	
	/**
	   * Method resolveWASVariable.
	   * Find and returns the variable associated with a specific Cluster/node.
	   *
	   * @param session
	   * @param scope
	   * @param scopeName
	   * @param symName
	   * 
	   * @return String value of symbolic name.
	   */

	  private static String resolveWASVariable(final Session session, final String scope, final String scopeName, final String symName) {
		  logger.entering(className, "resolveWASVariable", new Object[] { session, scope, scopeName, symName});                          
		  // Run the lookup as the server subject.
		  	Object value = (Object) AccessController.doPrivileged(new PrivilegedAction() {
		  	Object value;
		  	public Object run() {
			    Subject subject = null;
				try {
					subject = ContextManagerFactory.getInstance().getServerSubject();
				} catch (WSSecurityException e1) {
	                FFDCFilter.processException(e1,"com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()","408",this);
	                logger.logp(Level.FINER, className, "resolveWASVariable()", "WSSecurityException caught resolving WAS environment variable");
	                throw new RuntimeException(e1);
				}
			try {

				value = ContextManagerFactory.getInstance().runAsSpecified(subject, new PrivilegedExceptionAction<Object>() {
					@Override
				    public Object run() throws Exception {
				       	ObjectName scopeMBean;
						// A null root searches objects of the given scope type directly under the
						// cell, matching on their "name" attribute. If no object matches,
						// scopeMBean is null and the variable lookup returns null.
						scopeMBean = FailedEventManagerAdmin.findChildComponent(session, null, scope, scopeName, "name");
				       	Object wasVarVal = FailedEventManagerAdmin.getWasVariable(session, (ObjectName)scopeMBean, scopeName, symName);
				       	  return wasVarVal;
				    }});
			} catch (PrivilegedActionException e) {
                FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()","508",this);
                logger.logp(Level.FINER, className, "resolveWASVariable", "PrivilegedActionExceptionException caught resolving WAS environment variable");
                throw new RuntimeException(e);
			}
	                return (String)value;
			}});
	    logger.exiting(className, "resolveWASVariable", value);   
	    return (String)value;
	}

	
	/**
	 * Method getWasVariable.
	 *
	 * Retrieves a variable under a config ObjectName scope
	 * 
	 * @param session 
	 * @param wasScope The WAS scope ObjectName for which you want to query.
	 */
    public static String getWasVariable(Session session, ObjectName wasScope, String scopeName, String wasVar) {
    	logger.entering(className, "getWasVariable", new Object[] {session, wasScope, scopeName, wasVar});
	     try {
	       logger.logp(Level.FINER, className, "getWasVariable", "Getting the value for variable: "+ wasVar);
	            
	       // queryObject uses configService directly, so it is created here first when absent.
	       if (configService == null) {
	    		Properties props = new Properties();
	    		props.put("location", "local");
					configService = ConfigServiceFactory.createConfigService(true, props);
	       }
	       
	       // Only the first VariableMap under the scope is searched. If there is none, indexing
	       // fails and the method returns null.
	       ObjectName[] varMaps = queryObject(session, wasScope, "VariableMap");

	       // Step 1. Get the variable substitution entry for the variable.
	       ObjectName varRef = null;
	       // If no entry has this symbolicName, varRef is null and showAttribute throws. So a null
	       // return means either "not defined at this scope" or "lookup failed".
	       varRef = FailedEventManagerAdmin.findChildComponent(session, varMaps[0], "VariableSubstitutionEntry", wasVar,"symbolicName");
	       String varVal = (String)FailedEventManagerAdmin.showAttribute(session, varRef, "value");

	       logger.logp(Level.FINER, className, "getWasVariable", wasVar+ " value : "+ varVal);

	       logger.exiting(className, "getWasVariable", varVal);
	       
	       return varVal;
	     } catch (Exception e) {
	    	logger.logp(Level.FINER, className, "getWasVariable", "Errors encountered while getting WAS variable.", e.getMessage());
	     }
	     logger.exiting(className, "getWasVariable", "null");
        return null;
    }
    
    /**
     * Method queryObject.
     * 
     * @param session
     * @param type Type of Object to query for
     * @return ObjectName[]
     * @throws Exception
     */
    public static ObjectName[] queryObject(Session session, ObjectName scope, String type) throws Exception {
    	logger.entering(className, "queryObject", new Object[] {session, scope, type});

        ObjectName[] objs = null;

        // Check parm
        if (type == null) {
            // A null type is rejected. A null scope is passed on to the query unchanged.
            throw new IllegalArgumentException();
        }

        //determine wildcards for query
        ObjectName wildCardName = ConfigServiceHelper.createObjectName(null, type);
        objs = configService.queryConfigObjects(session,scope,wildCardName,null);

        // Callers may index or loop over the result without a null check, because it is never
        // null.
        if (objs == null)
            objs = new ObjectName[0];

       	logger.exiting(className, "queryObject", Arrays.toString(objs));
        return objs;
    }

	/**
	 * Method showAttribute.
	 * See configService.getAttribute() for details
	 */
    public static Object showAttribute(Session session, ObjectName config, String attrName) throws Exception {
    	logger.entering(className, "showAttribute", new Object[] {session, config, attrName});
        if (config == null || attrName == null) {
            throw new IllegalArgumentException();
        }

        AttributeList list = null;
        Object retVal = null;//no value to start with...
        // Only the requested attribute is asked for. If it is absent, null is returned. If several
        // entries share its name, the last one wins.
        list =  configService.getAttributes(session, config, new String[] { attrName }, false);
        // Go through list - there is only 1
        //attribute - the one that's been passed in
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Attribute attr = (Attribute) it.next();
            if (attr != null && attrName.equals(attr.getName())) {//name matches attribute names
                retVal = attr.getValue();
               	logger.logp(Level.FINER, className, "showAttribute", "showAttributes: attrValue:"
						+ retVal);
            }
        }
        logger.exiting(className, "showAttribute", retVal);
        return retVal;
    }
	
    // Locate the ObjectName of the child component
    // session = the Session over which the searches will occur
    // root = null if the child is directly under the Cell, otherwise it is the
    // config root which has the child
    // childType = the type "specification" of the child we wish to find (for example Node)
    // attrValue = the value we are looking for in the childType "specification"s attribute
    // attrName = the attribute name of the childType "specification" - typically name
    // Checks for null attrValue
    // Returns null if "not found"
    public static ObjectName findChildComponent(Session session, ObjectName root, String childType, Object attrValue, String attrName)
            throws Exception {

    	logger.entering(className, "findChildComponent", new Object[] {session, root, childType, attrValue, attrName});

    	
    	// queryObject and showAttribute call configService directly, so it has to exist before
    	// either runs.
    	if (configService == null) {
    		Properties props = new Properties();
    		props.put("location", "local");
				configService = ConfigServiceFactory.createConfigService(true, props);
    	}

        // A null attrValue could never match through equals, so it is rejected up front instead of
        // scanning every object.
        if (attrValue == null) {
            throw new IllegalArgumentException("Attribute Value passed for findChildComponent is null");
        }

        //Find selected type
        ObjectName[] objs = queryObject(session,root, childType);

        // Linear scan with one attribute read per candidate. The first object whose attribute
        // equals attrValue is returned.
        for (int ii = 0; ii < objs.length; ii++) {
            ObjectName ref = objs[ii];
            //component found - return
            if (attrValue.equals(showAttribute(session,ref, attrName))) {
            	logger.exiting(className, "findChildComponent", ref);
                return ref;
            }
        }
        logger.exiting(className, "findChildComponent", "null");
        return null;
    }

    public static String getWasVariable(Session configSession,
			String scopeName, String wasVariable) {
    	logger.entering(className, "getWasVariable", new Object[] {configSession, scopeName, wasVariable});
	     try {
	       // Here scopeName is a cell name. The variable is looked up only in the first
	       // VariableMap of that cell, by its symbolicName.
	       ObjectName cellScope = FailedEventManagerAdmin.findChildComponent(configSession, null, "Cell", scopeName, "name");
	       ObjectName[] varMaps = queryObject(configSession, cellScope, "VariableMap");
	  			
	       // Step 1. Get the variable substitution entry for the variable.
	       ObjectName varRef = null;
	       varRef = FailedEventManagerAdmin.findChildComponent(configSession, varMaps[0], "VariableSubstitutionEntry", wasVariable,"symbolicName");
	        String varVal = (String)FailedEventManagerAdmin.showAttribute(configSession, varRef, "value");
	  			  			
	       	logger.exiting(className, "getWasVariable", varVal);
	  			
	       return varVal;
	     } catch (Exception e) {
	         logger.logp(Level.FINER, className, "getWasVariable", e.getMessage());            
	     }
       logger.exiting(className, "getWasVariable", "null");
		return null;
	}
}
