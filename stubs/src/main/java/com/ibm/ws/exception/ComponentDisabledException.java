// Stand-in for the application server's exception by which a component declines to run.
package com.ibm.ws.exception;

public class ComponentDisabledException extends ConfigurationWarning {
    public ComponentDisabledException() { super(); }
    public ComponentDisabledException(String message) { super(message); }
    public ComponentDisabledException(Throwable cause) { super(cause); }
}
