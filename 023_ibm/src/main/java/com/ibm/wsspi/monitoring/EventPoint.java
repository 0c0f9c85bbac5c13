package com.ibm.wsspi.monitoring;

/**
 * One event nature of an {@link EventSource}. Callers check {@link #isEnabled()} before they build
 * the event's payload, then {@link #fire(String[], Object[])} it.
 */
public interface EventPoint {

    /**
     * @return true when a monitor, the session's monitoring specification or the event point's
     *         logger level asks for this event.
     */
    boolean isEnabled();

    /**
     * Emits the event with its payload, given as parallel arrays of names and values.
     */
    void fire(String[] names, Object[] values);
}
