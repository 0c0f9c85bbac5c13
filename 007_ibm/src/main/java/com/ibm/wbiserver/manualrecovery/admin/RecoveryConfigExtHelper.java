package com.ibm.wbiserver.manualrecovery.admin;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.wsspi.configarchive.ConfigArchiveException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Recreates recovery configuration through the config service session: SIB destinations,
 * activation specs and failed-event queue names. It also installs the recovery application,
 * listening to its own install notifications to learn the result.
 */
public class RecoveryConfigExtHelper implements NotificationListener {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
    
    private static final String className = RecoveryConfigExtHelper.class.getName();
    private final static Logger logger = Logger.getLogger("Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    // System properties
    private static final String WAS_INSTALL_ROOT = "was.install.root";
    private static final String USER_INSTALL_ROOT = "user.install.root";
    
    // Used to access the configuration service MBEans
    private ConfigService configService = null;
    private Session session = null;
    
    // Used for locating the correct Cell context
    private String cellName = null;
    
    // Used for locating the correct module mapping target
    private String nodeName = null;
    private String serverName = null;
    private String clusterName = null;
    
    // String with server type, "BaseApplicationServer", "DeploymentManager", 
    // "UnManagedProcess", etc.
    private String processType = null;
    
    // Used for waiting focused on application install or update
    private final long WAIT_TIME = 300000;
    /**
     * waitObject guards operationStatus. operationStatus is null while an install is pending;
     * otherwise it is "Success" or "Failed".
     */
    private String waitObject = null;
    private String operationStatus = null;
    
    /**
     * This is static, so one cached value is shared by every helper instance.
     */
    private static String applicationName = null;
    
    public RecoveryConfigExtHelper(Session s, String cell, String node, 
    									String server, String cluster, String pType){
		String methodName = "RecoveryConfigExtHelper";
		
		logger.entering(className, methodName, 
			new Object[]{s, cell, node, server, cluster, pType});

        this.session = s;
        this.cellName = cell;
        this.nodeName = node;
        this.serverName = server;
        this.clusterName = cluster;
        this.processType = pType;
        // The new String makes a distinct object to lock on. A string literal is interned, so its
        // monitor would be shared with any other code that locks the same literal.
        this.waitObject = new String("RecoveryCreateServerExtWaitObject");
        
        this.configService = ConfigServiceFactory.getConfigService();
        logger.exiting(className, methodName);
    }
    
    /**
     * Configure the SIB destination. If the destination has already been 
     * configured, the method won't do anything.
     * @param busName      SIBus name
     * @param queueId      Queue Identifier to be configured
     * @param remoteDestLocation Object name string whose "cluster", or "node" 
     * and "server" keys tell where the destination is created. If null, the 
     * destination is created on this helper's cluster or server.
     */
    public void configSIBDestination(String busName, 
                                     String queueId, 
                                     String remoteDestLocation) 
               throws Exception {
        
		String methodName = "configSIBDestination";
		
		logger.entering(className, methodName, 
			new String[]{busName, queueId, remoteDestLocation});

        try {
            // Find the destination
            ObjectName dest = findDestination(busName, queueId);
            // A destination is created only when none with this identifier exists on the bus.
            if (dest == null) {
                // Destination is gone, recreate it
                createSIBDestination(busName, queueId, remoteDestLocation);
                logger.logp(WsLevel.INFO, className, methodName, "WBIRecovery.Cfg.CreateDestSuccess",
                        queueId);
            } else {
                // Destination already exists, and there's nothing to do
                logger.logp(WsLevel.FINEST,className, methodName, 
							"Destination {0} already exists.", queueId);
            }
        } catch (Exception e) {
            logger.logp(WsLevel.SEVERE, className, methodName, 
					"WBIRecovery.Cfg.CreateDestFail", queueId);
            logger.logp(WsLevel.FINEST, className, methodName, 
					"Error encountered while configuring destination.", e);
            // The exception is logged as a configuration failure and then rethrown unchanged.
            throw e;
        }
        
        logger.exiting(className, methodName);
    }

    /**
     * Configure the SIB activation specification.
     * @param asName ActivationSpec to be configured
     * @param jndiName The JNDI name of the activation specification being 
     * recreated
     * @param busName SIBus name
     * @param destName Queue Identifier which the activation specification 
     * listens on
     * @param messageSelector Converted message selector if any
     */
    public void configSIBActivationSpec(String asName, 
                                        String jndiName, 
                                        String busName, 
                                        String destName,
                                        String messageSelector) 
                throws Exception {
        
		String methodName = "configSIBActivationSpec";
		
		logger.entering(className, methodName, 
			new Object[]{asName, jndiName, busName, destName, 
						 messageSelector});

        try {
            ObjectName as = findSIBActivationSpec(asName);
            // An existing activation specification is always deleted and rebuilt from the current
            // template. A destination that already exists is left untouched.
            if (as != null) {
                logger.logp(WsLevel.FINEST, className, methodName, 
						"There was an existing activation specification {0}.", as);
                // Delete the legacy activation specification if any
                configService.deleteConfigData(session, as);
                logger.logp(WsLevel.FINEST, className, methodName, 
						"The legacy activation specification was deleted sucessful.");
            }
            // Create the new activation specification
            createSIBActivationSpec(asName, jndiName, busName, destName, messageSelector);
            logger.logp(WsLevel.INFO, className, methodName, "WBIRecovery.Cfg.CreateASSuccess",
                       asName);
        } catch (Exception e) {
            logger.logp(WsLevel.SEVERE, className, methodName, 
					"WBIRecovery.Cfg.CreateASFail", asName);
            logger.logp(WsLevel.FINEST, className, methodName, 
					"Failed to recreate Activation Specification", e);
            throw e;
        }
        
        logger.exiting(className, methodName);
    }

    /**
     * Returns the name of the application.
     * @return The application name
     */
    public static String getApplicationName() {
		String methodName = "getApplicationName";
		
        logger.entering(className, methodName);

        if (null == applicationName){
	        WASDirectory wasDir = new WASDirectory(getWasInstallRoot());

	        // Versions are tried in the order BPMPS, then BPMPC, then ESB. The first one that is
	        // non-null and non-empty wins.
	        String wbiVersion = wasDir.getVersion("BPMPS");
	        if (wbiVersion == null || wbiVersion.equals("")) {
	            wbiVersion = wasDir.getVersion("BPMPC");
	        }
	        if (wbiVersion == null || wbiVersion.equals("")) {
	            wbiVersion = wasDir.getVersion("ESB");
	        }
	
	        String appBaseName = "wpsFEMgr";
	
	        // If no version is found, the static name stays null and a later call tries again.
	        // Once a name is set, it is cached for all instances and never recomputed.
	        if(( wbiVersion == null ) || (wbiVersion.equals(""))) {
	        	// Let's don't do anything if version has not been established.
	        	// So don't set the application name so that it can be initialized
	        	// when the version become available
	        }else{
	        	applicationName = appBaseName + "_" + wbiVersion.substring(0,5);
	        }
        }

        logger.exiting(className, methodName, applicationName);
        
        return applicationName;
    }

    /**
     * Install the recovery application, or add the target to its server 
     * mapping if it is already installed.
     * @param wasInstallRoot The install root of WebSphere Application Server
     * @param profilePath The profile path; the application file is copied to 
     * its wstemp directory before installing
     * @param appName The application name being installed
     */
    public void installApplication(String wasInstallRoot,
    				 String profilePath,
                     String appName)
		    throws Exception {
    
		String methodName = "installApplication";
		
    	logger.entering(className, methodName, 
		    	new String[]{wasInstallRoot, profilePath, appName});

        try {
            NotificationFilterSupport filter = new NotificationFilterSupport();
            filter.enableType("websphere.admin.appmgmt");
            
            // Add the application notification listener
            AdminServiceFactory.getAdminService().addNotificationListener(
            		getAppMObjectName(), this, filter, null);

            // Initialize the application deployment target
            String target = null;
            // A cluster takes precedence over node and server. For example, cell c1 and cluster
            // cl1 give "WebSphere:cell=c1,cluster=cl1".
            if (null == clusterName) {
                target = "WebSphere:cell=" + cellName + ",node=" + nodeName
                        + ",server=" + serverName;
            } else {
                target = "WebSphere:cell=" + cellName + ",cluster=" + clusterName;                  
            }

            logger.logp(WsLevel.FINEST, className, methodName, 
					"server mapping target: {0}", target);

            // Set up the application management proxy
            AppManagementProxy proxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForServer();

            // Create the appOptions hashtable
            Hashtable<String, Serializable> options = new Hashtable<String, Serializable>();
            options.put("app.client.locale", Locale.getDefault());
            options.put("cell.name", cellName);

            // Check if the application is already installed
            if (!proxy.checkIfAppExists(appName, options, session.toString())) {
                // The monitor is held from the status reset through the install call until wait.
                // handleNotification locks the same object, so a completion notice that arrives
                // early blocks until this thread is waiting, and the notify cannot be lost.
                synchronized (waitObject) {
                    
                    operationStatus = null;
                    
                    String recoveryAppFilePath = null;
                    
                    // WBI is checked before ESB, so the _wps archive is used when both are
                    // enabled.
                    if (WPS.isEnabledWBI()) {
                        logger.logp(WsLevel.FINEST, className, methodName, 
								"isEnableWBI: true, isEnableESB: {0}", 
								Boolean.valueOf(WPS.isEnabledESB()));
    
                        recoveryAppFilePath = wasInstallRoot
                                + "/installableApps/wpsFEMgr_wps.ear";
                    } else if (WPS.isEnabledESB()) {
                        logger.logp(WsLevel.FINEST, className, methodName, 
									"isEnableWBI: false, isEnableESB: true");
    
                        recoveryAppFilePath = wasInstallRoot
                                + "/installableApps/wpsFEMgr_esb.ear";
                    }                       
                    // The archive is copied into the profile's wstemp directory and installed from
                    // there. The copy is deleted after the wait, whatever the outcome.
                    String tmpDirName = profilePath + "/wstemp";
                    String tmpFilePath = tmpDirName + "/wpsFEMgr.ear";
                    
                    copyFile(recoveryAppFilePath, tmpDirName, tmpFilePath);

                    // Map all modules to the target
                    Hashtable<String, String> module2server = new Hashtable<String, String>();
                    // "*" maps every module of the application to the single target.
                    module2server.put("*", target);
                    options.put("moduleToServer", module2server);
                    {
                        // Install the new Application
                        proxy.installApplication(tmpFilePath,
                                appName, options, session.toString());
                        
                        // Waiting releases the waitObject monitor so handleNotification can set
                        // operationStatus and call notifyAll. WAIT_TIME is 300000 ms, that is 5
                        // minutes. A null status after this line is logged as a timeout, because
                        // operationStatus was reset to null before the install started.
                        waitObject.wait(WAIT_TIME);
    
                        // delete tmp file
                        delete(tmpFilePath);
    
                        if (operationStatus == null) {
                            logger.logp(WsLevel.FINEST, className, methodName, 
									"Timeout while installing the application");
                        } else {
                            logger.logp(WsLevel.FINEST, className, methodName, 
							    	"Result of the application installation is: " 
                                    + operationStatus);
                        }
                        if (!"Success".equals(operationStatus)) {
                            throw new Exception("Result of the application installation is: "
                                    + operationStatus);
                        }
                    }
    
                }
            } else {
                // Update server mapping
                logger.logp(WsLevel.FINEST, className, methodName, 
						"Application already exists. Update server mapping.");
                Vector<AppDeploymentTask> allTasks = proxy.getApplicationInfo(appName, options, session.toString());
                for (Iterator<AppDeploymentTask> iterator = allTasks.iterator(); iterator.hasNext();) {
                    AppDeploymentTask task = iterator.next();
                    String[][] data = task.getTaskData();
                    if (null != data) {
                        if (task.getName().equals("MapModulesToServers")) {
                            // Row 0 of the task data is left unchanged; only rows from index 1 get
                            // the target appended. Column 0 is the module name, column 1 the URI,
                            // and column 2 the target.
                            for (int i = 1; i < data.length; i++) {
                                logger.logp(WsLevel.FINEST, className, methodName, 
									"old target: ", data[i][2]);
                                // The new target is appended with "+" so existing mappings are
                                // kept. For example, "WebSphere:cell=c1,node=n1,server=s1" becomes
                                // "WebSphere:cell=c1,node=n1,server=s1+WebSphere:cell=c1,cluster=cl1".
                                data[i][2] = data[i][2] + "+" + target;
                                logger.logp(WsLevel.FINEST, className, methodName, 
									"module name: ", data[i][0]);
                                logger.logp(WsLevel.FINEST, className, methodName, 
									"module URI: ", data[i][1]);
                                logger.logp(WsLevel.FINEST, className, methodName, 
									"target: ", data[i][2]);
                            }
                            task.setTaskData(data);
                        }
                    }
                }
                // All tasks are written back, including ones this loop did not touch.
                proxy.setApplicationInfo(appName, options, session.toString(), allTasks);
            }

            logger.logp(WsLevel.INFO, className, methodName, 
					"WBIRecovery.Cfg.InstallAppSuccess");

        } catch (Exception e) {
            logger.logp(WsLevel.SEVERE, className, methodName, 
					"WBIRecovery.Cfg.InstallAppFail");
            logger.logp(WsLevel.FINEST, className, methodName, 
					"Failed to install recovery application", e);
            throw e;
        } finally {
            // The listener is removed on every path. If removal throws, that exception is rethrown
            // and replaces any exception from the try block.
            try {
				AdminServiceFactory.getAdminService()
						.removeNotificationListener(getAppMObjectName(), this);
			} catch (Exception ex) {
				logger.logp(WsLevel.FINE, className, methodName, 
						"Error happened while removing notification listener.",
						ex.getMessage());
				throw ex;				
			}
        }
        
		logger.exiting(className, methodName);
    }

    /**
     * Internally used for finding the value from VariableMap. Notice, this
     * method will look for the scope level only. It won't return a variable 
     * defined in an enclosing scope.
     * @param scopeId The config type of the scope, such as "Cell", "Node", 
     * "Server", or "ServerCluster"
     * @param scopeName The name of the scope, such as the name of the server,
     * cluster, node, or cell, etc.
     * @param varName The variable name such as "SIB_ACLD_TRANSACTION_LOG"
     * @return The value of the variable or null if not found.
     */
    public String getVariableValue(String scopeId, String scopeName, String varName ) {
		String methodName = "getVariableValue";
		
		logger.entering(className, methodName, 
			new String[] { scopeId, scopeName, varName });
    	
    	String value = null;
    	try {
    		ObjectName objName = findChildComponent(null, scopeId, scopeName, "name" );

    		// Only the first VariableMap of the scope is read. A scope with none throws here,
    		// which the catch below turns into a null result.
    		ObjectName variableMap = queryObject( objName, "VariableMap" )[0];
    		
    		ObjectName variableSubstitutionEntry = findChildComponent(variableMap, 
    				"VariableSubstitutionEntry", varName, "symbolicName");

    		if (variableSubstitutionEntry != null) {
    			value = (String)showAttribute(variableSubstitutionEntry, "value" );
    		}
    	} catch (Exception e) {
    		logger.logp(Level.INFO, className, methodName, 
    				"WBIRecovery.Config.VarNotFound", new Object[]{varName, e.getMessage()} );
    	}
    	
		logger.exiting(className, methodName, value);
    	
    	return value;
    }
    
    /**
     * Get was.install.root
     * @return was.install.root
     */
    public static String getWasInstallRoot() {
    	
		String methodName = "getWasInstallRoot";
		
		logger.entering(className, methodName);

        String wasRoot = System.getProperty(WAS_INSTALL_ROOT);

		logger.exiting(className, methodName, wasRoot);

		return wasRoot;
    }
    
    /**
     * Get user.install.root
     * @return user.install.root
     */
    public static String getUserInstallRoot() {
		String methodName = "getUserInstallRoot";
		
		logger.entering(className, methodName);

        String userRoot = System.getProperty(USER_INSTALL_ROOT);
        
		logger.exiting(className, methodName, userRoot);

		return userRoot;
    }

    /**
     * Returns the first Cell ObjectName
     * @param configService
     * @param session
     * @throws Exception
     */
    private ObjectName getCell(ConfigService configService, Session session)
			throws Exception {
		String methodName = "getCell";

		logger.entering(className, methodName,
				new Object[] { configService, session });
		
		ObjectName cellPattern = ConfigServiceHelper.createObjectName(null,
				"Cell");
		ObjectName cellArray[] = configService.queryConfigObjects(session,
				null, cellPattern, null);
		
		// An empty or null query result is reported as an exception rather than a null cell.
		if ((cellArray == null) || (cellArray.length == 0)) {
			throw new ConfigArchiveException(
					"NO_CELLS_FOUND_CWSJA0803");
		}

		logger.exiting(className, methodName, cellArray[0]);

		return cellArray[0];
	}

    /**
     * Returns SIB Bus ObjectName
     * @param busName 
     * @throws Exception
     */
    private ObjectName getBus(ConfigService configService, Session session,
										String busName) 
		throws Exception {
		String methodName = "getBus";

		logger.entering(className, methodName, 
			new Object[] { configService, session, busName});

		ObjectName bus = null;

		List busList = getBusList(configService, session);
		
		List filteredBusList = filterList(configService, session, busList,
				"name", busName);
		// Only the first bus with a matching name is returned; null if there is none.
		if(filteredBusList.size() > 0){
			bus = (ObjectName) filteredBusList.get(0);
		}
		
		logger.exiting(className, methodName, bus);

		return bus;
	}

    /**
     * Returns a list of cell scoped SIB Bus object name
     * @throws Exception
     */
    private List getBusList(ConfigService configService, Session session)
			throws Exception {
		String methodName = "getBusList";

		logger.entering(className, methodName,
				new Object[] { configService, session });
		
		ObjectName cell = getCell(configService, session);
		ObjectName pattern = ConfigServiceHelper.createObjectName(null,
				"SIBus");
		
		ObjectName[] array = configService.queryConfigObjects(session, cell,
				pattern, null);
		// Arrays.asList returns a fixed-size list backed by the query array.
		List ret = Arrays.asList(array);
		logger.exiting(className, methodName,  ret);

		return ret;
	}

    /**
     * Returns the destinations whose exception destination matches
     * @param bus SIB Bus 
     * @param exceptionDestination 
     * @throws Exception
     */
    private List<ObjectName> getDestinationList(ConfigService configService, 
							Session session, ObjectName bus, String exceptionDestination) 
		throws Exception {
		String methodName = "getDestinationList";

		logger.entering(
				className,
				methodName,
				new Object[] { configService, session, bus,
						exceptionDestination });

		List destinationList = getDestinationList(configService, session, bus);
		List filteredDestinationList = filterList(configService, session, destinationList,
				"exceptionDestination", exceptionDestination);
		logger.exiting(className, methodName, filteredDestinationList );

		return filteredDestinationList;
	}

    /**
     * Returns a list of bus scoped destination object name
     * @param bus SIB Bus
     * @throws Exception
     */
    private List getDestinationList(ConfigService configService, Session session,
									ObjectName bus) 
		throws Exception {
		String methodName = "getDestinationList";

		logger.entering(className, methodName,
				new Object[] { configService, session, bus });

		ObjectName pattern = ConfigServiceHelper.createObjectName(null,
				"SIBAbstractDestination");
		ObjectName[] array = configService.queryConfigObjects(session, bus,
				pattern, null);
		List ret = Arrays.asList(array);
		logger.exiting(className, methodName, ret);

		return ret;
	}

    /**
     * Filter config objects based on an attribute name and value
     * @param list List of containments
     * @param attrName Attribute Name
     * @param attrValue Attribute Value
     * @throws Exception
     */
	private List filterList(ConfigService configService, Session session,
			List list, String attrName, String attrValue) throws Exception {

		String methodName = "filterList";

		logger.entering(className, methodName, new Object[] { configService,
				session, list, attrName, attrValue });
		ArrayList arrayList = new ArrayList();
		ObjectName item;
		if (list != null) {
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				item = (ObjectName) iter.next();
				String value = (String) configService.getAttribute(session,
						item, attrName);
				// Items whose attribute is null never match. attrValue must not be null.
				if (attrValue.equals(value)) {
					arrayList.add(item);
				}
			}
		}

		logger.exiting(className, methodName, arrayList);

		return arrayList;
	}

