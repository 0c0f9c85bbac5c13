package com.ibm.wsspi.monitoring;

import java.util.logging.Logger;

/**
 * The monitoring component's logger; its messages come from {@link MonitoringPIIMessages}.
 */
public interface MessageConstants {

    public static final String BUNDLE = MonitoringPIIMessages.class.getName();

    public static final Logger LOGGER = Logger.getLogger("com.ibm.ws.monitoring", BUNDLE);
}
