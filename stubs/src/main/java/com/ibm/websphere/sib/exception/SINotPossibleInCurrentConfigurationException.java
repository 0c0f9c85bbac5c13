// Stand-in for the messaging bus API: SINotPossibleInCurrentConfigurationException.
package com.ibm.websphere.sib.exception;

public class SINotPossibleInCurrentConfigurationException extends SIException {
    public SINotPossibleInCurrentConfigurationException() {
    }

    public SINotPossibleInCurrentConfigurationException(String message) {
        super(message);
    }

    public SINotPossibleInCurrentConfigurationException(Throwable cause) {
        super(cause);
    }

    public SINotPossibleInCurrentConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