	/**
	 * Copy a file
	 * @param oldFilePath The original file including full path, such as  /usr/WAS61/app.ear
	 * @param newDirName The name of the directory which is to contain the new file
	 * such as /usr/WAS61/profiles/mgr01/wstemp
	 * @param newFilePath Full path of the new file such as /usr/WAS61/profiles/mgr01/wstemp/app.ear
	 * @throws IOException
	 */
    private void copyFile(String oldFilePath, String newDirName, String newFilePath) throws IOException {
		String methodName = "copyFile";
		
		logger.entering(className, methodName, new String[] { oldFilePath, newDirName, newFilePath });
		
    	File newDir = new File( newDirName );
    	if (!newDir.exists()) {
    		logger.logp(WsLevel.FINEST, className, methodName, 
				"Temporary directory {0} does not exist. Create it.", newDirName);
    		
    		// mkdir creates only the last path element, so the profile directory must already
    		// exist.
    		newDir.mkdir();
    	}
    	File newFile = new File(newFilePath);
    	if (newFile.exists()) {
    		logger.logp(WsLevel.FINEST, className, methodName, 
				"The file {0} already exists. Delete it.", newFilePath);
    		newFile.delete();
    	}
    	
		File oldFile = new File(oldFilePath);
		logger.logp(WsLevel.FINEST, className, methodName, 
			"Copy file {0} to {1}.", new Object[]{oldFilePath, newFilePath});
		
		FileInputStream fis = new FileInputStream(oldFile);
		try {
			FileOutputStream fos = new FileOutputStream(newFile);
			try {
				byte buf[] = new byte[1024];
				int len = 0;
				// The file is copied in 1024-byte chunks until read returns -1 at end of file.
				while ((len = fis.read(buf)) != -1) {
					fos.write(buf, 0, len);
				}
			} finally {
				fos.close();
			}
		} finally {
			fis.close();
		}
		
		logger.exiting(className, methodName);

    }
    
