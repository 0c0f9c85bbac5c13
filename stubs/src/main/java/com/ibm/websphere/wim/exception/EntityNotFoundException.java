// Stand-in for the member manager's exception EntityNotFoundException.
package com.ibm.websphere.wim.exception;

public class EntityNotFoundException extends WIMException {
    public EntityNotFoundException(String message) {
        super(message);
    }
}
