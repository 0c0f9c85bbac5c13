package com.ibm.websphere.rest.userprofile.exceptions;

/**
 * A failure of the user profile REST service carrying the HTTP status code that the servlet
 * answers with.
 */
public class UserProfileRESTServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public UserProfileRESTServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public UserProfileRESTServiceException(int errorCode, Exception cause) {
        super(cause.getMessage(), cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
