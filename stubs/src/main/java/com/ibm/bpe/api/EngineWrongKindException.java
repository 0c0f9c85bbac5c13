// Stand-in for the process engine API: EngineWrongKindException.
package com.ibm.bpe.api;

public class EngineWrongKindException extends ProcessException {
    public EngineWrongKindException() {
    }

    public EngineWrongKindException(String message) {
        super(message);
    }

    public EngineWrongKindException(Throwable cause) {
        super(cause);
    }

    public EngineWrongKindException(String message, Throwable cause) {
        super(message, cause);
    }
}
