/*
 * Runs the store-and-forward service as a server component. initialize creates the service in the
 * static SF_INSTANCE, which start and stop use, and which other code reaches directly or through
 * getInstance. initialize must succeed before start or stop, because both call SF_INSTANCE
 * directly.
 */
package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wbiserver.util.WPS;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.wsspi.runtime.component.WsComponentImpl;

import java.util.logging.Level;

/**
 * The store-and-forward runtime component of the server. It creates the store-and-forward service
 * that follows the applications and the server state, and hands the server's services to it.
 */
public class StoreAndFwdBootStrap extends WsComponentImpl {

	private static final String CLASSNAME = StoreAndFwdBootStrap.class.getName();
	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	public static StoreAndFwdBaseService SF_INSTANCE = null;

	public void initialize(Object config) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
		if (!WPS.isEnabledWBI() && !WPS.isEnabledESB()) {
			logger.logp(Level.INFO, CLASSNAME, "initialize()", "unsupported.profile");
			// The service runs only when the WBI or ESB profile is enabled; throwing here leaves
			// SF_INSTANCE unset.
			throw new ComponentDisabledException();
		}
		// The service is given this component so it can ask the server for services through
		// getThisService.
		SF_INSTANCE = new StoreAndFwdBaseService(this);
	}

	public void start() throws RuntimeWarning, RuntimeError {
		logger.entering(CLASSNAME, "start()");
		SF_INSTANCE.start();
		logger.exiting(CLASSNAME, "start()");
	}

	public void stop() {
		logger.entering(CLASSNAME, "stop()");
		SF_INSTANCE.stop();
		logger.exiting(CLASSNAME, "stop()");
	}

	public void destroy() {
	}

	public static StoreAndFwdBaseService getInstance() {
		return SF_INSTANCE;
	}

	public Object getThisService(Class<?> c) {
		// Public wrapper that lets the service reach the inherited getService.
		return getService(c);
	}

	public void releaseThisService(Object service) {
	}
}
