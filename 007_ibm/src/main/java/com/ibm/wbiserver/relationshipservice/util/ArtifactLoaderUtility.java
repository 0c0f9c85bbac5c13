package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCleaner;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.LoaderImpl;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.runtime.deploy.DeployedApplication;
import com.ibm.ws.runtime.deploy.DeployedObject;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.deploy.DeployedObjectListener;
import com.ibm.wsspi.al.ArtifactLoader;

import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;

/**
 * Handles application start/stop events as a DeployedObjectListener. It also provides the "load"
 * functions which wrap the functions provided on RelArtifactCache to allow external components to
 * load relationship artifacts.
 */
public class ArtifactLoaderUtility implements RelationshipConstants, DeployedObjectListener {

	public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

	private static final String CLASS_NAME = ArtifactLoaderUtility.class.getName();
	private static final String PACKAGE = ArtifactLoaderUtility.class.getPackage().getName();
	private static final Logger logger = Logger
			.getLogger(PACKAGE, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * This shared cache instance also serves as the lock for loading and dropping artifacts.
	 */
	private static RelArtifactCache relCache = RelArtifactCache.getInstance();
	/**
	 * The following map maps classloaders to ear file name. It is used by getJ2eeAppName() to
	 * get java2 app name.
	 */
	private static Map appNameCache = new HashMap();

	/**
	 * Tracks the V7 db objects (relationship names / role names) and the list of applications
	 * that use them.
	 */
	private static Hashtable<String, HashSet<String>> v7dbObjectCache = new Hashtable<String, HashSet<String>>();

	/**
	 * Called by the application server when the state of a deployed object changes. Only the
	 * STARTING and STOPPING states of applications are processed.
	 * 
	 * @param doe the deployed object event
	 * @throws RuntimeError
	 * @throws RuntimeWarning
	 */
	public void stateChanged(DeployedObjectEvent doe) throws RuntimeError, RuntimeWarning {

		// nothing to do when the relationship service is disabled
		if(!RelationshipServiceUtil.isRelationshipServiceEnabled())
		{
			logger.exiting(CLASS_NAME, "stateChanged");
			return;
		}
		
		// These are declared outside the lock and the try so the finally block can restore the
		// saved loader.
		ClassLoader applicationClassLoader = null;
		ClassLoader currentClassLoader = null;

		// State events are handled one at a time on this listener instance.
		synchronized (this) {
			String appEarName = null;
			if (logger.isLoggable(Level.FINE)) {
				logger.entering(CLASS_NAME, "stateChanged(DeployedObjectEvent doe)");
			}

			// The state is read and compared before the try. A null state throws here and is not
			// wrapped in a RuntimeError.
			String state = (String) doe.getNewValue();
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, "stateChanged()", "Application State: "
																		+ state);
			}

			//only care the STARTING, STOPPING
			if (state.equals("STARTING") || state.equals("STOPPING")) {
				//do nothing
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS_NAME, "stateChanged()", "Application State: "
																			+ state + ". stateChanged() returns without processing");
				}
				return;
			}

			try {
				//save the current classloader 
				currentClassLoader = getContextClassLoader();
				DeployedObject deployedObject = doe.getDeployedObject();
				// Only "state" changes of DeployedApplication objects are acted on. Anything else
				// passes through with no effect.
				if (deployedObject instanceof DeployedApplication
					&& doe.getPropertyName().equals("state")) {

					state = (String) doe.getNewValue();
					applicationClassLoader = deployedObject.getClassLoader();
					if (state.equals("STARTING")) {
						// Loading runs with the application's loader as the thread context loader.
						// The finally block puts the saved loader back, even when loading throws.
						Thread.currentThread().setContextClassLoader(applicationClassLoader);
						EARFile earFile = null;
						String appDirName = null;

						ModuleFile mf = deployedObject.getModuleFile();
						if (null != mf) {
							earFile = mf.getEARFile();
							appDirName = mf.getBinariesPath();
						}
						
						if (null == earFile) {
							// Standalone module
							appEarName = deployedObject.getName();							
						} else {
							appEarName = earFile.getName().toString();
							// For an application inside an EAR, the EAR's binaries path replaces
							// the module's own.
							appDirName = earFile.getBinariesPath();
						}

						// reset the role object type cache of the starting application
						RoleObjectTypeCache.cleanRoleObjectTypeCache(appEarName);

						// Remote artifact-loader applications get their role type cache reset but
						// nothing is loaded. Their loader is never registered, so getJ2eeAppName
						// cannot resolve them. The finally block still restores the context
						// loader.
						if (AppInstallUtil.isThisRemoteALApplication(appEarName)) {
							if (logger.isLoggable(Level.FINE)) {
								logger.exiting(CLASS_NAME, "stateChanged(DeployedObjectEvent doe)");
							}
							return;
						}

						//load the rel/role from the .rel and .rol files
						LoaderImpl.clearCache();
						loadAllRelAndRoles(appEarName);

						//load the rel instances from the *.ri file
						loadAllRelInstances(appEarName);

						/*
						 * Record the location of each apps installedDir in BOTH V7 ZOS and BPM
						 * Process
						 */
						if (null != appDirName) {
							// The install directory is recorded only on z/OS or the BPM runtime,
							// and only when a binaries path was known.
							if (AppInstallUtil.isZOS() || AppInstallUtil.isBPMPCRuntime()) {
								addAppInstallDir(appEarName, appDirName);
							}
						}

						// The class loader is mapped to the application name only after its
						// artifacts have loaded. While the loads run, getJ2eeAppName does not yet
						// find this loader's own entry. A clash with a different name throws here
						// and reaches the caller as a RuntimeError.
						registryAppName(appEarName, applicationClassLoader);
					}//if(state.equals(STARTING))

					// STARTING and STOPPING exclude each other, so at most one of these two blocks
					// runs for an event.
					if (state.equals("STOPPING")) {
						EARFile earFile = null;
						ModuleFile mf = deployedObject.getModuleFile();
						earFile = (null == mf) ? null : mf.getEARFile();
						appEarName = earFile == null ? deployedObject.getName() : earFile.getName();

						// clean the RoleObjectTypeCache of the application being stopped
						RoleObjectTypeCache.cleanRoleObjectTypeCache(appEarName);
						LoaderImpl.clearCache();
						
						// clean up the V7 db cache
						cleanV7dbObjVersionCache(appEarName);

						unregistryAppName(appEarName, applicationClassLoader);
						
					}//if(state.equals(STOPPING))

				}//if(deployedobj instanceof deployedapp)
			} catch (Throwable t) {
				FFDCFilter
						.processException(t,
								"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.stateChanged",
								"129", this);
				logger.logp(Level.SEVERE, CLASS_NAME, "stateChanged", "encounter.exception");
				// Any Throwable from the processing above, including Errors, reaches the server as
				// a RuntimeError after the FFDC record.
				throw new RuntimeError(t);
			} finally {
				// Restore the context classloader
				Thread.currentThread().setContextClassLoader(currentClassLoader);
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(CLASS_NAME, "stateChanged(DeployedObjectEvent doe)");
			}
		}// synchronized(this)
	}//method: stateChanged(...)

	/**
	 * Make sure one ClassLoader maps to only one AppName.
	 * 
	 * @param appEarName
	 * @param applicationClassLoader
	 * @throws RelationshipServiceException
	 */
	private void registryAppName(String appEarName, ClassLoader applicationClassLoader)
			throws RelationshipServiceException {
		synchronized (appNameCache) {
			// Registering the same loader again under the same name does nothing. Registering it
			// under a different name throws and leaves the first mapping in place.
			if (!appNameCache.containsKey(applicationClassLoader)) {
				appNameCache.put(applicationClassLoader, appEarName);
			} else {
				String origAppEarName = (String) appNameCache.get(applicationClassLoader);
				if (origAppEarName.compareTo(appEarName) != 0) {
					throw new RelationshipServiceException(
						"multiple appName are mapping to the same ClassLoader ("	+ applicationClassLoader + "): "
						+ origAppEarName + appEarName);
				}
			}
		}
	}// registryAppName()

	/**
	 * @param appEarName
	 * @param applicationClassLoader
	 * @throws RelationshipServiceException
	 */
	private void unregistryAppName(String appEarName, ClassLoader applicationClassLoader)
			throws RelationshipServiceException {
		synchronized (appNameCache) {
			Object registeredName = appNameCache.get(applicationClassLoader);
			// The mapping is removed only when it still names this application, so a loader
			// registered under another name keeps its entry.
			if (registeredName == appEarName || (registeredName != null && registeredName.equals(appEarName))) {
				appNameCache.remove(applicationClassLoader);
			}
		}
	}// unregistryAppName()

	/**
	 * This method takes a relationship name and tries to load its relationship artifact for the
	 * application of the current ClassLoader. This method will return NULL when the load fails.
	 * 
	 * @param relationshipName
	 */
	public static Relationship loadRelationship(String relationshipName)
			throws RelationshipUserException {
		return loadRelationship(getJ2eeAppName(), relationshipName);
	}

	/**
	 * Like loadRelationship(String relationshipName), but caller provides the app name whose
	 * cached artifact is looked up.
	 * 
	 * @param appName
	 * @param relationshipName
	 * @throws RelationshipUserException
	 */
	public static Relationship loadRelationship(String appName, String relationshipName)
			throws RelationshipUserException {

		final String METHOD = "loadRelationship(" + appName + ", " + relationshipName + ")";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, METHOD);
		}

		//look up the relationship in the cache of the given application
		Relationship rel = relCache.loadRelationship(appName, relationshipName);

		// When the application has no such relationship, the shared-library scope is searched
		// next. Null is returned only when neither has it.
		if (null == rel) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, "loadRelationship(" + relationshipName
																			+ ")", "Looking in the shared library cache.");
			}
			//Always search in the shared library scope
			rel = relCache.loadRelationship("SHARED_LIB", relationshipName);
			if (null == rel) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS_NAME, "loadRelationship",
							"relationship.not.found.in.application", new Object[] { relationshipName,
									getJ2eeAppName() });
				}
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "loadRelationship(" + getJ2eeAppName() + ", "
											+ relationshipName + ")");
		}
		return rel;
	}// loadRelationship()

	/**
	 * Load a role of the application of the current ClassLoader, falling back to the shared
	 * library cache.
	 * 
	 * @param relName
	 * @param roleName
	 * @return Role object model
	 */
	public static Role loadRole(String relName, String roleName) {

		final String METHOD = "loadRole (" + getJ2eeAppName() + ", " + relName + ", " + roleName
								+ ")";

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, METHOD);
		}
		//always get the role instance from the application ClassLoader context
		Role role = relCache.loadRole(getJ2eeAppName(), relName, roleName);

		// Same fallback as loadRelationship: first the application cache, then SHARED_LIB, and
		// null when both miss.
		if (null == role) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHOD, "Looking in the shared library cache.");
			}
			//always search in the shared library scope
			role = relCache.loadRole("SHARED_LIB", relName, roleName);

			if (null == role) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS_NAME, "loadRole",
							"role.not.found.in.application", new Object[] { roleName, getJ2eeAppName() });
				}
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "loadRole (" + getJ2eeAppName() + ", " + relName + ", " + roleName
											+ ")");
		}

		return role;
	}// loadRole()

	/**
	 * This method takes a role from the relationship provided and return it. The intention here is
	 * to find a role from an already aggregated relationship, not from the relArtifactcache.
	 * FullName for roles should always match namespace:relName.roleName
	 * 
	 * @param rel
	 * @param fullRoleName
	 */
	public static final Role loadRole(Relationship rel, String fullRoleName) {

		final String METHOD = "loadRole(Relationship rel, String fullRoleName)";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, METHOD);
		}

		// The first role whose full name equals fullRoleName is returned, and null when none
		// matches. Neither rel nor fullRoleName may be null.
		List roleList = rel.getRole();
		Iterator itRole = roleList.iterator();
		Role auxRole = null;
		while (itRole.hasNext()) {
			auxRole = (Role) itRole.next();
			String auxRoleName;
			if (auxRole instanceof Role) {
				auxRoleName = RelationshipUtil.getFullName(auxRole);
			} else {
				// Role reference
				auxRoleName = RelationshipUtil.getFullName(rel, auxRole);
			}
			if (fullRoleName.equals(auxRoleName)) {
				if (logger.isLoggable(Level.FINE)) {
					logger.exiting(CLASS_NAME, METHOD);
				}
				return auxRole;
			}

		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, METHOD);
		}
		return null;
	}

	/**
	 * Looks up the role with the given name for the application of the current ClassLoader.
	 * 
	 * @param fullRoleName
	 * @return the Role artifact matching the provided name
	 */
	public static final Role loadRole(String fullRoleName) throws RelationshipUserException  {

		// Unlike loadRole(relName, roleName), this does not fall back to the SHARED_LIB cache.
		return relCache.loadRole(getJ2eeAppName(), fullRoleName);
	}//loadRole()

	/**
	 * Get a complete list of RelationshipNames from all the RelArtifactCaches 
	 */
	public static List getAllRelationshipNames() {
		return RelArtifactCache.getAllRelationshipNames();
	}//getAllRelationshipNames()

	/**
	 * Get a List of RoleNames in the RelationshipArtifactCache which make up the
	 * relationship relationshipName.
	 * 
	 * @param relationshipName
	 */
	public static List getAllRoleNames(String relationshipName) {
		return relCache.getAllRoleNames(relationshipName);
	}// getAllRoleNames()

	/**
	 * this method returns the Relationship schema as a Relationship instance
	 * 
	 * @param relationshipName
	 */

	public static Relationship getRelationshipSchema(String relationshipName) {
		return relCache.getRelationshipSchema(relationshipName);
	}//getRelationshipSchema()

	/**
	 * get a List of Relationship schema instances
	 */
	public static List getAllRelationshipSchema() {
		return relCache.getAllRelationshipSchema();
	}// getAllRelationshipSchema()

	/**
	 * get a List of role schema instances of a relationshipName
	 */
	public static List getAllRoleSchema(String relationshipName) {
		return relCache.getAllRoleSchema(relationshipName);
	}// getAllRoleSchema()

	/**
	 * Method createRuntimeSchema.
	 * 
	 * @param appName
	 * @throws RelationshipServiceException
	 */
	public static void createRuntimeSchema(String appName) throws RelationshipServiceException {

		Collection cacheSet = null; //define variables to be used later
		Map relSyncCache = null;
		Relationship reln = null;
		ArrayList relsToDeleteList = new ArrayList();

		HashMap relCacheForThisApp = null;
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, "createRuntimeSchema(" + appName + ")");
		}

		//find the cache associated with the application
		relCacheForThisApp = relCache.getRelCache(appName);

		if (relCacheForThisApp != null) {
			//if cache exists, get synchronized relationship values
			relSyncCache = Collections.synchronizedMap(relCacheForThisApp);
			cacheSet = relSyncCache.values();

			// Iterating the values view of a synchronizedMap needs the wrapper's lock for the
			// whole loop.
			synchronized (relSyncCache) {
				Iterator relIt = cacheSet.iterator();

				while (relIt.hasNext()) {
					reln = (Relationship) relIt.next();
					String relName = null;
					// A failure for one relationship is logged and recorded, and the remaining
					// relationships are still processed.
					try {
						if (reln != null) {
							// on BPM, drop the relationship schema before re-creating it
							if (AppInstallUtil.isBPMPCRuntime()) {
								// On BPM the old schema is dropped before it is created again. The
								// drop throws when the relationship cannot be found, and that
								// skips creation. The catch below then puts the relationship on
								// the delete list.
								relName = RelationshipUtil.getFullName(reln);

								dropRelationshipSchema(relName);
							}

							if (logger.isLoggable(Level.FINER)) {
								logger.logp(Level.FINER, CLASS_NAME, "createRuntimeSchema("	+ appName + ")",
									"Creating db runtime schema for relationship " + reln.getName());
							}

							SchemaCreator.createRuntimeSchema(reln, appName);
							SchemaCreator.createViewOnRuntimeTable(reln);
						}
					} catch (Exception ex) {
						// The name is worked out again here because relName is only set on the BPM
						// path.
						relName = RelationshipUtil.getFullName(reln);

						Object[] ffdcParams = new Object[] { appName, relName, reln };

						FFDCFilter
								.processException(
										ex,
										"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.createRuntimeSchema",
										"423", ffdcParams);

						logger.logp(Level.SEVERE, CLASS_NAME, "createRuntimeSchema(" + appName
										+ ")",
								"encounter.exception");
						relsToDeleteList.add(relName);
					}
					//end of relIt while loop
				}

				// remove the relationships whose schema could not be created
				if (!relsToDeleteList.isEmpty()) {
					// Deletion waits until iteration ends, so the cache is not changed under the
					// live values iterator. The loop goes from the last failure to the first: with
					// three entries, --i reads indices 2, 1 and 0.
					for (int i = relsToDeleteList.size(); i > 0;) {
						relCache.deleteRelationship(appName, relsToDeleteList.get(--i).toString());
					}
				}

				//end of synchronization block
			}

		}//end of if block

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "createRuntimeSchema(" + appName + ")");
		}
	}

	/**
	 * Loads the .rel and .rol artifacts of the given application (server scope for the shared
	 * library) into the cache and creates the runtime schema when any artifact was found.
	 * 
	 * @param appName
	 * @throws RelationshipServiceException
	 */
	public static void loadAllRelAndRoles(String appName) throws RelationshipServiceException {
		final String METHODNAME = "loadAllRelAndRoles(" + appName + ")";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, METHODNAME);
		}
		String queryScope = appName;
		// The shared library is queried in the "server" scope, but its artifacts are still cached
		// under the SHARED_LIB key.
		if (appName.equals("SHARED_LIB")) {
			queryScope = "server";
		}

		// Only the single given scope is queried here. updateRelCacheAtAppInstall uses queryURLs
		// instead.
		Collection relURLColl = ArtifactLoader.INSTANCE.queryURLsSingleScope("rel", "*",
																				queryScope);
		Collection roleURLColl = ArtifactLoader.INSTANCE.queryURLsSingleScope("rol", "*",
																				queryScope);

		// A null result from the artifact loader counts as no files.
		int sizeRel = null == relURLColl ? 0 : relURLColl.size();
		int sizeRole = null == roleURLColl ? 0 : roleURLColl.size();

		if (0 == sizeRel) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"No Relationship files found for this application.");
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"Artifact Loader returned the following URLs for .rel files: ");
				// print URL to trace
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles()",
						"--------------------------------------------------");
				Iterator urlIt = relURLColl.iterator();
				while (urlIt.hasNext()) {
					logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
							urlIt.next().toString());
				}
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"--------------------------------------------------");
			}
		}
		if (0 == sizeRole) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"No Role files found for this application.");
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"Artifact Loader returned the following URLs for .rol files: ");

				// print URL to trace
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"--------------------------------------------------");

				Iterator urlIt = roleURLColl.iterator();
				while (urlIt.hasNext()) {
					logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
							urlIt.next().toString());
				}
				logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelAndRoles(" + appName	+ ")",
						"--------------------------------------------------");
			}
		}

		// Relationships are loaded before roles because roles are aggregated into relationships
		// already in the cache. The relCache lock is held across loading and schema creation.
		synchronized (relCache) {
			if (0 != sizeRel) {
				loadAllRelationships(appName, relURLColl);
			}
			if (0 != sizeRole) {
				loadAllRoles(appName, roleURLColl);
			}
			//create the runtime schema only when .rel/.rol artifacts were found
			if (0 != sizeRel || 0 != sizeRole) {
				// Schema creation covers every relationship in this application's cache, not only
				// the ones just loaded.
				createRuntimeSchema(appName);
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, METHODNAME);
		}

	}//method loadAllRelAndRoles()	

	/**
	 * Updates the cache with the .rel and .rol artifacts visible to the given application when
	 * it gets installed, and creates the runtime schema when any artifact was found.
	 * 
	 * @param appName
	 * @throws RelationshipServiceException
	 */
	public static void updateRelCacheAtAppInstall(String appName)
			throws RelationshipServiceException {

		final String METHODNAME = "updateRelCacheAtAppInstall(" + appName + ")";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, METHODNAME);
		}

		Collection relURLColl = ArtifactLoader.INSTANCE.queryURLs("rel", "*", appName);
		Collection roleURLColl = ArtifactLoader.INSTANCE.queryURLs("rol", "*", appName);

		int sizeRel = null == relURLColl ? 0 : relURLColl.size();
		int sizeRole = null == roleURLColl ? 0 : roleURLColl.size();

		if (0 == sizeRel) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"No Relationship files found for this application.");
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"Artifact Loader returned the following URLs for .rel files: ");
				// print URL to trace
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"--------------------------------------------------");
				Iterator urlIt = relURLColl.iterator();
				while (urlIt.hasNext()) {
					logger.logp(Level.FINEST, CLASS_NAME, METHODNAME, urlIt.next().toString());
				}
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"--------------------------------------------------");
			}
		}
		if (0 == sizeRole) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"No Role files found for this application.");
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"Artifact Loader returned the following URLs for .rol files: ");

				// print URL to trace
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"--------------------------------------------------");

				Iterator urlIt = roleURLColl.iterator();
				while (urlIt.hasNext()) {
					logger.logp(Level.FINEST, CLASS_NAME, METHODNAME, urlIt.next().toString());
				}
				logger.logp(Level.FINEST, CLASS_NAME, METHODNAME,
						"--------------------------------------------------");
			}
		}

		// Same order and locking as loadAllRelAndRoles: relationships, then roles, then the
		// schema.
		synchronized (relCache) {
			if (0 != sizeRel) {
				loadAllRelationships(appName, relURLColl);
			}
			if (0 != sizeRole) {
				loadAllRoles(appName, roleURLColl);
			}
			if (0 != sizeRel || 0 != sizeRole) {
				createRuntimeSchema(appName);
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, METHODNAME);
		}
	}

	/**
	 * Loads the relationships from the given .rel URLs and aggregates them into the cache of
	 * the given application. Relationships that cannot be loaded are logged and skipped.
	 * 
	 * @param appName application name
	 * @param relURLColl URLs of the .rel files
	 */
	public static void loadAllRelationships(String appName, Collection relURLColl) {
		Iterator it = null;
		URL url = null;
		Relationship rel = null;

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, "loadAllRelationships(" + appName
											+ ", Collection relURLColl)");
		}

		// relURLColl must not be null. Only RelationshipUserException is caught per URL, so any
		// other exception ends the loop and propagates.
		it = relURLColl.iterator();
		while (it.hasNext()) {
			try {
				url = (URL) it.next();
				rel = RelationshipBuilder.loadRelationshipFrom(url);

				// A relationship that is not aggregated is only traced, and the loop goes on.
				if (relCache.aggregateRelationship(appName, rel)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelationships(" + appName + ", Collection relURLColl)",
								"Relationship " + RelationshipUtil.getFullName(rel) + " aggregated to the cache.");
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelationships(" + appName + ", Collection relURLColl)",
								"Relationship " + RelationshipUtil.getFullName(rel) + " was not aggregated to the cache.");
					}
				}
			} catch (RelationshipUserException e) {
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.loadAllRelationships",
								"695");

				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASS_NAME, "loadAllRelationships(" + appName	+ ", Collection relURLColl)",
						"relationship.load.error", new Object[] { url, e.getClass().getName() + ": " + e.getMessage() });
				}
				logger.logp(Level.INFO, CLASS_NAME, "loadAllRelationships(" + appName	+ ", Collection relURLColl)",
						"encounter.exception");
			}

			// end of while loop
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "loadAllRelationships(" + appName
											+ ", Collection relURLColl)");
		}
	} 

	/**
	 * Loads each .rel URL into the SHARED_LIB cache and returns the full names of the
	 * relationships actually aggregated, in URL order. URLs that fail with
	 * RelationshipUserException are logged and left out of the list.
	 */
	public static List loadAllRelationshipsFromSharedLib(Collection relURLColl) {
		Iterator it = null;
		URL url = null;
		Relationship rel = null;

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, "loadAllRelationshipsFromSharedLib(SHARED_LIB, Collection relURLColl)");
		}

		List relNamesList = new ArrayList();

		it = relURLColl.iterator();
		while (it.hasNext()) {
			try {
				url = (URL) it.next();
				rel = RelationshipBuilder.loadRelationshipFrom(url);

				if (relCache.aggregateRelationship("SHARED_LIB", rel)) {
					relNamesList.add(RelationshipUtil.getFullName(rel));
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelationshipsFromSharedLib(SHARED_LIB, Collection relURLColl)",
								"Relationship " + RelationshipUtil.getFullName(rel) + " aggregated to the cache.");
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, "loadAllRelationshipsFromSharedLib(SHARED_LIB, Collection relURLColl)",
								"Relationship " + RelationshipUtil.getFullName(rel) + " was not aggregated to the cache.");
					}
				}
			} catch (RelationshipUserException e) {
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.loadAllRelationships",
								"695");

				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASS_NAME, "loadAllRelationshipsFromSharedLib(SHARED_LIB, Collection relURLColl)",
							"relationship.load.error", new Object[] { url,
									e.getClass().getName() + ": " + e.getMessage() });
				}
				logger.logp(Level.INFO, CLASS_NAME, "loadAllRelationshipsFromSharedLib(SHARED_LIB, Collection relURLColl)",
						"encounter.exception");
			}

			// end of while loop
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "loadAllRelationshipsFromSharedLib(SHARED_LIB, Collection relURLColl)");
		}

		return relNamesList;
	} 

	/**
	 * Loads the roles from the given .rol URLs and aggregates them into the relationships
	 * cached for the given application. Roles that cannot be loaded are logged and skipped.
	 * 
	 * @param appName the application which is being initialized
	 * @param roleURLColl URLs of the .rol files
	 */
	public static void loadAllRoles(String appName, Collection roleURLColl) {
		Iterator it = null;
		URL url = null;
		Role role = null;

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, "loadAllRoles (" + appName + ", Collection roleURLColl)");
		}

		it = roleURLColl.iterator();
		while (it.hasNext()) {
			try {
				url = (URL) it.next();
				role = RoleBuilder.loadRoleFrom(url);

				// A role that cannot be aggregated is only traced, not reported as an error.
				boolean result = relCache.aggregateRole(appName, role);

				if (result) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, "loadAllRoles (" + appName + ", Collection roleURLColl)",
								"Role " + RelationshipUtil.getFullName(role) + " was aggregated to the relationship "  + role.getRelationship().toString());
					}
				} else {
					//Could not aggregate the role to the relationship
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, "loadAllRoles (" + appName + ", Collection roleURLColl)",
								"Role " + RelationshipUtil.getFullName(role) + " was not aggregated to the relationship "  + role.getRelationship().toString());
					}
				}
			} catch (RelationshipUserException e) {
				FFDCFilter.processException(e,
						"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.loadAllRoles",
						"754");

				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASS_NAME, "loadAllRoles (" + appName + ", Collection roleURLColl)",
							"relationship.load.error", new Object[] { url, e.getClass().getName() + ": " + e.getMessage() });
				}

				logger.logp(Level.INFO, CLASS_NAME, "loadAllRoles (" + appName	+ ", Collection roleURLColl)",
						"encounter.exception");

			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "loadAllRoles (" + appName + ", Collection roleURLColl)");
		}
	} 

	/**
	 * Loads the relationship instances from the *.ri files of the application and
	 * prepopulates them.
	 * 
	 * @param appName
	 */
	public static void loadAllRelInstances(String appName) {

		final String METHODNAME = "loadAllRelInstances(" + appName + ")";

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, METHODNAME);
		}

		Collection riQueryResults = null;

		try {
			riQueryResults = ArtifactLoader.INSTANCE.queryURLs("ri", "*", appName);

			// No .ri files, or a null result, means there is nothing to prepopulate.
			if (riQueryResults == null || riQueryResults.isEmpty()) {
				if (logger.isLoggable(Level.FINE)) {
					logger.exiting(CLASS_NAME, METHODNAME, "method returns without processing.");
				}
				return;
			}

			List repreList = RelInstanceBuilder.INTSTANCE.build(riQueryResults);

			RelInstancePrepop.prepopulate(repreList);
		} catch (RelationshipUserException e) {
			Object[] ffdcParams = new Object[] { appName };

			FFDCFilter
					.processException(e,
							"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.loadAllRelInstances",
							"801", ffdcParams);

			logger.logp(Level.INFO, CLASS_NAME, METHODNAME, "encounter.exception");
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(CLASS_NAME, METHODNAME, "method returns .");
			}
			return;
		} catch (Throwable e) {
			Object[] ffdcParams = new Object[] { appName, riQueryResults };
			FFDCFilter
					.processException(e,
							"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.loadAllRelInstances",
							"805", ffdcParams);
			logger.logp(Level.INFO, CLASS_NAME, METHODNAME, "encounter.exception");

			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(CLASS_NAME, METHODNAME, "method returns without processing.");
			}
			return;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, METHODNAME);
		}
	}// method loadAllRelInstances()

	/**
	 * Obtains the application name registered for the context ClassLoader or the first of its
	 * parents below the system ClassLoader.
	 * 
	 * @return the application name, or null if none is registered
	 */
	public static String getJ2eeAppName() {

		String appName = null;
		ClassLoader eachCL = getContextClassLoader();
		// walk up the classloader chain, stopping at the system classloader
		while ((null != eachCL) && (!eachCL.equals(getSystemClassLoader()))) {
			appName = (String) appNameCache.get(eachCL);
			if (null != appName) {
				return appName;
			} else {
				eachCL = getParentClassLoader(eachCL);
			}
		}

		// After the loop eachCL is the system loader or null. A name registered under either key
		// is still returned, and otherwise the result is null.
		return (String) appNameCache.get(eachCL);
	}// getJ2eeAppName()

	/**
	 * Returns the application name recorded for the given relationship name.
	 */
	public static String getJ2eeAppName(String relName) {
		return RelationshipManagerStartup.getApplicationNameFromRelName(relName);
	}

	/**
	 * Records the install directory of this application and the relationships it contains
	 * for RelationshipManagerStartup.
	 * 
	 * @param applicationName
	 * @param appInstallDir
	 */
	public static void addAppInstallDir(final String applicationName, final String appInstallDir) {

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASS_NAME, "addAppInstallDir (" + applicationName + ", "
											+ appInstallDir + ")");
		}
		//relationships cached for this application
		List rels = RelArtifactCache.getRelationshipsInApp(applicationName);
		// Nothing is recorded for an application without relationships, not even its install
		// directory.
		if (null != rels && rels.size() > 0) {
			Iterator itRel = rels.iterator();
			Relationship auxRel = null;
			String relName = null;

			RelationshipManagerStartup.addAppName(applicationName, appInstallDir);
			while (itRel.hasNext()) {
				auxRel = (Relationship) itRel.next();
				relName = RelationshipUtil.getFullName(auxRel);
				RelationshipManagerStartup.addRelName(relName, applicationName);
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASS_NAME, "addAppInstallDir (" + applicationName + ", "
											+ appInstallDir + ")");
		}
	}//addAppInstallDir

	/**
	 * @return the context classloader associated with the current thread.
	 */
	private static ClassLoader getContextClassLoader() {

		// The lookups run in a privileged block, so they still work when code on the call stack
		// lacks class-loader permissions under a security manager.
		return ((ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				return Thread.currentThread().getContextClassLoader();
			}
		}));
	}// getContextClassLoader()

	/**
	 * get the parent ClassLoader of a particular ClassLoader object.
	 * 
	 * @param childCL
	 */
	private static ClassLoader getParentClassLoader(final ClassLoader childCL) {

		return ((ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
			ClassLoader child = childCL;

			public Object run() {
				return child.getParent();
			}
		}));
	}//getParentClassLoader

	/**
	 * @return the system class loader.
	 */
	private static ClassLoader getSystemClassLoader() {
		return ((ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				return ClassLoader.getSystemClassLoader();
			}
		}));
	}//getSystemClassLoader()

	/**
	 * Method dropRuntimeSchema.
	 * 
	 * @param appName
	 * @throws RelationshipServiceException
	 */
	public static void dropRuntimeSchema(String appName) throws RelationshipServiceException {
		// The relCache lock is held first and the map wrapper's lock second, the same order as
		// loadAllRelAndRoles followed by createRuntimeSchema.
		synchronized (relCache) {
			Collection cacheSet = null; //define variables to be used later
			Map relSyncCache = null;
			Relationship reln = null;

			HashMap relCacheForThisApp = null;
			if (logger.isLoggable(Level.FINE)) {
				logger.entering(CLASS_NAME, "dropRuntimeSchema(" + appName + ")");
			}

			//find the cache associated with the application
			relCacheForThisApp = relCache.getRelCache(appName);

			if (relCacheForThisApp != null) {
				//if cache exists, get synchronized relationship values
				relSyncCache = Collections.synchronizedMap(relCacheForThisApp);
				cacheSet = relSyncCache.values();

				// The list holds each relationship name once for every cache that contains it.
				// Removing one occurrence and then finding the name again means another
				// application still uses the same schema. For example, ["ns:R", "ns:R"] becomes
				// ["ns:R"], so the relationship counts as shared. The list is changed as the loop
				// goes, and each relationship takes out its own occurrence.
				List relnNameList = RelArtifactCache.getAllRelationshipNamesInCache();

				synchronized (relSyncCache) {
					Iterator relIt = cacheSet.iterator();

					while (relIt.hasNext()) {
						reln = (Relationship) relIt.next();
						try {
							if (reln != null) {

								String relationshipName = RelationshipUtil.getFullName(reln.getTargetNamespace(),
																				reln.getName());

								List roleNameList = RelArtifactCache.getAllRoleNamesInCache(relationshipName);
								relnNameList.remove(relationshipName);
								if (relnNameList.contains(relationshipName)) {
									if (logger.isLoggable(Level.FINER)) {
										logger
												.logp(
														Level.FINER,
														CLASS_NAME,
														"dropRuntimeSchema(" + appName + ")",
														" reln database schema for relationship "
																+ relationshipName + " is shared with other applications");
									}

									//Go through all the roles
									List roles = reln.getRole();
									Iterator it = roles.iterator();

									while (it.hasNext()) {
										Role role = (Role) it.next();

										// When the relationship is shared, only unmanaged roles
										// have their tables dropped, and only when no other cache
										// still lists the role name. Managed roles are always left
										// alone here.
										if (!role.isManaged()) {
											String roleName = RelationshipUtil.getFullName(role.getTargetNamespace(),
																				role.getName());
											roleNameList.remove(roleName);
											if (roleNameList.contains(roleName)) {
												if (logger.isLoggable(Level.FINER)) {
													logger
															.logp(
																	Level.FINER,
																	CLASS_NAME,
																	"dropRuntimeSchema(" + appName
																							+ ")",
																	" role schema "
																			+ roleName
																			+ "for relationship "
																			+ relationshipName
																			+ " is shared with another application");
												}
												// The role is still in use by another application,
												// so its view and tables are kept.
												continue;
											}
											SchemaCleaner.dropViewOnRuntimeTable(reln, role);
											SchemaCleaner.dropRuntimeSchema(reln, role);
										}
									}

								} else {
									if (logger.isLoggable(Level.FINER)) {
										logger.logp(Level.FINER, CLASS_NAME, "dropRuntimeSchema(" + appName
												+ ")", "Dropping db schema for relationship " + relationshipName);
									}
									// Nobody else uses this relationship, so the view over the
									// runtime table is dropped before the schema it reads from.
									SchemaCleaner.dropViewOnRuntimeTable(reln);
									SchemaCleaner.dropRuntimeSchema(reln);
								}
							}
						} catch (Exception ex) {
							Object[] ffdcParams = new Object[] { appName, RelationshipUtil.getFullName(reln), reln };

							FFDCFilter
									.processException(
											ex,
											"com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility.dropRuntimeSchema",
											"1169", ffdcParams);
							logger.logp(Level.SEVERE, CLASS_NAME, "dropRuntimeSchema(" + appName	+ ")",
									"encounter.exception");
						}
					}

					//end of synchronization block
				}

			}//end of if block

			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(CLASS_NAME, "dropRuntimeSchema(" + appName + ")");
			}
		}
	}//end of dropRuntimeSchema

	/**
	 *  Remove object vesrion infomation from the cache for an application
	 */
	public static void cleanV7dbObjVersionCache(String appName) {
		List relationships = RelArtifactCache.getRelationshipsInApp(appName);

		// An application with no cached relationships leaves the cache untouched.
		if (relationships == null || relationships.size() == 0) {
			return;
		}
		// go through all the relationships
		Iterator itRelationship = relationships.iterator();
		// Each relationship name and each of its role names loses this application from its set of
		// users.
		while (itRelationship.hasNext()) {
			Relationship reln = (Relationship) itRelationship.next();
			String relationshipName = RelationshipUtil.getFullName(reln);

			// remove the relationship name from the cache
			removeFromV7dbObjCache(appName, relationshipName);

			// remove all the role names from the cache
			List roles = reln.getRole();
			Iterator itRole = roles.iterator();
			while (itRole.hasNext()) {
				Role role = (Role) itRole.next();
				String roleName = RelationshipUtil.getFullName(role);

				removeFromV7dbObjCache(appName, roleName);
			}
		}
	}// cleanV7dbObjVersionCache()
	
	/**
	 * Add object version information (relName, roleName, etc) to the cache. 
	 */
	public static void addToV7dbObjCache(String appName, String name) {
		// The set for a name is shared and changed in place. Adding the same application twice
		// leaves one entry.
		HashSet appNames = v7dbObjectCache.get(name);
		
		if (appNames == null) {
			appNames = new HashSet();
		}
		
		appNames.add(appName);
		v7dbObjectCache.put(name, appNames);
	}
	
	/**
	 * Remove object vesrion infomation from the cache for AN application
	 */
	private static void removeFromV7dbObjCache(String appName, String name) {
		HashSet appNames = v7dbObjectCache.get(name);
		
		if (appNames == null) {
			return;
		}
		
		appNames.remove(appName);
		
		// The name is dropped once its last application is gone, so isV7dbObj then returns false
		// for it.
		if (appNames.size() == 0) {
			v7dbObjectCache.remove(name);
		} else {
			v7dbObjectCache.put(name, appNames);
		}
		
	}
	
	/**
	 *  Checks if the passed in relationship or role name is already in the
	 *  v7 db version cache
	 */
	public static boolean isV7dbObj(String name) {
		return v7dbObjectCache.containsKey(name);
	}
	
	/**
	 * Drops the view, then the runtime schema, then the version record of the named relationship.
	 * It throws RelationshipServiceException when no schema is found under that name.
	 */
	public static void dropRelationshipSchema(String relName) throws RelationshipServiceException {
		Relationship reln = RelationshipUtil.getRelationshipSchema(relName);
		if (reln != null) {
			logger.logp(Level.INFO, CLASS_NAME, "dropRelationshipSchema", "drop.relationship.schema.begin", relName);

			SchemaCleaner.dropViewOnRuntimeTable(reln);
			SchemaCleaner.dropRuntimeSchema(reln);
			RelationshipVersion.deleteRelationshipVersion(relName);
			
			logger.logp(Level.INFO, CLASS_NAME, "dropRelationshipSchema", "drop.relationship.schema.end", relName);
		} else {
			logger.logp(Level.FINEST, CLASS_NAME, "dropRelationshipSchema", "drop.relationship.schema.noexist", relName);
			throw new RelationshipServiceException("The relationship does not exist on the server");
		}
	}
	
}
