/*
 * Looks up deployment and configuration data for the running WebSphere process through the admin
 * service, JMX MBeans, the admin command framework and the config service. A deployment target is
 * a string of the form "node=<n>,server=<s>" or "cluster=<c>", and getDeploymentTargetMembers
 * turns it into "node,server" entries. getTargetSignificance reads the SCA_TARGET_SIGNIFICANCE
 * variable scope by scope and caches the answer per target in a shared concurrent map. The config
 * lookups are chained: findChildComponent lists objects of a type through queryObject and matches
 * one attribute read by showAttribute, and getWasVariable finds the VariableMap under a scope,
 * then the entry whose symbolicName matches, then its value. These helpers share the static
 * configService, which several methods create lazily with location "local" when it is null.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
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
import com.ibm.ws.security.core.ContextManager;
import com.ibm.ws.security.core.ContextManagerFactory;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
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
 * JMX admin for invoking FEM specific logic.
 */
public class FailedEventManagerAdmin {

    /**
     * Passed as the source class to every entering, exiting and logp call.
     */
    private final static String className = FailedEventManagerAdmin.class.getName();
    
    /**
     * The logger has a resource bundle, so message keys such as
     * "WBIRecovery.SessionDiscard.Failed" are looked up in that bundle when the record is
     * formatted.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Caches the resolved significance for each target. The key is cluster, node and server
     * concatenated: a null cluster with node "n1" and server "s1" gives "nulln1s1". The key is
     * never null, which the ConcurrentHashMap requires.
     */
    private static Map<String, String> targetSignificanceMap = new ConcurrentHashMap<String, String>();

    /**
     * Set once at class load inside a privileged block. If it is still null later,
     * getConfigService, getTargetSignificance, getWasVariable and findChildComponent each create a
     * local one before use.
     */
    static ConfigService configService = AccessController.doPrivileged(new PrivilegedAction<ConfigService>() {
        public ConfigService run() {
            return ConfigServiceFactory.getConfigService();
        }
    });

    /*
     * return the cell name
     */
    public static String getCellName() {
        AdminService adminService = AdminServiceFactory.getAdminService();
        String cellName = adminService.getCellName();

        return cellName;
    }

    /**
     * Deployment Target string feed into getDeploymentTargetMembers.
     */
    public static String getDeploymentTarget() {

        final String methodName = "getDeploymentTarget";
        logger.entering(className, methodName);

        // Stays empty for process types other than the two handled, when no ClusterMgr MBean is
        // found, or when any step throws.
        String deploymentTarget = "";

        try {
          AdminService adminService = AdminServiceFactory.getAdminService();
          String processType = adminService.getProcessType();
          String processName = adminService.getProcessName();
          String nodeName = adminService.getNodeName();

          logger.logp(Level.FINER, className, methodName, "process type is {0}", processType);

          // A standalone server is its own target: node "n1" and process "s1" give
          // "node=n1,server=s1".
          if ("UnManagedProcess".equals(processType)) {
            deploymentTarget = "node=" + nodeName + ",server=" + processName;
          } else if ("ManagedProcess".equals(processType)) {
            // On a managed node the cluster membership is asked of the deployment manager, through
            // its admin client.
            AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
            ObjectName queryName = new ObjectName("WebSphere:*,type=ClusterMgr");
            // The wildcard pattern can match several MBeans. Only the first one the iterator
            // returns is used.
            Set<?> names = adminClient.queryNames(queryName, null);
            if (names.isEmpty() == false) {
              ObjectName clusterMgr = (ObjectName) names.iterator().next();
              String opName = "retrieveClusterByMember";
              Object[] params = { processName, nodeName };
              String[] signature = { "java.lang.String", "java.lang.String" };
              // A non-null ClusterData means this process is a cluster member, so the target
              // becomes "cluster=<name>". A null result means an unclustered managed server, which
              // falls back to the node and server form.
              Object clusterObj = adminClient.invoke(clusterMgr, opName, params, signature);
              if (clusterObj != null) {
                deploymentTarget = "cluster=" + ((ClusterData) clusterObj).clusterName;
              } else {
                deploymentTarget = "node=" + nodeName + ",server=" + processName;
              }
            } else {
              logger.logp(Level.FINER, className, methodName, "ClusterMgr MBean was not found.");
            }
          }

        } catch (Exception e) {
          // Any failure, such as a connector error, an MBean error or a bad cast, is logged at
          // FINER and swallowed. The method then returns whatever deploymentTarget held, usually
          // "".
          logger.logp(Level.FINER, className, methodName, "Encountered errors while trying to obtain deployment target", e);
        }

        logger.exiting(className, methodName, deploymentTarget);
        return deploymentTarget;
    }

