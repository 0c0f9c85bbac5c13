package com.ibm.wbiserver.migration.ics.adapter.models.ws;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The proxy server settings of the HTTP connector, as name/value pairs.
 */
public class ProxyServer {
	private final Map<String, String> settings = new LinkedHashMap<String, String>();

	public void setSetting(String name, String value) {
		settings.put(name, value);
	}

	public String getSetting(String name) {
		return settings.get(name);
	}
}
