// Stand-in for the messaging bus API: SIMessageException.
package com.ibm.websphere.sib.exception;

public class SIMessageException extends SIException {
    public SIMessageException() {
    }

    public SIMessageException(String message) {
        super(message);
    }

    public SIMessageException(Throwable cause) {
        super(cause);
    }

    public SIMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