    /**
     * Delete a file
     * @param filePath The full path of the file such as /usr/WAS61/profiles/mgr01/wstemp/app.ear
     */
    private void delete(String filePath) {
		String methodName = "delete";
		
		logger.entering(className, methodName, filePath);
		
    	File file = new File(filePath);
    	if (file.exists()) {
    		
    		logger.logp(WsLevel.FINEST, className, methodName, 
				"Delete file {0}.", filePath);
    		
    		file.delete();
    	}
    	
		logger.exiting(className, methodName);

    }

    /**
     * Create a queue destination on the specified cluster or server.
     * @param busName SIBus name
	 * @param queueId Queue Identifier to be configured
     * @param remoteDestLocation where the destination should be created
     * @return the created destination, or null if the command did not succeed
     * @throws CommandException
     * @throws MalformedObjectNameException
     * @throws ConnectorException
     */
    private ObjectName createSIBDestination(String busName,
            String queueId, String remoteDestLocation)
            throws CommandException, MalformedObjectNameException,
            ConnectorException {
		String methodName = "createSIBDestination";
		
		logger.entering(className, methodName,
				new String[]{busName, queueId, remoteDestLocation});

        ObjectName dest = null;

        String commandName = "createSIBDestination";
        Map parameters = new HashMap();
        parameters.put("bus", busName);
        parameters.put("name", queueId);
        parameters.put("type", "Queue");
        
        String destNodeName;
        String destServerName;
        String destClusterName;
        
        if (null == remoteDestLocation) {
        	destNodeName = nodeName;
        	destServerName = serverName;
        	destClusterName = clusterName;
        } else {
            // remoteDestLocation is parsed as a JMX ObjectName, and only its "node", "server" and
            // "cluster" keys are read. For example, "WebSphere:cluster=cl1" creates the queue on
            // cl1. A missing key gives a null value.
            ObjectName loc = new ObjectName(remoteDestLocation);
            destNodeName = loc.getKeyProperty("node");
            destServerName = loc.getKeyProperty("server");
            destClusterName = loc.getKeyProperty("cluster");
        }
        
        // A cluster takes precedence; node and server are passed only when no cluster is known.
        if (destClusterName != null) {
            parameters.put("cluster", destClusterName);
        } else {
            parameters.put("node", destNodeName);
            parameters.put("server", destServerName);
        }

        CommandMgr commandMgr = CommandMgr.getCommandMgr();
        AdminCommand cmd = commandMgr.createCommand(commandName);
        logger.logp(WsLevel.FINEST, className, methodName, "setConfigSession!");
        cmd.setConfigSession(session);
        for (Iterator i = parameters.entrySet().iterator(); i.hasNext();) {
            Map.Entry parameter = (Map.Entry) i.next();
            String key = (String) parameter.getKey();
            Object value = parameter.getValue();
            logger.logp(WsLevel.FINEST, className, methodName, "param key: " + key + ", param value: " + value);
            cmd.setParameter(key, value);
        }
        logger.logp(WsLevel.FINEST, className, methodName, "execute!");
        cmd.execute();
        CommandResult result = cmd.getCommandResult();
        logger.logp(WsLevel.FINEST, className, methodName, "getCommandResult: " + result);
        // Returns null unless the command reports success. The caller does not use the returned
        // name.
        if (result != null) {
        	boolean isSuccessful = result.isSuccessful();
            logger.logp(WsLevel.FINEST, className, methodName, 
				"result.isSuccessful(): {0}", Boolean.valueOf(isSuccessful));
            if (isSuccessful) {
                dest = (ObjectName) result.getResult();
            }
        }
        
        logger.exiting(className, methodName, dest);

		return dest;
    }

