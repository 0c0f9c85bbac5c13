/*
 * Unchecked counterpart of the failed-event exceptions, so callers need not declare it.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

public class FailedEventRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -9080374906049215231L;
	// class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$
    
    public FailedEventRuntimeException(String message){
    	super(message);
    }

    public FailedEventRuntimeException(Exception exception)
    {
        // Takes only the message of the given exception; its stack trace is not kept.
        super(exception.getMessage());
    } //-- FailedEventRuntimeException(Exception)

}
