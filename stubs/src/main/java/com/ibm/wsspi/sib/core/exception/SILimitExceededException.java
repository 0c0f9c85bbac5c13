// Stand-in for the messaging bus API: SILimitExceededException.
package com.ibm.wsspi.sib.core.exception;

public class SILimitExceededException extends com.ibm.websphere.sib.exception.SIException {
    public SILimitExceededException() {
    }
}