    /**
     * Returns destination by finding its name
     * @param busName SIBus name
	 * @param queueId Queue Identifier to be configured
     * @return the queue destination, or null if not found
     * @throws ConnectorException
     * @throws ConfigServiceException
     */
	private ObjectName findDestination(String busName, String queueId)
			throws ConfigServiceException, ConnectorException {
		String methodName = "findDestination";

		logger.entering(className, methodName, new String[]{busName, queueId});

		ObjectName bus = null;
		// The bus is taken only when the containment path resolves to exactly one SIBus. With zero
		// or several matches, bus stays null and the child search runs with a null parent.
		ObjectName[] matches = this.configService.resolve(session,
				"Cell=:SIBus=" + busName);
		if (matches.length == 1) {
			bus = matches[0];
		}
		ObjectName dest = findChildComponent(bus, "SIBQueue", queueId,
				"identifier");

		logger.exiting(className, methodName, dest);

		return dest;
	}

    /**
     * Finds the activation specification in the cluster or server scope
     * @param asName Activation specification name
     * @return the activation specification, or null if not found
     * @throws ConnectorException
     * @throws ConfigServiceException
     */
    private ObjectName findSIBActivationSpec(String asName) 
            throws ConfigServiceException, ConnectorException {
		String methodName = "findSIBActivationSpec";
		
		logger.entering(className, methodName, asName);
        
		ObjectName as = null;
		
        ObjectName cell = findChildComponent(null, "Cell", 
                cellName, "name");

        if (clusterName != null) {
            ObjectName cluster = findChildComponent(cell, "ServerCluster", 
                    clusterName, "name");
            as = findChildComponent(cluster, "J2CActivationSpec", 
                    asName, "name");
        } else {
            ObjectName node = findChildComponent(cell, "Node", 
                    nodeName, "name");
            ObjectName server = findChildComponent(node, "Server", 
                    serverName, "name");
            as = findChildComponent(server, "J2CActivationSpec", 
                    asName, "name");
        }
        
        logger.exiting(className, methodName, as);
        
		return as;
    }
    
