// Stand-in for the messaging bus API: SILimitExceededException.
package com.ibm.wsspi.sib.core.exception;

public class SILimitExceededException extends com.ibm.websphere.sib.exception.SIException {
    public SILimitExceededException() {
    }

    public SILimitExceededException(String message) {
        super(message);
    }

    public SILimitExceededException(Throwable cause) {
        super(cause);
    }

    public SILimitExceededException(String message, Throwable cause) {
        super(message, cause);
    }
}
