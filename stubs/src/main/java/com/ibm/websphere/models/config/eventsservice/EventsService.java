// Stand-in for the server configuration model: the events service's settings.
package com.ibm.websphere.models.config.eventsservice;

public class EventsService {

    private boolean enable;

    private String eventInfrastructureEmitterFactoryJNDIName;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getEventInfrastructureEmitterFactoryJNDIName() {
        return eventInfrastructureEmitterFactoryJNDIName;
    }

    public void setEventInfrastructureEmitterFactoryJNDIName(String name) {
        this.eventInfrastructureEmitterFactoryJNDIName = name;
    }
}
