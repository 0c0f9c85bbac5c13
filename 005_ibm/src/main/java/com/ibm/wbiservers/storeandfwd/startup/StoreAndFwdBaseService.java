package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiservers.storeandfwd.messaging.SFMeConnectionService;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardUtil;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.runtime.deploy.DeployedApplication;
import com.ibm.ws.runtime.deploy.DeployedObject;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.deploy.DeployedObjectListener;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.ApplicationServer;
import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.ws.sca.resources.loader.ResourceAccessor;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EClass;

/**
 * Store& Forward Service base class
 * 
 *  - Tracks application and server state changes and manages the
 *    store and forward services of qualified applications.
 */
public class StoreAndFwdBaseService implements DeployedObjectListener, PropertyChangeListener {
	public static final java.lang.String COPYRIGHT = "Copyright Example Corporation 2009.";

	private static final String CLASSNAME = StoreAndFwdBaseService.class.getName();
	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();
	
	// Handle to our own component services
	protected StoreAndFwdBootStrap compImplHandle = null;
	// Hashmap containing StoreAndFwdAppService instances
	protected Map<String, StoreAndFwdAppService> sfApps = Collections.synchronizedMap(new HashMap<String,StoreAndFwdAppService>());
	/**
	 * wasStarted becomes true once the server reports STARTED and is never reset in this class.
	 * sfStarted is true from a completed startSFServices until stop(). meStarted is only set
	 * through setMeStarted. sfApps is keyed by application name, not module name.
	 */
	boolean wasStarted = false;
	boolean sfStarted = false;
	SFMeConnectionService meConnections;
	private boolean meStarted;
	
	/**
	 * Constructor
	 * 
	 * @param compImpl - Handle to the store and forward bootstrap
	 */
	public StoreAndFwdBaseService(StoreAndFwdBootStrap compImpl) {
		logger.entering(CLASSNAME, "StoreAndFwdBaseService()");
		this.compImplHandle = compImpl;
		logger.exiting(CLASSNAME, "StoreAndFwdBaseService()");
	}

	/**
	 * There was a state change for some object in WAS
	 */
	public void stateChanged(DeployedObjectEvent doe) throws RuntimeError, RuntimeWarning{

		String METHODNAME = "stateChanged(DeployedObjectEvent)";
		logger.entering(CLASSNAME, METHODNAME, new Object[] {doe});
		//only interested in the app changes
		// so no need to process any other property change event
		if (!doe.getPropertyName().equals("state"))
			return;

		applicationStateChanged(doe);

		logger.exiting(CLASSNAME, METHODNAME);
	}




	/**
	 * Called on every application state change notification
	 * 
	 * Dispatches STARTED to appStarted and STOPPING to appStopping.
	 * 
	 * @param doe
	 * @throws RuntimeWarning
	 */
	protected void applicationStateChanged(DeployedObjectEvent doe) throws RuntimeWarning {
		logger.entering(CLASSNAME, "applicationStateChanged(DeployedObjectEvent doe)");

		DeployedObject deployedObject = doe.getDeployedObject();
		Object value = doe.getNewValue();

		// Only deployed applications are handled, and only the STARTED and STOPPING states. Every
		// other transition is ignored.
		if (deployedObject instanceof DeployedApplication)
		{
			DeployedApplication app = (DeployedApplication) deployedObject;
			if (value.equals("STARTED")) {
				appStarted(app);
			} else if (value.equals("STOPPING")) {
				appStopping(app);
			}
		}
		logger.exiting(CLASSNAME, "applicationStateChanged(DeployedObjectEvent doe)");
		
	}

	/**
	 * When an application gets stopped, stop its store and forward services and
	 * remove it from the in-memory cache
	 * 
	 * @param da
	 */
	void appStopping(
			DeployedApplication da) {
		logger.entering(CLASSNAME, "appStopping()");
		// Uses the application name, the same key appStarted registers under. Applications that
		// were never registered are ignored.
		StoreAndFwdAppService sfsvc = this.sfApps.get(da.getName());
		if (sfsvc != null)
		{
			sfsvc.stop();
			sfApps.remove(da.getName());
		}
		logger.exiting(CLASSNAME, "appStopping()", da.getName());
	}

