/*
 * Eclipse plug-in class with one instance created when the class loads; getDefault returns that
 * instance, and logError writes error statuses to that instance's plug-in log.
 */
package com.ibm.wbit.activity.model.plugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public class ActivityModelPlugin extends Plugin {
	public static final String PLUGIN_ID = "com.ibm.wbit.activity.model";
	private static ActivityModelPlugin singleton = new ActivityModelPlugin();

	public static ActivityModelPlugin getDefault() {
		return singleton;
	}

	/**
	 * Log an exception at the Error level via Plugin.getLog().
	 */
	public void logError(String msg, Exception e) {
		// Severity ERROR and code 0, with the exception attached so its stack trace is kept beside
		// the message.
		IStatus stat = new Status(IStatus.ERROR, PLUGIN_ID, 0, msg, e);
		singleton.getLog().log(stat);
	}
}
