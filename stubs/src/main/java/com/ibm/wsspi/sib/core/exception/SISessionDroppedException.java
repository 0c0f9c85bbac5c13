// Stand-in for the messaging bus API: SISessionDroppedException.
package com.ibm.wsspi.sib.core.exception;

public class SISessionDroppedException extends com.ibm.websphere.sib.exception.SIException {
    public SISessionDroppedException() {
    }

    public SISessionDroppedException(String message) {
        super(message);
    }

    public SISessionDroppedException(Throwable cause) {
        super(cause);
    }

    public SISessionDroppedException(String message, Throwable cause) {
        super(message, cause);
    }
}
