/*
 * Builds the relationship service's startup state when the server component initializes: it
 * activates two management MBeans, then scans shared-library classpaths and then installed
 * application locations for .rel and .rol artifacts, passing the URLs found to
 * ArtifactLoaderUtility for loading. While scanning it fills three static maps: application or
 * library name to path, classpath to library name, and relationship full name to the application
 * or library that supplied it. Static lookup methods read those maps for other callers. The
 * classpath list kept in sharedLibs during initialize is read again by start and
 * createSharedLibRuntimeSchema, so those run meaningfully only after initialize has stored it.
 */
package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.websphere.bo.BOChangeSummary;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.DeployedObject;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.ws.bo.delegate.BOChangeSummaryDelegate;
import com.ibm.ws.bo.delegate.BOCopyDelegate;
import com.ibm.ws.bo.delegate.BODataObjectDelegate;
import com.ibm.ws.bo.delegate.BOFactoryDelegate;
import com.ibm.ws.bo.delegate.BOTypeDelegate;
import com.ibm.ws.bo.delegate.BOXMLSerializerDelegate;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.runtime.component.ComponentImpl;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.al.ALFactory;
import com.ibm.wsspi.al.ArtifactLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseApplication;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseArchive;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseConfigRegister;

/**
 * Runtime component whose initialize fills the artifact caches and lookup maps and whose start
 * builds the shared-library runtime schema; every map it fills is static, so lookups work without
 * an instance.
 */
public class RelationshipManagerStartup extends ComponentImpl implements RelationshipConstants {

	public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

	/**
	 * Package singleton exposed publicly so other code can reach the relationship model metadata
	 * through this class.
	 */
	public static RelationshipPackage  relPkg = RelationshipPackage.eINSTANCE;
    private static String SOURCECLASS = RelationshipManagerStartup.class.getName();
	/**
	 * Messages are looked up by key in the named resource bundle, so strings such as
	 * "encounter.exception" are keys rather than final text.
	 */
	private static Logger LOGGER = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
    /**
     * Maps an application or shared-library name to its install path or classpath entry;
     * "SYSTEM_LIB" maps to the expanded WAS_LIBS_DIR. Read by getDirectoryName and
     * getAppDirectory.
     */
    private static final Map appNames  = new HashMap();
    /**
     * Maps a relationship full name to one owner name (a String) or, once a second distinct owner
     * is seen, to a List of owner names in the order they were added; readers must handle both
     * value types.
     */
    private static final Map relNames  = new HashMap();
    /**
     * Maps an expanded shared-library classpath entry to its library name, used to label
     * relationships found in that entry and to tell library names from application names.
     */
    private static Map sharedLibNames = new HashMap();

    /**
     * Expanded shared-library classpath entries gathered during initialize, in the order system
     * library, server, node, then cell level; joined into one classpath by start and
     * createSharedLibRuntimeSchema.
     */
    private List sharedLibs = null;
    
    /**
     * Business-object service handles cached lazily by the static getters below; each stays null
     * until its getter first runs.
     */
    private static BOType bosBOType = null;
    private static BOFactory bosBOFactory = null;
    private static BODataObject bosBODataObject = null;
    private static BOXMLSerializer bosBOXMLSerializer = null;
    private static BOChangeSummary bosBOChangeSummary = null;
    private static BOCopy boCopy = null;
    
    /**
     * Built once by buildProductAppNames and read by isProductApp, which assumes it is already
     * filled.
     */
    private String [] PRODUCT_APP_NAMES;
    
    /**
     * Node and process names joined with "_", set by findInstalledApps; an application whose name
     * ends with it is treated as a product application.
     */
    private String longServerName;
	    
    /**
     * Registers the manager and app-sync MBeans, then loads shared-library artifacts before
     * application artifacts. Any exception in these steps is reported to FFDC and rethrown as
     * ComponentDisabledException, which disables this component instead of letting it run with
     * partially filled caches.
     */
    @Override
    public void initialize(Object arg0)
    		throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {

    	// Runs before the try block, so the service is switched on even if the MBean or artifact
    	// steps later fail.
    	RelationshipServiceUtil.enableRelationshipService();

    	try {
    		super.initialize(arg0);
    		
    		// Both MBeans are activated through the admin service's MBean factory with a
    		// descriptor XML naming their operations; the returned ObjectName is only used for
    		// logging here.
    		MBeanFactory mBeanFactory = AdminServiceFactory.getAdminService().getMBeanFactory();
    		MBeanServer mbs = mBeanFactory.getMBeanServer();
    		RelationshipManagerMBeanImpl relationshipMgr = new RelationshipManagerMBeanImpl();
    		ObjectName objName = mBeanFactory.activateMBean("RelationshipManagerMBean",
    				new DefaultRuntimeCollaborator(relationshipMgr),
    				"RelationshipManagerMBean",
    				"com/ibm/wbiserver/relationshipservice/management/xml/RelationshipManager.xml");
    		if (LOGGER.isLoggable(Level.FINEST)) {
    			LOGGER.logp(Level.FINEST, SOURCECLASS, "initialize()",
    					"Relationship Manager Mbean Activated: " 
    							+ objName.getDomain() + " " + objName.toString() );
    		}

    		objName.getDomain();
    		mbs.getMBeanInfo(objName);

    		// The app-sync MBean wraps its own implementation object; it is registered after the
    		// manager MBean but before any artifact is loaded.
    		RelationshipAppSyncMBeanImpl relationshipAppSyncImpl = new RelationshipAppSyncMBeanImpl();
    		ObjectName appSyncObjName = mBeanFactory.activateMBean("RelationshipAppSyncMBean",
    				new DefaultRuntimeCollaborator(relationshipAppSyncImpl),
    				"RelationshipAppSyncMBean",
    				"com/ibm/wbiserver/relationshipservice/management/xml/RelationshipAppSync.xml");
    		if (LOGGER.isLoggable(Level.FINEST)) {
    			LOGGER.logp(Level.FINEST, SOURCECLASS, "initialize()",
    					"RelationshipAppSync Mbean Activated: " 
    					+ appSyncObjName.getDomain() + " " + appSyncObjName.toString() );
    		}

    		// Introspect shared libraries for the rel artifact
    		// MUST happen before applications being loaded in the case the applications
    		// reference relationships defined .jar in shared library.

    		loadSharedLibraryArtifacts();

    		// Introspect the application EARs for the rel artifacts
    		loadArtifacts();

    		// Dumping the caches is done only at FINER or finer levels because it walks every
    		// cached artifact.
    		if ( LOGGER.isLoggable( Level.FINER ) ) {

    			RelArtifactCache.dumpCaches();
    			
    		}

    	} catch (Exception ex) {

    		// The exception is logged to FFDC before being converted, because only its message
    		// survives in the ComponentDisabledException.
    		FFDCFilter.processException( ex, 
    				"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.initialize", "69", this);

    		throw new ComponentDisabledException(ex.getMessage());
    	}

    }
    
