/*
 * Exception for a failed discard, carrying either a message or an array of per-event failure
 * reports that callers read back through the getter.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReport;

public class DiscardFailedException extends Exception {
	private static final long serialVersionUID = -5460353455679477292L;
	// class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007."; //$NON-NLS-1$
 
    /**
     * Stays null unless the report constructor is used; the array is stored and returned by
     * reference, not copied.
     */
    private FailedEventExceptionReport[] exceptionReports = null;
    
    public DiscardFailedException(String message) {
        super(message);
    } //-- DiscardFailedException(String)


    public DiscardFailedException(Exception exception) {
        // Keeps only the message; the passed exception is not set as the cause.
        super(exception.getMessage());
    } //-- DiscardFailedException(Exception)
    
    public DiscardFailedException(FailedEventExceptionReport[] _failedEventReports) {
    	super();
    	this.exceptionReports = _failedEventReports;
    }
    
    public FailedEventExceptionReport[] getFailedEventExceptionReports(){
    	return this.exceptionReports;
    }
    
}
