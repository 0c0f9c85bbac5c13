package com.ibm.wbiserver.eventsequencing.validation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;

/**
 * The plug-in of the event sequencing qualifier validation, with its messages.
 */
public class ValidationPlugin extends Plugin {

	private static final String ESPII_RESOURCES_FILE = "com.ibm.wbiserver.eventsequencing.validation.ESPIIMessages";

	/**
	 * Returns the message of the key, or the key when the bundle lacks it.
	 */
	public static String getResourceString(String key) {
		try {
			return ResourceBundle.getBundle(ESPII_RESOURCES_FILE).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
