// Stand-in for an event group of the event infrastructure: a name and the selector its events match.
package com.ibm.events.configuration.spi;

public class EventGroupProfile {
    private final String eventGroupName;
    private final String eventSelector;

    public EventGroupProfile(String eventGroupName, String eventSelector) {
        this.eventGroupName = eventGroupName;
        this.eventSelector = eventSelector;
    }

    public String getEventGroupName() {
        return eventGroupName;
    }

    public String getEventSelector() {
        return eventSelector;
    }
}
