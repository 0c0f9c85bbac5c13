// Stand-in for the application server's runtime component base: lifecycle and services from the registry.
package com.ibm.ws.runtime.component;

import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

public abstract class ComponentImpl {
    public static final String INITIALIZED = "INITIALIZED";
    public static final String STARTED = "STARTED";
    public static final String STOPPED = "STOPPED";

    private Object config;
    private String state;

    public void initialize(Object config) throws ConfigurationWarning, ConfigurationError {
        this.config = config;
        state = INITIALIZED;
    }

    public void start() throws RuntimeError, RuntimeWarning {
        state = STARTED;
    }

    public void stop() {
        state = STOPPED;
    }

    public void destroy() {
    }

    public String getState() {
        return state;
    }

    protected Object getConfig() {
        return config;
    }

    protected Object getService(Class<?> serviceClass) {
        return WsServiceRegistry.getService(this, serviceClass);
    }

    protected void releaseService(Object service) {
    }

    /** Replaces ${NAME} and $(NAME) with the system property or environment variable NAME; unknown names stay. */
    protected String expandVariable(String value) {
        if (value == null) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$[{(]([^})]+)[})]").matcher(value);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Values come from a system property, falling back to the environment, in this stub;
            // the server's own component expands WebSphere variables from its variable map
            // instead.
            String v = System.getProperty(m.group(1), System.getenv(m.group(1)));
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(v != null ? v : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
