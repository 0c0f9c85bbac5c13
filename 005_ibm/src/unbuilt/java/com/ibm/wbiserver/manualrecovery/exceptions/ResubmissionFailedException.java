package com.ibm.wbiserver.manualrecovery.exceptions;

import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReport;

/**
 * Exception thrown when a resubmission fails
 */
public class ResubmissionFailedException
        extends Exception {
    public static final String COPYRIGHT =
            "Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID =
            5611815285583879300L;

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
    public ResubmissionFailedException(String msg) {
        super(msg);
    }

    /**
     * This constructor allows you create a ResubmissionFailedException precisely matching the original exception.
     * Exception -  A wrapper for the underlying cause of the exception.
     */
    public ResubmissionFailedException(Exception e) {
        // Only the message of e is kept. e is not set as the cause, so its stack trace is lost,
        // and a null e throws NullPointerException.
        super(e.getMessage());
    }

    /**
     * This constructor allows you create a ResubmissionFailedException from an array of FailedEventExceptionReport objects.
     * FailedEventExceptionReport[] - The error messages associated with each failure.
     */
    public ResubmissionFailedException(FailedEventExceptionReport[] failedEventExceptionReports) {
        // Holds the caller's array itself, not a copy.
        exceptionReports = failedEventExceptionReports;
    }

	/**
	 * This method allows you to get a FailedEventExceptionReport.
	 * @return FailedEventExceptionReport[] - The corresponding failure report for each failed 
	 * event you attempted to resubmit.
	 */        
    public FailedEventExceptionReport[] getFailedEventExceptionReports() {
        // Null when built from a message or an exception.
        return exceptionReports;
    }
}
