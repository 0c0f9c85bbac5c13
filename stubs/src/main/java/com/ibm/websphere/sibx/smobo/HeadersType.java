// Stand-in for the service message object's headers.
package com.ibm.websphere.sibx.smobo;

public interface HeadersType {
    JMSHeaderType getJMSHeader();

    MQHeaderType getMQHeader();
}
