package com.ibm.wbiserver.manualrecovery.deployment;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.internal.deployment.SCAEnvironment;
import com.ibm.ws.sca.internal.scdl.resources.impl.ContainerResourceSetImpl;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * 
 * Class which holds the state that may be required to generate parts 
 * of a deployment and which is only used during the deployment and
 * should be discarded thereafter.
 *
 */
public class RecoveryInstallCtx {
    
    /** The class name used for FFDC purposes */
    private static final String className = RecoveryInstallCtx.class.getName();
    
    /**
     * The COPYRIGHT notice.
     */
    public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2006.";

    /** The logger for this class */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /**
     * matches() tests the whole file name: "Foo.component" matches, but "sca.module.bak" does not.
     * The three fixed names must match exactly.
     */
    private static final String SCDL_FILES_PATTERN = "(.*\\.component)|(.*\\.import)|(.*\\.export)|(sca\\.references)|(sca\\.module)|(sca\\.config)"; //$NON-NLS-1$
    private static final Pattern pattern = Pattern.compile(SCDL_FILES_PATTERN);
	
	/** Map key is the component name, value is a list of export names */
	private Map<String, List<String>> erCompExportMap = null;

	/** List of event recycle import names */
	private List<String> erImportList = null;
	
	/** List of qualified export names with no binding */
    private List<String> sfExportList = null;
    
  	/**
  	 * When init finds no SCA module it returns early, and these fields, including the three lists
  	 * and the map above, stay null. Check getModuleName before using them.
  	 */
  	private ResourceSet resourceSet;
	private Archive scaArchive;
	private String busName;
    private String cellName;
    private String clusterName;
    private ConfigService configService;
    private String exQName;
    private InstallScheduler installScheduler;
    private String moduleName;	
	private String moduleQName;
    private String nodeName;
    private String serverName;
    private Session session;
	
    /**
     * Constructs an instance of RecoveryInstallCtx
     * 
     * @param scheduler the scheduler
     * @throws MalformedObjectNameException 
     */
    public RecoveryInstallCtx(final Scheduler scheduler) 
		throws MalformedObjectNameException {
        logger.entering(className, "RecoveryInstallCtx", scheduler);

        // A null scheduler is logged and rejected before any state is set.
        if(scheduler==null){
        	Object[] objs = new Object[1];
            objs[0] = "scheduler";
        	logger.logp(Level.INFO, className,"RecoveryInstallCtx", "WBIRecovery.Install.NullArgument", objs);
        	IllegalArgumentException e = new IllegalArgumentException();
            throw e;
        }

        this.init(scheduler);
        
        logger.exiting(className, "RecoveryInstallCtx");        
    }
    
    /**
     * Populates the map used to keep tracking of which exports are associated with which
     * components which have the event recycle qualifier.
     * @param components The components
     * @param exports The exports
     * @return The populated map
     */
    private Map<String, List<String>> buildExportMap(List<String> components,
            List<Export> exports) {
        logger.entering(className, "buildExportMap", new Object[]{components,
                exports});
        // Component "C1" in module "M" gives the key "sca/M/component/C1". An unbound export "E1"
        // that targets it adds "sca/M/exportlink/E1" to that key's list. A component with no such
        // exports still gets a key with an empty list.
        Map<String, List<String>> result = new HashMap<String, List<String>>();

        for (String component : components) {
            List<String> exportList = new LinkedList<String>();
            for (Export export : exports) {
                if (component.equals(export.getTargetName())) {
                    exportList.add(moduleQName + "/exportlink/" + export.getName());
                }
            }

            result.put(moduleQName + "/component/" + component, exportList);
        }

        logger.exiting(className, "buildExportMap", result);
        return result;
    }
    