    /**
     * Creates the activation specification under the SIB resource adapter
     * @param asName
     * @param jndiName
     * @param busName SIBus name
	 * @param destName Queue Identifier which the activation specification listens on
     * @param messageSelector
     * @throws ConnectorException
     * @throws ConfigServiceException
     */
    private void createSIBActivationSpec(String asName, String jndiName, 
            String busName, String destName, String messageSelector)
            throws ConfigServiceException, ConnectorException {
		String methodName = "createSIBActivationSpec";
		
		logger.entering(className, methodName, new Object[]{asName, jndiName, busName, destName, messageSelector});

        ObjectName ra = findSIBResourceAdapter();
        if (ra == null) {
            logger.logp(WsLevel.FINEST, className, methodName, "Resource Adapter not found!");
            throw new ConfigServiceException("Resource Adapter not found.");
        }

        //Create activation specification
        ObjectName as = findChildComponent(ra, "ActivationSpec",
                "com.ibm.ws.sib.ra.inbound.impl.SibRaActivationSpecImpl", "activationSpecClass");
        Map<String, Object> attrs = new HashMap();
        attrs.put("name", asName);
        attrs.put("jndiName", jndiName);
        // Every spec created here uses the same fixed authentication alias.
        attrs.put("authenticationAlias", "SCA_Auth_Alias");
        attrs.put("activationSpec", as);
        ObjectName j2cAS = configService.createConfigData(session, ra,
                "j2cActivationSpec", "J2CActivationSpec", 
                createAttributeList(attrs));
        
        // Properties are keyed by their name attribute. A later template entry with the same name
        // replaces an earlier one.
        Map<Object, J2EEResourceProperty> props = new HashMap();
        ObjectName template = findChildComponent(ra, "ActivationSpecTemplateProps", as, "activationSpec");
        if (template != null) {
            ObjectName[] properties = queryObject(template, "J2EEResourceProperty");
            logger.logp(WsLevel.FINEST, className, methodName, "properties = " + Arrays.toString(properties));
            for (int i = 0; i < properties.length; i++) {
                J2EEResourceProperty property = new J2EEResourceProperty(properties[i]);
                props.put(property.name, property);
            }
        }
        
        // Every name set here must exist in the template map, because setProperty reads the entry
        // without checking for null.
        setProperty(props, "busName", busName);
        setProperty(props, "destinationType", "Queue");
        setProperty(props, "destinationName", destName);
        setProperty(props, "messageSelector", messageSelector);
        setProperty(props, "targetSignificance", "Required");
        setProperty(props, "targetType", "BusMember");
        setProperty(props, "alwaysActivateAllMDBs", "true");
        // Every template property is created on the new spec, with the values set above overriding
        // the template's own.
        for (Iterator<J2EEResourceProperty> p = props.values().iterator(); p.hasNext();) {
            createResourceProperty(j2cAS, p.next());
        }
        
        logger.exiting(className, methodName, j2cAS);
    }
    
