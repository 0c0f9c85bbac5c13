/*
 * Holds a monitor's framework settings as a MonitoringSpec.Configuration backed by the given map.
 * It is built only through makeConfiguration, and get and toString read straight from that map.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Map;

/**
 * The framework settings of a monitor.
 */
public class MonitorConfiguration implements MonitoringSpec.Configuration {

    private final Map entries;

    private MonitorConfiguration(Map entries) {
        // The map is kept by reference, so later changes to it show in get.
        this.entries = entries;
    }

    public static MonitoringSpec.Configuration makeConfiguration(Map entries) {
        return new MonitorConfiguration(entries);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public String toString() {
        return entries.toString();
    }
}
