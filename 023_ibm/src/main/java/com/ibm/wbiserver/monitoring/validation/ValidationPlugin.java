package com.ibm.wbiserver.monitoring.validation;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class.
 * 
 */
public class ValidationPlugin extends Plugin {
	
	/**
	 * The second getResourceString overload calls getDefault(), so both overloads need this
	 * constructor to have run; getDefault() returns null before that.
	 */
	public final static String COPYRIGHT = "\ufffd Copyright Example Vendor 2005, 2006, 2007.";

	/**
	 * The plugin ID
	 */
	public static final String PLUGIN_ID = "com.ibm.wbiserver.monitoring.validation";
	public static final String MON_EXTENSION = "mon";
	public static final String MARKER_ID = PLUGIN_ID + ".monitoringProblem";
	//The shared instance.
	private static ValidationPlugin plugin;
	

	//Resource bundle for externalized messages
	private ResourceBundle otherBundle;

	public ValidationPlugin() {
		super();
		plugin = this;
		try {
			// If the message bundle is missing, otherBundle stays null and every lookup falls back
			// to the key itself.
			otherBundle = ResourceBundle.getBundle("com.ibm.wbiserver.monitoring.validation.MonitorToolsPIIMessages");
		} catch (MissingResourceException x) {
			otherBundle = null;
		}
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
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
	 * Utility method.  Returns the localized string, or the key itself if no bundle or entry exists.
	 */
	public static String getResourceString(String key) {
		return getResourceString(key, new Object[0]);
	}

	/**
	 * Utility method.  Returns the localized string, or the key itself if no bundle or entry exists.
	 */
	public static String getResourceString(String key, Object[] params) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		String message = key;
		try {
			if (bundle != null) {
				message = bundle.getString(key);
			}
		} catch (MissingResourceException e) {
		} 
		// The key fallback also goes through MessageFormat, so braces and single quotes in it are
		// read as pattern syntax. For example, "Event {0} missing" with params {"Start"} gives
		// "Event Start missing".
		return MessageFormat.format(message, params);
	}	

	/**
	 * Returns the resource bundle for this plugin.
	 */
	public ResourceBundle getResourceBundle() {
		return otherBundle;
	}

}
