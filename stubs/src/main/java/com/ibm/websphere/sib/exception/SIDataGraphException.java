// Stand-in for the messaging bus API: SIDataGraphException.
package com.ibm.websphere.sib.exception;

public class SIDataGraphException extends SIException {
    public SIDataGraphException() {
    }

    public SIDataGraphException(String message) {
        super(message);
    }

    public SIDataGraphException(Throwable cause) {
        super(cause);
    }

    public SIDataGraphException(String message, Throwable cause) {
        super(message, cause);
    }
}
