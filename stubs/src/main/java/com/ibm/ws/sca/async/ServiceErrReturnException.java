// Stand-in for the application server runtime: ServiceErrReturnException.
package com.ibm.ws.sca.async;

public class ServiceErrReturnException extends Exception {
    public ServiceErrReturnException() {
    }

    public ServiceErrReturnException(String message) {
        super(message);
    }

    public ServiceErrReturnException(Throwable cause) {
        super(cause);
    }

    public ServiceErrReturnException(String message, Throwable cause) {
        super(message, cause);
    }
}
