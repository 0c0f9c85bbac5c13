// Stand-in for the member manager's exception InvalidUniqueNameException.
package com.ibm.websphere.wim.exception;

public class InvalidUniqueNameException extends WIMException {
    public InvalidUniqueNameException(String message) {
        super(message);
    }
}
