// Stand-in for the application server's base checked exception.
package com.ibm.ws.exception;

public class WsException extends Exception {
    public WsException() { super(); }
    public WsException(String message) { super(message); }
    public WsException(Throwable cause) { super(cause); }
    public WsException(String message, Throwable cause) { super(message, cause); }
}
