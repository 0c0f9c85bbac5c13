package com.ibm.wbiserver.migration.ics.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Logger generic class
 */
public abstract class Logger extends java.util.logging.Logger implements IProgressMonitor {

	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Stays null until something assigns it. logException goes through this field rather than
	 * "this", so calling it before assignment throws NullPointerException.
	 */
	public static Logger INSTANCE = null;

	/** Creates a new instance of Logger */
	protected Logger(String name, String resourceBundle) {
		// The bundle name is handed to java.util.logging, which uses it to localize message keys.
		super(name, resourceBundle);
	}

	/**
	 * Exception logging utility
	 * @param t Throwable to be logged 
	 */
	public void logException(Throwable t) {
		
		// The level check comes first so the stack trace is only rendered when FINE output would
		// be kept.
		if (INSTANCE.isLoggable(Level.FINE)){
			StringWriter stringWriter = new StringWriter();
			PrintWriter printWriter = new PrintWriter(stringWriter);
			// print stack trace as dump
			t.printStackTrace(printWriter);
			INSTANCE.logp(Level.FINE,
				Logger.class.getName(), "logException", stringWriter.toString());
		}
	}

	/**
	 * @see org.eclipse.core.runtime.IProgressMonitor#beginTask(String, int)
	 */
	public void beginTask(String name, int totalWork) {
		// The plain IProgressMonitor methods pass null as the message parameters.
		beginTask(name, null, totalWork);
	}

	/**
	 * Begins a task with the given message parameters
	 */
	public abstract void beginTask(String name, Object [] parms, int totalWork);

	/**
	 * @see org.eclipse.core.runtime.IProgressMonitor#setTaskName(String)
	 */
	public void setTaskName(String name) {
		setTaskName(name, null);
	}

	/**
	 * Sets the task name with the given message parameters
	 */
	public abstract void setTaskName(String name, Object [] parms);
	

	/**
	 * @see org.eclipse.core.runtime.IProgressMonitor#subTask(String)
	 */
	public void subTask(String name) {
		subTask(name, null);
	}

	/**
	 * Starts a sub task with the given message parameters
	 */
	public abstract void subTask(String name, Object [] parms);

	

}