    /**
     * Returns the Resource Adapter mbean
     * @return ObjectName of the Resource Adapter mbean
     * @throws ConfigServiceException
     * @throws ConnectorException
     */
    private ObjectName findSIBResourceAdapter() 
            throws ConfigServiceException, ConnectorException {
		String methodName = "findSIBResourceAdapter";
		
		logger.entering(className, methodName);

        ObjectName cell = findChildComponent(null, "Cell", 
                cellName, "name");
        ObjectName scope;
        if (clusterName == null) {
            scope = findChildComponent(cell, "Node", 
                    nodeName, "name");
            // For an UnManagedProcess, or a null processType, the adapter is looked up at node
            // scope. Otherwise it is looked up at the server below that node.
            if (processType != null && !processType.equals("UnManagedProcess")) {
                scope = findChildComponent(scope, "Server", 
                        serverName, "name");
            }
        } else {
            scope = findChildComponent(cell, "ServerCluster",
                    clusterName, "name");
        }
        ObjectName ra = null;
        // The first J2CResourceAdapter whose ResourceAdapter child has the SIB inbound adapter
        // class is used. If there is none, the result is null, and createSIBActivationSpec throws.
        ObjectName[] adapters = queryObject(scope, "J2CResourceAdapter");
        for (int i = 0; i < adapters.length; i++) {
            ObjectName obj = findChildComponent(adapters[i], 
                    "ResourceAdapter", 
                    "com.ibm.ws.sib.ra.inbound.impl.SibRaResourceAdapterImpl",
                    "resourceAdapterClass");
            if (obj != null) {
                ra = adapters[i];
                break;
            }
        }
        
        logger.exiting(className, methodName, ra);
        
        return ra;
    }
    
    /**
     * It returns the mbean under the parent container with the matching config 
     * type and attribute value
     * @param parent
     *            parent
     * @param componentType
     *            Type of containment
     * @param attrValue
     *            Attribute Value
     * @param attrName
     *            Attribute Name
     * @return the matching child, or null if none matches
     * @throws ConfigServiceException 
     * @throws ConnectorException 
     */
    private ObjectName findChildComponent(ObjectName parent,
            String componentType, Object attrValue, String attrName) 
            throws ConfigServiceException, ConnectorException {
		String methodName = "findChildComponent";

		logger.entering(className, methodName, 
			new Object[] { parent, componentType, attrValue, attrName });
		
        // A null attrValue is rejected, because matching is done by attrValue.equals.
        if (attrValue == null) {
            throw new IllegalArgumentException();
        }
        ObjectName[] names = queryObject(parent, componentType);
        // The first child whose attribute equals attrValue is returned. Children with a null
        // attribute never match.
        for (int i = 0; i < names.length; i++) {
            ObjectName child = names[i];
            Object value = null;
            value = showAttribute(child, attrName);
                    
            if (attrValue.equals(value)) {
                
    			logger.exiting(className, methodName, child);

                return child;
            }
        }

		logger.exiting(className, methodName, "null");

        return null;
    }
    
