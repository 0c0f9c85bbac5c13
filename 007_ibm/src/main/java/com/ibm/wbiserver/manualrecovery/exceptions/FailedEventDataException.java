/*
 * Checked exception for problems with failed-event data, built from a message or from another
 * exception's message.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

public class FailedEventDataException extends Exception
{
	private static final long serialVersionUID = 6588215099626379080L;
	// class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007."; //$NON-NLS-1$

    
    public FailedEventDataException(String message)
    {
        super(message);
    } //-- FailedEventDataException(String)


    public FailedEventDataException(Exception exception)
    {
        // Copies only getMessage(), so the cause is not chained, and a null argument throws
        // NullPointerException.
        super(exception.getMessage());
    } //-- FailedEventDataException(Exception)

} // -- FailedEventDataException