    /**
     * Lazily caches the delegate singleton on first call and returns the same object afterwards;
     * the other five getters below follow the same pattern for their own service type.
     */
    public static BOType getBOTypeService() {
        if (bosBOType == null) bosBOType = BOTypeDelegate.INSTANCE;
        return bosBOType;
    }

    public static BOFactory getBOFactoryService() {
        if (bosBOFactory == null) bosBOFactory = BOFactoryDelegate.INSTANCE;
        return bosBOFactory;
    }

    public static BOCopy getBOCopyService() {
        if (boCopy == null) boCopy = BOCopyDelegate.INSTANCE;
        return boCopy;
    }
    
    public static BODataObject getBODataObjectService() {
        if (bosBODataObject == null) bosBODataObject = BODataObjectDelegate.INSTANCE;
        return bosBODataObject;
    }

    public static BOXMLSerializer getBOXMLSerializerService() {
        if (bosBOXMLSerializer == null) bosBOXMLSerializer = BOXMLSerializerDelegate.INSTANCE;
        return bosBOXMLSerializer;  
    }
    
    public static BOChangeSummary getBOChangeSummaryService() {
        if (bosBOChangeSummary == null) bosBOChangeSummary = BOChangeSummaryDelegate.INSTANCE;
        return bosBOChangeSummary;
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.component.ComponentImpl#start()
	 */
	public void start() throws RuntimeError, RuntimeWarning {
	    
	    // Joins the classpath entries kept by initialize into one string, registers an artifact
	    // loader scope for it, and creates the runtime schema under the "SHARED_LIB" name. Entries
	    // are joined in list order, so ["/was/lib", "/libs/a.jar"] becomes "/was/lib:/libs/a.jar"
	    // on a system whose path separator is ":".
	    String artifactLoaderString = null;
        try {
	        if (sharedLibs != null) {
	            Iterator it = sharedLibs.iterator();
	            while (it.hasNext()) {
	                String currentPath = (String)it.next();
	                
	                // The first entry starts the string and each later one is appended after a
	                // separator, so no leading or trailing separator appears.
	                artifactLoaderString = (null == artifactLoaderString ? currentPath : artifactLoaderString + File.pathSeparator + currentPath);
	            }
	        }
	        
	        if (LOGGER.isLoggable(Level.FINEST)) {
	            LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "Artifact Loader ClassPath String: " + artifactLoaderString);
	        }
            // The scope must exist while createRuntimeSchema runs, since the schema is built from
            // the artifacts visible through this classpath.
            ALFactory.create(artifactLoaderString);
            
            //  Create shared library runtime schema
            ArtifactLoaderUtility.createRuntimeSchema("SHARED_LIB");

	        
        } catch (RelationshipServiceException ex) {
            
            // A schema failure is logged and surfaced as RuntimeWarning, which reports the problem
            // without treating startup as a hard error.
            FFDCFilter.processException( ex, 
                    "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.start", "101", this);
            LOGGER.logp(Level.WARNING, SOURCECLASS, "start", "encounter.exception");
            
            throw new RuntimeWarning(ex);    
        } finally {
            // Removing the scope in finally keeps the loader's registry free of this classpath
            // whether schema creation succeeded or threw.
            ALFactory.remove(artifactLoaderString);           
        }
	    
	}
	
    @Override
    public void finalize() throws Throwable {

        super.finalize();
    }
    		
    /**
     * Load all artifacts with extension *.rel and *.rol in the
     * application's EAR file
     */
    private void loadArtifacts() {
        
        // Iteration follows HashMap order, so the order in which applications are loaded is not
        // defined; conflicts in relNames are recorded in whichever order the loads happen.
        Map appInstalledDirs = findInstalledApps();
        
        Iterator it = appInstalledDirs.keySet().iterator();
        String appName;
        while (it.hasNext()) {
            appName = (String)it.next();            
            loadArtifactsInApp(appName, (String)appInstalledDirs.get(appName));           
        }
    }

