// Stand-in for the server's monitoring SPI: an event point; enabled when its logger logs FINE, firing logs the event there.
package com.ibm.wsspi.monitoring;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EventPoint {

	private static final Logger logger = Logger.getLogger("com.ibm.wsspi.monitoring");

	private final String name;

	EventPoint(String name) {
		this.name = name;
	}

	public boolean isEnabled() {
		return logger.isLoggable(Level.FINE);
	}

	public void fire(String[] names, Object[] values) {
		StringBuilder sb = new StringBuilder(name);
		for (int i = 0; i < names.length; i++)
			sb.append(i == 0 ? " " : ", ").append(names[i]).append('=').append(i < values.length ? values[i] : null);
		logger.fine(sb.toString());
	}
}
