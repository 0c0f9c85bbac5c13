// Stand-in for the member manager's exception WIMException.
package com.ibm.websphere.wim.exception;

public class WIMException extends Exception {
    public WIMException(String message) {
        super(message);
    }
}
