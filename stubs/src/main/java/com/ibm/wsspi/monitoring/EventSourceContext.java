// Stand-in for the server's monitoring SPI: the event sources of one monitored component.
package com.ibm.wsspi.monitoring;

import java.util.HashMap;
import java.util.Map;

public class EventSourceContext {

	public static class Factory {
		public static EventSourceContext create(String componentType, String componentName) {
			return new EventSourceContext(componentType + "/" + componentName);
		}
	}

	private final String name;
	private final Map<String, EventSource> sources = new HashMap<String, EventSource>();

	EventSourceContext(String name) {
		this.name = name;
	}

	public synchronized EventSource getEventSource(String kind, String path) {
		String key = kind + path;
		EventSource source = sources.get(key);
		if (source == null)
			sources.put(key, source = new EventSource(name + "/" + key));
		return source;
	}
}
