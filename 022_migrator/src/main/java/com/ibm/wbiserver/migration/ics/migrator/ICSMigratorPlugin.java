package com.ibm.wbiserver.migration.ics.migrator;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the repository migration plug-in: the workbench creates it when the plug-in
 * starts, and the converter logs through it.
 */
public class ICSMigratorPlugin extends Plugin {
	private static ICSMigratorPlugin plugin = null;

	public ICSMigratorPlugin() {
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/** The running plug-in, or null before the workbench has created it. */
	public static ICSMigratorPlugin getDefault() {
		return plugin;
	}
}
