/*
 * Performs configuration work through the local WebSphere admin and config services for one cell,
 * node and server, with an optional cluster, all fixed at construction together with a shared
 * config Session. installApplication registers this object as a listener on the process's
 * AppManagement MBean and starts an install. It then blocks on waitObject until handleNotification
 * records a result in operationStatus or five minutes pass, and finally rewrites the
 * MapModulesToServers task so the modules point at the target. getVariableValue, createWorkManager
 * and configBpelProperty read and write config objects through queryObject, findChildComponent and
 * showAttribute, all using the same session. createWorkManager and configBpelProperty catch any
 * Exception and only log it, so their callers are never told of a failure.
 */
package com.ibm.wbiserver.sequencing.install;

import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Implements NotificationListener so that the same instance that starts an install also receives
 * the AppManagement notifications reporting its outcome, and hands that outcome across threads
 * through waitObject and operationStatus.
 */
public class SequencingConfigExtHelper implements NotificationListener {
	
	//***********************************************************************************
	//* Constants
	//***********************************************************************************
	public static final String COPYRIGHT =
	   "Copyright IBM Corporation 2006, 2007.";

	//***********************************************************************************
	//* Application installation waiting timeout (milliseconds)
	//***********************************************************************************
	private final long WAIT_TIME = 300000;

	//***********************************************************************************
	//* Object used for notification
	//***********************************************************************************
	private String waitObject = null;
	
	//***********************************************************************************
	//* Result of operation
	//***********************************************************************************
	private String operationStatus = null;

    //***********************************************************************************
    // * Trace and FFDC
	// ***********************************************************************************
	private static final String className = SequencingConfigExtHelper.class
			.getName();

	/**
	 * Static logger shared by every method; each traces entry and exit with className as the
	 * source class.
	 */
	private static final Logger logger = LogUtil.initLogger(className);

	//***********************************************************************************
	//* Object used to communicate with ConfigService in local WAS process.
	//***********************************************************************************
	private final ConfigService configService;
	
	/**
	 * Used only in the constructor, to read the local node name; the other methods fetch an
	 * AdminService from AdminServiceFactory each time instead.
	 */
	private final AdminService adminService;

	//***********************************************************************************
	//* Session object for all config service calls.
	//***********************************************************************************
	private final Session session;
	
	/**
	 * Cell of the target server or cluster. It builds the install target string, the cell.name
	 * option and the Cell=... paths that are resolved for work managers and BPEL properties.
	 */
	private final String cellName;
	
	private final String nodeName;
	
	private final String serverName;
	
	/**
	 * May be null. When it is set, installApplication maps modules to the cluster rather than the
	 * server, and configBpelProperty falls back to the cluster scope when the server has no
	 * BPCConfigExtension.
	 */
	private final String clusterName;
	
	/**
	 * Node of the process this helper runs in, read from the local AdminService; getVariableValue
	 * looks variables up only at this node's scope.
	 */
	private final String dmgrNodeName;
	
	//***********************************************************************************
	//* Constructor
	//***********************************************************************************
	public SequencingConfigExtHelper(Session session,
									 String cellName,
									 String nodeName,
									 String serverName,
									 String clusterName) {
		this.session = session;
		this.cellName = cellName;
		this.nodeName = nodeName;
		this.serverName = serverName;
		this.clusterName = clusterName;
		// new String yields a distinct instance rather than the interned literal, so synchronizing
		// and waiting on it cannot collide with other code that locks the same literal.
		this.waitObject = new String("SequencingCreateServerExtWaitObject");

		// Every config query and change in this class goes through this configService with the
		// session stored above.
		configService = ConfigServiceFactory.getConfigService();
		adminService = AdminServiceFactory.getAdminService();
		
		//****************************************
		// Get deployment manager's node name
		//****************************************
		dmgrNodeName = adminService.getNodeName();
		logger.logp(Level.FINER, className, "SequencingConfigExtHelper", "dmgr nodeName={0}", dmgrNodeName);
		logger.logp(Level.FINER, className, "SequencingConfigExtHelper", "managed cellName={0}", this.cellName);
		logger.logp(Level.FINER, className, "SequencingConfigExtHelper", "managed nodeName={0}", this.nodeName);
		logger.logp(Level.FINER, className, "SequencingConfigExtHelper", "managed serverName={0}", this.serverName);
	}

