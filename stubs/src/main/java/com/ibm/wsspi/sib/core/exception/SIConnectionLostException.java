// Stand-in for the messaging bus API: SIConnectionLostException.
package com.ibm.wsspi.sib.core.exception;

public class SIConnectionLostException extends com.ibm.websphere.sib.exception.SIException {
    public SIConnectionLostException() {
    }

    public SIConnectionLostException(String message) {
        super(message);
    }

    public SIConnectionLostException(Throwable cause) {
        super(cause);
    }

    public SIConnectionLostException(String message, Throwable cause) {
        super(message, cause);
    }
}