	/**
	 * When an application is started, check whether the module in question 
	 * has qualified SF components/imports/exports
	 * If SF variety, setup in memory entry for the app and its SF comps
	 * and start its services if the server is already started
	 * 
	 * @param da
	 * @throws RuntimeWarning 
	 */
	void appStarted(final DeployedApplication da) throws RuntimeWarning {
		final String METHODNAME = "appStarted(final DeployedApplication)";
		//get appName before changing classloader
		String appName = da.getName();
		logger.entering(CLASSNAME, METHODNAME, appName);

		//We use the accessor for getting the sca.module document, 
		// this api will return null rather than throwing an exception 
		// in the case where the file is not found (ie. the app is not an
		// sca module)
		ClassLoader classLoader = da.getClassLoader();
		// An application without the SCA module resource is not an SCA module, so it is skipped
		// and never registered.
		String since64ModuleName = ModuleDefinition.INSTANCE.getModuleResourceName();
		ResourceAccessor ra = new ResourceAccessor(classLoader, since64ModuleName);
		URL scaModulePathURL = ra.getLocalResource();
		if (scaModulePathURL == null){
			logger.exiting(CLASSNAME, METHODNAME);
			return;
		}
		
		// The module lookup and the findSF helpers, which call Container.INSTANCE.getModule again,
		// run with the application's loader as the context class loader. They must stay inside
		// this block, and the previous loader is restored in finally.
		ClassLoader oldcl = Thread.currentThread().getContextClassLoader();
		Module m = null;
		try{
			Thread.currentThread().setContextClassLoader(classLoader);
			m = Container.INSTANCE.getModule();
			
			String moduleName = m.getName();
			String moduleShortName = m.getShortName();
			// A blank short name falls back to the full module name.
			if(moduleShortName == null || moduleShortName.trim().equals("")){
				moduleShortName = moduleName;
			}
			            
			String version = null;
			String cellId = null;
			
			ModuleAndLibraryAttributes modAttr = m.getModuleAttributes();
			if (modAttr != null){
				version = modAttr.getVersionValue();
				// A blank version is normalized to null. cellId is taken as given.
				if (version != null && version.trim().equals("")){
					version = null;
				}
				cellId = modAttr.getCellID();
			}
			
			// Find if the module has SF and if so create store and forward app service
			Map<String, StoreAndForwardPart> sfComps = findSFComponents(moduleName);
			sfComps = findSFImports(sfComps, moduleName);
			sfComps = findSFExports(sfComps, moduleName);
			// Check whether the application was deemed qualified
			if (sfComps != null) {				
				StoreAndFwdAppService sfApp = new StoreAndFwdAppService(moduleName, appName, sfComps, classLoader, moduleShortName, version, cellId);
				sfApps.put(appName, sfApp);

				//safest thing here is to start the queue listeners here
				if (wasStarted) {
					if (sfStarted) {
						sfApp.start();
					}
					else {
						startSFServiceWithConnRetries();
					}
				}
			}			
		} catch (Throwable t) {
			// Any failure is reported through FFDC, logged and rethrown as RuntimeWarning. The
			// context class loader is still restored by finally.
			FFDCFilter.processException(t, METHODNAME, "234", this);
			Object[] msgInserts = { appName
					, t
			};
			logger.logp(Level.FINE, CLASSNAME, METHODNAME, "STORE.NOT.STARTED", msgInserts);
			throw new RuntimeWarning(t);
		} finally{
			Thread.currentThread().setContextClassLoader(oldcl);
		}

		logger.exiting(CLASSNAME, "appStarted()", sfApps);
	}


	/**
	 * Find the qualified imports
	 */

