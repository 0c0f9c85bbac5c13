package com.ibm.wbiserver.relationship.validation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;

/**
 * The plug-in of the relationship validators; it holds their messages.
 */
public class ValidationPlugin extends Plugin {

	public static final String PLUGIN_ID = "com.ibm.wbiserver.relationship.validation";

	private static final String BUNDLE_NAME = "com.ibm.wbiserver.relationship.validation.RelationshipValidationMessages";

	private static ValidationPlugin plugin;

	private static ResourceBundle resourceBundle;

	public ValidationPlugin() {
		super();
		plugin = this;
	}

	public static ValidationPlugin getDefault() {
		return plugin;
	}

	/**
	 * The message pattern of the key, or the key itself when the bundle has no such entry.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getResourceBundle();
		try {
			return bundle != null ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static synchronized ResourceBundle getResourceBundle() {
		if (resourceBundle == null) {
			try {
				resourceBundle = ResourceBundle.getBundle(BUNDLE_NAME);
			} catch (MissingResourceException e) {
				resourceBundle = null;
			}
		}
		return resourceBundle;
	}
}
