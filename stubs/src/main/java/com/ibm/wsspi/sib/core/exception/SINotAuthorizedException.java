// Stand-in for the messaging bus API: SINotAuthorizedException.
package com.ibm.wsspi.sib.core.exception;

public class SINotAuthorizedException extends com.ibm.websphere.sib.exception.SIException {
    public SINotAuthorizedException() {
    }
}