    private boolean checkIfWebServer(String bindingStr) {
    	logger.entering(className, "checkIfWebServer",bindingStr);
    	boolean isWebServer = false;
        // A binding that names a cluster counts as not a web server, and no command is run for it.
        if(bindingStr.indexOf("cluster=")!=-1){
        	logger.exiting(className,"checkIfWebServer",Boolean.FALSE);
        	return false;
        }
        //check if this is a webserver binding.
        String wsNode = "";
        String wsServer = "";
        try {
    		// A malformed binding string throws here. The catch below handles it, and the result
    		// is false.
    		ObjectName newOName = new ObjectName(bindingStr);
    		wsNode = newOName.getKeyProperty("node");     
        	wsServer = newOName.getKeyProperty("server");
        	// The server type is queried only when both the node and server keys are present and
        	// non-empty.
        	if((wsNode!=null && !wsNode.equals("")) && (wsServer!=null && !wsServer.equals(""))){
        		String sessionId = installScheduler.getWorkSpace().getSessionId();        
        		Session session =null;
        		// Uses the workspace's session id when there is one, otherwise a new session.
        		if (sessionId == null) {
        			session = new Session();
        		} else {
        			session = new Session(sessionId, true);
        		}
        		
				AdminCommand command = CommandMgr.getCommandMgr().createCommand("getServerType");
				command.setConfigSession(session);
				command.setParameter("nodeName", wsNode);
				command.setParameter("serverName",wsServer);
				
				command.execute();
				configService.discard(session);
				CommandResult cr = command.getCommandResult();
				if (!cr.isSuccessful()) {
					// A failed command is handled like any other error. It is logged at INFO and
					// the target counts as not a web server.
					throw cr.getException();
				}
				String serverType = (String) cr.getResult();
				// Only the exact type "WEB_SERVER" counts as a web server.
				if(serverType.equals("WEB_SERVER")){
					isWebServer = true;
					logger.exiting(className,"checkIfWebServer",Boolean.TRUE);
					return true;
				}
        	}
      } catch (Throwable t) {
    	  Object[] objs = new Object[1];
          objs[0] = t;               	
    	  logger.logp(Level.INFO,className,"checkIfWebServer","WBIRecovery.Install.WebServerError",objs);	
      }
      
      logger.exiting(className,"checkIfWebServer",Boolean.FALSE);
      return isWebServer;
    }
    
    /**
     * Finds all of the components.
     * @return The list of components within the resource set.
     */
    private List<Component> findAllComponents() {
        logger.entering(className, "findAllComponents");

        logger.logp(Level.FINEST, className, "findAllComponents", "===> resourceSet.getResources() = " + resourceSet.getResources());        

        List<Component> componentList = new LinkedList<Component>();

        // getAllContents walks every object in every loaded resource. Only DocumentRoots are
        // examined, and each find method walks the whole set again.
        for (Iterator<?> itr = resourceSet.getAllContents(); itr.hasNext();) {
            Object obj = itr.next();
            if (obj instanceof DocumentRoot) {
                Object obj2 = getSCDLObject((DocumentRoot) obj);
                if (obj2 instanceof Component) {
                    logger.logp(Level.FINEST, className, "findAllComponents", "Adding " + obj2);
                    componentList.add((Component) obj2);
                }
            }
        }

        logger.exiting(className, "findAllComponents", componentList);
        return componentList;
    }

    /**
     * Finds all of the SCA-only export objects.
     * @return The list of exports.
     */
    private List<Export> findAllExports() {
        logger.entering(className, "findAllExports");

        List<Export> exportList = new LinkedList<Export>();

        for (Iterator<?> itr = resourceSet.getAllContents(); itr.hasNext();) {
            Object obj = itr.next();
            if (obj instanceof DocumentRoot) {
                Object obj2 = getSCDLObject((DocumentRoot) obj);
                if (obj2 instanceof Export) {
                    Export export = (Export)obj2;
                    // Exports that have a binding are skipped, so only SCA-only exports are kept.
                    if(export.getBinding()==null)
                    	exportList.add((Export) obj2);
                }
            }
        }

        logger.exiting(className, "findAllExports", exportList);
        return exportList;
    }

    /**
     * Finds all of the import objects.
     * @return The list of imports.
     */
    private List<Import> findAllImports() {
        logger.entering(className, "findAllImports");

        List<Import> importList = new LinkedList<Import>();

        for (Iterator<?> itr = resourceSet.getAllContents(); itr.hasNext();) {
            Object obj = itr.next();
            if (obj instanceof DocumentRoot) {
                Object obj2 = getSCDLObject((DocumentRoot) obj);
                if (obj2 instanceof Import) {
                    importList.add((Import) obj2);
                }
            }
        }

        logger.exiting(className, "findAllImports", importList);
        return importList;
    }
    