	//***********************************************************************************
	//* Install persistentLockManager application
	//***********************************************************************************
	public void installApplication(String wasInstallRoot,
								   String wasServerName,
								   String appName) {
		// Makes sure appName is deployed and mapped to the target. If it is absent, the EAR under
		// installableApps in wasInstallRoot is installed, the outcome is awaited and each module's
		// target is replaced; if it is present, the target is only appended to each module's
		// existing mapping. wasServerName is used only for tracing, and failures are sent to FFDC
		// and logged, never rethrown.
		logger.entering(className, "installApplication", new String[] {wasInstallRoot, wasServerName, appName});

		try {

		    //***************************************************************************
		    //* Setup notification listener to listen on App Manager notification
		    //***************************************************************************
			NotificationFilterSupport filter = new NotificationFilterSupport();
			// Only notifications of the appmgmt type reach handleNotification.
			filter.enableType("websphere.admin.appmgmt");
		    // The listener is registered before the install starts so that the completion
		    // notification cannot be issued before anyone listens; the finally block removes it on
		    // every path.
		    AdminServiceFactory.getAdminService().addNotificationListener(
			   	this.getAppMObjectName(),
				this,
				filter,
				null);

			//***************************************************************************
			//* Install application (persistentLockMgr)
			//***************************************************************************
			String target = null;
			// A cluster takes precedence. With cell c1, node n1, server s1 and cluster A the
			// target is WebSphere:cell=c1,cluster=A; with clusterName null it is
			// WebSphere:cell=c1,node=n1,server=s1.
			if (null == clusterName) {
				//**************************************************
				//* Create a target string that represent a server
				//**************************************************
				target = (new StringBuilder())
				.append("WebSphere:cell=").append(cellName)
				.append(",node=").append(nodeName)
				.append(",server=").append(serverName)
				.toString();
			} else {
				//************************************************
				//* Create a target string that represent a cluster
				//************************************************
				target = (new StringBuilder())
				.append("WebSphere:cell=").append(cellName)
				.append(",cluster=").append(clusterName)
				.toString();
			}
			
			logger.logp(Level.FINER, className, "installApplication", "server mapping target: {0}", target);
			 
			// Every AppManagement call below passes the same options table and the session id
			// taken from session.toString().
			AppManagementProxy appManagementProxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForServer();
			Hashtable options = new Hashtable();
			options.put("app.client.locale", Locale.getDefault());
			// The default locale and the cell name travel as options on every call to the proxy.
			options.put("cell.name", cellName);
			
			// Chooses between a fresh install, which overwrites module targets, and an update,
			// which appends the target to the existing mappings.
			if (!appManagementProxy.checkIfAppExists(appName, options, session.toString())) {
				
			    // The lock is held from before the install call until wait releases it.
			    // handleNotification needs the same lock, so it cannot record a result until this
			    // thread is waiting, and an early notification blocks instead of being lost.
			    synchronized (waitObject) {
			    	// Cleared so that a result left over from an earlier call is not taken as this
			    	// install's outcome.
			    	operationStatus = null;
			    	// The outcome is expected to arrive through handleNotification, which is why a
			    	// wait on the same lock follows.
			    	appManagementProxy.installApplication(wasInstallRoot + "/installableApps/persistentLkMgr.ear",
			    			   							  appName,
			    			   							  options,
			    			   							  session.toString());
				    //************************************************************
			        // Wait for operation to complete or timeout
			        //************************************************************
					waitObject.wait(WAIT_TIME);
					
					// A null value means no Completed or Failed notification set a result within
					// WAIT_TIME (300000 ms, five minutes). That case is only traced, and the
					// module mapping is left unchanged.
					if (operationStatus == null) {
					    //********************************************************
						// Wait timed out waiting for notification
					    //********************************************************
						logger.logp(Level.FINEST, className, "installApplication", "Timeout while installing the application");
					} else {
						if ("Failed".equalsIgnoreCase(operationStatus)) {
						    //****************************************************
						    // Application installation failed. 
							//****************************************************
							logger.logp(Level.FINEST, className, "installApplication", "Install of the application Failed");
						} else if ("Success".equalsIgnoreCase(operationStatus)) {
							logger.logp(Level.FINEST, className, "installApplication", "Install of the application is successful");
							// Reads the task list of the just-installed application so that its
							// module mapping can be edited in place and saved back with
							// setApplicationInfo.
							Vector applicationInfo = appManagementProxy.getApplicationInfo(appName, options, session.toString());

							for (Iterator it = applicationInfo.iterator(); it.hasNext();) {
							    AppDeploymentTask appDeploymentTask = (AppDeploymentTask)it.next();
								// Only the MapModulesToServers task is changed; the other tasks
								// are written back as they were read.
								if (appDeploymentTask.getName().equals("MapModulesToServers")) {
									//**************************************************************************
									// Update module-server mapping
									//**************************************************************************
									String[][] tasksData = appDeploymentTask.getTaskData();

									//**************************************************************************
									// Skip the first row of the table.
									//**************************************************************************
									for (int i = 1; i < tasksData.length; i++) {
									    logger.logp(Level.FINER, className, "installApplication", "old target: ", tasksData[i][2]);
									    // Column 2 holds the module's target, and the trace below
									    // shows columns 0 and 1 as module name and URI. On a fresh
									    // install the target is replaced outright by the single
									    // computed target.
									    tasksData[i][2] = target;
									    logger.logp(Level.FINER, className, "installApplication", "module name: ", tasksData[i][0]);
									    logger.logp(Level.FINER, className, "installApplication", "module URI: ", tasksData[i][1]);
									    logger.logp(Level.FINER, className, "installApplication", "target: ", tasksData[i][2]);
									}
									// Stores the edited table in the task object held inside
									// applicationInfo, which is the list that setApplicationInfo
									// saves.
									appDeploymentTask.setTaskData(tasksData);
								}
							}
							appManagementProxy.setApplicationInfo(appName, options, session.toString(), applicationInfo);
						}
					}
			    }
		    } else {
		        logger.logp(Level.FINEST, className, "installApplication", "Application already exists. Update server mapping.");
				// For an existing application the mapping is merged rather than replaced, so any
				// servers or clusters it already targets keep their modules.
				Vector applicationInfo = appManagementProxy.getApplicationInfo(appName, options, session.toString());

				for (Iterator it = applicationInfo.iterator(); it.hasNext();) {
					AppDeploymentTask appDeploymentTask = (AppDeploymentTask)it.next();
					String[][] tasksData = appDeploymentTask.getTaskData();
					// Tasks with no data are skipped before their name is checked.
					if (tasksData != null && appDeploymentTask.getName().equals("MapModulesToServers")) {
						//**************************************************************************
						// Update module-server mapping
						//**************************************************************************

						//**************************************************************************
						// Skip the first row of the table.
						//**************************************************************************
						for (int i = 1; i < tasksData.length; i++) {
						    logger.logp(Level.FINER, className, "installApplication", "old target: ", tasksData[i][2]);
						    // Targets are joined with "+". For example,
						    // "WebSphere:cell=c1,cluster=A" becomes
						    // "WebSphere:cell=c1,cluster=A+WebSphere:cell=c1,cluster=B". A target
						    // already present in the mapping is not appended again.
						    if (!("+" + tasksData[i][2] + "+").contains("+" + target + "+")) {
						        // Wrapping both strings in + makes the test match whole entries
						        // only. For example, a mapping of ...cluster=AB does not contain
						        // +...cluster=A+, so cluster A is still appended.
						        tasksData[i][2] = tasksData[i][2] + "+" + target;
						    }
						    logger.logp(Level.FINER, className, "installApplication", "module name: ", tasksData[i][0]);
						    logger.logp(Level.FINER, className, "installApplication", "module URI: ", tasksData[i][1]);
						    logger.logp(Level.FINER, className, "installApplication", "target: ", tasksData[i][2]);
						}
						appDeploymentTask.setTaskData(tasksData);
					}
				}
				// Runs even when no MapModulesToServers task was found, in which case the list is
				// saved unchanged.
				appManagementProxy.setApplicationInfo(appName, options, session.toString(), applicationInfo);
		    }
			logger.logp(Level.INFO, className, "installApplication()", "EventSequencing.Cfg.InstallAppSuccess");
		} catch (Exception exception) {
			// An exception from listener registration, MBean lookup, install, waiting or mapping
			// lands here, and it is only reported to FFDC and the log.
			FFDCFilter.processException(exception,
                    className + ".installApplication",
                    "258",
                    this);

			logger.logp(Level.FINER, className, "installApplication(()", "Failed to install persistentlockmanager application", exception);
 		} finally {
		    try {
				// Runs on every path so that the listener does not stay registered on the
				// AppManagement MBean after this call; a failure to remove it is only recorded.
				AdminServiceFactory.getAdminService().removeNotificationListener(getAppMObjectName(), this);
		    } catch (Exception exception) {
				FFDCFilter.processException(exception,
	                                        className + ".installApplication",
	                                        "265",
	                                        this);
				logger.logp(Level.FINEST, className, "installApplication", "Error happened while removing notification listener.", exception);
		    }
		}
	}

