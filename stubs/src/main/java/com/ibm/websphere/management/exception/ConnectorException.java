// Stand-in for the application server's admin connector exception.
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {
    public ConnectorException() {
    }

    public ConnectorException(String message) {
        super(message);
    }

    public ConnectorException(Throwable cause, String message) {
        super(message, cause);
    }
}
