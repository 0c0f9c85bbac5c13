// Stand-in for the messaging bus API: SIResourceException.
package com.ibm.websphere.sib.exception;

public class SIResourceException extends SIException {
    public SIResourceException() {
    }

    public SIResourceException(String message) {
        super(message);
    }

    public SIResourceException(Throwable cause) {
        super(cause);
    }

    public SIResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