    /**
     * It returns the value of the attribute on the object
     * @param obj
     *            Mbean object name.
     * @param attrName
     *            Attribute name that needs to be displayed.
     * @return the attribute value, or null if not present
     * @throws ConfigServiceException 
     * @throws ConnectorException 
     */
    Object showAttribute(ObjectName obj, String attrName) 
            throws ConfigServiceException, ConnectorException {
		String methodName = "showAttribute";

		logger.entering(className, methodName, new Object[]{ obj, attrName });

        if ((obj == null) || (attrName == null)) {
            throw new IllegalArgumentException();
        }

        Object attrValue = null;

        AttributeList attrList = configService.getAttributes(session, obj,
                new String[] { attrName }, false);
        // If the attribute appears more than once, the last entry wins. An absent attribute yields
        // null.
        for (Iterator<?> it = attrList.iterator(); it.hasNext();) {
            Attribute attr = (Attribute) it.next();
            if (attr != null) {
                if (attrName.equals(attr.getName())) {
                    attrValue = attr.getValue();
                }
            }
        }

		logger.exiting(className, methodName, attrValue);

        return attrValue;
    }
    
    /**
     * It returns the mbeans of the specified config type contained by this
     * mbean
     * @param container
     * @param type
     * @return the matching mbeans, never null
     * @throws ConfigServiceException 
     * @throws ConnectorException 
     */
    private ObjectName[] queryObject(ObjectName container, String type) 
            throws ConfigServiceException, ConnectorException {
		String methodName = "queryObject";
		
		logger.entering(className, methodName, 
			new Object[] { container, type });

        ObjectName[] objects = null;
        if (type == null) {
            throw new IllegalArgumentException();
        }
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, type);
        ObjectName[] names = configService.queryConfigObjects(session,
                container, pattern, null);
        // A null query result becomes an empty array, so callers can loop without a null check.
        if (names == null) {
            objects = new ObjectName[] {};
        } else {
            objects = names;
        }
        
        logger.exiting(className, methodName, Arrays.toString(objects));
        
