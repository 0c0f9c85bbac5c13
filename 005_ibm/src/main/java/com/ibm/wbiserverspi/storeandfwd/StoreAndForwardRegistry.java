/*
 * Keeps a registry of store and forward processors, keyed first by module name and then by
 * component name. getInstance lazily creates the shared instance. registerSFProcessor and
 * unregisterSFProcessor change entries while holding that instance's lock, and getSFProcessor
 * reads without the lock, relying on the synchronized maps. A module's inner map is created on its
 * first registration and removed when its last component is unregistered.
 */
package com.ibm.wbiserverspi.storeandfwd;

import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiserverspi.storeandfwd.handler.StoreAndForwardProcessor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StoreAndForwardRegistry {

	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2009.";
	
	private static final String CLASSNAME = StoreAndForwardRegistry.class
			.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	/**
	 * This object contains an instance of the StoreAndForwardRegistry class.
	 */
	static StoreAndForwardRegistry registry = null;

	/**
	 * The outer map goes from module name to an inner map, which goes from component name to
	 * processor. Both are synchronized wrappers, so unlocked reads in getSFProcessor never see a
	 * map in the middle of an update.
	 */
	Map<String, Map<String,StoreAndForwardProcessor>> moduleMap = Collections
			.synchronizedMap(new HashMap<String, Map<String,StoreAndForwardProcessor>>());

	/**
	 * Returns the shared registry instance, creating it on first use.
	 */
	public static synchronized StoreAndForwardRegistry getInstance() {
		// The check and the creation both run under the class lock, so concurrent first callers
		// all receive the same instance.
		if (registry == null) {
			registry = new StoreAndForwardRegistry();
		}
		return registry;
	}

	public synchronized void registerSFProcessor(String moduleName, String componentName,
			StoreAndForwardProcessor processor) {
		String methodSignature = "registerSFProcessor(String, String, StoreAndForwardProcessor)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {moduleName, componentName, processor});
		Map<String, StoreAndForwardProcessor> map = moduleMap.get(moduleName);
		if (map == null) {
			map = Collections.synchronizedMap(new HashMap<String, StoreAndForwardProcessor>());
			moduleMap.put(moduleName, map);
		}
		// Registering a component that is already present replaces its earlier processor.
		map.put(componentName, processor);
		logger.exiting(CLASSNAME, methodSignature, map);
	}

	public synchronized void unregisterSFProcessor(String moduleName, String componentName) {
		String methodSignature = "unregisterSFProcessor(String, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {moduleName, componentName});
		Map<String, StoreAndForwardProcessor> map = moduleMap.get(moduleName);
		if (map == null) {
			moduleMap.remove(moduleName);
			logger.exiting(CLASSNAME, methodSignature, moduleMap);
			return;
		}

		if (map != null) {
			map.remove(componentName);
		}
		// For example, after registering (m, a) and (m, b), unregistering a leaves {m: {b}}, and
		// then unregistering b removes m entirely.
		if (map.isEmpty()) {
			moduleMap.remove(moduleName);
		}
		logger.exiting(CLASSNAME, methodSignature, moduleMap);
	}

	/**
	 * Return the store and forward processor registered for the specified
	 * module and component, if one exists.
	 */
	public StoreAndForwardProcessor getSFProcessor(String moduleName, String componentName) {
		String methodSignature = "getSFProcessor(String, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {moduleName, componentName});
		// Null is returned for an unknown module and also for a known module whose component was
		// never registered, so callers must handle null.
		Map<String, StoreAndForwardProcessor> map = moduleMap.get(moduleName);
		if (map == null) {
			logger.exiting(CLASSNAME, methodSignature,
					"There is no store and forward processor registered by ES to handle the processing");
			return null;
		}
		StoreAndForwardProcessor result = map.get(componentName);
		if (result == null) {
			logger.exiting(CLASSNAME, methodSignature,
					"There is no store and forward processor registered by ES to handle the processing");
			return null;
		} else {
			logger.exiting(CLASSNAME, methodSignature, result);
			return result;
		}
	}
}
