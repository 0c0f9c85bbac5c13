// Stand-in for the event infrastructure's list of event groups.
package com.ibm.events.configuration.spi;

import java.util.List;

public class EventGroupProfileList {
    private final List profiles;

    public EventGroupProfileList(List profiles) {
        this.profiles = profiles;
    }

    public List getAllEventGroupProfiles() {
        return profiles;
    }
}
