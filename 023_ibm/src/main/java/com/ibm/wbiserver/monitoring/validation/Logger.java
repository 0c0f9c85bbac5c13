package com.ibm.wbiserver.monitoring.validation;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Class to write error messages associated with exceptins to the log file.
 */
public class Logger {
    static public final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    /**
     * Debug flag.
     */
    public static final boolean DEBUG = true;
    /**
     * Looked up once, when the class is first used.
     */
    private static ILog platformLog = Platform.getLog(Platform.getBundle("com.ibm.wbiserver.monitoring.validation")); //$NON-NLS-1$

    private static final String PREFIX = "[Monitoring validator] "; //$NON-NLS-1$

    /**
     * Constructor for internal use only
     */
    private Logger() {
        super();
    }

    /**
     * Write an error message and an exception to the plugin's log file
     * 
     * @param severity
     *            The severity of the message
     * @param message
     *            The message
     * @param t
     *            The exception associated with the message
     */
    public static void write(int severity, String message, Throwable t) {
        // The status to be logged
        IStatus status = null;

        // Get the plugin message
        message = message == null ? "" : PREFIX + message; //$NON-NLS-1$

        // Log the status
        status = new Status(severity, "com.ibm.wbiserver.monitoring.validation", 0, message, t); //$NON-NLS-1$
        
		// A null message is logged as an empty string without the prefix; any other message gets
		// the prefix.
		platformLog.log(status);
		
		// Messages with an OK severity are also written to the console
		if (severity == IStatus.OK)
			System.out.println(message);
    }

    /**
     * Write an error message and an exception to the plugin's log file
     * 
     * @param message
     *            The message
     * @param t
     *            The exception associated with the message
     */
    public static void write(String message, Throwable t) {
        // A message with an exception is logged as an error and one without as information;
        // neither reaches the console, which only prints OK severity.
        if (t != null)
            write(IStatus.ERROR, message, t);
		else
			write(IStatus.INFO, message, t);
    }

    /**
     * Write an error message and an exception to the plugin's log file
     * 
     * @param message
     *            The message
     */
    public static void write(String message) {
        write(message, null);
    }
}
