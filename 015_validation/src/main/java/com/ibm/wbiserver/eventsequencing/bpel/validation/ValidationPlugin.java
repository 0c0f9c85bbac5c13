package com.ibm.wbiserver.eventsequencing.bpel.validation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class ValidationPlugin extends Plugin {

	public static final String PLUGIN_ID = "com.ibm.wbiserver.eventsequencing.bpel.validation";
	// Resource bundle name of the plugin's messages
	private static final String ESPII_RESOURCES_FILE = "com.ibm.wbiserver.eventsequencing.bpel.validation.ESPIIMessages";

	//The shared instance.
	private static ValidationPlugin plugin;
	// Resource bundle for the NLS
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public ValidationPlugin() {
		// The shared instance is set here, so getDefault returns null until the plugin has been
		// constructed.
		plugin = this;
		try {
			// A missing bundle is logged and left null; getResourceString then returns each key
			// unchanged.
			resourceBundle= ResourceBundle.getBundle(ESPII_RESOURCES_FILE);
		} catch (MissingResourceException x) {
			resourceBundle = null;
			Utils.logMessage(IMarker.SEVERITY_ERROR, x.getLocalizedMessage());
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);	
	}

	/**
	 * Returns the shared instance.
	 */
	public static ValidationPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 * @param key	The resource key name
	 * @return	The associated resource
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = ValidationPlugin.getDefault().getResourceBundle();
		try {
			// With no bundle, or a missing key such as "foo", the key "foo" itself is returned;
			// only the missing-key case is logged as a warning.
			return (bundle != null) ? bundle.getString(key) : key;
		/* a missing key is logged as a warning and the key itself is returned */
		} catch (MissingResourceException e) {
			Utils.logMessage(IMarker.SEVERITY_WARNING, e.getLocalizedMessage());
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
}
