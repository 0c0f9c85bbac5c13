// Stand-in for the process engine API: InvalidLengthException.
package com.ibm.bpe.api;

public class InvalidLengthException extends ProcessException {
    public InvalidLengthException() {
    }

    public InvalidLengthException(String message) {
        super(message);
    }

    public InvalidLengthException(Throwable cause) {
        super(cause);
    }

    public InvalidLengthException(String message, Throwable cause) {
        super(message, cause);
    }
}
