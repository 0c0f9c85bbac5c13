package com.ibm.ws.monitoring.bootstrap;

/**
 * The enablement of the monitoring core component. "Env" is set once the component runs inside
 * the server; a disabled component fires no events.
 */
public class MonitorCoreServiceConfig {

    private static final MonitorCoreServiceConfig monitorCore = new MonitorCoreServiceConfig();

    private volatile boolean env = false;

    private volatile boolean enabled = true;

    public static MonitorCoreServiceConfig MonitorCore() {
        return monitorCore;
    }

    public boolean isEnv() {
        return env;
    }

    public void SetEnv(boolean env) {
        this.env = env;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
