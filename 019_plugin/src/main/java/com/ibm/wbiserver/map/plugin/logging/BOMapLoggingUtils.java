package com.ibm.wbiserver.map.plugin.logging;

import java.util.logging.Logger;

/**
 * The logger shared by the map code generator and validators.
 */
public class BOMapLoggingUtils {

	public static final String LOGGER_NAME = "com.ibm.wbiserver.map.plugin";

	private static final Logger logger = Logger.getLogger(LOGGER_NAME);

	private BOMapLoggingUtils() {
	}

	public static Logger getLogger() {
		return logger;
	}
}
