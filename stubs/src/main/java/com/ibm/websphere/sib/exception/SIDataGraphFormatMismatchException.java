// Stand-in for the messaging bus API: SIDataGraphFormatMismatchException.
package com.ibm.websphere.sib.exception;

public class SIDataGraphFormatMismatchException extends SIException {
    public SIDataGraphFormatMismatchException() {
    }

    public SIDataGraphFormatMismatchException(String message) {
        super(message);
    }

    public SIDataGraphFormatMismatchException(Throwable cause) {
        super(cause);
    }

    public SIDataGraphFormatMismatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