    /**
     * Locate the applications installed on this server.
     * 
     * @return map of application names to their installed paths
     */
    private Map findInstalledApps() {
        // Reads this server's entry from the node's serverindex.xml, resolves each deployed
        // application's binaries location from its deployment.xml, and returns name-to-path pairs
        // for applications that are neither product nor system applications. Any exception is sent
        // to FFDC and logged, and the map built up to that point is returned, so a failure
        // part-way gives a partial result rather than none.
        Map applicationPaths = new HashMap();
        
        
        String serverName = null;
        String nodeName = null;
        AdminService adminService = AdminServiceFactory.getAdminService();
        serverName = adminService.getProcessName();
        nodeName = adminService.getNodeName();
        // Stored in a field because isProductApp compares application names against it later, e.g.
        // node "n1" and server "s1" give "n1_s1".
        longServerName = nodeName + "_" + serverName;
        try {
                        
            // Access the Repository to look up the server
            ServerEntry entry = null;
            Repository repository = (Repository)getService(Repository.class);
            // Level 3 is the level that findSharedLibraryClassPathsAtLevel labels node level;
            // serverindex.xml describes every server on the node, so the matching entry still has
            // to be picked out.
            Resource resource = repository.getConfigRoot().getResource(3,"serverindex.xml");
            // The server index is expected to be the first root object of the resource.
            ServerIndex serverIndex = (ServerIndex)resource.getContents().get(0);
            List serverEntries = serverIndex.getServerEntries();
            Iterator it;
            if (!serverEntries.isEmpty()) {
                //Make sure it is the application server and the server name matches
                it = serverEntries.iterator();
                while (it.hasNext()) {
                    // Only an APPLICATION_SERVER entry whose name equals this process name is
                    // accepted.
                    entry = (ServerEntry)it.next();
                    if (serverName != null && serverName.equals(entry.getServerName()) 
                            && "APPLICATION_SERVER".equals(entry.getServerType())) { // ok
                        break;
                    }
                    // Resetting after each mismatch makes entry null after the loop when no server
                    // matches, which skips application discovery entirely.
                    entry = null;
                }
            }
            

            if (entry != null) {
                // Gets the list of installed application names associated with the server
                List applications = entry.getDeployedApplications();
                List properties; 
                Iterator iPro;
                Property property;
                it = applications.iterator();
                
                String appEARPath;

                String simpleName = ""; 
                String appPath = "";
                // Fills PRODUCT_APP_NAMES before the loop because isProductApp reads the array
                // without checking it.
                buildProductAppNames(serverName);
                while (it.hasNext()) {
                    appEARPath = (String)it.next();
                                        
                    // Keeps only the text after the last "/", e.g.
                    // "apps/OrderApp.ear/deployments/OrderApp" gives "OrderApp"; with no "/" the
                    // index is -1 and the whole string is kept.
                    appPath = appEARPath.substring(appEARPath.lastIndexOf("/")+1, appEARPath.length()); // only get the App Name
                    simpleName = appPath;
                    
                    // Product applications are skipped before their deployment descriptor is read.
                    if (isProductApp(simpleName)) {
                    	// product app, don't look in it.
                    	continue;
                    }	

                    // Obtain the deployment descriptor associated with the installed application 
                    ConfigRoot cRoot = repository.getConfigRoot();
                    // Points the config root's level-1 context at this application entry so the
                    // next getResource call reads this application's deployment.xml.
                    cRoot.setValue(1, appEARPath);
                    resource = cRoot.getResource(1, "deployment.xml");
                    Deployment deployment = (Deployment)resource.getContents().get(0);
                    
                    // Get the Deployed Object
                    DeployedObject deployedObj = deployment.getDeployedObject();
                    String url = null;
                    // An application deployment gives its EAR location through the binaries URL, a
                    // module deployment through its URI; variables in either are expanded to a
                    // real path.
                    if (deployedObj instanceof ApplicationDeployment) {
                        // The path of an ear file for an application can be obtained from the
                        // binaries URL of its deployment.xml file
                        url = ((ApplicationDeployment)deployedObj).getBinariesURL();
                        url = super.expandVariable(url);
                        
                        properties = ((ApplicationDeployment)deployedObj).getProperties();
                        iPro = properties.iterator();
                        while (iPro.hasNext()) {
                            property = (Property)iPro.next();                            
                            // For a loose-configured application the loose mapping is registered,
                            // then each loose archive's binaries path is appended, e.g.
                            // "/ears/App" with archives "/ws/ejb" and "/ws/web" becomes
                            // "/ears/App:/ws/ejb:/ws/web" where the separator is ":".
                            if ("was.loose.config".equals(property.getName())) {
                                LooseConfigRegister.singleton().addLooseMapping(url, property.getValue());
                                LooseApplication looseApp = 
                                    LooseConfigRegister.singleton().findLooseApplication(url);
                                EList files = looseApp.getLooseArchives();
                                Iterator eli = files.iterator();
                                while (eli.hasNext()) {
                                    LooseArchive looseAr = (LooseArchive)eli.next();
                                    String path = looseAr.getBinariesPath();
                                    url += File.pathSeparator+path;
                                } 
                                
                                // Only the first was.loose.config property is used.
                                break;
                            }
                        }
                    } else if (deployedObj instanceof ModuleDeployment) {
                        // The path of a jar file for a module can be obtained from the
                        // URI of its deployment.xml file
                        url = ((ModuleDeployment)deployedObj).getUri();
                        url = super.expandVariable(url);                        
                    }

                    // Applications carrying a system-application marker file are left out of both
                    // appNames and the returned map, so their artifacts are never loaded.
                    if (!isSystemApp(url)) {
                    	appNames.put(simpleName, url);
                    	applicationPaths.put(simpleName, url);
                    }
                }
            }

        } catch (Exception ex) {

            FFDCFilter.processException( ex, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.findInstalledApps", "244", this);
            LOGGER.logp(Level.INFO, SOURCECLASS, "findInstalledApps", "encounter.exception" );
        }

        return applicationPaths;
    }
    
    /**
     * Returns the cached product name list, creating it on first call; the process name is only
     * used to build the "mm.was_" entry, with null treated as "". Names ending in "_" act as
     * prefixes in isProductApp, the rest must match exactly.
     */
    String[] buildProductAppNames(String processName) {
	    if (PRODUCT_APP_NAMES == null) {
		    if (processName == null)
			    processName = "";
		    
		    String[] names = { 
				    "RemoteAL61",
				    "AppScheduler",
				    "DefaultApplication",
				    "EventService",
				    "ivtApp",
				    "persistentLkMgr",
				    "query",
				    "REST Services Gateway",
				    "sca.sib.mediation",
				    "wpsFEMgr_",
				    "wesbWidget_",
				    "BPMAdministrationWidgets_",
				    "BSpaceEAR_",
				    "BSpaceSystem_",
				    "BSpaceWebformsEnabler_",
				    "BusinessRules_",
				    "BusinessSpaceHelpEAR_",
				    "HumanTaskManagementWidgets_",
				    "mm.was_" + processName,
				    "IBM_BPM_",
				    "WebSphereWSDM",
				    "isclite",
				    "ibmasyncrsp",
				    "cbebrowser",
				    "BPCECollector_",
				    "BPCExplorer_",
				    "BPEContainer_",
				    "BSpaceHelp_",
				    "HTM_PredefinedTaskMsg_",
				    "HTM_PredefinedTasks_",
				    "PageBuilder2_",
				    "TaskContainer_" };
		    PRODUCT_APP_NAMES = names;
	    }
	    return PRODUCT_APP_NAMES;
    }
    
    /**
     * Returns true when the name ends with longServerName, starts with a listed prefix, or equals
     * a listed exact name. With longServerName "n1_s1", "BSpaceEAR_n1_s1" matches,
     * "BusinessRules_X" matches by prefix, "query" matches exactly, and "queryApp" does not. Null
     * names give false; PRODUCT_APP_NAMES must already be built.
     */
    boolean isProductApp(String appName) {
	    	boolean result = false;
		    if (appName != null) {
			    if (appName.endsWith(longServerName)) {
		    		result = true;
		    		return result;
			    }
			    for (int i = 0; i < PRODUCT_APP_NAMES.length; i++) {
				    String productAppName = PRODUCT_APP_NAMES[i];
				    // names ending in "_" are prefixes
				    if (productAppName.endsWith("_")) {
					    if (appName.startsWith(productAppName)) {
					    	result = true;
					    	return result;	
					    }
				    }
				     else if (productAppName.equals(appName)) {
				    	result = true;
				    	return result;
				    }
			    }
		    }
		    return result;
	    }
    
       /**
        * Treats a location as a system application when its META-INF directory holds either marker
        * file; a null location or a missing directory gives false.
        */
       boolean isSystemApp(String earLocation) {
               boolean result = false;
               if (earLocation != null) {
                       File mDir = new File(earLocation, "META-INF");
                       if (mDir.exists() && mDir.isDirectory()) {
                               File file = new File(mDir, "ibm-application-sa.props");
                               if (file.exists() && file.isFile()) {
                                    result = true;
                               } else {
                                       // The second marker is checked only when the first is
                                       // absent.
                                       file = new File(mDir, "ibm-application-sa2.props");
                                       if (file.exists() && file.isFile()) {
                                         result = true;
                                   }
                               }
                       }
               }
               return result;
       }

    /**
     * Process the application resources and load all artifacts with extension
     * *.rel and *.rol.
     * 
     * @param appName the simple name of the application*.
     * @param appPath the path of the application.
     */
    private void loadArtifactsInApp(String appName, String appPath) {

        // Queries the location's artifact loader scope for .rel and .rol URLs, hands any found to
        // ArtifactLoaderUtility under the application name, and then records the application as an
        // owner of every relationship the cache lists for it.
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.logp( Level.FINER, SOURCECLASS, "loadArtifactsInApp", "Application: " + appName + ", path: " + appPath );
        }

        Collection relURLColl = null;
        Collection rolURLColl = null;
        
        // The scope is removed right after the two queries; the URL collections are used only
        // after removal.
        ALFactory.create( appPath );
        relURLColl = ArtifactLoader.INSTANCE.queryURLsSingleScope( "rel", "*", null );
        rolURLColl = ArtifactLoader.INSTANCE.queryURLsSingleScope( "rol", "*", null );
        ALFactory.remove( appPath );

        // Null and empty results are both treated as nothing to load.
        if ( relURLColl != null && !relURLColl.isEmpty() ) {
            ArtifactLoaderUtility.loadAllRelationships( appName, relURLColl );

        }

        if ( rolURLColl != null && !rolURLColl.isEmpty() ) {
            ArtifactLoaderUtility.loadAllRoles( appName, rolURLColl );

        }
        
        // get the list of relationships in the cache using the appName as key
        List relns = RelArtifactCache.getRelationshipsInApp(appName);
        // loop thru the list of relns and get the fullname of each relationship that was loaded from appName
        // add to the relNames cache
        Iterator it = relns.iterator();
        // Ownership follows a fixed merge rule: a new name stores the application as a String; a
        // second distinct application turns the value into a List; later applications are appended
        // once. E.g. relationship R loaded by A, then B, then C, then A again gives "A", then [A,
        // B], then [A, B, C], then unchanged.
        Relationship reln;
        String relnName;
        while (it.hasNext()) {
        	reln = (Relationship)it.next();
        	// The full name is the key used by every lookup method in this class.
        	relnName = RelationshipUtil.getFullName(reln);
        	// first check for this relnName in relNames
        	Object obj = relNames.get(relnName);
        	// if obj is null, then we can add
        	if (null == obj) {
        		relNames.put(relnName, appName);
        	} else {
        		// then we have a potential RelationshipConflict!
        		// if it's a String, then it's already there
        		if (obj instanceof String) {
        			// is the value appName? then nothing to do, we've already added it
        			if (appName.equals(obj)) {
        				// NOP
        			} else {
        				// else we have a conflict, let's add to a list of values
        				List apps = new ArrayList(2);
        				// The existing owner is placed first so getAppName keeps returning the
        				// application that registered the name earliest.
        				apps.add(obj);
        				apps.add(appName);
        				relNames.put(relnName, apps);
        			}
        		} else if (obj instanceof List) {
        			// The contains check keeps each owner in the list at most once.
        			if (!((List)obj).contains(appName)) ((List)obj).add(appName);
        			else {
        				// NOP
        			}
        		}
        	}
        }
    }
    