	//***********************************************************************************
	//* Get value of a substitution variable
	//***********************************************************************************
	public String getVariableValue(String variableName)
		throws ConfigServiceException, ConnectorException {
		//*******************************************************************************
		// Variables can be defined at cell, node or server scope. It is impractical
		// to search all these scopes, as we don't know what scope it's defined. 
		// However, this just executes on deployment manager, it makes sense to assume
		// that it's defined at deployment manager's node scope.
		//*******************************************************************************
		ObjectName nodeObjName = findChildComponent(null, "Node", dmgrNodeName, "name");
		// Only the first VariableMap of the local node is searched. If the node has none, the [0]
		// index throws ArrayIndexOutOfBoundsException. If no entry's symbolicName matches,
		// findChildComponent returns null and showAttribute then throws IllegalArgumentException.
		ObjectName varMapObjName = queryObject(nodeObjName, "VariableMap")[0];
		ObjectName variableObjName =
		   findChildComponent(varMapObjName,
							  "VariableSubstitutionEntry",
							  variableName,
							  "symbolicName");
		// The value attribute of the matching VariableSubstitutionEntry is cast to String.
		return (String)showAttribute(variableObjName, "value");
	}

	//***********************************************************************************
	//* Find the specified configuration object.
	//***********************************************************************************
	private ObjectName findChildComponent(ObjectName context,
											String componentType,
											Object matchingName,
											String attributeName) 
		throws ConfigServiceException, ConnectorException {
	    // Returns the first child of componentType under context whose attributeName value equals
	    // matchingName, or null when none matches; each candidate costs one getAttributes call.
	    logger.entering(className, "findChildComponent", new Object[] {context, componentType, matchingName, attributeName});
		//*******************************************************************************
		// Check for illegal arguments
		//*******************************************************************************
		if (matchingName == null)
			throw new IllegalArgumentException();

		//***********************************************************************************
		//* Query Configuration object
		//***********************************************************************************
	    ObjectName [] childObjectsList = queryObject(context, componentType);
		// Candidates are checked in the order queryObject returns them, so when names are
		// duplicated the first returned object wins.
		for (ObjectName childObject : childObjectsList) {
		    //***************************************************************************
		    // Display the attribute data for this object. No check made on the data.
		    //***************************************************************************
		    if (matchingName.equals(showAttribute(childObject, attributeName))) {
			    //***************************************************************************
				// We've got a match.
				//***************************************************************************
				logger.exiting(className, "findChildComponent", childObject);
				return childObject;
			}
		}

		logger.exiting(className, "findChildComponent", null);
		// Callers must allow for null; getVariableValue passes it straight on to showAttribute,
		// which rejects it.
		return null;
	}
	
