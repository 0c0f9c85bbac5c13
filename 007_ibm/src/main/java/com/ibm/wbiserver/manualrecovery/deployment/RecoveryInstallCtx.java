/*
 * Builds the recovery deployment context for the SCA module being installed, working from an
 * application install scheduler. The constructor calls init, which finds the first archive in the
 * EAR that holds sca.module, loads its SCDL files into one EMF resource set, and collects the
 * components, imports and exports it contains. Parts qualified for store-and-forward but not for
 * event sequencing become destination strings, and components are mapped to the exports that
 * target them. init then reads cell, node, server, cluster and bus from the scheduler's
 * moduleToServer property, and derives the failed-event queue name and the delivery limit. If no
 * SCA archive or module name is found, init returns early and the remaining fields keep their Java
 * defaults.
 */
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
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;
import com.ibm.wsspi.sca.scdl.Part;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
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
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

@SuppressWarnings("unchecked")
public class RecoveryInstallCtx {

	/** Class name for logging purposes. */
	private static final String className = RecoveryInstallCtx.class.getName();

	public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

	/** pii logger */
	private static final Logger logger = Logger.getLogger("Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	/**
	 * (.*\.component)|(.*\.import)|(.*\.export)|(sca\.references)|(sca\.module)|(sca\.config)
	 */
	private static final String SCDL_FILES_PATTERN = "(.*\\.component)|(.*\\.import)|(.*\\.export)|(sca\\.references)|(sca\\.module)|(sca\\.config)";

	/** The SCDL files filter pattern. */
	private static final Pattern pattern = Pattern.compile(SCDL_FILES_PATTERN);

	/**
	 * Taken from the "cell" key of the chosen deployment target, and used to build the default bus
	 * name.
	 */
	private String cellName;
	
	private String busName;
	
	/**
	 * Null when the chosen target has no "cluster" key; this decides which form exQName takes.
	 */
	private String clusterName;
	
	/**
	 * Set in init; checkIfWebServer uses it to discard the short-lived session it creates.
	 */
	private ConfigService configService;
	
	/**
	 * Keys have the form "sca/<module>/component/<name>" for qualified components; each value
	 * lists "sca/<module>/exportlink/<export>" entries for the bindingless exports targeting that
	 * component.
	 */
	private Map<String, List<String>> erCompExportMap = null;
	
	/**
	 * Qualified imports in the form "sca/<module>/import/<name>".
	 */
	private List<String> erImportList = null;

	/**
	 * Qualified exports in the form "sca/<module>/exportlink/<name>".
	 */
	private List<String> sfExportList = null;
	
	/**
	 * The async retry count plus one, or 5 when the module attributes do not set it.
	 */
	private int maxFailedDeliveries;
	
	private String exQName;
	
	/**
	 * Cast from the constructor argument, so a Scheduler that is not an InstallScheduler fails in
	 * init with ClassCastException.
	 */
	private InstallScheduler installScheduler;
	
	private String moduleName;
	
	/**
	 * "sca/" plus moduleName; it prefixes every destination string built here.
	 */
	private String moduleQName;
	
	private String nodeName;
	
	/**
	 * Holds every loaded SCDL resource; the find methods walk its full contents, so it must be
	 * filled before they run.
	 */
	private ResourceSet resourceSet;
	
	/**
	 * Set as a side effect of findModuleName to the first archive containing sca.module.
	 */
	private Archive scaArchive;
	
	private String serverName;
	
	/**
	 * Created in init from the workspace user name; it is separate from the temporary session in
	 * checkIfWebServer.
	 */
	private Session session;

	/**
	 * A null scheduler is logged at INFO and rejected with IllegalArgumentException.
	 * MalformedObjectNameException reaches the caller when the deployment target string cannot be
	 * parsed as an ObjectName.
	 */
	public RecoveryInstallCtx(final Scheduler scheduler) throws MalformedObjectNameException {
    	
    	String methodName = "RecoveryInstallCtx";
		logger.entering(className, methodName, scheduler);

		// Check argument
		if (scheduler == null) {
			logger.logp(Level.INFO, className, methodName, "WBIRecovery.Install.NullArgument", "scheduler");
			throw new java.lang.IllegalArgumentException();
		}

		init(scheduler);
		
		logger.exiting(className, methodName);
    }

	/**
	 * Pairs each component name with the exports whose target name equals it. Example: module "M",
	 * component "C", bindingless export "E1" targeting C gives "sca/M/component/C" ->
	 * ["sca/M/exportlink/E1"]. A component with no matching export still gets an empty list, and a
	 * repeated name overwrites the earlier entry.
	 */
	private Map<String, List<String>> buildExportMap(final List<String> erComps, final List<Export> exportList) {
		final String methodName = "buildExportMap";
    	logger.entering(className, methodName, new Object[]{erComps, exportList});

    	final Map<String, List<String>> erDestinations = new HashMap<String, List<String>>();
		String compName;
		String compDestination;

    	for (Iterator i = erComps.iterator(); i.hasNext();) {
			compName = (String) i.next();
			final List<String> matches = new LinkedList<String>();
			for (Iterator j = exportList.iterator(); j.hasNext();) {
				Export exp = (Export) j.next();
				String targetName = exp.getTargetName();
				// This match only works because init passes bare component names; a prefixed name
				// would never equal a target name.
				if (compName.equals(targetName)) {
					String exportDestination = this.moduleQName + "/exportlink/" + exp.getName();
					matches.add(exportDestination);
				}
			}

		    compDestination = this.moduleQName + "/component/" + compName;
			erDestinations.put(compDestination, matches);
		}

    	logger.exiting(className, methodName, erDestinations);

    	return erDestinations;
	}

	/**
	 * Returns true only when the getServerType admin command reports "WEB_SERVER" for the node and
	 * server named in the target. Cluster targets, targets missing node or server, and any error
	 * all give false, so such targets are treated as usable deployment targets.
	 */
	private boolean checkIfWebServer(String targetCheck) {
		final String methodName = "checkIfWebServer";
    	logger.entering(className, methodName, targetCheck);

		boolean ret = false;

		if (targetCheck.indexOf("cluster=") != -1) {
	    	logger.exiting(className, methodName, Boolean.valueOf(ret));
			return ret;
		}

		try {
			ObjectName server = new ObjectName (targetCheck);
			String nodeProperty = server.getKeyProperty("node");
			String serverProperty = server.getKeyProperty("server");
			if ((null == nodeProperty) || ("".equals(nodeProperty)) || (null == serverProperty) || ("".equals(serverProperty))) {
				ret = false;
				logger.exiting(className, methodName, Boolean.valueOf(ret));
				return ret;
			}
			
			// Reuses the install's workspace session id when there is one, so the command sees the
			// configuration pending in that workspace.
			String workspaceId = installScheduler.getWorkSpace().getSessionId();
			Session configSession = null;
			if (workspaceId == null) {
				configSession = new Session();
			} else {
				configSession = new Session(workspaceId, true);
			}

			AdminCommand cmd = CommandMgr.getCommandMgr().createCommand("getServerType");
			cmd.setConfigSession(configSession);
			cmd.setParameter("nodeName", nodeProperty);
			cmd.setParameter("serverName", serverProperty);
			cmd.execute();

			// The session is discarded before the result is checked, so it is released even when
			// the command failed.
			configService.discard(configSession);

			CommandResult result = cmd.getCommandResult();

			if (!result.isSuccessful()) {
				throw result.getException();
			}
			String serverType = (String)result.getResult();
			if (serverType.equals("WEB_SERVER")) {
				ret = true;
				logger.exiting(className, methodName, Boolean.valueOf(ret));
				return ret;
			}
		} catch (Throwable e) {
			logger.logp(Level.INFO, className, methodName, "WBIRecovery.Install.WebServerError", e);
		}

		ret = false;
    	logger.exiting(className, methodName, Boolean.valueOf(ret));
		return ret;
	}

	/**
	 * getAllContents walks every object in every resource, but only DocumentRoot objects are
	 * inspected, and only the component-bearing ones are kept.
	 */
	private List<Component> findAllComponents() {
		final String methodName = "findAllComponents";
    	logger.entering(className, methodName);
    	logger.logp(Level.FINEST, className, methodName, "===> resourceSet.getResources() = " + resourceSet.getResources());

		final List<Component> compList = new LinkedList<Component>();
		
		final Iterator<?> i = resourceSet.getAllContents();
		while (i.hasNext()) {
			Object obj = i.next();
			if (obj instanceof DocumentRoot) {
				Object artifact = getSCDLObject((DocumentRoot) obj);
				if (artifact instanceof Component) {
					logger.logp(Level.FINEST, className, methodName, "Adding " + artifact);
					compList.add((Component) artifact);
				}
			}
		}

		logger.exiting(className, methodName, compList);
    	return compList;
  	}

	/**
	 * An export that has a binding is left out, so the export lists and the export map built from
	 * this cover only bindingless exports.
	 */
	private List<Export> findAllExports() {
		final String methodName = "findAllExports";
    	logger.entering(className, methodName);

		final List<Export> exportsList = new LinkedList<Export>();
		
		final Iterator<?> i = resourceSet.getAllContents();
		while (i.hasNext()) {
			Object obj = i.next();
			if (obj instanceof DocumentRoot) {
				Object artifact = getSCDLObject((DocumentRoot) obj);
				if (artifact instanceof Export) {
					if (((Export) artifact).getBinding() == null) {
						exportsList.add((Export) artifact);
					}
				}
			}
		}
		logger.exiting(className, methodName, exportsList);
    	return exportsList;
	}
	
	/**
	 * Unlike findAllExports, this keeps imports whether or not they have a binding.
	 */
	private List<Import> findAllImports() {
		final String methodName = "findAllImports";
    	logger.entering(className, methodName);

		final List<Import> importsList = new LinkedList<Import>();
		
		final Iterator<?> i = resourceSet.getAllContents();
		while (i.hasNext()) {
			Object obj = i.next();
			if (obj instanceof DocumentRoot) {
				Object artifact = getSCDLObject((DocumentRoot) obj);
				if (artifact instanceof Import) {
					importsList.add((Import) artifact);
				}
			}
		}
		logger.exiting(className, methodName, importsList);
    	return importsList;
	}
	
	/**
	 * Returns "" when the EAR cannot be read, when no archive holds sca.module, or when the
	 * archive name has no ".jar" after its first character. Example: "Mod.jar" gives "Mod". The
	 * first matching archive is stored in scaArchive even when its name yields "".
	 */
	private String findModuleName() {
		final String methodName = "findModuleName";
    	logger.entering(className, methodName);
		String modName = "";
		EARFile earFile;
		try {
			earFile = installScheduler.getEarFile(false, true);
		} catch (Exception e) {
	    	logger.exiting(className, methodName, null);
			return modName;
		}
		
		List<?> archiveList = earFile.getArchiveFiles();
		for (Iterator<?> i = archiveList.iterator(); i.hasNext();) {
			Archive archive = (Archive) i.next();
			if (!isSCAModule(archive)) {
				continue;
			}
			logger.logp(Level.FINEST, className, methodName, "setting scaArchive = " + archive);
			scaArchive = archive;
			String archiveName = archive.getName();
	
			int index = archiveName.lastIndexOf(".jar");
			if (index > 0) {
				modName = archiveName.substring(0, index);		
			}
			break;
		}
    	logger.exiting(className, methodName, modName);
		return modName;
	}

	/**
	 * Keeps the parts whose interface set is store-and-forward qualified but not event-sequencing
	 * qualified. Imports get the "/import/" prefix and exports get "/exportlink/". Components keep
	 * whatever prefix the previous part set, so for the component-only lists init passes, they
	 * stay bare names. Null entries are skipped, and any other Part type throws
	 * ClassCastException.
	 */
	private List<String> findQualifiedComponents(final List<? extends Part> partList) {
		final String methodName = "findQualifiedComponents";
    	logger.entering(className, methodName);

    	final EClassifier sfType = StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();
		final EClassifier esType = ModelPackage.eINSTANCE.getEventSequencingQualifier();

		InterfaceSet interfaceSet = null;
		String prependString = "";
		List<String> erParts = new ArrayList<String>();

		for (Iterator<? extends Part> i = partList.iterator(); i.hasNext();) {
			Part part = (Part) i.next();
			if (part == null) {
				logger.logp(Level.FINEST, className, methodName, "===> partList contains a null!");
				continue;
			} if (part instanceof Import) {
				interfaceSet = ((Import)part).getInterfaceSet();
				prependString = this.moduleQName + "/import/";
			} else if (part instanceof Component) {
				interfaceSet = ((Component)part).getInterfaceSet();
			} else if (part instanceof Export) {
				interfaceSet = ((Export)part).getInterfaceSet();
				prependString = this.moduleQName + "/exportlink/";
			} else {
				throw new ClassCastException(part + " is not a Component, Import or SCA export");
			}

			boolean isStoreAndForwardQualified = StoreAndForwardUtil.isQualified(interfaceSet, sfType);
			boolean isEventSequencingQualified = StoreAndForwardUtil.isQualified(interfaceSet, esType);
			if (isStoreAndForwardQualified && !isEventSequencingQualified) {
				erParts.add(prependString + part.getName());
			}
		}
		
    	logger.exiting(className, methodName, erParts);
		return erParts;
	}
	
	/**
	 * Returns a new list holding the component destinations (the map keys) followed by the
	 * qualified imports. Changing the returned list does not change this context.
	 */
	public List<String> getAllERComponents() {
		final String methodName = "getAllERComponents";
    	logger.entering(className, methodName);
		final List<String> list = new LinkedList<String>(erCompExportMap.keySet());

		list.addAll(erImportList);
    	logger.exiting(className, methodName, list);
		return list;
	}
	
	public String getBusName() {
		return this.busName;
	}
	
	public String getCellName() {
		return this.cellName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public ConfigService getConfigService() {
		return this.configService;
	}

	/**
	 * Returns the field itself, so a caller's changes to the map alter this context's state.
	 */
	public Map<String, List<String>> getERComponentMap() {
		final String methodName = "getERComponentMap";
    	logger.entering(className, methodName);
    	logger.exiting(className, methodName, this.erCompExportMap);
		return this.erCompExportMap;
	}

	public String getExQName() {
		return this.exQName;
	}
	
  	/**
	 * Gets the installScheduler.
	 * 
	 * @return Returns an InstallScheduler
	 */
	public Scheduler getInstallScheduler() {
		return this.installScheduler;
	}

	public String getModuleName() {
		return this.moduleName;
	}

	public String getModuleQName() {
		return this.moduleQName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

    /**
     * Checks module, reference set, component, import and export in that order and returns the
     * first non-null one. A root holding none of these gives null, and the find methods then skip
     * it.
     */
    private Object getSCDLObject(DocumentRoot root) {
		final String methodName = "getSCDLObject";
    	logger.entering(className, methodName, root);

		Object ret;
		
		if ((ret = root.getModule()) != null) {
	    	logger.exiting(className, methodName, ret);
			return ret;
		}

		if ((ret = root.getReferenceSet()) != null) {
	    	logger.exiting(className, methodName, ret);
			return ret;
		}

		if ((ret = root.getComponent()) != null) {
	    	logger.exiting(className, methodName, ret);
			return ret;
		}

		if ((ret = root.getImport()) != null) {
	    	logger.exiting(className, methodName, ret);
			return ret;
		}

		if ((ret = root.getExport()) != null) {
	    	logger.exiting(className, methodName, ret);
			return ret;
		}

    	logger.exiting(className, methodName, null);
		return null;
	}

	public String getServerName() {
		return this.serverName;
	}

	public Session getSession() {
		return this.session;
	}

	private void init(final Scheduler scheduler) throws MalformedObjectNameException {
    	final String methodName = "init";
    	logger.entering(className, methodName, scheduler);

		installScheduler = (InstallScheduler) scheduler;
		
		// findModuleName also sets scaArchive, so the scaArchive check below must come after this
		// call.
		this.moduleName = findModuleName();
		if (scaArchive == null) {
			logger.logp(Level.FINEST, className, methodName, "SCA archive not found");
			logger.exiting(className, methodName);
			return;
		}
		
		if (this.moduleName == null) {
			logger.exiting(className, methodName);
			return;
		}
		
		if (this.moduleName.equals("")) {
			logger.exiting(className, methodName);
			return;
		}
		
		// Example: moduleName "Mod" gives "sca/Mod".
		this.moduleQName = "sca/" + this.moduleName;
			
		final WorkSpace workSpace = installScheduler.getWorkSpace(); 
		this.session = new Session(workSpace.getUserName(), true); 
		this.configService = ConfigServiceFactory.getConfigService();

		this.resourceSet = new ContainerResourceSetImpl();

		// With ignoreIllegalResource set to true, a file that fails to load is skipped. What
		// matters is that each loaded resource stays registered in resourceSet; the returned root
		// is not used here.
		Iterator<?> i = scaArchive.getFiles().iterator();
		File f;
		while (i.hasNext()) {
			f = (File)i.next();
			if(isSCDLFile(f)){
				loadSCDL(f,true);
			}
		}
		
		// These scans run only after every SCDL file has been loaded, because they read whatever
		// resourceSet holds at that moment.
		List<Component> allCompList = findAllComponents();
		List<Export> allExportList = findAllExports();
		List<Import> allImportList = findAllImports();

		// Separate calls keep each list homogeneous, which gives each one the right prefix and
		// leaves component names bare.
		List<String> erCompList = findQualifiedComponents(allCompList);
		erImportList = findQualifiedComponents(allImportList);
		sfExportList = findQualifiedComponents(allExportList);
		
		// The map is built from all bindingless exports, not only the qualified ones in
		// sfExportList.
		erCompExportMap = buildExportMap(erCompList, allExportList);

		// Get the scheduler's properties
		Hashtable<?, ?>  properties =  (Hashtable<?, ?>)scheduler.getProperties();

		// From that, we'll be able to get the deployment target
		Hashtable<?, ?> moduleToServerProperty = (Hashtable<?, ?>) properties.get("moduleToServer");
		
		// Only the first value the Hashtable iterator yields is used as the target string.
		if (moduleToServerProperty != null) {
			Collection<?> vals = moduleToServerProperty.values();
			Iterator<?> iterator = vals.iterator();
			String moduleToServer = null;
			if (iterator.hasNext()) {
				moduleToServer = (String)iterator.next();
			}
	
			if (moduleToServer != null) {
				// Several targets: use the first one that is not a web server
				if (!moduleToServer.equals("") && (moduleToServer.indexOf('+') != -1)) {
					String appTarget;
					StringTokenizer targetCheckTokens = new StringTokenizer(moduleToServer, "+");
					while (targetCheckTokens.hasMoreTokens()) {
						appTarget = targetCheckTokens.nextToken();
						if (!checkIfWebServer(appTarget)) {
							moduleToServer = appTarget;
							break;
						}
					}
				}
				
				// An unparsable target throws MalformedObjectNameException, which init and the
				// constructor declare.
				ObjectName mtsObject = new ObjectName (moduleToServer);
				cellName = mtsObject.getKeyProperty("cell");
				// Use the current bus name of the container if there is a bus
				if (Container.INSTANCE.getBus() != null) {
					busName = Container.INSTANCE.getBus().getSIBusName();
				}
				
				// Otherwise default to SCA.SYSTEM.(cell name).Bus
				if (busName == null) {
					// Example: cell "c1" gives "SCA.SYSTEM.c1.Bus".
					busName = "SCA.SYSTEM." + cellName +".Bus";
				}
	
				nodeName = mtsObject.getKeyProperty("node");
				serverName = mtsObject.getKeyProperty("server");
				if (serverName == null) {
					// sometimes a valid servername appears under the 'name' keyword ...
					serverName = mtsObject.getKeyProperty("name");
				}
				clusterName = mtsObject.getKeyProperty("cluster");
			}
		}
		
		final String exQPrefix = "WBI.FailedEvent.";
		// Failed event queue name per cluster, or per node and server
		if (clusterName == null) {
			exQName = exQPrefix + nodeName + "." + serverName;
		} else {
			exQName = exQPrefix + clusterName;
		}
		
		ModuleAndLibraryAttributes moduleAndLibraryAttributes = getModuleAndLibraryAttributes();
		// Example: an async retry count of 3 gives 4; a missing attributes file or an unset count
		// gives 5.
		if (moduleAndLibraryAttributes != null && moduleAndLibraryAttributes.isSetAsyncRetryCount()) {
			maxFailedDeliveries = moduleAndLibraryAttributes.getAsyncRetryCount() + 1;
		} else { 
			maxFailedDeliveries = 5; //Default
		}
		
		logger.exiting(className, methodName);
	}

	/**
	 * An archive counts as an SCA module only when it contains a file named "sca.module"; null
	 * gives false.
	 */
	private boolean isSCAModule(org.eclipse.jst.j2ee.commonarchivecore.internal.Container archive) {
		final String methodName = "isSCAModule";
    	logger.entering(className, methodName, archive);

		if (archive == null) {
	    	logger.exiting(className, methodName, Boolean.FALSE);
			return false;
		}

		final boolean ret = archive.containsFile("sca.module");
    	logger.exiting(className, methodName, Boolean.valueOf(ret));
		return ret;
	}
	
	/**
	 * Accepts only files inside an SCA module archive. The path is normalised to '/' and cut to
	 * its last segment, which must then fully match the pattern. Example: "dir/Order.component"
	 * becomes "Order.component" and matches, while "sca.module.attributes" does not match and is
	 * loaded separately by getModuleAndLibraryAttributes.
	 */
	private boolean isSCDLFile(final File file) {
		final String methodName = "isSCDLFile";
    	logger.entering(className, methodName, file);

		if (file == null) {
			logger.logp(Level.FINEST, className, methodName, "Null file found!");
	    	return false;
		}
		
		if (!isSCAModule(file.getContainer())) {
			logger.exiting(className, methodName, Boolean.FALSE);
			return false;
		}

		String uri = file.getURI();
		uri = uri.replace(java.io.File.separatorChar, '/');
		int index = uri.lastIndexOf('/');
		if(index != -1) {
			uri = uri.substring(index + 1);
		}
		// This name ends in ".component" and would otherwise match the pattern, so it is excluded
		// by name.
		if (uri.compareTo("org.eclipse.wst.common.component") == 0) {
	    	logger.exiting(className, methodName, Boolean.FALSE);
			return false;
		}

		//check the file name to see if its a .component, .import, .export, .references, etc.
		final boolean ret = pattern.matcher(uri).matches();
    	logger.exiting(className, methodName, Boolean.valueOf(ret));
		return ret;
	}

	/**
	 * Loads the file into resourceSet, reading from the file's stream only if the resource is not
	 * already loaded, and returns its first root when that root is a DocumentRoot. Any exception
	 * is reported through FFDC; it then yields null when ignoreIllegalResource is true, or is
	 * wrapped in ServiceRuntimeException when it is false. An empty resource throws on get(0) and
	 * so takes the same path.
	 */
	private DocumentRoot loadSCDL(final File file, boolean ignoreIllegalResource) {
		final String methodName = "loadSCDL";
    	logger.entering(className, methodName, new Object[]{file, Boolean.valueOf(ignoreIllegalResource)});

		//
		// Start up the Container if no server name is set
		//
		try {

			// The check runs on every call; a failed Container start is only logged and loading
			// continues.
			if (SCAEnvironment.INSTANCE.getServerName() == null) {
				try {
					Container.INSTANCE.start();
				} catch (Exception e) {
			    		
					logger.logp(Level.FINEST, className, methodName, "continuing after caught " + e);
				}
			}

			Resource resource = resourceSet.createResource(URI
					.createURI(file.getURI()));
			if (null != resource) {
				if (!resource.isLoaded()) {
					InputStream is = file.getInputStream();
					try {
						resource.load(is, null);
					} finally {
						if (null != is) {
							is.close();
						}
					}
				}
				Object root = resource.getContents().get(0);
				if ((null != root) && (root instanceof DocumentRoot)) {
			    	logger.exiting(className, methodName, root);
					return (DocumentRoot)root;
				}
			}
	    	logger.exiting(className, methodName, null);
			return null;

		} catch (Exception e) {
			FFDCFilter.processException(e,
					"com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.loadSCDL", "407", this);
			if (!ignoreIllegalResource)
				throw new ServiceRuntimeException(e);
			else {
		    	logger.exiting(className, methodName, null);
				return null;
			}
		}
	}

	/**
	 * Finds the module-and-library-attributes extension file
	 * @return the scaModuleAttributes root, or null if none found
	 */
	private ModuleAndLibraryAttributes getModuleAndLibraryAttributes() {
		// The file is looked up in scaArchive. A missing file or a read failure goes to FFDC and
		// returns null, which makes init use the default of 5. The resource joins resourceSet only
		// after the find methods have run, so it does not affect their lists.
		try {
			File file = scaArchive.getFile("sca.module.attributes");
			Resource resource = resourceSet.createResource(URI
					.createURI(file.getURI()));
			if ((resource != null) && !resource.isLoaded()) {
				InputStream is = file.getInputStream();
				try {
					resource.load(is, null);
				} finally {
					is.close();
				}
			}
			// A resource with no contents yields null.
			if (resource != null && resource.getContents().size() > 0) {
				DocumentRoot docRoot = (DocumentRoot)resource.getContents().get(0);
				if (docRoot == null) {
					return null;
				}
				ModuleAndLibraryAttributes attributes = docRoot.getModuleAndLibraryAttributes();
				return attributes;

			}

		} catch (FileNotFoundException e) {
			FFDCFilter.processException(e,"com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.getModuleAndLibraryAttributes","830",this);
		} catch (IOException e) {
			FFDCFilter.processException(e,"com.ibm.wbiserver.sequencing.deployment.EsAppDeploymentCtx.getModuleAndLibraryAttributes","832",this);
		}
		return null;
	}
	
	/**
	 * The setters overwrite values derived in init, and nothing is recomputed: changing the
	 * cluster, node or server name leaves exQName as it was.
	 */
	public void setBusName(String busName) {
		this.busName = busName;
	}

	public void setCellName(String cellName) {
		this.cellName = cellName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public void setExQName(String exQName) {
		this.exQName = exQName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

    /**
     * Returns the field itself, which is null when init returned before the SCDL scan.
     */
    public List<String> getSFExports(){
    	return sfExportList;
    }
	/**
	 * This is 0 when init returned before computing it.
	 */
	public int getMaxFailedDeliveries() {
		return maxFailedDeliveries;
	}

	public void setMaxFailedDeliveries(int maxFailedDeliveries) {
		this.maxFailedDeliveries = maxFailedDeliveries;
	}
}