    /**
     * Returns the target that one application is mapped to, taken from its MapModulesToServers
     * deployment task. Returns null for an unknown process type, when no such task has data, or on
     * any error.
     */
    public static String getDeploymentTarget(String appName) {

        final String methodName = "getDeploymentTarget";
        logger.entering(className, methodName, appName);

        String target = null;
        try {

          AdminService adminService = AdminServiceFactory.getAdminService();

          AppManagementProxy proxy;
          String processType = adminService.getProcessType();
          logger.logp(Level.FINER, className, methodName, "The process type is {0}", processType);

          // A standalone server and the deployment manager use the server-side JMX proxy. A
          // managed node uses a client proxy bound to the deployment manager's admin client.
          if ("UnManagedProcess".equals(processType) || "DeploymentManager".equals(processType)) {
              proxy = (AppManagementProxy)AppManagementProxy.getJMXProxyForServer();
          } else if ("ManagedProcess".equals(processType)) {
              AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
              proxy = (AppManagementProxy)AppManagementProxy.getJMXProxyForClient(adminClient);
          } else {
              logger.exiting(className, methodName, target);
              return null;
          }
            // These options give getApplicationInfo the locale and the cell in which to look up
            // the application.
            Hashtable options = new Hashtable();
            options.put("app.client.locale", Locale.getDefault());
            options.put("cell.name", adminService.getCellName());

            Vector allTasks = proxy.getApplicationInfo(
                    appName, options, null);

            Iterator iterator = allTasks.iterator();
            while(iterator.hasNext()){

                AppDeploymentTask task = (AppDeploymentTask) iterator.next();
                // Only the first MapModulesToServers task that has data is read, because the loop
                // breaks after it.
                if(task.getName().equals("MapModulesToServers")){
                    String[][] data = task.getTaskData();
                    // skip tasks without data
                    if (data == null) {
                        continue;
                    }

                    // take everything after the first comma of row 1, column 3
                    String deployedTarget = data[1][2];

                    // With "cell=c1,cluster=cl1" the result is "cluster=cl1". With
                    // "cell=c1,node=n1,server=s1" it is "node=n1,server=s1", the form
                    // getDeploymentTargetMembers parses. With no comma, indexOf gives -1 and the
                    // whole string is kept.
                    int position = deployedTarget.indexOf(',');
                    target = deployedTarget.substring(position+1);
                    break;
                }

            }

        } catch (Exception e) {
          // A task table with fewer than two rows throws here as well, so target stays null.
          logger.logp(Level.FINER, className, methodName, "Encountered errors while trying to obtain deployment target", e);
        }
        logger.exiting(className, methodName, target);
        return target;
    }

