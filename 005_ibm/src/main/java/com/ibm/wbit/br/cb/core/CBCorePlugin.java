package com.ibm.wbit.br.cb.core;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Composition Core Plugin Class. 
 */
public class CBCorePlugin extends Plugin {
	private static final String copyright = "Licensed Material - Property of Acme " +
			" 5724-I66, 5724-L01 " +
			"(C) Copyright Acme Corporation 2005, 2011 - All Rights Reserved. " +
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$;

	/* PLUGIN_ID is symbolic name of this Composition Plugin.
	 */
	public final static String PLUGIN_ID = "com.ibm.wbit.br.cb.core"; //$NON-NLS-1$ 

	private static CBCorePlugin singleton;

	/**
	 * Constructor for the plugin.
	 *
	 */
	public CBCorePlugin() {
		super();
		// The platform creates this instance, and getDefault returns it from then on. Before that,
		// getDefault returns null.
		singleton = this;
	}

	/**
	 * Returns the singleton instance of this Plugin class.
	 * @return instance of the CBCorePlugin.
	 */
	public static CBCorePlugin getDefault() {
		return singleton;
	}

	/**
	 * Logs a throwable through the platform log for this plugin
	 * @param t a throwable object.
	 */
	public static void log(Throwable t) {
		String msg = t.getMessage();
		// An exception may carry no message, so an empty string is logged in its place.
		if (msg == null) msg = ""; //$NON-NLS-1$
		CBCorePlugin plugin = CBCorePlugin.getDefault();
		// The bundle's symbolic name is used as the plugin id of the status.
		Status status = new Status(Status.ERROR, plugin.getBundle().getSymbolicName(), 0, msg, t);
		plugin.getLog().log(status);
	}

}
