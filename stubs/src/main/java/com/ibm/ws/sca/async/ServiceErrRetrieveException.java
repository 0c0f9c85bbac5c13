// Stand-in for the application server runtime: ServiceErrRetrieveException.
package com.ibm.ws.sca.async;

public class ServiceErrRetrieveException extends Exception {
    public ServiceErrRetrieveException() {
    }

    public ServiceErrRetrieveException(String message) {
        super(message);
    }

    public ServiceErrRetrieveException(Throwable cause) {
        super(cause);
    }

    public ServiceErrRetrieveException(String message, Throwable cause) {
        super(message, cause);
    }
}
