// Stand-in for the messaging bus API: SIConnectionDroppedException.
package com.ibm.wsspi.sib.core.exception;

public class SIConnectionDroppedException extends com.ibm.websphere.sib.exception.SIException {
    public SIConnectionDroppedException() {
    }
}
