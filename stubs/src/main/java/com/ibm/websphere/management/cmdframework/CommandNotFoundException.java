// Stand-in for the application server's admin command framework error: no such command or step.
package com.ibm.websphere.management.cmdframework;

public class CommandNotFoundException extends CommandException {
    public CommandNotFoundException(String message) {
        super(message);
    }

    public CommandNotFoundException(String commandName, String stepName) {
        super("command " + commandName + " has no step " + stepName);
    }
}
