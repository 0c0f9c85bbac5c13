// Stand-in for the process engine API: ObjectDoesNotExistException.
package com.ibm.bpe.api;

public class ObjectDoesNotExistException extends ProcessException {
    public ObjectDoesNotExistException() {
    }

    public ObjectDoesNotExistException(String message) {
        super(message);
    }

    public ObjectDoesNotExistException(Throwable cause) {
        super(cause);
    }

    public ObjectDoesNotExistException(String message, Throwable cause) {
        super(message, cause);
    }
}
