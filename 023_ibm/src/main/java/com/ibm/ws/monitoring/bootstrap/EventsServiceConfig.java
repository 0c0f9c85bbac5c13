package com.ibm.ws.monitoring.bootstrap;

/**
 * The events service settings of this server, read from its configuration at start. Events are
 * emitted only while the events service is enabled.
 */
public class EventsServiceConfig {

    private static final EventsServiceConfig singleton = new EventsServiceConfig();

    private volatile boolean enabled = true;

    private volatile String eventInfrastructureEmitterFactoryJNDIName;

    public static EventsServiceConfig singleton() {
        return singleton;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getEventInfrastructureEmitterFactoryJNDIName() {
        return eventInfrastructureEmitterFactoryJNDIName;
    }

    public void setEventInfrastructureEmitterFactoryJNDIName(String name) {
        this.eventInfrastructureEmitterFactoryJNDIName = name;
    }
}