	//***********************************************************************************
	//* Display specified attribute value
	//***********************************************************************************
	private Object showAttribute(final ObjectName argSource, final String argAttributeFilter)
	   											throws ConfigServiceException,
		   										ConnectorException {
	    
	    // Fetches one attribute of argSource through the config service with the shared session.
	    // It returns the value, or null when the returned list holds no attribute of that name.
	    logger.entering(className, "showAttribute", new Object[] {argSource, argAttributeFilter} );
		//*******************************************************************************
		// Check for illegal arguments
		//*******************************************************************************
		if ((argSource == null) || (argAttributeFilter == null))
			throw new IllegalArgumentException();

		Object attributeVluae = null;
		// getAttributes takes an array of names; only the one requested attribute is asked for.
		final String attributeList[] = { argAttributeFilter };
	    final AttributeList objAttributeList =
	    	configService.getAttributes(session,
										argSource,
										attributeList,
										false);
	    Iterator listIterator = objAttributeList.iterator();
	    while (listIterator.hasNext()) {
		    Attribute objAttribute = (Attribute)listIterator.next();
            if (objAttribute != null) {
                String attributeName = objAttribute.getName();
                // The whole list is scanned with no early exit, so if several entries carry the
                // name, the value of the last one is returned.
                if (argAttributeFilter.equals(attributeName)) {
                	attributeVluae = objAttribute.getValue();										
                } 
            }
        }
	    logger.exiting(className, "showAttribute", attributeVluae);
        return attributeVluae;
	}

	//***********************************************************************************
	//* Query Objects corresponding to specified type under given context
	//***********************************************************************************
	private ObjectName [] queryObject(ObjectName argSource, final String argTypeFilter)
		     throws ConfigServiceException, ConnectorException  {
        // Lists the config objects of type argTypeFilter under argSource, where a null argSource
        // is passed through to queryConfigObjects unchanged. The result is never null.
        logger.entering(className, "queryObject", new Object[] {argSource, argTypeFilter});
        Object argument = null;
		//*******************************************************************************
		// Check for illegal arguments
		//*******************************************************************************
		if (argTypeFilter == null)
			throw new IllegalArgumentException();

		//***************************************************************************
	    // this is the pattern that selects the M.O.
	    //***************************************************************************
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, argTypeFilter);
		
