/*
 * A checked exception that carries a message, a cause, or both, passing each unchanged to
 * Exception; getLocalizedMessage returns exactly what Throwable's version yields.
 */
package com.ibm.wbiserver.relationshipservice.exceptions;

public class MissingIdException extends Exception {
    
    public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";

    
    public MissingIdException(String msg) {
        super(msg);
    }
    
    public MissingIdException(String msg, Throwable thr) {
        super(msg, thr) ;
    }
    
    
    public MissingIdException(Throwable thr) {
        super(thr) ;
    }
    
    /**
     * Message retrieval
     *
     * @see java.lang.Throwable#getLocalizedMessage()
     */
    public String getLocalizedMessage() {
        return super.getLocalizedMessage();
    }

}
