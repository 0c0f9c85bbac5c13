package com.ibm.wsspi.monitoring;

/**
 * The event sources of one component kind, as named by its monitoring event specification.
 */
public interface EventSourceContext {

    /**
     * @param elementKind the element kind, e.g. "Recovery".
     * @param name the name of the element, e.g. "RecoveryProbe".
     * @return the event source of that element.
     */
    EventSource getEventSource(String elementKind, String name);

    public static class Factory {

        /**
         * @param name the context's name.
         * @param componentKind the component kind, "namespace:name".
         */
        public static EventSourceContext create(final String name, final String componentKind) {
            return new EventSourceContext() {
                public EventSource getEventSource(String elementKind, String sourceName) {
                    return new com.ibm.ws.monitoring.core.EventSource(elementKind, sourceName, null);
                }

                public String toString() {
                    return name;
                }
            };
        }
    }
}