    /**
     * Finds the module name by looking for the first SCA module in the EAR file.
     * @return The module name.  Empty if there is no EAR file or no SCA module in it.
     */
    private String findModuleName() {
        logger.entering(className, "findModuleName");

        String moduleName = "";
        EARFile earFile;
        try {
            // Any failure to get the EAR returns "" and leaves scaArchive null.
            earFile = installScheduler.getEarFile(false, true);
        } catch (Exception e) {
            logger.exiting(className, "findModuleName", null);
            return moduleName;
        }

        for (Iterator<?> itr = earFile.getArchiveFiles().iterator(); itr.hasNext();) {
            Archive archive = (Archive) itr.next();
            // Only the first archive that contains sca.module is used. Any later SCA archives are
            // ignored.
            if (isSCAModule(archive)) {
                logger.logp(Level.FINEST, className, "findModuleName", "setting scaArchive = " + archive);
                scaArchive = archive;
                String name = archive.getName();
                int i = name.lastIndexOf(".jar");
                // "OrderMod.jar" gives "OrderMod". A name with no ".jar", or one starting with it,
                // gives "" while scaArchive is still set, and init then stops at the empty-name
                // check.
                moduleName = i > 0 ? name.substring(0, i) : "";
                break;
            }
        }

        logger.exiting(className, "findModuleName", moduleName);
        return moduleName;
    }

    /**
     * Finds all of the qualifed components.
     * @param partList The part list to search for event recycle qualifiers.
     * @return The found component names.
     */
    private List<String> findQualifiedComponents(List<? extends Part> partList) {
        logger.entering(className, "findQualifiedComponents");
        final EClass sfQualifier = StoreAndForwardPackage.eINSTANCE
                .getStoreAndForwardQualifier();
        final EClass esQualifier = ModelPackage.eINSTANCE
                .getEventSequencingQualifier();

        InterfaceSet interfaceSet = null;
        // prefix is set for imports and exports but not for components. Component names therefore
        // come back bare only because each call passes a single kind of part.
        String prefix = "";

        List<String> result = new ArrayList<String>();

        for (Part part : partList) {
            // Null entries are skipped rather than treated as errors.
            if (part == null) {
                logger.logp(Level.FINEST, className, "findQualifiedComponents",
                        "===> partList contains a null!");
                continue;
            }

            if (part instanceof Import) {
                interfaceSet = ((Import) part).getInterfaceSet();
                prefix = moduleQName + "/import/";
            } else if (part instanceof Component) {
                interfaceSet = ((Component) part).getInterfaceSet();
            } else if (part instanceof Export) {
                interfaceSet = ((Export) part).getInterfaceSet();
                prefix = moduleQName + "/exportlink/";
            } else {
                // Any other part type throws ClassCastException. init does not catch it, so it
                // escapes from the constructor.
                throw new ClassCastException(
                        part + " is not a Component, Import or SCA export");
            }

            boolean hasStoreForward = StoreAndForwardUtil.isQualified(
                    interfaceSet, sfQualifier);
            boolean hasEventSequencing = StoreAndForwardUtil.isQualified(
                    interfaceSet, esQualifier);

            // A part qualified for store and forward that is also qualified for event sequencing
            // is left out.
            if (hasStoreForward && !hasEventSequencing) {
                result.add(prefix + part.getName());
            }
        }

        logger.exiting(className, "findQualifiedComponents", result);
        return result;
    }

    /**
     * Accessor for all of the components that are event recycled.
     * @return The list with component names and the names of their exports.
     */ 
    public List<String> getAllERComponents() {
        logger.entering(className, "getAllERComponents");

        // Valid only after init has built the map and list; otherwise keySet is called on null.
        // Component keys come first, then import names, with no removal of duplicates.
        List<String> result = new LinkedList<String>(erCompExportMap.keySet());
        result.addAll(erImportList);

        logger.exiting(className, "getAllERComponents", result);
        return result;
    }

    /**
     * Accessor for the bus name.
     * 
     * @return The returned bus name.
     */
    public String getBusName() {
        return busName;
    }

    /**
     * Accessor for the cell name.
     * 
     * @return The returned cell name.
     */
    public String getCellName() {
        return cellName;
    }

    /**
     * Accessor for the cluster name.
     * 
     * @return The returned cluster name.
     */
    public String getClusterName() {
        return clusterName;
    }

