package com.ibm.wbit.mapping.xml.lookup;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the messages of the lookup engines and of the lookup wrapper.
 */
public class LookupEngineLogUtil {

	private static final Logger logger = Logger.getLogger("com.ibm.wbit.mapping.xml.lookup"); //$NON-NLS-1$

	private LookupEngineLogUtil() {
	}

	public static void logInfo(String message) {
		logger.log(Level.INFO, message);
	}

	public static void logWarning(String message) {
		logger.log(Level.WARNING, message);
	}

	public static void logError(String message) {
		logger.log(Level.SEVERE, message);
	}
}