	protected Map<String, StoreAndForwardPart> findSFImports(Map<String, StoreAndForwardPart> sfCompsMap, String moduleName) {
		String METHODNAME="findSFImports(String)";
		logger.entering(CLASSNAME, METHODNAME, moduleName);
		// Call the worker method with the modules imports
		Map<String, StoreAndForwardPart> temp = findSFImports
		(sfCompsMap, Container.INSTANCE.getModule().getImports(), moduleName);
		logger.exiting(CLASSNAME, METHODNAME, temp);
		return temp;
	}

	/**
	 * Iterate over the list of imports and look for the qualifiers
	 * on their interfaceset
	 * @param sfComps 
	 * @param imports
	 * @param modName
	 * @return Map of imports with qualifiers set
	 */
	protected Map<String, StoreAndForwardPart> findSFImports(Map<String, StoreAndForwardPart> sfComps, List<Import> imports, String modName)
	{
		String METHODNAME="findSFImports(List, String)";
		logger.entering(CLASSNAME, METHODNAME, imports);

		// Get the quales for event sequencing and store and forward
		EClass sfQual =
			StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();
		EClass esQual = ModelPackage.eINSTANCE.getEventSequencingQualifier();

		for (Import i : imports) {
			InterfaceSet is = i.getInterfaceSet();
			// Only the store and forward qualifier decides inclusion. The event sequencing flag is
			// just passed to the created part.
			boolean sfIsSet = StoreAndForwardUtil.isQualified(is, sfQual);
			boolean esIsSet = StoreAndForwardUtil.isQualified(is, esQual);

			if (sfIsSet) {
				sfComps = addToHashMap(sfComps, i, esIsSet);
			}

		}
		logger.exiting(CLASSNAME, METHODNAME, sfComps);
		return sfComps;
	}

	/**
	 * Find the qualified exports
	 */

	protected Map<String, StoreAndForwardPart> findSFExports(Map<String, StoreAndForwardPart> sfCompsMap, String moduleName) {
		String METHODNAME="findSFExports(String)";
		logger.entering(CLASSNAME, METHODNAME, moduleName);
		// Call the worker method with the modules exports
		Map<String, StoreAndForwardPart>  temp = findSFExports
		(sfCompsMap, Container.INSTANCE.getModule().getExports(), moduleName);
		logger.exiting(CLASSNAME, METHODNAME, temp);
		return temp;
	}

	/**
	 * Iterate over the list of Exports and look for the qualifiers
	 * on their interfaceset
	 * @param sfComps 
	 * @param exports
	 * @param modName
	 * @return Map of Exports with qualifiers set
	 */
	protected Map<String, StoreAndForwardPart> findSFExports(Map<String, StoreAndForwardPart> sfComps, List<Export> exports, String modName)
	{
		String METHODNAME="findSFExports(List, String)";
		logger.entering(CLASSNAME, METHODNAME, exports);
		// Get the quales for event sequencing and store and forward
		EClass sfQual =
			StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();
		EClass esQual = ModelPackage.eINSTANCE.getEventSequencingQualifier();

		for (Export e : exports) {
			//Skip exports that have a binding
			if ((e.getBinding()) != null)
				continue;

			InterfaceSet is = e.getInterfaceSet();
			boolean sfIsSet = StoreAndForwardUtil.isQualified(is, sfQual);
			boolean esIsSet = StoreAndForwardUtil.isQualified(is, esQual);

			if (sfIsSet) {
				sfComps = addToHashMap(sfComps, e, esIsSet);
			}

		}
		logger.exiting(CLASSNAME, METHODNAME, sfComps);
		return sfComps;
	}

	/**
	 * Find the components with qualifier set 
	 */
	Map<String, StoreAndForwardPart> findSFComponents(String modName) {
		String METHODNAME="findSFComponents(String)";
		logger.entering(CLASSNAME, METHODNAME, modName);
		// Call the worker method with the modules components
		Map<String, StoreAndForwardPart> temp = this.findSFComponents
		(Container.INSTANCE.getModule().getComponents(), modName);
		logger.exiting(CLASSNAME, METHODNAME, temp);
		return temp;
	}

