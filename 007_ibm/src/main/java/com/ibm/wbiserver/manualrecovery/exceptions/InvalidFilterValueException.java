package com.ibm.wbiserver.manualrecovery.exceptions;

/**
 * Thrown if a filter value specified in the search criteria is not valid.
 *
 */
public class InvalidFilterValueException extends Exception {

	 // class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$
    

    /**
     * Only the message text is kept; the cause is not chained, and a null argument throws
     * NullPointerException.
     */
    public InvalidFilterValueException(Exception exception)
    {
        super(exception.getMessage());
    } //-- InvalidFilterValueException(Exception)


	public InvalidFilterValueException(String message) {
		super(message);
	}

}
