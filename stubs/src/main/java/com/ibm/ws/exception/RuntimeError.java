// Stand-in for the application server's runtime exception of this name.
package com.ibm.ws.exception;

public class RuntimeError extends WsException {
    public RuntimeError() { super(); }
    public RuntimeError(String message) { super(message); }
    public RuntimeError(Throwable cause) { super(cause); }
    public RuntimeError(String message, Throwable cause) { super(message, cause); }
}
