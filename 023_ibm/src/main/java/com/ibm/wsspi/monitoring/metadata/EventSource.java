package com.ibm.wsspi.monitoring.metadata;

/**
 * A monitored element: its element kind and name.
 */
public interface EventSource {

    String getElementKindName();

    String getName();
}