	    //***************************************************************************
		// Make the query
		//***************************************************************************
	    ObjectName [] retObjsList = configService.queryConfigObjects(session,
					argSource, pattern, null);

		//***************************************************************************
		// If the returned list is null, return an empty list
		//***************************************************************************
		logger.exiting(className, "queryObject", retObjsList == null ? new ObjectName[0] : retObjsList);
		// An empty array lets findChildComponent loop without null checks; getVariableValue's [0]
		// instead throws on an empty result.
		return (retObjsList == null ? (new ObjectName[0]) : retObjsList);
	}
	
	//***********************************************************************************
	//* Copy sequencing script file to temporary location.
	//***********************************************************************************
	private void copyFile(String homeDir, String destDir, String filename) 
		throws IOException {
	    // Copies the file at path homeDir to the path filename, creating destDir first if it is
	    // missing; filename is used as the full destination path. Any existing file at filename is
	    // deleted first, and an IOException from opening, reading or writing propagates to the
	    // caller.
	    logger.entering(className, "copyFile", new String[] {homeDir, destDir, filename});
        File directory = new File (destDir);

	    //*******************************************************************************
	    //* Create the destination directory if necessary
	    //*******************************************************************************
	    if (!directory.exists()) {
	        logger.logp(Level.FINER, className, "copyFile", "Temporary directory {0} does not exist. Create it.", destDir);
	        // mkdir creates only the last directory level, so destDir's parent must already exist.
	        directory.mkdir();
	    }
	    
	    //********************************************************************************
	    //* Delete file in destination if it already exists
	    //********************************************************************************
        File destFile = new File(filename);
        if (destFile.exists()) {
            logger.logp(Level.FINER, className, "copyFile", "The file {0} already exists. Delete it.", filename);
            // Removes any earlier copy before the output stream is opened.
            destFile.delete();
        }
        File sourceFile = new File(homeDir);
        
        logger.logp(Level.FINER, className, "copyFile", "Copy file {0} to {1}.", new Object[] {homeDir, filename});
        //********************************************************************************
        //* Copy file from source to destination
        //********************************************************************************
        FileInputStream fileInputStream = new FileInputStream(sourceFile);

        FileOutputStream fileOutputStream = new FileOutputStream(destFile);

	    // Data is copied in chunks of 1024 bytes, so any file size is handled.
	    final byte[] buf = new byte[1024];

	    int bytesRead = 0;
	    
	    // read returns -1 at end of file. Each pass writes only the bytesRead bytes just read, so
	    // a short last chunk does not write leftover buffer bytes.
	    while ((bytesRead = fileInputStream.read(buf)) != -1) {
	       fileOutputStream.write(buf, 0, bytesRead); // write
        }

	    fileInputStream.close();

	    fileOutputStream.close();
	    logger.exiting(className, "copyFile");
	}
	
	//***********************************************************************************
	//* Delete the sequencing script at the end of sequencing configuration
	//***********************************************************************************
	private void delete(String filename) {
	    // Removes filename if it exists; a missing file is not an error, and nothing reports
	    // whether the deletion succeeded.
	    logger.entering(className, "delete", filename);
		File sourceFile = new File(filename);
		if (sourceFile.exists()) {
		    logger.logp(Level.FINER, className, "delete", "Delete file {0}.", filename);
		    sourceFile.delete();
		}
	    logger.exiting(className, "delete");
	}
	
	//***********************************************************************************
	//* Obtains the appmgmt notification object name
	//***********************************************************************************
	private ObjectName getAppMObjectName() throws Exception {
		// Builds the pattern WebSphere:type=AppManagement,process=<local process name>,* and
		// returns the first MBean name the AdminService finds for it.
		String queryStr = "WebSphere:type=AppManagement,process="
			+ AdminServiceFactory.getAdminService().getProcessName();

		// The trailing ,* turns the name into a pattern, so the MBean's other key properties need
		// not be known.
		String queryStr2 = queryStr + ",*";

		ObjectName query = new ObjectName(queryStr2);
		// If no MBean matches, next() throws NoSuchElementException; installApplication catches it
		// in both its try and its finally block.
		ObjectName rtnObj = (ObjectName) AdminServiceFactory.getAdminService()
			.queryNames(query, null).iterator().next();

		return rtnObj;
	}
	
    //***********************************************************************************
    //* Any application install/update notifications will be sent to this callback. 
    //***********************************************************************************
	public void handleNotification(Notification notification, Object handbackObject) {	    
	    // Runs on the notification thread. It records the outcome under the waitObject lock and
	    // wakes the thread that is waiting in installApplication.
	    logger.entering(className, "handleNotification", new Object[] {notification, handbackObject});	   
	    // The user data is cast to AppNotification; the filter set in installApplication limits
	    // delivery to the appmgmt notification type.
	    AppNotification appNotification = (AppNotification) notification.getUserData();
		// Because installApplication holds this lock from the status reset until its wait, a
		// notification cannot set the status in between those two steps.
		synchronized (waitObject) {
		    //**************************************************************************
		    //* Only handle install/uninstall notifications
		    //**************************************************************************
	 		if (appNotification.taskName.equals("InstallApplication") ||
			    appNotification.taskName.equals("UninstallApplication")) {
			    //****************************************************************************
				//* Look for Completed or Failed task status
				//****************************************************************************
				if (appNotification.taskStatus.equals("Completed")) {
					// Completed is recorded as Success, the value installApplication tests with
					// equalsIgnoreCase before it updates the mapping.
					operationStatus = "Success";
					// notifyAll wakes the waiting install thread, which resumes once this block
					// releases the lock.
					waitObject.notifyAll();
					//****************************************************************************
					//* Installation succeeded. Get ready to update application-server mapping
					//****************************************************************************
				} else if (appNotification.taskStatus.equals("Failed")) {
					// Recording Failed makes installApplication skip the mapping update.
					operationStatus = "Failed";
					waitObject.notifyAll();
				} else {
					// Intermediate statuses are only traced, and the waiting thread keeps sleeping
					// until a final status arrives or the timeout ends.
					logger.logp(Level.FINER, className, "handleNotification", "Progressing");
				}
			}
		}
    }
	
	//***************************************************************************
    //* Creates an AttributeList with the given HashMap entries
    //***************************************************************************
    private AttributeList createAttributeList(Map argAttributes) {
     
        logger.entering(className, "createAttributeList");
        AttributeList attrList = new AttributeList();
        // Turns each map entry into a JMX Attribute in the map's iteration order; a key that is
        // not a String throws ClassCastException.
        Iterator i = argAttributes.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            attrList.add(new Attribute((String)entry.getKey(), entry.getValue()));
        }
        logger.exiting(className, "createAttributeList", attrList);
        return attrList;
    }

	//**************************************************************************
	//* Create a work manager configuration.  It will be used by both integration
	//* tasks service and quality of service features.
	//**************************************************************************
	public void createWorkManager(Map attributes) {
		//**********************************************************************************
		//* Create work manager
		//**********************************************************************************
	    if (logger.isLoggable(Level.FINE)) {
	    	logger.entering(className, "createWorkManager");
	    }

		// Creates a WorkManagerInfo under the first WorkManagerProvider in the cell, using
		// attributes as its config attributes, unless a WorkManagerInfo with the same jndiName
		// already exists in the cell. Errors, including the missing-provider case, are sent to
		// FFDC and logged as SEVERE, not rethrown.
		try {
	        // The [0] index assumes the cell resolves; if it does not, the
	        // ArrayIndexOutOfBoundsException is caught below.
	        ObjectName ofCell = configService.resolve(session, "Cell=" + cellName)[0];
	        
	        //**********************************************************************************
	        //* Check for an existing WorkManagerInfo configuration under current Cell. 
	        //* Use the WorkManagerInfo's JNDI name to distinguish. If one already exists, 
	        //* stop configuring and return.
	        //**********************************************************************************
	  		ObjectName wmObjectName =                              
	            ConfigServiceHelper.createObjectName(null, "WorkManagerInfo", null);
	  		ObjectName[] matchingWorkManager =
	            configService.queryConfigObjects(session,
	                                             ofCell, 
	                                             wmObjectName, 
	                                             null);
	  		for (ObjectName objFound : matchingWorkManager) {
	  			// Duplicates are detected by jndiName alone. For example, if a work manager in the
	  			// cell has jndiName wm/x and attributes carries wm/x, nothing is created.
	  			if (((String)(attributes.get("jndiName"))).equals(showAttribute(objFound, "jndiName"))) {
	  			    //**************************************************************
			    	// A matching WorkManager allready exists
			    	//**************************************************************
	  					logger.logp(Level.FINEST, className, "createWorkManager", "A matching WorkManager exists. Aborting ... ");
	  				// Returning here means repeated calls with the same jndiName create only one
	  				// work manager.
	  				return;
	  			}
	  		}
	  		
	  	
	  		//**********************************************************************************
	        //* Create pattern for the default WorkManagerProvider
	  		//**********************************************************************************
	  		ObjectName wmProviderName =                              
	            ConfigServiceHelper.createObjectName(null, "WorkManagerProvider");
	  		// Providers are also searched with the cell as scope.
	  		ObjectName[] available =
	            configService.queryConfigObjects(session,
	                                             ofCell, 
	                                             wmProviderName, 
	                                             null);
	  	
	  		//***********************************************************************************
	  		// If an available configuration is found, use the first one. Otherwise, stop 
	  		// configuring and return.
	  		//***********************************************************************************
	    	if (available.length == 0) {
	    		String errorMessage = new String("No WorkManagerProvider configuration is available for creating a WorkManager Object");
	    		Exception ex = new Exception(errorMessage);
	    		String message = LogUtil.getFormattedMessage("WorkManager.CreateFailed", new Object[] { errorMessage });
				logger.logp(Level.SEVERE, className, "createWorkManager", message, ex);
	    		// Thrown only to reach the catch below, which reports it to FFDC and logs it a
	    		// second time.
	    		throw ex;
	    	}
	    	// When there are several providers, only the first one returned is used.
	    	ObjectName workmanagerProvider = available[0];
	    	
	        //**********************************************************************************
	        //* If not, create a new WorkManager under this provider, and end
	        //**********************************************************************************
	    	configService.createConfigData(session,
	                 workmanagerProvider,
	                 "WorkManagerInfo", 
	                 "WorkManagerInfo", 
	                 createAttributeList(attributes));
	    	
			logger.logp(Level.FINEST, className, "createWorkManager", "Created the WorkManager configuration");
		} catch (Exception e) {
			// Failures are absorbed here, so the caller cannot tell whether the work manager was
			// created.
			FFDCFilter.processException( e, className + ".createWorkManager", "633", this);
			String message = LogUtil.getFormattedMessage("WorkManager.CreateFailed", new Object[] { e.getMessage() });
			logger.logp(Level.SEVERE, className, "createWorkManager", message, e);
		}
	    if (logger.isLoggable(Level.FINE)) {
	    	logger.exiting(className, "createWorkManager");
	    }
	}
	
	//**************************************************************************
	//* Configure BPEL properties
	//**************************************************************************
	public void configBpelProperty(String propertyName, String propertyValue, String propertyDescription) {
		
	    // Makes sure the BPEL flow manager of the target has a custom property named propertyName
	    // plus a number whose value is propertyValue. If no numbered name already carries that
	    // value, the first free numbered name is created; failures are logged and never rethrown.
	    if (logger.isLoggable(Level.FINE)) {
	    	logger.entering(className, "configBpelProperty");
	    }
		try {

			// Resolve the target server
			ObjectName deployTargetObjectName = this.resolveTarget( "Cell="+cellName+":Node="+nodeName+":Server="+serverName);
			
			// Query for BPCConfigExtension objects scoped at the server target
			logger.logp(Level.FINEST, className, "configBpelProperty", "Creating pattern for BPCConfigExtension ...");
			ObjectName bpcPattern = ConfigServiceHelper.createObjectName(null, "BPCConfigExtension");
			logger.logp(Level.FINEST, className, "configBpelProperty", "Quering BPCConfigExtension ...");
			// The server scope is searched first, using the object resolved from the
			// Cell:Node:Server path.
			ObjectName[] bpcConfigExtObjs = configService.queryConfigObjects(session, deployTargetObjectName, bpcPattern, null);
			
			if (bpcConfigExtObjs.length == 0) {
				// The cluster scope is tried only when the server has no BPCConfigExtension and
				// clusterName is set.
				if (clusterName != null) {
					ObjectName clusterDeployTargetObjectName = this.resolveTarget( "Cell="+cellName+":ServerCluster="+clusterName);
					
					// Query for BPCConfigExtension objects scoped at the cluster target
					bpcConfigExtObjs = configService.queryConfigObjects(session, clusterDeployTargetObjectName, bpcPattern, null);
				}
				// The array can still be empty here either because no cluster is set or because
				// the cluster also has none.
				if (bpcConfigExtObjs.length == 0) {
					// If still not found, then abort
					String errorMessage = new String("No BPCConfigExtension was found during configuring the bpel property");
		    		String message = LogUtil.getFormattedMessage("BPELProperty.CreateFailed", new Object[] { errorMessage });
		    		Exception ex = new Exception(errorMessage);
					logger.logp(Level.SEVERE, className, "configBpelProperty", message, ex);
		    		throw ex;
				}
			}

			// Query for BPEL Flow Manager objects scoped at the parent of BPCConfigExt obj
			logger.logp(Level.FINEST, className, "configBpelProperty", "Creating pattern for BPELFlowManager ...");
			ObjectName bpelFlowMgrPattern = ConfigServiceHelper.createObjectName(null, "BPELFlowManager");
			logger.logp(Level.FINEST, className, "configBpelProperty", "Quering BPELFlowManager ...");
			// Only the first BPCConfigExtension found is used as the scope for the flow manager
			// search.
			ObjectName[] bpelFlowMgrObjs = configService.queryConfigObjects(session, bpcConfigExtObjs[0], bpelFlowMgrPattern, null);

			// Without a flow manager under that extension nothing is written, and the method
			// aborts through the exception in the else branch.
			if ( bpelFlowMgrObjs.length != 0 ) {
				ObjectName bpelFlowMgrObjName = bpelFlowMgrObjs[0];
				// One getBPCCustomPropertyValue command object is reused for every probe; only its
				// name parameter changes between probes.
				CommandMgr cMgr = CommandMgr.getCommandMgr();
				
				AdminCommand cmd = cMgr.createCommand("getBPCCustomPropertyValue");
				cmd.setConfigSession(session);
				
				cmd.setTargetObject(bpelFlowMgrObjName);
				Object result = null;
				String newName = null;
				int suffix = 0;
				boolean exist = false;

				// Probes propertyName0, propertyName1 and so on, in order, until one holds
				// propertyValue or returns null. For example, with P0=a, P1 unset and
				// propertyValue b: P0 yields a, the suffix becomes 1, P1 yields null, so P1 is
				// created with b. Had P0 held b, nothing would be written.
				while(true) {
					// The suffix starts at 0, so the bare propertyName is never probed or created.
					newName = propertyName + suffix;
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "configBpelProperty", "......... propName: " + newName);
					}

					cmd.setParameter("name", newName);
					cmd.execute();
					result = cmd.getCommandResult().getResult();

					// equals is false for a null result, so a free name is recognised only by the
					// null branch that follows.
					if (propertyValue.equals(result)) {
						//The property with the new value exists then
						exist = true;
						
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, className, "configBpelProperty", "......... propName: " + newName + "=" + result);
						}
						
						break;
					} else if (result == null) {
						// The first name with no value ends the search, and newName then holds
						// that free name.
						break;
					}

					suffix++;
				}

				// exist stays false only when the loop stopped on a null result, so newName is a
				// name without a value.
				if (!exist) {
					//The property with the value doesn't exist then
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "configBpelProperty", "......... Creating new propName: " + newName);
					}
					
					// The name, value and description are written to the same flow manager object
					// the probes read.
					AdminCommand addProp = cMgr.createCommand("setBPCCustomProperty");
					
					addProp.setConfigSession(session);
					addProp.setParameter("name", newName);
					addProp.setParameter("value", propertyValue);
					addProp.setParameter("description", propertyDescription);
					addProp.setTargetObject(bpelFlowMgrObjName);
					addProp.execute();
				}
			} else {
				// The bpel flow manager is not found, abort
				String errorMessage = new String("No BPELFlowManager was found during configuring the bpel property");
	    		String message = LogUtil.getFormattedMessage("BPELProperty.CreateFailed", new Object[] { errorMessage });
	    		Exception ex = new Exception(errorMessage);
				logger.logp(Level.SEVERE, className, "configBpelProperty", message, ex);
	    		// Thrown to the catch below, like the other abort cases in this method.
	    		throw ex;
			}
		} catch (Exception e) {
			// Every failure stops here and is only reported to FFDC and logged; the caller gets no
			// signal.
			FFDCFilter.processException( e, className + ".configBpelProperty", "721", this);
			String message = LogUtil.getFormattedMessage("BPELProperty.CreateFailed", new Object[] { e.getMessage() });
			logger.logp(Level.SEVERE, className, "configBpelProperty", message, e);
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(className, "configBpelProperty");
		}

	}
	
	//**************************************************************************
	//* Resolve the scope of the target MO.
	//**************************************************************************
	private ObjectName resolveTarget(String target) throws Exception {
		// Resolves a containment path such as Cell=c1:Node=n1:Server=s1 and returns the first
		// match. An empty result raises an Exception, which configBpelProperty catches.
		logger.entering(className, "resolveTarget", target);

		ObjectName[] onArray = configService.resolve(session, target);
		if (onArray.length == 0) {
			throw new Exception("Deploy target " + target + " was fonud during configuring the bpel property");
		}

		return onArray[0];
	}
}
