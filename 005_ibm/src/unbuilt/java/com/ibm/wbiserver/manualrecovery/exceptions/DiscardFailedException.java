package com.ibm.wbiserver.manualrecovery.exceptions;

import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReport;

/**
 * Exception thrown when a discard fails
 */
public class DiscardFailedException
        extends Exception {
    public static final String COPYRIGHT =
            "Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID =
            -5460353455679477292L;

    /**
     * Stays null unless the report-array constructor is used, and that constructor leaves the
     * exception message null.
     */
    private FailedEventExceptionReport[] exceptionReports =
            null;

	/**
	 * This constructor allows you specify a specific message to replace the standard exception message. 
	 * String - The message describing the error.
	 */
    public DiscardFailedException(String msg) {
        super(msg);
    }

    /**
     * This constructor allows you create a DiscardFailedException precisely matching the original exception.
     * Exception -  A wrapper for the underlying cause of the exception.
     */
    public DiscardFailedException(Exception e) {
        // Only the message of e is kept. e is not set as the cause, so its stack trace is lost,
        // and a null e throws NullPointerException.
        super(e.getMessage());
    }

    /**
     * This constructor allows you create a DiscardFailedException from an array of FailedEventExceptionReport objects.
     * FailedEventExceptionReport[] - The error messages associated with each failure.
     */
    public DiscardFailedException(FailedEventExceptionReport[] failedEventExceptionReports) {
        // Holds the caller's array itself, not a copy.
        exceptionReports = failedEventExceptionReports;
    }

	/**
	 * This method allows you to get a FailedEventExceptionReport.
	 * @return FailedEventExceptionReport[] - The corresponding failure report for each failed 
	 * event you attempted to discard.
	 */        
    public FailedEventExceptionReport[] getFailedEventExceptionReports() {
        // Null when built from a message or an exception.
        return exceptionReports;
    }
}
