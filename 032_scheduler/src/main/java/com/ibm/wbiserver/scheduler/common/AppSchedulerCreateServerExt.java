/*
 * Adds application scheduler support to a newly created server as a step that runs after its
 * parent server-creation task command. executeStep reads the created server's ObjectName from the
 * parent result. It fills the shared fields (session, serverObjName, cellObjName, cell, node,
 * server, clusterName), and every private helper reads these fields, so the helpers may only run
 * after that point. If the server qualifies, it creates a SchedulerConfiguration (and a
 * WorkManagerInfo when none matches) and then installs the scheduler EAR or adds the new target to
 * its module mappings. While the install runs, handleNotification on the notification thread and
 * waitForAppActionToFinish on the installing thread pass the result through operationStatus under
 * the waitObject monitor.
 */
package com.ibm.wbiserver.scheduler.common;

import com.ibm.ejs.sm.client.ui.NLS;
import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceManager;
import com.ibm.ws.sm.workspace.WorkSpaceManagerFactory;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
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
 * Implements NotificationListener so an instance can register itself with the AppManagement MBean
 * during an install and receive the task status events that end the wait in
 * waitForAppActionToFinish.
 */
public class AppSchedulerCreateServerExt extends AbstractCommandStep implements NotificationListener {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2009.";

	private final static String CLASSNAME = AppSchedulerCreateServerExt.class.getName();

	/** logger **/
	protected static Logger LOGGER=null;
	
	private static final NLS GLOBAL_NLS_BUNDLE = AppSchedulerConstants.GLOBAL_NLS_BUNDLE;
	
	private static String WPS_CONFIG_FILE_NAME = "server-wbi.xml";
	private static String WPS_HOME_PROP_NAME = "wbi.install.root";
	private static String WAS_HOME_PROP_NAME = "was.install.root";
	private static String WPS_DEFAULT_TEMPLATE_NAME = "defaultProcessServer";

	/**
	 * Maximum time to wait for an application install or uninstall
	 * notification.
	 */
	private long WAIT_TIME = (long) (5 * 60 * 1000);

	/**
	 * Monitor shared by handleNotification and waitForAppActionToFinish; operationStatus is read
	 * and written only while holding it.
	 */
	private String waitObject = "Godot";
	private static String APPNAME= "AppScheduler";
	private static String SYSTEM_APPS= "systemApps";
	private static String APP_EAR_NAME= "WBIScheduler.ear";
	private static String EJB_URI= "AppSchedulerEJB.jar+META-INF/ejb-jar.xml";
	private static String SCHEDULER_PROVIDER_ID = "|resources-pme.xml#SchedulerProvider_1";

	/**
	 * Absolute path of the EAR to install, built once in the static initializer from the install
	 * root property.
	 */
	private static String earFile = null;

	/**
	 * Result of the latest install or uninstall: null while none has arrived, otherwise "Success"
	 * or "Failed" as set by handleNotification.
	 */
	private String operationStatus = null;
	
	private static String SCHEDULER_NAME = "AppScheduler";
	private static String SCHEDULER_JNDI_NAME = "AppScheduler";
	private static String SCHEDULER_DS_JNDI_NAME = "jdbc/WPSDB";
	/**
	 * The poll interval and the work manager sizing values below come from AppSchedulerConstants,
	 * so they are changed there rather than here.
	 */
	private static Integer SCHEDULER_POLL_INTERVAL = AppSchedulerConstants.SCHEDULER_POLL_INTERVAL;
	private static String SCHEDULER_TABLE_PREFIX = "WSCH_";
	private static String SCHEDULER_SECURITY_ROLE = "S:Everyone";
	
