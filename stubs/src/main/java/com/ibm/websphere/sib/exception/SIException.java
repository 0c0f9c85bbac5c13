// Stand-in for the messaging bus API: SIException.
package com.ibm.websphere.sib.exception;

public class SIException extends Exception {
    public SIException() {
    }

    public SIException(String message) {
        super(message);
    }

    public SIException(Throwable cause) {
        super(cause);
    }

    public SIException(String message, Throwable cause) {
        super(message, cause);
    }
}