    /**
     * get a list of members in the target
     */
    public static List getDeploymentTargetMembers(String target) {

        final String methodName = "getDeploymentTargetMembers";
        logger.entering(className, methodName, target);
        
        List res = new ArrayList();
        int i = target.indexOf(',');
        int j = target.indexOf('=');
        // a comma means the target is node=<nodename>,server=<servername>;
        // otherwise it is cluster=<clustername>
        if (i != -1) {
            // For "node=n1,server=s1", i is 7 and j is 4, so the node is substring(5,7) = "n1".
            // The last '=' is at 14, so the server is "s1", and the single entry is "n1,s1".
            String nodeName = target.substring(j + 1, i);
            String serverName = target.substring(target.lastIndexOf('=') + 1);
            res.add(nodeName + "," + serverName);
            logger.exiting(className, methodName, res);
            return res;
        }

        // For "cluster=cl1", j is 7, so the name is "cl1". With no '=' at all, j is -1 and the
        // whole string is used as the name.
        String clusterName = target.substring(j + 1);

        logger.logp(Level.FINER, className, methodName, "cluster name is {0}", clusterName);

        try {

          AdminService adminService = AdminServiceFactory.getAdminService();
          // Cluster members are always looked up through the deployment manager's admin client,
          // whatever the process type.
          AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
          ObjectName queryName = new ObjectName("WebSphere:*,type=ClusterMgr");
          Set mbeans = adminClient.queryNames(queryName, null);
          if (!mbeans.isEmpty()) {
            ObjectName clusterMgr = (ObjectName) mbeans.iterator().next();
            String opName = "retrieveCluster";
            Object[] params = { clusterName };
            String[] signature = { "java.lang.String" };

            // Each member becomes "node,member", which matches the format of the node and server
            // branch above. A null ClusterData or member array throws inside the try block.
            ClusterData clusterData = (ClusterData) adminClient.invoke(clusterMgr, opName, params, signature);
            ClusterMemberData[] members = clusterData.clusterMembers;

            for (int k = 0; k < members.length; k++) {
              ClusterMemberData member = members[k];
              res.add(member.nodeName + "," + member.memberName);
            }

          }
        } catch (Exception e) {
          // Every call that can throw runs before any entry is added, so on an error the list is
          // returned empty.
          logger.logp(Level.FINER, className, "getDeploymentTarget",
              "Encounter errors while trying to obtain deployment target", e);
        }
        
        logger.exiting(className, methodName, res);
        return res;
    }

    /**
     * Runs the listSCAModules admin command inside the caller's config session and returns its
     * result list. Returns null for an unknown process type or on an AdminException,
     * InstanceNotFoundException or ConnectorException. Other runtime exceptions, such as a failed
     * cast of the result, propagate to the caller.
     */
    public static List getSCAModules(Properties moduleApps, Session session) {
        final String methodName = "getSCAModules";
        logger.entering(className, methodName);
        
        CommandMgr commandMgr = null;
        try {

          AdminService adminService = AdminServiceFactory.getAdminService();
          String processType = adminService.getProcessType();

          if ("UnManagedProcess".equals(processType) || "DeploymentManager".equals(processType)) {

            // A standalone server or the deployment manager runs the command locally. A managed
            // node runs it through a client command manager bound to the deployment manager's
            // admin client.
            commandMgr = CommandMgr.getCommandMgr();

            ConfigServiceFactory.getConfigService();

          }
          else if ("ManagedProcess".equals(processType)) {

            AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
            commandMgr = CommandMgr.getClientCommandMgr(adminClient);

            new ConfigServiceProxy(adminClient);

          }
          else {
              logger.logp(Level.FINER, className, methodName, "The process type is {0}", processType);
              logger.exiting(className, methodName);
              logger.exiting(className, "getSCAModuleAppMapping()", moduleApps);
              return null;
          }

          AdminCommand listSCAModulesCommand = commandMgr.createCommand("listSCAModules");
          // The command runs against the caller's session, so it sees that session's workspace.
          // The caller can later release the session with discardConfigSession.
          listSCAModulesCommand.setConfigSession(session);
          listSCAModulesCommand.execute();
          CommandResult listSCAModulesResult = listSCAModulesCommand.getCommandResult();
          List<?> modules = (List<?>)listSCAModulesResult.getResult();
          return modules;
        }
        catch (AdminException e) {
          logger.logp(Level.FINER, className, methodName,
                  "Errors encountered while obtaining application from sca module name.", e);
        }
        catch (InstanceNotFoundException e) {
          logger.logp(Level.FINER, className, methodName,
                  "Errors encountered while obtaining application from sca module name.", e);
        }
        catch (ConnectorException e) {
          logger.logp(Level.FINER, className, methodName,
                  "Errors encountered while obtaining application from sca module name.", e);
        }
        return null;
      }

