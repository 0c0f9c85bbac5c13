// Stand-in for the messaging bus's unchecked internal error.
package com.ibm.websphere.sib.exception;

public class SIErrorException extends RuntimeException {
    public SIErrorException(String message) {
        super(message);
    }

    public SIErrorException(Throwable cause) {
        super(cause);
    }
}
