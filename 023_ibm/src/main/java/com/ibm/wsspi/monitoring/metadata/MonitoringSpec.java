package com.ibm.wsspi.monitoring.metadata;

/**
 * What a monitor asks for.
 */
public interface MonitoringSpec {

    /**
     * Framework settings of a monitor, the key/value entries of its Configuration element.
     */
    interface Configuration {

        Object get(Object key);
    }
}
