// Stand-in for the messaging bus API: SIAuthenticationException.
package com.ibm.wsspi.sib.core.exception;

public class SIAuthenticationException extends com.ibm.websphere.sib.exception.SIException {
    public SIAuthenticationException() {
    }
}
