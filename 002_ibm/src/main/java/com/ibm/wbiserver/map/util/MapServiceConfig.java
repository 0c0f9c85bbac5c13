package com.ibm.wbiserver.map.util;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a singleton class to access map service configurations.
 */
public final class MapServiceConfig {
	// Declarations required for FINER loging
	private static String CLASSNAME = MapServiceConfig.class.getName();
	private static Logger LOGGER = MapUtil.initLogger(CLASSNAME);

	/**
	 * Declared after LOGGER because static fields initialize in source order. Moving this line
	 * above LOGGER would run the constructor with a null logger.
	 */
	public static final MapServiceConfig INSTANCE = new MapServiceConfig();
	private static final String MAP_CONFIG_FILE_NAME = "map.config.properties";
	private static final String CREATE_CHILD_BO_NAME = "createChildBOsbyDefault";

	/**
	 * Whether child BOs are created by default; true unless the config file says otherwise.
	 */
	private boolean createChildBOsbyDefault = true;

	private MapServiceConfig() {
		try {
			// Runs privileged so the class loader lookup and resource read are permitted under a
			// security manager.
			AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws Exception {
					ClassLoader cl = Thread.currentThread().getContextClassLoader();
					URL url = cl.getResource(MAP_CONFIG_FILE_NAME);
					if (url != null) {
						Properties prop = new Properties();
						InputStream is = null;
						try {
							is = url.openStream();
							prop.load(is);
							String createChildBO = prop.getProperty(CREATE_CHILD_BO_NAME, "true");
							// Boolean.valueOf gives false for any text other than "true" in any
							// case. A missing key falls back to "true", so a file that omits the
							// key keeps the default on.
							createChildBOsbyDefault = Boolean.valueOf(createChildBO).booleanValue();
							if (LOGGER.isLoggable(Level.FINER)) {
								LOGGER.logp(Level.FINER, CLASSNAME, "MapServiceConfig()", "Map Service config "
										+ MAP_CONFIG_FILE_NAME + " loaded ");
							}
						} finally {
							if (is != null) {
								is.close();
							}
						}
					}
					return null;
				}
			});
		} catch (Exception e) {
			// On failure the field keeps its value at the time of the error. That is true if
			// reading stopped before the assignment.
			LOGGER.logp(Level.FINER, CLASSNAME, "MapServiceConfig()",
					"Exception encountered when reading map service config");
			FFDCFilter.processException(e, CLASSNAME, "59");
		}
	}

	public boolean createChildBOsbyDefault() {
		return createChildBOsbyDefault;
	}
}
