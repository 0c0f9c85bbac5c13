package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Thrown if a filter name specified in the search criteria is not valid.
 *
 */
public class InvalidFilterNameException extends Exception {

	 // class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$
    

    /**
     * Only the message text is kept; the cause is not chained, and a null argument throws
     * NullPointerException.
     */
    public InvalidFilterNameException(Exception exception)
    {
        super(exception.getMessage());
    } //-- InvalidFilterNameException(Exception)


	public InvalidFilterNameException(String message) {
		super(message);
	}

}
