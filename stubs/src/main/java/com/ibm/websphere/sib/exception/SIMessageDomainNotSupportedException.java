// Stand-in for the messaging bus API: SIMessageDomainNotSupportedException.
package com.ibm.websphere.sib.exception;

public class SIMessageDomainNotSupportedException extends SIException {
    public SIMessageDomainNotSupportedException() {
    }

    public SIMessageDomainNotSupportedException(String message) {
        super(message);
    }

    public SIMessageDomainNotSupportedException(Throwable cause) {
        super(cause);
    }

    public SIMessageDomainNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
