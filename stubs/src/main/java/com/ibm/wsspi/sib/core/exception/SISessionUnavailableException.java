// Stand-in for the messaging bus API: SISessionUnavailableException.
package com.ibm.wsspi.sib.core.exception;

public class SISessionUnavailableException extends com.ibm.websphere.sib.exception.SIException {
    public SISessionUnavailableException() {
    }
}
