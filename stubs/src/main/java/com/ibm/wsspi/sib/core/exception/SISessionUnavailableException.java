// Stand-in for the messaging bus API: SISessionUnavailableException.
package com.ibm.wsspi.sib.core.exception;

public class SISessionUnavailableException extends com.ibm.websphere.sib.exception.SIException {
    public SISessionUnavailableException() {
    }

    public SISessionUnavailableException(String message) {
        super(message);
    }

    public SISessionUnavailableException(Throwable cause) {
        super(cause);
    }

    public SISessionUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