        return objects;
    }
    
    /**
     * Internal utility method to take a map of attribute names and values 
     * and convert it into an AttributeList
     * @param attrs
     * @return Attribute list
     */
    private AttributeList createAttributeList(Map<String, Object> attrs) {
		String methodName = "createAttributeList";
		
		logger.entering(className, methodName,
				attrs);

        AttributeList attrList = new AttributeList();
        for (Iterator i = attrs.entrySet().iterator(); i.hasNext();) {
            Map.Entry attr = (Map.Entry) i.next();
            Attribute attribute = new Attribute((String) attr.getKey(), attr.getValue());
            attrList.add(attribute);
        }

        logger.exiting(className, methodName, attrList);

        return attrList;
    }
    
    /**
     * This is a utility method that takes an attribute map and creates a new 
     * resource property 
     * @param parent
     * @param property
     * @return object name of the resource property
     * @throws ConfigServiceException 
     * @throws ConnectorException 
     */
    private ObjectName createResourceProperty(ObjectName parent, J2EEResourceProperty property)
            throws ConfigServiceException, ConnectorException {
		String methodName = "createResourceProperty";
		
		logger.entering(className, methodName,
				new Object[] { parent, property });

        Map<String, Object> attrs = new HashMap();
        attrs.put("name", property.name);
        attrs.put("value", property.value);
        attrs.put("type", property.type);
        attrs.put("required", property.required);
        ObjectName ret = configService.createConfigData(session, parent, "resourceProperties",
                "J2EEResourceProperty", createAttributeList(attrs));

		logger.exiting(className, methodName, ret);

        return ret;
    }
    
    /**
     * It sets the property with the new value
     */
    private void setProperty(Map<Object, J2EEResourceProperty> properties, Object name, Object value) {
		final String methodName = "setProperty";
		
    	logger.entering(
    			className, 
    			methodName, 
    			new Object[]{properties, name, value});
        // Precondition: the name must be a key in the map. The entry is changed in place.
        J2EEResourceProperty property = properties.get(name);
    	logger.logp(WsLevel.FINEST, className, methodName, "property.value = (" + property + "." + value + ")");
        property.value = value;
    	logger.exiting(className, methodName);
    }
    
    private class J2EEResourceProperty {
        Object name, type, value, required;

        J2EEResourceProperty(ObjectName property)
        throws ConfigServiceException, ConnectorException {
            name = showAttribute(property, "name");
            type = showAttribute(property, "type");
            value = showAttribute(property, "value");
            required = showAttribute(property, "required");
        }
    }

    private ObjectName getAppMObjectName() throws Exception{
    	String methodName = "getAppMObjectName";
    	
    	logger.entering(className, methodName);
    
	    // The trailing ",*" lets the pattern match the AppManagement MBean of this process
	    // whatever its other key properties are.
	    String q = "WebSphere:type=AppManagement,process="
				+ AdminServiceFactory.getAdminService().getProcessName() + ",*";
		ObjectName qName = new ObjectName(q);
	    Iterator names = AdminServiceFactory.getAdminService()
				.queryNames(qName, null).iterator();
		// The first matching MBean is used. If there is no match, next throws
		// NoSuchElementException.
		ObjectName ret = (ObjectName) names.next();
	    
	    logger.exiting(className, methodName, ret);
	    
	    return ret;
    }
    
	/**
	 * Handles the application notification
	 */
	public void handleNotification(Notification notf, Object handback){
		
		final String methodName = "handleNotification";
		
		logger.entering(className, methodName, new Object[]{notf, handback});
	    // The user data is cast to AppNotification. The filter registered in installApplication
	    // limits delivery to application management types.
	    AppNotification ev = (AppNotification)notf.getUserData();
	    
	    // Only a "Completed" or "Failed" status of an install or uninstall task ends the wait. Any
	    // other task or status is ignored, and the installer keeps waiting until WAIT_TIME runs
	    // out.
	    synchronized( waitObject ){
		    if (ev.taskName.equals("InstallApplication") ||
		    		ev.taskName.equals("UninstallApplication")){
		        if (ev.taskStatus.equals("Completed")){
		        	operationStatus = "Success";
		        	waitObject.notifyAll();
		        }else if(ev.taskStatus.equals("Failed")){
		        	operationStatus = "Failed";
		        	waitObject.notifyAll();
		        }
		    }
	    }
	    
	    logger.exiting(className, methodName);
	    
	}
    
    public void modifyFEQueueName(Session session, String scaSystemBusName)
    throws Exception {
        
        final String methodName = "modifyFEQueueName";
        
        logger.entering(className, methodName, new Object[]{session, scaSystemBusName});

        // Rename the server scoped failed event queue to the cluster scoped name
        String failedEventQueueName = "WBI.FailedEvent." + nodeName 
        + "." + serverName;

        // Find the SIBus
        ObjectName bus = getBus(configService, session, scaSystemBusName);
        // A missing bus or queue is not an error; the method simply returns without changes.
        if (bus == null) {
            logger.logp(WsLevel.FINEST, className, methodName, "Bus " + scaSystemBusName + 
                    " doesn't exist");
            logger.exiting(className, methodName);
            return;
        }
        ObjectName destination = findDestination(scaSystemBusName, failedEventQueueName);
        if (destination == null) {
            logger.logp(WsLevel.FINEST, className, methodName, "queue " + failedEventQueueName +
                    " doesn't exist");
            logger.exiting(className, methodName);
            return;
        }

        AttributeList attrList = new AttributeList();
        failedEventQueueName = "WBI.FailedEvent." + clusterName;
        ConfigServiceHelper.setAttributeValue(attrList, "identifier", failedEventQueueName);
        configService.setAttributes(session, destination, attrList);
        logger.exiting(className, methodName);
        return;
    }

    public void modifyFEActivationSpec(Session session)
    throws Exception {
        final String methodName = "modifyFEActivationSpec";
        
        logger.entering(className, methodName, session);

        String failedEventAsName = "failedevent_AS";
        ObjectName failedEventAs = findSIBActivationSpec(failedEventAsName);
        if (failedEventAs == null) {
            logger.logp(WsLevel.FINEST, className, methodName, 
						"ActivationSpec " + failedEventAsName + " doesn't exist");
            logger.exiting(className, methodName);
            return;
        }
        
        // The resourceProperties list is changed in place and then written back whole, so
        // properties other than destinationName keep their values.
        AttributeList value = configService.getAttributes(session, failedEventAs
                , new String[] {"resourceProperties"}, true);

        ArrayList propertySet = (ArrayList) ConfigServiceHelper.getAttributeValue(value,
			"resourceProperties");
        for (Iterator it = propertySet.iterator(); it.hasNext();) {
            AttributeList element = (AttributeList) it.next();
            String name = (String) ConfigServiceHelper.getAttributeValue(element, "name");
            // The property name is matched without regard to case.
            if ("destinationName".equalsIgnoreCase(name)) {
                String failedEventQueueName = "WBI.FailedEvent." + clusterName;
                ConfigServiceHelper.setAttributeValue(element,
						"value", failedEventQueueName);
            }
        }
        configService.setAttributes(session, failedEventAs, value);
        logger.exiting(className, methodName);
    }

    public void modifyExceptionDestination(Session session, String scaSystemBusName)
    throws Exception {
        
        final String methodName = "modifyExceptionDestination";
        
        logger.entering(className, methodName, new Object[]{session, scaSystemBusName});
        
        // Point destinations using the server scoped failed event queue
        // to the cluster scoped one
        String failedEventQueueName = "WBI.FailedEvent." + nodeName 
        + "." + serverName;
        
        // Find the SIBus
        ObjectName bus = getBus(configService, session, scaSystemBusName);
        if (bus == null) {
            logger.logp(WsLevel.FINEST, className, methodName, 
					"Bus " + scaSystemBusName + " doesn't exit");
            logger.exiting(className, methodName);
            return;
        }
        
        // Only destinations whose exceptionDestination equals the old server-scoped name are
        // repointed. Any other exception destination is left alone.
        List<ObjectName> destinationList = getDestinationList(configService, 
				    session, bus, failedEventQueueName);
        if (destinationList == null || destinationList.size() == 0) {
            logger.exiting(className, methodName);
            return;
        }
        
        failedEventQueueName = "WBI.FailedEvent." + clusterName;
        // Each destination gets its own single-attribute list, so only exceptionDestination is
        // changed.
        for (int i =0; i < destinationList.size(); i++) {
            ObjectName destination = destinationList.get(i);
            AttributeList attrList = new AttributeList();
            ConfigServiceHelper.setAttributeValue(attrList, 
                    "exceptionDestination", failedEventQueueName);
            configService.setAttributes(session, destination, attrList);
        }
        logger.exiting(className, methodName);
    }
    
    public void modifySCAWLEExceptionDestination(String busName, String scaWLEQueueName, 
                                                 String failedEventQueue) 
    throws ConnectorException, ConfigServiceException {
        AttributeList attrList = new AttributeList();
        ObjectName scaWLEQueue = findDestination(busName, scaWLEQueueName);
        ConfigServiceHelper.setAttributeValue(attrList, 
                "exceptionDestination", failedEventQueue);
        configService.setAttributes(session, scaWLEQueue, attrList);
    }
}
