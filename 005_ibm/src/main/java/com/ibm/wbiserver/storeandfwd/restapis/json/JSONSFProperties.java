/*
 * Reports and changes the store-and-forward settings of one configuration as JSON, reading them
 * from the shared service in StoreAndFwdBootStrap.SF_INSTANCE. populate fills the single
 * properties object and serialize writes it out as text, so populate must run first or the output
 * is an empty object. update works on its own: it reads a listener count from the request text and
 * gives it to the first application that reports holding the configuration.
 */
package com.ibm.wbiserver.storeandfwd.restapis.json;

import com.ibm.json.java.JSONObject;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wbiserver.storeandfwd.restapis.StoreAndForwardAPIException;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardPart;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdAppService;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

/**
 * The properties of one store-and-forward configuration as a JSON object (module, component, store
 * point and number of listeners); an object with a listeners value changes the number of listeners.
 */
public class JSONSFProperties {

	public static final String LISTENERS = "listeners";
	public static final String STORE_POINT = "storePointName";

	private final JSONObject properties = new JSONObject();

	@SuppressWarnings("unchecked")
	public void populate(String moduleName, String configName) {
		StoreAndForwardPart part = StoreAndFwdBootStrap.SF_INSTANCE.getSFPart(moduleName, configName);
		properties.put(JSONConfigurationArrayObject.MODULE, moduleName);
		properties.put(JSONConfigurationArrayObject.CONFIGURATION, configName);
		// When no part matches, the object holds only the module and configuration names.
		if (part == null) {
			return;
		}
		properties.put(JSONConfigurationArrayObject.COMPONENT, part.getName());
		StoreAndForwardQualifier qualifier = part.getStoreAndForwardQualifier(configName);
		StoreAndForward sf = qualifier == null ? null : qualifier.getStoreAndForward();
		if (sf != null) {
			properties.put(STORE_POINT, sf.getStorePointName());
			properties.put(LISTENERS, Long.valueOf(sf.getListeners()));
		}
	}

	public String serialize() throws IOException {
		StringWriter writer = new StringWriter();
		properties.serialize(writer, false);
		return writer.toString();
	}

	/**
	 * @param configName the configuration
	 * @param props a JSON object with the new number of listeners
	 */
	public void update(String configName, String props) throws StoreAndForwardAPIException {
		int listeners;
		try {
			Object value = JSONObject.parse(props).get(LISTENERS);
			// Text that does not parse, a missing key (null) and a value that is not a number all
			// throw here and become the API exception. intValue drops any fraction, so 2.7 gives
			// 2.
			listeners = ((Number) value).intValue();
		} catch (Exception e) {
			throw new StoreAndForwardAPIException("Not a listeners update: " + props, e);
		}
		Map<String, StoreAndFwdAppService> apps = StoreAndFwdBootStrap.SF_INSTANCE.getSFApps();
		synchronized (apps) {
			for (StoreAndFwdAppService app : apps.values()) {
				// containsConfig gives the name of the component that owns the configuration, or
				// null when this application does not hold it.
				String componentName = app.containsConfig(configName);
				if (componentName != null) {
					try {
						app.updateListeners(listeners, componentName);
					} catch (Exception e) {
						throw new StoreAndForwardAPIException(e.getMessage(), e);
					}
					// The search stops at the first match, so only one application is changed.
					return;
				}
			}
		}
		// Reached only when no application holds the configuration.
		throw new StoreAndForwardAPIException("No store and forward configuration " + configName);
	}
}
