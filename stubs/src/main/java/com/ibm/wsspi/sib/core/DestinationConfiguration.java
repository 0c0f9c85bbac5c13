// Stand-in for the messaging bus's destination configuration.
package com.ibm.wsspi.sib.core;

public interface DestinationConfiguration {
    /** Deliveries of a message that may fail before it goes to the exception destination. */
    int getMaxFailedDeliveries();
}
