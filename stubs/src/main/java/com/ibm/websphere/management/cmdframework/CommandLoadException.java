// Stand-in for the application server's admin command framework error.
package com.ibm.websphere.management.cmdframework;

public class CommandLoadException extends CommandException {
    public CommandLoadException(String message) {
        super(message);
    }
}
