// Stand-in for the process engine API: UnexpectedFailureException.
package com.ibm.bpe.api;

public class UnexpectedFailureException extends ProcessException {
    public UnexpectedFailureException() {
    }

    public UnexpectedFailureException(String message) {
        super(message);
    }

    public UnexpectedFailureException(Throwable cause) {
        super(cause);
    }

    public UnexpectedFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
