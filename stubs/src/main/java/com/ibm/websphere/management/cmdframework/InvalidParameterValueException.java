// Stand-in for the application server's admin command framework error.
package com.ibm.websphere.management.cmdframework;

public class InvalidParameterValueException extends CommandException {
    public InvalidParameterValueException(String message) {
        super(message);
    }
}
