// Stand-in for the server's monitoring SPI: a monitored element with its event points.
package com.ibm.wsspi.monitoring;

import java.util.HashMap;
import java.util.Map;

public class EventSource {

	private final String name;
	private final Map<String, EventPoint> points = new HashMap<String, EventPoint>();

	EventSource(String name) {
		this.name = name;
	}

	public synchronized EventPoint getEventPoint(String nature) {
		EventPoint point = points.get(nature);
		if (point == null)
			points.put(nature, point = new EventPoint(name + "." + nature));
		return point;
	}
}
