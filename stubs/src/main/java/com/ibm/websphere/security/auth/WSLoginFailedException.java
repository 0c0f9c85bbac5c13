// Stand-in for the application server runtime: WSLoginFailedException.
package com.ibm.websphere.security.auth;

public class WSLoginFailedException extends com.ibm.websphere.security.WSSecurityException {
    public WSLoginFailedException() {
    }

    public WSLoginFailedException(String message) {
        super(message);
    }

    public WSLoginFailedException(Throwable cause) {
        super(cause);
    }

    public WSLoginFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
