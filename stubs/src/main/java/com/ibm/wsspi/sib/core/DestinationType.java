// Stand-in for the messaging bus's destination types.
package com.ibm.wsspi.sib.core;

public enum DestinationType {
    QUEUE, TOPICSPACE, PORT, SERVICE
}
