package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.Event;

import java.util.Collection;
import java.util.Map;

/**
 * An element kind of a monitoring event specification with its event natures.
 */
public class ElementKind implements com.ibm.wsspi.monitoring.metadata.ElementKind {

    private final String name;

    private final boolean isDefault;

    /** Event nature name to {@link Event}. */
    private final Map natures;

    public ElementKind(String name, boolean isDefault, Map natures) {
        this.name = name;
        this.isDefault = isDefault;
        this.natures = natures;
    }

    public String getName() {
        return name;
    }

    public Collection getEventNatures() {
        return natures.keySet();
    }

    public Event getEvent(String eventNature) {
        return (Event) natures.get(eventNature);
    }

    /**
     * A default element kind fires all of its event natures.
     */
    public boolean isFireAllEventNatures() {
        return isDefault;
    }

    public String toString() {
        return name + natures.keySet();
    }
}
