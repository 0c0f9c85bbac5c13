// Stand-in for the application server runtime: CommandException.
package com.ibm.websphere.management.cmdframework;

public class CommandException extends com.ibm.websphere.management.exception.AdminException {
    public CommandException() {
    }

    public CommandException(String message) {
        super(message);
    }

    public CommandException(Throwable cause) {
        super(cause);
    }

    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
