// Stand-in for the process engine API: EngineWrongStateException.
package com.ibm.bpe.api;

public class EngineWrongStateException extends ProcessException {
    public EngineWrongStateException() {
    }

    public EngineWrongStateException(String message) {
        super(message);
    }

    public EngineWrongStateException(Throwable cause) {
        super(cause);
    }

    public EngineWrongStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