    /**
     * Every failure is logged and swallowed, including a config service that cannot be created, so
     * callers never see an exception from the discard.
     */
    public static void discardConfigSession(Session session) {
    	final String methodName = "getSCAModules";
        logger.entering(className, methodName);
      try {
        // getConfigService is used rather than the field directly, so a null shared service is
        // created before discard is called.
        getConfigService().discard(session);
        logger.exiting(className, methodName);
      }
      catch (ConfigServiceException e) {
        logger.logp(Level.FINER, className, methodName,
                "Errors encountered while obtaining application from sca module name.", e);
      }
      catch (ConnectorException e) {
        logger.logp(Level.FINER, className, methodName,
                "Errors encountered while obtaining application from sca module name.", e);
      }
      catch (Exception e) {
        logger.logp(Level.FINER, className, methodName,
                "Errors encountered while obtaining application from sca module name.", e);
      }

    }
    
    /**
     * Creates a local config service lazily when the static field is null. If creation fails, the
     * stack trace is printed and null is returned.
     */
    public static ConfigService getConfigService() {
    	if (configService == null) {
    		Properties props = new Properties();
    		props.put("location", "local");
    		try { 
    			configService = ConfigServiceFactory.createConfigService(true, props);
    		} catch(Exception e) {
    			e.printStackTrace();
    		}
    	}
    	return configService;
    }

