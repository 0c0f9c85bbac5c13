package com.ibm.wsspi.monitoring.metadata;

/**
 * An event nature of an element kind, as a monitoring event specification defines it.
 */
public interface Event {

    String getName();

    public static class Factory {

        /**
         * @param name the event nature name.
         * @param label a display label, or null.
         * @param payloadType the payload's type name, or null.
         */
        public static Event create(final String name, final String label, final String payloadType) {
            return new Event() {
                public String getName() {
                    return name;
                }

                public String toString() {
                    return name + (label == null ? "" : " " + label) + (payloadType == null ? "" : " " + payloadType);
                }
            };
        }
    }
}
