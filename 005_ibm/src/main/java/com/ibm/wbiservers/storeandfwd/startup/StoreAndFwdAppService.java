/*
 * Holds the store-and-forward parts found in one deployed module, keyed by name, with the module's
 * class loader and identifiers. The constructor initializes every part at once, so start, stop and
 * the processing calls operate on parts that are already initialized. Lifecycle and processing
 * methods fan out over the same map and return early (false where boolean) when the map is null.
 * Lookups find a part either by its map key or by asking each part whether it holds a named
 * config.
 */
package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;

import java.util.Map;

/**
 * StoreAndFwdAppService class manages per-application services
 * 
 *  - Holds the parts inside the module that contain the store and forward qualifier.
 *  - Initializes, starts and stops those parts.
 */
public class StoreAndFwdAppService {
	public static final java.lang.String COPYRIGHT = "Copyright Example Corporation 2009.";
	private static final String CLASSNAME =
		StoreAndFwdBaseService.class.getName();
	private static final StoreAndForwardLogUtil logger =
		new StoreAndForwardLogUtil();
	private String moduleName = null;
	String appName = null;
	//Map of Store and forward part Objects (could be component or import or export)
	Map<String, StoreAndForwardPart> sfComps = null;
	/**
	 * Class loader of the application, handed to every part's init and stop so each part works
	 * against the module's own classes.
	 */
	ClassLoader appClassLoader = null;
	private String moduleShortName;
	private String version;
	private String cellId;

	public StoreAndFwdAppService(String moduleName, String appName, Map<String, StoreAndForwardPart> sfComps, ClassLoader appClassLoader, String moduleShortName, String version, String cellID) {
		logger.entering(CLASSNAME, "StoreAndFwdAppService", new Object[] {moduleName, appName, sfComps, appClassLoader});
		this.moduleName = moduleName;
		this.appName = appName;
		this.sfComps = sfComps;
		this.appClassLoader = appClassLoader;
		this.moduleShortName = moduleShortName;
		this.version = version;
		this.cellId = cellID;
		// Runs init from the constructor, so parts are initialized before any caller can reach
		// start.
		init();
		logger.exiting(CLASSNAME, "StoreAndFwdAppService");
	}

	/**
	 * Initialize store and forward parts in this object
	 * 
	 *  - For each part execute StoreAndForwardPart.init
	 */
	public void init() {
		logger.entering(CLASSNAME, "init()", new Object[] {moduleName, appName, sfComps, appClassLoader});

		if (sfComps == null) {
			String msg = "There are no components qualified with store and forward in " + moduleName + " module";
			logger.exiting(CLASSNAME, "init()", msg);
			return;
		}
		for (StoreAndForwardPart sfPart:sfComps.values())
		{
			// Each part gets the module name and class loader; the map itself is never changed
			// here.
			sfPart.init(moduleName, appClassLoader);
			logger.exiting(CLASSNAME, "init()");
		}
	}



	public void stop() {
		logger.entering(CLASSNAME, "stop()");

		if (sfComps == null) {
			String msg = "There are no components qualified with store and forward in " + moduleName + " module";
			logger.exiting(CLASSNAME, "stop()", msg);
			return;
		}
		for (StoreAndForwardPart sfPart:sfComps.values())
		{
			sfPart.stop(moduleName, appClassLoader);

			logger.exiting(CLASSNAME, "stop()");
		}

	}

	public boolean start() {
		logger.entering(CLASSNAME, "start()");

		if (sfComps == null) {
			String msg = "There are no components qualified with store and forward in " + moduleName + " module";
			logger.exiting(CLASSNAME, "start()", msg);
			return false;
		}
		// Starts as false for an empty map, so a module with no parts reports failure. The
		// non-short-circuit &= calls start on every part even after one fails: parts returning
		// true, false, true give false, yet all three were started.
		boolean success = !sfComps.isEmpty();
		for (StoreAndForwardPart sfPart:sfComps.values())
		{
			success &= sfPart.start();
		}
		logger.exiting(CLASSNAME, "start()");
		return success;

	}
	public boolean startProcessing(String componentName) throws StoreAndForwardException {
		String methodName = "startProcessing(String)";

		if (sfComps == null) {
			String msg = "There are no components qualified with store and forward in " + moduleName + " module";
			logger.exiting(CLASSNAME, methodName, msg);
			return false;
		}
		boolean success = false;
		for (StoreAndForwardPart sfPart:sfComps.values())
		{
			// Matches on each part's getName rather than the map key, so every part is visited; if
			// several share the name the last visited one decides the result, and no match returns
			// false.
			if(sfPart.getName().equals(componentName)){
				success = sfPart.startProcessing();
			}
		}
		return success;
	}

	public boolean stopProcessing(String componentName) throws StoreAndForwardException {
		String methodName = "stopProcessing(String)";

		if (sfComps == null) {
			String msg = "There are no components qualified with store and forward in " + moduleName + " module";
			logger.exiting(CLASSNAME, methodName, msg);
			return false;
		}
		boolean success = false;
		for (StoreAndForwardPart sfPart:sfComps.values())
		{
			// Same matching rule as startProcessing: last matching part's result wins, no match
			// gives false.
			if(sfPart.getName().equals(componentName)){
				success = sfPart.stopProcessing();
			}
		}
		return success;
	}


	public ClassLoader getAppClassLoader() {
		return appClassLoader;
	}

	public String getModuleName() {
		return moduleName;
	}

	public Map<String, StoreAndForwardPart> getSFComps() {
		return sfComps;
	}

	public void updateListeners(int i, String componentName) throws Exception
	{
		String methodName = "updateListeners(int, String)";
		logger.entering(CLASSNAME, methodName, new Object[]{i, componentName});
		// Looks the part up by map key, unlike startProcessing and stopProcessing, which compare
		// part names.
		sfComps.get(componentName).updateListeners(i);
		logger.exiting(CLASSNAME, methodName);
	}

	public String containsConfig(String config) {
		String methodName = "containsConfig(String)";
		logger.entering(CLASSNAME, methodName, config);

		// Returns the key of the first part, in the map's iteration order, that reports holding
		// the config; null when none does.
		for (String key: sfComps.keySet()) {
			if (sfComps.get(key).containsConfig(config))
			{
				logger.exiting(CLASSNAME, methodName, key);
				return key;
			}
		}
		logger.exiting(CLASSNAME, methodName);
		return null;
	}


	public StoreAndForwardPart getSFComponent(String compName) {
		String methodName = "getSFComponent(String)";
		logger.entering(CLASSNAME, methodName, compName);
		StoreAndForwardPart result = sfComps.get(compName);
		logger.exiting(CLASSNAME, methodName, result);
		return result;
	}

	public StoreAndForwardPart getSFPart(String configName) {
		String methodName = "getSFPart(String)";
		logger.entering(CLASSNAME, methodName, configName);
		// Same search as containsConfig, but returns the part itself instead of its key.
		for (String key: sfComps.keySet()) {
			StoreAndForwardPart sfComp = sfComps.get(key);
			if (sfComp.containsConfig(configName))
			{
				logger.exiting(CLASSNAME, methodName, sfComp);
				return sfComp;
			}
		}
		logger.exiting(CLASSNAME, methodName);
		return null;
	}

	public StoreAndForwardPart getSFPartByComponent(String componentName) {
		// Checks for a null map first and returns null in that case.
		if(sfComps == null)
			return null;
		return sfComps.get(componentName);
	}

	
	
	public String getModuleShortName() {
		return moduleShortName;
	}

	public String getVersion() {
		return version;
	}

	public String getCellId() {
		return cellId;
	}
}
