// Stand-in for the messaging bus API: SIDataGraphSchemaNotFoundException.
package com.ibm.websphere.sib.exception;

public class SIDataGraphSchemaNotFoundException extends SIException {
    public SIDataGraphSchemaNotFoundException() {
    }

    public SIDataGraphSchemaNotFoundException(String message) {
        super(message);
    }

    public SIDataGraphSchemaNotFoundException(Throwable cause) {
        super(cause);
    }

    public SIDataGraphSchemaNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
