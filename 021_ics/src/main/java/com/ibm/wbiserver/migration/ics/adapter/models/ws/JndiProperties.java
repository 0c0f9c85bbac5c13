package com.ibm.wbiserver.migration.ics.adapter.models.ws;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JNDI settings of the web services connector, as name/value pairs.
 */
public class JndiProperties {
	private final Map<String, String> properties = new LinkedHashMap<String, String>();

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	public String getProperty(String name) {
		return properties.get(name);
	}
}
