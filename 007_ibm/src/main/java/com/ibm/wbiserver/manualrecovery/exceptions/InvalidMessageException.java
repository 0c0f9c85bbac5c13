/*
 * Checked exception for an invalid message, built from a message string or from another
 * exception's message.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

public class InvalidMessageException extends Exception
{
	private static final long serialVersionUID = 6588215099626379080L;
	// class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007."; //$NON-NLS-1$

    
    public InvalidMessageException(String message)
    {
        super(message);
    } //-- InvalidMessageException(String)


    public InvalidMessageException(Exception exception)
    {
        // The cause is dropped; only its getMessage() text, possibly null, becomes this message.
        super(exception.getMessage());
    } //-- InvalidMessageException(Exception)

} // -- InvalidMessageException
