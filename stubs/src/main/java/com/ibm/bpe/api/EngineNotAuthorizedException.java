// Stand-in for the process engine API: EngineNotAuthorizedException.
package com.ibm.bpe.api;

public class EngineNotAuthorizedException extends ProcessException {
    public EngineNotAuthorizedException() {
    }

    public EngineNotAuthorizedException(String message) {
        super(message);
    }

    public EngineNotAuthorizedException(Throwable cause) {
        super(cause);
    }

    public EngineNotAuthorizedException(String message, Throwable cause) {
        super(message, cause);
    }
}