    public ConfigService getConfigService() {
        return configService;
    }

   	/**
    	 * Accessor for the map of components and export names about which 
    	 * exports are associated with those components.  This map is only built for
    	 * components with the event recycle qualifier.
    	 * @return The aforementioned map.
    	 */
    public Map<String, List<String>> getERComponentMap() {
        logger.entering(className, "getERComponentMap");

        logger.exiting(className, "getERComponentMap", erCompExportMap);
        // Returns the context's own map, so changes made by a caller are visible to every other
        // user of this context.
        return erCompExportMap;
    }
	
    /**
     * Accessor for the failed event queue name.
     * @return The returned failed event queue name.
     */
	public String getExQName() {
		return exQName;
	}
	
    /**
     * Gets the install scheduler
     * 
     * @return the install scheduler
     * 
     */
    public Scheduler getInstallScheduler() {
        return installScheduler;
    }
    
    /**
     * Gets the module name
     * 
     * @return the module name
     * 
     */
    public String getModuleName() {
        return moduleName;
    }
    
    /**
     * Gets the module qualified name (sca/moduleName)
     * 
     * @return the module qualified name
     * 
     */
    public String getModuleQName() {
        return moduleQName;
    }

    /**
     * Accessor for the node name.
     * @return The returned the node name.
     */
    public String getNodeName() {
		return nodeName;
	}

    /**
	 * Get the SCDL Object
	 * 
	 * @param docRoot The emf document root for the SCDL resource
	 * @return The SCDL Object corresponding to the file
	 */
	private Object getSCDLObject(DocumentRoot docRoot) {

		logger.entering(className, "getSCDLObject", docRoot);

		Object obj = null;

		// Get Module root element
		obj = docRoot.getModule();
		// Root elements are checked in this order: module, reference set, component, import,
		// export. The first one that is not null wins.
		if (obj != null) {
			logger.exiting(className, "getSCDLObject", obj);
			return obj;
		}

		// Get References root element
		obj = docRoot.getReferenceSet();
		if (obj != null) {
			logger.exiting(className, "getSCDLObject", obj);
			return obj;
		}

		// Get Component root element
		obj = docRoot.getComponent();
		if (obj != null) {
			logger.exiting(className, "getSCDLObject", obj);
			return obj;
		}

		// Get Import root element
		obj = docRoot.getImport();
		if (obj != null) {
			logger.exiting(className, "getSCDLObject", obj);
			return obj;
		}

		// Get Export root element
		obj = docRoot.getExport();
		if (obj != null) {
			logger.exiting(className, "getSCDLObject", obj);
			return obj;
		}

		// If none were found
		logger.exiting(className, "getSCDLObject", null);
		return null;
	}

    /**
     * Accessor for the server name.
     * @return The returned server name.
     */
    public String getServerName() {
        return serverName;
    }
    
    /**
     * Gets the config session
     * 
     * @return the config session
     * 
     */
    public Session getSession(){
    	return session;
    }
	
