/*
 * Loads relationship artifacts for an application being synchronized, either into the current
 * server process or, from the node agent, into each target server. performTask returns early for
 * disconnected runs, null appdata, standalone processes where isZOS is true, remote
 * artifact-loader apps and apps with no relationships. A standalone process reloads the service
 * configuration, creates an artifact loader for the EAR, loads relationships and roles, updates
 * the service and records the install directory, and removes the loader whether or not these steps
 * succeed. The node agent walks the inherited _newSIMap and calls loadRelsOnTargetServer for each
 * listed server, which invokes loadRelationships on that server's RelationshipAppSyncMBean.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.AppInstallUtil;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ALFactory;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

@SuppressWarnings("deprecation")
public class WBIRelationshipsAppSyncTask extends AbstractAppSyncTask {

	public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";
	
	private final static String SOURCEPACKAGE = WBIRelationshipsAppSyncTask.class
			.getPackage().getName();
	private final static String SOURCECLASS = WBIRelationshipsAppSyncTask.class
			.getName();
	private static final Logger logger = Logger.getLogger(SOURCEPACKAGE,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Returns true on every path that does not throw; errors surface only as AdminException.
	 * targetAppData and props are not read.
	 */
	@SuppressWarnings("unchecked")
	public boolean performTask(AppData appdata, AppData targetAppData, Hashtable props)
			throws AdminException {
		// Ignore targetAppData since this is an App Synchronization task.
		logger.entering(SOURCECLASS, "performTask");

		if (AppInstallUtil.isDisconnected()) {
			if (logger.isLoggable(Level.FINE))
				logger.exiting(SOURCECLASS, "performTask");
			return true;
		}

		if (appdata == null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS, "performTask",
						"Return without action for AppData passed in is null.");

			if (logger.isLoggable(Level.FINE))
				logger.exiting(SOURCECLASS, "performTask");
			return true;
		} else {

		    // Any process that is not the node agent loads the artifacts into itself instead of
		    // delegating to target servers.
		    boolean isStandaloneProcess = !AppInstallUtil.isNodeAgentProcess();
		    
	        if (isStandaloneProcess && AppInstallUtil.isZOS()) {
	            logger.exiting(SOURCECLASS, "performTask", "Do nothing for ZOS standalone process");
	            return true;
	        }
	        
			String app = appdata.getAppName();
			EARFile earFile = appdata.getEAR();
			if (AppInstallUtil.isThisRemoteALApplication(app)) {
				if (logger.isLoggable(Level.FINE))
					logger.exiting(SOURCECLASS, "performTask");
				return true;
			}

			// A non-null result marks a loose application and becomes the install directory. Null
			// marks a packaged app: the binaries URL is used instead, and the relationship check
			// runs against appdata rather than a directory.
			String installDir = AppInstallUtil.parseLooseApplication(earFile);
			if (installDir == null) {
				installDir = appdata.getBinURL();
				logger.logp(Level.FINE, SOURCECLASS, "performTask",
						"This is not a loose application.");
				if (!AppInstallUtil.hasRelInApp(appdata)) {
					if (logger.isLoggable(Level.FINE))
						logger.exiting(SOURCECLASS, "performTask");
					return true;
				}
			} else {
				logger.logp(Level.FINE, SOURCECLASS, "performTask",
						"This is a loose application.");
				if (!AppInstallUtil.hasRelInApp(installDir)) {
					if (logger.isLoggable(Level.FINE))
						logger.exiting(SOURCECLASS, "performTask");
					return true;
				}
				
			}
						

			if (logger.isLoggable(Level.FINEST))
				logger
						.logp(Level.FINEST, SOURCECLASS, "performTask()",
								"WBIRelationshipsAppSyncTask performTask(). Synchronizing app name: "
										+ app);

		    if (isStandaloneProcess) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, SOURCECLASS, "performTask()",
							"Sync task not running on Node Agent");
				try {
					//load WBIRelationshipService.xml
					RelationshipServiceConfig.reloadRelationshipService();
					
					// The loader for earFile is created before loadAllRelAndRoles runs and is
					// removed in the finally block whether loading succeeds or fails.
					ALFactory.create(earFile);

					ArtifactLoaderUtility.loadAllRelAndRoles(app);
					
					RelationshipServiceConfig
						.updateRelationshipService(null);
					// Records installDir against the app name; this is the loose directory or the
					// binaries URL chosen above.
					ArtifactLoaderUtility.addAppInstallDir(app, installDir);
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, SOURCECLASS, "performTask",
								"Relationships for " + app + " installed.");
						RelArtifactCache.dumpCaches();
					}

				} catch (Throwable ex1) {
					// Any Throwable is recorded through FFDC with the app details and rethrown as
					// AdminException; the finally block still removes the loader.
					Object[] ffdcParams = { app, appdata.getEarURI(), appdata };
					FFDCFilter
							.processException(
									ex1,
									"com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppSyncTask.performTask",
									"124", ffdcParams);
					throw new AdminException(ex1);
				} finally {
					ALFactory.remove(earFile);
				}
			} else {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, SOURCECLASS, "performTask()",
							"Sync task running on Node Agent");
				// Only keys that match the app name case-insensitively are used, and each matching
				// value is treated as a Vector of target server names.
				Enumeration newSIMap_Keys = _newSIMap.keys();

				
				while (newSIMap_Keys.hasMoreElements()) {
					Object key = newSIMap_Keys.nextElement();
					if (app.equalsIgnoreCase(key.toString())) {

						Vector serverNames = (Vector) _newSIMap.get(key);
						for (Enumeration e = serverNames.elements(); e
								.hasMoreElements();) {
							Object serverName = e.nextElement();
							// A failure on one server throws AdminException and skips the
							// remaining servers.
							loadRelsOnTargetServer(serverName.toString(),
									appdata);
						}
					}
				}
			}
		}
		logger.exiting(SOURCECLASS, "performTask");
		return true;
	}

	/**
	 * Finds one server's RelationshipAppSyncMBean through a cell, node and process name pattern
	 * and calls loadRelationships with a directory and the app name.
	 */
	private void loadRelsOnTargetServer(String serverName, AppData appdata)
			throws AdminException {
		ObjectName syncMBeanObject = null;
		ObjectName objectName = null;

		// The binaries URL serves as the directory when the EAR is not a loose application.
		String installDir = appdata.getBinURL();
		String app = appdata.getAppName();
		EARFile earFile = appdata.getEAR();

		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, SOURCECLASS,
					"loadRelsOnTargetServer() ",
					"WBIRelationshipsAppSyncTask loadRelsOnTargetServer() called. Synchronized app name: "
							+ app + " installed directory  " + installDir);
		String queryExp = null;

		try {
			// The ",*" makes this a property pattern; e.g. cell c1, node n1 and server s1 give
			// "...:cell=c1,*,name=RelationshipAppSyncMBean,...,node=n1,process=s1".
			queryExp = "WebSphere:cell="
					+ _cellName
					+ ",*,name=RelationshipAppSyncMBean,mbeanIdentifier=RelationshipAppSyncMBean,type=RelationshipAppSyncMBean,node="
					+ _nodeName + ",process=" + serverName;

			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS,
						"loadRelsOnTargetServer() ",
						"Locating RelationshipAppSyncMBeans for the targeted servers. Query Expr "
								+ queryExp);

			objectName = new ObjectName(queryExp);
		} catch (MalformedObjectNameException e) {
			Object[] ffdcParams = { serverName, app, queryExp };
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppSyncTask.loadRelsOnTargetServer",
							"194", ffdcParams);
			throw new AdminException(e);
		}

		AdminService adminService = AdminServiceFactory.getAdminService();
		Set result = adminService.queryNames(objectName, null);

		// An empty result means no matching MBean is registered; the method then logs at FINE and
		// returns without error.
		if (!result.isEmpty()) {
			Iterator iterator = result.iterator();
			// When several names match, only the first one is invoked.
			syncMBeanObject = (ObjectName) iterator.next();

			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS,
						"loadRelsOnTargetServer() ",
						"RelationshipAppSyncMBean found "
								+ syncMBeanObject.toString());

			String[] signature = { "java.lang.String", "java.lang.String" };
			// The loose check is made again here instead of being passed in: a loose app sends the
			// directory that parseLooseApplication returns, and a packaged app sends getBinURL().
			String directoryPrefix =  AppInstallUtil.parseLooseApplication(earFile);
			Object[] params = { directoryPrefix == null ? installDir : directoryPrefix, app };

			try {
				adminService.invoke(syncMBeanObject, "loadRelationships",
						params, signature);
			} catch (Exception e) {
				// Any invoke failure is recorded through FFDC with both parameters and rethrown as
				// AdminException.
				Object[] ffdcParams = { serverName, app, syncMBeanObject,
						"loadRelationships", params[0], params[1],
						signature[0], signature[1] };
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppSyncTask.loadRelsOnTargetServer",
								"237", ffdcParams);
				throw new AdminException(e);
			}
			return;
		} else {
			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, SOURCECLASS,
						"loadRelsOnTargetServer() ",
						"RelationshipAppSyncMBean not found on " + _cellName
								+ ":" + _nodeName + ":" + serverName
								+ ". Return without any action.");
			return;
		}

	}
}
