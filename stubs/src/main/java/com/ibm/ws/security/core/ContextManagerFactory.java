// Stand-in for the application server's security context manager factory.
package com.ibm.ws.security.core;

public class ContextManagerFactory {
    private static final ContextManager INSTANCE = new ContextManager();

    public static ContextManager getInstance() {
        return INSTANCE;
    }
}