    /**
     * Returns "Required" when SCA_TARGET_SIGNIFICANCE resolves to "required" in any letter case.
     * Every other outcome returns "Preferred". A cache hit is returned before any session is
     * created.
     */
    protected static String getTargetSignificance(String clusterName, String nodeName, String serverName) {
        final String methodName = "getTargetSignificance";
        logger.entering(className, methodName, new Object[]{clusterName, nodeName, serverName});
        
        String target = clusterName + nodeName + serverName;
        
        String targetSigValue = targetSignificanceMap.get(target);
        if (targetSigValue != null) {
        	logger.exiting(className, "getTargetSignificance()", targetSigValue);
        	return targetSigValue;
        }

        // Default to "preferred"
        targetSigValue = "Preferred";  

        
        // A fresh session is used for each uncached lookup. It is discarded in the finally block
        // on both the success path and the failure path.
        Session session = new Session();

        String cellName = getCellName();

        final String WAS_VARIABLE_NAME = "SCA_TARGET_SIGNIFICANCE";
        
        try {
            String targetSigWASVar = null;
            // Without a cluster, the search order is server scope, then node scope, then cell
            // scope. With a cluster, it is cluster scope, then cell scope. The first non-null
            // value wins.
            if (clusterName == null) {
            	if (configService == null) {
            		Properties props = new Properties();
            		props.put("location", "local");
            		configService = ConfigServiceFactory.createConfigService(true, props);
            	}
            	// check the server scope first
            	targetSigWASVar = (String) AccessController.doPrivileged(
            			new PrivilegedAction<Object>() {
                            public Object run() {
                            	ContextManager ctxMgr;
                            	Subject subject;
                            	try {
                                    ctxMgr = ContextManagerFactory.getInstance();
                                    subject = ctxMgr.getServerSubject();
                                } catch (WSSecurityException e1) {

                                    FFDCFilter.processException(e1, "com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()", "108", this);
                                    logger.logp(Level.FINER, className, methodName, "WSSecurityException caught resolving WAS environment variable", e1);
                                    // Wrapping in RuntimeException carries the failure out of
                                    // doPrivileged. The catch (Exception) below then turns it into
                                    // the "Preferred" default, which is not cached.
                                    throw new RuntimeException(e1);
                                }
                            	try {
                                    return ctxMgr.runAsSpecified(subject, new PrivilegedExceptionAction<Object>() {
                                        public Object run() throws Exception {   
                                        	// The containment path has the form
                                        	// "Cell=c1:Node=n1:Server=s1", and only the first
                                        	// resolved object is used.
                                        	ObjectName[] scopes = configService.resolve(session, "Cell=" + cellName + ":Node=" + nodeName + ":Server=" + serverName);
		                                    // No resolved server scope gives null, and so does
		                                    // getWasVariable on any failure. In both cases the
		                                    // node scope is tried
		                                    // next.
		                                    ObjectName scope = (scopes.length != 0)? scopes[0] : null;
		                                    if (scope == null) {
		                                        return null;
		                                    }
		                                    return getWasVariable(session, scope, serverName, "SCA_TARGET_SIGNIFICANCE");
		                                }
                                    });
                                } catch (PrivilegedActionException e) { 

                                    FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()", "208", this);
                                    logger.logp(Level.FINER, className, methodName, "PrivilegedActionException Exception caught resolving WAS environment variable", e);
                                    // The wrapped exception leaves doPrivileged and is caught by
                                    // the outer catch, which keeps the "Preferred" default without
                                    // caching it.
                                    throw new RuntimeException(e);
                                }
                            }  
            	});
            	logger.logp(Level.FINER, className, methodName, "SCA_TARGET_SIGNIFICANCE found at server scope with value " + targetSigWASVar);
            	if (targetSigWASVar == null) {
            	   // This runs only when the server scope gave no value, including when
            	   // getWasVariable swallowed an error there.
            	   targetSigWASVar = resolveWASVariable(session, "Node", nodeName, "SCA_TARGET_SIGNIFICANCE");
            	   logger.logp(Level.FINER, className, methodName, "SCA_TARGET_SIGNIFICANCE found at node scope with value " + targetSigWASVar);
            	}
            }
            else {
            	// A clustered target skips the server and node scopes and reads the variable from
            	// the ServerCluster object whose name matches.
            	targetSigWASVar = resolveWASVariable(session, "ServerCluster", clusterName, "SCA_TARGET_SIGNIFICANCE");
           	    logger.logp(Level.FINER, className, methodName, "SCA_TARGET_SIGNIFICANCE found at cluster scope with value " + targetSigWASVar);
            }

            // The cell is the last scope tried. For example, with a null value at the server and
            // node scopes and "REQUIRED" at the cell, the result is "Required".
            if (targetSigWASVar == null) {
                // Go up to the next level
            	targetSigWASVar = resolveWASVariable(session, "Cell", cellName, "SCA_TARGET_SIGNIFICANCE");
            	logger.logp(Level.FINER, className, methodName, "SCA_TARGET_SIGNIFICANCE found at cell scope with value " + targetSigWASVar);
            	
                if (targetSigWASVar == null) {
                    // If it still hasn't been found, use the default value
                	logger.logp(Level.FINER, className, methodName,
                            "SCA_TARGET_SIGNIFICANCE environment variable not found, using default 'prefered' significance");                    
                }
            }
            if (targetSigWASVar != null) {
                // The comparison ignores case. Any value other than "required" or "preferred", for
                // example "optional", leaves "Preferred" and is logged at FINE.
                if (targetSigWASVar.equalsIgnoreCase("required")) {
                	logger.logp(Level.FINER, className, methodName,
                            "Setting TARGET_SIGNIFICANCE to Required.");
                	logger.exiting(className, methodName, "Required");
                    targetSigValue = "Required";
                }

                else if (!targetSigWASVar.equalsIgnoreCase("preferred")) {

                    // If the entry is found, but isn't either "preferred" or "required", just use the default
                	logger.logp(Level.FINE, className, methodName,
                            "Invalid value found for "+WAS_VARIABLE_NAME +", defaulting to 'preferred' setting");
                }
            }
            // This runs only when no step above threw, so a lookup that found nothing is cached as
            // "Preferred".
            targetSignificanceMap.put(target, targetSigValue);
        } 
        catch (Exception e) {
            // targetSigValue still holds "Preferred" here, and that value is returned.
            FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()", "108");
            logger.logp(Level.FINE, className, methodName,
                    "Exception caught retrieving WAS environment variable, using preferred target significance");
        } finally {
        	// Only a lookup that completed is cached, so one that found nothing is stored as
        	// "Preferred", while a failed one is read again. Later calls with a cached key return
        	// it without reading the configuration again.
            try {
                // The discard runs on both paths. Its own failures are logged as warnings and do
                // not change the returned value.
                configService.discard(session);
            }
            catch (ConfigServiceException e) {
            	logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SessionDiscard.Failed", e.getMessage());
            }
            catch (ConnectorException e) {
            	logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SessionDiscard.Failed", e.getMessage());
            }
        }
        logger.exiting(className, methodName, "Preferred");
        return targetSigValue;
    }
    /**
     * Finds the top-level config object of type scope whose "name" attribute equals scopeName,
     * then reads the variable under it. Security failures and exceptions thrown by the lookup are
     * rethrown as RuntimeException to the caller, which in getTargetSignificance falls back to
     * "Preferred".
     */
    private static String resolveWASVariable(final Session session, final String scope, final String scopeName, final String variableName) {
    	final String methodName = "resolveWASVariable";
    	logger.entering(className, methodName, new Object[]{session, scope, scopeName, variableName});
    	String wasVariable = (String) AccessController.doPrivileged(
    			new PrivilegedAction() {
                    public Object run() {
                    	ContextManager ctxMgr;
                    	Subject subject;
                    	try {
                            ctxMgr = ContextManagerFactory.getInstance();
                            subject = ctxMgr.getServerSubject();
                        } catch (WSSecurityException e1) {
                            FFDCFilter.processException(e1, "com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()", "408", this);
                            logger.logp(Level.FINER, className, "resolveWASVariable()", "WSSecurityException caught resolving WAS environment variable");
                            throw new RuntimeException(e1);
                        }
                    	try {
                            return ctxMgr.runAsSpecified(subject, new PrivilegedExceptionAction<Object>() {
                                public Object run() throws Exception {   
                                    // The null parent makes queryObject search without a
                                    // containing object, which selects the top-level Node,
                                    // ServerCluster or Cell by name.
                                    ObjectName scopeObjectName = findChildComponent(session, null, scope, scopeName, "name");
                                    return getWasVariable(session, scopeObjectName, scopeName, variableName);
                                }
                            });
                        } catch (PrivilegedActionException e) { 
                            FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil.getTargetSignificance()", "508", this);
                            logger.logp(Level.FINER, className, methodName, "PrivilegedActionExceptionException caught resolving WAS environment variable");
                            throw new RuntimeException(e);
                        }
                    }
                });
    	logger.exiting(className, methodName, wasVariable);
    	return wasVariable;
    }