	private static String WORK_MANAGER_INFO_NAME = "AppSchedulerWorkManager";
	private static String WORK_MANAGER_INFO_JNDI_NAME = "wm/AppScheduler";
	private static Boolean WORK_MANAGER_INFO_IS_GROWABLE = AppSchedulerConstants.WORK_MANAGER_INFO_IS_GROWABLE;
	private static Integer WORK_MANAGER_INFO_MAX_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_MAX_THREADS;
	private static Integer WORK_MANAGER_INFO_MIN_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_MIN_THREADS;
	private static Integer WORK_MANAGER_INFO_NUM_ALARM_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_NUM_ALARM_THREADS;
	private static Integer WORK_MANAGER_INFO_THREAD_PRIORITY = AppSchedulerConstants.WORK_MANAGER_INFO_THREAD_PRIORITY;
	private static String WORK_MANAGER_INFO_SECURITY_SERVICE_NAME = "security";
	private static String WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME = "UserWorkArea";
	private static String WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME = "AppProfileService";
	private static String WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME = "com.ibm.ws.i18n";
	
	/**
	 * node, server and cell are display names taken from the created server's ObjectName in
	 * executeStep; checkIfWPSConfigFileExists uses them as path segments and
	 * installAppSchedulerEAR uses them to build the target.
	 */
	private String node = null;

	private String server = null;

	private String cell = null;

	/**
	 * Configuration session of this command step; every config query and change in the helpers
	 * runs in it, and its string form identifies the session to the application management proxy.
	 */
	private Session session = null;
	
	/**
	 * Config ObjectName of the server created by the parent task.
	 */
	private ObjectName serverObjName = null;
	
	/**
	 * First Cell config object; the scheduler, work manager and provider queries are scoped to it.
	 */
	private ObjectName cellObjName = null;

	/**
	 * Null when the parent command has no clusterName parameter or it is unset; null selects a
	 * single-server target, non-null a cluster target.
	 */
	private String clusterName = null;
	
	static {
		// The second argument names the resource bundle, so the message keys passed to logp below
		// are resolved as localized messages.
		LOGGER=Logger.getLogger("com.ibm.wbiserver.scheduler.wbi.AppSchedulerCommon","com.ibm.wbiserver.scheduler.AppSchedulerPIIMessages");

		// The WBI install root is preferred and the WAS install root is the fallback. If both are
		// unset, wpsHome stays null and the concat call below throws during class initialization.
		String wpsHome = System.getProperty(WPS_HOME_PROP_NAME);

		if (null == wpsHome) {
			wpsHome = System.getProperty(WAS_HOME_PROP_NAME);
		}

		// With "/" as the separator and a home of /opt/was this yields
		// /opt/was/AppScheduler/lib/WBIScheduler.ear.
		earFile = (((wpsHome.concat(File.separator)).concat(APPNAME)).concat(File.separator)).concat("lib")
				.concat(File.separator).concat(APP_EAR_NAME);

		SCHEDULER_NAME = "AppScheduler";
		SCHEDULER_JNDI_NAME = "AppScheduler";
		SCHEDULER_DS_JNDI_NAME = "jdbc/WPSDB";
		SCHEDULER_POLL_INTERVAL = AppSchedulerConstants.SCHEDULER_POLL_INTERVAL;
		SCHEDULER_TABLE_PREFIX = "WSCH_";
		SCHEDULER_SECURITY_ROLE = "S:Everyone";
		
		WORK_MANAGER_INFO_NAME = "AppSchedulerWorkManager";
		WORK_MANAGER_INFO_JNDI_NAME = "wm/AppScheduler";
		WORK_MANAGER_INFO_IS_GROWABLE = AppSchedulerConstants.WORK_MANAGER_INFO_IS_GROWABLE;
		WORK_MANAGER_INFO_MAX_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_MAX_THREADS;
		WORK_MANAGER_INFO_MIN_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_MIN_THREADS;
		WORK_MANAGER_INFO_NUM_ALARM_THREADS = AppSchedulerConstants.WORK_MANAGER_INFO_NUM_ALARM_THREADS;
		WORK_MANAGER_INFO_THREAD_PRIORITY = AppSchedulerConstants.WORK_MANAGER_INFO_THREAD_PRIORITY;
		WORK_MANAGER_INFO_SECURITY_SERVICE_NAME = "security";
		WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME = "UserWorkArea";
		WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME = "AppProfileService";
		WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME = "com.ibm.ws.i18n";
	}

