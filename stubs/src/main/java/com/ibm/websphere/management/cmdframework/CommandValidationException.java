// Stand-in for the application server's admin command framework error.
package com.ibm.websphere.management.cmdframework;

public class CommandValidationException extends CommandException {
    public CommandValidationException(String message) {
        super(message);
    }
}