    /**
     * scopeName appears only in the entry log. Any failure returns null, which callers treat as
     * "not set at this scope" and then try the next scope.
     */
    public static String getWasVariable(Session session, ObjectName scope, String scopeName, String varName) {
    	final String methodName = "getWasVariable";
    	logger.entering(className, methodName, new Object[]{session, scope, scopeName, varName});
        try {
        	logger.logp(Level.FINER, className, methodName, "Getting the value for variable: " + varName);
        	if (configService == null) {
        		Properties props = new Properties();
        		props.put("location", "local");
        		configService = ConfigServiceFactory.createConfigService(true, props);
        	}

        	// Only the first VariableMap under the scope is read. An empty result throws an
        	// ArrayIndexOutOfBoundsException, which is caught below and gives null.
        	ObjectName variableMap = queryObject(session, scope,
        			"VariableMap")[0];

        	// If no entry has this symbolicName, null is passed to showAttribute, which throws
        	// IllegalArgumentException, which also ends in null.
        	ObjectName variableSubstitutionEntry = findChildComponent(session, variableMap,
        			"VariableSubstitutionEntry", varName,
        			"symbolicName");

        	String value = (String) showAttribute(session, variableSubstitutionEntry,
        			"value");

        	logger.logp(Level.FINER, className, methodName, varName + " value : " + value);
        	logger.exiting(className, methodName, value);
        	return value;
        }
        catch (Exception e) {
        	logger.logp(Level.FINER, className, methodName,
                    "Errors encountered while getting WAS variable.", e.getMessage());
        	logger.exiting(className, methodName, "null");
            return null;
        }
    }

    /**
     * Lists the config objects of one type under container, or without one when container is null.
     * A null type throws. A null result from the config service is turned into an empty array, so
     * callers can loop over it or index it. The shared configService must already exist, and
     * callers create it first.
     */
    public static ObjectName[] queryObject(Session session,
    		ObjectName container, String type) throws Exception {
    	final String methodName = "queryObject";
    	logger.entering(className, methodName, new Object[]{session, container, type});
    	ObjectName[] objects = null;

    	if (type == null)
    		throw new IllegalArgumentException();

    	// The pattern carries only the type, with no name, so every object of that type matches.
    	ObjectName pattern = ConfigServiceHelper.createObjectName(null, type);
    	ObjectName[] names = configService.queryConfigObjects(session, container,
    			pattern, null);
    	if (names == null) {
    		objects = new ObjectName[0];
    	} else
    		objects = names;
    	logger.exiting(className, methodName, Arrays.toString(objects));
    	return objects;
    }