	/**
	 * Iterate over the list of components and look for the qualifiers
	 * on their interfaceset
	 * @param list
	 * @return Map of components with qualifiers set, or null if none
	 */
	Map<String, StoreAndForwardPart> findSFComponents(List<Component> list, String modName)
	{
		String METHODNAME="findSFComponents(List, String)";
		logger.entering(CLASSNAME, METHODNAME, list);
		// Get the quales for event sequencing and store and forward
		EClass sfQual =
			StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();
		EClass esQual = ModelPackage.eINSTANCE.getEventSequencingQualifier();

		// Stays null when no component qualifies. The import and export steps then create the map
		// only if they find something.
		Map<String, StoreAndForwardPart> result = null;
		for (Component c : list) {
			InterfaceSet is = c.getInterfaceSet();
			boolean sfIsSet = StoreAndForwardUtil.isQualified(is, sfQual);
			boolean esIsSet = StoreAndForwardUtil.isQualified(is, esQual);

			if (sfIsSet) {
				result = addToHashMap(result, c, esIsSet);
			}
		}
		logger.exiting(CLASSNAME, METHODNAME, result);
		return result;
	}

	/**
	 * Create store and forward component and store in the sfComps map
	 * 
	 * @param sfComps - Map of module level sf components
	 * @param c - Component to be added to the map
	 * 
	 * @return Map of SF Components present in the module
	 */
	Map<String, StoreAndForwardPart> addToHashMap(Map<String, StoreAndForwardPart> sfComps, Component c, boolean esIsSet)
	{
		String METHODNAME="addToHashMap(HashMap)";
		logger.entering(CLASSNAME, METHODNAME, sfComps);
		StoreAndForwardComponent sfComp = new StoreAndForwardComponent(c, esIsSet);
		// The map is created lazily, so callers must keep the returned reference rather than the
		// argument they passed.
		if (sfComps == null)
			sfComps = new HashMap<String, StoreAndForwardPart>();
		sfComps.put(c.getName(), sfComp);
		logger.exiting(CLASSNAME, METHODNAME, sfComps);
		return sfComps;
	}
	/**
	 * Create store and forward import and store in the sfComps map
	 * 
	 * @param sfComps - Map of module level sf components
	 * @param i - Import to be added to the map
	 * 
	 * @return Map of SF Components present in the module
	 */
	Map<String, StoreAndForwardPart> addToHashMap(Map<String, StoreAndForwardPart> sfComps, Import i, boolean esIsSet)
	{
		String METHODNAME="addToHashMap(HashMap)";
		logger.entering(CLASSNAME, METHODNAME, sfComps);
		StoreAndForwardImport sfImport = new StoreAndForwardImport(i, esIsSet);
		if (sfComps == null)
			sfComps = new HashMap<String, StoreAndForwardPart>();
		sfComps.put(i.getName(), sfImport);
		logger.exiting(CLASSNAME, METHODNAME, sfComps);
		return sfComps;
	}
	/**
	 * Create store and forward Export and store in the sfComps map
	 * 
	 * @param sfComps - Map of module level sf components
	 * @param e - Export to be added to the map
	 * 
	 * @return Map of SF Components present in the module
	 */
	Map<String, StoreAndForwardPart> addToHashMap(Map<String, StoreAndForwardPart> sfComps, Export e, boolean esIsSet)
	{
		String METHODNAME="addToHashMap(HashMap)";
		logger.entering(CLASSNAME, METHODNAME, sfComps);
		StoreAndForwardExport sfExport = new StoreAndForwardExport(e, esIsSet);
		if (sfComps == null)
			sfComps = new HashMap<String, StoreAndForwardPart>();
		sfComps.put(e.getName(), sfExport);
		logger.exiting(CLASSNAME, METHODNAME, sfComps);
		return sfComps;
	}



