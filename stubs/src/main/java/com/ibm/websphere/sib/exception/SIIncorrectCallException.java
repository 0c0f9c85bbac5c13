// Stand-in for the messaging bus API: SIIncorrectCallException.
package com.ibm.websphere.sib.exception;

public class SIIncorrectCallException extends SIException {
    public SIIncorrectCallException() {
    }

    public SIIncorrectCallException(String message) {
        super(message);
    }

    public SIIncorrectCallException(Throwable cause) {
        super(cause);
    }

    public SIIncorrectCallException(String message, Throwable cause) {
        super(message, cause);
    }
}
