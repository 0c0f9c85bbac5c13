/*
 * Exception for a failed resubmission, holding either a message or an array of per-event failure
 * reports for callers to inspect.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReport;

public class ResubmissionFailedException extends Exception
{
	private static final long serialVersionUID = 5611815285583879300L;

	// class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007."; //$NON-NLS-1$
 
    /**
     * Null unless the report constructor is used; that constructor leaves the message null.
     */
    private FailedEventExceptionReport[] exceptionReports = null;
    
    public ResubmissionFailedException(String message)
    {
        super(message);
    } 


    public ResubmissionFailedException(Exception exception)
    {
        // Keeps only the message text, not the exception as cause.
        super(exception.getMessage());
    } 
    
    public ResubmissionFailedException(FailedEventExceptionReport[] _failedEventReports) {
    	super();
    	this.exceptionReports = _failedEventReports;
    }
    
    public FailedEventExceptionReport[] getFailedEventExceptionReports(){
    	return this.exceptionReports;
    }
    
}
