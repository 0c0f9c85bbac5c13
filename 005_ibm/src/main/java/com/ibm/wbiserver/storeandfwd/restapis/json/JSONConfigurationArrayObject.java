/*
 * Lists the store-and-forward configurations of running modules as a JSON array and applies state
 * changes sent as an array of the same form. populateAll or populateForModule adds one object for
 * each configuration name of each component of the chosen apps, and serialize writes the array
 * that has been collected. update parses the array it is given and, for each object in order,
 * calls systemDown or systemUp of StoreAndForwardStateManager on the object's module and
 * component. The keys are shared by output and input, but update reads only moduleName,
 * componentName and state.
 */
package com.ibm.wbiserver.storeandfwd.restapis.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiserver.storeandfwd.restapis.StoreAndForwardAPIException;
import com.ibm.wbiserver.storeandfwd.service.ModuleNotFoundException;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardPart;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdAppService;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

/**
 * The store-and-forward configurations of the running modules as a JSON array: one object a
 * configuration with its module, component, interface, operation and the component's state. An array
 * of the same form changes the states.
 */
public class JSONConfigurationArrayObject {

	public static final String MODULE = "moduleName";
	public static final String COMPONENT = "componentName";
	public static final String CONFIGURATION = "configName";
	public static final String INTERFACE = "interfaceName";
	public static final String OPERATION = "operationName";
	public static final String STATE = "state";

	/**
	 * Every populate call appends to this one array, so calling populateAll twice lists each
	 * configuration twice.
	 */
	private final JSONArray configurations = new JSONArray();

	public void populateAll() {
		Map<String, StoreAndFwdAppService> apps = StoreAndFwdBootStrap.SF_INSTANCE.getSFApps();
		// Iterates while holding the map's own lock, so code that changes the map under the same
		// lock cannot do so during the loop.
		synchronized (apps) {
			for (StoreAndFwdAppService app : apps.values()) {
				add(app);
			}
		}
	}

	public void populateForModule(String moduleName) throws StoreAndForwardAPIException {
		StoreAndFwdAppService app = StoreAndFwdBootStrap.SF_INSTANCE.getSFApp(moduleName);
		// A module with no app registered is reported instead of giving an empty array.
		if (app == null) {
			throw new StoreAndForwardAPIException("No store and forward configuration for module " + moduleName);
		}
		add(app);
	}

	@SuppressWarnings("unchecked")
	private void add(StoreAndFwdAppService app) {
		String moduleName = app.getModuleName();
		// The state belongs to the component, not to the configuration, so all configurations of
		// one component show the same state.
		for (Map.Entry<String, StoreAndForwardPart> entry : app.getSFComps().entrySet()) {
			StoreAndForwardPart part = entry.getValue();
			for (Iterator<String> names = part.getConfigurationNameIterator(); names.hasNext();) {
				String configName = names.next();
				JSONObject config = new JSONObject();
				config.put(MODULE, moduleName);
				config.put(COMPONENT, entry.getKey());
				config.put(CONFIGURATION, configName);
				config.put(INTERFACE, part.getInterfaceName(configName));
				config.put(OPERATION, part.getOperationName(configName));
				config.put(STATE, String.valueOf(StoreAndForwardStateManager.getCurrentState(moduleName, entry.getKey())));
				configurations.add(config);
			}
		}
	}

	public String serialize() throws IOException {
		StringWriter writer = new StringWriter();
		configurations.serialize(writer, false);
		return writer.toString();
	}

	/**
	 * @param jsonArray objects with moduleName, componentName and state (STARTED or STOPPED)
	 */
	public void update(String jsonArray) throws StoreAndForwardAPIException {
		JSONArray array;
		try {
			// A parse failure is passed on with its message and its cause.
			array = JSONArray.parse(jsonArray);
		} catch (IOException e) {
			throw new StoreAndForwardAPIException(e.getMessage(), e);
		}
		// Objects are applied in order, and an error stops the loop, so the changes from earlier
		// objects stay applied.
		for (Object o : array) {
			// A non-object element fails this cast with a ClassCastException, which is not
			// wrapped.
			JSONObject config = (JSONObject) o;
			String moduleName = (String) config.get(MODULE);
			String componentName = (String) config.get(COMPONENT);
			String state = (String) config.get(STATE);
			try {
				// Calling equals on the constant name means a missing state is null and drops to
				// the unknown-state branch.
				if (StoreAndForwardStateManager.State.STOPPED.name().equals(state)) {
					StoreAndForwardStateManager.systemDown(moduleName, componentName);
				} else if (StoreAndForwardStateManager.State.STARTED.name().equals(state)) {
					StoreAndForwardStateManager.systemUp(moduleName, componentName);
				} else {
					// This exception is not one of the two types caught below, so it leaves update
					// unchanged.
					throw new StoreAndForwardAPIException("Unknown state " + state + " for " + moduleName + "/" + componentName);
				}
			} catch (StoreAndForwardException e) {
				throw new StoreAndForwardAPIException(e.getMessage(), e);
			} catch (ModuleNotFoundException e) {
				throw new StoreAndForwardAPIException(e.getMessage(), e);
			}
		}
	}
}
