// Stand-in for the process engine API: ProcessException.
package com.ibm.bpe.api;

public class ProcessException extends Exception {
    public ProcessException() {
    }

    public ProcessException(String message) {
        super(message);
    }

    public ProcessException(Throwable cause) {
        super(cause);
    }

    public ProcessException(String message, Throwable cause) {
        super(message, cause);
    }
}
