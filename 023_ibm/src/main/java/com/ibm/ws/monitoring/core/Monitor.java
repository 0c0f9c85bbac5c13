package com.ibm.ws.monitoring.core;

import java.util.Set;

/**
 * A monitor: the event sources it watches and the event natures it asks of each.
 */
public interface Monitor {

    Object getName();

    /**
     * @return the monitor's event source for the element, to which monitored event natures are added.
     */
    EventSource addEventSource(ElementKind elementKind, String name, Set properties);
}
