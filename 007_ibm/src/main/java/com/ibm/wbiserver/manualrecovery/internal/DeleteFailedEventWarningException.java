package com.ibm.wbiserver.manualrecovery.internal;

/**
 * <p>This exception will be thrown out when failed event has been removed from failed event detail
 * but failed event error log (which is in data store name FAILEDEVENTMESSAGE) can not be
 * deleted. Anyway, this exception will not fail the upper layer operation.</p>
 * 
 * <p><strong>Class Status: </strong></p>
 * <ul>
 * <li>This class is not part of any API and is for internal use.</li>
 * </ul>
 * 
 */
public class DeleteFailedEventWarningException extends Exception {
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT
        = "Copyright IBM Corporation 2004, 2007.";

    /**
     * Serial version UUID.
     */
    private static final long serialVersionUID = -5460353455679477295L;

    /**
     * Constructs a DeleteFailedEventWarningException. 
     * 
     * @param msg Exception message.
     */
    public DeleteFailedEventWarningException(String msg) {
        // msg may be null, as with any Exception message.
        super(msg);
    }

    /**
     * Constructs a DeleteFailedEventWarningException. 
     * 
     * @param e The base exception.
     */
    public DeleteFailedEventWarningException(Exception e) {
        // Only the message text of e is kept, not e itself. e must not be null because its message
        // is read directly.
        super(e.getMessage());
    }
}