    /**
     * Requests one attribute and returns the value of the last returned Attribute with that exact
     * name, or null if none matches. A null object or null name throws IllegalArgumentException.
     */
    public static Object showAttribute(Session session, ObjectName obj,
    		String attrName) throws Exception {
    	final String methodName = "showAttribute";
    	logger.entering(className, methodName, new Object[]{session, obj, attrName});
    	
    	if (obj == null || attrName == null)
    		throw new IllegalArgumentException();

    	// call the configService API to get the attributes
    	Object attrValue = null;
    	AttributeList attrList = configService.getAttributes(session, obj,
    			new String[] { attrName }, false);

    	// iterate through the attrList and pick the value of the requested attribute
    	Iterator it = attrList.iterator();
    	while (it.hasNext()) {
    		Attribute attr = (Attribute) it.next();
    		if (attr != null) {
    			if (attrName.equals(attr.getName())) {
    				attrValue = attr.getValue();
    				logger.logp(Level.FINER, className, methodName, "showAttributes: attrValue:" + attrValue);
    			}
    		}
    	}
    	logger.exiting(className, methodName, attrValue);
    	return attrValue;
    }

    /**
     * Returns the first child of componentType under parent whose attrName attribute equals
     * attrValue, making one getAttributes call per candidate. For example, type "Cell", attribute
     * "name" and value "c1" selects the cell named c1. Returns null when nothing matches, and
     * throws on a null attrValue.
     */
    public static ObjectName findChildComponent(Session session,
    		ObjectName parent, String componentType, Object attrValue,
    		String attrName) throws Exception {
    	final String methodName = "findChildComponent";
    	logger.entering(className, methodName, new Object[]{session, parent, componentType, attrValue, attrName});
    	
    	if (configService == null) {
    		Properties props = new Properties();
    		props.put("location", "local");
    		configService = ConfigServiceFactory.createConfigService(true, props);
    	}
    	ObjectName child = null;
    	Object value = null;

    	if (attrValue == null) {
    		throw new IllegalArgumentException(
    				"Attribute Value passed for findChildComponent is null");
    	}
    	ObjectName[] names = queryObject(session, parent, componentType);
    	for (int i = 0; i < names.length; i++) {
    		child = names[i];
    		value = showAttribute(session, child, attrName);
    		// attrValue.equals decides the match, so a String value matches only an attribute
    		// value that is an equal String.
    		if (attrValue.equals(value)) {
    			logger.exiting(className, methodName, child);
    			return child;
    		}
    	}

    	child = null;
    	logger.exiting(className, methodName, "null");
    	return child;
    }

    /**
     * Reads a variable at cell scope: it finds the Cell by name, then follows the same VariableMap
     * and entry chain as the other getWasVariable. The config service is created on demand by the
     * first findChildComponent call. Returns null on any failure.
     */
    public static String getWasVariable(Session session, String cell, String varName) {
    	final String methodName = "getWasVariable";
    	logger.entering(className, methodName, new Object[]{session, cell, varName});
        try {
            ObjectName scope = findChildComponent(session, null,
            		"Cell", cell,
            		"name");

            ObjectName variableMap = queryObject(session, scope,
            		"VariableMap")[0];

            ObjectName variableSubstitutionEntry = findChildComponent(session, variableMap,
            		"VariableSubstitutionEntry", varName,
            		"symbolicName");

            String value = (String) showAttribute(session, variableSubstitutionEntry,
            		"value");

        	logger.exiting(className, methodName, value);
            return value;
        }
        catch (Exception e) {
        	// Only the exception message is logged, not the stack trace, and null is returned.
        	logger.logp(Level.FINER, className, methodName, e.getMessage());
        	logger.exiting(className, methodName, "null");
            return null;
        }
    }

}
