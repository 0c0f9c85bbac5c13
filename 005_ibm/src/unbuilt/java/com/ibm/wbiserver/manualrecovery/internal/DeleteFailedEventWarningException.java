package com.ibm.wbiserver.manualrecovery.internal;

/**
 * This class is thrown when a delete action results in an irretrevable deletion 
 * of a failed event and thus a warning to user is needed
 */
public class DeleteFailedEventWarningException
        extends Exception {

    public static final String COPYRIGHT        = "Copyright Example Vendor 2004, 2007.";

    /**
     * Generated serial number
     */
    private static final long  serialVersionUID = -5460353455679477295L;

    /**
     * Constructor for DeleteFailedEventWarningException
     * 
     * @param s the message
     */
    public DeleteFailedEventWarningException( String s ) {
        super( s );
    }

    /**
     * Constructor for DeleteFailedEventWarningException
     * 
     * @param e the exception
     */
    public DeleteFailedEventWarningException( Exception e ) {
        // Only the message is kept: the cause and its stack trace are not chained. A null e throws
        // NullPointerException here.
        super( e.getMessage() );
    }

}
