// Stand-in for the application server runtime: ServiceBusinessException.
package com.ibm.websphere.sca;

public class ServiceBusinessException extends Exception {
    public ServiceBusinessException() {
    }

    public ServiceBusinessException(String message) {
        super(message);
    }

    public ServiceBusinessException(Throwable cause) {
        super(cause);
    }

    public ServiceBusinessException(String message, Throwable cause) {
        super(message, cause);
    }

    private Object data;

    /** A business fault carrying its data object. */
    public ServiceBusinessException(Object data) {
        super(String.valueOf(data));
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
