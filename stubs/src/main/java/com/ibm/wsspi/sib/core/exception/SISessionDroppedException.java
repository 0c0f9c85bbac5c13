// Stand-in for the messaging bus API: SISessionDroppedException.
package com.ibm.wsspi.sib.core.exception;

public class SISessionDroppedException extends com.ibm.websphere.sib.exception.SIException {
    public SISessionDroppedException() {
    }
}