    /**
     * Loads the .rel and .rol artifacts found on one shared-library classpath entry. Relationships
     * are recorded in relNames under the library's name; roles are loaded under "SHARED_LIB". Any
     * exception is sent to FFDC with the classpath and logged at INFO, so one failing entry does
     * not stop the caller from processing the next.
     */
    private void loadArtifactsInSharedLib(String classpath) {


    	LOGGER.entering(SOURCECLASS, "loadArtifactsInSharedLib");

        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.logp( Level.FINER, SOURCECLASS, "loadArtifactsInSharedLib", "Loading artifacts for Shared Library Classpath: " + classpath );
        }
        
        try {

            ALFactory.create(classpath);
            Collection relURLColl;
            Collection roleURLColl;
            // The inner finally removes the scope even when a query throws, before the outer catch
            // handles the exception.
            try {
                relURLColl = ArtifactLoader.INSTANCE.queryURLsSingleScope("rel", "*", null);
                roleURLColl = ArtifactLoader.INSTANCE.queryURLsSingleScope("rol", "*", null);            
            } finally {
                ALFactory.remove(classpath);
            }

            // to avoid NPE for queryURLSingle - don't know if this will always return empty or null
            int sizeRel;
            // Null from the query means no relationships found; the size values are computed
            // alongside the FINEST logging.
            if ( null == relURLColl ) {
                sizeRel = 0;            	
            	
            	if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "loadArtifactsInSharedLib()", 
                    		"No relationships found in this shared library: " + classpath);
            	}
            	
            } else { 
                sizeRel = relURLColl.size();

            	if (LOGGER.isLoggable(Level.FINEST)) {
                    Iterator it = relURLColl.iterator();
            		while(it.hasNext()) {
            			LOGGER.logp(Level.FINEST, SOURCECLASS, "loadArtifactsInSharedLib()", 
                        "Relationship Found: " + it.next().toString());
            		}
                }
            	
            } 
            
          // to avoid NPE for queryURLSingle - don't know if this will always return empty or null
            int sizeRole;
            if ( null == roleURLColl ) {
                sizeRole = 0;
            	
            	if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "loadArtifactsInSharedLib()", 
                    		"No roles found in this shared library: " + classpath);
            	}
            } else { 
                sizeRole = roleURLColl.size();

            	if (LOGGER.isLoggable(Level.FINEST)) {
                    Iterator it = roleURLColl.iterator();
            		while(it.hasNext()) {
            			LOGGER.logp(Level.FINEST, SOURCECLASS, "loadArtifactsInSharedLib()", 
                        "Role Found: " + it.next().toString());
            		}
                }
            } 
             
            if (relURLColl != null) {

                if (!relURLColl.isEmpty()) {
                    
                    // The library name comes from the classpath-to-name map filled by
                    // findSharedLibraryClassPathsAtLevel, or "SYSTEM_LIB" for the WAS library
                    // directory.
                    String sharedLibName = (String)sharedLibNames.get(classpath);
                    // Unlike addRelName, the put below replaces any existing owner for that
                    // relationship name instead of merging it into a list.
                    List relNamesList = ArtifactLoaderUtility.loadAllRelationshipsFromSharedLib(relURLColl);
                    Iterator nameIt = relNamesList.iterator();
                    while (nameIt.hasNext()) {
                       // add this relationship's name and it's corresponding resource name into the relNames map            
                    	relNames.put(nameIt.next().toString(), sharedLibName);                    
                    }
                }
            }
            
            if (roleURLColl != null) {

                if (!roleURLColl.isEmpty()) {
                    
                    // Roles from any shared library are loaded under the single name "SHARED_LIB",
                    // not under the library's own name.
                    ArtifactLoaderUtility.loadAllRoles("SHARED_LIB", roleURLColl);
                }
            }

            
        } catch (Exception e) {
        	Object[] ffdcParams = {classpath};
            FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.loadSharedLibraryArtifacts", "244", ffdcParams);
            
            LOGGER.logp(Level.INFO, SOURCECLASS, "loadArtifactsInSharedLib()", "encounter.exception");
        }
        
        LOGGER.exiting(SOURCECLASS, "loadArtifactsInSharedLib()");
    }    
    
    /**
     * Process the shared library jars and load all artifacts with extension *.rel and *.rol.
     */
    private void loadSharedLibraryArtifacts() {
        
        // Stored in the field so start can later build the same classpath without repeating the
        // configuration lookup.
        this.sharedLibs = findSharedLibraryClassPaths();
        if (this.sharedLibs != null) {
            Iterator it = this.sharedLibs.iterator();
            while (it.hasNext()) {         
                loadArtifactsInSharedLib((String)it.next());       
            }
        }
    }
    
   

    /**
     * Returns the path stored for an application or shared-library name, or null for an unknown
     * name.
     */
    public static final String getDirectoryName(String appName) {
        return (String)appNames.get(appName);
    }

    /**
     * When several owners are recorded, returns the first one added; an empty list gives null and
     * an unknown relationship gives null.
     */
    public static final String getAppName(String relationshipName) {
    	Object obj = relNames.get(relationshipName);
    	if (obj instanceof List) {
    		return ((List)obj).isEmpty() ? null : (String)((List)obj).get(0);
    	}
    	return (String)obj;
    }

    /**
     * For several owners, joins their directories in list order with the path separator, e.g.
     * owners [A, B] with paths "/a" and "/b" give "/a:/b" where the separator is ":"; a single
     * owner gives its own directory.
     */
    public static final String getAppDirectory(String relationshipName) {
    	Object obj = relNames.get(relationshipName);
    	if (obj instanceof List) {
                StringBuffer appDirList = new StringBuffer();
                String appName = null;
                String dirPath = null;
                List appNameList = (List)obj;
                for (int i = 0; i < appNameList.size(); i++) {
                    appName = (String) appNameList.get(i);
                        dirPath = getDirectoryName(appName);
                        if (i == 0) {
                        	appDirList.append(dirPath);
                        } else {
                        	appDirList.append(File.pathSeparator).append(dirPath);

                        }
                    }
                    return appDirList.toString();
                } else {
                    return getDirectoryName((String)obj);
        }
    }
    
    /**
     * Find the paths for the shared libraries defined in the WAS configuration.
     * 
     * @return List of paths (as Strings) for the jar-files.
     */
    private List findSharedLibraryClassPaths() {
    	// Collects classpath entries in a fixed order: the expanded WAS_LIBS_DIR first, then
    	// server, node and cell level libraries. If WAS_LIBS_DIR cannot be expanded it is skipped
    	// and only the configured libraries are returned.
    	LOGGER.entering(SOURCECLASS, "findSharedLibraryClassPaths");
    	
    	String wasLibDir = null;
    	
        List classPathFromLibraryList = null;
    	List classPathList = new ArrayList();
    	Library libs = null;
    	
        try {
            wasLibDir = super.expandVariable("$(WAS_LIBS_DIR)");
            classPathList.add(wasLibDir);
   	        // The system library is registered in both directions so its relationships are
   	        // labelled "SYSTEM_LIB" and getDirectoryName("SYSTEM_LIB") returns its directory.
   	        sharedLibNames.put(wasLibDir, "SYSTEM_LIB");
   	        appNames.put("SYSTEM_LIB", wasLibDir);
                
   	        if (LOGGER.isLoggable(Level.FINEST))
   	        		LOGGER.logp(Level.FINEST, SOURCECLASS, "findSharedLibraryClassPaths", 
    					"WAS System Library added to Shared Library Classpaths: " + wasLibDir);
        } catch (Exception e1) {
        	if (LOGGER.isLoggable(Level.FINER)) {
        		LOGGER.logp(Level.FINER, SOURCECLASS, "findSharedLibraryClassPaths", "WAS system Library could not be found. Reason: " +e1.toString());
        	}
        }

	    // Levels 4, 3 and 0 are the levels this class labels server, node and cell.
	    classPathList.addAll(findSharedLibraryClassPathsAtLevel(4));
	    classPathList.addAll(findSharedLibraryClassPathsAtLevel(3));
	    classPathList.addAll(findSharedLibraryClassPathsAtLevel(0));
	    	            
        LOGGER.exiting(SOURCECLASS, "findSharedLibraryClassPaths");

        return classPathList;
    }

    /**
     * Reads libraries.xml at the given level and returns every expanded classpath entry of each
     * library whose name is not null and does not start with "IBM_BPM_". Each entry is also
     * recorded in sharedLibNames and appNames. If the lookup throws part-way, the entries gathered
     * so far are still returned.
     */
    private List findSharedLibraryClassPathsAtLevel(int level) {

    	String configLevelString = null;
    	// Only levels 0, 3 and 4 get a label for logging.
    	if (level == 0) {
    		configLevelString = "CELL LEVEL";
    	} else if (level == 3) {
    		configLevelString = "NODE LEVEL";
    	} else if (level == 4) {
    		configLevelString = "SERVER LEVEL";
    	}
    	
    	LOGGER.entering(SOURCECLASS, "findSharedLibraryClassPathsAtLevel(" + configLevelString.toString() + ")");
    	
    	String wasLibDir = null;
        List classPathFromLibraryList = null;
    	List classPathList = new ArrayList();
        Library libs = null;
    	EList extent = null;
              
        try {
        	ConfigRoot cr = null;
        	Resource res = null;
        	
        	Repository repository = (Repository)getService(Repository.class);
        	// Every root object of the resource is examined, and only those that are Library
        	// instances are used.
        	extent = repository.getConfigRoot().getResource(level, 
        																"libraries.xml").getContents();
        	
        	Iterator it = null;
        	String cpath = null;
        	String sharedLibName = null;    	    
	        
	        for (int i=0; i<extent.size(); i++) {            
	
	        	EObject refobj = (EObject)extent.get(i);  
	            if (refobj instanceof Library) {
	            	libs = (Library)refobj;
	            	sharedLibName = libs.getName();
	            	// Libraries named with the "IBM_BPM_" prefix are excluded, the same prefix
	            	// isProductApp uses for applications.
	            	if (sharedLibName != null && !sharedLibName.startsWith("IBM_BPM_")) {
	            		// Query the list to get the classpath entries
	            		classPathFromLibraryList = libs.getClassPath();
	            		
	            		it = classPathFromLibraryList.iterator();
	                	while (it.hasNext()) {
	                		cpath = (String)it.next();
	                		
	                		if (LOGGER.isLoggable(Level.FINEST)) {
	                			LOGGER.logp(Level.FINEST, SOURCECLASS, "findSharedLibraryClassPathsAtLevel", "Shared Library Classpath Before Expansion : " + cpath);
	                		}
	                		
	                		// Variables are expanded before the entry is used as a map key, so
	                		// lookups by the expanded classpath made in loadArtifactsInSharedLib
	                		// find it.
	                		cpath = expandSharedLibraryVariable(cpath);
	                		
	                		if (LOGGER.isLoggable(Level.FINEST)) {
	                			LOGGER.logp(Level.FINEST, SOURCECLASS, "findSharedLibraryClassPathsAtLevel", "Shared Library Classpath After Expansion : " + cpath);
	                		}
	                		
	                		// put the Shared Library in hash map
	                		sharedLibNames.put(cpath, sharedLibName); //classpath is the key, the shared library name is the value
	                		// also put the library name and classpath
	                		appNames.put(sharedLibName, cpath);                   		
	                        // A library with several classpath entries maps each entry to its
	                        // name, but appNames keeps only the last entry for that name because
	                        // each put replaces the previous one.
	                        classPathList.add(cpath);
		                     
	                		if (LOGGER.isLoggable(Level.FINEST))
	                			LOGGER.logp(Level.FINEST, SOURCECLASS, "findSharedLibraryClassPathsAtLevel("  + configLevelString.toString() + ")", 
										"Shared Library Classpath Found: " + cpath);
	                	}
	            	}
	            }
	        }// for i 
        } catch (Exception e) {
        	if (LOGGER.isLoggable(Level.FINEST))
        		LOGGER.logp(Level.FINEST, SOURCECLASS, "findSharedLibraryClassPathsAtLevel(" + configLevelString.toString() + ")", "No Shared Libraries found. Reason: " + e.toString());
        	extent = null;
        }
	            
        LOGGER.exiting(SOURCECLASS, "findSharedLibraryClassPathsAtLevel(" + configLevelString.toString() + ")");

        return classPathList;    	
    }
    
    /*
     * This method should only be used from a Shared Library Classpath. A typical Shared Library Classpath would be a string in the following format:
     * ${WPS_DB_DRIVER}/db2jcc.jar.  This is expected to be the format of the string and variable conversion is needed to convert ${WPS_DB_DRIVER}
     * to the actual directories and this method will do that while leaving the database specific jar filename in place. IMPORTANT - only the expansion of
     * variables IN the Shared Library Classpath are expanded, then tack the expanded variable to the rest of the Shared Library Classpath string.
     */
    private String expandSharedLibraryVariable(String cpath) {
    	// Expands only the part up to and including the first "}" and appends the rest unchanged,
    	// e.g. "${WPS_DB_DRIVER}/db2jcc.jar" with the variable set to "/opt/db" gives
    	// "/opt/db/db2jcc.jar". Any text before "$" is passed to the expansion as well; strings
    	// without "$" are returned as given.
    	String returnValue = null;
    	String variableToExpand;
    	int location = cpath.indexOf("$");
    	if (location != -1) {
    		int locationOfEndingBracket = cpath.indexOf("}");
    		// Use 0, locationOfEndingBracket + 1 to catch the "}" character at the end
    		variableToExpand = cpath.substring(0, locationOfEndingBracket + 1);
    		String restOfString = cpath.substring(locationOfEndingBracket + 1, cpath.length());
    		String expandedVariable = super.expandVariable(variableToExpand);
    	    returnValue = expandedVariable + restOfString;	
    	} else {
    		// this is an entry in the Shared Library Classpath that is using a complete absolute path without variables, just return the passed in string
    		returnValue = cpath;
    	}
    	
    	if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, SOURCECLASS, "expandSharedLibraryVariable", "returnValue: " + returnValue);
		}
    	
    	return returnValue;
    }
    
    // insert new element into the application directory cache
    public static void addAppName(String appName, String appPath){
    	// Lets callers outside startup record or replace an application's install path; a later
    	// call for the same name overwrites the earlier path.
    	if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, SOURCECLASS, "addAppName()", 
					"Adding an entry to the Application Installation Directory cache. App Name: '" 
					+ appName + "'. App Install Path: '" + appPath + "'.");

    	appNames.put(appName, appPath);
    }
    
    /**
     * Records an owner for a relationship name using the same String-then-List merge rule as
     * loadArtifactsInApp, so names registered after startup keep the same ordering and duplicate
     * handling.
     */
    public static void addRelName(String relName, String appName){
    	if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, SOURCECLASS, "addRelName()", 
					"Adding an entry to the Relationship-Application cache. Rel Name: '" 
					+ relName + "'. App Name: '" + appName + "'.");
    	
    	// first check for this relnName in relNames
    	Object obj = relNames.get(relName);
    	// if obj is null, then we can add
    	if (null == obj) {
    		relNames.put(relName, appName);
    	} else {
    		// then we have a potential RelationshipConflict!
    		// if it's a String, then it's already there
    		if (obj instanceof String) {
    			// is the value appName? then nothing to do, we've already added it
    			if (appName.equals(obj)) {
    				// NOP
    			} else {
    				// else we have a conflict, let's add to a list of values
    				List apps = new ArrayList(2);
    				apps.add(obj);
    				apps.add(appName);
    				relNames.put(relName, apps);
    			}
    		} else if (obj instanceof List) {
    			if (!((List)obj).contains(appName)) ((List)obj).add(appName);
    			else {
    				// NOP
    			}
    		}
    	}
    }
    
    /**
     * Does the same work as start but joins the entries in reverse order: each new entry is put in
     * front, so ["/was/lib", "/libs/a.jar"] becomes "/libs/a.jar:/was/lib" where the separator is
     * ":".
     */
    void createSharedLibRuntimeSchema() throws RuntimeWarning {
    	String artifactLoaderString = null;
    	try {
    		if (sharedLibs != null) {
    			Iterator it = sharedLibs.iterator();
    			while (it.hasNext()) {
    				String currentPath = (String)it.next();

    				artifactLoaderString = (null == artifactLoaderString ? currentPath : currentPath + File.pathSeparator + artifactLoaderString);
    			}
    		}

    		if (LOGGER.isLoggable(Level.FINEST)) {
    			LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "Artifact Loader ClassPath String: " + artifactLoaderString);
    		}
    		// The scope is registered only for the duration of schema creation and removed in the
    		// finally block.
    		ALFactory.create(artifactLoaderString);

    		//  Create shared library runtime schema
    		ArtifactLoaderUtility.createRuntimeSchema("SHARED_LIB");


    	} catch (RelationshipServiceException ex) {

    		FFDCFilter.processException( ex, 
    				"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.start", "101", this);
    		LOGGER.logp(Level.WARNING, SOURCECLASS, "start", "encounter.exception");

    		// Failures are reported as RuntimeWarning, matching start.
    		throw new RuntimeWarning(ex);    
    	} finally {
    		ALFactory.remove(artifactLoaderString);           
    	}
    }		

    /**
     * Returns an owner name for a relationship, preferring the first list entry that is not a
     * shared-library name. E.g. [SYSTEM_LIB, OrderApp] gives "OrderApp" because "SYSTEM_LIB" is a
     * value in sharedLibNames; when every entry is a library name the first is returned; an
     * unknown name gives null.
     */
    public static String getApplicationNameFromRelName(String relName){
        String appName = null;
        String METHODNAME = "getApplicationNameFromRelName" + " (" + relName + ")";
        Object obj = relNames.get(relName);
        if (obj == null){
            LOGGER.logp(Level.FINER, SOURCECLASS, METHODNAME, "relNames.get(relName) == null");
            return null;
        }else if (obj instanceof List){
            List objList = (List)obj;
            int size = objList.size();
            String tmpName = null;
            for (int i=0; i<size; i++){
                tmpName = (String)objList.get(i);
                // Checking map values tells library names apart from application names, since
                // sharedLibNames maps classpaths to library names.
                if(!sharedLibNames.containsValue(tmpName)){
                    appName = tmpName;
                    LOGGER.logp(Level.FINEST, SOURCECLASS, METHODNAME, "Application name (" 
                                + appName +") found in a list of appNames.");
                    break;
                }
            }
            if(appName == null){
                appName = (String)objList.get(0);
                LOGGER.logp(Level.FINER, SOURCECLASS, METHODNAME, 
                        "No application name found in the list: "+objList+".\n"+
                        "Return the first one.");
            }
            return appName;
        }else{
            // A single owner is returned whether it is an application or a shared library.
            appName = (String)obj;
            LOGGER.logp(Level.FINEST, SOURCECLASS, METHODNAME, 
                        "Application name (" +appName+") found in String type.");
            return appName;
        }
    }
}
