// Stand-in for the process engine API: EngineParameterNullException.
package com.ibm.bpe.api;

public class EngineParameterNullException extends ProcessException {
    public EngineParameterNullException() {
    }

    public EngineParameterNullException(String message) {
        super(message);
    }

    public EngineParameterNullException(Throwable cause) {
        super(cause);
    }

    public EngineParameterNullException(String message, Throwable cause) {
        super(message, cause);
    }
}
