/*
 * Decides at server start whether this process should host the failed-event and store-and-forward
 * management beans, then registers them. initialize disables the component outside WBI and ESB
 * profiles. start first wires the security service, then filters by process type; for a managed
 * process it also checks whether the recovery application's deployment targets include this server
 * or its cluster. checkAppOnServer fills the repos field that getClusterName then reads, so
 * getClusterName runs only after it. After the three MBeans are activated, start runs the
 * getDBType admin command and hands a reduced database label to FailedEventDBHelper.
 */
package com.ibm.wbiserver.manualrecovery.admin;

import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wbiserver.management.FailedEventManagerMBean;
import com.ibm.wbiserver.manualrecovery.security.SecurityContextManager;
import com.ibm.wbiserver.manualrecovery.util.FailedEventManagerAdmin;
import com.ibm.wbiserver.util.WPS;
import com.ibm.wbiservers.manualrecovery.db.FailedEventDBHelper;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardInternalMBeanImpl;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardMBeanImpl;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.topology.cluster.ClusterMember;
import com.ibm.websphere.models.config.topology.cluster.ServerCluster;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.security.service.SecurityService;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * The runtime component implementation class for the Recovery component.
 */
public class RecoveryComponentImpl extends WsComponentImpl {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    /**
     * Class name for logging.
     */
    private static final String className = RecoveryComponentImpl.class.getName();
    /**
     * Logger instance.
     */
    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    // Configuration repository of this server
    private Repository repos = null;

    
    /* (non-Javadoc)
     * @see com.ibm.wsspi.runtime.component.WsComponent#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object config) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
        final String methodName = "initialize()";
        logger.entering(className, methodName, config);
        // super.initialize runs before the profile check, so base setup happens even when the
        // component then throws ComponentDisabledException.
        super.initialize(config);
        //check to see if we are running in a wps/wbi profile, if not throw component disabled exception
        if (!WPS.isEnabledWBI()&&!WPS.isEnabledESB()) {
        	logger.logp(Level.FINER, className, methodName, "This is not a WBI profile or ESB profile.");
        	// Reached only when neither the WBI nor the ESB profile check passes; the component
        	// signals that it is disabled by throwing instead of returning normally.
        	throw new ComponentDisabledException();
        }
        logger.exiting(className, methodName);

    }
    
    /* (non-Javadoc)
     * @see com.ibm.wsspi.runtime.component.WsComponent#start()
     */
    public void start() throws RuntimeWarning {
        final String methodName = "start()";
        logger.entering(className, methodName);
        
        // Get the security service and pass it to the SecurityContextManager
        try {
            // The security service is handed to the SecurityContextManager singleton before the
            // process-type check, so it is set in every process type, including the ones that
            // register no MBeans.
            SecurityService securityService = (SecurityService) WsServiceRegistry.getService(this, SecurityService.class);
            SecurityContextManager.getInstance().setSecurityService(securityService);

            // Only activate the recovery MBeans if this is NOT currently
            // running in a Deployment Manager or a Node Agent process.  If
            // this is a deployment manager or node agent, fall out right now,
            // otherwise continue. Note that these mbeans are not activated 
            // if this is a ManagedProcess to which the recovery application
            // has not been deployed.
            AdminService adminService = AdminServiceFactory.getAdminService();
            // Three outcomes follow. A deployment manager or node agent returns with nothing
            // registered. A managed process registers only if checkAppOnServer finds this server
            // among the application's targets. Any other process type falls through and registers
            // without the application check.
            String processType = adminService.getProcessType();
            if ("DeploymentManager".equals(processType) ||
                "NodeAgent".equals(processType)) {

                logger.logp(Level.FINER, className, methodName, "This is a deployment manager or node agent process");
                
                return;
            } else if ("ManagedProcess".equals(processType)) {
                try {
                    // Check if the recovery application is being configured on this server.
                    if (!checkAppOnServer()) {
                        logger.logp(Level.INFO, className, methodName, "WBIRecovery.App.NotFound");                     
                        // Returning here skips all three MBean activations and the database-type
                        // lookup; the missing application is logged at INFO rather than treated as
                        // an error.
                        return;
                     }
                } catch (Exception e) {
                    FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "111", this);
                    throw new RuntimeWarning (e.getLocalizedMessage());
                }
            }
        } catch (Exception ex) {
            // Any failure in the lookups above, such as a failing registry or admin service call,
            // becomes a RuntimeWarning that carries only the localized message, after FFDC has
            // recorded the full exception.
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "138", this);
            logger.logp(Level.FINER, className, methodName, "Failed to activate FailedEventManagerMBean and StoreAndForwardMBean", ex);
            throw new RuntimeWarning (ex.getLocalizedMessage());
        }
        // Add the FailedEventManager MBean to the MBean factory

        MBeanFactory mBeanFactory = AdminServiceFactory.getAdminService().getMBeanFactory();
        logger.logp(Level.FINER, className, methodName, "MBean Factory: ", mBeanFactory);
        try {
            FailedEventManagerMBean failedeventMgr = new FailedEventManagerMBean();
            logger.logp(Level.FINER, className, methodName, "FailedEventManager Mbean: ", failedeventMgr);
            // Each activateMBean call takes an id, a DefaultRuntimeCollaborator wrapping the bean,
            // a type, and a classpath descriptor XML. The three beans are activated in this order,
            // and every catch rethrows, so a failure in one means the later ones are never
            // activated.
            mBeanFactory.activateMBean("FailedEventManager", new DefaultRuntimeCollaborator(failedeventMgr), "FailedEventManager", "com/ibm/wbiserver/management/FailedEventManagerMBean.xml");
            logger.logp(Level.INFO, className, methodName, "WBIRecovery.MBean.Activated");
        } catch (AdminException ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "135", this);
            logger.logp(Level.FINER, className, methodName, "Failed to activate FailedEventManagerMBean", ex);
            throw new RuntimeWarning (ex.getLocalizedMessage());
        } catch (Exception ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "139", this);       	
            logger.logp(WsLevel.FINER, className, methodName, "Failed to activate FailedEventManagerMBean", ex);
            throw new RuntimeWarning (ex.getLocalizedMessage());
        }
        
        try {
	        // Add the StoreAndForward MBean to the MBean factory
	        StoreAndForwardMBeanImpl storeAndFwdMgr = new StoreAndForwardMBeanImpl();
	        // Reached only after FailedEventManager was activated, because both catch blocks above
	        // rethrow.
	        mBeanFactory.activateMBean("StoreAndForwardManager", new DefaultRuntimeCollaborator(storeAndFwdMgr), "StoreAndForwardManager", "com/ibm/wbiserver/storeandfwd/management/StoreAndForwardMBean.xml");
	        logger.logp(Level.INFO, className, methodName, "WBIRecovery.SFMBean.Activated");
	
        } catch (AdminException ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "135", this);
        	logger.logp(Level.FINER, className, methodName, "Failed to activate StoreAndForwardMBean", ex);
        	throw new RuntimeWarning (ex.getLocalizedMessage());
		} catch (Exception ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "139", this);        	
        	logger.logp(WsLevel.FINER, className, methodName, "Failed to activate StoreAndForwardMBean", ex);
        	throw new RuntimeWarning (ex.getLocalizedMessage());
		}

        try {
	        // Add the StoreAndForwardInternal MBean to the MBean factory
	        StoreAndForwardInternalMBeanImpl storeAndFwdMgr = new StoreAndForwardInternalMBeanImpl();
	        mBeanFactory.activateMBean("StoreAndForwardInternalManager", new DefaultRuntimeCollaborator(storeAndFwdMgr), "StoreAndForwardInternalManager", "com/ibm/wbiservers/storeandfwd/management/StoreAndForwardInternalMBean.xml");
	        
	        // The repository lookup runs inside doPrivileged, where this refers to the anonymous
	        // action object, not the component. Any exception from the lookup arrives wrapped and
	        // lands in the generic Exception catch below, not the AdminException one.
	        final Repository rootRepository = (Repository) AccessController.doPrivileged(new PrivilegedExceptionAction() {
	                public Object run() throws Exception {
	                    return WsServiceRegistry.getService(this, Repository.class);
	                }
	        });
	        
			// Whatever the root repository returns as cluster name, null included, is stored on
			// the internal bean and logged as is.
			String clusterName = rootRepository.getClusterName();
	        storeAndFwdMgr.setClusterName(clusterName);
			logger.logp(Level.FINE, className, methodName, "ClusterName is set to "+clusterName);
	        logger.logp(Level.INFO, className, methodName, "WBIRecovery.SFMBean.Activated");
	
        } catch (AdminException ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "135", this);
        	logger.logp(Level.FINER, className, methodName, "Failed to activate StoreAndForwardInternalMBean", ex);
        	throw new RuntimeWarning (ex.getLocalizedMessage());
		} catch (Exception ex) {
            FFDCFilter.processException(ex, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "139", this);        	
        	logger.logp(WsLevel.FINER, className, methodName, "Failed to activate StoreAndForwardInternalMBean", ex);
        	throw new RuntimeWarning (ex.getLocalizedMessage());
		}

		try {
			// Unlike the MBean steps, a failure here is only logged at WARNING and start still
			// completes. getDBType catches its own command failures and returns a label, so this
			// catch sees only what escapes that method or comes from setDBType.
			String value = getDBType();
			FailedEventDBHelper.setDBType(value);
		} catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "139", this);
            logger.logp(WsLevel.WARNING, className, methodName,"WBIRecovery.DBType.CommandFailure", e);
		}
        
        logger.exiting(className, methodName);
    }

	/**
	 * Runs the getDBType admin command and reduces its answer to one of two labels: "DB2zOS" when
	 * WBIDBKeysHelper.isZOS accepts the type, and "derby" in every other case, including a null
	 * result, an unsuccessful result or any exception. For example, an unsuccessful command logs
	 * SEVERE, throws inside the try, is caught and logged at WARNING, and the method returns
	 * "derby".
	 */
	private String getDBType() {
		final String methodName = "getDBType()";
		logger.entering(className, methodName);
        CommandMgr commandMgr = CommandMgr.getCommandMgr();
        AdminCommand getDBTypeCommand = null;
        Session session = new Session();
        String dbType = null;
        try {
        	getDBTypeCommand = commandMgr.createCommand("getDBType");
            // The session attached here is discarded in the finally block on every exit, including
            // the early zOS return, so it does not outlive this method.
            getDBTypeCommand.setConfigSession(session);
            getDBTypeCommand.execute();
            
            CommandResult getDBTypeResult = getDBTypeCommand.getCommandResult();
            if (getDBTypeResult == null) {
                logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.DB.DbNull");
                // Both failure branches throw so that the shared catch below logs them and control
                // falls through to the default label.
                throw new Exception("No result available for getDBType command");
            }
            else if (!getDBTypeResult.isSuccessful()) {
                logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.DB.CommandFailure", getDBTypeResult.getException().getMessage());
                throw new Exception(getDBTypeResult.getException());
            }
                        
            // The cast expects a String result; any other type throws ClassCastException, which is
            // caught below and also leads to "derby".
            dbType = (String)getDBTypeResult.getResult();
            
            //Figure out whether the database is a zOS database
            boolean isZOS = WBIDBKeysHelper.isZOS(dbType);
            if(isZOS)
            {
            	logger.exiting(className, methodName, "The database is zOS");
            	return "DB2zOS";
            }
        }
        catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.admin.RecoveryComponentImpl.start", "139", this);
            logger.logp(WsLevel.WARNING, className, methodName,"WBIRecovery.DBType.CommandFailure", e);
        }
        finally{
        	FailedEventManagerAdmin.discardConfigSession(session);
        }
        // The logged dbType is the raw command result, or null when the command failed before
        // assignment, while the value returned on this path is always "derby".
        logger.exiting(className, methodName, "The database is " + dbType);
        //Default database type is Derby
        return "derby";
	}
    
    /* (non-Javadoc)
     * @see com.ibm.wsspi.runtime.component.WsComponent#stop()
     */
    public void stop() {
    }

    /* (non-Javadoc)
     * @see com.ibm.wsspi.runtime.component.WsComponent#destroy()
     */
    public void destroy() {

    }
    
    /**
     * Check to see if recovery application is deployed to this server.
     */
    private boolean checkAppOnServer() {
       // Returns false unless deployment.xml exists under the cell's applications directory and
       // one of its deployment targets matches this process. For a clustered server only
       // ClusteredTarget entries count, matched by cluster name; otherwise only ServerTarget
       // entries count, matched by both server and node name. Any exception is logged at SEVERE
       // and yields false.
       final String methodName = "checkAppOnServer";
       logger.entering(className, "checkAppOnServer");
       boolean exists = false;

       try {
           // Get the Repository
           repos = (Repository) WsServiceRegistry.getService(this, Repository.class);

           // Get the configuration root portion of the Repository
           ConfigRoot configRoot = repos.getConfigRoot();       
           logger.logp(WsLevel.FINER, className, methodName, "configRoot: {0}.", configRoot);

           // Build the path to the deployment directory of the recovery application below the configuration root
           String appName = RecoveryConfigExtHelper.getApplicationName();
           AdminService adminService = AdminServiceFactory.getAdminService();
           String cellName = adminService.getCellName();  
           // Example: with config root /cfg, cell c1 and application name A, the directory is
           // /cfg/cells/c1/applications/A.ear/deployments/A, and the file checked is
           // deployment.xml inside it.
           String filePath = configRoot.getConfigRootPath() + "/cells/" + cellName + "/applications/" + appName + ".ear" + "/deployments/" + appName;
           
           File file = new File(filePath , "deployment.xml");
           if (!file.exists()) {
               logger.exiting(className, "checkAppOnServer", new Boolean(exists));
               // exists is still false here, so a missing file returns false without reading any
               // repository resource.
               return exists;
           }
           
           // setValue receives the same A.ear/deployments/A suffix used in the disk path before
           // getResource reads deployment.xml through the config root.
           configRoot.setValue(1, appName + ".ear" + "/deployments/" + appName);
           Resource res = configRoot.getResource(1, "deployment.xml");
           logger.logp(WsLevel.FINER, className, methodName, "Resource: {0}.", res);
           
           String nodeName = adminService.getNodeName();
           String serverName = adminService.getProcessName();
           // getClusterName reads the repos field assigned at the top of this method; its
           // exceptions reach this method's catch and make the result false.
           String clusterName = getClusterName(serverName);
           logger.logp(WsLevel.FINER, className, methodName, "clusterName: {0}.", clusterName);
           
           // Only the first root object of the resource is used, cast to Deployment; an empty
           // resource throws, and the method returns false.
           Deployment deployment = (Deployment)res.getContents().get(0);
           logger.logp(WsLevel.FINER, className, methodName, "deployment: {0}.", deployment);

           List deploymentTargets = deployment.getDeploymentTargets();
           
           for (Iterator iter = deploymentTargets.iterator(); iter.hasNext(); ) {
               DeploymentTarget target = (DeploymentTarget)iter.next();
               logger.logp(WsLevel.FINER, className, methodName, "target: {0}.", target);
               // A server found in a cluster ignores ServerTarget entries entirely. If server s1
               // is a member of cluster C1, a ClusteredTarget named C1 matches, while a
               // ServerTarget naming s1 would not. The first match breaks the loop.
               if (null == clusterName) {
                  if (target instanceof ServerTarget) {
                     String server_Name = ((ServerTarget)target).getName();
                     String node_Name = ((ServerTarget)target).getNodeName();
                     logger.logp(WsLevel.FINER, className, methodName, "serverName: {0}.", server_Name);
                     logger.logp(WsLevel.FINER, className, methodName, "nodeName: {0}.", node_Name);
                     if (server_Name.equals(serverName) && node_Name.equals(nodeName)) {
                         exists = true;
                         break;
                     }
                  }
               } else {
                  if (target instanceof ClusteredTarget) {
                     String cluster_Name = ((ClusteredTarget)target).getName();
                     logger.logp(WsLevel.FINER, className, methodName, "clusterName: {0}.", cluster_Name);
                     if (cluster_Name.equals(clusterName)) {
                        exists = true;
                        break;
                     } 
                  }
               }
           }
       } catch (Exception ex) {
           // Only the message is logged and no FFDC is recorded; exists is set true only just
           // before a break, so any failure leaves it false.
           logger.logp(Level.SEVERE, className, "checkAppOnServer", "WBIRecovery.Config.AppMapError", ex.getMessage());
       }

       logger.exiting(className, "checkAppOnServer", new Boolean(exists));
       return exists;
    }
    
    /**
     * Returns the first cluster whose member list holds serverName on this node, comparing member
     * and node names. Returns null when no clusters are listed or none contains the server. Requires
     * repos to be set by checkAppOnServer, and exceptions pass to its caller.
     */
    private String getClusterName(String serverName) throws Exception {
       logger.entering(className, "getClusterName()");
    	
	   // Get the configuration root portion of the Repository
	   ConfigRoot configRoot = repos.getConfigRoot();
	        
	   Resource res = null;
	 
	   // Get the Clusters
   	   String[] clusters = configRoot.list(2,null);
   	   if (clusters == null)
   	      return null;
   	   for (int i = 0; i < clusters.length; i++) {
   	   	   String clusterName = clusters[i];
   	   	   logger.logp(WsLevel.FINER, className, "getClusterName()", "clusterName: {0}.", clusterName);
		   configRoot.setValue(2, clusterName);
		   res = configRoot.getResource(2, "cluster.xml");
		   ServerCluster serverCluster = (ServerCluster)res.getContents().get(0);
		   logger.logp(WsLevel.FINER, className, "getClusterName()", "serverCluster: {0}.", serverCluster);
		   List members = serverCluster.getMembers();
		   for (Iterator iter = members.iterator(); iter.hasNext(); ) {
			   ClusterMember member = (ClusterMember)iter.next();
			   String memberName = member.getMemberName();
			   logger.logp(WsLevel.FINER, className, "getClusterName()", "memberName: {0}.", memberName);
			   // Both member name and node must match, so a server of the same name on another
			   // node is skipped; the local node name is fetched from the admin service on each
			   // comparison.
			   if (memberName.equals(serverName) && AdminServiceFactory.getAdminService().getNodeName().equals(member.getNodeName())) {
		           logger.exiting(className, "getClusterName()", clusterName);
				   return clusterName;
			   }
		   }
		   res = null;
   	   }

       logger.exiting(className, "getClusterName()", null);
	       
       return null;
    }
}
