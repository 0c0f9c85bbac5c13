// Stand-in for the messaging bus API: SIConnectionDroppedException.
package com.ibm.wsspi.sib.core.exception;

public class SIConnectionDroppedException extends com.ibm.websphere.sib.exception.SIException {
    public SIConnectionDroppedException() {
    }

    public SIConnectionDroppedException(String message) {
        super(message);
    }

    public SIConnectionDroppedException(Throwable cause) {
        super(cause);
    }

    public SIConnectionDroppedException(String message, Throwable cause) {
        super(message, cause);
    }
}
