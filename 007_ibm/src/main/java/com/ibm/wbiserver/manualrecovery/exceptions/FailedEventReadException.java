/*
 * Checked exception for failures reading failed events, made from a message or from another
 * exception's text.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

public class FailedEventReadException extends Exception {
	private static final long serialVersionUID = -1322169843684312181L;
	// class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007."; //$NON-NLS-1$

    
    public FailedEventReadException(String message) {
        super(message);
    } //-- FailedEventReadException(String)


    public FailedEventReadException(Exception exception) {
        // Only the message text is kept; the original exception is not chained as the cause.
        super(exception.getMessage());
    } //-- FailedEventReadException(Exception)

} // -- FailedEventReadException
