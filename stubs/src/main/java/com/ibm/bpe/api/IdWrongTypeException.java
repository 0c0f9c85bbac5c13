// Stand-in for the process engine API: IdWrongTypeException.
package com.ibm.bpe.api;

public class IdWrongTypeException extends ProcessException {
    public IdWrongTypeException() {
    }

    public IdWrongTypeException(String message) {
        super(message);
    }

    public IdWrongTypeException(Throwable cause) {
        super(cause);
    }

    public IdWrongTypeException(String message, Throwable cause) {
        super(message, cause);
    }
}