    /**
     * Initialize the installation context
     * 
     * @param scheduler the eclipseScheduler
     * @throws MalformedObjectNameException 
     */
    private void init(final Scheduler scheduler) 
		throws MalformedObjectNameException {
        logger.entering(className, "init", scheduler);

        // A scheduler that is not an InstallScheduler fails here with ClassCastException.
        installScheduler = (InstallScheduler) scheduler;

        moduleName = findModuleName();
        // With no SCA archive, moduleName is "" and nothing else is set up.
        if (scaArchive == null) {
        	logger.logp(Level.FINEST, className, "init", "SCA archive not found");
        	logger.exiting(className, "init");
        	return;
        }

		// findModuleName never returns null, but it returns "" when the archive name has no usable
		// ".jar" suffix.
		if (moduleName == null) {
			logger.exiting(className, "init" );
			return;
        } else if (moduleName.equals("")) {
            logger.exiting(className, "init" );
            return;
        }
        moduleQName = "sca/" + this.moduleName;   
	
        WorkSpace workSpace = installScheduler.getWorkSpace();
        this.session = new Session( workSpace.getUserName(), true);
        this.configService = ConfigServiceFactory.getConfigService();

		resourceSet = new ContainerResourceSetImpl();        

        // Every SCDL file is loaded into the shared resource set. Because isSCAFile is true, a
        // file that fails to load is skipped, and its parts are missing from the lists below.
        for (Iterator<?> itr = scaArchive.getFiles().iterator(); itr.hasNext();) {
            File file = (File) itr.next();
            if (isSCDLFile(file)) {
                loadSCDL(file, true);
            }
        }

        // Find all of the components
        List<Component> allComponents = findAllComponents();

        // Find all of the exports with no bindings
        List<Export> exportList = findAllExports();

        // Find all of the imports
        List<Import> importList = findAllImports();

        // Find the components that have the event recycle qualifier
        List<String> qualifiedComponentList = findQualifiedComponents(allComponents);

        // Find the imports that have the event recycle qualifier
        erImportList = findQualifiedComponents(importList);

        // Find the SCA-only exports that have the event recycle qualifier
        sfExportList = findQualifiedComponents(exportList);

        // build the map of components and their exports - for SCA-only exports
        erCompExportMap = buildExportMap(qualifiedComponentList, exportList);

        // Only the first value the iterator gives is used. Hashtable does not define that order,
        // so with several entries any of them may be chosen.
        Hashtable<?, ?> ht = (Hashtable<?,?>) scheduler.getProperties().get(
                "moduleToServer");
        if (ht != null) {
            String serverRef = null;
            Iterator<?> iterator = ht.values().iterator();
            if (iterator.hasNext()) {
                serverRef = (String) iterator.next();
            }
            if (serverRef != null) {
                // With several targets joined by '+', use the first one that is not a web server
            	if (!serverRef.equals("") && serverRef.indexOf('+') != -1) {
					StringTokenizer st = new StringTokenizer(serverRef, "+"); //$NON-NLS-1$
					while (st.hasMoreTokens()) {
						String str = st.nextToken();
						// If every target is a web server, serverRef keeps the whole "+"-joined
						// string.
						if(!checkIfWebServer(str)){
							serverRef = str;
							break;
						}
					}
				}
                
                // A malformed target throws MalformedObjectNameException, which propagates out of
                // the constructor. "WebSphere:cell=c1,node=n1,server=s1" gives cell c1, node n1
                // and server s1.
                ObjectName serverON = new ObjectName(serverRef);
                cellName = serverON.getKeyProperty("cell");

                // The running container's bus name is preferred. Without one, cell "c1" gives
                // "SCA.SYSTEM.c1.Bus".
                if(Container.INSTANCE.getBus()!=null)
    		    	busName = Container.INSTANCE.getBus().getSIBusName();
    		    if(busName==null)
    		    	busName = "SCA.SYSTEM."+cellName+".Bus";
                
                nodeName = serverON.getKeyProperty("node");
                serverName = serverON.getKeyProperty("server");
                // If the target has no "server" key, its "name" key is used as the server name.
                if (serverName == null) {
                    serverName = serverON.getKeyProperty("name");
                }

                clusterName = serverON.getKeyProperty("cluster");
            }
        }

        // Cluster "cl1" gives "WBI.FailedEvent.cl1"; otherwise node n1 and server s1 give
        // "WBI.FailedEvent.n1.s1". Without a moduleToServer entry, both names are null and the
        // result is "WBI.FailedEvent.null.null".
        if (clusterName == null)
            exQName = "WBI.FailedEvent." + nodeName + "." + serverName;
        else
            exQName = "WBI.FailedEvent." + clusterName;

        logger.exiting(className, "init" );
    }
    
    /**
     * Check if the passed in module is an SCA module.  This is used
     * to filter out any non-SCA modules that may be in the application.
     * @param container The module container
     * @return True if it is an SCA module.  False otherwise
     */
    private boolean isSCAModule(org.eclipse.jst.j2ee.commonarchivecore.internal.Container container) {
        logger.entering(className, "isSCAModule", container);

        if (container == null) {
            logger.exiting(className, "isSCAModule", Boolean.FALSE);
            return false;
        }

        // An archive counts as an SCA module only by containing a file named sca.module.
        boolean sca = container.containsFile("sca.module");

        logger.exiting(className, "isSCAModule", Boolean.valueOf(sca));
        return sca;
    }   

