// Stand-in for the process engine API: IdWrongFormatException.
package com.ibm.bpe.api;

public class IdWrongFormatException extends ProcessException {
    public IdWrongFormatException() {
    }

    public IdWrongFormatException(String message) {
        super(message);
    }

    public IdWrongFormatException(Throwable cause) {
        super(cause);
    }

    public IdWrongFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
