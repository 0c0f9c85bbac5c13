// Stand-in for the integration tooling's trace facility: traces through java.util.logging.
package com.ibm.wbit.trace;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Trace {

	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}

	public static boolean isTracing(Logger logger, Level level) {
		return logger.isLoggable(level);
	}

	public static void entry(Logger logger, Level level, Object[] args) {
		logger.log(level, "entry " + Arrays.toString(args));
	}

	public static void exit(Logger logger, Level level, Object[] results) {
		logger.log(level, "exit " + Arrays.toString(results));
	}

	public static void trace(Logger logger, Level level, String message, Object[] args) {
		logger.log(level, message + " " + Arrays.toString(args));
	}
}