    private boolean isSCDLFile(File file) {

        logger.entering(className, "isSCDLFile", file);
        
        if (file == null) {
            logger.logp(Level.FINEST, className, "isSCDLFile", "Null file found!");
            return false;
        }
        // A file counts only if its own container is itself an SCA module.
        if (!isSCAModule(file.getContainer())) {
            logger.exiting(className, "isSCDLFile", Boolean.FALSE);
            return false;
        }
       
        // Separators are normalised first, so "META-INF\x\Foo.component" reduces to
        // "Foo.component".
        String name = file.getURI().replace(java.io.File.separatorChar, '/');
        int i = name.lastIndexOf('/');
        if (i != -1)
            name = name.substring(i + 1);
        // Excluded explicitly because this name ends in ".component" and would otherwise match the
        // SCDL pattern.
        if (name.compareTo("org.eclipse.wst.common.component") == 0) {
            logger.exiting(className, "isSCDLFile", Boolean.FALSE);
        	return false;
        }
        
        boolean ret = pattern.matcher(name).matches();
        
        logger.exiting(className, "isSCDLFile", Boolean.valueOf(ret));
        return ret;
    }
    
    /**
     * Load an SCDL resource and return the EMF document root
     * 
     * @param file
     *            The SCDL resource
     * @param isSCAFile
     *            If false, a load failure is rethrown as a ServiceRuntimeException;
     *            otherwise null is returned
     * @return The root EMF element of the file
     */
	private DocumentRoot loadSCDL( File file, boolean isSCAFile ) {

		logger.entering(className, "loadSCDL", new Object[] { file, Boolean.valueOf(isSCAFile ) } );

        Object root;
		try {
			// Only start the container if we aren't already inside a running server.
			if ( SCAEnvironment.INSTANCE.getServerName() == null ) {
				try {
					Container.INSTANCE.start();
				} catch (Exception e) {
					// This is not a failure, however, need to log to note that
					// an exception was thrown and then caught
					logger.logp(Level.FINEST, className, "loadSCDL", "continuing after caught " + e);
				}
			}

			Resource resource = resourceSet.createResource(URI.createURI(file.getURI()));

			if (resource != null) {
				// A resource that is already loaded is not read again.
				if (!resource.isLoaded()) {
					InputStream input = file.getInputStream();
					try {
                        resource.load(input, null);
					} finally {
						// The stream is closed even when load throws.
						if (input != null)
							input.close();
					}
				}
	
				// Only the first root object is considered. A resource with no contents throws
				// here and is handled by the catch.
				root = resource.getContents().get(0);
	
				if (root != null && root instanceof DocumentRoot) {
					logger.exiting(className, "loadSCDL", root);
					return (DocumentRoot) root;
			}
        }
			
		logger.exiting(className, "loadSCDL", null);
		return null;

		} catch (Exception e) {
			FFDCFilter.processException(e,	"com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.loadSCDL", "407", this);
			
			// With isSCAFile false the failure is rethrown wrapped. Otherwise the file is skipped
			// by returning null.
			if (!isSCAFile) {				
				throw new ServiceRuntimeException(e);
			} else { // an SCA File
				logger.exiting(className, "loadSCDL", null);
				return null;
			}
		}
	}

    /**
     * Setter for the bus name
     * @param busName The name.
     */
	public void setBusName(String busName) {
		this.busName = busName;
	}

    /**
     * Setter for the cell name
     * @param cellName The name.
     */
	public void setCellName(String cellName) {
		this.cellName = cellName;
	}

    /**
     * Setter for the cluster name
     * @param name The name.
     */
	public void setClusterName(String name) {
		clusterName = name;
	}

    /**
     * Setter for failed event queue name
     * @param name The name.
     */
	public void setExQName(String name) {
		exQName = name;
	}

    /**
     * Setter for module name
     * @param name The name.
     */
	public void setModuleName(String name) {
		moduleName = name;
	}
	
    /**
     * Setter for node name
     * @param name The name.
     */
    public void setNodeName(String name) {
  	  this.nodeName = name;
  	 
    }

    /**
     * Setter for server name
     * @param name The name.
     */
    public void setServerName(String name) {  
    	this.serverName = name;

    }

	/**
	 * Returns the context's own list, which is null until init has found an SCA module.
	 */
	public List<String> getSFExports() {
		return sfExportList;
	}	
}
