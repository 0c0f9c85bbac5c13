/*
 * Holds one server-wide flag telling whether the observer framework is on, starting false; it is
 * volatile so a change made on one thread is seen by readers on others.
 */
package com.ibm.ws.monitoring.session;

/**
 * Server-wide monitoring state.
 */
public class GlobalMonitoring {

    public static final GlobalMonitoring singleton = new GlobalMonitoring();

    private volatile boolean observerFrameworkEnabled = false;

    public boolean isObserverFrameworkEnabled() {
        return observerFrameworkEnabled;
    }

    public void setEnabledObserverFramework(boolean enabled) {
        this.observerFrameworkEnabled = enabled;
    }
}
