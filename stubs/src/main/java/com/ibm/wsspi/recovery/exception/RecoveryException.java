// Stand-in for the recovery SPI's exception.
package com.ibm.wsspi.recovery.exception;

public class RecoveryException extends Exception {
    public RecoveryException() {
    }

    public RecoveryException(String message) {
        super(message);
    }

    public RecoveryException(String message, Throwable cause) {
        super(message, cause);
    }

    public RecoveryException(Throwable cause) {
        super(cause);
    }
}
