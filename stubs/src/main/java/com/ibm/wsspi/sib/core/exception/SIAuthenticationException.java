// Stand-in for the messaging bus API: SIAuthenticationException.
package com.ibm.wsspi.sib.core.exception;

public class SIAuthenticationException extends com.ibm.websphere.sib.exception.SIException {
    public SIAuthenticationException() {
    }

    public SIAuthenticationException(String message) {
        super(message);
    }

    public SIAuthenticationException(Throwable cause) {
        super(cause);
    }

    public SIAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
