// Stand-in for the messaging bus API: SIDestinationLockedException.
package com.ibm.wsspi.sib.core.exception;

public class SIDestinationLockedException extends com.ibm.websphere.sib.exception.SIException {
    public SIDestinationLockedException() {
    }
}
