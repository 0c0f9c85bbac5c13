// Stand-in for the messaging bus API: SIConnectionLostException.
package com.ibm.wsspi.sib.core.exception;

public class SIConnectionLostException extends com.ibm.websphere.sib.exception.SIException {
    public SIConnectionLostException() {
    }
}
