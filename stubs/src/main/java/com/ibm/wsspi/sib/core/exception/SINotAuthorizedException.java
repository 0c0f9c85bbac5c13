// Stand-in for the messaging bus API: SINotAuthorizedException.
package com.ibm.wsspi.sib.core.exception;

public class SINotAuthorizedException extends com.ibm.websphere.sib.exception.SIException {
    public SINotAuthorizedException() {
    }

    public SINotAuthorizedException(String message) {
        super(message);
    }

    public SINotAuthorizedException(Throwable cause) {
        super(cause);
    }

    public SINotAuthorizedException(String message, Throwable cause) {
        super(message, cause);
    }
}
