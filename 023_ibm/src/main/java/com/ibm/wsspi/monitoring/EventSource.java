package com.ibm.wsspi.monitoring;

/**
 * A monitored element of a component, the owner of one {@link EventPoint} per event nature.
 */
public interface EventSource extends com.ibm.wsspi.monitoring.metadata.EventSource {

    /**
     * @param eventNature the event nature name, e.g. "FAILURE".
     * @return the non-null event point of that nature.
     */
    EventPoint getEventPoint(String eventNature);
}
