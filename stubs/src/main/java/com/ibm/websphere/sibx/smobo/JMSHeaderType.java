// Stand-in for the service message object's JMS header.
package com.ibm.websphere.sibx.smobo;

public interface JMSHeaderType {
    String getJMSCorrelationID();

    DeliveryMode getJMSDeliveryMode();

    String getJMSDestination();

    Integer getJMSPriority();

    boolean isJMSRedelivered();

    String getJMSReplyTo();

    String getJMSType();

    /** The JMS delivery mode: 1 non persistent, 2 persistent. */
    interface DeliveryMode {
        int getValue();
    }
}
