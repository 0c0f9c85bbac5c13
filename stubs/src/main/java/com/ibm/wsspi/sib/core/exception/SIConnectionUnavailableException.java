// Stand-in for the messaging bus API: SIConnectionUnavailableException.
package com.ibm.wsspi.sib.core.exception;

public class SIConnectionUnavailableException extends com.ibm.websphere.sib.exception.SIException {
    public SIConnectionUnavailableException() {
    }
}
