package com.ibm.wsspi.monitoring.session;

import com.ibm.ws.monitoring.core.SessionMonitoringSpecification;

/**
 * The monitoring specification that travels with a session (the CEI trace control), stored in the
 * session's data under {@link #KEY}.
 */
public interface MonitoringSpec {

    public static final String KEY = MonitoringSpec.class.getName();

    /**
     * @return the specification text: entries "pattern=level" separated by ':', where a pattern
     *         ending in '*' matches every event point name with that prefix.
     */
    String getSpec();

    public static class Manager {

        public static MonitoringSpec createSessionMonitoringSpec(String spec) {
            return new SessionMonitoringSpecification(spec);
        }
    }
}