	public void propertyChange(PropertyChangeEvent arg0) {
		logger.entering(CLASSNAME, "propertyChange(PropertyChangeEvent)", new Object[] {arg0});
		// wasStarted is set first because startSFServiceWithConnRetries does nothing unless it is
		// true.
		if (arg0.getNewValue().equals("STARTED")) {
			//set this to true so when an app is started
			//the queue listeners can be started too
			wasStarted = true;
			startSFServiceWithConnRetries();
		} 
		logger.exiting(CLASSNAME, "propertyChange(PropertyChangeEvent)");
	}


	public void startSFServiceWithConnRetries() {
		String METHODNAME="startEsServiceWithConnRetries()";
		logger.entering(CLASSNAME, METHODNAME);

		// A retry is requested only when at least one app is registered, the services are not yet
		// running and the server has started. meConnections is created in start(), so start() must
		// have run first.
		if (!sfApps.isEmpty() && !sfStarted && wasStarted) {
			meConnections.cleanupAndRetry();
		} else {
			String msg = "Cannot create connection. "+sfApps.isEmpty()+" "+ sfStarted +" "+ wasStarted+" "+ meStarted;
			logger.exiting(CLASSNAME, METHODNAME, msg);
			return;
		}

		logger.exiting(CLASSNAME, "startEsServiceWithConnRetries()");
	}				

	public void start() {
		logger.entering(CLASSNAME, "start()");
		// Each service handle is needed only to register this object as a listener and is released
		// right after.
		ApplicationMgr applicationMgr = (ApplicationMgr)compImplHandle.getThisService(ApplicationMgr.class);
		applicationMgr.addDeployedObjectListener(this);
		ApplicationServer appserver = (ApplicationServer)compImplHandle.getThisService(ApplicationServer.class);
		appserver.addPropertyChangeListener("state", this);
		compImplHandle.releaseThisService(applicationMgr);
		compImplHandle.releaseThisService(appserver);

		//setup SF connection service
		meConnections = new SFMeConnectionService();

		logger.exiting(CLASSNAME, "start()");
	}

	public synchronized void stop() {
		logger.entering(CLASSNAME, "stop()");
		// Stopping is a no-op unless the services were started. Afterwards sfStarted is cleared so
		// startSFServices can run again, and the app entries stay in sfApps.
		if (!sfStarted) {
			String msg = "Store and forward applications already stopped";
			logger.exiting(CLASSNAME, "stop()", msg);
			return;
		}
		Set<Entry<String, StoreAndFwdAppService>> entries =sfApps.entrySet() ;
		synchronized (sfApps) {
			for (Entry entry : entries) {
				logger.logp(Level.FINEST, CLASSNAME, "stop()", "stopping SF services for app - " + entry.getKey() + " containing comps - " + entry.getValue());
				StoreAndFwdAppService sfSvs = (StoreAndFwdAppService) entry.getValue();
				sfSvs.stop();
			}
		}

		if(meConnections!=null){
			meConnections.stop();
		}

		sfStarted = false;
		logger.exiting(CLASSNAME, "stop()");
	}

	public void startSFServices() {
		logger.entering(CLASSNAME, "startSFServices()");
		// Runs only when both the server and the messaging engine are reported started, and at
		// most once until stop() clears sfStarted.
		if (!isSFReady() || sfStarted) {
			String msg = "Do nothing as SF is not ready or SF has already started. "+
			"wasStarted=" + wasStarted + " meStarted=" + meStarted+
			" esStarted=" + sfStarted;
			logger.exiting(CLASSNAME, "startSFServices()", msg);
			return;
		}

		Set<Entry<String, StoreAndFwdAppService>> entries = sfApps.entrySet() ;
		synchronized (sfApps) {
			for (Entry entry : entries) {
				logger.logp(Level.FINEST, CLASSNAME, "startSFServices()", "Starting store and forward services for app - " + entry.getKey() + " containing comps - " + entry.getValue());
				StoreAndFwdAppService sfSvc = (StoreAndFwdAppService) entry.getValue();
				sfSvc.start();
			}
		}

		sfStarted = true;
		logger.exiting(CLASSNAME, "startSFServices()");
	}


