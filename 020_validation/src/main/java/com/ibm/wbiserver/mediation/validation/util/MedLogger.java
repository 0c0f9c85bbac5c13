/*
 * Lazily creates one logger named after this class, caches it statically and returns that same
 * instance on every later call.
 */
package com.ibm.wbiserver.mediation.validation.util;

import java.util.logging.Logger;

public class MedLogger {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
    private static String className = MedLogger.class.getName();
    private static Logger _log;
    
    public static Logger initLogger() {
		try {
			if (_log == null) {
				_log = Logger.getLogger(className);
			}
		} catch (Exception e) {
            // After printing the stack trace, retries the lookup so the caller still gets a
            // logger.
            System.err.println(Utils.stackTraceToString(e));
            if (_log == null) {
                _log = Logger.getLogger(className);
            }
		}
		return _log;
    } 
}
