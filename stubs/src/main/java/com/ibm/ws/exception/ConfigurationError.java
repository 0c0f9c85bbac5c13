// Stand-in for the application server's runtime exception of this name.
package com.ibm.ws.exception;

public class ConfigurationError extends RuntimeError {
    public ConfigurationError() { super(); }
    public ConfigurationError(String message) { super(message); }
    public ConfigurationError(Throwable cause) { super(cause); }
    public ConfigurationError(String message, Throwable cause) { super(message, cause); }
}