	public void setMeStarted(boolean started) {
		meStarted = started;
	}
	public boolean isMeStarted() {
		return meStarted;
	}

	public boolean isSFReady() {

		// Ready means both flags are set; sfStarted is not considered.
		if (wasStarted && meStarted) {
			return true;
		}
		return false;
	}

	public Map<String, StoreAndFwdAppService> getSFApps() {
		return sfApps;
	}

	public SFMeConnectionService getMeConnections() {

		return meConnections;
	}

	public boolean isWASStarted() {

		return wasStarted;
	}

	public StoreAndFwdAppService getSFApp(String moduleName) {
		logger.entering(CLASSNAME, "getSFApp(String)", moduleName);

		// A null or empty module name returns null without searching.
		if(moduleName==null || moduleName.equals("")) {
			String msg="The module name is null";
			logger.exiting(CLASSNAME, "getSFApp(String)", msg);
			return null;
		} else {
			if(sfApps == null || sfApps.isEmpty()) {
				String msg="There are no components qualified with store and forward in this module";
				logger.exiting(CLASSNAME, "getSFApp(String)", msg);
				return null;
			}
		}

		// sfApps is keyed by application name, so finding by module name scans all entries and
		// returns the first match.
		synchronized (sfApps) {
			for(String app: sfApps.keySet()) {

				StoreAndFwdAppService as = sfApps.get(app);

				if(as.getModuleName().equals(moduleName)) {
					logger.exiting(CLASSNAME, "getSFApp(String)", as);
					return as;
				}
			}
		}
		logger.exiting(CLASSNAME, "getSFApp(String)");
		return null;
	}

	public void modifyListeners(String moduleName, String component, int listenAction) throws Exception
	{
		logger.entering(CLASSNAME, "modifyListeners(String, String, int)", new Object[] {moduleName, component, listenAction});
		StoreAndFwdAppService sfAppService = getSFApp(moduleName);
		sfAppService.updateListeners(listenAction, component);
		logger.exiting(CLASSNAME, "modifyListeners(String, String, int)");
	}

	public StoreAndForwardPart getSFPart(String moduleName, String configName) {
		logger.entering(CLASSNAME, "getSFPart(String, String)", new Object[] {moduleName, configName});
		StoreAndFwdAppService sfComps = getSFApp(moduleName);
		if (sfComps == null) {
			logger.logp(Level.WARNING,CLASSNAME, "getSFPart(String, String)", "QUALIFIER.NOT.SET", new Object[] {moduleName});
			return null;
		}
		// Looks the part up by configuration name, not by component name.
		StoreAndForwardPart sfComp = sfComps.getSFPart(configName);
		logger.exiting(CLASSNAME, "getSFPart(String, String)", sfComp);
		return sfComp;
	}
	
	public StoreAndForwardPart getSFPartByComponent(String moduleName, String configName) {
		logger.entering(CLASSNAME, "getSFPart(String, String)", new Object[] {moduleName, configName});
		StoreAndFwdAppService sfComps = getSFApp(moduleName);
		if (sfComps == null) {
			logger.logp(Level.WARNING,CLASSNAME, "getSFPart(String, String)", "QUALIFIER.NOT.SET", new Object[] {moduleName});
			logger.exiting(CLASSNAME, "getSFPart(String, String)", "Module " + moduleName + " does not have store and forward set on it");
			return null;
		}
		// Here the second argument is used as a component name, which is the part map key.
		StoreAndForwardPart sfComp = sfComps.getSFPartByComponent(configName);
		logger.exiting(CLASSNAME, "getSFPart(String, String)", sfComp);
		return sfComp;
	}
}
