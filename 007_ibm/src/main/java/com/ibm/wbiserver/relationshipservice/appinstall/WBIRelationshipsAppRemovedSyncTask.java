/*
 * Clears relationship data for an application that has been removed, in a way that depends on the
 * process it runs in. performTask first returns early for disconnected runs, for standalone
 * processes where isZOS is true, and for apps that are remote artifact-loader applications or hold
 * no relationships. In a standalone server process it may drop the runtime schema and version
 * rows, then reloads the service configuration and clears the per-app role, version, artifact and
 * database-object caches. In the node agent it finds each server that the inherited _cachedSIMap
 * lists for the app and asks that server's RelationshipAppSyncMBean to unload the app through
 * unloadRelsOnTargetServer.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.AppInstallUtil;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class WBIRelationshipsAppRemovedSyncTask extends AbstractAppSyncTask {

	public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";
	
	private final static String SOURCEPACKAGE = WBIRelationshipsAppRemovedSyncTask.class
			.getPackage().getName();
	private final static String SOURCECLASS = WBIRelationshipsAppRemovedSyncTask.class
			.getName();
	private static final Logger logger = Logger.getLogger(SOURCEPACKAGE,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Returns true whenever it completes; failures show up only as AdminException. targetAppData
	 * and props are not read.
	 */
	@SuppressWarnings("unchecked")
	public boolean performTask(AppData appdata, AppData targetAppData, Hashtable props)
			throws AdminException {
		// Ignore targetAppData since this is an App Removed task.
		logger.entering(SOURCECLASS, "performTask");
		
		if (AppInstallUtil.isDisconnected()) {
			return true;
		}
		
		// Any process that is not the node agent is treated as a standalone server that must clean
		// up locally.
		boolean isStandaloneProcess = !AppInstallUtil.isNodeAgentProcess();
		
		if (isStandaloneProcess && AppInstallUtil.isZOS()) {
			logger.exiting(SOURCECLASS, "performTask", "Do nothing for ZOS standalone process");
			return true;
		}

		String app = null;
		EARFile earFile = null;
		// With null appdata, app and earFile stay null and the skip checks are bypassed; on the
		// node-agent path a null app then matches no key, because equalsIgnoreCase(null) is false.
		if (appdata != null) {
			app = appdata.getAppName();
			earFile = appdata.getEAR();
			// There is nothing to remove when the app is served by a remote artifact loader or
			// contains no relationship artifacts.
			if ((AppInstallUtil.isThisRemoteALApplication(app))
					|| (!AppInstallUtil.hasRelInApp(appdata))) {
				if (logger.isLoggable(Level.FINE))
					logger.exiting(SOURCECLASS, "performTask");
				return true;
			}
			if (logger.isLoggable(Level.FINEST))
				logger
						.logp(Level.FINEST, SOURCECLASS, "performTask()",
								"WBIRelationshipsAppRemovedSyncTask performTask(). Synchronized app name: "
										+ app);
		}

		if (isStandaloneProcess) {
			try {
				if (logger.isLoggable(Level.FINEST))
					logger
							.logp(Level.FINEST, SOURCECLASS, "performTask()",
									"App removed Sync task not running on Node Agent");
				
				// Database rows are dropped only when parseLooseApplication finds a loose layout
				// or isBPMPCRuntime is true; otherwise the skip is logged at FINE, and the cache
				// clean-up below still runs.
				if (AppInstallUtil.parseLooseApplication(earFile) == null && !AppInstallUtil.isBPMPCRuntime()) {
					logger.logp(Level.FINE, SOURCECLASS, "performTask",
							"app.is.not.loose.config", app);
					
				} else {
					// delete all the relationship roles and objecttypes
					// information from underlying database.
					ArtifactLoaderUtility.dropRuntimeSchema(app);
					// also remove the application from relationship_version
					// table.
					RelationshipVersion.deleteRelationshipVersions(app);
				}

				// The configuration is reloaded before updateRelationshipService(app) runs, so the
				// update starts from freshly read settings. The cache calls after it then remove
				// this app's entries from each per-app cache.
				RelationshipServiceConfig.reloadRelationshipService();
				// load WBIRelationshipService.xml
				RelationshipServiceConfig.updateRelationshipService(app);
				// delete metadata of all the table
				// name/column name/container service/is cacheable for
				// application instance.
				RoleObjectTypeCache.cleanRoleObjectTypeCache(app);
				//clean relationship version cache
				RelationshipVersion.cleanVersionCache(app);
				//clean relationship artifact cache
				RelArtifactCache.cleanRelCache(app);
				
				ArtifactLoaderUtility.cleanV7dbObjVersionCache(app);
				if (logger.isLoggable(Level.FINEST)) {
					logger
							.logp(Level.FINEST, SOURCECLASS, "performTask",
									"Relationships for " + app
											+ " uninstalled.");
					RelArtifactCache.dumpCaches();
				}
			} catch (Throwable ex1) {
				// Any Throwable, Errors included, is recorded through FFDC with the app details
				// and rethrown wrapped in AdminException.
				Object[] ffdcParams = { app, appdata.getEarURI(), appdata };
				FFDCFilter
						.processException(
								ex1,
								"com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppInstallTask.performTask",
								"150", ffdcParams);
				throw new AdminException(ex1);
			}
		} else {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS, "performTask()",
						"App removed Sync task running on Node Agent");
			Enumeration cachedSIMap_Keys = _cachedSIMap.keys();
			while (cachedSIMap_Keys.hasMoreElements()) {
				Object key = cachedSIMap_Keys.nextElement();
				// Keys are compared case-insensitively, so an entry "MyApp" matches the app name
				// "myapp"; each matching value is treated as a Vector of server names.
				if (key.toString().equalsIgnoreCase(app)) {

					Vector serverNames = (Vector) _cachedSIMap.get(key);
					for (Enumeration e = serverNames.elements(); e
							.hasMoreElements();) {
						Object serverName = e.nextElement();
						if (logger.isLoggable(Level.FINEST))
							logger
									.logp(
											Level.FINEST,
											SOURCECLASS,
											"performTask()",
											"WBIRelationshipsAppRemovedSyncTask performTask().  Server name: "
													+ serverName);
						// One MBean call is made per target server; an AdminException from any
						// server stops the loop and propagates out of performTask.
						unloadRelsOnTargetServer(serverName.toString(),
								appdata);
					}
				}
			}
		}
		logger.exiting(SOURCECLASS, "performTask");
		return true;
	}

	/**
	 * Looks up the RelationshipAppSyncMBean of one server in this cell and node and invokes its
	 * unloadRelationships operation with the app name.
	 */
	private void unloadRelsOnTargetServer(String serverName, AppData appdata)
			throws AdminException {
		ObjectName syncMBeanObject = null;
		ObjectName objectName = null;

		String app = appdata.getAppName();
		String queryExp = null;

		try {
			// The ",*" makes the name a property pattern, so MBeans with extra key properties
			// still match; e.g. cell c1, node n1 and server s1 give
			// "...:cell=c1,*,name=RelationshipAppSyncMBean,...,node=n1,process=s1".
			queryExp = "WebSphere:cell="
					+ _cellName
					+ ",*,name=RelationshipAppSyncMBean,mbeanIdentifier=RelationshipAppSyncMBean,type=RelationshipAppSyncMBean,node="
					+ _nodeName + ",process=" + serverName;

			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS,
						"unloadRelsOnTargetServer() ",
						"Locating RelationshipAppSyncMBeans for the targeted servers. Query Expr "
								+ queryExp);

			objectName = new ObjectName(queryExp);
		} catch (MalformedObjectNameException e) {

			Object[] ffdcParams = { serverName, app, queryExp };
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppRemovedSyncTask.unloadRelsOnTargetServer",
							"217", ffdcParams);
			throw new AdminException(e);
		}

		AdminService adminService = AdminServiceFactory.getAdminService();
		// With a null query, queryNames returns every registered name that matches the pattern; an
		// empty set leads to the no-action branch below.
		Set result = adminService.queryNames(objectName, null);

		if (!result.isEmpty()) {
			Iterator iterator = result.iterator();
			// If several names match, only the first one the iterator yields is invoked.
			syncMBeanObject = (ObjectName) iterator.next();

			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS,
						"unloadRelsOnTargetServer() ",
						"RelationshipAppSyncMBean found "
								+ syncMBeanObject.toString());

			// The signature must list one String to match the single app-name parameter, so that
			// the JMX invoke resolves the operation.
			String[] signature = { "java.lang.String" };
			Object[] params = { app };
			try {
				adminService.invoke(syncMBeanObject, "unloadRelationships",
						params, signature);
			} catch (Exception e) {
				Object[] ffdcParams = { serverName, app, syncMBeanObject,
						"unloadRelationships", params[0], signature[0] };
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppRemovedSyncTask.unloadRelsOnTargetServer",
								"257", ffdcParams);
				throw new AdminException(e);
			}
			return;
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger
						.logp(
								Level.FINEST,
								SOURCECLASS,
								"unloadRelsOnTargetServer() ",
								"RelationshipAppSyncMBean not found on "
										+ _cellName + ":" + _nodeName + ":"
										+ serverName
										+ ". Return without any action.");
				return;
			}
		}
	}
}
