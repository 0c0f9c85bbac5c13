// Stand-in for the messaging bus API: SIConnectionUnavailableException.
package com.ibm.wsspi.sib.core.exception;

public class SIConnectionUnavailableException extends com.ibm.websphere.sib.exception.SIException {
    public SIConnectionUnavailableException() {
    }

    public SIConnectionUnavailableException(String message) {
        super(message);
    }

    public SIConnectionUnavailableException(Throwable cause) {
        super(cause);
    }

    public SIConnectionUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
