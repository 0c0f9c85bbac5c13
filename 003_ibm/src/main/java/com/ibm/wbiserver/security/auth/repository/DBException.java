package com.ibm.wbiserver.security.auth.repository;

/**
 * A security policy or role could not be read from or written to the repository.
 */
public class DBException extends Exception {
    private static final long serialVersionUID = 1L;

    public DBException(String message) {
        super(message);
    }

    public DBException(String message, Throwable cause) {
        super(message, cause);
    }

    public DBException(Throwable cause) {
        super(cause);
    }
}