	/**
	 * Standard constructor
	 * 
	 * @param parent
	 * @param metadata
	 */
	public AppSchedulerCreateServerExt(final AbstractTaskCommand parent, final CommandMetadata metadata) {
		super(parent, metadata);
	}

	/**
	 * Standard constructor
	 * 
	 * @param parent
	 * @param commandData
	 */
	public AppSchedulerCreateServerExt(final AbstractTaskCommand parent, final CommandData commandData)
			throws CommandNotFoundException {
		super(parent, commandData);
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep#validate()
	 */
	public void validate() throws CommandValidationException {

		// Performs no checks and only traces entry and exit, so validation of this step never
		// fails.
		final String METHODNAME = "validate";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * @return The ObjectName for AppManagement MBean on this process
	 */
	private ObjectName getAppMObjectName() throws Exception {

		// Builds the pattern WebSphere:type=AppManagement,process=<current process>,* and returns
		// the first matching MBean. If none matches, next() throws NoSuchElementException, which
		// reaches the caller as an Exception.
		final String METHODNAME = "getAppMObjectName";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// type=AppManagement,process=<processName>,*
		StringBuffer q = new StringBuffer("WebSphere:type=AppManagement,process=");
		q.append(AdminServiceFactory.getAdminService().getProcessName());
		q.append(",*");
		ObjectName qName = new ObjectName(q.toString());
		ObjectName objName = (ObjectName) AdminServiceFactory.getAdminService().queryNames(qName, null).iterator()
				.next();
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME, objName);
		return objName;
	}

	/* (non-Javadoc)
	 * @see javax.management.NotificationListener#handleNotification(javax.management.Notification, java.lang.Object)
	 */
	public void handleNotification(Notification notf, Object handback) {

		// Runs on the notification thread. It sets operationStatus only for InstallApplication or
		// UninstallApplication events whose status is Completed or Failed; any other status for
		// those tasks is only logged as progress, and other task names are ignored.
		final String METHODNAME = "handleNotification";
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.NOTIFICATION_MSG",
					new Object[] { notf, handback });
		}

		// The user data is cast to AppNotification without a check; the filter registered in
		// installAppSchedulerEAR limits events to the application management type.
		AppNotification ev = (AppNotification) notf.getUserData();

