/*
 * Unchecked exception that extends RuntimeException directly, outside the
 * SequencingRuntimeException family, so methods that throw it need not declare it.
 */
package com.ibm.wbiserver.sequencing.exceptions;

public class SIBCheckedException extends RuntimeException {

	private static final long serialVersionUID = -2316468122491701058L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2007.";

    /**
     * Leaves the message and cause null.
     */
    public SIBCheckedException() {
    }

    public SIBCheckedException( Throwable cause ) {
    	super( cause );
    }

    public SIBCheckedException( String message ) {
    	super( message );
    }

    public SIBCheckedException( String message, Throwable cause ) {
    	super( message, cause );
    }

}