		// The status write and notifyAll happen under the same monitor that
		// waitForAppActionToFinish holds while it checks the status, so a result set before the
		// wait starts is not missed.
		synchronized (waitObject) {
			if (ev.taskName.equals("InstallApplication") || ev.taskName.equals("UninstallApplication")) {
				if (ev.taskStatus.equals("Completed")) {
					operationStatus = "Success";
					waitObject.notifyAll();
				} else if (ev.taskStatus.equals("Failed")) {
					operationStatus = "Failed";
					waitObject.notifyAll();
				} else {
					if (LOGGER.isLoggable(Level.FINE))
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"AppSchedulerCreateServerExt.PROGRESSING_MSG");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep#executeStep()
	 */
	protected void executeStep() {
		final String METHODNAME = "executeStep";
		try {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.entering(CLASSNAME, METHODNAME);

			// When the parent server-creation command did not succeed, the step returns without
			// touching the configuration.
			TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();
			if (!result.isSuccessful()) {
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", result.toString());
				return;
			}

			ConfigService configService = getConfigService();
			session = getConfigSession();

			// The parent task's result is the created server's config ObjectName, from which the
			// location and display name are read.
			serverObjName =  (ObjectName) taskCmd.getCommandResult().getResult();

			node = ConfigServiceHelper.getObjectLocation(serverObjName).getProperty("node");
			cell = ConfigServiceHelper.getObjectLocation(serverObjName).getProperty("cell");
			server = ConfigServiceHelper.getDisplayName(serverObjName);
			
			try {
				// A command without a clusterName parameter throws InvalidParameterNameException;
				// that is treated the same as an unset value.
				clusterName = (String)taskCmd.getParameter("clusterName");
			} catch (InvalidParameterNameException ipne) {
				clusterName = null;
			}
			
			// Queries every Cell from the root of the session and keeps the first. An empty result
			// throws ArrayIndexOutOfBoundsException, which the outer catch reports.
			cellObjName = ConfigServiceHelper.createObjectName(null, "Cell", null);
			ObjectName[] matches = configService.queryConfigObjects(session, (ObjectName) null, cellObjName, null);
			cellObjName = matches[0];
			
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.TARGET_DESCRIPTION", new Object[] { cell, node, server, clusterName });

			// The step proceeds when server-wbi.xml already exists for this server. Otherwise the
			// template name must contain defaultProcessServer as a case-sensitive substring, so
			// "defaultProcessServerZOS" qualifies while "default" or a null name skips the step.
			if (!checkIfWPSConfigFileExists()) {

				String templateName = (String) taskCmd.getParameter("templateName");
				if ((null == templateName) || (-1 == templateName.indexOf(WPS_DEFAULT_TEMPLATE_NAME))) {
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Server Template : " + templateName);
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE",
								WPS_DEFAULT_TEMPLATE_NAME);
					}
					return;
				}
			}

			// Scheduler configuration comes before the install. An exception from
			// configureScheduler skips the install entirely, because both share this try block.
			configureScheduler();
			
			installAppSchedulerEAR();
			
			// A failed install was logged as severe by waitForAppActionToFinish and is not reported
			// as installed.
			boolean failed;
			// A null status also counts as not failed, so the INFO message is logged after a
			// timeout, after an install failure caught inside installAppSchedulerEAR and after the
			// mapping-update branch, which never sets the status.
			synchronized (waitObject) {
				failed = "Failed".equalsIgnoreCase(operationStatus);
			}
			if (!failed && LOGGER.isLoggable(Level.INFO))
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED",
						server);

		} catch (Exception ex) {
			// No exception leaves this step; each one is only reported through FFDCFilter, so the
			// parent command's result is left as it was.
			FFDCFilter.processException(ex,
					"com.ibm.wbiserver.scheduler.common.AppSchedulerCreateServerExt.executeStep", "440",this);
		}
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Install the AppScheduler EAR file, or add the target to its module
	 * mappings if it is already installed.
	 */
	private void installAppSchedulerEAR() {
		final String METHODNAME = "installAppSchedulerEAR";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		try {

			// For cell c1, node n1 and server s1 this is WebSphere:cell=c1,node=n1,server=s1; with
			// cluster k1 it is WebSphere:cell=c1,cluster=k1.
			String target = null;
			if (null == clusterName) {
				target = "WebSphere:cell=" + cell + ",node=" + node + ",server=" + server;
			} else {
				target = "WebSphere:cell=" + cell + ",cluster=" + clusterName;
			}

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", new Object[] { APPNAME, target });

			// Register to listen for application management events
			NotificationFilterSupport filter = new NotificationFilterSupport();
			// Only application management notifications reach handleNotification. The listener is
			// registered before the install starts so that no completion event can arrive unheard,
			// and the finally block removes it.
			filter.enableType("websphere.admin.appmgmt");
			AdminServiceFactory.getAdminService().addNotificationListener(getAppMObjectName(), this, filter, null);

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY");
			AppManagementProxy proxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForServer();

			Hashtable options = new Hashtable();
			// The same options table serves the existence check, the install and the application
			// info calls; the moduleToServer entry is added only on the install path.
			options.put("app.client.locale", Locale.getDefault());

			if (!proxy.checkIfAppExists(APPNAME, options, session.toString())) {
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", APPNAME);
				Hashtable module2server = new Hashtable();
				// The "*" key maps every module in the EAR to the one target.
				module2server.put("*", target);
				options.put("moduleToServer", module2server);

				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", module2server.toString());
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.INSTALL_APP", earFile);
				}

				// Clearing the status before the install keeps a result from an earlier
				// notification from being taken as this install's outcome.
				synchronized (waitObject) {
					operationStatus = null;
				}
				// The outcome is taken from the notification rather than from this call's return,
				// which is why the wait follows.
				proxy.installApplication(earFile, APPNAME, options, session.toString());

				waitForAppActionToFinish();
			} else {

				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", APPNAME);

				// The application's deployment tasks are edited in place and then written back as
				// a whole by setApplicationInfo.
				Vector allTasks = proxy.getApplicationInfo(APPNAME, options, session.toString());
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", APPNAME);
				Iterator iterator = allTasks.iterator();
				while (iterator.hasNext()) {
					AppDeploymentTask task = (AppDeploymentTask) iterator.next();
					String[][] data = task.getTaskData();

					// Only the MapModulesToServers task with data is changed. The loop starts at
					// row 1, so row 0 is never altered; in each row, column 0 is the module name,
					// column 1 the URI and column 2 the target list joined by "+".
					if ((data != null) && (task.getName().equals("MapModulesToServers"))) {
						for (int i = 1; i < data.length; ++i) {
							String oldTarget = data[i][2];
							if (LOGGER.isLoggable(Level.FINE))
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "old target: ", oldTarget);
							// Server targets are always appended. Cluster targets are appended
							// only when column 2 does not already list the target. For example,
							// "...server=s1" becomes
							// "...server=s1+WebSphere:cell=c1,node=n2,server=s2".
							if (null == clusterName) {
								data[i][2] += "+" + target;
							} else if (("+" + oldTarget + "+").indexOf("+" + target + "+") == -1) {
								data[i][2] += "+" + target;
							}
							if (LOGGER.isLoggable(Level.FINE)) {
								String modNameStr = data[i][0];
								String modURIStr = data[i][1];
								String targetStr = data[i][2];
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "module name: ", modNameStr.toString());
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "module URI: ", modURIStr.toString());
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "target: ", targetStr.toString());
							}
						}
						// The edited array is stored back into the task before the task list is
						// saved.
						task.setTaskData(data);
					}
				}

				// Saves the edited mappings for the existing application in this session.
				proxy.setApplicationInfo(APPNAME, options, session.toString(), allTasks);
			}

		} catch (Exception ex) {
			// An install or mapping failure is reported and logged as SEVERE but not rethrown, so
			// executeStep still continues to its INFO check.
			FFDCFilter.processException(ex,
					"com.ibm.wbiserver.scheduler.common.AppSchedulerCreateServerExt.installAppSchedulerEAR", "645",this);

			if (LOGGER.isLoggable(Level.SEVERE))
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.EXCEPTION_CAUGHT",
						ex.getLocalizedMessage());

			if (LOGGER.isLoggable(Level.FINE))
				ex.printStackTrace();
		} finally {
			try {
				// Runs on every path so this instance stops receiving application management
				// events. A failure here is only reported to FFDC.
				AdminServiceFactory.getAdminService().removeNotificationListener(getAppMObjectName(), this);
			} catch (Exception ex) {
				FFDCFilter.processException(ex,
						"com.ibm.wbiserver.scheduler.common.AppSchedulerCreateServerExt.installAppSchedulerEAR",
						"663",this);
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Wait for application install task to finish.
	 */
	private void waitForAppActionToFinish() throws InterruptedException {
		final String METHODNAME = "waitForAppActionToFinish";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// The status is reset before the install starts; the wait begins only if no status has
		// arrived since then. wait releases the monitor so handleNotification can enter. There is
		// a single wait with no loop. Any wakeup without a status, including the 300000 ms timeout,
		// is logged as a timeout. Every outcome is only logged and never thrown.
		synchronized (waitObject) {
			// Because the status was cleared under this monitor before installApplication, a
			// non-null value here can only come from a notification received after that point.
			if (operationStatus == null) {
				waitObject.wait(WAIT_TIME);
			}
			if (operationStatus == null) {
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", APPNAME);
			} else if ("Success".equalsIgnoreCase(operationStatus)) {
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", APPNAME);
			} else if ("Failed".equalsIgnoreCase(operationStatus)) {
				// Failed is the only outcome logged at SEVERE; timeouts and successes appear only
				// at FINE.
				if (LOGGER.isLoggable(Level.SEVERE))
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.APP_ACTION_FAILED", APPNAME);
			}
		}
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Configure the Scheduler.
	 * @throws Exception 
	 * @throws ConnectorException 
	 * @throws ConfigServiceException 
	 */
	
	private void configureScheduler() throws ConfigServiceException, ConnectorException, Exception {
		// Nothing is created when a SchedulerConfiguration named AppScheduler already exists
		// anywhere in the cell. Otherwise an existing WorkManagerInfo is reused or a new one is
		// made, and then the scheduler is created under the first scheduler provider.
		final String METHODNAME = "configureScheduler";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		ConfigService configService = getConfigService();
		if (!schedulerConfigAlreadyExists()) {
			ObjectName schedulerProvider = getSchedulerProvider();
			ObjectName theWorkManagerInfo = getAppSchedulerWorkManagerInfo();
			// The scheduler refers to the work manager only through the JNDI name wm/AppScheduler
			// set below, so this object is obtained here just to ensure that a work manager with
			// that name exists.
			if (null == theWorkManagerInfo) {
				theWorkManagerInfo = createAppSchedulerWorkManagerInfo();
			}
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", new Object[] { SCHEDULER_NAME,
								server });

			AttributeList attrs = new AttributeList();
			String tablePrefix = SCHEDULER_TABLE_PREFIX;
			// A schema name of more than one character after trimming is prepended: schema "WPSDB"
			// gives "WPSDB.WSCH_". A null or blank schema, or one of a single character, leaves
			// the prefix as WSCH_.
			String schema = CommonDBHelper.getSchemaName(session);
			if(schema != null && schema.trim().length() > 1){
				 tablePrefix = schema + "." + tablePrefix;
			 }
			attrs.add(new Attribute("name", SCHEDULER_NAME));
			attrs.add(new Attribute("datasourceJNDIName", SCHEDULER_DS_JNDI_NAME));
			attrs.add(new Attribute("jndiName", SCHEDULER_JNDI_NAME));
			attrs.add(new Attribute("pollInterval", SCHEDULER_POLL_INTERVAL));
			attrs.add(new Attribute("tablePrefix", tablePrefix));
			attrs.add(new Attribute("securityRole", SCHEDULER_SECURITY_ROLE));
			attrs.add(new Attribute("workManagerInfoJNDIName", WORK_MANAGER_INFO_JNDI_NAME));
			
			// The new configuration is a child of the scheduler provider; an exception here
			// propagates through executeStep's catch, so the EAR is then not installed.
			ObjectName schedConfig = configService.createConfigData(session, schedulerProvider,
					"SchedulerConfiguration", schedulerProvider.getCanonicalName(), attrs);

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", new Object[] { SCHEDULER_NAME,
								server, schedConfig });

		}

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Determine if a scheduler configuration with the specified name in the
	 * specified cell already exists.
	 */
	private boolean schedulerConfigAlreadyExists() throws ConfigServiceException, ConnectorException {
		// The query is scoped to the whole cell and the name comparison ignores case, so a
		// configuration named "appscheduler" on any server in the cell counts as existing.
		final String METHODNAME = "schedulerConfigAlreadyExists";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		ConfigService configService = getConfigService();

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", server);

		ObjectName schedulerConfig = ConfigServiceHelper.createObjectName(null, "SchedulerConfiguration", null);
		ObjectName[] matches = configService.queryConfigObjects(session, cellObjName, schedulerConfig, null);

		for (int i = 0; i < matches.length; i++) {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", new Object[] { new Integer(i),
								matches[i] });

			if (ConfigServiceHelper.getDisplayName(matches[i]).equalsIgnoreCase(SCHEDULER_NAME)) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", server);
					LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.TRUE);
				}

				return true;
			}
		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", server);
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.FALSE);
		}

		return false;
	}

	/**
	 * Get the Scheduler provider in the cell.
	 * @throws Exception 
	 */
	private ObjectName getSchedulerProvider() throws Exception {
		// Returns the first SchedulerProvider found in the cell. When there is none, a SEVERE
		// message is logged and an Exception carrying the localized message is thrown, which stops
		// configureScheduler.
		final String METHODNAME = "getSchedulerProvider";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		ConfigService configService = getConfigService();

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", server);

		ObjectName schedulerProvider = ConfigServiceHelper.createObjectName(null, "SchedulerProvider", null);
		configService.queryConfigObjects(session, serverObjName, schedulerProvider, null);
		ObjectName[] matches = configService.queryConfigObjects(session, cellObjName, schedulerProvider, null);

		if (matches.length == 0) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", server);
			throw new Exception(GLOBAL_NLS_BUNDLE.getString("AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", server));
		}

		if (matches.length == 0) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", server);
			throw new Exception(GLOBAL_NLS_BUNDLE.getString("AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", server));

		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.SCHEDULER_PROVIDER",
					matches[0].toString());
			LOGGER.exiting(CLASSNAME, METHODNAME, matches[0].toString());
		}

		return matches[0];
	}

	/**
	 * Get an existing Scheduler work manager info, if it exists.
	 */
	private ObjectName getAppSchedulerWorkManagerInfo() throws ConfigServiceException, ConnectorException {
		// Looks through the cell's WorkManagerInfo objects and returns the first whose display
		// name equals AppSchedulerWorkManager, ignoring case; null means none matched and one must
		// be created.
		final String METHODNAME = "getAppSchedulerWorkManagerInfo";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		ConfigService configService = getConfigService();

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", new Object[] { WORK_MANAGER_INFO_NAME, cell });

		ObjectName workManagerInfo = ConfigServiceHelper.createObjectName(null, "WorkManagerInfo", null);
		ObjectName[] matches = configService.queryConfigObjects(session, cellObjName, workManagerInfo, null);

		for (int i = 0; i < matches.length; i++) {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.WORKMANAGER_INFO", new Object[] { new Integer(i), matches[i] });

			if (ConfigServiceHelper.getDisplayName(matches[i]).equalsIgnoreCase(WORK_MANAGER_INFO_NAME)) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", new Object[] {
									WORK_MANAGER_INFO_NAME, cell });
					LOGGER.exiting(CLASSNAME, METHODNAME, matches[i].toString());
				}

				return matches[i];
			}
		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", new Object[] {
							WORK_MANAGER_INFO_NAME, cell });
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}

		return null;
	}

	/**
	 * Create an Scheduler work manager info.
	 * @throws Exception 
	 */
	private ObjectName createAppSchedulerWorkManagerInfo() throws Exception {
		// Creates the work manager info under the first WorkManagerProvider in the cell. When the
		// cell has no provider, an Exception with a localized message is thrown before anything is
		// created.
		final String METHODNAME = "createAppSchedulerWorkManagerInfo";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		ConfigService configService = getConfigService();
		ObjectName theWorkManagerInfo = null;

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", cell);

		ObjectName workManagerProvider = ConfigServiceHelper.createObjectName(null, "WorkManagerProvider", null);
		ObjectName[] matches = configService.queryConfigObjects(session, cellObjName, workManagerProvider, null);

		if (matches.length == 0) {

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", cell);

			throw new Exception(GLOBAL_NLS_BUNDLE.getString("AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", cell));
		}

		workManagerProvider = matches[0];

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER",
					matches[0].toString());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", new Object[] { WORK_MANAGER_INFO_NAME, cell });
		}

		AttributeList attrs = new AttributeList();

		attrs.add(new Attribute("name", WORK_MANAGER_INFO_NAME));
		// The description comes from the NLS bundle, so its text follows the locale of the process
		// that runs the command.
		attrs.add(new Attribute("description", GLOBAL_NLS_BUNDLE.getString("AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION")));
		attrs.add(new Attribute("jndiName", WORK_MANAGER_INFO_JNDI_NAME));
		attrs.add(new Attribute("isGrowable", WORK_MANAGER_INFO_IS_GROWABLE));
		attrs.add(new Attribute("maxThreads", WORK_MANAGER_INFO_MAX_THREADS));
		attrs.add(new Attribute("minThreads", WORK_MANAGER_INFO_MIN_THREADS));
		attrs.add(new Attribute("numAlarmThreads", WORK_MANAGER_INFO_NUM_ALARM_THREADS));
		attrs.add(new Attribute("threadPriority", WORK_MANAGER_INFO_THREAD_PRIORITY));

		theWorkManagerInfo = configService.createConfigData(session, workManagerProvider,
				"WorkManagerInfo", WORK_MANAGER_INFO_NAME, attrs);

		/*
		 * Set serviceNames
		 */
		configService.addElement(session, theWorkManagerInfo, "serviceNames",
				WORK_MANAGER_INFO_APPLICATION_PROFILING_SERVICE_NAME, -1);
		// The service names are added to the serviceNames list of the new object one call at a
		// time, each with -1 as the position argument.
		configService.addElement(session, theWorkManagerInfo, "serviceNames",
				WORK_MANAGER_INFO_INTERNATIONALIZATION_SERVICE_NAME, -1);
		configService.addElement(session, theWorkManagerInfo, "serviceNames",
				WORK_MANAGER_INFO_SECURITY_SERVICE_NAME, -1);
		configService.addElement(session, theWorkManagerInfo, "serviceNames",
				WORK_MANAGER_INFO_WORKAREA_SERVICE_NAME, -1);

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", new Object[] { WORK_MANAGER_INFO_NAME,
							cell, theWorkManagerInfo });
			LOGGER.exiting(CLASSNAME, METHODNAME, theWorkManagerInfo);
		}

		return theWorkManagerInfo;
	}
	/**
	 * Looks for server-wbi.xml under the session's workspace. A shared workspace is looked up by
	 * user name and a private one by the session string; for cell c1, node n1 and server s1 the
	 * path ends in cells/c1/nodes/n1/servers/s1/server-wbi.xml.
	 */
	private boolean checkIfWPSConfigFileExists() throws Exception {

		final String METHODNAME = "checkIfWPSConfigFileExists";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASSNAME, METHODNAME);

		WorkSpaceManager workspaceMan = WorkSpaceManagerFactory.getManager();
		WorkSpace workspace = null;

		if (session.isShareWorkspace()) {
			workspace = workspaceMan.getWorkSpace(session.getUserName());
		} else {
			workspace = workspaceMan.getWorkSpace(session.toString());
		}
		String workspacePath = workspace.getPath();
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Workspace Path : " + workspacePath);

		StringBuffer pathForConfigFile = new StringBuffer();

		pathForConfigFile.append(workspacePath);
		pathForConfigFile.append(File.separator + "cells");
		pathForConfigFile.append(File.separator + cell);
		pathForConfigFile.append(File.separator + "nodes");
		pathForConfigFile.append(File.separator + node);
		pathForConfigFile.append(File.separator + "servers");
		pathForConfigFile.append(File.separator + server);
		pathForConfigFile.append(File.separator + WPS_CONFIG_FILE_NAME);

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Path for checking the file exists : "
					+ pathForConfigFile.toString());

		File configFile = new File(pathForConfigFile.toString());

		if (configFile.exists()) {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Config file for WPS exists");
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.TRUE);
			}
			return true;
		} else {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Config file for WPS does not exist");
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.FALSE);
			}
			return false;
		}
	}

}
